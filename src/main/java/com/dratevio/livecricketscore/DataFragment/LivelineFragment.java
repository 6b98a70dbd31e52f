/*
 * Shows a live cricket score screen for one match and keeps it current by polling a web API once a
 * second while the fragment is resumed. callAPI starts a single-thread scheduler that hops to the
 * UI thread and calls mGetLiveLineData, whose Retrofit callback parses two embedded JSON strings
 * into Jsondata and Jsonruns and writes them into the views, calling setData for the score, last
 * balls, animation and speech. State shared across polls includes previous_score and score_flag
 * for change detection, the last team banner paths, and a tick counter that gates the footer ad.
 * onPause and onStop stop the scheduler and onResume restarts it; the text-to-speech engine is
 * likewise created in onResume and shut down in onPause.
 */
package com.dratevio.livecricketscore.DataFragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.dratevio.livecricketscore.DataActivity.MatchDetailActivity;
import com.dratevio.livecricketscore.DataModel.GetLiveLinePojo;
import com.dratevio.livecricketscore.DataModel.Jsondata;
import com.dratevio.livecricketscore.DataModel.Jsonruns;
import com.dratevio.livecricketscore.DataModel.MainJsonData;
import com.dratevio.livecricketscore.DataModel.MainJsonRuns;
import com.dratevio.livecricketscore.DataUtilty.MyBounceInterpolator;
import com.dratevio.livecricketscore.InitDataCalling.AppClass;
import com.dratevio.livecricketscore.Livee_SplashScreen;
import com.dratevio.livecricketscore.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment whose views are bound once in mInitResources and then written directly by the network
 * callback on the UI thread each time a poll response arrives.
 */
public class LivelineFragment extends BaseFragment {
    public CheckBox speaker;
    public TextView ratee;
    public TextView rate;
    public TextView sessionb;
    public TextView session;
    public TextView sessionOver;
    public TextView score;
    public TextView scoreb;
    public TextView scorea;
    public TextView ccRR;
    public TextView rrr;
    public TextView overs;

    public ImageView teamAImg;
    public ImageView teamBImg;
    public TextView target;

    private TextView teama;
    private TextView teamb;
    private ScheduledExecutorService mScheduler;
    public TextToSpeech ttsEngine;
    public TextView fav;
    private TextView txtBall1;
    private TextView txtBall2;
    private TextView txtBall3;
    private TextView txtBall4;
    private TextView txtBall5;
    private TextView txtBall6;
    private TextView txtBallOne;
    private TextView txtBallTwo;
    private TextView txtBallThree;
    private TextView txtBallFour;
    private TextView txtBallFive;
    private TextView txtBallSix;
    /**
     * True when the score text of the latest response differs from the one before it, or on the
     * first response; setData reads it to decide whether to animate and speak.
     */
    public boolean score_flag;
    public TextView sbatsmen, batsman, bowlerStatus, summary, srStriker, srOther;
    public TextView sessionrunx;
    public TextView sessionballx;

    private Animation animLive;

    public Context context;

    private NestedScrollView scrollView;

    public TextView addContent;

    /**
     * Set from the speaker checkbox; textToSpeech says nothing while it is false.
     */
    public boolean isSpeak = false;

    /**
     * Application-wide preferences from AppClass, used to keep the footer ad fields between polls.
     */
    public SharedPreferences mPrefrences;
    /**
     * Counts scheduler ticks since the fragment was created; it is never reset, so stopping and
     * restarting polling keeps counting upward.
     */
    public int mAdOneTimer = 0;
    public String mSessionURL = "";
    /**
     * Last team banner path handed to Glide; a banner is reloaded only when the response carries a
     * different path.
     */
    public String mTeamAUrl = "";
    public String mTeamBUrl = "";

    /**
     * Score text of the current response, compared with previous_score to set score_flag.
     */
    public String new_score = "";
    /**
     * Score text last seen; the empty string means no response has been handled yet.
     */
    public String previous_score = "";

    private TextView title;
    private LinearLayout mainLLLy;

    private ProgressDialog progressBar;

    public TextView strikerruns;
    public TextView strikerballs;
    public TextView nonstrikerruns;
    public TextView nonstrikerballs;
    public SwipeRefreshLayout swipeView;
    private AlertDialog alertDialog;
    public LinearLayout layout6Balls;
    public ImageView adCustomeFooter;
    public LinearLayout cardViewPlayers;
    public LinearLayout llTest;
    public LinearLayout llODI;

    public TextView drawRateA;
    public TextView drawRateB;
    /**
     * Handle for the repeating poll task, cancelled together with mScheduler in stopTimer.
     */
    private ScheduledFuture<?> mScheduledFuture;
    private int appCurrentVersion;
    public TextView striker4s;
    public TextView nonstriker4s;
    public TextView strikerSix;
    public TextView nonstrikerSix;
    private Animation animBounce;
    private View view;
    public TextView testTeamA;
    public TextView testTeamB;
    public TextView testTeamARate1;
    public TextView testTeamARate2;
    public TextView testTeamBRate1;
    public TextView testTeamBRate2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.live_fragment_live_line_fever, container, false);
        // Preferences must be fetched before any poll, since mSetSharedData returns early and
        // mGetSharedFooterValue does nothing when mPrefrences is null.
        mPrefrences = AppClass.getInstance().getPrefrences();
        mInitResources(view);
        // Calling this here and again in onResume creates only one scheduler, because callAPI does
        // nothing while mScheduler is set.
        callAPI();

        return view;
    }

    @Override
    public void onResume() {
        // Restarts polling after onPause stopped it; the speech engine below is rebuilt each time
        // because onPause shuts it down.
        callAPI();
        ttsEngine = new TextToSpeech(getLifecycleActivity(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The UK locale is applied only once onInit reports a status other than ERROR.
                if (status != TextToSpeech.ERROR)
                    ttsEngine.setLanguage(Locale.UK);
            }
        });
        super.onResume();
    }

    /**
     * The synchronized modifier together with the mScheduler null check keeps at most one
     * scheduler running, even though both onCreateView and onResume call this.
     */
    private synchronized void callAPI() {
        appCurrentVersion = 8;
        if (getLifecycleActivity() != null) {
            // Without network at this moment no scheduler is created, and polling stays off until
            // the next call from onResume.
            if (isNetworkAvailable() && mScheduler == null) {
                Log.e("mScheduler ", " CALLED ");
                // Poll the live line data once every second on the UI thread
                mScheduler = Executors.newSingleThreadScheduledExecutor();
                // An initial delay of 0 gives an immediate first poll; each tick only posts work
                // to the UI thread, and Retrofit then sends the request asynchronously.
                mScheduledFuture = mScheduler.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        // When getLifecycleActivity gives null the tick does nothing, but the
                        // scheduler keeps firing until stopTimer shuts it down.
                        if (getLifecycleActivity() != null)
                            getLifecycleActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // An exception from one tick would otherwise be thrown on the
                                    // UI thread; catching it lets the next tick continue.
                                    try {
                                        // The counter increases before the request is sent, while
                                        // the footer check in the response compares it with 3 when
                                        // the response arrives, not when it was sent.
                                        mAdOneTimer++;
                                        mGetLiveLineData();
                                    } catch (Exception e) {
                                    }

                                }
                            });
                    }
                }, 0, 1, TimeUnit.SECONDS);
            }
        }
    }

    /**
     * Binds every view once per inflated layout and installs the listeners; it must run before the
     * first poll response arrives, since the callback writes into these fields.
     */
    private void mInitResources(View view) {


        llTest = view.findViewById(R.id.llTest);
        llODI = view.findViewById(R.id.llODI);

        testTeamA = view.findViewById(R.id.TestTeamA);
        testTeamB = view.findViewById(R.id.TestTeamB);
        testTeamARate1 = view.findViewById(R.id.TestTeamARate1);
        testTeamARate2 = view.findViewById(R.id.TestTeamARate2);
        testTeamBRate1 = view.findViewById(R.id.TestTeamBRate1);
        testTeamBRate2 = view.findViewById(R.id.TestTeamBRate2);

        drawRateA = view.findViewById(R.id.drawRateA);
        drawRateB = view.findViewById(R.id.drawRateB);


        /*4s 6s*/
        striker4s = view.findViewById(R.id.striker4s);
        nonstriker4s = view.findViewById(R.id.nonstriker4s);
        strikerSix = view.findViewById(R.id.strikerSix);
        nonstrikerSix = view.findViewById(R.id.nonstrikerSix);

        adCustomeFooter = view.findViewById(R.id.adCustomeFooter);
        // context is the activity at bind time and is later passed to Glide for the team banners.
        context = getLifecycleActivity();
        speaker = view.findViewById(R.id.Speaker);
        rrr = view.findViewById(R.id.RRR);

        scrollView = view.findViewById(R.id.scrollView);
        summary = view.findViewById(R.id.summary);


        srStriker = view.findViewById(R.id.srStriker);
        srOther = view.findViewById(R.id.srOther);
        addContent = view.findViewById(R.id.addContent);

        teama = view.findViewById(R.id.teama);
        teamb = view.findViewById(R.id.teamb);
        overs = view.findViewById(R.id.overs);
        ccRR = view.findViewById(R.id.ccRR);
        scorea = view.findViewById(R.id.score);
        scoreb = view.findViewById(R.id.scoreb);
        rate = view.findViewById(R.id.rateA);
        ratee = view.findViewById(R.id.rateB);
        fav = view.findViewById(R.id.fav);
        sessionOver = view.findViewById(R.id.sessionover);

        session = view.findViewById(R.id.session);
        sessionb = view.findViewById(R.id.sessionb);
        sessionrunx = view.findViewById(R.id.sessionrunx);
        sessionballx = view.findViewById(R.id.sessionballx);
        title = view.findViewById(R.id.title);
        bowlerStatus = view.findViewById(R.id.bowlerstatus);
        sbatsmen = view.findViewById(R.id.strikerbatsman);
        batsman = view.findViewById(R.id.batsman);
        strikerruns = view.findViewById(R.id.strikerruns);
        strikerballs = view.findViewById(R.id.strikerballs);
        nonstrikerruns = view.findViewById(R.id.nonstrikerruns);
        nonstrikerballs = view.findViewById(R.id.nonstrikerballs);
        layout6Balls = view.findViewById(R.id.layout6Balls);


        target = view.findViewById(R.id.target);
        swipeView = view.findViewById(R.id.swipeRefreshLayout);

        txtBallOne = view.findViewById(R.id.textFirstballScore);
        txtBallTwo = view.findViewById(R.id.textSecondballScore);
        txtBallThree = view.findViewById(R.id.textThirdballScore);
        txtBallFour = view.findViewById(R.id.textFourthballScore);
        txtBallFive = view.findViewById(R.id.textFifthballScore);
        txtBallSix = view.findViewById(R.id.textSixthballScore);

        teamAImg = view.findViewById(R.id.img_teamA);
        teamBImg = view.findViewById(R.id.img_teamB);

        cardViewPlayers = view.findViewById(R.id.card_view2222);
        score = view.findViewById(R.id.textView99);
        // Lets the score text scroll inside its own bounds; the two touch listeners below share
        // touch events between it and the outer NestedScrollView.
        score.setMovementMethod(new ScrollingMovementMethod());

        // Reads the checkbox state after each click, so isSpeak matches whether the box is
        // checked.
        speaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (speaker.isChecked()) {
                    isSpeak = true;
                } else {
                    isSpeak = false;
                }
            }

        });

        // Touching the scroll view lets the parent intercept again so the page scrolls normally;
        // returning false leaves the event for the view's own handling.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                score.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });

        // Touching the score stops its parent from intercepting the gesture, so a drag scrolls the
        // score text instead of the page.
        score.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                score.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        animBounce = AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.bounce);
        animLive = AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.blink);


        // A pull-to-refresh fetches at once, outside the one-second schedule; the spinner is
        // hidden by hideProgress in the response callback.
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                mGetLiveLineData();

            }
        });

        swipeView.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark, R.color.colorAccent, R.color.colorPrimary);


    }

    @Override
    public void onStop() {
        super.onStop();
        // stopTimer also runs in onPause; the null check inside makes this second call do nothing
        // if polling was already stopped.
        stopTimer();
    }

    /**
     * Cancels the repeating task, interrupting it if running, then shuts the executor down and
     * clears the field so callAPI can start a new one.
     */
    private void stopTimer() {
        if (mScheduler != null) {
            mScheduledFuture.cancel(true);
            mScheduler.shutdownNow();
            mScheduler = null;
        }
    }

    /**
     * Sends one live-line request for the current match and, on success, refreshes every part of
     * the screen from it. It runs only with an activity, network access and a non-empty
     * Livee_SplashScreen.xnsvideo_data list, whose first entry also supplies the banner URL
     * prefix. All view work happens in the Retrofit callback, which Retrofit delivers on the main
     * thread on Android.
     */
    public void mGetLiveLineData() {
        try {
            if ((getLifecycleActivity() != null) && (isNetworkAvailable())) {
                HashMap<String, String> map = new HashMap<>();
                // The match id is read from a static field of MatchDetailActivity and sent under
                // the "MatchId" key; concatenating with "" turns it into a string.
                map.put("MatchId", "" + MatchDetailActivity.matchId);
                Log.e("MatchId", "" + MatchDetailActivity.matchId);

                if (Livee_SplashScreen.xnsvideo_data != null && Livee_SplashScreen.xnsvideo_data.size() > 0) {
                    mGetRetroObject("http://scores.example/api/values/").getLiveLineDetail(map).enqueue(new Callback<ArrayList<GetLiveLinePojo>>() {
                        @Override
                        public void onResponse(Call<ArrayList<GetLiveLinePojo>> call, Response<ArrayList<GetLiveLinePojo>> response) {
                            try {
                                // Only status 200 is parsed; any other status hides the progress
                                // indicator and returns without touching the views.
                                if (response.code() == 200) {
                                    Log.e(" response.body() ", "" + response.body().get(0).getJsondata().toString());
                                    // The first list item carries the match data as a JSON string
                                    // that Gson turns into MainJsonData; its second string,
                                    // jsonruns, holds the rate and session values.
                                    MainJsonData my_response = new Gson().fromJson(response.body().get(0).getJsondata(), MainJsonData.class);
                                    int mAppVersion = Integer.parseInt(my_response.getJsondata().getAppversion());
                                    Jsondata jsondata;
                                    Jsonruns jsonruns;

                                    // Both embedded strings must be present; otherwise the
                                    // callback returns here, leaving every view as it was.
                                    if (response.body().get(0).getJsondata() != null && response.body().get(0).getJsonruns() != null) {
                                        jsondata = my_response.getJsondata();
                                        jsonruns = new Gson().fromJson(response.body().get(0).getJsonruns(), MainJsonRuns.class).getJsonruns();
                                    } else {
                                        return;
                                    }
                                    striker4s.setText(jsondata.getS4());
                                    nonstriker4s.setText(jsondata.getNs4());
                                    strikerSix.setText(jsondata.getS6());
                                    nonstrikerSix.setText(jsondata.getNs6());

                                    String match_type = jsondata.getMatchtype();


                                    // Test matches show the Test panel with two rates per team and
                                    // the draw rates; every other match type shows the ODI panel
                                    // instead.
                                    if (match_type.equalsIgnoreCase("Test")) {
                                        llODI.setVisibility(View.GONE);
                                        llTest.setVisibility(View.VISIBLE);
                                        testTeamA.setText(jsondata.getTestTeamA());
                                        testTeamB.setText(jsondata.getTestTeamB());
                                        testTeamARate1.setText(jsondata.getTestTeamARate1());
                                        testTeamARate2.setText(jsondata.getTestTeamARate2());
                                        testTeamBRate1.setText(jsondata.getTestTeamBRate1());
                                        testTeamBRate2.setText(jsondata.getTestTeamBRate2());

                                        drawRateA.setText(jsondata.getTestdrawRate1());
                                        drawRateB.setText(jsondata.getTestdrawRate2());



                                    } else {
                                        llTest.setVisibility(View.GONE);
                                        llODI.setVisibility(View.VISIBLE);
                                    }

                                    // Example: the first response with score "4" sets score_flag
                                    // and stores "4"; a next response with "4" clears the flag,
                                    // and one with "W" sets it and stores "W". The comparison
                                    // ignores case.
                                    if (previous_score.equalsIgnoreCase("")) {
                                        score_flag = true;
                                        previous_score = jsondata.getScore();
                                    } else {
                                        new_score = jsondata.getScore();
                                        if (!new_score.equalsIgnoreCase(previous_score)) {
                                            score_flag = true;
                                            previous_score = jsondata.getScore();
                                        } else {
                                            score_flag = false;
                                        }
                                    }

                                    // The ground ad text view is shown only while the response
                                    // carries non-empty text, and hidden otherwise.
                                    if (!TextUtils.isEmpty(jsondata.getGroundAdcontent())) {

                                        addContent.setVisibility(View.VISIBLE);
                                        addContent.setText(jsondata.getGroundAdcontent());
                                    } else {
                                        addContent.setVisibility(View.GONE);
                                    }
                                    boolean score_contains = jsondata.getScore().contains("break");
                                    if (!jsondata.getLast6Balls().equalsIgnoreCase("------")) {
                                        if (!jsondata.getTotalballs().equalsIgnoreCase("00")) {

                                        }
                                    }
                                    // proess is the fallback text written to both strike rate
                                    // views when they cannot be computed.
                                    String proess = "0.0";

                                    // Scores, overs and setData are applied only when the score
                                    // string is non-empty; an empty score keeps the last shown
                                    // values, which the target calculation below then reads back.
                                    if (score.getText() != null && jsondata.getScore().length() > 0) {
                                        scorea.setText(jsondata.getWicketA());
                                        scoreb.setText(jsondata.getWicketB());
                                        // Example: an OversA value of " 17.3 " is shown as "Overs
                                        // (17.3)".
                                        overs.setText("Overs " + "(" + jsondata.getOversA().trim() + ")");
                                        setData(jsondata);
                                    }


                                    /*Glide Team Banner*/

                                    if (getLifecycleActivity() != null && !TextUtils.isEmpty(jsondata.getTeamABanner()) && !jsondata.getTeamABanner().equals(mTeamAUrl)) {
                                        // Storing the path before loading means an unchanged
                                        // banner is not requested again every second; the full URL
                                        // is the team_url of the first xnsvideo_data entry
                                        // followed by this path.
                                        mTeamAUrl = jsondata.getTeamABanner();
                                        // The placeholder icon shows while loading and also stays
                                        // in place if the load fails.
                                        Glide.with(context).load(Livee_SplashScreen.xnsvideo_data.get(0).team_url + jsondata.getTeamABanner()).apply(
                                                new RequestOptions().
                                                        placeholder(R.drawable.noti_icon)
                                                        .centerCrop()
                                                        .error(R.drawable.noti_icon)).into(teamAImg);
                                    }

                                    // Team B uses the same empty and change checks, keyed on mTeamBUrl.
                                    if (getLifecycleActivity() != null && !TextUtils.isEmpty(jsondata.getTeamBBanner()) && !jsondata.getTeamBBanner().equals(mTeamBUrl)) {
                                        mTeamBUrl = jsondata.getTeamBBanner();
                                        Glide.with(context).load(Livee_SplashScreen.xnsvideo_data.get(0).team_url + jsondata.getTeamBBanner()).apply(
                                                new RequestOptions().
                                                        placeholder(R.drawable.noti_icon)
                                                        .centerCrop()
                                                        .error(R.drawable.noti_icon)).into(teamBImg);
                                    }

                                    String crr = "0.0";
                                    String[] rates = null;
                                    String cc = "";

                                    // The part of the title before the first "|" carries the "C.RR" and "R.RR" values
                                    if (jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|")).contains("C.RR")) {

                                        // Worked example: prefix "C.RR: 7.5, R.RR: 8.2 " splits
                                        // into "" and ": 7.5, R.RR: 8.2 ", then the second part
                                        // into ": 7.5, " and ": 8.2 "; cc becomes " 7.5 " once ":"
                                        // and "," are removed. If the title has no "|", substring
                                        // throws and the outer catch ends this update.
                                        rates = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|")).split("C.RR");
                                        crr = rates[0];
                                        rates = rates[1].split("R.RR");

                                        if (rates[0].contains(":")) {
                                            cc = rates[0].replace(":", "");
                                            if (cc.contains(",")) {
                                                cc = cc.replace(",", "");
                                            }
                                        } else {
                                            cc = rates[0];
                                        }
                                    }


                                    // rates stays null when the prefix has no "C.RR", so both
                                    // rate views keep their previous text.
                                    if (rates != null) {
                                        // Continuing the example, process ": 8.2 " becomes " 8.2 "
                                        // and the views read "C.RR(7.5)" and "RR(8.2)"; with no
                                        // "R.RR" part the required rate is shown as 0.0.
                                        if (rates.length >= 2 && rates[1] != null) {
                                            String process = rates[1];
                                            if (process.contains(":")) {
                                                process = process.replace(":", "");
                                                if (process.contains(",")) {
                                                    process = process.replace(",", "");
                                                }
                                            }
                                            ccRR.setText("C.RR(" + cc.trim() + ")");
                                            rrr.setText("RR(" + process.trim() + ")");
                                        } else {
                                            ccRR.setText("C.RR(" + cc.trim() + ")");
                                            rrr.setText("RR(" + "0.0" + ")");
                                        }
                                    }


                                    // The batsman field holds two names separated by "|":
                                    // "Alpha|Beta" puts "Alpha" in the striker view and "Beta" in
                                    // the other batsman view.
                                    sbatsmen.setText(jsondata.getBatsman().substring(0, jsondata.getBatsman().indexOf("|")));
                                    batsman.setText(jsondata.getBatsman().substring(jsondata.getBatsman().indexOf("|") + 1));

                                    // OversB holds runs before "|" and balls after it, each as
                                    // "nonStriker,striker"; for example "12,45|10,30" gives the
                                    // non-striker 12 runs off 10 balls and the striker 45 runs off
                                    // 30 balls.
                                    String runsPart = jsondata.getOversB().substring(0, jsondata.getOversB().indexOf(("|")));
                                    // A runs part made only of commas splits into no elements and
                                    // hides the player card; an empty runs part leaves the card as
                                    // it was.
                                    if (runsPart != null && runsPart.length() > 0) {
                                        String[] parts = runsPart.split(",");
                                        if (parts.length > 0) {
                                            String non_striker_runs = null;
                                            String striker_runs = null;
                                            if (parts[0] != null) {

                                                non_striker_runs = parts[0];
                                                nonstrikerruns.setText(non_striker_runs);
                                            }
                                            // A single value sets only the non-striker runs; the
                                            // striker view keeps the text from an earlier poll.
                                            if (parts.length > 1 && parts[1] != null) {
                                                striker_runs = parts[1];
                                                strikerruns.setText(striker_runs);
                                            }
                                            cardViewPlayers.setVisibility(View.VISIBLE);
                                        } else {
                                            cardViewPlayers.setVisibility(View.GONE);
                                        }
                                    }

                                    // The balls part starts after the first "|"; with the example
                                    // above it is "10,30".
                                    String ballsPart = jsondata.getOversB().substring(jsondata.getOversB().indexOf(("|")) + 1);
                                    if (ballsPart != null && ballsPart.length() > 0) {
                                        String[] parts = ballsPart.split(",");
                                        if (parts.length > 0) {
                                            String non_striker_balls = null;
                                            String striker_balls = null;
                                            if (parts[0] != null) {
                                                non_striker_balls = ballsPart.split(",")[0];
                                                nonstrikerballs.setText(non_striker_balls);
                                            }
                                            if (parts.length > 1 && parts[1] != null) {

                                                striker_balls = ballsPart.split(",")[1];
                                                strikerballs.setText(striker_balls);
                                            }

                                        }
                                    }

                                    // Non-numeric text in any of the four views throws here, and
                                    // both strike rate views are then set to 0.0, including one
                                    // already computed in this pass.
                                    try {

                                        // Strike rates are computed from the text now in the
                                        // views, so a value missing from this response falls back
                                        // to the one shown from an earlier poll. The int cast
                                        // drops the fraction: 45 runs off 30 balls gives 150.0,
                                        // and 40 off 30 gives 133.0.
                                        if (!TextUtils.isEmpty(strikerruns.getText()) && !TextUtils.isEmpty(strikerballs.getText())) {
                                            double strikerRuns = Integer.parseInt(strikerruns.getText().toString().trim());
                                            double strikerBalls = Integer.parseInt(strikerballs.getText().toString().trim());
                                            double strikeRate = (int) ((strikerRuns / strikerBalls) * 100);
                                            Log.e(" Srike rate ", "" + strikeRate);
                                            srStriker.setText("" + strikeRate);
                                        }

                                        if (!TextUtils.isEmpty(nonstrikerruns.getText()) && !TextUtils.isEmpty(nonstrikerballs.getText())) {

                                            double nonStrikerRuns = Integer.parseInt(nonstrikerruns.getText().toString().trim());
                                            double nonStrikerBalls = Integer.parseInt(nonstrikerballs.getText().toString().trim());
                                            double nonStrikerRate = (int) ((nonStrikerRuns / nonStrikerBalls) * 100);

                                            srOther.setText("" + nonStrikerRate);
                                        }


                                    } catch (Exception e) {

                                        srOther.setText(proess);
                                        srStriker.setText(proess);
                                    }

                                    // A bowler value of "0" leaves the bowler text unchanged and
                                    // also hides the last-six-balls row further down.
                                    if (jsondata.getBowler() != null && !jsondata.getBowler().equals("0")) {
                                        bowlerStatus.setText(jsondata.getBowler());
                                    }


                                    // Total balls null, empty or "0" hides the target line; "00"
                                    // leaves its visibility as it was; any other value shows it
                                    // and tries to compute the chase.
                                    if (jsondata.getTotalballs() == null) {
                                        target.setVisibility(View.GONE);
                                    } else if (jsondata.getTotalballs().equalsIgnoreCase("")) {
                                        target.setVisibility(View.GONE);
                                    } else if (jsondata.getTotalballs().equalsIgnoreCase("0")) {
                                        target.setVisibility(View.GONE);

                                    } else if (jsondata.getTotalballs().equalsIgnoreCase("00")) {

                                    } else {
                                        target.setVisibility(View.VISIBLE);
                                        try {
                                            // Example: totalballs "120" and OversA "17.3" give 17
                                            // * 6 + 3 = 105 balls bowled and 15 left; with scoreb
                                            // "150/4" and scorea "140/6" the text says TeamA needs
                                            // 150 - 140 + 1 = 11 runs in 15 balls. Any parse
                                            // failure is ignored, leaving the target line shown
                                            // with its old text.
                                            int totalBalls = Integer.parseInt(jsondata.getTotalballs());
                                            int completedOvers = Integer.parseInt(jsondata.getOversA().substring(0, jsondata.getOversA().indexOf(".")));
                                            int ballsThisOver = Integer.parseInt(jsondata.getOversA().substring(jsondata.getOversA().indexOf(".") + 1));
                                            int oversBalls = completedOvers * 6;
                                            int ballsBowled = oversBalls + ballsThisOver;
                                            int ballsLeft = totalBalls - ballsBowled;
                                            target.setText(jsondata.getTeamA() + " needs " + ((Integer.parseInt(scoreb.getText().toString().substring(0, scoreb.getText().toString().indexOf("/")))
                                                    - Integer.parseInt(scorea.getText().toString().substring(0, scorea.getText().toString().indexOf("/"))) + 1)) + " runs in " + ballsLeft + " balls to win");
                                        } catch (Exception e) {
                                        }

                                    }

                                    // Rates, sessions, favourite and summary come from the
                                    // separate jsonruns object and are written on every successful
                                    // response.
                                    ratee.setText(jsonruns.getRateB());
                                    rate.setText(jsonruns.getRateA());
                                    session.setText(jsonruns.getSessionA());
                                    sessionb.setText(jsonruns.getSessionB());
                                    sessionOver.setText(jsonruns.getSessionOver());
                                    fav.setText(jsonruns.getFav());
                                    summary.setText(jsonruns.getSummary().trim());


                                    sessionrunx.setText(jsonruns.getRunxa());
                                    sessionballx.setText(jsonruns.getRunxb());


                                    if(jsondata.getBowler().equalsIgnoreCase("0")){
                                        layout6Balls.setVisibility(View.GONE);
                                    }else{
                                        layout6Balls.setVisibility(View.VISIBLE);
                                    }


                                    Log.e(" getGroundfooter()", jsondata.getGroundfooter() + " == " + jsondata.getGroundfooterurl());

                                    // Footer values are saved only when present, so an empty field
                                    // keeps the previously stored value.
                                    if (!TextUtils.isEmpty(jsondata.getGroundfooter())) {
                                        mSetSharedData("starMainfooter", jsondata.getGroundfooter());
                                    }

                                    if (!TextUtils.isEmpty(jsondata.getGroundfooterurl())) {
                                        mSetSharedData("starMainfooterurl", jsondata.getGroundfooterurl());
                                        // The footer image is set up only when a response is
                                        // handled while the tick counter is exactly 3;
                                        // mGetSharedFooterValue then reads the values just stored.
                                        if (mAdOneTimer == 3) {
                                            mGetSharedFooterValue();
                                        }
                                    }
                                    if (!TextUtils.isEmpty(jsondata.getGroundredirect())) {
                                        mSetSharedData("starMainfooterredirect", jsondata.getGroundredirect());
                                    }

                                    // The success path, the non-200 path and the exception path
                                    // each end with hideProgress, which stops the pull-to-refresh
                                    // spinner.
                                    hideProgress(swipeView);
                                    return;


                                }
                                hideProgress(swipeView);
                                return;
                            } catch (Exception e) {

                            }

                            // Reached when parsing or a view update throws; the exception is
                            // dropped and only the spinner is hidden, so the views may be left
                            // partly updated.
                            hideProgress(swipeView);
                        }

                        @Override
                        public void onFailure(Call<ArrayList<GetLiveLinePojo>> call, Throwable t) {
                            // Network or conversion failures are only logged; the next tick tries
                            // again.
                            hideProgress(swipeView);
                            Log.e("onFailure ", "" + t.getMessage());
                        }
                    });
                }
            }


        } catch (Exception e) {
        }
    }

    /**
     * Shows or hides the footer ad from stored preferences: a "starMainfooter" value of "1" loads
     * the stored image URL with memory and disk caching off and makes a tap send the stored
     * redirect through mSendIntent; any other non-empty value hides the image, and an empty value
     * changes nothing. View changes are posted with runOnUiThread.
     */
    public void mGetSharedFooterValue() {

        try {
            if (mPrefrences != null && !TextUtils.isEmpty(mPrefrences.getString("starMainfooter", ""))) {
                if (mPrefrences.getString("starMainfooter", "").equals("1")) {
                    getLifecycleActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                adCustomeFooter.setVisibility(View.VISIBLE);
                                Glide.with(LivelineFragment.this).load(mPrefrences.getString("starMainfooterurl", "")).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(adCustomeFooter);
                                adCustomeFooter.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The tap is forwarded only while an activity is attached
                                        // and an image URL is stored.
                                        if (getLifecycleActivity() != null && !TextUtils.isEmpty(mPrefrences.getString("starMainfooterurl", "")))
                                            mSendIntent(mPrefrences.getString("starMainfooterredirect", ""));
                                    }
                                });

                            } catch (Exception e) {
                            }
                        }
                    });
                } else {
                    getLifecycleActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adCustomeFooter.setVisibility(View.GONE);
                        }
                    });
                }
            }

        } catch (Exception e) {
        }
    }


    /**
     * Writes a string preference only when it differs from the stored one, treating a missing key
     * as the empty string; apply() saves asynchronously. Example: storing "1" over a stored "1"
     * writes nothing.
     */
    public void mSetSharedData(String key, String mValue) {
        if (mPrefrences == null)
            return;
        if (TextUtils.isEmpty(mPrefrences.getString(key, ""))) {
            SharedPreferences.Editor mEditor = mPrefrences.edit();
            mEditor.putString(key, mValue);
            mEditor.apply();
        } else {
            if (!mPrefrences.getString(key, "").equals(mValue)) {
                SharedPreferences.Editor mEditor = mPrefrences.edit();
                mEditor.putString(key, mValue);
                mEditor.apply();
            }
        }
    }


    /**
     * Fills the score, team names and last-six-balls strip, then animates and speaks the score
     * only when score_flag is set, so the caller must update score_flag first.
     */
    public void setData(Jsondata mResponse) {


        score.setText(mResponse.getScore());

        teama.setText(mResponse.getTeamA());
        teamb.setText(mResponse.getTeamB());


        String[] mLast6BallsUpdate;
        if (mResponse.getLast6Balls() != null || !TextUtils.isEmpty(mResponse.getLast6Balls())) {
            // Example: "1-4-W-0-6-2" fills the six views with "1", "4", "w", "0", "6" and "2";
            // fewer parts leave the later views showing older balls.
            mLast6BallsUpdate = mResponse.getLast6Balls().split("-");
            if (mLast6BallsUpdate.length > 0) {
                txtBallOne.setText(mLast6BallsUpdate[0].toLowerCase());
                if (mLast6BallsUpdate.length > 1) {
                    txtBallTwo.setText(mLast6BallsUpdate[1].toLowerCase());
                }
                if (mLast6BallsUpdate.length > 2) {
                    txtBallThree.setText(mLast6BallsUpdate[2].toLowerCase());
                }
                if (mLast6BallsUpdate.length > 3) {
                    txtBallFour.setText(mLast6BallsUpdate[3].toLowerCase());
                }
                if (mLast6BallsUpdate.length > 4) {
                    txtBallFive.setText(mLast6BallsUpdate[4].toLowerCase());
                }
                if (mLast6BallsUpdate.length > 5) {
                    txtBallSix.setText(mLast6BallsUpdate[5].toLowerCase());
                }
            }
        }

        // A changed score restarts the blink animation and reads the score aloud; an unchanged one
        // clears the animation so the score stops blinking.
        if (score_flag) {
            if (animLive != null) {
                animLive.setInterpolator(new MyBounceInterpolator(0.1, 15.0));
                score.startAnimation(animLive);
                textToSpeech(mResponse.getScore());
            }
        } else {
            if (animLive != null) {
                score.clearAnimation();
            }
        }

    }

    /**
     * Turns a score string into speech while isSpeak is set: "4-4-4" and "6-6-6" are spoken as "4
     * run" and "6 run", a single digit from 0 to 6 gets " run" appended, and any other text is
     * spoken as it is. QUEUE_FLUSH drops anything still queued, so only the newest score is heard.
     * Exceptions are swallowed so speech problems never stop the update.
     */
    private void textToSpeech(String txt) {
        try {
            if (isSpeak) {
                String txt1 = txt;
                if (txt.equalsIgnoreCase("4-4-4")) {
                    txt1 = "4 run";
                } else if (txt.equalsIgnoreCase("6-6-6")) {
                    txt1 = "6 run";
                }

                if (txt.equalsIgnoreCase("0")
                        || txt.equalsIgnoreCase("1")
                        || txt.equalsIgnoreCase("2")
                        || txt.equalsIgnoreCase("3")
                        || txt.equalsIgnoreCase("4")
                        || txt.equalsIgnoreCase("5")
                        || txt.equalsIgnoreCase("6")) {
                    ttsEngine.speak("" + txt1 + " run", TextToSpeech.QUEUE_FLUSH, null);
                } else {
                    ttsEngine.speak("" + txt1, TextToSpeech.QUEUE_FLUSH, null);

                }
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onPause() {
        // Stops polling and releases the speech engine while the fragment is not in the
        // foreground; onResume recreates both.
        stopTimer();
        if (ttsEngine != null) {
            ttsEngine.shutdown();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
