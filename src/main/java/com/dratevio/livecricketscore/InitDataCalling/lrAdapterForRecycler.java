/*
 * RecyclerView adapter over a list of icDatas. onCreateViewHolder inflates one row and caches its
 * icon and name views in a ViewHolder. onBindViewHolder fills those views for a position and sets
 * a click listener that opens that entry's store page. getItemCount reports the list size. The
 * list is held by reference, so changes to it appear only after the adapter is notified.
 */
package com.dratevio.livecricketscore.InitDataCalling;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dratevio.livecricketscore.R;

import java.util.ArrayList;

/**
 * "More apps" list: icon and name per entry; a tap opens the app's store page. Built with the
 * application context, so every activity start carries FLAG_ACTIVITY_NEW_TASK.
 */
public class lrAdapterForRecycler extends RecyclerView.Adapter<lrAdapterForRecycler.ViewHolder> {
    private Context context;
    /**
     * Held, not copied. A null list makes getItemCount throw.
     */
    private ArrayList<icDatas> appList;

    public lrAdapterForRecycler(Context context, ArrayList<icDatas> appList) {
        this.context = context;
        this.appList = appList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context carries the activity theme; the application context has none.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_adapter_more_apps, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener can read this entry. Each bind sets a new listener,
        // replacing the one from the row's earlier position.
        final icDatas data = appList.get(position);
        holder.app_name.setText(data.getApp_name());
        // Glide cancels any earlier load into this ImageView, so a recycled row doesn't end up
        // with an icon from its old position.
        Glide.with(context).load(data.getApp_icon())
                .apply(new RequestOptions().placeholder(R.drawable.noti_icon).error(R.drawable.noti_icon))
                .into(holder.app_icon);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + data.getPackage_name()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No store app: open the store page in a browser instead.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + data.getPackage_name()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // An exception from this fallback, for example when no browser is installed,
                    // is not caught.
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    /**
     * Looks up the two views once per row, so binding doesn't call findViewById again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView app_icon;
        public TextView app_name;

        public ViewHolder(View itemView) {
            super(itemView);
            app_icon = itemView.findViewById(R.id.app_icon);
            app_name = itemView.findViewById(R.id.app_name);
        }
    }
}
