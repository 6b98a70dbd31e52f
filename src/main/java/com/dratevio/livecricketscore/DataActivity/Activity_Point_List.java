/*
 * Shows a cricket points table, with an optional ad slot and link buttons driven by static
 * settings from FilesVariableData. onCreate wires the views and ends by calling loadPoints, which
 * starts a PointsTask. That task shows a progress dialog, then reads a response on a background
 * thread from the point_url of the first entry in the splash screen's shared list. Back on the
 * main thread it parses the response as a JSON array into pointTablePojos and binds the rows
 * through PointsAdapter. An empty response shows a toast and closes the screen, and back presses
 * may pass through an interstitial ad before finish.
 */
package com.dratevio.livecricketscore.DataActivity;

import static com.dratevio.livecricketscore.InitDataCalling.FilesVariableData.*;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dratevio.livecricketscore.DataModel.PointTablePojo;
import com.dratevio.livecricketscore.DataOtherCall.CustomConnection;
import com.dratevio.livecricketscore.DataOtherCall.CustomDialog;
import com.dratevio.livecricketscore.InitDataCalling.DesingAdmobTemplte;
import com.dratevio.livecricketscore.InitDataCalling.TemplateAds;
import com.dratevio.livecricketscore.InitDataCalling.icFullAd;
import com.dratevio.livecricketscore.InitDataCalling.icFullAdFacebook;
import com.dratevio.livecricketscore.Livee_SplashScreen;
import com.dratevio.livecricketscore.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class Activity_Point_List extends Activity {
    NativeAdLayout nativeAdLayout;
    FrameLayout admob_native;
    RelativeLayout hscrollContainer;
    ShimmerFrameLayout start,qureka_banner,qurekabtn;
    GifImageView qureka;
    /**
     * Used only as the prefix of the logged response.
     */
    public static final String VALUE = "value";
    ListView listView;
    /**
     * Assigned in onPreExecute and dismissed in onPostExecute on both the success and failure
     * paths.
     */
    Dialog dialog;
    /**
     * The adapter is given this same list, so rows added here are the rows the list view shows.
     */
    ArrayList<PointTablePojo> pointTablePojos=new ArrayList<>();

    /**
     * Binds one PointTablePojo per row into the layout passed as resource, reusing row views
     * through ViewHolder.
     */
    public class PointsAdapter extends ArrayAdapter {
        private int layoutResource;
        private Context context;
        private ArrayList<PointTablePojo> items;

        public PointsAdapter(Activity_Point_List activity, Context context, int resource, ArrayList<PointTablePojo> arrayList) {
            super(context, resource, arrayList);
            this.layoutResource = resource;
            this.context = context;
            this.items = arrayList;
        }

        @Override
        public int getCount() {
            // The count comes from the list given to the constructor, so getView is only asked for
            // positions inside it.
            return this.items.size();
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            PointTablePojo pointTablePojo=items.get(position);
            ViewHolder holder;
            // A null view means no recycled row is available, so one is inflated and its six
            // TextViews are looked up once and stored in the tag.
            if (view == null) {
                // The context is cast to Activity to reach its inflater, so this adapter must be
                // built with an Activity context.
                view = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResource, parent, false);
                holder = new ViewHolder();
                holder.teamName = view.findViewById(R.id.tvteamname);
                holder.won = view.findViewById(R.id.tvwon);
                holder.loss = view.findViewById(R.id.tvloss);
                holder.matches = view.findViewById(R.id.tvmatch);
                holder.points = view.findViewById(R.id.tvpoints);
                holder.netRate = view.findViewById(R.id.tvrate);

                view.setTag(holder);

            } else {
                holder = (ViewHolder) view.getTag();
            }
            // All six texts are set on every call because a recycled row still shows the values of
            // its previous position.
            holder.teamName.setText(pointTablePojo.getTeam_n());
            holder.won.setText(pointTablePojo.getWon());
            holder.loss.setText(pointTablePojo.getLoss());
            holder.matches.setText(pointTablePojo.getMatch());
            holder.points.setText( pointTablePojo.getPoints());
            holder.netRate.setText(pointTablePojo.getNt_rate());


            return view;
        }
    }

    /**
     * Runs once per loadPoints call: dialog on the main thread, network read in the background,
     * parsing and binding back on the main thread.
     */
    public class PointsTask extends AsyncTask<Void, Void, String> {
        PointsTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            dialog = CustomDialog.showProgressDialog(Activity_Point_List.this);
        }

        @Override
        public String doInBackground(Void... params) {
            try {
                // The first element of the splash screen's list supplies the URL; a null or empty
                // list falls through to the failure path.
                if ((Livee_SplashScreen.xnsvideo_data != null) && (Livee_SplashScreen.xnsvideo_data.size()>0)) {

                    CustomConnection customConnection = new CustomConnection(Livee_SplashScreen.xnsvideo_data.get(0).point_url);
                    customConnection.withMethod(CustomConnection.RequestMethod.GET);
                    return customConnection.readResponse();
                }
                // With no data, dereferencing null throws NullPointerException. The catch below
                // then returns "", which shows the toast and closes the screen.
                return ((CustomConnection) null).readResponse();
            } catch (Exception e) {
                // Any failure becomes an empty string, which onPostExecute treats the same as an
                // empty reply.
                return "";
            }
        }

        @Override
        public void onPostExecute(String response) {
            Log.i("respone", VALUE + response);
            // A null or empty response takes the else branch: toast, then finish.
            if (response != null && !response.isEmpty()) {
                if ((dialog != null) && dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    // The reply must be a top-level JSON array of objects. optString yields an
                    // empty string for a missing key, so a row with no "won" field still appears
                    // with a blank cell.
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        pointTablePojos.add(new PointTablePojo(jsonObject.optString("team_n"), jsonObject.optString("won"), jsonObject.optString("loss"), jsonObject.optString("match"), jsonObject.optString("points"), jsonObject.optString("nt_rate")));
                    }
                    CustomDialog.checkInternetConnection(Activity_Point_List.this);
                    // An empty array leaves the list with no adapter, so the screen stays blank
                    // once the dialog is gone. If parsing throws partway, rows added before the
                    // error stay in the list but no adapter is set.
                    if (pointTablePojos.size() > 0) {
                        listView.setAdapter(new PointsAdapter(Activity_Point_List.this, Activity_Point_List.this,

                                R.layout.live_point_table_list_item, pointTablePojos));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if ((dialog != null) && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Toast.makeText(Activity_Point_List.this, "Try after some time", Toast.LENGTH_LONG).show();
                finish();
                return;
            }

        }
    }

    /**
     * A new task is built on each call because an AsyncTask instance can execute only once.
     */
    public void loadPoints() {
        new PointsTask().execute(new Void[0]);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // With the flag off, or with no connection, the screen closes at once; otherwise finish
        // waits for the ad callback.
        if (BackPress_is_Inter) {
            // Only "admob", compared ignoring case, picks AdMob; any other mode uses the Facebook
            // branch.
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


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.live_point_table_activity);
        hscrollContainer = findViewById(R.id.hscrollContainer1);
        admob_native = findViewById(R.id.admob_native1);
        nativeAdLayout = findViewById(R.id.fb_native1);
        qureka_banner=findViewById(R.id.qureka_banner1);
        // The mode string picks the slot: "admob" loads a native ad, "qureka" only reveals the
        // banner, and any other value gets a border plus a Facebook native ad.
        if(points_tally_page_native_display){
            if (ad_mode_native_points_tally_page.equalsIgnoreCase("admob")) {
                DesingAdmobTemplte.Admobnative1(getApplicationContext(), admob_native, points_tally_page_admob_native_id);
            } else if(ad_mode_native_points_tally_page.equalsIgnoreCase("qureka")){
                qureka_banner.setVisibility(View.VISIBLE);
            } else {
                hscrollContainer.setBackgroundResource(R.drawable.blackborder);
                TemplateAds.loadNativeAd(getApplicationContext(), nativeAdLayout, points_tally_page_facebook_native_id);

            }
        }
        // Opens quera_link, trying Chrome first; if that start throws, for example when Chrome is
        // absent, the catch rebuilds the intent without a package so any app that handles the link
        // can open it.
        qureka_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Open the link in a Chrome custom tab
                    Intent customTabsIntent;

                    customTabsIntent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // The custom tabs session key, even with a null binder, asks the browser
                        // to open a tab rather than a full browser window.
                        extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    }
                    customTabsIntent.putExtras(extras);
                    // The toolbar colour extra tints the tab with the app's primary colour.
                    customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                            getResources().getColor(R.color.colorPrimary));
                    customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",
                            true);
                    // Restricting to Chrome is what can make startActivity throw and trigger the
                    // fallback.
                    customTabsIntent.setPackage("com.android.chrome");
                    customTabsIntent.setData(Uri.parse(quera_link));
                    // The extras bundle is also passed as the start options argument.
                    startActivity(customTabsIntent, extras);


                } catch (Exception e){
                    e.printStackTrace();
                    // Fall back to any browser
                    Intent customTabsIntent;

                    customTabsIntent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    }
                    customTabsIntent.putExtras(extras);
                    customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                            getResources().getColor(R.color.colorPrimary));
                    customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",
                            true);
                    customTabsIntent.setData(Uri.parse(quera_link));
                    startActivity(customTabsIntent, extras);
                }
            }
        });

        // Routing through onBackPressed makes the on-screen back button follow the same ad logic
        // as the system back key.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        qureka=findViewById(R.id.qureka);
        // The banner is shown only when qureka_visible is set, yet its click handler is attached
        // in both cases.
        if (qureka_visible) {
            qureka.setVisibility(View.VISIBLE);
        } else {
            qureka.setVisibility(View.GONE);
        }
        // Same Chrome-first, any-browser-fallback launch of quera_link as the banner above.
        qureka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Open the link in a Chrome custom tab
                    Intent customTabsIntent;

                    customTabsIntent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    }
                    customTabsIntent.putExtras(extras);
                    customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                            getResources().getColor(R.color.colorPrimary));
                    customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",
                            true);
                    customTabsIntent.setPackage("com.android.chrome");
                    customTabsIntent.setData(Uri.parse(quera_link));
                    startActivity(customTabsIntent, extras);


                } catch (Exception e){
                    e.printStackTrace();
                    // Fall back to any browser
                    Intent customTabsIntent;

                    customTabsIntent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    }
                    customTabsIntent.putExtras(extras);
                    customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                            getResources().getColor(R.color.colorPrimary));
                    customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",
                            true);
                    customTabsIntent.setData(Uri.parse(quera_link));
                    startActivity(customTabsIntent, extras);
                }
            }
        });



        Dialog dialog = new Dialog(Activity_Point_List.this, R.style.Custom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This spinner closes after 1500 ms on its own timer, separate from the fetch dialog that
        // PointsTask manages.
        final ProgressDialog progressDialog = ProgressDialog.show(this, "Loading", "Please wait....", true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1500L);
                    progressDialog.dismiss();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }).start();
        // listView must be assigned before loadPoints, since onPostExecute sets its adapter.
        listView = findViewById(R.id.lvpointlistview);
        loadPoints();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Stored as each row's tag so findViewById runs once per inflated row, not on every bind.
     */
    public static class ViewHolder {
        TextView teamName;
        TextView won;
        TextView loss;
        TextView matches;
        TextView points;
        TextView netRate;
    }
}
