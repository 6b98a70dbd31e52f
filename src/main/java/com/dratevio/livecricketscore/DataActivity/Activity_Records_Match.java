/*
 * Shows a fixed list of record tables, and a tap opens the chosen table in
 * Activity_Records_Previews. onCreate fills the native ad slot according to the record_page
 * settings and wires the qureka banner to open quera_link in a browser. It also wires the back
 * button and binds RECORD_NAMES to the ListView. A row tap goes through openRecord, which may show
 * an interstitial first; the interstitial's callback, or the no-ad path, reaches startRecord. All
 * ad flags, modes and ids are static fields of FilesVariableData, imported statically.
 */
package com.dratevio.livecricketscore.DataActivity;

import static com.dratevio.livecricketscore.InitDataCalling.FilesVariableData.*;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dratevio.livecricketscore.InitDataCalling.DesingAdmobTemplte;
import com.dratevio.livecricketscore.InitDataCalling.TemplateAds;
import com.dratevio.livecricketscore.InitDataCalling.icFullAd;
import com.dratevio.livecricketscore.InitDataCalling.icFullAdFacebook;
import com.dratevio.livecricketscore.R;

/**
 * Lists the record tables Activity_Records_Previews can show; a tap opens it with extra
 * "Record Name" (records_match_click interstitial settings). Holds the record_page native slot.
 */
public class Activity_Records_Match extends AppCompatActivity {
    // The names Activity_Records_Previews switches on; "Best Bowling" reaches its default.
    static final String[] RECORD_NAMES = {"Most Run", "Most Wickets", "Highest Scores", "Most Fifties",
            "Most Centuries", "Most Sixes", "Fastest Fifties", "Fastest Centuries", "Best Bowling Economy",
            "Best Batting Strike Rate", "Best Bowling"};

    /**
     * Container of the native slot. It gets the black border only in the Facebook branch.
     */
    RelativeLayout hscrollContainer;
    FrameLayout admob_native;
    NativeAdLayout nativeAdLayout;
    /**
     * Made visible only when the native mode is "qureka", but its click listener is set in every
     * case.
     */
    ShimmerFrameLayout qureka_banner;
    ListView recordsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_records_match_activity);
        hscrollContainer = findViewById(R.id.hscrollContainer1);
        admob_native = findViewById(R.id.admob_native1);
        nativeAdLayout = findViewById(R.id.fb_native1);
        qureka_banner = findViewById(R.id.qureka_banner1);

        // The slot is filled once, in onCreate. "admob" loads into admob_native, "qureka" only
        // reveals the banner, and any other mode is treated as Facebook. With the flag off,
        // nothing is loaded.
        if (record_page_native_display) {
            if (ad_mode_native_record_page.equalsIgnoreCase("admob")) {
                DesingAdmobTemplte.Admobnative1(getApplicationContext(), admob_native, record_page_admob_native_id);
            } else if (ad_mode_native_record_page.equalsIgnoreCase("qureka")) {
                qureka_banner.setVisibility(View.VISIBLE);
            } else {
                hscrollContainer.setBackgroundResource(R.drawable.blackborder);
                TemplateAds.loadNativeAd(getApplicationContext(), nativeAdLayout, record_page_facebook_native_id);
            }
        }
        qureka_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    // Bundle.putBinder exists only from API 18 (JELLY_BEAN_MR2). The null session
                    // binder, together with the toolbar-colour and instant-apps extras, asks the
                    // browser for a Custom Tab tinted with colorPrimary.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    }
                    intent.putExtras(extras);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // Pinning the package makes startActivity throw when Chrome is absent, and
                    // that sends control to the catch block.
                    intent.setPackage("com.android.chrome");
                    intent.setData(Uri.parse(quera_link));
                    startActivity(intent, extras);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Chrome missing: any browser
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    }
                    intent.putExtras(extras);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // Same intent as above but without setPackage, so any app that handles the
                    // link can open it.
                    intent.setData(Uri.parse(quera_link));
                    startActivity(intent, extras);
                }
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        recordsList = findViewById(R.id.recordsList);
        // Row positions equal RECORD_NAMES indexes, so the clicked position picks the name
        // directly.
        recordsList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, RECORD_NAMES));
        recordsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openRecord(RECORD_NAMES[position]);
            }
        });
    }

    /**
     * Offline, or with the flag off or mode "qureka", the table opens at once.
     */
    private void openRecord(final String name) {
        // Any mode other than "admob" or "qureka" takes the Facebook branch. When an interstitial
        // is used, startRecord runs only from callbackCall. name is final so the anonymous
        // callbacks can capture it.
        if (records_match_click_is_Inter) {
            if (ad_mode_records_match_click.equalsIgnoreCase("admob")) {
                if (icFullAd.isInternetOn(this)) {
                    icFullAd.getInstance().loadintertialads(this, records_match_click_admob_inter_id, new icFullAd.MyCallback() {
                        @Override
                        public void callbackCall() {
                            startRecord(name);
                        }
                    });
                } else {
                    startRecord(name);
                }
            } else if (ad_mode_records_match_click.equalsIgnoreCase("qureka")) {
                startRecord(name);
            } else {
                if (icFullAdFacebook.isInternetOn(this)) {
                    icFullAdFacebook.getInstance().loadintertialads(this, records_match_click_facebook_inter_id, new icFullAdFacebook.MyCallback() {
                        @Override
                        public void callbackCall() {
                            startRecord(name);
                        }
                    });
                } else {
                    startRecord(name);
                }
            }
        } else {
            startRecord(name);
        }
    }

    /**
     * The key "Record Name" and the value are what Activity_Records_Previews switches on, so
     * renaming either one must be matched there.
     */
    private void startRecord(String name) {
        Intent intent = new Intent(Activity_Records_Match.this, Activity_Records_Previews.class);
        intent.putExtra("Record Name", name);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Same back flow as the match screens. With the flag on, "admob" waits for the AdMob
        // callback and any other mode waits for the Facebook one. When offline, or when the flag
        // is off, it finishes immediately.
        if (BackPress_is_Inter) {
            if (ad_mode_BackPress.equalsIgnoreCase("admob")) {
                if (icFullAd.isInternetOn(this)) {
                    icFullAd.getInstance().loadintertialads(this, BackPress_admob_inter_id, new icFullAd.MyCallback() {
                        @Override
                        public void callbackCall() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            } else if (icFullAdFacebook.isInternetOn(this)) {
                icFullAdFacebook.getInstance().loadintertialads(this, BackPress_facebook_inter_id, new icFullAdFacebook.MyCallback() {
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
