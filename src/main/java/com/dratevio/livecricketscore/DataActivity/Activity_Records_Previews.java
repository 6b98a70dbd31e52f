/*
 * Shows one top-ten list of cricket records, picked by the "Record Name" string extra on the
 * launching intent, next to an optional native ad or promo banner. onCreate reads the ad flags
 * from FilesVariableData to choose which ad view to fill. It wires the banner tap to a Custom Tabs
 * browser intent and shows a short loading dialog. It then switches on the record title to run one
 * of eleven private builders. Each builder replaces the shared records_previews_ms field with a
 * fresh hard-coded list, and that list goes to AdaptermyRecords, so a builder must run before the
 * adapter is set. onBackPressed may show an interstitial before finishing.
 */
package com.dratevio.livecricketscore.DataActivity;

import static com.dratevio.livecricketscore.InitDataCalling.FilesVariableData.BackPress_admob_inter_id;
import static com.dratevio.livecricketscore.InitDataCalling.FilesVariableData.BackPress_facebook_inter_id;
import static com.dratevio.livecricketscore.InitDataCalling.FilesVariableData.BackPress_is_Inter;
import static com.dratevio.livecricketscore.InitDataCalling.FilesVariableData.ad_mode_BackPress;
import static com.dratevio.livecricketscore.InitDataCalling.FilesVariableData.ad_mode_native_record_details_page;
import static com.dratevio.livecricketscore.InitDataCalling.FilesVariableData.quera_link;
import static com.dratevio.livecricketscore.InitDataCalling.FilesVariableData.record_details_page_admob_native_id;
import static com.dratevio.livecricketscore.InitDataCalling.FilesVariableData.record_details_page_facebook_native_id;
import static com.dratevio.livecricketscore.InitDataCalling.FilesVariableData.record_details_page_native_display;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dratevio.livecricketscore.DataAdapter.AdaptermyRecords;
import com.dratevio.livecricketscore.DataModel.Records_Previews_M;
import com.dratevio.livecricketscore.InitDataCalling.DesingAdmobTemplte;
import com.dratevio.livecricketscore.InitDataCalling.TemplateAds;
import com.dratevio.livecricketscore.InitDataCalling.icFullAd;
import com.dratevio.livecricketscore.InitDataCalling.icFullAdFacebook;
import com.dratevio.livecricketscore.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

public class Activity_Records_Previews extends AppCompatActivity {
    /**
     * Container filled by DesingAdmobTemplte.Admobnative1 when the native ad mode is "admob"; the
     * Facebook path uses nativeAdLayout instead.
     */
    FrameLayout admob_native;

    NativeAdLayout nativeAdLayout;
    NestedScrollView scrollView;
    private String recordName;
    /**
     * Rows for the single list on screen. The field stays null until the switch in onCreate calls
     * one builder. Each builder swaps in a new list instead of appending, so a second builder call
     * would replace the first list rather than mix the two.
     */
    List<Records_Previews_M> records_previews_ms;
    GifImageView qureka;
    /**
     * qureka_banner is made visible only in the "qureka" native ad mode, and a tap on it opens
     * quera_link.
     */
    ShimmerFrameLayout qureka_banner,qurekabtn;

    /**
     * Wrapper around the ad area; onCreate gives it the blackborder background only on the
     * Facebook native path.
     */
    RelativeLayout hscrollContainer;
    ShimmerFrameLayout start;

    /**
     * Each row holds a two-digit rank label, a player name and a display value. Rank labels are
     * literal strings, so a row's place in the list, not its label, sets its position on screen.
     * Values keep their unit suffix, here " Wkt", because they are shown as text and never parsed.
     */
    private void mostWickets() {

        records_previews_ms = new ArrayList<>();

        records_previews_ms.add(new Records_Previews_M("01", "Lasith Malinga", "170 Wkt"));
        records_previews_ms.add(new Records_Previews_M("02", "Amit Mishra", "157 Wkt"));
        records_previews_ms.add(new Records_Previews_M("03", "Harbhajan Singh", "150 Wkt"));
        records_previews_ms.add(new Records_Previews_M("04", "Piyush Chawla", "150 Wkt"));
        records_previews_ms.add(new Records_Previews_M("05", "Dwayne Bravo", "147 Wkt"));
        records_previews_ms.add(new Records_Previews_M("06", "Bhuvneshwar Kumar", "133 Wkt"));
        records_previews_ms.add(new Records_Previews_M("07", "Ravichandran Ashwin", "125 Wkt"));
        records_previews_ms.add(new Records_Previews_M("08", "Sunil Narine", "122 Wkt"));
        records_previews_ms.add(new Records_Previews_M("09", "Umesh Yadav", "119 Wkt"));
        records_previews_ms.add(new Records_Previews_M("10", "Ravindra Jadeja", "108 Wkt"));

    }

    /**
     * Values carry a " Run" suffix and are added highest first, from "5412 Run" down to "4217
     * Run"; the adapter shows them in the order given.
     */
    private void mostRuns() {

        records_previews_ms = new ArrayList<>();
        records_previews_ms.add(new Records_Previews_M("01", "Virat Kholi", "5412 Run"));
        records_previews_ms.add(new Records_Previews_M("02", "Suresh Raina", "5368 Run"));
        records_previews_ms.add(new Records_Previews_M("03", "Rohit Sharma", "4898 Run"));
        records_previews_ms.add(new Records_Previews_M("04", "David Warner ", "4706 Run"));
        records_previews_ms.add(new Records_Previews_M("05", "Shikhar Dhawan", "4579 Run"));
        records_previews_ms.add(new Records_Previews_M("06", "Chris Gayle ", "4484 Run"));
        records_previews_ms.add(new Records_Previews_M("07", "MS Dhoni", "4432 Run"));
        records_previews_ms.add(new Records_Previews_M("08", "Robin Uthappa", "4411 Run"));
        records_previews_ms.add(new Records_Previews_M("09", "AB de Villiers", "4395 Run"));
        records_previews_ms.add(new Records_Previews_M("10", "Gautam Gambhir", "4217 Run"));
    }


    /**
     * Strike rates are plain display strings. Some carry a trailing asterisk, for example
     * "162.69*", which is shown unchanged because nothing here parses the value.
     */
    private void highestStrikeRate() {

        records_previews_ms = new ArrayList<>();
        records_previews_ms.add(new Records_Previews_M("01", "Andre Russell", "186.41"));
        records_previews_ms.add(new Records_Previews_M("02", "Sunil Narine", "168.34"));
        records_previews_ms.add(new Records_Previews_M("03", "Moeen Ali", "165.92 *"));
        records_previews_ms.add(new Records_Previews_M("04", "Rishabh Pant", "162.69*"));
        records_previews_ms.add(new Records_Previews_M("05", "Glenn Maxwell", "161.13 "));
        records_previews_ms.add(new Records_Previews_M("06", "Chris Morris", "157.62"));
        records_previews_ms.add(new Records_Previews_M("07", "Jonny Bairstow", "157.24"));
        records_previews_ms.add(new Records_Previews_M("08", "Virender Sehwag", "155.44*"));
        records_previews_ms.add(new Records_Previews_M("09", "Hardik Pandya", "154.78*"));
        records_previews_ms.add(new Records_Previews_M("10", "AB de Villiers", "151.23"));

    }


    /**
     * Lower is better in this list, so it runs in ascending order from "6.55" to "6.79". The two
     * "6.67" rows keep the order they are added in, ranks 04 and 05.
     */
    private void bestEconomy() {

        records_previews_ms = new ArrayList<>();
        records_previews_ms.add(new Records_Previews_M("01", "Rashid Khan", "6.55"));
        records_previews_ms.add(new Records_Previews_M("02", "Anil Kumble", "6.57"));
        records_previews_ms.add(new Records_Previews_M("03", "Glenn McGrath", "6.61"));
        records_previews_ms.add(new Records_Previews_M("04", "Sunil Narine", "6.67"));
        records_previews_ms.add(new Records_Previews_M("05", "Muttiah Muralitharan", "6.67"));
        records_previews_ms.add(new Records_Previews_M("06", "Roelof van der Merwe", "6.74"));
        records_previews_ms.add(new Records_Previews_M("07", "Dale Steyn", "6.76"));
        records_previews_ms.add(new Records_Previews_M("08", "Rahul Chahar", "6.77"));
        records_previews_ms.add(new Records_Previews_M("09", "Daniel Vettori", "6.78"));
        records_previews_ms.add(new Records_Previews_M("10", "Ravichandran Ashwin", "6.79"));

    }

    /**
     * Figures are "a/b" text, sorted by the second number descending and then by the first
     * ascending: "12/6", "14/6", "19/6", then "5/5" up to "17/5". This builder also serves as the
     * default branch of the switch in onCreate.
     */
    private void bestBowling() {

        records_previews_ms = new ArrayList<>();

        records_previews_ms.add(new Records_Previews_M("01", "Alzarri Joseph", "12/6"));
        records_previews_ms.add(new Records_Previews_M("02", "Sohail Tanvir", "14/6"));
        records_previews_ms.add(new Records_Previews_M("03", " Adam Zampa ", "19/6"));
        records_previews_ms.add(new Records_Previews_M("04", "Anil Kumble", "5/5"));
        records_previews_ms.add(new Records_Previews_M("05", "Ishant Sharma", "12/5"));
        records_previews_ms.add(new Records_Previews_M("06", "Lasith Malinga", "13/5"));
        records_previews_ms.add(new Records_Previews_M("07", "Ankit Rajpoot", "14/5"));
        records_previews_ms.add(new Records_Previews_M("08", "James Faulkner", "16/5"));
        records_previews_ms.add(new Records_Previews_M("09", "Ravindra Jadeja", "16/5"));
        records_previews_ms.add(new Records_Previews_M("10", "Amit Mishra", "17/5"));

    }


    /**
     * Values are ball counts with a " Bowl" suffix, in ascending order. Names repeat, "Chris
     * Gayle" appears three times, so rows are told apart only by position.
     */
    private void fastestCenturies() {

        records_previews_ms = new ArrayList<>();

        records_previews_ms.add(new Records_Previews_M("01", "Chris Gayle", "30 Bowl"));
        records_previews_ms.add(new Records_Previews_M("02", "Yusuf Pathan", "37 Bowl"));
        records_previews_ms.add(new Records_Previews_M("03", "David Miller", "38 Bowl"));
        records_previews_ms.add(new Records_Previews_M("04", "Adam Gilchrist", "42 Bowl"));
        records_previews_ms.add(new Records_Previews_M("05", "AB de Villiers", "43 Bowl"));
        records_previews_ms.add(new Records_Previews_M("06", "David Warner", "43 Bowl"));
        records_previews_ms.add(new Records_Previews_M("07", "Sanath Jayasuriya", "45 Bowl"));
        records_previews_ms.add(new Records_Previews_M("08", "Murali Vijay", "46 Bowl"));
        records_previews_ms.add(new Records_Previews_M("09", "Chris Gayle", "46 Bowl"));
        records_previews_ms.add(new Records_Previews_M("10", "Chris Gayle", "46 Bowl"));
    }

    /**
     * Ascending ball counts, as in fastestCenturies. The six rows tied at "17 Bowl" get distinct
     * ranks 05 to 10 in insertion order rather than a shared rank.
     */
    private void fastestFifties() {

        records_previews_ms = new ArrayList<>();

        records_previews_ms.add(new Records_Previews_M("01", "KL Rahul", "14 Bowl"));
        records_previews_ms.add(new Records_Previews_M("02", "Yusuf Pathan", "15 Bowl"));
        records_previews_ms.add(new Records_Previews_M("03", "Sunil Narine", "15 Bowl"));
        records_previews_ms.add(new Records_Previews_M("04", "Suresh Raina", "16 Bowl"));
        records_previews_ms.add(new Records_Previews_M("05", "Chris Gayle", "17 Bowl"));
        records_previews_ms.add(new Records_Previews_M("06", "Hardik Pandya", "17 Bowl"));
        records_previews_ms.add(new Records_Previews_M("07", "Adam Gilchrist", "17 Bowl"));
        records_previews_ms.add(new Records_Previews_M("08", "Chris Morris", "17 Bowl"));
        records_previews_ms.add(new Records_Previews_M("09", "Ishan Kishan", "17 Bowl"));
        records_previews_ms.add(new Records_Previews_M("10", "Kieron Pollard", "17 Bowl"));

    }


    /**
     * A trailing asterisk is part of the score text, e.g. "175*", and is displayed as is. Rows
     * descend by the numeric part, from 175 to 117.
     */
    private void highestScores() {

        records_previews_ms = new ArrayList<>();
        records_previews_ms.add(new Records_Previews_M("01", "Chris Gayle", "175*"));
        records_previews_ms.add(new Records_Previews_M("02", "Brendon McCullum", "158*"));
        records_previews_ms.add(new Records_Previews_M("03", "AB de Villiers", "133*"));
        records_previews_ms.add(new Records_Previews_M("04", "Rishabh Pant", "128*"));
        records_previews_ms.add(new Records_Previews_M("05", "Murali Vijay", "127"));
        records_previews_ms.add(new Records_Previews_M("06", "David Warner", "126"));
        records_previews_ms.add(new Records_Previews_M("07", "Virender Sehwag", "122"));
        records_previews_ms.add(new Records_Previews_M("08", "Paul Valthaty", "120*"));
        records_previews_ms.add(new Records_Previews_M("09", "Shane Watson", "117*"));
        records_previews_ms.add(new Records_Previews_M("10", "Andrew Symonds", "117"));

    }

    /**
     * Counts are bare numbers with no suffix. The five rows tied at "2" get consecutive ranks 06
     * to 10 in the order added.
     */
    private void mostCenturies() {

        records_previews_ms = new ArrayList<>();

        records_previews_ms.add(new Records_Previews_M("01", "Chris Gayle", "6"));
        records_previews_ms.add(new Records_Previews_M("02", "Virat Kohli", "5"));
        records_previews_ms.add(new Records_Previews_M("03", "David Warner", "4"));
        records_previews_ms.add(new Records_Previews_M("04", "Shane Watson", "4"));
        records_previews_ms.add(new Records_Previews_M("05", "AB de Villiers", "3"));
        records_previews_ms.add(new Records_Previews_M("06", "Ajinkya Rahane", "2"));
        records_previews_ms.add(new Records_Previews_M("07", "Brendon McCullum", "2"));
        records_previews_ms.add(new Records_Previews_M("08", "Virender Sehwag", "2"));
        records_previews_ms.add(new Records_Previews_M("09", "Murali Vijay", "2"));
        records_previews_ms.add(new Records_Previews_M("10", "Sanju Samson", "2"));

    }

    /**
     * Descending counts, with the ties at "36" and "33" ranked in insertion order. Like every
     * builder here, it creates exactly ten rows.
     */
    private void mostFifties() {

        records_previews_ms = new ArrayList<>();

        records_previews_ms.add(new Records_Previews_M("01", "David Warner", "44"));
        records_previews_ms.add(new Records_Previews_M("02", "Suresh Raina", "38"));
        records_previews_ms.add(new Records_Previews_M("03", "Shikhar Dhawan", "37"));
        records_previews_ms.add(new Records_Previews_M("04", "Virat Kohli", "36"));
        records_previews_ms.add(new Records_Previews_M("05", "Rohit Sharma", "36"));
        records_previews_ms.add(new Records_Previews_M("06", "Gautam Gambhir", "36"));
        records_previews_ms.add(new Records_Previews_M("07", "AB de Villiers", "33"));
        records_previews_ms.add(new Records_Previews_M("08", "Ajinkya Rahane", "33"));
        records_previews_ms.add(new Records_Previews_M("09", "Chris Gayle", "28"));
        records_previews_ms.add(new Records_Previews_M("10", "Robin Uthappa", "24"));

    }

    /**
     * The ten counts descend from "326" to "158". The tie at "194" is listed under ranks 04 and
     * 05.
     */
    private void mostSixes() {

        records_previews_ms = new ArrayList<>();

        records_previews_ms.add(new Records_Previews_M("01", "Chris Gayle", "326"));
        records_previews_ms.add(new Records_Previews_M("02", "AB de Villiers", "212"));
        records_previews_ms.add(new Records_Previews_M("03", "MS Dhoni", "209"));
        records_previews_ms.add(new Records_Previews_M("04", "Rohit Sharma", "194"));
        records_previews_ms.add(new Records_Previews_M("05", "Suresh Raina", "194"));
        records_previews_ms.add(new Records_Previews_M("06", "Virat Kohli", "191"));
        records_previews_ms.add(new Records_Previews_M("07", "David Warner", "181"));
        records_previews_ms.add(new Records_Previews_M("08", "Shane Watson", "177"));
        records_previews_ms.add(new Records_Previews_M("09", "Kieron Pollard", "176"));
        records_previews_ms.add(new Records_Previews_M("10", "Yusuf Pathan", "158"));

    }

    /**
     * Replaces the default back handling entirely, since super.onBackPressed is never called.
     * Every path below must therefore end in finish, either at once or from an ad callback.
     */
    @Override
    public void onBackPressed() {

        if (BackPress_is_Inter) {
            // Any mode string other than "admob", compared ignoring case, goes to the Facebook
            // interstitial.
            if (ad_mode_BackPress.equalsIgnoreCase("admob")) {
                // When offline, no ad load is attempted and the screen closes straight away.
                if (icFullAd.isInternetOn(Activity_Records_Previews.this)) {
                    // finish is left to the loader's callback, so the activity stays open while
                    // the interstitial is being handled.
                    icFullAd.getInstance().loadintertialads(Activity_Records_Previews.this, BackPress_admob_inter_id, new icFullAd.MyCallback() {
                        @Override
                        public void callbackCall() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }

            } else {


                // Mirrors the AdMob branch with the Facebook loader and ID. The same internet
                // check decides between loading an ad and closing at once.
                if (icFullAdFacebook.isInternetOn(Activity_Records_Previews.this)) {
                    icFullAdFacebook.getInstance().loadintertialads(Activity_Records_Previews.this, BackPress_facebook_inter_id, new icFullAdFacebook.MyCallback() {
                        @Override
                        public void callbackCall() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }

            }
        } else {
            // Back-press interstitials are switched off, so the screen closes with no ad.
            finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups find nothing.
        setContentView(R.layout.live_records_previews_fragment);

        hscrollContainer=findViewById(R.id.hscrollContainer1);

        admob_native = findViewById(R.id.admob_native1);
        nativeAdLayout = findViewById(R.id.fb_native1);


        qureka_banner=findViewById(R.id.qureka_banner1);

        // When record_details_page_native_display is false, no ad view is filled and the banner
        // keeps the visibility set in the layout.
        if (record_details_page_native_display) {
            // The mode picks one of three outcomes: "admob" fills admob_native, "qureka" reveals
            // the banner, and any other value loads the Facebook template into nativeAdLayout.
            if (ad_mode_native_record_details_page.equalsIgnoreCase("admob")) {
                DesingAdmobTemplte.Admobnative1(getApplicationContext(), admob_native, record_details_page_admob_native_id);
            } else if (ad_mode_native_record_details_page.equalsIgnoreCase("qureka")) {

                qureka_banner.setVisibility(View.VISIBLE);


            } else {
                // Only the Facebook path restyles the container with a border before loading the
                // ad.
                hscrollContainer.setBackgroundResource(R.drawable.blackborder);
                TemplateAds.loadNativeAd(getApplicationContext(), nativeAdLayout, record_details_page_facebook_native_id);
            }
        }



        // The listener is set whatever the ad mode; it only fires once the banner is visible and
        // tapped.
        qureka_banner.setOnClickListener(view -> {

            try {
                // Targeting the Chrome package lets the Custom Tabs extras take effect. If Chrome
                // is absent, startActivity throws and the catch block retries without a package.
                final String customTabsPackage = "com.android.chrome";
                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                // Under the Custom Tabs protocol, the SESSION extra marks the intent as a custom
                // tab request even with a null binder. Bundle.putBinder needs API 18, hence the
                // version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                }
                customTabsIntent.putExtras(extras);
                // The toolbar is tinted with colorPrimary, and the next extra allows instant apps
                // to handle the link.
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));

                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                customTabsIntent.setPackage(customTabsPackage);

                customTabsIntent.setData(Uri.parse(quera_link));
                // The extras bundle is passed both inside the intent and as the start options.
                startActivity(customTabsIntent, extras);
            } catch (Exception e) {
                // Chrome not available: open the link with any browser
                e.printStackTrace();
                // Same intent but without setPackage, so the system picks any app that can view
                // quera_link.
                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                }
                customTabsIntent.putExtras(extras);
                customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));

                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);


                customTabsIntent.setData(Uri.parse(quera_link));
                startActivity(customTabsIntent, extras);
            }
        });



        scrollView = findViewById(R.id.scrollView);
        // Resets the view to the top so the list is seen from its first row.
        scrollView.fullScroll(ScrollView.FOCUS_UP);

        Dialog splashDialog = new Dialog(this, R.style.Custom);
        splashDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The indeterminate dialog appears before the list is built. A background thread sleeps
        // 1500 ms and then dismisses it, so it shows for about a second and a half whatever the
        // load time.
        final ProgressDialog progressDialog = ProgressDialog.show(this, "Loading", "Please wait....", true);
        new Thread(new Runnable() {
            public void run() {

                try {

                    Thread.sleep(1500);
                    progressDialog.dismiss();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        if (getIntent() != null) {

            // The key contains a space and must match the caller's key exactly. The value is also
            // used as the screen title below.
            recordName = getIntent().getStringExtra("Record Name");

            // requireNonNull throws NullPointerException when the extra is absent, so callers must
            // always supply it. Labels must match case and spacing exactly, e.g. "Most Run" with
            // no trailing s.
            switch (Objects.requireNonNull(recordName)) {
                case "Most Run":

                    mostRuns();
                    break;
                case "Most Wickets":

                    mostWickets();
                    break;
                case "Highest Scores":

                    highestScores();
                    break;
                case "Most Fifties":

                    mostFifties();
                    break;
                case "Most Centuries":

                    mostCenturies();
                    break;
                case "Most Sixes":

                    mostSixes();
                    break;
                case "Fastest Fifties":

                    fastestFifties();
                    break;
                case "Fastest Centuries":

                    fastestCenturies();
                    break;
                case "Best Bowling Economy":

                    bestEconomy();
                    break;
                case "Best Batting Strike Rate":

                    highestStrikeRate();
                    break;
                default:

                    // Any title not listed above, whatever its text, loads bestBowling.
                    bestBowling();
                    break;
            }


            TextView recordName_txt = findViewById(R.id.recordName_txt);
            // The title text comes straight from the extra, not from a string resource.
            recordName_txt.setText(recordName);

        }


        RecyclerView record_p_RecylerView = findViewById(R.id.record_p_RecylerView);
        record_p_RecylerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that adapter content changes do not alter its own size, so it can
        // skip relayout of the parent on updates.
        record_p_RecylerView.setHasFixedSize(true);

        // The adapter receives whatever list the switch produced. It is created once here and is
        // not replaced later in this class.
        record_p_RecylerView.setAdapter(new AdaptermyRecords(this, records_previews_ms));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar Up button closes the screen directly, bypassing the interstitial logic in
        // onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        // The superclass still runs for every item, including home after finish has been
        // requested.
        return super.onOptionsItemSelected(item);
    }

}
