/*
 * Builds the home screen: it inflates the home layout, wires an overflow menu (rate, share,
 * privacy policy), a live-score tile and seven navigation tiles, and fills three ad slots. Every
 * tile click goes through the same gate, which reads a flag and a mode string from the statically
 * imported FilesVariableData fields, then either opens the target activity straight away or passes
 * an interstitial id and a callback to icFullAd or icFullAdFacebook, with the callback starting
 * the activity. Each ad slot is set up the same way, keyed by its own display flag and mode
 * string. Those FilesVariableData values must be set before onCreateView or onClick run, because
 * both read them directly.
 */
package com.dratevio.livecricketscore;

import static com.dratevio.livecricketscore.InitDataCalling.FilesVariableData.*;

import android.app.Dialog;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dratevio.livecricketscore.DataActivity.Activity_Point_List;
import com.dratevio.livecricketscore.DataActivity.Activity_Recent_Match_Main;
import com.dratevio.livecricketscore.DataActivity.Activity_Records_Match;
import com.dratevio.livecricketscore.DataActivity.Activity_Schedule;
import com.dratevio.livecricketscore.DataActivity.Activity_Venues;
import com.dratevio.livecricketscore.DataActivity.Activity_Winner_List;
import com.dratevio.livecricketscore.DataActivity.LiveScoreActivity;
import com.dratevio.livecricketscore.InitDataCalling.DesingAdmobTemplte;
import com.dratevio.livecricketscore.InitDataCalling.FilesVariableData;
import com.dratevio.livecricketscore.InitDataCalling.TemplateAds;
import com.dratevio.livecricketscore.InitDataCalling.icFullAd;
import com.dratevio.livecricketscore.InitDataCalling.icFullAdFacebook;

/**
 * One fragment acts as the click listener for all seven navigation tiles, and onClick tells them
 * apart by view id. The live-score tile and the three banners get their own anonymous listeners
 * instead.
 */
public class MainDataFragment extends Fragment implements View.OnClickListener {
    /**
     * Root view inflated in onCreateView; every findViewById in this class searches it, so it must
     * be assigned before any lookup.
     */
    View view;
    /**
     * Wrappers for the three ad slots; the fragment only changes their background, and only when
     * the slot falls through to the Facebook native branch.
     */
    RelativeLayout hscrollContainer1, hscrollContainer2, hscrollContainer3;
    /**
     * Target containers that DesingAdmobTemplte.Admobnative1 fills when a slot's mode is "admob".
     */
    FrameLayout admob_native1, admob_native2, admob_native3;
    /**
     * Facebook native layouts that TemplateAds.loadNativeAd fills in the fallback branch of each
     * slot.
     */
    NativeAdLayout nativeAdLayout1, nativeAdLayout2, nativeAdLayout3;
    /**
     * Clickable banner views that are made visible only when a slot's mode is "qureka"; each one
     * opens quera_link when tapped.
     */
    ShimmerFrameLayout qureka_banner1, qureka_banner2, qureka_banner3;
    /**
     * Overflow button that opens the popup menu built in its click listener.
     */
    ImageView more;

    /**
     * Inflates with attachToRoot false, so the framework attaches the returned view itself. Setup
     * then runs in a fixed order: overflow menu, live-score tile, navigation tiles, then ad slots
     * 1, 2 and 3. Each slot's views are looked up before its flag is read, so the banner listeners
     * can be attached even when a slot's ad is turned off.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.view = layoutInflater.inflate(R.layout.live_home_fragment, viewGroup, false);
        final Dialog dialog2 = new Dialog(getActivity(), R.style.Custom);
        more = view.findViewById(R.id.more);
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The menu is built fresh on every tap, so a new PopupMenu and listener are created each
        // time the button is pressed.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Anchoring to the clicked view makes the popup open next to the overflow button.
                PopupMenu popupMenu = new PopupMenu(getActivity(), view);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {

                        // Every case returns true, including the default, so each click counts as
                        // handled and the menu closes.
                        switch (menuItem.getItemId()) {

                            // This id is the one given to the "Privacy Policy" item added below,
                            // not the overflow button itself, so this case opens the
                            // FilesVariableData.PrivacyPolicy URL in any app that handles
                            // ACTION_VIEW.
                            case R.id.more:

                                Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(FilesVariableData.PrivacyPolicy));
                                startActivity(intent);
                                return true;

                            case R.id.share:

                                // The share block runs inside a try, so a failure while building
                                // or launching the chooser still leaves the menu click returning
                                // true.
                                try {
                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                    shareIntent.setType("text/plain");
                                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Live Score TV");
                                    String shareMessage = "\nLet me recommend you this application\n\n";
                                    // Example: the text reads a newline, "Let me recommend you
                                    // this application", a blank line, the store details URL
                                    // ending in id=com.dratevio.livecricketscore, then two
                                    // newlines.
                                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.dratevio.livecricketscore" + "\n\n";
                                    // The finished text goes in EXTRA_TEXT, while EXTRA_SUBJECT
                                    // holds the fixed title set above.
                                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                                    // A chooser makes the system list every app that accepts
                                    // text/plain and shows "choose one" as its title.
                                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                                } catch (Exception e) {
                                }
                                return true;

                            case R.id.rate:

                                Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                                Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                                // On devices without an app registered for market: URIs,
                                // startActivity throws ActivityNotFoundException; it is caught
                                // here and shown to the user as a long toast.
                                try {
                                    startActivity(intent1);
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(getActivity(), " unable to find market app", Toast.LENGTH_LONG).show();
                                }
                                return true;

                            // Ids not matched above are still reported as handled.
                            default:
                                return true;
                        }


                    }
                });
                // All three items share group 1 with order values 1, 2 and 3, so they show as Rate
                // Us, Share, Privacy Policy. Their ids come from R.id so the switch above can
                // match them.
                popupMenu.getMenu().add(1, R.id.rate, 1, "Rate Us");
                popupMenu.getMenu().add(1, R.id.share, 2, "Share");
                popupMenu.getMenu().add(1, R.id.more, 3, "Privacy Policy");
                // Shows the menu only after the listener and items are in place, so the first tap
                // already has all three entries.
                popupMenu.show();
            }
        });
        // The live-score tile is gated by livecric_is_Inter and ad_mode_livecric; ad_mode_livecric
        // must be non-null whenever the flag is true, because equalsIgnoreCase is called on it.
        this.live_score_tile = this.view.findViewById(R.id.live_scrore);
        this.live_score_tile.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                //Live Score Ad

                if (livecric_is_Inter) {

                    // The match ignores case, so "admob" and "AdMob" both take this branch.
                    if (ad_mode_livecric.equalsIgnoreCase("admob")) {
                        if (icFullAd.isInternetOn(getActivity())) {
                            // On this path the activity starts only inside callbackCall, so
                            // LiveScoreActivity opens only if icFullAd invokes the callback.
                            icFullAd.getInstance().loadintertialads(getActivity(), livecric_admob_inter_id, new icFullAd.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    Intent intent = new Intent(getActivity(), LiveScoreActivity.class);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // Offline, no interstitial is requested and the screen opens at once.
                            Intent intent = new Intent(getActivity(), LiveScoreActivity.class);
                            startActivity(intent);
                        }
                    } else if (ad_mode_livecric.equalsIgnoreCase("qureka")) {
                        // In "qureka" mode the tile opens the screen with no interstitial at all.
                        Intent intent = new Intent(getActivity(), LiveScoreActivity.class);
                        startActivity(intent);
                    } else {
                        // Any mode other than "admob" or "qureka", whether unknown or misspelled,
                        // falls through to this Facebook path.
                        if (icFullAdFacebook.isInternetOn(getActivity())) {
                            icFullAdFacebook.getInstance().loadintertialads(getActivity(), livecric_facebook_inter_id, new icFullAdFacebook.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    Intent intent = new Intent(getActivity(), LiveScoreActivity.class);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            Intent intent = new Intent(getActivity(), LiveScoreActivity.class);
                            startActivity(intent);
                        }
                    }


                } else {

                    // With the interstitial flag off, the tile always navigates straight away,
                    // whatever the mode string says.
                    Intent intent = new Intent(getActivity(), LiveScoreActivity.class);
                    startActivity(intent);

                }


            }
        });
        // These ids must exist in live_home_fragment; findViewById returns null for a missing id,
        // and the setOnClickListener calls below would then throw.
        this.btn_scheduale = this.view.findViewById(R.id.btn_scheduale);
        this.btn_team = this.view.findViewById(R.id.btn_team);
        this.btn_livescore = this.view.findViewById(R.id.btn_livescore);
        this.btn_winner = this.view.findViewById(R.id.btn_winner);
        this.btn_point = this.view.findViewById(R.id.btn_point);
        this.btn_venue = this.view.findViewById(R.id.btn_venue);
        this.btn_record = this.view.findViewById(R.id.btn_record);
        getActivity().getSharedPreferences("TapTG", Context.MODE_PRIVATE);
        // All seven tiles share this fragment as their listener, so they are dispatched in onClick
        // by comparing view ids.
        this.btn_scheduale.setOnClickListener(this);
        this.btn_team.setOnClickListener(this);
        this.btn_livescore.setOnClickListener(this);
        this.btn_winner.setOnClickListener(this);
        this.btn_point.setOnClickListener(this);
        this.btn_venue.setOnClickListener(this);
        this.btn_record.setOnClickListener(this);
        getActivity().getSharedPreferences("home_item_count", Context.MODE_PRIVATE).getInt("item_countKEY", 0);


        // Slot 1 views; all four are looked up before the flag check because the banner listener
        // below is attached whether or not the slot is displayed.
        hscrollContainer1 = view.findViewById(R.id.hscrollContainer1);
        admob_native1 = view.findViewById(R.id.admob_native1);
        nativeAdLayout1 = view.findViewById(R.id.fb_native1);
        qureka_banner1 = view.findViewById(R.id.qureka_banner1);

        // When mainpage1_native_display is false, none of the three ad views is touched, so the
        // slot keeps the visibility it has in the layout.
        if (mainpage1_native_display) {

            // Admob LoadNative Ad

            if (ad_mode_native_mainpage1.equalsIgnoreCase("admob")) {
                // "admob" mode hands the container and the slot-1 native id to
                // DesingAdmobTemplte.Admobnative1, which fills admob_native1.
                DesingAdmobTemplte.Admobnative1(getActivity(), admob_native1, mainpage1_admob_native_id);
            } else if (ad_mode_native_mainpage1.equalsIgnoreCase("qureka")) {

                // "qureka" mode only reveals the banner; it loads nothing, and taps on it are
                // handled by the listener below.
                qureka_banner1.setVisibility(View.VISIBLE);

            } else {

                // Every other mode draws a black border around the slot and asks TemplateAds to
                // load a native ad into the Facebook layout.
                hscrollContainer1.setBackgroundResource(R.drawable.blackborder);
                TemplateAds.loadNativeAd(getActivity(), nativeAdLayout1, mainpage1_facebook_native_id);
            }

        }

        // Opens quera_link as a Custom Tab aimed at one browser package first, and retries without
        // that package if the launch throws.
        qureka_banner1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // The link is read when the banner is tapped, not when the view is created, so
                    // a later change to quera_link is used.
                    String url = FilesVariableData.quera_link;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    // Under the Custom Tabs protocol, a session extra with a null binder is what
                    // marks the VIEW intent as a Custom Tab request rather than a plain browser
                    // launch.
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                    // Sets the tab's toolbar to colorPrimary so it matches the app's theme.
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                    // Pins the intent to com.android.chrome; if that package is not installed,
                    // startActivity throws ActivityNotFoundException and control moves to the
                    // catch block.
                    intent.setPackage("com.android.chrome");
                    intent.setData(Uri.parse(url));

                    // Passes the same extras bundle as start options.
                    startActivity(intent, extras);


                } catch (Exception e) {
                    // The catch block builds the same intent without setPackage, so the system
                    // lets any app that handles the URL open it.
                    e.printStackTrace();

                    String url = FilesVariableData.quera_link;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.setData(Uri.parse(url));

                    startActivity(intent, extras);

                }
            }
        });

        // Slot 2 follows the same order as slot 1, but reads mainpage2_native_display,
        // ad_mode_native_mainpage2 and the mainpage2 ad ids.
        hscrollContainer2 = view.findViewById(R.id.hscrollContainer2);
        admob_native2 = view.findViewById(R.id.admob_native2);
        nativeAdLayout2 = view.findViewById(R.id.fb_native2);
        qureka_banner2 = view.findViewById(R.id.qureka_banner2);

        // The flag check covers only the ad load; the banner listener after this block is attached
        // in every case.
        if (mainpage2_native_display) {

            // Admob LoadNative Ad

            if (ad_mode_native_mainpage2.equalsIgnoreCase("admob")) {
                // Reuses Admobnative1 with slot 2's container and id, so one template routine
                // serves all three slots.
                DesingAdmobTemplte.Admobnative1(getActivity(), admob_native2, mainpage2_admob_native_id);
            } else if (ad_mode_native_mainpage2.equalsIgnoreCase("qureka")) {

                qureka_banner2.setVisibility(View.VISIBLE);

            } else {
                // The Facebook fallback styles hscrollContainer2 and loads into nativeAdLayout2.
                hscrollContainer2.setBackgroundResource(R.drawable.blackborder);
                TemplateAds.loadNativeAd(getActivity(), nativeAdLayout2, mainpage2_facebook_native_id);
            }

        }

        // Same two-step launch as the slot 1 banner: the browser package first, then any handler
        // once that throws.
        qureka_banner2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    String url = FilesVariableData.quera_link;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                    // Pins the launch to one package, so a device without that package goes to the
                    // fallback in the catch block.
                    intent.setPackage("com.android.chrome");
                    intent.setData(Uri.parse(url));

                    startActivity(intent, extras);


                } catch (Exception e) {
                    e.printStackTrace();

                    String url = FilesVariableData.quera_link;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // The retry keeps the session and toolbar extras, so a Custom Tabs capable
                    // browser can still open it as a tab.
                    intent.setData(Uri.parse(url));

                    startActivity(intent, extras);
                }
            }
        });

        // Slot 3 is set up like the other two and is driven by the mainpage3 fields.
        hscrollContainer3 = view.findViewById(R.id.hscrollContainer3);
        admob_native3 = view.findViewById(R.id.admob_native3);
        nativeAdLayout3 = view.findViewById(R.id.fb_native3);
        qureka_banner3 = view.findViewById(R.id.qureka_banner3);

        // Slot 3 is skipped completely when mainpage3_native_display is false, but its banner
        // still gets the listener below.
        if (mainpage3_native_display) {

            // Admob LoadNative Ad

            if (ad_mode_native_mainpage3.equalsIgnoreCase("admob")) {
                // Fills admob_native3 with the slot 3 native id.
                DesingAdmobTemplte.Admobnative1(getActivity(), admob_native3, mainpage3_admob_native_id);
            } else if (ad_mode_native_mainpage3.equalsIgnoreCase("qureka")) {

                qureka_banner3.setVisibility(View.VISIBLE);

            } else {

                // The Facebook fallback for slot 3 uses hscrollContainer3 and nativeAdLayout3.
                hscrollContainer3.setBackgroundResource(R.drawable.blackborder);
                TemplateAds.loadNativeAd(getActivity(), nativeAdLayout3, mainpage3_facebook_native_id);
            }

        }

        // The third copy of the banner launch, identical to slots 1 and 2 except for the view it
        // is attached to.
        qureka_banner3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    String url = FilesVariableData.quera_link;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                    intent.setPackage("com.android.chrome");
                    intent.setData(Uri.parse(url));

                    // This first attempt is the one that can throw when the pinned package is not
                    // installed.
                    startActivity(intent, extras);


                } catch (Exception e) {
                    e.printStackTrace();

                    String url = FilesVariableData.quera_link;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // The fallback drops only the package pin, and the URL and extras stay the
                    // same.
                    intent.setData(Uri.parse(url));

                    startActivity(intent, extras);
                }
            }
        });

        // Returns the same view stored in the field, so later lookups and the framework share one
        // root.
        return view;

    }

    /**
     * The eight tiles declared here are assigned in onCreateView from live_home_fragment before
     * any click can reach onClick.
     */
    private LinearLayout live_score_tile;
    private LinearLayout btn_livescore;
    private LinearLayout btn_point;
    private LinearLayout btn_record;
    private LinearLayout btn_scheduale;
    private LinearLayout btn_team;
    private LinearLayout btn_venue;
    private LinearLayout btn_winner;

    /**
     * Matches the clicked id against the seven tiles and opens a screen for each. Each branch uses
     * its own is_Inter flag, ad_mode string and pair of inter ids: "admob" with connectivity waits
     * for icFullAd's callback, "qureka" opens at once, any other mode with connectivity waits for
     * icFullAdFacebook's callback, and no connectivity or a false flag opens at once. An id that
     * matches no tile does nothing.
     */
    public void onClick(View v) {

        // The schedule tile uses the allmatchshedule flag, mode and ids, and its destination is
        // Activity_Schedule.
        if (v.getId() == R.id.btn_scheduale) {

            if (allmatchshedule_is_Inter) {

                // ad_mode_allmatchshedule must be non-null while allmatchshedule_is_Inter is true,
                // since equalsIgnoreCase is called on it.
                if (ad_mode_allmatchshedule.equalsIgnoreCase("admob")) {
                    if (icFullAd.isInternetOn(getActivity())) {
                        // Activity_Schedule opens only through callbackCall on this path.
                        icFullAd.getInstance().loadintertialads(getActivity(), allmatchshedule_admob_inter_id, new icFullAd.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent intent = new Intent(getActivity(), Activity_Schedule.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), Activity_Schedule.class);
                        startActivity(intent);
                    }
                } else if (ad_mode_allmatchshedule.equalsIgnoreCase("qureka")) {
                    // "qureka" skips the interstitial here, just as it does for the live-score
                    // tile.
                    Intent intent = new Intent(getActivity(), Activity_Schedule.class);
                    startActivity(intent);
                } else {
                    // Any mode other than "admob" or "qureka" uses the Facebook interstitial id
                    // for the schedule tile.
                    if (icFullAdFacebook.isInternetOn(getActivity())) {
                        icFullAdFacebook.getInstance().loadintertialads(getActivity(), allmatchshedule_facebook_inter_id, new icFullAdFacebook.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent intent = new Intent(getActivity(), Activity_Schedule.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), Activity_Schedule.class);
                        startActivity(intent);
                    }
                }


            } else {

                Intent intent = new Intent(getActivity(), Activity_Schedule.class);
                startActivity(intent);
            }

        } else if (v.getId() == R.id.btn_team) {

            // The team tile is gated by the allcricteam flag, mode and ids, and every path in this
            // branch starts Activity_Schedule.
            if (allcricteam_is_Inter) {

                if (ad_mode_allcricteam.equalsIgnoreCase("admob")) {
                    if (icFullAd.isInternetOn(getActivity())) {
                        // Passes allcricteam_admob_inter_id; the screen opens only when the
                        // callback runs.
                        icFullAd.getInstance().loadintertialads(getActivity(), allcricteam_admob_inter_id, new icFullAd.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent intent = new Intent(getActivity(), Activity_Schedule.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), Activity_Schedule.class);
                        startActivity(intent);
                    }
                } else if (ad_mode_allcricteam.equalsIgnoreCase("qureka")) {
                    Intent intent = new Intent(getActivity(), Activity_Schedule.class);
                    startActivity(intent);
                } else {
                    if (icFullAdFacebook.isInternetOn(getActivity())) {
                        // The Facebook path for the team tile uses allcricteam_facebook_inter_id.
                        icFullAdFacebook.getInstance().loadintertialads(getActivity(), allcricteam_facebook_inter_id, new icFullAdFacebook.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent intent = new Intent(getActivity(), Activity_Schedule.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), Activity_Schedule.class);
                        startActivity(intent);
                    }
                }

            } else {

                Intent intent = new Intent(getActivity(), Activity_Schedule.class);
                startActivity(intent);

            }

        } else if (v.getId() == R.id.btn_livescore) {

            // The btn_livescore tile reads the recentmatch fields and opens
            // Activity_Recent_Match_Main. That is a different target from the live-score tile,
            // which opens LiveScoreActivity.
            if (recentmatch_is_Inter) {

                if (ad_mode_recentmatch.equalsIgnoreCase("admob")) {
                    if (icFullAd.isInternetOn(getActivity())) {
                        // The recent-match screen waits for icFullAd to call back.
                        icFullAd.getInstance().loadintertialads(getActivity(), recentmatch_admob_inter_id, new icFullAd.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent intent = new Intent(getActivity(), Activity_Recent_Match_Main.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), Activity_Recent_Match_Main.class);
                        startActivity(intent);
                    }
                } else if (ad_mode_recentmatch.equalsIgnoreCase("qureka")) {
                    Intent intent = new Intent(getActivity(), Activity_Recent_Match_Main.class);
                    startActivity(intent);
                } else {
                    if (icFullAdFacebook.isInternetOn(getActivity())) {
                        // The Facebook variant passes recentmatch_facebook_inter_id under the same
                        // callback rule.
                        icFullAdFacebook.getInstance().loadintertialads(getActivity(), recentmatch_facebook_inter_id, new icFullAdFacebook.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent intent = new Intent(getActivity(), Activity_Recent_Match_Main.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), Activity_Recent_Match_Main.class);
                        startActivity(intent);
                    }
                }


            } else {

                Intent intent = new Intent(getActivity(), Activity_Recent_Match_Main.class);
                startActivity(intent);
            }

        } else if (v.getId() == R.id.btn_winner) {

            // The winner tile reads winner_is_Inter, ad_mode_winner and the winner ids, and opens
            // Activity_Winner_List on every path.
            if (winner_is_Inter) {

                if (ad_mode_winner.equalsIgnoreCase("admob")) {
                    if (icFullAd.isInternetOn(getActivity())) {
                        // Activity_Winner_List starts only from the callback on this path.
                        icFullAd.getInstance().loadintertialads(getActivity(), winner_admob_inter_id, new icFullAd.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent intent = new Intent(getActivity(), Activity_Winner_List.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), Activity_Winner_List.class);
                        startActivity(intent);
                    }
                } else if (ad_mode_winner.equalsIgnoreCase("qureka")) {
                    Intent intent = new Intent(getActivity(), Activity_Winner_List.class);
                    startActivity(intent);
                } else {
                    if (icFullAdFacebook.isInternetOn(getActivity())) {
                        // Any mode other than "admob" or "qureka" routes through icFullAdFacebook
                        // with winner_facebook_inter_id.
                        icFullAdFacebook.getInstance().loadintertialads(getActivity(), winner_facebook_inter_id, new icFullAdFacebook.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent intent = new Intent(getActivity(), Activity_Winner_List.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), Activity_Winner_List.class);
                        startActivity(intent);
                    }
                }


            } else {

                Intent intent = new Intent(getActivity(), Activity_Winner_List.class);
                startActivity(intent);

            }

        } else if (v.getId() == R.id.btn_point) {
            // The points tile reads the pointstally fields and opens Activity_Point_List.
            if (pointstally_is_Inter) {

                if (ad_mode_pointstally.equalsIgnoreCase("admob")) {
                    if (icFullAd.isInternetOn(getActivity())) {
                        // Navigation on this path happens only inside callbackCall.
                        icFullAd.getInstance().loadintertialads(getActivity(), pointstally_admob_inter_id, new icFullAd.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent intent = new Intent(getActivity(), Activity_Point_List.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), Activity_Point_List.class);
                        startActivity(intent);
                    }
                } else if (ad_mode_pointstally.equalsIgnoreCase("qureka")) {
                    Intent intent = new Intent(getActivity(), Activity_Point_List.class);
                    startActivity(intent);
                }else {
                    // The Facebook fallback runs for every pointstally mode other than "admob" or
                    // "qureka", and only when connectivity is reported.
                    if (icFullAdFacebook.isInternetOn(getActivity())) {
                        icFullAdFacebook.getInstance().loadintertialads(getActivity(), pointstally_facebook_inter_id, new icFullAdFacebook.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent intent = new Intent(getActivity(), Activity_Point_List.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), Activity_Point_List.class);
                        startActivity(intent);
                    }
                }

            } else {

                Intent intent = new Intent(getActivity(), Activity_Point_List.class);
                startActivity(intent);

            }
        } else if (v.getId() == R.id.btn_venue) {

            // The venue tile reads the venue fields and opens Activity_Venues.
            if (venue_is_Inter) {

                if (ad_mode_venue.equalsIgnoreCase("admob")) {
                    if (icFullAd.isInternetOn(getActivity())) {
                        // Passes venue_admob_inter_id, and the activity starts inside the
                        // callback.
                        icFullAd.getInstance().loadintertialads(getActivity(), venue_admob_inter_id, new icFullAd.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent intent = new Intent(getActivity(), Activity_Venues.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), Activity_Venues.class);
                        startActivity(intent);
                    }
                } else if (ad_mode_venue.equalsIgnoreCase("qureka")) {
                    Intent intent = new Intent(getActivity(), Activity_Venues.class);
                    startActivity(intent);
                } else {
                    if (icFullAdFacebook.isInternetOn(getActivity())) {
                        // The Facebook path uses venue_facebook_inter_id under the same callback
                        // rule.
                        icFullAdFacebook.getInstance().loadintertialads(getActivity(), venue_facebook_inter_id, new icFullAdFacebook.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent intent = new Intent(getActivity(), Activity_Venues.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), Activity_Venues.class);
                        startActivity(intent);
                    }
                }

            } else {

                Intent intent = new Intent(getActivity(), Activity_Venues.class);
                startActivity(intent);

            }

        } else if (v.getId() == R.id.btn_record) {
            // The record tile reads the record_corner fields and opens Activity_Records_Match.
            if (record_corner_is_Inter) {


                if (ad_mode_record_corner.equalsIgnoreCase("admob")) {
                    if (icFullAd.isInternetOn(getActivity())) {
                        // Activity_Records_Match opens from the icFullAd callback on this path.
                        icFullAd.getInstance().loadintertialads(getActivity(), record_corner_admob_inter_id, new icFullAd.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent intent = new Intent(getActivity(), Activity_Records_Match.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), Activity_Records_Match.class);
                        startActivity(intent);
                    }
                } else if (ad_mode_record_corner.equalsIgnoreCase("qureka")) {
                    Intent intent = new Intent(getActivity(), Activity_Records_Match.class);
                    startActivity(intent);
                } else {
                    if (icFullAdFacebook.isInternetOn(getActivity())) {
                        // Any mode other than "admob" or "qureka" with connectivity waits for
                        // icFullAdFacebook to call back before opening the records screen.
                        icFullAdFacebook.getInstance().loadintertialads(getActivity(), record_corner_facebook_inter_id, new icFullAdFacebook.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent intent = new Intent(getActivity(), Activity_Records_Match.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), Activity_Records_Match.class);
                        startActivity(intent);
                    }
                }

            } else {
                // With record_corner_is_Inter false, the records screen opens at once whatever
                // ad_mode_record_corner holds.
                Intent intent = new Intent(getActivity(), Activity_Records_Match.class);
                startActivity(intent);

            }
        }
    }
}
