/*
 * Activity with an optional native ad slot, an optional external-link banner and a start button.
 * onCreate picks the native ad network from the FilesVariableData mode string and wires both click
 * listeners. The start button and the back key each go through icFullAd or icFullAdFacebook when
 * an interstitial is configured and the device is online. Otherwise they navigate at once. Those
 * helpers call back only after the ad closes or fails, so starting Activity_Main and calling
 * finish() happen inside their callbacks.
 */
package com.dratevio.livecricketscore.InitDataCalling;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dratevio.livecricketscore.DataActivity.Activity_Main;
import com.dratevio.livecricketscore.R;

/**
 * Page between the start screen and the home screen: one button on to Activity_Main (second_page
 * interstitial settings) and the SecondStart native slot.
 */
public class SecondPage extends AppCompatActivity {
    Button start_btn;
    RelativeLayout hscrollContainer;
    FrameLayout admob_native;
    /**
     * Facebook native container. It is filled only when the slot mode is neither "admob" nor
     * "qureka".
     */
    NativeAdLayout nativeAdLayout;
    /**
     * Made visible here only in "qureka" mode. Its click listener is attached whatever the mode.
     */
    ShimmerFrameLayout qureka_banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_second_page);
        start_btn = findViewById(R.id.start_btn);
        hscrollContainer = findViewById(R.id.hscrollContainer);
        admob_native = findViewById(R.id.admob_native);
        nativeAdLayout = findViewById(R.id.fb_native);
        qureka_banner = findViewById(R.id.qureka_banner);

        // Same slot logic as StartActivity: admob, qureka, anything else is Facebook.
        if (FilesVariableData.SecondStart_native_display) {
            // equalsIgnoreCase means "AdMob" or "ADMOB" match too. A null mode string would throw
            // NullPointerException here.
            if (FilesVariableData.ad_mode_native_SecondStart.equalsIgnoreCase("admob")) {
                // Asynchronous: the frame fills after onCreate has returned, or stays empty if no
                // ad comes.
                DesingAdmobTemplte.Admobnative1(getApplicationContext(), admob_native, FilesVariableData.SecondStart_admob_native_id);
            } else if (FilesVariableData.ad_mode_native_SecondStart.equalsIgnoreCase("qureka")) {
                qureka_banner.setVisibility(View.VISIBLE);
            } else {
                // The border is applied to the container only on the Facebook path.
                hscrollContainer.setBackgroundResource(R.drawable.blackborder);
                TemplateAds.loadNativeAd(getApplicationContext(), nativeAdLayout, FilesVariableData.SecondStart_facebook_native_id);
            }
        }
        qureka_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Builds a Custom Tabs request by hand. The SESSION extra must be present,
                    // even holding a null binder, for Chrome to treat the intent as a custom tab
                    // rather than a plain browser view.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle bundle = new Bundle();
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
                        bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                    // Toolbar colour comes from colorPrimary, so the tab's toolbar matches the app
                    // colour.
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // Pinning the package makes startActivity throw ActivityNotFoundException when
                    // Chrome is absent or disabled. That sends control to the catch branch below.
                    intent.setPackage("com.android.chrome");
                    intent.setData(Uri.parse(FilesVariableData.quera_link));
                    startActivity(intent, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Chrome missing: any browser
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle bundle = new Bundle();
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
                        bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // Same intent without setPackage, so any app that handles the URL may open it.
                    // An exception from this second attempt is not caught.
                    intent.setData(Uri.parse(FilesVariableData.quera_link));
                    startActivity(intent, bundle);
                }
            }
        });

        // Every branch ends at Activity_Main; offline skips the ad.
        start_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "qureka" never shows an interstitial. "admob" uses AdMob and any other mode
                // uses Facebook, both only when online. Every path starts Activity_Main exactly
                // once. This page is never finished here, so it stays in the back stack.
                if (FilesVariableData.second_page_is_Inter) {
                    if (FilesVariableData.ad_mode_second_page.equalsIgnoreCase("admob")) {
                        // Connectivity is checked before the loading dialog appears, so an offline
                        // user isn't held by a request that can only fail.
                        if (icFullAd.isInternetOn(SecondPage.this)) {
                            // The callback runs once, after the ad is dismissed or fails to load
                            // or show. Activity_Main opens only then.
                            icFullAd.getInstance().loadintertialads(SecondPage.this, FilesVariableData.second_page_admob_inter_id, new icFullAd.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    // SecondPage.this is required here, because plain this would
                                    // be the anonymous callback, not a Context.
                                    startActivity(new Intent(SecondPage.this, Activity_Main.class));
                                }
                            });
                        } else {
                            startActivity(new Intent(SecondPage.this, Activity_Main.class));
                        }
                    } else if (FilesVariableData.ad_mode_second_page.equalsIgnoreCase("qureka")) {
                        startActivity(new Intent(SecondPage.this, Activity_Main.class));
                    } else {
                        if (icFullAdFacebook.isInternetOn(SecondPage.this)) {
                            // Same flow as the AdMob branch, using the Facebook id and helper. The
                            // callback fires after dismissal or an error.
                            icFullAdFacebook.getInstance().loadintertialads(SecondPage.this, FilesVariableData.second_page_facebook_inter_id, new icFullAdFacebook.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    startActivity(new Intent(SecondPage.this, Activity_Main.class));
                                }
                            });
                        } else {
                            startActivity(new Intent(SecondPage.this, Activity_Main.class));
                        }
                    }
                } else {
                    startActivity(new Intent(SecondPage.this, Activity_Main.class));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Unlike the start button, there is no "qureka" branch: every mode other than "admob"
        // takes the Facebook route.
        if (FilesVariableData.BackPress_is_Inter) {
            if (FilesVariableData.ad_mode_BackPress.equalsIgnoreCase("admob")) {
                if (icFullAd.isInternetOn(SecondPage.this)) {
                    icFullAd.getInstance().loadintertialads(SecondPage.this, FilesVariableData.BackPress_admob_inter_id, new icFullAd.MyCallback() {
                        @Override
                        public void callbackCall() {
                            // super.onBackPressed is never called, so each path must call finish()
                            // itself. finish() closes only this activity and returns to whatever
                            // lies below it.
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            } else if (icFullAdFacebook.isInternetOn(SecondPage.this)) {
                icFullAdFacebook.getInstance().loadintertialads(SecondPage.this, FilesVariableData.BackPress_facebook_inter_id, new icFullAdFacebook.MyCallback() {
                    @Override
                    public void callbackCall() {
                        finish();
                    }
                });
            } else {
                finish();
            }
        } else {
            finish();
        }
    }
}
