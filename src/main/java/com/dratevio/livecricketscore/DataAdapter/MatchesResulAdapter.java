/*
 * Shows finished matches as rows with title, venue, time, team names, result and two team logos,
 * which Glide loads from the base address plus each image name. Tapping a row opens
 * MatchDetailActivity for that match, first going through an interstitial loader when the static
 * FilesVariableData settings enable one and the device is online. Each row at a positive multiple
 * of a configured interval also reveals an ad slot, filled by the Admobnative1 template, by
 * TemplateAds into a Facebook NativeAdLayout, or by a shimmer banner that opens a configured link.
 * All of these choices are read from FilesVariableData at bind or click time, so those fields must
 * be set before the list is shown.
 */
package com.dratevio.livecricketscore.DataAdapter;

import android.app.Activity;
import android.content.Intent;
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
import com.dratevio.livecricketscore.DataActivity.MatchDetailActivity;
import com.dratevio.livecricketscore.DataModel.MatchResultModel;
import com.dratevio.livecricketscore.InitDataCalling.DesingAdmobTemplte;
import com.dratevio.livecricketscore.InitDataCalling.FilesVariableData;
import com.dratevio.livecricketscore.InitDataCalling.TemplateAds;
import com.dratevio.livecricketscore.InitDataCalling.icFullAd;
import com.dratevio.livecricketscore.InitDataCalling.icFullAdFacebook;
import com.dratevio.livecricketscore.R;

import java.util.ArrayList;

public class MatchesResulAdapter extends
        RecyclerView.Adapter<MatchesResulAdapter.ViewHolder> {
    /**
     * Matches to show, read by position in both binding and click handling. The list is stored by
     * reference, not copied.
     */
    ArrayList<MatchResultModel.AllMatch> resultMatches;
    /**
     * Base that is prepended as-is to each team image name to build the address Glide loads.
     * Nothing adds a separator, so the base must already end where the name begins.
     */
    private String imgeURL;
    /**
     * Kept as an Activity because it serves as Glide's context, the ad loaders' context, the
     * resource source and the starter of new activities.
     */
    private Activity context;

    public MatchesResulAdapter(Activity context, ArrayList<MatchResultModel.AllMatch> resultMatches, String imgeURL) {
        this.resultMatches = resultMatches;
        this.context = context;
        this.imgeURL = imgeURL;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.live_adapter_matches_result, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final MatchResultModel.AllMatch data = resultMatches.get(position);
        holder.txtTitle.setText(data.getTitle());
        holder.txtVenue.setText(data.getVenue());
        holder.txtMatchTime.setText(data.getMatchtime());
        holder.txtTeamAName.setText(data.getTeamA());
        holder.txtTeamBName.setText(data.getTeamB());

        holder.txtResult.setText(data.getResult());
        // A logo is requested only when an image name is present. The placeholder and the error
        // image are both noti_icon, so a failed load looks the same as one still in progress.
        if (data.getTeamAImage() != null) {
            Glide.with(context)
                    .load(imgeURL + data.getTeamAImage())
                    .apply(new RequestOptions().placeholder(R.drawable.noti_icon).centerInside().error(R.drawable.noti_icon))
                    .into(holder.imgTeamA);
        }
        if (data.getTeamBImage() != null) {
            Glide.with(context)
                    .load(imgeURL + data.getTeamBImage()).apply(new RequestOptions().placeholder(R.drawable.noti_icon).centerInside().error(R.drawable.noti_icon))
                    .into(holder.imgTeamB);
        }
        // With interstitials off, the device offline, or the banner mode selected, the detail
        // screen opens at once. Otherwise "admob" uses icFullAd, and every other mode value falls
        // through to icFullAdFacebook, opening the screen from the loader's callback. Every path
        // builds the same intent with four extras: MatchId and Match as strings, MatchType fixed
        // to "Result", and MatchT holding the match type.
        holder.linear_click1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FilesVariableData.recentmatch_is_Inter) {
                    if (FilesVariableData.ad_mode_recentmatch.equalsIgnoreCase("admob")) {
                        if (icFullAd.isInternetOn(context)) {
                            // In this branch navigation happens only inside callbackCall, so
                            // whether and when the tap opens the detail screen rests on when
                            // icFullAd invokes that callback.
                            icFullAd.getInstance().loadintertialads(context, FilesVariableData.recentmatch_admob_inter_id, new icFullAd.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    Intent intent1 = new Intent(context, MatchDetailActivity.class);
                                    // Prefixing "" turns the id into a String extra whatever its
                                    // type, so the receiving screen must read MatchId as a string.
                                    intent1.putExtra("MatchId", "" + resultMatches.get(position).getMatchId());
                                    intent1.putExtra("MatchType", "Result");
                                    intent1.putExtra("MatchT", resultMatches.get(position).getMatchtype());
                                    intent1.putExtra("Match", "" + resultMatches.get(position).getTitle());
                                    context.startActivity(intent1);
                                }
                            });
                        } else {
                            Intent intent = new Intent(context, MatchDetailActivity.class);
                            intent.putExtra("MatchId", "" + resultMatches.get(position).getMatchId());
                            intent.putExtra("MatchType", "Result");
                            intent.putExtra("MatchT", resultMatches.get(position).getMatchtype());
                            intent.putExtra("Match", "" + resultMatches.get(position).getTitle());
                            context.startActivity(intent);
                        }
                    } else if (FilesVariableData.ad_mode_recentmatch.equalsIgnoreCase("qureka")) {
                        Intent intent = new Intent(context, MatchDetailActivity.class);
                        intent.putExtra("MatchId", "" + resultMatches.get(position).getMatchId());
                        intent.putExtra("MatchType", "Result");
                        intent.putExtra("MatchT", resultMatches.get(position).getMatchtype());
                        intent.putExtra("Match", "" + resultMatches.get(position).getTitle());
                        context.startActivity(intent);
                    } else {
                        if (icFullAdFacebook.isInternetOn(context)) {
                            // Mirrors the admob path, using the Facebook interstitial id and the
                            // icFullAdFacebook loader instead.
                            icFullAdFacebook.getInstance().loadintertialads(context, FilesVariableData.recentmatch_facebook_inter_id, new icFullAdFacebook.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    Intent intent1 = new Intent(context, MatchDetailActivity.class);
                                    intent1.putExtra("MatchId", "" + resultMatches.get(position).getMatchId());
                                    intent1.putExtra("MatchType", "Result");
                                    intent1.putExtra("MatchT", resultMatches.get(position).getMatchtype());
                                    intent1.putExtra("Match", "" + resultMatches.get(position).getTitle());
                                    context.startActivity(intent1);
                                }
                            });
                        } else {
                            Intent intent = new Intent(context, MatchDetailActivity.class);
                            intent.putExtra("MatchId", "" + resultMatches.get(position).getMatchId());
                            intent.putExtra("MatchType", "Result");
                            intent.putExtra("MatchT", resultMatches.get(position).getMatchtype());
                            intent.putExtra("Match", "" + resultMatches.get(position).getTitle());
                            context.startActivity(intent);
                        }
                    }
                } else {
                    Intent intent = new Intent(context, MatchDetailActivity.class);
                    intent.putExtra("MatchId", "" + resultMatches.get(position).getMatchId());
                    intent.putExtra("MatchType", "Result");
                    intent.putExtra("MatchT", resultMatches.get(position).getMatchtype());
                    intent.putExtra("Match", "" + resultMatches.get(position).getTitle());
                    context.startActivity(intent);
                }
            }
        });
        holder.qureka_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Custom Tabs request built by hand, preferring Chrome
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    // The SESSION extra with a null binder is what marks this VIEW intent as a
                    // Custom Tabs request. Bundle.putBinder exists only from API 18, hence the
                    // version check. The same bundle is also passed as the start options.
                    Bundle extras = new Bundle();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    }
                    intent2.putExtras(extras);
                    intent2.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", context.getResources().getColor(R.color.colorPrimary));
                    intent2.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // Pinning the package makes startActivity throw when no Chrome app can handle
                    // the intent, which moves control into the catch branch.
                    intent2.setPackage("com.android.chrome");
                    intent2.setData(Uri.parse(FilesVariableData.quera_link));
                    context.startActivity(intent2, extras);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    // Chrome not available: let any browser handle the link
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    // The retry repeats the same request without a package, so the system chooses
                    // the handler. Any exception thrown here is not caught.
                    Bundle extras = new Bundle();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    }
                    intent2.putExtras(extras);
                    intent2.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", context.getResources().getColor(R.color.colorPrimary));
                    intent2.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent2.setData(Uri.parse(FilesVariableData.quera_link));
                    context.startActivity(intent2, extras);
                }
            }
        });
        // Ad slots appear only at positive multiples of the interval: with "4", positions 4, 8 and
        // 12 get a slot, and position 0 is excluded even though 0 % 4 is 0. The setting must parse
        // to a positive integer, since parseInt throws on other text and a zero divisor throws in
        // the modulo.
        if (position % Integer.parseInt(FilesVariableData.recent_page_interal) == 0 && position != 0) {
            // A recycled holder may come from a plain row, so the slot is shown again and the
            // banner hidden unless the mode below reveals it.
            holder.relativeLayout.setVisibility(View.VISIBLE);
            holder.qureka_banner.setVisibility(View.GONE);
            // When native ads are disabled, the slot is still made visible but nothing is loaded
            // into it.
            if (FilesVariableData.recent_page_native_display) {
                if (FilesVariableData.ad_mode_native_recent_page.equalsIgnoreCase("admob")) {
                    DesingAdmobTemplte.Admobnative1(context, holder.fl_adplaceholder, FilesVariableData.recent_page_admob_native_id);
                } else if (FilesVariableData.ad_mode_native_recent_page.equalsIgnoreCase("qureka")) {
                    holder.qureka_banner.setVisibility(View.VISIBLE);
                } else {
                    // The border background is set only in this branch; the other modes leave the
                    // container's background as it was.
                    holder.hscrollContainer.setBackgroundResource(R.drawable.blackborder);
                    TemplateAds.loadNativeAd(context, holder.nativeAdLayout, FilesVariableData.recent_page_facebook_native_id);
                }
            }
        } else {
            // Rows off the interval hide the whole slot, so a holder reused from an ad position
            // loses it.
            holder.relativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the match at that position, throwing for any index outside 0 to size minus one.
     */
    public Object getItem(int position) {
        return resultMatches.get(position);
    }

    @Override
    public int getItemCount() {
        return resultMatches.size();
    }

    /**
     * Caches each row's match views and ad-slot views once per inflated row. The ad views must
     * exist in live_adapter_matches_result, because binding touches relativeLayout and
     * qureka_banner on every row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTitle, txtVenue, txtMatchTime, txtTeamAName, txtTeamBName,
                txtResult;
        public ImageView imgTeamA, imgTeamB;
        LinearLayout linear_click1;
        FrameLayout fl_adplaceholder;
        NativeAdLayout nativeAdLayout;
        /**
         * relativeLayout is the whole ad slot, toggled per row, while hscrollContainer is the
         * frame restyled for Facebook native ads.
         */
        RelativeLayout hscrollContainer, relativeLayout;
        /**
         * The shimmer banner is shown only in the banner mode, and its click always opens
         * FilesVariableData.quera_link.
         */
        ShimmerFrameLayout qureka_banner;

        public ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtResult = itemView.findViewById(R.id.txtResult);
            txtVenue = itemView.findViewById(R.id.txtVenue);
            txtMatchTime = itemView.findViewById(R.id.txtMatchTime);
            txtTeamAName = itemView.findViewById(R.id.txtLeftSideTeam);
            txtTeamBName = itemView.findViewById(R.id.txtRightSideTeam);
            imgTeamA = itemView.findViewById(R.id.leftSideTeamImg);
            imgTeamB = itemView.findViewById(R.id.rightSideTeamImg);

            linear_click1 = itemView.findViewById(R.id.linear_click1);
            fl_adplaceholder = itemView.findViewById(R.id.admob_native);
            relativeLayout = itemView.findViewById(R.id.ll_ad);
            hscrollContainer = itemView.findViewById(R.id.hscrollContainer);
            nativeAdLayout = itemView.findViewById(R.id.fb_native);
            qureka_banner = itemView.findViewById(R.id.qureka_banner);
        }
    }
}
