package com.dratevio.livecricketscore.DataAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevio.livecricketscore.DataModel.WinnerListModel;
import com.dratevio.livecricketscore.R;

import java.util.List;

/**
 * Shows one card per WinnerListModel. The list is kept by reference, not copied, so a caller that
 * changes it must also call the notify methods.
 */
public class AdapterRec extends RecyclerView.Adapter<AdapterRec.ViewHolderAdapter> {
    List<WinnerListModel> winnerListModels;
    Context context;
    public static class ViewHolderAdapter extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView1,textView,textView6,textView3,textView5,textView2,textView4;
        CardView cardView;
        public ViewHolderAdapter(View view) {
            super(view);

          // Field suffixes don't follow screen order: textView6 is the runner-up and textView4 the
          // player of the tournament, so match fields by layout id, not by number.
          imageView=view.findViewById(R.id.WinnerTeamPic);
          textView1=view.findViewById(R.id.yearID);
          textView=view.findViewById(R.id.winnerID);
          textView6=view.findViewById(R.id.runnerUpID);
          textView3=view.findViewById(R.id.orangecapID);
          textView5=view.findViewById(R.id.purplecapID);
          textView2=view.findViewById(R.id.manofthematchID);
          textView4=view.findViewById(R.id.playerofthematchID);
          cardView=view.findViewById(R.id.winnerlist_cardView);
        }
    }
    public AdapterRec(Context context, List<WinnerListModel> dataAdapters){
        this.context = context;
        this.winnerListModels=dataAdapters;
    }
    @Override
    public ViewHolderAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.live_winnerlist_list, parent, false);
        return new ViewHolderAdapter(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderAdapter holder, int position) {
        // getPicture() is passed to setImageResource, so it must be a drawable resource id.
        holder.imageView.setImageResource(winnerListModels.get(position).getPicture());
        holder.textView1.setText(winnerListModels.get(position).getYear());
        holder.textView.setText(winnerListModels.get(position).getWinner());
        holder.textView6.setText(winnerListModels.get(position).getRunnerUp());
        holder.textView3.setText(winnerListModels.get(position).getOrangeCap());
        holder.textView5.setText(winnerListModels.get(position).getPurpleCap());
        holder.textView2.setText(winnerListModels.get(position).getManoftheMatch());
        holder.textView4.setText(winnerListModels.get(position).getPlayeroftheTournament());
        // A new animation is loaded and set on every bind, so a card plays it again each time it
        // is rebound, including when it scrolls back into view.
        holder.cardView.setAnimation(AnimationUtils.loadAnimation(context,R.anim.fade_scale_animatiom));


    }

    @Override
    public int getItemCount() {
        return winnerListModels.size();
    }
}
