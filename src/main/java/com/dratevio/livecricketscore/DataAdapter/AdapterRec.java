/*
 * Shows a list of WinnerListModel entries as animated cards. Each row's holder looks up its image,
 * seven text views and card once. Binding then copies one model's picture and seven text values
 * into those views, and the row count always equals the size of the list passed to the
 * constructor.
 */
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

public class AdapterRec extends RecyclerView.Adapter<AdapterRec.ViewHolderAdapter> {
    /**
     * Backing list, read by position during binding and by size in getItemCount. It is stored by
     * reference, so later changes the caller makes to it become visible once the adapter is
     * notified.
     */
    List<WinnerListModel> winnerListModels;
    Context context;
    public static class ViewHolderAdapter extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView yearText,winnerText,runnerUpText,orangeCapText,purpleCapText,manOfTheMatchText,playerOfTournamentText;
        CardView cardView;
        /**
         * Resolves every child view once per inflated row so that binding can reuse them. Each id
         * must exist in live_winnerlist_list, because findViewById returns null otherwise and
         * binding would then fail on that field.
         */
        public ViewHolderAdapter(View view) {
            super(view);

          imageView=view.findViewById(R.id.WinnerTeamPic);
          yearText=view.findViewById(R.id.yearID);
          winnerText=view.findViewById(R.id.winnerID);
          runnerUpText=view.findViewById(R.id.runnerUpID);
          orangeCapText=view.findViewById(R.id.orangecapID);
          purpleCapText=view.findViewById(R.id.purplecapID);
          manOfTheMatchText=view.findViewById(R.id.manofthematchID);
          playerOfTournamentText=view.findViewById(R.id.playerofthematchID);
          cardView=view.findViewById(R.id.winnerlist_cardView);
        }
    }
    public AdapterRec(Context context, List<WinnerListModel> winnerListModels){
        this.context = context;
        this.winnerListModels=winnerListModels;
    }
    @Override
    public ViewHolderAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent so the row gets its layout params, but with attachToRoot false,
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.live_winnerlist_list, parent, false);
        return new ViewHolderAdapter(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderAdapter holder, int position) {
        // getPicture must yield a drawable resource id, since setImageResource loads the image by
        // id.
        holder.imageView.setImageResource(winnerListModels.get(position).getPicture());
        holder.yearText.setText(winnerListModels.get(position).getYear());
        holder.winnerText.setText(winnerListModels.get(position).getWinner());
        holder.runnerUpText.setText(winnerListModels.get(position).getRunnerUp());
        holder.orangeCapText.setText(winnerListModels.get(position).getOrangeCap());
        holder.purpleCapText.setText(winnerListModels.get(position).getPurpleCap());
        holder.manOfTheMatchText.setText(winnerListModels.get(position).getManoftheMatch());
        holder.playerOfTournamentText.setText(winnerListModels.get(position).getPlayeroftheTournament());
        // A fresh animation is loaded and set on every bind, so the card replays its
        // fade-and-scale each time a row is bound, including when scrolling brings it back into
        // view.
        holder.cardView.setAnimation(AnimationUtils.loadAnimation(context,R.anim.fade_scale_animatiom));


    }

    @Override
    public int getItemCount() {
        return winnerListModels.size();
    }
}
