/*
 * Fills a RecyclerView of cricket match cards from a list of MultimatchPojo rows. Each row carries
 * plain fields plus two embedded JSON strings, which Gson parses into live score and run-rate
 * models. onBindViewHolder picks a Result, Today, Upcoming or Live state for each card, sets its
 * texts, visibilities and Glide images, attaches two click listeners, and decides whether the
 * row's built-in ad slot is shown. Tapping a card may first pass through an interstitial helper
 * chosen by settings in FilesVariableData; it then opens MatchDetailActivity with the match id, a
 * name cut from the live title and a type. Every row uses one layout, so the ad slot is shown or
 * hidden on each bind instead of through separate view types.
 */
package com.dratevio.livecricketscore.DataAdapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.dratevio.livecricketscore.DataActivity.MatchDetailActivity;
import com.dratevio.livecricketscore.DataModel.Jsondata;
import com.dratevio.livecricketscore.DataModel.Jsonruns;
import com.dratevio.livecricketscore.DataModel.MainJsonData;
import com.dratevio.livecricketscore.DataModel.MainJsonRuns;
import com.dratevio.livecricketscore.DataModel.MultimatchPojo;
import com.dratevio.livecricketscore.InitDataCalling.DesingAdmobTemplte;
import com.dratevio.livecricketscore.InitDataCalling.FilesVariableData;
import com.dratevio.livecricketscore.InitDataCalling.TemplateAds;
import com.dratevio.livecricketscore.InitDataCalling.icFullAd;
import com.dratevio.livecricketscore.InitDataCalling.icFullAdFacebook;
import com.dratevio.livecricketscore.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Holds the caller's list and the Activity used for Glide, resources and starting screens. Ad and
 * click behaviour is read from the static fields of FilesVariableData at bind or tap time, so
 * later changes there affect later binds and taps without rebuilding the adapter.
 */
public class MultipleMatchAdapter extends RecyclerView.Adapter<MultipleMatchAdapter.ViewHolder> {

    /**
     * Written by the card click handlers just before it goes into the "Match" extra. One field
     * serves every row, so it holds whatever the most recent tap produced.
     */
    String matchName;
    /**
     * Set to the position of the latest bind and not read anywhere else in this class.
     */
    int pos;
    /**
     * The holder of the latest bind. During onBindViewHolder it is the same object as the vholder
     * parameter, and both names are used for it below.
     */
    ViewHolder vhold;

    /**
     * Computed once when the adapter is built, so the Today check compares every match date
     * against the day of construction. The form is a two-digit day, a two-digit month and a
     * four-digit year, joined by dashes.
     */
    private String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
    private Activity context;
    /**
     * Stored as given, without a copy. getItemCount and every lookup read this same list,
     * including lookups made later inside click handlers.
     */
    ArrayList<MultimatchPojo> upcomingMatches;
    /**
     * Prefix joined to each image name from the feed by plain string concatenation, so the prefix
     * must carry any trailing separator itself.
     */
    private String imageUrl;

    /**
     * An Activity is kept because the click handlers call startActivity on it and pass it to the
     * interstitial helpers.
     */
    public MultipleMatchAdapter(Activity context,
                                ArrayList<MultimatchPojo> upcomingMatches,
                                String imageUrl) {
        this.upcomingMatches = upcomingMatches;
        this.context = context;
        this.imageUrl = imageUrl;
    }

    /**
     * Static, so it holds no reference to the adapter. It caches every view a card touches,
     * including the ad containers inside each row, so findViewById runs once per inflated view
     * rather than once per bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTeamAName,txtTeamBName,txtTitle,txtTime,liveTxt,rate,rate2,overs,oversb,scorea,scoreb,txtResult;
        public ImageView imgTeamA,imgTeamB;
        public LinearLayout rateLL;
        LinearLayout linear_click_live;

        RelativeLayout relativeLayout;
        RelativeLayout hscrollContainer;
        FrameLayout fl_adplaceholder;
        NativeAdLayout nativeAdLayout;
        ShimmerFrameLayout qureka_banner;

        public ViewHolder(View v) {
            super(v);
            txtTime = v.findViewById(R.id.txtTime);
            txtResult = v.findViewById(R.id.txtResult);
            rateLL = v.findViewById(R.id.rateLL);
            linear_click_live = v.findViewById(R.id.linear_click_live);
            liveTxt = v.findViewById(R.id.liveTxt);
            txtTitle = v.findViewById(R.id.txtTitle);
            scorea = v.findViewById(R.id.scorea);
            scoreb = v.findViewById(R.id.scoreb);
            rate = v.findViewById(R.id.rate);
            rate2 = v.findViewById(R.id.rate2);
            overs = v.findViewById(R.id.overs);
            oversb = v.findViewById(R.id.oversb);

            // The team A views are the left-side ids and the team B views the right-side ids, so
            // team A always shows on the left.
            txtTeamAName = v.findViewById(R.id.txtLeftSideTeam);
            txtTeamBName = v.findViewById(R.id.txtRightSideTeam);
            imgTeamA = v.findViewById(R.id.leftSideTeamImg);
            imgTeamB = v.findViewById(R.id.rightSideTeamImg);

            // One row layout carries an admob native frame, a Facebook native layout and a shimmer
            // banner, and ll_ad is the slot the bind shows or hides. The bind decides which of the
            // ad views is used.
            fl_adplaceholder = v.findViewById(R.id.admob_native);
            relativeLayout = v.findViewById(R.id.ll_ad);
            hscrollContainer = v.findViewById(R.id.hscrollContainer);
            nativeAdLayout = v.findViewById(R.id.fb_native);
            qureka_banner = v.findViewById(R.id.qureka_banner);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is unused because getItemViewType is not overridden, so every row, ad positions
        // included, inflates the same layout. attachToRoot is false because the RecyclerView adds
        // the view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.live_adapter_live_matches, parent, false));
    }

    /**
     * The bind runs in three parts: the card state inside a guarded block, then the two click
     * listeners, then the ad slot decision. The last two sit outside the try, so they still run
     * when the card data fails.
     */
    @Override
    public void onBindViewHolder(ViewHolder vholder, final int position) {
        pos = position;
        vhold = vholder;
        // Any exception from here on (malformed JSON, a feed without a field the card reads) ends
        // the bind quietly. Views not yet set keep the state left by the last row this holder
        // showed.
        try {
            // For example, position 3 reads the fourth pojo. A position outside the list throws
            // here, and the catch then leaves the whole card as it was.
            final MultimatchPojo pojo = upcomingMatches.get(position);
            MainJsonData mainJsonData = null;
            // An empty jsondata string leaves mainJsonData null. That skips the live-score block
            // below and keeps the Today or Upcoming label.
            if (pojo.getJsondata().length() > 0) {
                Gson gson = new Gson();
                mainJsonData = gson.fromJson(pojo.getJsondata(), MainJsonData.class);
            }

            // The empty-string prefix turns a null team name into the text "null" instead of
            // throwing. These names are overwritten further down when parsed live data supplies
            // its own.
            vhold.txtTeamAName.setText("" + pojo.getTeama());
            vhold.txtTeamBName.setText("" + pojo.getTeamb());

            // An image loads only when the feed supplies a name; otherwise the view keeps whatever
            // image a previous row left in this recycled holder. The same drawable shows while
            // loading and replaces a failed load.
            if (pojo.getTeamaimage() != null) {
                Glide.with(context).load(imageUrl + pojo.getTeamaimage())
                        .apply(new RequestOptions().placeholder(R.drawable.erroe_img).centerInside().error(R.drawable.erroe_img))
                        .into(vhold.imgTeamA);
            }

            // The same rule applies to team B on the right side.
            if (pojo.getTeambimage() != null) {
                Glide.with(context).load(imageUrl + pojo.getTeambimage())
                        .apply(new RequestOptions().placeholder(R.drawable.erroe_img).centerInside().error(R.drawable.erroe_img))
                        .into(vhold.imgTeamB);
            }

            // A non-blank result wins over every other state. The live JSON is not read on this
            // path even when it parsed, so the card never shows Live.
            if (pojo.getResult() != null && pojo.getResult().trim().length() > 0) {
                vhold.liveTxt.setVisibility(View.VISIBLE);
                vhold.liveTxt.setText("Result");
                vhold.liveTxt.setTextColor(Color.parseColor("#F1AA33"));
                vhold.rateLL.setVisibility(View.GONE);
                vhold.overs.setVisibility(View.GONE);
                vhold.txtResult.setVisibility(View.VISIBLE);
                vhold.txtResult.setText("" + pojo.getResult());
                vhold.scorea.setVisibility(View.GONE);
                vhold.scoreb.setVisibility(View.GONE);
            } else {
                // A null match date becomes the text "null" and never matches, so it reads as
                // Upcoming. A date in any other format also reads as Upcoming.
                if (currentDate.trim().equals(("" + pojo.getMatchdate()).trim())) {
                    vhold.liveTxt.setText("Today");
                    vhold.scorea.setVisibility(View.GONE);
                    vhold.scoreb.setVisibility(View.GONE);
                    vhold.rateLL.setVisibility(View.GONE);
                    vhold.overs.setVisibility(View.GONE);
                    vhold.txtResult.setVisibility(View.GONE);
                } else {
                    vhold.liveTxt.setText("Upcoming");
                    vhold.scorea.setVisibility(View.GONE);
                    vhold.scoreb.setVisibility(View.GONE);
                    vhold.rateLL.setVisibility(View.GONE);
                    vhold.overs.setVisibility(View.GONE);
                    vhold.txtResult.setVisibility(View.GONE);
                }
                // Today and Upcoming share this green label colour; the Live branch below
                // recolours it.
                vholder.liveTxt.setTextColor(Color.parseColor("#6CD790"));
                // Reached only when jsondata was non-empty and Gson returned an object for it.
                if (mainJsonData != null) {
                    Jsondata jsondata = mainJsonData.getJsondata();
                    // jsonruns is parsed only when jsondata parsed. An empty or null jsonruns
                    // makes Gson return null; the rates are then left empty.
                    MainJsonRuns mainJsonRuns = new Gson().fromJson(pojo.getJsonruns(), MainJsonRuns.class);
                    Jsonruns jsonruns = mainJsonRuns == null ? null : mainJsonRuns.getJsonruns();

                    // Any bowler value other than "0" switches the card to Live and reveals the
                    // score, overs and rate views.
                    if (!jsondata.getBowler().equalsIgnoreCase("0")) {
                        vhold.liveTxt.setText("Live");
                        vhold.rateLL.setVisibility(View.VISIBLE);
                        vhold.overs.setVisibility(View.VISIBLE);
                        vhold.scorea.setVisibility(View.VISIBLE);
                        vhold.scoreb.setVisibility(View.VISIBLE);
                        vhold.txtResult.setVisibility(View.GONE);
                        vhold.liveTxt.setTextColor(Color.parseColor("#E02F2F"));
                    }

                    // This runs after the Live check and sets the rate row for every parsed match.
                    // A Test match hides it, and any other type shows it, even while the label
                    // still reads Today or Upcoming. equals is case sensitive, so only the exact
                    // text "Test" hides the row.
                    if(jsondata.getMatchtype().equals("Test")){
                        vhold.rateLL.setVisibility(View.GONE);
                    }else {
                        vhold.rateLL.setVisibility(View.VISIBLE);
                    }
                    // Names and wickets come from the live data and replace the pojo names set
                    // above. overs wraps A's trimmed value, so " 12.3" shows as "Overs (12.3)",
                    // while oversb shows B's value with no label.
                    vholder.txtTeamAName.setText(jsondata.getTeamA() + "");
                    vholder.txtTeamBName.setText(jsondata.getTeamB() + "");
                    vholder.scorea.setText(jsondata.getWicketA() + "");
                    vholder.scoreb.setText(jsondata.getWicketB() + "");
                    vholder.overs.setText("Overs (" + jsondata.getOversA().trim() + ")");
                    vholder.oversb.setText(jsondata.getOversB() + "");

                    vholder.rate.setText(jsonruns == null ? "" : jsonruns.getRateA() + "");
                    vholder.rate2.setText(jsonruns == null ? "" : jsonruns.getRateB() + "");

                    // A banner name from the live data starts a second Glide load into the same
                    // ImageView. Glide replaces the earlier request for that view, so the banner
                    // wins when present.
                    if (jsondata.getTeamABanner() != null) {
                        Glide.with(context).load(imageUrl + jsondata.getTeamABanner())
                                .apply(new RequestOptions().placeholder(R.drawable.erroe_img)
                                        .centerInside().error(R.drawable.erroe_img)).into(vhold.imgTeamA);
                    }

                    if (jsondata.getTeamBBanner() != null) {
                        Glide.with(context).load(imageUrl + jsondata.getTeamBBanner())
                                .apply(new RequestOptions().placeholder(R.drawable.erroe_img)
                                        .centerInside().error(R.drawable.erroe_img)).into(vhold.imgTeamB);
                    }
                }
            }

            // Title and time are set last inside the try, so any exception earlier in the bind
            // leaves them showing the previous row's values.
            vholder.txtTitle.setText(pojo.getTitle() + "");
            vholder.txtTime.setText(pojo.getMatchtime() + "");


        } catch (Exception e) {
        }

        // The listener captures the bind-time position and reads the list again on each tap, so
        // the extras reflect whatever the list holds at that index when tapped. Every path below
        // builds the same intent; the paths differ only in whether an interstitial runs first.
        vhold.linear_click_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When interstitials are off for card taps, the final else at the bottom opens the
                // screen at once.
                if(FilesVariableData.livematch_click_is_Inter){
                    // Mode "admob" goes through icFullAd and "qureka" opens the screen directly.
                    // Any other value falls to the icFullAdFacebook branch.
                    if (FilesVariableData.ad_mode_livematch_click.equalsIgnoreCase("admob")) {
                        // Without a connection no ad is requested, and the else below opens the
                        // detail screen straight away.
                        if (icFullAd.isInternetOn(context)) {
                            // The detail screen opens only from callbackCall, so whether and when
                            // it opens depends on the helper invoking that callback.
                            icFullAd.getInstance().loadintertialads(context, FilesVariableData.livematch_click_admob_inter_id, new icFullAd.MyCallback() {
                                        @Override
                                        public void callbackCall() {
                                            try {
                                                Intent intent = new Intent(context, MatchDetailActivity.class);
                                                // MatchId is always set first, as text, so a null id
                                                // is sent as "null".
                                                intent.putExtra("MatchId", "" + upcomingMatches.get(position).getMatchid());
                                                final MultimatchPojo pojo = upcomingMatches.get(position);
                                                // This is the same test as the bind. Non-empty
                                                // jsondata that parses gives "Live" with a name cut
                                                // from the title; empty data gives "Result" with the
                                                // pojo title. Malformed JSON makes Gson throw, and
                                                // the catch then drops the tap.
                                                if (pojo.getJsondata().length() > 0) {
                                                    Gson gson = new Gson();
                                                    MainJsonData mainJsonData = gson.fromJson(pojo.getJsondata(), MainJsonData.class);
                                                    if (mainJsonData != null) {
                                                        Jsondata jsondata = mainJsonData.getJsondata();
                                                        // Take the title "Team A v Team B 3rd Match |
                                                        // Series": it contains "Match", so the name is
                                                        // everything before it, "Team A v Team B 3rd ", with
                                                        // its trailing space kept.
                                                        if (jsondata.getTitle().contains("Match")) {
                                                            matchName = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("Match"));
                                                        } else if (jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|")).contains("C.RR")) {
                                                            String[] titleParts = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|")).split("C.RR");
                                                            matchName = titleParts[0].substring(0, titleParts[0].length() - 1);
                                                        } else {
                                                            // Both this branch and the C.RR test need a "|" in
                                                            // the title. Without one, indexOf gives -1,
                                                            // substring throws, and the catch drops the tap with
                                                            // no screen opened.
                                                            matchName = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|"));
                                                        }
                                                        intent.putExtra("Match", matchName);
                                                        // "Live" here means parsed score data existed, not
                                                        // that the bowler check in the bind passed, so a
                                                        // Today or Upcoming card with parsed data is also
                                                        // sent as Live.
                                                        intent.putExtra("MatchType", "Live");
                                                    } else {
                                                        // Reached when Gson returns null for a non-empty
                                                        // jsondata string.
                                                        intent.putExtra("MatchType", "Result");
                                                        intent.putExtra("Match", upcomingMatches.get(position).getTitle());
                                                    }
                                                } else {
                                                    intent.putExtra("MatchType", "Result");
                                                    intent.putExtra("Match", upcomingMatches.get(position).getTitle());
                                                }
                                                // MatchT carries the pojo's own match type, separate
                                                // from the Test check in the bind, which read the
                                                // live data.
                                                intent.putExtra("MatchT", "" + upcomingMatches.get(position).getMatchtype());
                                                // Only this call opens the screen; any exception
                                                // before it means the tap shows nothing.
                                                context.startActivity(intent);
                                            } catch (Exception e) {
                                            }
                                        }
                                    }
                            );
                        }else {
                            // Offline path: builds the same intent as the callback above and opens
                            // it without an ad.
                            try {
                                Intent intent = new Intent(context, MatchDetailActivity.class);
                                intent.putExtra("MatchId", "" + upcomingMatches.get(position).getMatchid());
                                final MultimatchPojo pojo = upcomingMatches.get(position);
                                if (pojo.getJsondata().length() > 0) {
                                    Gson gson = new Gson();
                                    MainJsonData mainJsonData = gson.fromJson(pojo.getJsondata(), MainJsonData.class);
                                    if (mainJsonData != null) {
                                        Jsondata jsondata = mainJsonData.getJsondata();
                                        if (jsondata.getTitle().contains("Match")) {
                                            matchName = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("Match"));
                                        } else if (jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|")).contains("C.RR")) {
                                            String[] titleParts = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|")).split("C.RR");
                                            matchName = titleParts[0].substring(0, titleParts[0].length() - 1);
                                        } else {
                                            matchName = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|"));
                                        }
                                        intent.putExtra("Match", matchName);
                                        intent.putExtra("MatchType", "Live");
                                    } else {
                                        intent.putExtra("MatchType", "Result");
                                        intent.putExtra("Match", upcomingMatches.get(position).getTitle());
                                    }
                                } else {
                                    intent.putExtra("MatchType", "Result");
                                    intent.putExtra("Match", upcomingMatches.get(position).getTitle());
                                }
                                intent.putExtra("MatchT", "" + upcomingMatches.get(position).getMatchtype());
                                context.startActivity(intent);
                            } catch (Exception e) {
                            }
                        }
                    } else if (FilesVariableData.ad_mode_livematch_click.equalsIgnoreCase("qureka")){
                        try {
                            Intent intent = new Intent(context, MatchDetailActivity.class);
                            intent.putExtra("MatchId", "" + upcomingMatches.get(position).getMatchid());
                            final MultimatchPojo pojo = upcomingMatches.get(position);
                            if (pojo.getJsondata().length() > 0) {
                                Gson gson = new Gson();
                                MainJsonData mainJsonData = gson.fromJson(pojo.getJsondata(), MainJsonData.class);
                                if (mainJsonData != null) {
                                    Jsondata jsondata = mainJsonData.getJsondata();
                                    if (jsondata.getTitle().contains("Match")) {
                                        matchName = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("Match"));
                                    } else if (jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|")).contains("C.RR")) {
                                        String[] titleParts = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|")).split("C.RR");
                                        matchName = titleParts[0].substring(0, titleParts[0].length() - 1);
                                    } else {
                                        matchName = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|"));
                                    }
                                    intent.putExtra("Match", matchName);
                                    intent.putExtra("MatchType", "Live");
                                } else {
                                    intent.putExtra("MatchType", "Result");
                                    intent.putExtra("Match", upcomingMatches.get(position).getTitle());
                                }
                            } else {
                                intent.putExtra("MatchType", "Result");
                                intent.putExtra("Match", upcomingMatches.get(position).getTitle());
                            }
                            intent.putExtra("MatchT", "" + upcomingMatches.get(position).getMatchtype());
                            context.startActivity(intent);
                        }catch (Exception e){

                        }
                    } else {
                        // Any other mode uses the Facebook interstitial helper, with the same
                        // online check and callback shape as the admob branch.
                        if (icFullAdFacebook.isInternetOn(context)) {
                            // As above, the screen opens only when this helper calls callbackCall.
                            icFullAdFacebook.getInstance().loadintertialads(context, FilesVariableData.livematch_click_facebook_inter_id, new icFullAdFacebook.MyCallback() {
                                        @Override
                                        public void callbackCall() {
                                            try {
                                                Intent intent = new Intent(context, MatchDetailActivity.class);
                                                intent.putExtra("MatchId", "" + upcomingMatches.get(position).getMatchid());
                                                final MultimatchPojo pojo = upcomingMatches.get(position);
                                                if (pojo.getJsondata().length() > 0) {
                                                    Gson gson = new Gson();
                                                    MainJsonData mainJsonData = gson.fromJson(pojo.getJsondata(), MainJsonData.class);
                                                    if (mainJsonData != null) {
                                                        Jsondata jsondata = mainJsonData.getJsondata();
                                                        if (jsondata.getTitle().contains("Match")) {
                                                            matchName = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("Match"));
                                                        } else if (jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|")).contains("C.RR")) {
                                                            String[] titleParts = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|")).split("C.RR");
                                                            matchName = titleParts[0].substring(0, titleParts[0].length() - 1);
                                                        } else {
                                                            matchName = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|"));
                                                        }
                                                        intent.putExtra("Match", matchName);
                                                        intent.putExtra("MatchType", "Live");
                                                    } else {
                                                        intent.putExtra("MatchType", "Result");
                                                        intent.putExtra("Match", upcomingMatches.get(position).getTitle());
                                                    }
                                                } else {
                                                    intent.putExtra("MatchType", "Result");
                                                    intent.putExtra("Match", upcomingMatches.get(position).getTitle());
                                                }
                                                intent.putExtra("MatchT", "" + upcomingMatches.get(position).getMatchtype());
                                                context.startActivity(intent);
                                            } catch (Exception e) {
                                            }
                                        }
                                    }
                            );
                        } else {
                            // Offline fallback for the Facebook mode, built the same way as the
                            // admob one.
                            try {
                                Intent intent = new Intent(context, MatchDetailActivity.class);
                                intent.putExtra("MatchId", "" + upcomingMatches.get(position).getMatchid());
                                final MultimatchPojo pojo = upcomingMatches.get(position);
                                if (pojo.getJsondata().length() > 0) {
                                    Gson gson = new Gson();
                                    MainJsonData mainJsonData = gson.fromJson(pojo.getJsondata(), MainJsonData.class);
                                    if (mainJsonData != null) {
                                        Jsondata jsondata = mainJsonData.getJsondata();
                                        if (jsondata.getTitle().contains("Match")) {
                                            matchName = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("Match"));
                                        } else if (jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|")).contains("C.RR")) {
                                            String[] titleParts = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|")).split("C.RR");
                                            matchName = titleParts[0].substring(0, titleParts[0].length() - 1);
                                        } else {
                                            matchName = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|"));
                                        }
                                        intent.putExtra("Match", matchName);
                                        intent.putExtra("MatchType", "Live");
                                    } else {
                                        intent.putExtra("MatchType", "Result");
                                        intent.putExtra("Match", upcomingMatches.get(position).getTitle());
                                    }
                                } else {
                                    intent.putExtra("MatchType", "Result");
                                    intent.putExtra("Match", upcomingMatches.get(position).getTitle());
                                }
                                intent.putExtra("MatchT", "" + upcomingMatches.get(position).getMatchtype());
                                context.startActivity(intent);
                            } catch (Exception e) {
                            }
                        }
                    }
                } else {
                    // Interstitials disabled: the same intent is built and started directly.
                    try {
                        Intent intent = new Intent(context, MatchDetailActivity.class);
                        intent.putExtra("MatchId", "" + upcomingMatches.get(position).getMatchid());
                        final MultimatchPojo pojo = upcomingMatches.get(position);
                        if (pojo.getJsondata().length() > 0) {
                            Gson gson = new Gson();
                            MainJsonData mainJsonData = gson.fromJson(pojo.getJsondata(), MainJsonData.class);
                            if (mainJsonData != null) {
                                Jsondata jsondata = mainJsonData.getJsondata();
                                if (jsondata.getTitle().contains("Match")) {
                                    matchName = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("Match"));
                                } else if (jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|")).contains("C.RR")) {
                                    String[] titleParts = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|")).split("C.RR");
                                    matchName = titleParts[0].substring(0, titleParts[0].length() - 1);
                                } else {
                                    matchName = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|"));
                                }
                                intent.putExtra("Match", matchName);
                                intent.putExtra("MatchType", "Live");
                            } else {
                                intent.putExtra("MatchType", "Result");
                                intent.putExtra("Match", upcomingMatches.get(position).getTitle());
                            }
                        } else {
                            intent.putExtra("MatchType", "Result");
                            intent.putExtra("Match", upcomingMatches.get(position).getTitle());
                        }
                        intent.putExtra("MatchT", "" + upcomingMatches.get(position).getMatchtype());
                        context.startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            }
        });

        // The listener is attached on every bind, but the banner is only made visible on ad rows
        // whose native mode is "qureka".
        vhold.qureka_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open the link as a Chrome custom tab; without Chrome, let any viewer handle it
                try {
                    // The custom-tab settings travel as plain string-keyed extras: a session
                    // binder entry set to null, a toolbar colour and an instant-apps flag.
                    // quera_link is the page opened.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Bundle b = new Bundle();
                    // Bundle.putBinder exists from API 18 (JELLY_BEAN_MR2), so older devices send
                    // the bundle without the session entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        b.putBinder("android.support.customtabs.extra.SESSION", null);
                    }
                    intent.putExtras(b);
                    // The toolbar colour is the app's colorPrimary, resolved to an int from
                    // resources.
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", context.getResources().getColor(R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // Pinning com.android.chrome makes startActivity throw
                    // ActivityNotFoundException when that package is missing or cannot handle the
                    // link, and that exception is what leads to the catch.
                    intent.setPackage("com.android.chrome");
                    intent.setData(Uri.parse(FilesVariableData.quera_link));
                    context.startActivity(intent,b);
                }catch (Exception e){
                    e.printStackTrace();
                    // The retry is the same intent without setPackage. It sits outside any try, so
                    // if no app can handle the link, the exception leaves the click handler.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Bundle b = new Bundle();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        b.putBinder("android.support.customtabs.extra.SESSION", null);
                    }
                    intent.putExtras(b);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", context.getResources().getColor(R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.setData(Uri.parse(FilesVariableData.quera_link));
                    context.startActivity(intent,b);
                }
            }
        });

        // Ad rows are every Nth position after the first, with N parsed from livetv_page_interal
        // on each bind. With "5", positions 5, 10 and 15 carry an ad slot, and position 0 never
        // does. The value must be a positive whole number as text, because this line sits outside
        // the try.
        if (position % Integer.parseInt(FilesVariableData.livetv_page_interal) == 0 && position != 0) {
            // A recycled holder may come from a plain row, so the slot is shown again and the
            // banner hidden unless the mode below reveals it. With native display off, an ad
            // row's slot is shown but not filled.
            vholder.relativeLayout.setVisibility(View.VISIBLE);
            vholder.qureka_banner.setVisibility(View.GONE);
            if (FilesVariableData.livetv_page_native_display) {
                // Mode "admob" fills the native frame, "qureka" shows the shimmer banner, and any
                // other value loads a Facebook native ad into nativeAdLayout.
                if (FilesVariableData.ad_mode_native_livetv_page.equalsIgnoreCase("admob")) {
                    // The native helper runs again each time an ad row is rebound, because this
                    // branch is reached on every bind of such a position.
                    DesingAdmobTemplte.Admobnative1(context, vholder.fl_adplaceholder, FilesVariableData.livetv_page_admob_native_id);
                }else if (FilesVariableData.ad_mode_native_livetv_page.equalsIgnoreCase("qureka")) {
                    vholder.qureka_banner.setVisibility(View.VISIBLE);
                } else {
                    // Nothing in this class clears this background, so a holder keeps the black
                    // border after it is recycled to show another row.
                    vholder.hscrollContainer.setBackgroundResource(R.drawable.blackborder);
                    TemplateAds.loadNativeAd(context, vholder.nativeAdLayout, FilesVariableData.livetv_page_facebook_native_id);
                }
            }
        } else {
            // Plain rows hide only the ll_ad slot; the ad views and the banner keep whatever state
            // an earlier bind gave them.
            vholder.relativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the row's MultimatchPojo as an Object, read straight from the list.
     * RecyclerView.Adapter does not require this method, and a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public Object getItem(int position) {
        return upcomingMatches.get(position);
    }

    /**
     * The count comes straight from the list with no extra rows for ads, since ads live inside
     * ordinary rows. An empty list shows no cards.
     */
    @Override
    public int getItemCount() {
        return upcomingMatches.size();
    }

}
