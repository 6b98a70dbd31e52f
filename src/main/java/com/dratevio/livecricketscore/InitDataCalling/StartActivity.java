/*
 * An entry screen whose behaviour is driven entirely by static settings in FilesVariableData. On
 * creation it may first open an external link in a browser tab, then builds the layout, optionally
 * fills one native ad slot, pulses a privacy-policy link and, when online with ads enabled, shows
 * a horizontal list. Tapping the start view leads to SecondPage and pressing back leads to
 * ExitPage. Either step may first go through an interstitial loader in icFullAd or
 * icFullAdFacebook, which is handed a callback that starts the next screen. The string settings
 * read here must be non-null before onCreate runs, because methods are called on them.
 */
package com.dratevio.livecricketscore.InitDataCalling;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dratevio.livecricketscore.R;

public class StartActivity extends AppCompatActivity {
    /**
     * Both are shimmer layouts; start is the tappable entry view, and qureka_banner is made
     * visible here only when ad_mode_native_start is qureka.
     */
    ShimmerFrameLayout start,qureka_banner;
    ImageView privacy;

    /**
     * This container gets a border background only on the Facebook native ad path.
     */
    RelativeLayout hscrollContainer;
    FrameLayout admob_native;
    RecyclerView recyclerView;
    NativeAdLayout nativeAdLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs before setContentView, so the link is launched while this activity is still
        // being created and its layout is built underneath it; the mode is matched ignoring case.
        if (FilesVariableData.ad_mode_splash.equalsIgnoreCase("qureka")) {
            // Open the link as a custom tab, preferably in Chrome
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                // GINGERBREAD_MR1 is API 10, so the extra is added on API 11 and up; a SESSION
                // key, even with a null binder, is what marks a VIEW intent as a Custom Tabs
                // request.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // Pinning the package makes startActivity throw when that browser is absent or
                // disabled, which sends control to the catch block.
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(FilesVariableData.quera_link));
                startActivity(intent,bundle);
            } catch (Exception e) {
                e.printStackTrace();
                // The same intent is rebuilt without a package, so any app that handles the URL
                // may open it; a failure in this second launch is not caught.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setData(Uri.parse(FilesVariableData.quera_link));
                startActivity(intent,bundle);
            }
        }

        setContentView(R.layout.activity_start);
        start=findViewById(R.id.start);
        // The left_side animation is attached to the start view and plays when the view is drawn.
        start.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_side));
        privacy=findViewById(R.id.privacy);
        recyclerView=findViewById(R.id.gridView1);
        hscrollContainer=findViewById(R.id.hscrollContainer);
        admob_native=findViewById(R.id.admob_native);
        nativeAdLayout=findViewById(R.id.fb_native);
        qureka_banner=findViewById(R.id.qureka_banner);

        // Only one native slot is filled: admob uses the AdMob template, qureka just reveals the
        // banner, and any other value loads a Facebook native ad into nativeAdLayout.
        if (FilesVariableData.start_native_display){
            if (FilesVariableData.ad_mode_native_start.equalsIgnoreCase("admob")) {
                DesingAdmobTemplte.Admobnative1(getApplicationContext(), admob_native, FilesVariableData.start_admob_native_id);
            }else if (FilesVariableData.ad_mode_native_start.equalsIgnoreCase("qureka")){
                qureka_banner.setVisibility(View.VISIBLE);
            } else {
                hscrollContainer.setBackgroundResource(R.drawable.blackborder);
                TemplateAds.loadNativeAd(getApplicationContext(), nativeAdLayout, FilesVariableData.start_facebook_native_id);
            }
        }
        // The listener is attached whatever the mode, but it can only be tapped when the banner
        // has been made visible; it opens quera_link the same way as the splash path above.
        qureka_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle bundle = new Bundle();
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
                        bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.setPackage("com.android.chrome");
                    intent.setData(Uri.parse(FilesVariableData.quera_link));
                    startActivity(intent,bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle bundle = new Bundle();
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
                        bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.setData(Uri.parse(FilesVariableData.quera_link));
                    startActivity(intent,bundle);
                }
            }
        });

        // Alpha goes from 0.3 to 1.0 in 500 ms after a 20 ms offset and then reverses forever, so
        // the icon pulses through one full cycle about every second.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f, 1.0f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setStartOffset(20);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        privacy.startAnimation(alphaAnimation);
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No package is set here, so the system picks whichever app handles the
                // PrivacyPolicy URI.
                Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(FilesVariableData.PrivacyPolicy));
                startActivity(intent);
            }
        });


        // Ad_Status is compared exactly, so only the string "1" enables the list, and only when
        // isInternetOn reports a connection.
        if (icFullAd.isInternetOn(getApplicationContext()) && FilesVariableData.Ad_Status.equals("1")) {
            recyclerView.setHasFixedSize(true);
            // Layout is frozen before the manager and adapter are attached, and it is never
            // unfrozen in this class.
            recyclerView.setLayoutFrozen(true);

            // The list is horizontal and not reversed, so item 0 sits at the left edge.
            LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(llm);
            recyclerView.setAdapter(new lrAdapterForRecycler(getApplicationContext(), FilesVariableData.models));
        }


        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With start_is_Inter false, or with the qureka mode, SecondPage opens at once.
                if (FilesVariableData.start_is_Inter) {
                    if (FilesVariableData.ad_mode_start.equalsIgnoreCase("admob")) {
                        if (icFullAd.isInternetOn(StartActivity.this)) {

                            // In this branch SecondPage is started only from the callback, so
                            // whether and when navigation happens depends on when the loader
                            // invokes callbackCall.
                            icFullAd.getInstance().loadintertialads(StartActivity.this, FilesVariableData.start_admob_inter_id,
                                    new icFullAd.MyCallback() {
                                        @Override
                                        public void callbackCall() {
                                            startActivity(new Intent(StartActivity.this, SecondPage.class));
                                        }
                                    });

                        } else {
                            startActivity(new Intent(StartActivity.this, SecondPage.class));
                        }
                    }else if (FilesVariableData.ad_mode_start.equalsIgnoreCase("qureka")) {
                        startActivity(new Intent(StartActivity.this, SecondPage.class));
                    } else {
                        if (icFullAdFacebook.isInternetOn(StartActivity.this)) {

                            icFullAdFacebook.getInstance().loadintertialads(StartActivity.this, FilesVariableData.start_facebook_inter_id,
                                    new icFullAdFacebook.MyCallback() {
                                        @Override
                                        public void callbackCall() {
                                            startActivity(new Intent(StartActivity.this, SecondPage.class));
                                        }
                                    });

                        } else {
                            startActivity(new Intent(StartActivity.this, SecondPage.class));
                        }
                    }

                }else {
                    startActivity(new Intent(StartActivity.this, SecondPage.class));
                }
            }
        });



    }



    /**
     * super is never called, so back does not finish this activity here; it always leads to
     * ExitPage, possibly after an interstitial.
     */
    @Override
    public void onBackPressed() {

        if (FilesVariableData.BackPress_is_Inter){
            // Only admob selects the AdMob loader; every other value, qureka included, goes to the
            // Facebook loader.
            if (FilesVariableData.ad_mode_BackPress.equalsIgnoreCase("admob")){
                if (icFullAd.isInternetOn(StartActivity.this)) {
                    // As on the start path, ExitPage opens only when the loader invokes this
                    // callback.
                    icFullAd.getInstance().loadintertialads(StartActivity.this, FilesVariableData.BackPress_admob_inter_id, new icFullAd.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(StartActivity.this, ExitPage.class);
                            startActivity(intent);
                        }
                    });
                }
                else {
                    startActivity(new Intent(StartActivity.this,ExitPage.class));
                }
            }else {
                if (icFullAdFacebook.isInternetOn(StartActivity.this)) {
                    icFullAdFacebook.getInstance().loadintertialads(StartActivity.this, FilesVariableData.BackPress_facebook_inter_id, new icFullAdFacebook.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(StartActivity.this, ExitPage.class);
                            startActivity(intent);
                        }
                    });
                }
                else {
                    startActivity(new Intent(StartActivity.this,ExitPage.class));
                }
            }
        }
        else {
            // With BackPress_is_Inter false, ExitPage opens immediately, with no ad and no
            // connectivity check.
            startActivity(new Intent(StartActivity.this,ExitPage.class));
        }

    }

}
