/*
 * Boots the app process and loads remote ad and content settings into static holders that other
 * screens read. On creation it starts three Retrofit requests: ad settings, a promoted-app list
 * and slider images. It also starts one AsyncHttpClient post for a second settings feed, and sends
 * a one-time install ping on a fresh install. Each Retrofit call builds its own client against
 * FilesVariableData.BASE_URL with the scalars converter, so the body arrives as a raw String and
 * is parsed by hand with org.json. Only a parsed ad-settings reply starts the Google Mobile Ads
 * and Audience Network SDKs and creates AppOpenManager. All requests are asynchronous, so until
 * each reply lands the matching static data is empty or holds defaults.
 */
package com.dratevio.livecricketscore.InitDataCalling;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.dratevio.livecricketscore.Live_ConstActivity;
import com.dratevio.livecricketscore.Livee_MyXomiModel;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * As an Application subclass there is one instance per process, and onCreate runs before any
 * activity, service or receiver is created, which is why the fetches are started here.
 */
public class AppClass extends Application {
    /**
     * Filled by FatchStartApps with one model per element of the reply's data array. Entries are
     * only appended, never removed, in this class, so calling FatchStartApps twice in one process
     * leaves the second set after the first. The list is empty until that reply has been handled.
     */
    public static ArrayList<Livee_MyXomiModel> xnsvideo_data = new ArrayList<>();
    /**
     * One client instance is kept for FatchStartApps, and its results arrive through the
     * JsonHttpResponseHandler passed to post rather than as a return value.
     */
    AsyncHttpClient client_start = new AsyncHttpClient();
    public static int width;
    /**
     * Assigned at the start of onCreate, so getInstance returns null for any code that runs
     * earlier in the process.
     */
    private static AppClass mInstance;
    /**
     * Key of the first-run flag, stored in a preferences file named after the package. That file
     * is separate from the one held in sharedPreferences.
     */
    private static final String INSTALL_PREF = "new_install";
    /**
     * Holds the "success" code of the latest FatchStartApps reply. Only the value 1 leads to the
     * data array being read.
     */
    private int success;
    private SharedPreferences sharedPreferences;
    /**
     * Receives the outcome of FatchStartApps. Every call site checks it for null first, so with no
     * listener set the outcome is simply not reported.
     */
    private StartAdListener startAdListener;
    /**
     * Created in responsedata only when the ad-settings reply parses without a JSONException.
     * Until then, or if parsing fails, it stays null.
     */
    private static AppOpenManager appOpenManager;
    /**
     * Holds the application context, not an activity, so keeping it in a static field does not pin
     * any screen in memory. It is null before onCreate runs.
     */
    private static Context context;

    /**
     * Overwritten for each element of the FatchStartApps data array. After the loop it holds the
     * last element's value, while each model in xnsvideo_data keeps its own.
     */
    boolean check_localad;
    /**
     * Native-ad mode strings copied from the FatchStartApps reply. Like check_localad, each is
     * overwritten per array element, so after a multi-element reply these fields reflect the last
     * element only.
     */
    String mainnativemode, mainundernativemode, recentmatchnativemode, venuesnativemode, winnerlistnativemode,
            exitnativeadmode, pointlistsmlntivemode, recordsmallnativemode, repreviewssmallntivemode,
            schedulesmallnativemode, livescoresmallnativemode, recordsmatchmode, livescorelistmode,
            exitbanneradmode, startonebackmode, startnowbackmode;
    String startonenativemode;
    String startnownativemode;

    /**
     * Banner mode strings filled the same way as the native modes above. Each element's own values
     * also go into its model, so per-element values are read from xnsvideo_data, not from these
     * fields.
     */
    String mainbannermode, recentmatchbannermode, recordsbannermode, pointlistbannermode, repreviewsbannermode,
            schedulebannermode, venuesbannermode, matchdetailsbannermode, livescorebannermode,
            winnerlistbannermode, startonebannermode, startnowbannermode;
    /**
     * Interstitial and button mode strings from the same reply. They follow the same
     * last-element-wins rule as the fields above.
     */
    String app_openappmode, splashmode, tatostartmode, startnowbtnmode, mainallbtnmode;
    String recentmatchmode, underallbackmode, nextunderallbackmode, mainbackmode, exitnomode, exityesmode;

    /**
     * Gives static access to the application context for code without an Activity at hand. It
     * returns null if read before onCreate has assigned it.
     */
    public static Context getContext() {
        return context;
    }

    /**
     * Returns the flag's previous value and sets it as a side effect. On fresh app data the first
     * call reads false, stores true and returns false; every later call reads and returns true. So
     * a caller sees "not installed yet" exactly once until the app data is cleared.
     */
    public static boolean checkNewInstall(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        boolean isInstall = sharedPref.getBoolean(INSTALL_PREF, false);
        if (!isInstall) {
            // commit writes synchronously, so the true flag is on disk before the method returns
            // and a process death right after will not make the next launch look like a first run.
            sharedPref.edit().putBoolean(INSTALL_PREF, true).commit();
        }
        return isInstall;
    }

    /**
     * Returns the instance stored by onCreate. The method is synchronized, but the field is
     * written without the lock, so it offers no ordering beyond what onCreate already gives.
     */
    public static synchronized AppClass getInstance() {
        return mInstance;
    }


    @Override
    public void onCreate() {
        // The framework requires super.onCreate to be called; it runs first so base Application
        // setup is done before any fetch starts.
        super.onCreate();
        // Both statics are set before the requests are started, so any callback or component that
        // runs later can already reach the instance and context.
        mInstance = this;
        context = getApplicationContext();

        MultiDex.install(this);
        // These four calls only queue work and return at once. Their replies can arrive in any
        // order and after the first activity is shown, so no screen may assume FilesVariableData,
        // the slider list, the app list or xnsvideo_data is filled yet.
        getResponsead();
        getResponse();
        getslider();
        FatchStartApps();
        // This is the file returned by getPrefrences(), and it stays null until onCreate reaches
        // this line.
        sharedPreferences = getApplicationContext().getSharedPreferences("com.crickt.ground.pref", Context.MODE_PRIVATE);
        // installed is false only on the first launch after install or a data wipe, which is the
        // only time dwdcount sends its report.
        boolean installed = checkNewInstall(this);
        if (!installed) {
            dwdcount();
        }


    }

    /**
     * attachBaseContext runs before onCreate, so MultiDex.install here makes classes in secondary
     * dex files loadable before onCreate touches any of them.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Returns the preferences file opened in onCreate, so it must not be called before onCreate
     * has passed that assignment.
     */
    public SharedPreferences getPrefrences() {
        return sharedPreferences;
    }

    /**
     * Sends this app's package name to the postdwn endpoint as a first-run report. The reply is
     * only logged and a failure is ignored. Because checkNewInstall has already stored true, a
     * report lost to a network error is not sent again on a later launch.
     */
    private void dwdcount() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(FilesVariableData.BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        // Retrofit builds the call from the postdwn declaration in CallUrls. enqueue runs it on a
        // background thread and, on Android, delivers the callbacks on the main thread.
        retrofit2.Call<String> responsecall = retrofit.create(CallUrls.class).postdwn(getPackageName());
        responsecall.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // This logs before the status check, so an error status logs "null": Retrofit
                // leaves body() null for unsuccessful responses, and the error text sits in
                // errorBody instead.
                Log.i("Respone Download", String.valueOf(response.body()));
                if (!response.isSuccessful()) {
                    return;
                }
                if (response.body() != null) {
                    Log.i("onSuccess", response.body());

                } else {
                    Log.i("onEmptyResponse", "Returned empty response");
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Loads slider entries into FilesVariableData.photuModels. Each entry holds an image address
     * and a link read from a numbered key of the reply object; the network or parse outcome is not
     * reported to any caller.
     */
    private void getslider() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(FilesVariableData.BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        retrofit2.Call<String> responsecall = retrofit.create(CallUrls.class).getslider();
        responsecall.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.i("Respone Download", String.valueOf(response.body()));
                if (!response.isSuccessful()) {
                    return;
                }
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        // Reads keys "1" up to length minus 1. For example, an object with keys
                        // "1", "2" and "3" has length 3, so the loop reads "1" and "2". A key "0",
                        // if present, is never read.
                        for (int i = 1; i < jsonObject.length(); i++) {
                            // The try sits inside the loop, so an item missing ad_image or
                            // ad_link, or a key that is not an object, is skipped and the
                            // remaining items are still read.
                            try {
                                imagesModel ins = new imagesModel();
                                String image = jsonObject.getJSONObject(String.valueOf(i)).getString("ad_image");
                                String link = jsonObject.getJSONObject(String.valueOf(i)).getString("ad_link");
                                ins.setImage(image);
                                ins.setLink(link);
                                // Appended to a shared static list that is not cleared here, so a
                                // second run of getslider in one process would add the entries
                                // again.
                                FilesVariableData.photuModels.add(ins);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.i("onEmptyResponse", "Returned empty response");
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * Finds the entry in the reply's "array" whose PackageName equals this app's package and
     * copies its settings into FilesVariableData statics. Entries for other packages are skipped.
     * If several entries match, the later one overwrites the earlier. If none match, the statics
     * keep their defaults, but the ad SDKs below are still started.
     */
    private void responsedata(String response) {

        try {
            JSONObject object = new JSONObject(response);
            JSONArray jsonArray = object.getJSONArray("array");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String PackageName = jsonObject.getString("PackageName");
                // The match uses String.equals, so it is exact and case-sensitive; a trailing
                // space or different case in the server value means no match.
                if (PackageName.equals(getPackageName())) {
                    Log.e("ddd", "dddd");

// getString and getBoolean throw JSONException when a key is absent. That jumps to the catch at
// the end: fields assigned before the missing key keep their new values, the rest keep their old
// ones, and SDK setup is skipped.
FilesVariableData.ad_open = jsonObject.getString("ad_open");
FilesVariableData.Ad_Status = jsonObject.getString("Ad_Status");
FilesVariableData.PrivacyPolicy = jsonObject.getString("PrivacyPolicy");
FilesVariableData.More_Apps = jsonObject.getString("More_Apps");
// Field names and JSON keys differ here (quera_link from qureka_link, game_zop from gamezop), so
// search by the key when tracing a server value to its field.
FilesVariableData.quera_link = jsonObject.getString("qureka_link");
FilesVariableData.game_zop = jsonObject.getString("gamezop");
// getBoolean in org.json accepts a JSON boolean or the strings "true"/"false" in any case. Any
// other value, such as 1, throws and ends the parse as described above.
FilesVariableData.qureka_visible = jsonObject.getBoolean("qureka_visible");
// From here on, each ad placement reads the same four keys: a boolean telling whether to show it,
// an ad_mode string, and an AdMob id and a Facebook id. A new placement needs all four keys
// present in the reply.
FilesVariableData.splash_is_Inter = jsonObject.getBoolean("splash_is_Inter");
FilesVariableData.ad_mode_splash = jsonObject.getString("ad_mode_splash");
FilesVariableData.splash_admob_inter_id = jsonObject.getString("splash_admob_inter_id");
FilesVariableData.splash_facebook_inter_id = jsonObject.getString("splash_facebook_inter_id");
FilesVariableData.start_is_Inter = jsonObject.getBoolean("start_is_Inter");
FilesVariableData.ad_mode_start = jsonObject.getString("ad_mode_start");
FilesVariableData.start_admob_inter_id = jsonObject.getString("start_admob_inter_id");
FilesVariableData.start_facebook_inter_id = jsonObject.getString("start_facebook_inter_id");
FilesVariableData.second_page_is_Inter = jsonObject.getBoolean("second_page_is_Inter");
FilesVariableData.ad_mode_second_page = jsonObject.getString("ad_mode_second_page");
FilesVariableData.second_page_admob_inter_id = jsonObject.getString("second_page_admob_inter_id");
FilesVariableData.second_page_facebook_inter_id = jsonObject.getString("second_page_facebook_inter_id");
FilesVariableData.BackPress_is_Inter = jsonObject.getBoolean("BackPress_is_Inter");
FilesVariableData.ad_mode_BackPress = jsonObject.getString("ad_mode_BackPress");
FilesVariableData.BackPress_admob_inter_id = jsonObject.getString("BackPress_admob_inter_id");
FilesVariableData.BackPress_facebook_inter_id = jsonObject.getString("BackPress_facebook_inter_id");
FilesVariableData.exit_is_Inter = jsonObject.getBoolean("exit_is_Inter");
FilesVariableData.ad_mode_exit = jsonObject.getString("ad_mode_exit");
FilesVariableData.exit_admob_inter_id = jsonObject.getString("exit_admob_inter_id");
FilesVariableData.exit_facebook_inter_id = jsonObject.getString("exit_facebook_inter_id");
// Native placements follow the same four-key pattern but use a _native_display flag and native ids
// in place of the interstitial flag and ids.
FilesVariableData.start_native_display = jsonObject.getBoolean("start_native_display");
FilesVariableData.ad_mode_native_start = jsonObject.getString("ad_mode_native_start");
FilesVariableData.start_admob_native_id = jsonObject.getString("start_admob_native_id");
FilesVariableData.start_facebook_native_id = jsonObject.getString("start_facebook_native_id");
FilesVariableData.SecondStart_native_display = jsonObject.getBoolean("SecondStart_native_display");
FilesVariableData.ad_mode_native_SecondStart = jsonObject.getString("ad_mode_native_SecondStart");
FilesVariableData.SecondStart_admob_native_id = jsonObject.getString("SecondStart_admob_native_id");
FilesVariableData.SecondStart_facebook_native_id = jsonObject.getString("SecondStart_facebook_native_id");
FilesVariableData.MainScreen_native_display = jsonObject.getBoolean("MainScreen_native_display");
FilesVariableData.ad_mode_native_MainScreen = jsonObject.getString("ad_mode_native_MainScreen");
FilesVariableData.MainScreen_admob_native_id = jsonObject.getString("MainScreen_admob_native_id");
FilesVariableData.MainScreen_facebook_native_id = jsonObject.getString("MainScreen_facebook_native_id");
FilesVariableData.Exit_native_display = jsonObject.getBoolean("Exit_native_display");
FilesVariableData.ad_mode_native_Exit = jsonObject.getString("ad_mode_native_Exit");
FilesVariableData.Exit_admob_native_id = jsonObject.getString("Exit_admob_native_id");
FilesVariableData.Exit_facebook_native_id = jsonObject.getString("Exit_facebook_native_id");
FilesVariableData.mainpage1_native_display = jsonObject.getBoolean("mainpage1_native_display");
FilesVariableData.ad_mode_native_mainpage1 = jsonObject.getString("ad_mode_native_mainpage1");
FilesVariableData.mainpage1_admob_native_id = jsonObject.getString("mainpage1_admob_native_id");
FilesVariableData.mainpage1_facebook_native_id = jsonObject.getString("mainpage1_facebook_native_id");
FilesVariableData.mainpage2_native_display = jsonObject.getBoolean("mainpage2_native_display");
FilesVariableData.ad_mode_native_mainpage2 = jsonObject.getString("ad_mode_native_mainpage2");
FilesVariableData.mainpage2_admob_native_id = jsonObject.getString("mainpage2_admob_native_id");
FilesVariableData.mainpage2_facebook_native_id = jsonObject.getString("mainpage2_facebook_native_id");
FilesVariableData.mainpage3_native_display = jsonObject.getBoolean("mainpage3_native_display");
FilesVariableData.ad_mode_native_mainpage3 = jsonObject.getString("ad_mode_native_mainpage3");
FilesVariableData.mainpage3_admob_native_id = jsonObject.getString("mainpage3_admob_native_id");
FilesVariableData.mainpage3_facebook_native_id = jsonObject.getString("mainpage3_facebook_native_id");
// The team-players screen uses a banner placement with the same four-key layout; its banner ids
// are read as plain strings like the others.
FilesVariableData.IPLTeamPlayers_banner_display = jsonObject.getBoolean("IPLTeamPlayers_banner_display");
FilesVariableData.ad_mode_banner_IPLTeamPlayers = jsonObject.getString("ad_mode_banner_IPLTeamPlayers");
FilesVariableData.IPLTeamPlayers_admob_baneer_id = jsonObject.getString("IPLTeamPlayers_admob_baneer_id");
FilesVariableData.IPLTeamPlayers_facebook_banner_id = jsonObject.getString("IPLTeamPlayers_facebook_banner_id");
// Further interstitial placements per screen or click, each again a flag, a mode and two ids.
FilesVariableData.livecric_is_Inter = jsonObject.getBoolean("livecric_is_Inter");
FilesVariableData.ad_mode_livecric = jsonObject.getString("ad_mode_livecric");
FilesVariableData.livecric_admob_inter_id = jsonObject.getString("livecric_admob_inter_id");
FilesVariableData.livecric_facebook_inter_id = jsonObject.getString("livecric_facebook_inter_id");
FilesVariableData.records_match_click_is_Inter = jsonObject.getBoolean("records_match_click_is_Inter");
FilesVariableData.ad_mode_records_match_click = jsonObject.getString("ad_mode_records_match_click");
FilesVariableData.records_match_click_admob_inter_id = jsonObject.getString("records_match_click_admob_inter_id");
FilesVariableData.records_match_click_facebook_inter_id = jsonObject.getString("records_match_click_facebook_inter_id");
FilesVariableData.recentmatch_is_Inter = jsonObject.getBoolean("recentmatch_is_Inter");
FilesVariableData.ad_mode_recentmatch = jsonObject.getString("ad_mode_recentmatch");
FilesVariableData.recentmatch_admob_inter_id = jsonObject.getString("recentmatch_admob_inter_id");
FilesVariableData.recentmatch_facebook_inter_id = jsonObject.getString("recentmatch_facebook_inter_id");
FilesVariableData.allmatchshedule_is_Inter = jsonObject.getBoolean("allmatchshedule_is_Inter");
FilesVariableData.ad_mode_allmatchshedule = jsonObject.getString("ad_mode_allmatchshedule");
FilesVariableData.allmatchshedule_admob_inter_id = jsonObject.getString("allmatchshedule_admob_inter_id");
FilesVariableData.allmatchshedule_facebook_inter_id = jsonObject.getString("allmatchshedule_facebook_inter_id");
FilesVariableData.allcricteam_is_Inter = jsonObject.getBoolean("allcricteam_is_Inter");
FilesVariableData.ad_mode_allcricteam = jsonObject.getString("ad_mode_allcricteam");
FilesVariableData.allcricteam_admob_inter_id = jsonObject.getString("allcricteam_admob_inter_id");
FilesVariableData.allcricteam_facebook_inter_id = jsonObject.getString("allcricteam_facebook_inter_id");
FilesVariableData.winner_is_Inter = jsonObject.getBoolean("winner_is_Inter");
FilesVariableData.ad_mode_winner = jsonObject.getString("ad_mode_winner");
FilesVariableData.winner_admob_inter_id = jsonObject.getString("winner_admob_inter_id");
FilesVariableData.winner_facebook_inter_id = jsonObject.getString("winner_facebook_inter_id");
FilesVariableData.venue_is_Inter = jsonObject.getBoolean("venue_is_Inter");
FilesVariableData.ad_mode_venue = jsonObject.getString("ad_mode_venue");
FilesVariableData.venue_admob_inter_id = jsonObject.getString("venue_admob_inter_id");
FilesVariableData.venue_facebook_inter_id = jsonObject.getString("venue_facebook_inter_id");
FilesVariableData.pointstally_is_Inter = jsonObject.getBoolean("pointstally_is_Inter");
FilesVariableData.ad_mode_pointstally = jsonObject.getString("ad_mode_pointstally");
FilesVariableData.pointstally_admob_inter_id = jsonObject.getString("pointstally_admob_inter_id");
FilesVariableData.pointstally_facebook_inter_id = jsonObject.getString("pointstally_facebook_inter_id");
FilesVariableData.livematch_click_is_Inter = jsonObject.getBoolean("livematch_click_is_Inter");
FilesVariableData.ad_mode_livematch_click = jsonObject.getString("ad_mode_livematch_click");
FilesVariableData.livematch_click_admob_inter_id = jsonObject.getString("livematch_click_admob_inter_id");
FilesVariableData.livematch_click_facebook_inter_id = jsonObject.getString("livematch_click_facebook_inter_id");
FilesVariableData.recentmatch_click_is_Inter = jsonObject.getBoolean("recentmatch_click_is_Inter");
FilesVariableData.ad_mode_recentmatch_click = jsonObject.getString("ad_mode_recentmatch_click");
FilesVariableData.recentmatch_click_admob_inter_id = jsonObject.getString("recentmatch_click_admob_inter_id");
FilesVariableData.recentmatch_click_facebook_inter_id = jsonObject.getString("recentmatch_click_facebook_inter_id");
FilesVariableData.record_corner_is_Inter = jsonObject.getBoolean("record_corner_is_Inter");
FilesVariableData.ad_mode_record_corner = jsonObject.getString("ad_mode_record_corner");
FilesVariableData.record_corner_admob_inter_id = jsonObject.getString("record_corner_admob_inter_id");
FilesVariableData.record_corner_facebook_inter_id = jsonObject.getString("record_corner_facebook_inter_id");
// Per-page native placements for the record, record-details and points-tally pages.
FilesVariableData.record_page_native_display = jsonObject.getBoolean("record_page_native_display");
FilesVariableData.ad_mode_native_record_page = jsonObject.getString("ad_mode_native_record_page");
FilesVariableData.record_page_admob_native_id = jsonObject.getString("record_page_admob_native_id");
FilesVariableData.record_page_facebook_native_id = jsonObject.getString("record_page_facebook_native_id");
FilesVariableData.record_details_page_native_display = jsonObject.getBoolean("record_details_page_native_display");
FilesVariableData.ad_mode_native_record_details_page = jsonObject.getString("ad_mode_native_record_details_page");
FilesVariableData.record_details_page_admob_native_id = jsonObject.getString("record_details_page_admob_native_id");
FilesVariableData.record_details_page_facebook_native_id = jsonObject.getString("record_details_page_facebook_native_id");
FilesVariableData.points_tally_page_native_display = jsonObject.getBoolean("points_tally_page_native_display");
FilesVariableData.ad_mode_native_points_tally_page = jsonObject.getString("ad_mode_native_points_tally_page");
FilesVariableData.points_tally_page_admob_native_id = jsonObject.getString("points_tally_page_admob_native_id");
FilesVariableData.points_tally_page_facebook_native_id = jsonObject.getString("points_tally_page_facebook_native_id");
FilesVariableData.livetv_page_native_display = jsonObject.getBoolean("livetv_page_native_display");
FilesVariableData.ad_mode_native_livetv_page = jsonObject.getString("ad_mode_native_livetv_page");
// The live-TV page, and the recent page below, read a fifth key ending in _interal, stored as a
// String. Those two placements therefore need five keys in the reply, not four.
FilesVariableData.livetv_page_interal = jsonObject.getString("livetv_page_interal");
FilesVariableData.livetv_page_admob_native_id = jsonObject.getString("livetv_page_admob_native_id");
FilesVariableData.livetv_page_facebook_native_id = jsonObject.getString("livetv_page_facebook_native_id");
FilesVariableData.recent_page_native_display = jsonObject.getBoolean("recent_page_native_display");
FilesVariableData.ad_mode_native_recent_page = jsonObject.getString("ad_mode_native_recent_page");
FilesVariableData.recent_page_interal = jsonObject.getString("recent_page_interal");
FilesVariableData.recent_page_admob_native_id = jsonObject.getString("recent_page_admob_native_id");
FilesVariableData.recent_page_facebook_native_id = jsonObject.getString("recent_page_facebook_native_id");


                }
            }
            // Runs after the loop whether or not an entry matched, so the SDK starts even with
            // default settings. The completion listener is empty, so nothing here waits for
            // initialization to finish.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });
            // Created only on this path, so appOpenManager stays null if the reply fails to arrive
            // or fails to parse.
            appOpenManager = new AppOpenManager(this);
            AudienceNetworkAds.initialize(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Turns the promoted-app reply into icDatas entries in FilesVariableData.models, using the
     * same numbered-key layout as the slider. The try wraps the whole loop, so one bad item stops
     * the loop; items read before it stay in the list, and the ones after it are dropped.
     */
    private void getadapterresponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The whole body is logged before parsing, so it is visible in the log even when
            // parsing fails.
            Log.e("dcndc", response);
            // As in getslider, an object with length n yields items "1" to "n-1".
            for (int i = 1; i < jsonObject.length(); i++) {
                JSONObject jb = jsonObject.getJSONObject(String.valueOf(i));
                String appName = jb.getString("tapp_name");
                String appIcon = jb.getString("tapp_icon");
                String packageName = jb.getString("tapp_package");
                Log.e("Respo", appName);
                icDatas ins = new icDatas();
                ins.setApp_icon(appIcon);
                ins.setApp_name(appName);
                ins.setPackage_name(packageName);
                FilesVariableData.models.add(ins);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the promoted-app list for this package, with a second fixed argument, and passes a
     * non-null successful body to getadapterresponse.
     */
    private void getResponse() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(FilesVariableData.BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        retrofit2.Call<String> responsecall = retrofit.create(CallUrls.class).getdata(getPackageName(), "trads");
        responsecall.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.i("Responsestringddd", String.valueOf(response.body()));
                if (!response.isSuccessful()) {
                    return;
                }
                if (response.body() != null) {
                    Log.i("onSuccess", response.body());
                    getadapterresponse(response.body());
                } else {
                    Log.i("onEmptyResponse", "Returned empty response");
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // This is the only one of the Retrofit fetches that logs its transport failure,
                // using the throwable's message.
                Log.e("WEEE", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Fetches the ad-settings reply. It is the only path that reaches responsedata, and so the
     * only one that starts the ad SDKs. A failed request is ignored, leaving the SDKs unstarted
     * for this process.
     */
    private void getResponsead() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(FilesVariableData.BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        retrofit2.Call<String> responsecall = retrofit.create(CallUrls.class).getad(getPackageName());
        responsecall.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                if (response.body() != null) {
                    Log.i("onSuccess", response.body());
                    responsedata(response.body());
                } else {
                    Log.i("onEmptyResponse", "Returned empty response");
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Posts a fixed packagename value, not getPackageName(), so the reply does not depend on the
     * installed package id. It is public and can be called again; each successful call appends new
     * models to xnsvideo_data.
     */
    public void FatchStartApps() {
        RequestParams params = new RequestParams();
        params.put("packagename", "com.burji.livecrittv");

        // JsonHttpResponseHandler parses the body before calling back. Only a body that parses as
        // a JSON object reaches this onSuccess overload; bodies that fail to parse end in an
        // onFailure method.
        client_start.post("https://ads.example/adservice/service.php", params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int i, Header[] headers, JSONObject response) {

                Log.e("Response : ", response.toString());
                try {
                    // Builds a new JSONObject from the received one's string form, so the fields
                    // below are read from a parsed copy with the same content.
                    response = new JSONObject(String.valueOf(response));
                    // A missing or non-numeric "success" throws to the catch, which reports
                    // onStartAdError. Any value other than 1 skips parsing and calls neither
                    // listener method.
                    success = response.getInt("success");
                    if (success == 1) {
                        JSONArray jsonarray = response.getJSONArray("data");

                        // One model per array element. If the array is empty the loop does
                        // nothing, yet onStartAdLoaded is still called below, with xnsvideo_data
                        // and Live_ConstActivity left unchanged.
                        for (int j = 0; j < jsonarray.length(); j++) {

                            JSONObject object = jsonarray.getJSONObject(j);
                            Log.i("ARRAY : ", "" + object);
                            // Every key read below is required. A missing key in any element
                            // throws, stopping the loop: models for earlier elements are already
                            // in xnsvideo_data, and the listener gets onStartAdError instead of
                            // onStartAdLoaded.
                            check_localad = object.getBoolean("check_localad");
                            String Gamezop = object.getString("gamezop_url");
                            String Qureka = object.getString("qureka_url");
                            String Three = object.getString("three_url");
                            String StartappAd = object.getString("startappid");
                            String name_startAd_btn = object.getString("check_startnowgamebtnmode");
                            String name_innerAd = object.getString("check_innergamemode");
                            String startcardmode = object.getString("check_startcardmode");
                            String exitcardmode = object.getString("check_exitcardmode");
                            String admob_InterAd = object.getString("admob_interid");
                            String admob_BannerAd = object.getString("admob_bannerid");
                            String admob_NativeAd = object.getString("admob_nativeid");
                            String admob_OpenAd = object.getString("admob_openadid");
                            String onesignal_id = object.getString("onesignalid");
                            String fb_interstial_ad = object.getString("chkintergamead");
                            String inter_ad_duration = object.getString("interad_duration");
                            String fb_img_1 = object.getString("image1");
                            String fb_img_2 = object.getString("image2");
                            String fb_img_3 = object.getString("image3");
                            String fb_img_url_1 = object.getString("squarecard_1");
                            String fb_img_url_2 = object.getString("squarecard_2");
                            String fb_img_url_3 = object.getString("squarecard_3");
                            String fb_img_url_4 = object.getString("squarecard_4");
                            String fb_img_url_5 = object.getString("squarecard_5");
                            String fb_img_url_6 = object.getString("squarecard_6");
                            // These assignments also overwrite the instance fields declared above,
                            // which is why those fields end up holding the last element's values.
                            startonenativemode = object.getString("startonenativemode");
                            String fb_startonenativead = object.getString("fb_startonenativead");
                            startnownativemode = object.getString("startnownativemode");
                            String fb_startnownativead = object.getString("fb_startnownativead");
                            mainnativemode = object.getString("mainnativemode");
                            String fb_mainnativead = object.getString("fb_mainnativead");
                            mainundernativemode = object.getString("mainundernativemode");
                            String fb_mainundernativead = object.getString("fb_mainundernativead");
                            recentmatchnativemode = object.getString("recentmatchnativemode");
                            String fb_recentmatchnativead = object.getString("fb_recentmatchnativead");
                            venuesnativemode = object.getString("venuesnativemode");
                            String fb_venuesnativead = object.getString("fb_venuesnativead");
                            winnerlistnativemode = object.getString("winnerlistnativemode");
                            String fb_winnerlistnativead = object.getString("fb_winnerlistnativead");
                            exitnativeadmode = object.getString("exitnativeadmode");
                            String fb_exitnativead = object.getString("fb_exitnativead");
                            pointlistsmlntivemode = object.getString("pointlistsmlntivemode");
                            String fb_pointlistsmlntivead = object.getString("fb_pointlistsmlntivead");
                            recordsmallnativemode = object.getString("recordsmallnativemode");
                            String fb_recordsmallnativead = object.getString("fb_recordsmallnativead");
                            repreviewssmallntivemode = object.getString("repreviewssmallntivemode");
                            String fb_repreviewssmallntivead = object.getString("fb_repreviewssmallntivead");
                            schedulesmallnativemode = object.getString("schedulesmallnativemode");
                            String fb_schedulesmallnativead = object.getString("fb_schedulesmallnativead");
                            livescoresmallnativemode = object.getString("livescoresmallnativemode");
                            String fb_livescoresmallnativead = object.getString("fb_livescoresmallnativead");
                            startonebannermode = object.getString("startonebannermode");
                            String fb_startonebannerad = object.getString("fb_startonebannerad");
                            startnowbannermode = object.getString("startnowbannermode");
                            String fb_startnowbannerad = object.getString("fb_startnowbannerad");
                            mainbannermode = object.getString("mainbannermode");
                            String fb_mainbannerad = object.getString("fb_mainbannerad");
                            recentmatchbannermode = object.getString("recentmatchbannermode");
                            String fb_recentmatchbannerad = object.getString("fb_recentmatchbannerad");
                            recordsbannermode = object.getString("recordsbannermode");
                            String fb_recordsbannerad = object.getString("fb_recordsbannerad");
                            pointlistbannermode = object.getString("pointlistbannermode");
                            String fb_pointlistbannerad = object.getString("fb_pointlistbannerad");
                            repreviewsbannermode = object.getString("repreviewsbannermode");
                            String fb_repreviewsbannerad = object.getString("fb_repreviewsbannerad");
                            schedulebannermode = object.getString("schedulebannermode");
                            String fb_schedulebannerad = object.getString("fb_schedulebannerad");
                            venuesbannermode = object.getString("venuesbannermode");
                            String fb_venuesbannerad = object.getString("fb_venuesbannerad");
                            matchdetailsbannermode = object.getString("matchdetailsbannermode");
                            String fb_matchdetailsbannerad = object.getString("fb_matchdetailsbannerad");
                            livescorebannermode = object.getString("livescorebannermode");
                            String fb_livescorebannerad = object.getString("fb_livescorebannerad");
                            winnerlistbannermode = object.getString("winnerlistbannermode");
                            String fb_winnerlistbannerad = object.getString("fb_winnerlistbannerad");
                            exitbanneradmode = object.getString("exitbanneradmode");
                            String fb_exitbannerad = object.getString("fb_exitbannerad");
                            app_openappmode = object.getString("app_openappmode");
                            splashmode = object.getString("splashmode");
                            String fb_splash_inter = object.getString("fb_splash_inter");
                            tatostartmode = object.getString("tatostartmode");
                            String fb_tatostartinter = object.getString("fb_tatostartinter");
                            startnowbtnmode = object.getString("startnowbtnmode");
                            String fb_startnowbtninter = object.getString("fb_startnowbtninter");
                            startnowbackmode = object.getString("startnowbackmode");
                            String fb_startnowbackinter = object.getString("fb_startnowbackinter");
                            startonebackmode = object.getString("startonebackmode");
                            String fb_startonebackinter = object.getString("fb_startonebackinter");
                            mainallbtnmode = object.getString("mainallbtnmode");
                            String fb_mainallbtninter = object.getString("fb_mainallbtninter");
                            mainbackmode = object.getString("mainbackmode");
                            String fb_mainbackinter = object.getString("fb_mainbackinter");
                            recentmatchmode = object.getString("recentmatchmode");
                            String fb_recentmatchinter = object.getString("fb_recentmatchinter");
                            underallbackmode = object.getString("underallbackmode");
                            String fb_underallbackinter = object.getString("fb_underallbackinter");
                            nextunderallbackmode = object.getString("nextunderallbackmode");
                            String fb_nextunderallbackinter = object.getString("fb_nextunderallbackinter");
                            recordsmatchmode = object.getString("recordsmatchmode");
                            String fb_recordsmatchinter = object.getString("fb_recordsmatchinter");
                            livescorelistmode = object.getString("livescorelistmode");
                            String fb_livescorelistinter = object.getString("fb_livescorelistinter");
                            exitnomode = object.getString("exitnomode");
                            String fb_exitnointer = object.getString("fb_exitnointer");
                            exityesmode = object.getString("exityesmode");
                            String fb_exityesinter = object.getString("fb_exityesinter");

                            String base_url = object.getString("base_url");
                            String team_url = object.getString("team_url");
                            String image_url = object.getString("image_url");
                            String schedule_url = object.getString("schedule_url");
                            String point_url = object.getString("point_url");
                            String playcricket_url = object.getString("playcricket_url");
                            String privacypolicy = object.getString("privacypolicy");

                            // A fresh model per element, so each entry in xnsvideo_data keeps that
                            // element's values even though the instance fields are reused.
                            Livee_MyXomiModel model = new Livee_MyXomiModel();

                            model.setCheck_localad(check_localad);
                            model.setGamezop_url(Gamezop);
                            model.setqureka_url(Qureka);
                            model.setthree_url(Three);
                            model.setchkintergamead(fb_interstial_ad);
                            model.setinterad_duration(inter_ad_duration);
                            model.setimage1(fb_img_1);
                            model.setimage2(fb_img_2);
                            model.setimage3(fb_img_3);
                            model.setsquarecard_1(fb_img_url_1);
                            model.setsquarecard_2(fb_img_url_2);
                            model.setsquarecard_3(fb_img_url_3);
                            model.setsquarecard_4(fb_img_url_4);
                            model.setsquarecard_5(fb_img_url_5);
                            model.setsquarecard_6(fb_img_url_6);
                            model.setcheck_startnowgamebtnmode(name_startAd_btn);
                            model.setcheck_innergamemode(name_innerAd);
                            model.setcheck_exitcardmode(exitcardmode);
                            model.setcheck_startcardmode(startcardmode);

                            model.setstartonenativemode(startonenativemode);
                            model.setstartnownativemode(startnownativemode);
                            model.setmainnativemode(mainnativemode);
                            model.setmainundernativemode(mainundernativemode);
                            model.setrecentmatchnativemode(recentmatchnativemode);
                            model.setvenuesnativemode(venuesnativemode);
                            model.setwinnerlistnativemode(winnerlistnativemode);
                            model.setrepreviewssmallntivemode(repreviewssmallntivemode);
                            model.setschedulesmallnativemode(schedulesmallnativemode);
                            model.setrecordsmallnativemode(recordsmallnativemode);
                            model.setpointlistsmlntivemode(pointlistsmlntivemode);
                            model.setmainbannermode(mainbannermode);
                            model.setrecentmatchbannermode(recentmatchbannermode);
                            model.setrecordsbannermode(recordsbannermode);
                            model.setpointlistbannermode(pointlistbannermode);
                            model.setrepreviewsbannermode(repreviewsbannermode);
                            model.setschedulebannermode(schedulebannermode);
                            model.setvenuesbannermode(venuesbannermode);
                            model.setmatchdetailsbannermode(matchdetailsbannermode);
                            model.setlivescorebannermode(livescorebannermode);
                            model.setwinnerlistbannermode(winnerlistbannermode);
                            model.setexitbanneradmode(exitbanneradmode);
                            model.setexitnomode(exitnomode);
                            model.setunderallbackmode(underallbackmode);
                            model.setnextunderallbackmode(nextunderallbackmode);
                            model.setlivescorelistmode(livescorelistmode);
                            model.setrecentmatchmode(recentmatchmode);
                            model.setmainbackmode(mainbackmode);
                            model.setstartnowbackmode(startnowbackmode);
                            model.setstartonebannermode(startonebannermode);
                            model.setstartnowbannermode(startnowbannermode);
                            model.setexitnativeadmode(exitnativeadmode);
                            model.setsplashmode(splashmode);
                            model.setapp_openappmode(app_openappmode);
                            model.settatostartmode(tatostartmode);
                            model.setstartnowbtnmode(startnowbtnmode);
                            model.setmainallbtnmode(mainallbtnmode);
                            model.setlivescoresmallnativemode(livescoresmallnativemode);
                            model.setrecordsmatchmode(recordsmatchmode);
                            model.setstartonebackmode(startonebackmode);
                            model.setexityesmode(exityesmode);


                            model.setstartappid(StartappAd);
                            model.setbase_url(base_url);
                            model.setteam_url(team_url);
                            model.setimage_url(image_url);
                            model.setschedule_url(schedule_url);
                            model.setpoint_url(point_url);
                            model.setplaycricket_url(playcricket_url);
                            model.setprivacypolicy(privacypolicy);
                            model.setAdmob_interid(admob_InterAd);
                            model.setAdmob_bannerid(admob_BannerAd);
                            model.setAdmob_nativeid(admob_NativeAd);
                            model.setadmob_openadid(admob_OpenAd);
                            model.setonesignalid(onesignal_id);
                            model.setfb_mainnativead(fb_mainnativead);
                            model.setfb_mainundernativead(fb_mainundernativead);
                            model.setfb_recentmatchnativead(fb_recentmatchnativead);
                            model.setfb_venuesnativead(fb_venuesnativead);
                            model.setfb_winnerlistnativead(fb_winnerlistnativead);
                            model.setfb_pointlistbannerad(fb_pointlistbannerad);
                            model.setfb_repreviewsbannerad(fb_repreviewsbannerad);
                            model.setfb_schedulebannerad(fb_schedulebannerad);
                            model.setfb_venuesbannerad(fb_venuesbannerad);
                            model.setfb_matchdetailsbannerad(fb_matchdetailsbannerad);
                            model.setfb_livescorebannerad(fb_livescorebannerad);
                            model.setfb_winnerlistbannerad(fb_winnerlistbannerad);
                            model.setfb_exitbannerad(fb_exitbannerad);
                            model.setfb_mainbannerad(fb_mainbannerad);
                            model.setfb_recentmatchbannerad(fb_recentmatchbannerad);
                            model.setfb_recordsbannerad(fb_recordsbannerad);
                            model.setfb_mainallbtninter(fb_mainallbtninter);
                            model.setfb_livescoresmallnativead(fb_livescoresmallnativead);
                            model.setfb_recordsmatchinter(fb_recordsmatchinter);
                            model.setfb_startonebannerad(fb_startonebannerad);
                            model.setfb_startnowbannerad(fb_startnowbannerad);
                            model.setfb_startonenativead(fb_startonenativead);
                            model.setfb_startnownativead(fb_startnownativead);
                            model.setfb_repreviewssmallntivead(fb_repreviewssmallntivead);
                            model.setfb_schedulesmallnativead(fb_schedulesmallnativead);
                            model.setfb_recordsmallnativead(fb_recordsmallnativead);
                            model.setfb_pointlistsmlntivead(fb_pointlistsmlntivead);

                            model.setFb_exitnativead(fb_exitnativead);
                            model.setFb_splash_inter(fb_splash_inter);
                            model.setFb_tatostartinter(fb_tatostartinter);
                            model.setfb_startonebackinter(fb_startonebackinter);
                            model.setfb_exitnointer(fb_exitnointer);
                            model.setfb_underallbackinter(fb_underallbackinter);
                            model.setfb_nextunderallbackinter(fb_nextunderallbackinter);
                            model.setfb_livescorelistinter(fb_livescorelistinter);
                            model.setfb_recentmatchinter(fb_recentmatchinter);
                            model.setfb_mainbackinter(fb_mainbackinter);
                            model.setfb_startnowbackinter(fb_startnowbackinter);
                            model.setfb_startnowbtninter(fb_startnowbtninter);
                            model.setFb_exityesinter(fb_exityesinter);
                            // Only the first element's ids are published to the Live_ConstActivity
                            // statics; ids in later elements are kept only in their models.
                            // ADMOB_FETCH_IDS is set after the ids are stored, so a true value
                            // means those statics hold values taken from a reply.
                            if (j == 0) {
                                Live_ConstActivity.ADMOB_INTER_AD = admob_InterAd;
                                Live_ConstActivity.ADMOB_BANNER_AD = admob_BannerAd;
                                Live_ConstActivity.ADMOB_NATIVE_AD = admob_NativeAd;
                                Live_ConstActivity.ADMOB_OPEN_AD = admob_OpenAd;
                                Live_ConstActivity.STARTAPPAD = StartappAd;
                                Live_ConstActivity.PRIVACY_POLICY = privacypolicy;
                                Live_ConstActivity.ADMOB_FETCH_IDS = true;
                                Live_ConstActivity.ONESIGNAL_AD = onesignal_id;
                            }
                            // The model is added after the statics are set for element 0, so once
                            // the first model is in the list those statics are already filled.
                            xnsvideo_data.add(model);
                        }
                        // Called once, after the whole array is parsed without a JSONException.
                        if (startAdListener != null) {
                            startAdListener.onStartAdLoaded();
                        }
                    }
                } catch (JSONException e) {
                    // Any JSONException above, from a missing key or a wrong type, ends up here;
                    // models added before it remain in xnsvideo_data.
                    e.printStackTrace();
                    if (startAdListener != null) {
                        startAdListener.onStartAdError();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable error) {
                Log.e("Response : ", String.valueOf(responseString));
                if (startAdListener != null) {
                    startAdListener.onStartAdError();
                }
            }

            // The client may retry a request. Each retry reports onStartAdError, so a listener can
            // receive errors followed later by onStartAdLoaded for the same call.
            @Override
            public void onRetry(int retryNo) {
                super.onRetry(retryNo);
                if (startAdListener != null) {
                    startAdListener.onStartAdError();
                }
            }

            // Called when the server's error reply parses as a JSON object. The super call keeps
            // the library's default handling before the listener is told.
            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                if (startAdListener != null) {
                    startAdListener.onStartAdError();
                }
            }
        });
    }

    /**
     * Callback pair for FatchStartApps. Neither method is guaranteed to run only once: retries can
     * produce several onStartAdError calls, and a reply whose success is not 1 calls neither
     * method.
     */
    public interface StartAdListener {
        void onStartAdLoaded();

        void onStartAdError();
    }

}
