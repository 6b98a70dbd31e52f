/*
 * Shows a full-screen splash layout, posts one form request, and turns the JSON reply into
 * Livee_MyXomiModel entries kept in the shared static list xnsvideo_data. A reply with success 1
 * builds one model per element of its data array and copies the first element's ids into static
 * fields of Live_ConstActivity. Any other reply, a parse error or a transport failure instead
 * stores a single model filled with empty strings. Either way a Runnable runs splash_time
 * milliseconds after the outcome is handled and, depending on FilesVariableData flags, either
 * loads a full-screen ad first or moves on at once. Every path ends in nextactivity, which opens
 * StartActivity and finishes this screen.
 */
package com.dratevio.livecricketscore;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dratevio.livecricketscore.InitDataCalling.FilesVariableData;
import com.dratevio.livecricketscore.InitDataCalling.StartActivity;
import com.dratevio.livecricketscore.InitDataCalling.icFullAd;
import com.dratevio.livecricketscore.InitDataCalling.icFullAdFacebook;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lives only until nextactivity runs; all network work finishes in callbacks on this instance, so
 * members written while parsing, such as success and check_localad, are still there when the
 * failure path reads them.
 */
public class Livee_SplashScreen extends AppCompatActivity {

    /**
     * Delay in milliseconds, counted from when the reply or failure is handled rather than from
     * launch: a reply that takes 1200 ms moves the app on at about 5200 ms after the request was
     * sent.
     */
    private static final int splash_time = 4000;
    private Timer timer;
    private Context mContext;
    private Activity activity;
    /**
     * Sends the one configuration POST; the library reports the outcome by calling the handler
     * methods passed to post below.
     */
    AsyncHttpClient client_snaptube = new AsyncHttpClient();
    private Dialog progressDialog;
    private long loadTime = 0;

    /**
     * Per-placement mode values read from each data element; as instance fields they end up
     * holding the last element's values, while each element's values are also copied into that
     * element's own model.
     */
    String startonebannermode, /*ads type*/
            startnowbannermode,  /*ads type*/
            mainbannermode,  /*ads type*/
            recentmatchbannermode,  /*ads type*/
            recordsbannermode,  /*ads type*/
            pointlistbannermode,  /*ads type*/
            repreviewsbannermode,  /*ads type*/
            schedulebannermode,  /*ads type*/
            venuesbannermode,  /*ads type*/
            matchdetailsbannermode,  /*ads type*/
            livescorebannermode,  /*ads type*/
            winnerlistbannermode,  /*ads type*/
            exitbanneradmode,  /*ads type*/
            startonenativemode,  /*ads type*/
            startnownativemode,  /*ads type*/
            mainnativemode, /*ads type*/
            mainundernativemode,/*ads type*/
            recentmatchnativemode,/*ads type*/
            venuesnativemode,/*ads type*/
            winnerlistnativemode,/*ads type*/
            repreviewssmallntivemode,  /*ads type*/
            schedulesmallnativemode,  /*ads type*/
            recordsmallnativemode,  /*ads type*/
            pointlistsmlntivemode,  /*ads type*/
            livescoresmallnativemode,  /*ads type*/
            exitnativeadmode,  /*ads type*/
            splashmode,  /*ads type*/
            app_openappmode,  /*ads type*/
            tatostartmode,  /*ads type*/
            startnowbtnmode,  /*ads type*/
            startonebackmode,  /*ads type*/
            mainallbtnmode, /*ads type*/
            recordsmatchmode, /*ads type*/
            mainbackmode, /*ads type*/
            recentmatchmode, /*ads type*/
            underallbackmode,
            nextunderallbackmode,
            livescorelistmode,
            exitnomode,
            exityesmode,
            startnowbackmode; /*ads type*/
    /**
     * Written for every data element and read again by the fallback, so a failure before any
     * element is parsed passes false on, and a failure partway through the loop passes the last
     * parsed element's flag.
     */
    boolean check_localad;
    /**
     * Shared with other screens through the static field; both the parse path and the fallback
     * clear it before filling it, so it holds either one model per parsed element or exactly one
     * fallback model, not a mix of both.
     */
    static public ArrayList<Livee_MyXomiModel> xnsvideo_data = new ArrayList<>();
    /**
     * Stays 0 unless the reply carries an integer success field; only the value 1 selects the
     * parsing branch.
     */
    int success = 0;
    RelativeLayout admob_showing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All window setup lives in request(), which runs right after the base class has
        // initialised the activity.
        request();
    }

    /**
     * Prepares the window, inflates the layout, then starts the request; nothing here waits for
     * the reply, so the splash layout stays on screen until a callback schedules the move on.
     */
    private void request() {
        // Window features must be requested before setContentView, or the platform throws; the
        // flags call then hides the status bar for this window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.live_activity_splesh);

        Dialog dialog = new Dialog(this, R.style.Custom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = this;
        activity = this;
        // Also cleared in onResume, so it reads false whenever the screen comes to the foreground.
        isTimerStarted = false;
        // Sent last, after the window and layout are ready; the result comes back later through
        // the handler's callbacks.
        getdata_My11Circle();

    }

    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Posts one form request and handles three outcomes: a parsed reply with success 1, a reply
     * with any other success value, and failures of any kind; the last two both end in the
     * empty-string fallback.
     */
    private void getdata_My11Circle() {
        RequestParams params_ex = new RequestParams();
        // The request carries this fixed package name value, not the running app's own package
        // name read from the context.
        params_ex.put("packagename", "com.example.livecrittv");
        client_snaptube.post("https://adservice.example/adservice/adconfig.php", params_ex, new JsonHttpResponseHandler() {

            // Called by the library when the body parses as a JSON object; any JSONException
            // thrown inside, from a missing key or a wrong type, is caught below and routed to the
            // fallback.
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // Logs the whole reply at error level on every successful response, ids included.
                Log.e("Responsestart : ", response.toString());
                try {
                    // Re-parses the text of the already parsed reply into a separate object; every
                    // read below goes through this copy.
                    JSONObject obj = new JSONObject(String.valueOf(response));
                    // getInt throws when success is missing or not numeric, which jumps to the
                    // catch and so to the fallback before the list is touched.
                    success = obj.getInt("success");

                    // Locals that hold one element's values only long enough to copy them into
                    // that element's model; unlike the mode fields they do not outlive the
                    // callback.
                    String gamezop_url, qureka_url, three_url,
                            chkintergamead, interad_duration, image1, image2, image3,
                            squarecard_1, squarecard_2, squarecard_3,squarecard_4,squarecard_5,squarecard_6,
                            base_url, team_url, image_url, schedule_url, point_url, privacypolicy,
                            playcricket_url, Admob_interid, Admob_bannerid, Admob_nativeid,
                            admob_openadid, onesignalid, fb_mainnativead, fb_mainundernativead,
                            fb_recentmatchnativead, fb_venuesnativead, fb_winnerlistnativead, fb_pointlistbannerad,
                            fb_repreviewsbannerad, fb_schedulebannerad, fb_venuesbannerad, fb_matchdetailsbannerad,
                            fb_livescorebannerad, fb_winnerlistbannerad, fb_exitbannerad, fb_mainbannerad,
                            fb_recentmatchbannerad, fb_recordsbannerad, fb_mainallbtninter,
                            fb_livescoresmallnativead, fb_recordsmatchinter, fb_startonebannerad, fb_startnowbannerad,
                            fb_startonenativead, fb_startnownativead, fb_repreviewssmallntivead, fb_schedulesmallnativead,
                            fb_recordsmallnativead, fb_pointlistsmlntivead, fb_exitnativead, fb_splash_inter,
                            fb_tatostartinter, fb_startonebackinter, fb_exitnointer, fb_underallbackinter,
                            fb_nextunderallbackinter, fb_livescorelistinter, fb_recentmatchinter, fb_mainbackinter,
                            fb_startnowbackinter, fb_startnowbtninter, fb_exityesinter,
                            check_startnowgamebtnmode, check_innergamemode,check_startcardmode, check_exitcardmode,startappId;

                    // Any other value, for example 0, skips parsing entirely and reuses the
                    // failure path below.
                    if (success == 1) {
                        // getJSONArray throws when data is missing; an empty array runs the loop
                        // zero times, leaves the list empty and Live_ConstActivity untouched, yet
                        // the delayed move on is still scheduled.
                        JSONArray jsonarray_content = obj.getJSONArray("data");
                        // Cleared only after success and data were both read, so a reply that
                        // fails earlier leaves the clearing to the fallback.
                        xnsvideo_data.clear();
                        // One model per element in array order, so index 0 of xnsvideo_data
                        // matches element 0 of data.
                        for (int i = 0; i < jsonarray_content.length(); i++) {
                            JSONObject jsonObject = jsonarray_content.getJSONObject(i);
                            Log.i("ARRAY : ", "" + jsonObject);

                            // Every read below uses the throwing getters, so one missing key in
                            // any element aborts the whole loop; models already added stay in the
                            // list only until the fallback clears it.
                            check_localad = jsonObject.getBoolean("check_localad");
                            gamezop_url = jsonObject.getString("gamezop_url");
                            qureka_url = jsonObject.getString("qureka_url");
                            three_url = jsonObject.getString("three_url");
                            // The key is startappid in lower case while the local is startappId;
                            // the read must keep the key's spelling.
                            startappId = jsonObject.getString("startappid");

                            // Four check_ mode strings that are stored in the model but have no
                            // fb_ partner id.
                            check_startnowgamebtnmode = jsonObject.getString("check_startnowgamebtnmode");
                            check_innergamemode = jsonObject.getString("check_innergamemode");
                            check_startcardmode = jsonObject.getString("check_startcardmode");
                            check_exitcardmode = jsonObject.getString("check_exitcardmode");

                            // These ids, together with startappid, onesignalid and privacypolicy,
                            // also feed Live_ConstActivity when the element is the first one.
                            Admob_interid = jsonObject.getString("admob_interid");
                            Admob_bannerid = jsonObject.getString("admob_bannerid");
                            Admob_nativeid = jsonObject.getString("admob_nativeid");
                            admob_openadid = jsonObject.getString("admob_openadid");
                            onesignalid = jsonObject.getString("onesignalid");
                            chkintergamead = jsonObject.getString("chkintergamead");
                            interad_duration = jsonObject.getString("interad_duration");
                            image1 = jsonObject.getString("image1");
                            image2 = jsonObject.getString("image2");
                            image3 = jsonObject.getString("image3");

                            squarecard_1 = jsonObject.getString("squarecard_1");
                            squarecard_2 = jsonObject.getString("squarecard_2");
                            squarecard_3 = jsonObject.getString("squarecard_3");
                            squarecard_4 = jsonObject.getString("squarecard_4");
                            squarecard_5 = jsonObject.getString("squarecard_5");
                            squarecard_6 = jsonObject.getString("squarecard_6");

                            // Native placements come in pairs read one after the other: a mode
                            // string and the matching fb_ id.
                            startonenativemode = jsonObject.getString("startonenativemode");
                            fb_startonenativead = jsonObject.getString("fb_startonenativead");

                            startnownativemode = jsonObject.getString("startnownativemode");
                            fb_startnownativead = jsonObject.getString("fb_startnownativead");

                            mainnativemode = jsonObject.getString("mainnativemode");
                            fb_mainnativead = jsonObject.getString("fb_mainnativead");

                            mainundernativemode = jsonObject.getString("mainundernativemode");
                            fb_mainundernativead = jsonObject.getString("fb_mainundernativead");

                            recentmatchnativemode = jsonObject.getString("recentmatchnativemode");
                            fb_recentmatchnativead = jsonObject.getString("fb_recentmatchnativead");

                            venuesnativemode = jsonObject.getString("venuesnativemode");
                            fb_venuesnativead = jsonObject.getString("fb_venuesnativead");

                            winnerlistnativemode = jsonObject.getString("winnerlistnativemode");
                            fb_winnerlistnativead = jsonObject.getString("fb_winnerlistnativead");

                            exitnativeadmode = jsonObject.getString("exitnativeadmode");
                            fb_exitnativead = jsonObject.getString("fb_exitnativead");

                            pointlistsmlntivemode = jsonObject.getString("pointlistsmlntivemode");
                            fb_pointlistsmlntivead = jsonObject.getString("fb_pointlistsmlntivead");

                            recordsmallnativemode = jsonObject.getString("recordsmallnativemode");
                            fb_recordsmallnativead = jsonObject.getString("fb_recordsmallnativead");

                            repreviewssmallntivemode = jsonObject.getString("repreviewssmallntivemode");
                            fb_repreviewssmallntivead = jsonObject.getString("fb_repreviewssmallntivead");

                            schedulesmallnativemode = jsonObject.getString("schedulesmallnativemode");
                            fb_schedulesmallnativead = jsonObject.getString("fb_schedulesmallnativead");

                            livescoresmallnativemode = jsonObject.getString("livescoresmallnativemode");
                            fb_livescoresmallnativead = jsonObject.getString("fb_livescoresmallnativead");

                            // Banner placements follow the same pairing of mode string and fb_ id.
                            startonebannermode = jsonObject.getString("startonebannermode");
                            fb_startonebannerad = jsonObject.getString("fb_startonebannerad");

                            startnowbannermode = jsonObject.getString("startnowbannermode");
                            fb_startnowbannerad = jsonObject.getString("fb_startnowbannerad");

                            mainbannermode = jsonObject.getString("mainbannermode");
                            fb_mainbannerad = jsonObject.getString("fb_mainbannerad");

                            recentmatchbannermode = jsonObject.getString("recentmatchbannermode");
                            fb_recentmatchbannerad = jsonObject.getString("fb_recentmatchbannerad");

                            recordsbannermode = jsonObject.getString("recordsbannermode");
                            fb_recordsbannerad = jsonObject.getString("fb_recordsbannerad");

                            pointlistbannermode = jsonObject.getString("pointlistbannermode");
                            fb_pointlistbannerad = jsonObject.getString("fb_pointlistbannerad");

                            repreviewsbannermode = jsonObject.getString("repreviewsbannermode");
                            fb_repreviewsbannerad = jsonObject.getString("fb_repreviewsbannerad");

                            schedulebannermode = jsonObject.getString("schedulebannermode");
                            fb_schedulebannerad = jsonObject.getString("fb_schedulebannerad");

                            venuesbannermode = jsonObject.getString("venuesbannermode");
                            fb_venuesbannerad = jsonObject.getString("fb_venuesbannerad");

                            matchdetailsbannermode = jsonObject.getString("matchdetailsbannermode");
                            fb_matchdetailsbannerad = jsonObject.getString("fb_matchdetailsbannerad");

                            livescorebannermode = jsonObject.getString("livescorebannermode");
                            fb_livescorebannerad = jsonObject.getString("fb_livescorebannerad");

                            winnerlistbannermode = jsonObject.getString("winnerlistbannermode");
                            fb_winnerlistbannerad = jsonObject.getString("fb_winnerlistbannerad");

                            exitbanneradmode = jsonObject.getString("exitbanneradmode");
                            fb_exitbannerad = jsonObject.getString("fb_exitbannerad");

                            // The only mode read here without an fb_ partner.
                            app_openappmode = jsonObject.getString("app_openappmode");

                            // Interstitial placements: each mode is paired with an fb_ id whose
                            // name ends in inter.
                            splashmode = jsonObject.getString("splashmode");
                            fb_splash_inter = jsonObject.getString("fb_splash_inter");

                            tatostartmode = jsonObject.getString("tatostartmode");
                            fb_tatostartinter = jsonObject.getString("fb_tatostartinter");

                            startnowbtnmode = jsonObject.getString("startnowbtnmode");
                            fb_startnowbtninter = jsonObject.getString("fb_startnowbtninter");

                            startnowbackmode = jsonObject.getString("startnowbackmode");
                            fb_startnowbackinter = jsonObject.getString("fb_startnowbackinter");

                            startonebackmode = jsonObject.getString("startonebackmode");
                            fb_startonebackinter = jsonObject.getString("fb_startonebackinter");

                            mainallbtnmode = jsonObject.getString("mainallbtnmode");
                            fb_mainallbtninter = jsonObject.getString("fb_mainallbtninter");

                            mainbackmode = jsonObject.getString("mainbackmode");
                            fb_mainbackinter = jsonObject.getString("fb_mainbackinter");

                            recentmatchmode = jsonObject.getString("recentmatchmode");
                            fb_recentmatchinter = jsonObject.getString("fb_recentmatchinter");

                            underallbackmode = jsonObject.getString("underallbackmode");
                            fb_underallbackinter = jsonObject.getString("fb_underallbackinter");

                            nextunderallbackmode = jsonObject.getString("nextunderallbackmode");
                            fb_nextunderallbackinter = jsonObject.getString("fb_nextunderallbackinter");

                            recordsmatchmode = jsonObject.getString("recordsmatchmode");
                            fb_recordsmatchinter = jsonObject.getString("fb_recordsmatchinter");

                            livescorelistmode = jsonObject.getString("livescorelistmode");
                            fb_livescorelistinter = jsonObject.getString("fb_livescorelistinter");

                            exitnomode = jsonObject.getString("exitnomode");
                            fb_exitnointer = jsonObject.getString("fb_exitnointer");

                            exityesmode = jsonObject.getString("exityesmode");
                            fb_exityesinter = jsonObject.getString("fb_exityesinter");

                            // Content URLs and the policy link close the element; of these only
                            // privacypolicy is also copied into Live_ConstActivity.
                            base_url = jsonObject.getString("base_url");
                            team_url = jsonObject.getString("team_url");
                            image_url = jsonObject.getString("image_url");
                            schedule_url = jsonObject.getString("schedule_url");
                            point_url = jsonObject.getString("point_url");
                            playcricket_url = jsonObject.getString("playcricket_url");
                            privacypolicy = jsonObject.getString("privacypolicy");
                            // A fresh model per element, so entries in the shared list never share
                            // an object.
                            Livee_MyXomiModel contact = new Livee_MyXomiModel();

                            // Copies every value read above into the model; the setter order
                            // differs from the read order, but each setter receives its own
                            // matching local.
                            contact.setCheck_localad(check_localad);
                            contact.setGamezop_url(gamezop_url);
                            contact.setqureka_url(qureka_url);
                            contact.setthree_url(three_url);

                            contact.setchkintergamead(chkintergamead);
                            contact.setinterad_duration(interad_duration);
                            contact.setimage1(image1);
                            contact.setimage2(image2);
                            contact.setimage3(image3);

                            contact.setsquarecard_1(squarecard_1);
                            contact.setsquarecard_2(squarecard_2);
                            contact.setsquarecard_3(squarecard_3);
                            contact.setsquarecard_4(squarecard_4);
                            contact.setsquarecard_5(squarecard_5);
                            contact.setsquarecard_6(squarecard_6);

                            contact.setcheck_startnowgamebtnmode(check_startnowgamebtnmode);
                            contact.setcheck_innergamemode(check_innergamemode);
                            contact.setcheck_exitcardmode(check_exitcardmode);
                            contact.setcheck_startcardmode(check_startcardmode);


                            contact.setstartonenativemode(startonenativemode);
                            contact.setstartnownativemode(startnownativemode);
                            contact.setmainnativemode(mainnativemode);
                            contact.setmainundernativemode(mainundernativemode);
                            contact.setrecentmatchnativemode(recentmatchnativemode);
                            contact.setvenuesnativemode(venuesnativemode);
                            contact.setwinnerlistnativemode(winnerlistnativemode);
                            contact.setrepreviewssmallntivemode(repreviewssmallntivemode);
                            contact.setschedulesmallnativemode(schedulesmallnativemode);
                            contact.setrecordsmallnativemode(recordsmallnativemode);
                            contact.setpointlistsmlntivemode(pointlistsmlntivemode);
                            contact.setmainbannermode(mainbannermode);
                            contact.setrecentmatchbannermode(recentmatchbannermode);
                            contact.setrecordsbannermode(recordsbannermode);
                            contact.setpointlistbannermode(pointlistbannermode);
                            contact.setrepreviewsbannermode(repreviewsbannermode);
                            contact.setschedulebannermode(schedulebannermode);
                            contact.setvenuesbannermode(venuesbannermode);

                            contact.setmatchdetailsbannermode(matchdetailsbannermode);
                            contact.setlivescorebannermode(livescorebannermode);
                            contact.setwinnerlistbannermode(winnerlistbannermode);
                            contact.setexitbanneradmode(exitbanneradmode);
                            contact.setexitnomode(exitnomode);
                            contact.setunderallbackmode(underallbackmode);

                            contact.setnextunderallbackmode(nextunderallbackmode);
                            contact.setlivescorelistmode(livescorelistmode);
                            contact.setrecentmatchmode(recentmatchmode);
                            contact.setmainbackmode(mainbackmode);
                            contact.setstartnowbackmode(startnowbackmode);
                            contact.setstartonebannermode(startonebannermode);
                            contact.setstartnowbannermode(startnowbannermode);
                            contact.setexitnativeadmode(exitnativeadmode);
                            contact.setsplashmode(splashmode);
                            contact.setapp_openappmode(app_openappmode);
                            contact.settatostartmode(tatostartmode);
                            contact.setstartnowbtnmode(startnowbtnmode);
                            contact.setmainallbtnmode(mainallbtnmode);
                            contact.setlivescoresmallnativemode(livescoresmallnativemode);
                            contact.setrecordsmatchmode(recordsmatchmode);
                            contact.setstartonebackmode(startonebackmode);
                            contact.setexityesmode(exityesmode);

                            // Kept per element in the model, and for element 0 also in
                            // Live_ConstActivity.STARTAPPAD.
                            contact.setstartappid(startappId);

                            contact.setbase_url(base_url);
                            contact.setteam_url(team_url);
                            contact.setimage_url(image_url);
                            contact.setschedule_url(schedule_url);
                            contact.setpoint_url(point_url);
                            contact.setplaycricket_url(playcricket_url);

                            contact.setprivacypolicy(privacypolicy);

                            // Each element keeps its own ids in its model, even though only
                            // element 0's ids reach the static fields.
                            contact.setAdmob_interid(Admob_interid);
                            contact.setAdmob_bannerid(Admob_bannerid);
                            contact.setAdmob_nativeid(Admob_nativeid);
                            contact.setadmob_openadid(admob_openadid);
                            contact.setonesignalid(onesignalid);

                            contact.setfb_mainnativead(fb_mainnativead);
                            contact.setfb_mainundernativead(fb_mainundernativead);
                            contact.setfb_recentmatchnativead(fb_recentmatchnativead);
                            contact.setfb_venuesnativead(fb_venuesnativead);
                            contact.setfb_winnerlistnativead(fb_winnerlistnativead);
                            contact.setfb_pointlistbannerad(fb_pointlistbannerad);
                            contact.setfb_repreviewsbannerad(fb_repreviewsbannerad);
                            contact.setfb_schedulebannerad(fb_schedulebannerad);
                            contact.setfb_venuesbannerad(fb_venuesbannerad);
                            contact.setfb_matchdetailsbannerad(fb_matchdetailsbannerad);
                            contact.setfb_livescorebannerad(fb_livescorebannerad);
                            contact.setfb_winnerlistbannerad(fb_winnerlistbannerad);
                            contact.setfb_exitbannerad(fb_exitbannerad);
                            contact.setfb_mainbannerad(fb_mainbannerad);
                            contact.setfb_recentmatchbannerad(fb_recentmatchbannerad);
                            contact.setfb_recordsbannerad(fb_recordsbannerad);
                            contact.setfb_mainallbtninter(fb_mainallbtninter);
                            contact.setfb_livescoresmallnativead(fb_livescoresmallnativead);
                            contact.setfb_recordsmatchinter(fb_recordsmatchinter);
                            contact.setfb_startonebannerad(fb_startonebannerad);
                            contact.setfb_startnowbannerad(fb_startnowbannerad);
                            contact.setfb_startonenativead(fb_startonenativead);
                            contact.setfb_startnownativead(fb_startnownativead);
                            contact.setfb_repreviewssmallntivead(fb_repreviewssmallntivead);
                            contact.setfb_schedulesmallnativead(fb_schedulesmallnativead);
                            contact.setfb_recordsmallnativead(fb_recordsmallnativead);
                            contact.setfb_pointlistsmlntivead(fb_pointlistsmlntivead);
                            contact.setFb_exitnativead(fb_exitnativead);
                            contact.setFb_splash_inter(fb_splash_inter);
                            contact.setFb_tatostartinter(fb_tatostartinter);
                            contact.setfb_startonebackinter(fb_startonebackinter);
                            contact.setfb_exitnointer(fb_exitnointer);
                            contact.setfb_underallbackinter(fb_underallbackinter);
                            contact.setfb_nextunderallbackinter(fb_nextunderallbackinter);
                            contact.setfb_livescorelistinter(fb_livescorelistinter);
                            contact.setfb_recentmatchinter(fb_recentmatchinter);
                            contact.setfb_mainbackinter(fb_mainbackinter);
                            contact.setfb_startnowbackinter(fb_startnowbackinter);
                            contact.setfb_startnowbtninter(fb_startnowbtninter);
                            contact.setFb_exityesinter(fb_exityesinter);

                            // The first entry supplies the global ad ids
                            if (i == 0) {
                                // The static copies let other screens read these ids without going
                                // through xnsvideo_data; later elements never overwrite them
                                // because of the index check.
                                Live_ConstActivity.ADMOB_INTER_AD = Admob_interid;
                                Live_ConstActivity.ADMOB_BANNER_AD = Admob_bannerid;
                                Live_ConstActivity.ADMOB_NATIVE_AD = Admob_nativeid;
                                Live_ConstActivity.ADMOB_OPEN_AD = admob_openadid;
                                Live_ConstActivity.STARTAPPAD = startappId;
                                Live_ConstActivity.PRIVACY_POLICY = privacypolicy;
                                // Set only in this branch, so it keeps whatever it held before
                                // when the reply fails, carries a success other than 1 or has an
                                // empty data array.
                                Live_ConstActivity.ADMOB_FETCH_IDS = true;
                                Live_ConstActivity.ONESIGNAL_AD = onesignalid;
                            }


                            // Added after the static copy, so a model reaches the list only once
                            // every key of its element was read without error.
                            xnsvideo_data.add(contact);

                        }


                        // Scheduled once, after the loop completes; the no-argument Handler binds
                        // to the looper of the thread running this callback, so run() executes on
                        // that same thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The splash-ad decision reads FilesVariableData, not the values
                                // just parsed, so it follows whatever those static fields hold at
                                // this moment.
                                if (FilesVariableData.splash_is_Inter) {
                                    // Compared ignoring case, so a mode value that differs from
                                    // the literal only in letter case still takes this branch.
                                    if (FilesVariableData.ad_mode_splash.equalsIgnoreCase("admob")) {
                                        // Without a connection the ad load is skipped and the app
                                        // moves on at once instead of waiting for a callback.
                                        if (icFullAd.isInternetOn(Livee_SplashScreen.this)) {
                                            icFullAd.getInstance().loadintertialads(Livee_SplashScreen.this, FilesVariableData.splash_admob_inter_id, new icFullAd.MyCallback() {
                                                @Override
                                                public void callbackCall() {
                                                    // The move on waits until icFullAd calls
                                                    // callbackCall, so how long the splash stays after
                                                    // the delay depends on that class.
                                                    nextactivity();
                                                }
                                            });
                                        } else {
                                            nextactivity();
                                        }
                                    } else if (FilesVariableData.ad_mode_splash.equalsIgnoreCase("qureka")) {
                                        // This mode shows no splash ad and moves on as soon as the
                                        // delay ends.
                                        nextactivity();
                                    } else {
                                        // Every other mode value, including an empty string, falls
                                        // through to the icFullAdFacebook path.
                                        if (icFullAdFacebook.isInternetOn(Livee_SplashScreen.this)) {
                                            icFullAdFacebook.getInstance().loadintertialads(Livee_SplashScreen.this, FilesVariableData.splash_facebook_inter_id, new icFullAdFacebook.MyCallback() {
                                                @Override
                                                public void callbackCall() {
                                                    // As above, the move on waits for icFullAdFacebook
                                                    // to call callbackCall.
                                                    nextactivity();
                                                }
                                            });
                                        } else {
                                            nextactivity();
                                        }
                                    }

                                } else {
                                    // With splash_is_Inter false the mode string is never read.
                                    nextactivity();
                                }
                            }
                        }, splash_time);

                    } else {
                        // Calls the string overload directly with a null body and no throwable, so
                        // a rejected reply ends in the same fallback as a network failure.
                        onFailure(statusCode, headers, (String) null, null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Passes the exception on; the fallback does not use it, and the stack trace
                    // printed just above is the only record of the cause.
                    onFailure(statusCode, headers, (String) null, e);
                }
            }

            @Override
            public void onFinish() {
                // Runs after either outcome and adds nothing to the base behaviour.
                super.onFinish();
            }

            // A failure without a text body (no network, no answer, a JSON error) or with a JSON body arrives here
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Funnels into the string overload with a null body so every failure kind shares
                // the one fallback.
                onFailure(statusCode, headers, (String) null, throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                // Same funnel for an error body that parsed as a JSON array.
                onFailure(statusCode, headers, (String) null, throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Fall back to an empty configuration so the app can still start
                Livee_MyXomiModel contact = new Livee_MyXomiModel();

                // Keeps the field's value: false if no element was ever parsed, otherwise the flag
                // of the last element read before the failure.
                contact.setCheck_localad(check_localad);
                // Empty strings rather than nulls, so each field set here reads back as a non-null
                // value.
                contact.setGamezop_url("");
                contact.setqureka_url("");
                contact.setthree_url("");

                contact.setchkintergamead("");
                contact.setinterad_duration("");
                contact.setimage1("");
                contact.setimage2("");
                contact.setimage3("");

                contact.setsquarecard_1("");
                contact.setsquarecard_2("");
                contact.setsquarecard_3("");
       
                contact.setcheck_startnowgamebtnmode("");
                contact.setteam_url("");
                contact.setimage_url("");
                contact.setschedule_url("");
                contact.setpoint_url("");
                contact.setplaycricket_url("");

                contact.setcheck_innergamemode("");
                contact.setcheck_exitcardmode("");
                contact.setstartonenativemode("");
                contact.setstartnownativemode("");
                contact.setmainnativemode("");
                contact.setrecentmatchnativemode("");

                contact.setrepreviewssmallntivemode("");
                contact.setrecordsmallnativemode("");
                contact.setpointlistsmlntivemode("");
                contact.setmainbannermode("");
                contact.setrecentmatchbannermode("");

                contact.setrecordsbannermode("");
                contact.setpointlistbannermode("");
                contact.setexitbanneradmode("");
                contact.setexitnomode("");
                contact.setunderallbackmode("");

                contact.setlivescorelistmode("");
                contact.setrecentmatchmode("");
                contact.setmainbackmode("");
                contact.setstartnowbackmode("");
                contact.setstartonebannermode("");

                contact.setstartnowbannermode("");

                contact.setexitnativeadmode("");
                contact.setsplashmode("");
                contact.setapp_openappmode("");
                contact.settatostartmode("");
                contact.setstartnowbtnmode("");

                contact.setmainallbtnmode("");
                contact.setlivescoresmallnativemode("");
                contact.setrecordsmatchmode("");
                contact.setstartonebackmode("");
                contact.setexityesmode("");

                contact.setstartappid("");
                contact.setprivacypolicy("");

                contact.setAdmob_interid("");
                contact.setcheck_startcardmode("");

                contact.setAdmob_bannerid("");
                contact.setAdmob_nativeid("");
                contact.setadmob_openadid("");

                contact.setonesignalid("");

                contact.setfb_mainnativead("");
                contact.setfb_recentmatchnativead("");
                contact.setfb_pointlistbannerad("");
                contact.setfb_exitbannerad("");

                contact.setfb_mainbannerad("");
                contact.setfb_recentmatchbannerad("");
                contact.setfb_recordsbannerad("");
                contact.setfb_mainallbtninter("");

                contact.setfb_livescoresmallnativead("");
                contact.setfb_recordsmatchinter("");
                contact.setfb_startonebannerad("");
                contact.setfb_startnowbannerad("");

                contact.setfb_startonenativead("");
                contact.setfb_startnownativead("");

                contact.setfb_repreviewssmallntivead("");
                contact.setfb_recordsmallnativead("");
                contact.setfb_pointlistsmlntivead("");
                contact.setFb_exitnativead("");

                contact.setFb_splash_inter("");
                contact.setFb_tatostartinter("");
                contact.setfb_startonebackinter("");
                contact.setfb_exitnointer("");

                contact.setfb_underallbackinter("");

                contact.setfb_livescorelistinter("");
                contact.setfb_recentmatchinter("");
                contact.setfb_mainbackinter("");
                contact.setfb_startnowbackinter("");
                contact.setfb_startnowbtninter("");
                contact.setFb_exityesinter("");


                // Clearing first drops any models added before a mid-loop parse error, leaving
                // exactly one fallback model at index 0.
                xnsvideo_data.clear();
                xnsvideo_data.add(contact);


                // Same delay as the success path, so a failed request still holds the splash for
                // splash_time before moving on.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reads FilesVariableData exactly as on success; nothing in the fallback
                        // changes these flags.
                        if (FilesVariableData.splash_is_Inter) {
                            if (FilesVariableData.ad_mode_splash.equalsIgnoreCase("admob")) {
                                // Offline, the ad load is skipped and the app moves on
                                // immediately.
                                if (icFullAd.isInternetOn(Livee_SplashScreen.this)) {
                                    icFullAd.getInstance().loadintertialads(Livee_SplashScreen.this, FilesVariableData.splash_admob_inter_id, new icFullAd.MyCallback() {
                                        @Override
                                        public void callbackCall() {
                                            nextactivity();
                                        }
                                    });
                                } else {
                                    nextactivity();
                                }
                            } else if (FilesVariableData.ad_mode_splash.equalsIgnoreCase("qureka")) {
                                // No splash ad for this mode.
                                nextactivity();
                            } else {
                                // Any other mode value, including an empty one, goes to
                                // icFullAdFacebook.
                                if (icFullAdFacebook.isInternetOn(Livee_SplashScreen.this)) {
                                    icFullAdFacebook.getInstance().loadintertialads(Livee_SplashScreen.this, FilesVariableData.splash_facebook_inter_id, new icFullAdFacebook.MyCallback() {
                                        @Override
                                        public void callbackCall() {
                                            nextactivity();
                                        }
                                    });
                                } else {
                                    nextactivity();
                                }
                            }

                        } else {
                            // With splash_is_Inter false no ad is attempted.
                            nextactivity();
                        }
                    }
                }, splash_time);


            }
        });
    }

    boolean isTimerStarted;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, after request() has already set the same value
        // on creation.
        isTimerStarted = false;
    }

    /**
     * Single exit for every path above: each branch calls it exactly once, directly or from an ad
     * callback.
     */
    public void nextactivity() {
        Intent mainIntent = new Intent(Livee_SplashScreen.this, StartActivity.class);
        // Adds FLAG_ACTIVITY_NEW_TASK to the launch; this flag alone does not remove the splash,
        // which is why finish() follows.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mainIntent);
        // Removes the splash from the back stack, so pressing Back in StartActivity cannot return
        // here.
        finish();
    }


}
