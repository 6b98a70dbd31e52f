/*
 * Shows a list of scheduled matches with team logos, date and venue, plus either the winner or a
 * live-score prompt. onCreate builds the screen and starts ScheduleTask. On a background thread
 * that task returns the cached "MatchList" preference if one is set, otherwise it fetches the
 * schedule URL taken from the splash screen's data. onPostExecute caches the response, parses the
 * JSON array into MatchDetail objects held in matchDetails, and hands them to ScheduleAdapter,
 * which fills recycled rows through ViewHolder and getTeamLogo. An empty or unparseable response
 * hides the list and shows a coming-soon view instead, and leaving the screen may first show a
 * full-screen ad.
 */
package com.dratevio.livecricketscore.DataActivity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dratevio.livecricketscore.DataModel.MatchDetail;
import com.dratevio.livecricketscore.DataOtherCall.CustomConnection;
import com.dratevio.livecricketscore.DataOtherCall.CustomDetails;
import com.dratevio.livecricketscore.DataOtherCall.CustomDialog;
import com.dratevio.livecricketscore.InitDataCalling.FilesVariableData;
import com.dratevio.livecricketscore.InitDataCalling.icFullAd;
import com.dratevio.livecricketscore.InitDataCalling.icFullAdFacebook;
import com.dratevio.livecricketscore.Livee_SplashScreen;
import com.dratevio.livecricketscore.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class Activity_Schedule extends Activity {

    /**
     * Progress dialog that ScheduleTask.onPreExecute shows and onPostExecute dismisses; it is
     * shared through this field because the task is an inner class of the activity.
     */
    Dialog dialog;
    ListView listView;

    /**
     * Rows parsed from the schedule JSON. The list is only appended to, so each run of
     * ScheduleTask adds its rows after any earlier ones, and the adapter reads this same list.
     */
    ArrayList<MatchDetail> matchDetails = new ArrayList();
    /**
     * Promotional image whose visibility and target link both come from FilesVariableData.
     */
    GifImageView qureka;

    /**
     * Picks a logo by case-insensitive substring match against the team names, checked in the
     * order written, so the first name found wins. For example " Chennai Super Kings, Match 3"
     * lowercases to contain "chennai super kings" and gives csk. Text that matches none of the
     * names, including "", gives the question-mark image. str must not be null.
     */
    public Drawable getTeamLogo(String str) {
        Resources resources;
        int i;
        if (str.toLowerCase().contains("Mumbai".toLowerCase())) {
            resources = getResources();
            i = R.drawable.mi;
        } else if (str.toLowerCase().contains("Chennai Super Kings".toLowerCase())) {
            resources = getResources();
            i = R.drawable.csk;
        } else if (str.toLowerCase().contains("Rajasthan Royals".toLowerCase())) {
            resources = getResources();
            i = R.drawable.rr;
        } else if (str.toLowerCase().contains("Kolkata Knight Riders".toLowerCase())) {
            resources = getResources();
            i = R.drawable.kr;
        } else if (str.toLowerCase().contains("Sunrisers Hyderabad".toLowerCase())) {
            resources = getResources();
            i = R.drawable.sh;
        } else if (str.toLowerCase().contains("Royal Challengers Bangalore".toLowerCase())) {
            resources = getResources();
            i = R.drawable.rcb;
        } else if (str.toLowerCase().contains("Kings XI Punjab".toLowerCase())) {
            resources = getResources();
            i = R.drawable.kp;
        } else if (str.toLowerCase().contains("Delhi".toLowerCase())) {
            resources = getResources();
            i = R.drawable.dd;
        } else {
            resources = getResources();
            i = R.drawable.question;
        }
        return resources.getDrawable(i);
    }

    /**
     * Starts one background load, whose result arrives on the UI thread in
     * ScheduleTask.onPostExecute. An AsyncTask instance runs only once, so a new one is made on
     * each call.
     */
    public void loadSchedule() {
        new ScheduleTask().execute(new Void[0]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // With the interstitial flag off, back finishes at once. Any mode other than "admob"
        // (ignoring case) takes the Facebook branch. With no connection, either branch finishes
        // without an ad.
        if (FilesVariableData.BackPress_is_Inter) {
            if (FilesVariableData.ad_mode_BackPress.equalsIgnoreCase("admob")) {
                if (icFullAd.isInternetOn(this)) {
                    // finish is called from the ad callback, so the activity stays open until the
                    // ad path reports back.
                    icFullAd.getInstance().loadintertialads(this, FilesVariableData.BackPress_admob_inter_id, new icFullAd.MyCallback() {
                        public void callbackCall() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            } else if (icFullAdFacebook.isInternetOn(this)) {
                icFullAdFacebook.getInstance().loadintertialads(this, FilesVariableData.BackPress_facebook_inter_id, new icFullAdFacebook.MyCallback() {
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

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.live_schedule_activity);
        new Dialog(this, R.style.Custom).requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Indeterminate loading indicator that a worker thread dismisses after about 1.5 seconds,
        // whether or not the schedule has arrived by then.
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
        // listView must be assigned before loadSchedule, because onPostExecute either sets its
        // adapter or hides it.
        listView = findViewById(R.id.listvideo);
        loadSchedule();
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Sends the on-screen back button through the same ad logic as the system back
                // key.
                onBackPressed();
            }
        });

        qureka = findViewById(R.id.qureka);
        // GONE is used rather than INVISIBLE, so the hidden image takes no layout space.
        if (FilesVariableData.qureka_visible) {
            qureka.setVisibility(View.VISIBLE);
        } else {
            qureka.setVisibility(View.GONE);
        }

        // Opens the link in a Chrome custom tab, falling back to any browser
        qureka.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Bundle bundle = new Bundle();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    }
                    // The session extra is present even with a null binder, and its presence is
                    // what makes a browser treat the intent as a custom tab request.
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // Pinning the package makes startActivity throw when that browser is absent,
                    // which sends control to the catch block below.
                    intent.setPackage("com.android.chrome");
                    intent.setData(Uri.parse(FilesVariableData.quera_link));
                    startActivity(intent, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The same intent without a package, so any app that handles the link can open
                    // it.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    Bundle bundle2 = new Bundle();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    }
                    bundle2.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent2.putExtras(bundle2);
                    intent2.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
                    intent2.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent2.setData(Uri.parse(FilesVariableData.quera_link));
                    startActivity(intent2, bundle2);
                }
            }
        });
    }

    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Binds matchDetails rows to the live_matchchildview layout. It holds the same list object as
     * the activity, so getCount reflects rows added to matchDetails later.
     */
    public class ScheduleAdapter extends ArrayAdapter {
        private int resource;
        private Context context;
        private ArrayList<MatchDetail> matches;

        public ScheduleAdapter(Context context, int resource, ArrayList<MatchDetail> arrayList) {
            super(context, resource, arrayList);
            this.resource = resource;
            this.context = context;
            matches = arrayList;
        }

        public int getCount() {
            return matches.size();
        }

        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder;
            MatchDetail matchDetail = matches.get(position);
            // A null view means there is no row to recycle, so a row is inflated and its child
            // views are cached in a ViewHolder tag. Otherwise the cached lookups are reused.
            if (view == null) {
                view = ((Activity) context).getLayoutInflater().inflate(resource, parent, false);
                holder = new ViewHolder();
                holder.matchDetailText = view.findViewById(R.id.tvmatchdetail);
                holder.nameText = view.findViewById(R.id.tvname);
                holder.teamOneLogo = view.findViewById(R.id.imgteam1);
                holder.teamTwoLogo = view.findViewById(R.id.imgteam2);
                holder.teamDetailText = view.findViewById(R.id.tvteamdetail);
                holder.statusText = view.findViewById(R.id.tvmatchstatus);
                holder.liveScoreText = view.findViewById(R.id.tvmatchlivescore);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Expects matchesTeam in the form "A Vs B", with a case-sensitive "Vs". The text
            // before it gives the first logo and the text after it gives the second; without "Vs"
            // the second logo is the unknown-team one.
            String[] teams = matchDetail.matchesTeam.split("Vs", -1);
            holder.teamOneLogo.setImageDrawable(getTeamLogo(teams[0]));
            holder.teamTwoLogo.setImageDrawable(getTeamLogo(teams.length > 1 ? teams[1] : ""));
            // The text after the first comma is the match name, so "Mumbai Indians Vs Chennai
            // Super Kings, Match 3" shows " Match 3". With no comma, the name comes from the
            // position, so the first row reads "Match1".
            if (matchDetail.matchesTeam.contains(",")) {
                holder.nameText.setText(matchDetail.matchesTeam.split(",", -1)[1]);
            } else {
                holder.nameText.setText("Match" + (position + 1));
            }
            holder.matchDetailText.setText(matchDetail.matchDate + ", " + matchDetail.matchTime + ", " + matchDetail.matchVenue);
            // A null winner, an empty one or the literal text "null" all mean there is no result
            // yet: the live-score button is shown and the status is hidden. Any other value shows
            // the winner and hides the button.
            if (matchDetail.matchwinner == null || matchDetail.matchwinner.isEmpty() || matchDetail.matchwinner.equals("null")) {
                holder.liveScoreText.setVisibility(View.VISIBLE);
                holder.statusText.setText("");
                holder.statusText.setVisibility(View.GONE);
            } else {
                holder.statusText.setText(matchDetail.matchwinner);
                holder.liveScoreText.setVisibility(View.GONE);
                holder.statusText.setVisibility(View.VISIBLE);
            }
            // A new listener is made on each bind, which ties the button to this row's match and
            // replaces the listener left from the recycled row's earlier match.
            holder.liveScoreText.setOnClickListener(new LiveScoreClickListener(matchDetail));
            // For the example above this shows "Mumbai Indians \nVs\n Chennai Super Kings, Match
            // 3", keeping the spaces around Vs and the comma suffix. teams[1] exists here because
            // "Vs" was found.
            if (matchDetail.matchesTeam.contains("Vs")) {
                holder.teamDetailText.setText(teams[0] + "\nVs\n" + teams[1]);
            } else {
                holder.teamDetailText.setText(matchDetail.matchesTeam);
            }
            return view;
        }

        class LiveScoreClickListener implements View.OnClickListener {
            final MatchDetail matchDetail;

            LiveScoreClickListener(MatchDetail matchDetail) {
                this.matchDetail = matchDetail;
            }

            /**
             * Reacts only when the forecast is null, empty or "null", by showing a long toast.
             * When a forecast is present, the click does nothing.
             */
            public void onClick(View view) {
                if (matchDetail.forcasting == null || matchDetail.forcasting.isEmpty() || matchDetail.forcasting.equals("null")) {
                    Toast.makeText(Activity_Schedule.this, "Match is not started yet", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Child views of one row, stored as the row view's tag so that findViewById runs only when the
     * row is first inflated.
     */
    public static class ViewHolder {
        ImageView teamOneLogo;
        ImageView teamTwoLogo;
        TextView matchDetailText;
        TextView liveScoreText;
        TextView statusText;
        TextView nameText;
        TextView teamDetailText;
    }

    /**
     * Reads the schedule text off the UI thread and hands the string to onPostExecute; the string
     * is "" when nothing could be read.
     */
    public class ScheduleTask extends AsyncTask<Void, Void, String> {
        ScheduleTask() {
        }

        public String doInBackground(Void[] params) {
            try {
                // A non-empty cached "MatchList" preference skips the network, so once a response
                // is stored, later loads reuse it.
                if (!CustomDetails.getPreference(Activity_Schedule.this, "MatchList").isEmpty()) {
                    return CustomDetails.getPreference(Activity_Schedule.this, "MatchList");
                }
                // With no splash data, the call below yields no response, and the catch turns the
                // result into "".
                if (Livee_SplashScreen.xnsvideo_data == null || Livee_SplashScreen.xnsvideo_data.size() <= 0) {
                    return ((CustomConnection) null).readResponse();
                }
                // The schedule URL comes from the first element of the splash screen's list.
                CustomConnection customConnection = new CustomConnection(Livee_SplashScreen.xnsvideo_data.get(0).schedule_url);
                customConnection.withMethod(CustomConnection.RequestMethod.GET);
                return customConnection.readResponse();
            } catch (Exception e) {
                // A failure gives "", which onPostExecute shows as "coming soon" and does not cache.
                return "";
            }
        }

        public void onPreExecute() {
            super.onPreExecute();
            dialog = CustomDialog.showProgressDialog(Activity_Schedule.this);
        }

        public void onPostExecute(String response) {
            Log.i("respone", "value" + response);
            // Both branches dismiss the progress dialog before changing the list.
            if (!response.isEmpty()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The raw response is cached before parsing, so the next load reads it from the
                // preference instead of the network; text that does not parse is dropped again.
                CustomDetails.savePreference(Activity_Schedule.this, "MatchList", response);
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // optString gives "" for a missing key, so absent fields become empty
                        // strings rather than throwing.
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        MatchDetail matchDetail = new MatchDetail(jsonObject.optString("Matchdate"), jsonObject.optString("MatchTime"), jsonObject.optString("matchvenue"), jsonObject.optString("MatchesTeam"), jsonObject.optString("Forcasting"), jsonObject.optString("matchwinner"), jsonObject.optString("Active"));
                        matchDetails.add(matchDetail);
                    }
                    CustomDialog.checkInternetConnection(Activity_Schedule.this);
                    // An empty array such as "[]" is still cached and adds no rows. No adapter is
                    // set and the coming-soon view stays hidden, which leaves an empty list.
                    if (Activity_Schedule.this.matchDetails.size() > 0) {
                        Activity_Schedule.this.listView.setAdapter(new ScheduleAdapter(Activity_Schedule.this, R.layout.live_matchchildview, Activity_Schedule.this.matchDetails));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Clearing the cache stops the unparseable text from being read back on the
                    // next load.
                    CustomDetails.savePreference(Activity_Schedule.this, "MatchList", "");
                    listView.setVisibility(View.GONE);
                    findViewById(R.id.commingsoon).setVisibility(View.VISIBLE);
                }
            } else {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                listView.setVisibility(View.GONE);
                findViewById(R.id.commingsoon).setVisibility(View.VISIBLE);
            }
        }
    }
}
