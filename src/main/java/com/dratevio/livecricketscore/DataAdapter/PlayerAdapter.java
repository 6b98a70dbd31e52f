/*
 * Shows one innings' batting rows in a RecyclerView, one player record per row. onCreateViewHolder
 * inflates a row and ViewHolder looks up its views once, and onBindViewHolder fills them from the
 * record at that position. A record whose isnotout is 1 gets an asterisk after the name and the
 * R.color.random tint on five fields; any other record gets white. Only records with a non-blank
 * outby also show the dismissal text, a strike rate and a photo, which Glide loads from imgURL
 * joined to the record's image name. The list, context and URL prefix come from the constructor
 * and are kept as given.
 */
package com.dratevio.livecricketscore.DataAdapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dratevio.livecricketscore.DataModel.GetAllPlayersPojo;
import com.dratevio.livecricketscore.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.ViewHolder> {

    /**
     * Kept by reference from the constructor; the adapter only reads it, and both getItemCount and
     * getItem use it directly.
     */
    private ArrayList<GetAllPlayersPojo.Playerslist> playerList;
    private Context context;

    /**
     * Prefix placed directly before each player's image name, with no separator inserted between
     * them.
     */
    private String imgURL;

    public PlayerAdapter(Context activity, ArrayList<GetAllPlayersPojo.Playerslist> peopleList, String imgURL) {
        this.playerList = peopleList;
        this.context = activity;
        this.imgURL = imgURL;
    }

    @Override
    public PlayerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false leaves the row unattached, because RecyclerView adds each returned row to
        // the parent itself.
        View view = inflater.inflate(R.layout.live_adapter_player_item, parent, false);
        return new PlayerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlayerAdapter.ViewHolder holder, final int position) {
        // Any exception while binding is caught and dropped, so the row keeps whatever was set
        // before the failing step.
        try {
            GetAllPlayersPojo.Playerslist allPlayerHeader = playerList.get(position);
            // Each branch sets all five text colours because rows are recycled; without the else
            // branch a not-out tint would stay on a later player's row.
            if (allPlayerHeader.getIsnotout() == 1) {
                holder.txtPlayerName.setText(allPlayerHeader.getPlayerName() + "*");
                holder.txtPlayerName.setTextColor(context.getResources().getColor(R.color.random));
                holder.txtPlayerScore.setTextColor(context.getResources().getColor(R.color.random));
                holder.txtPlayerBalls.setTextColor(context.getResources().getColor(R.color.random));
                holder.txtPlayerFours.setTextColor(context.getResources().getColor(R.color.random));
                holder.txtPlayerSix.setTextColor(context.getResources().getColor(R.color.random));
            } else {
                holder.txtPlayerName.setText(allPlayerHeader.getPlayerName());
                holder.txtPlayerName.setTextColor(context.getResources().getColor(R.color.colorWhite));
                holder.txtPlayerScore.setTextColor(context.getResources().getColor(R.color.colorWhite));
                holder.txtPlayerBalls.setTextColor(context.getResources().getColor(R.color.colorWhite));
                holder.txtPlayerFours.setTextColor(context.getResources().getColor(R.color.colorWhite));
                holder.txtPlayerSix.setTextColor(context.getResources().getColor(R.color.colorWhite));
            }
            // A non-blank outby marks a dismissed batsman. Whitespace-only counts as blank. Only
            // these rows show the dismissal text, strike rate and photo, so a recycled row first
            // drops the previous player's strike rate and photo (and any photo still loading).
            holder.txtPlayerSR.setText("");
            Glide.with(context).clear(holder.imgPlayer);
            holder.imgPlayer.setImageDrawable(null);
            if (allPlayerHeader.getOutby() != null && allPlayerHeader.getOutby().trim().length() > 0) {
                holder.outBy.setText("" + allPlayerHeader.getOutby());
                holder.outBy.setVisibility(View.VISIBLE);
                holder.txtPlayerScore.setText("" + allPlayerHeader.getRuns());
                holder.txtPlayerBalls.setText("" + allPlayerHeader.getBalls());
                holder.txtPlayerFours.setText("" + allPlayerHeader.getFour());
                holder.txtPlayerSix.setText("" + allPlayerHeader.getSix());
                // Strike rate is runs per ball times 100, shown with at most one decimal: 27 runs
                // off 20 balls gives "135", 10 off 3 gives "333.3". Zero runs skips the division
                // and shows "0.00".
                if (allPlayerHeader.getRuns() != 0) {
                    holder.txtPlayerSR.setText("" + (new DecimalFormat("#.#").format((((double) allPlayerHeader.getRuns() / (double) allPlayerHeader.getBalls())) * 100)));
                } else {
                    holder.txtPlayerSR.setText("0.00");
                }

                // With no image name the photo stays empty, as cleared above; the same drawable is
                // used while loading and on a failed load.
                if (!TextUtils.isEmpty(allPlayerHeader.getPlayerImage())) {
                    Glide.with(context).load(imgURL + allPlayerHeader.getPlayerImage()).apply(new RequestOptions().placeholder(R.drawable.erroe_img).centerInside().error(R.drawable.erroe_img)).into(holder.imgPlayer);
                }

            } else {
                // Not-out and yet-to-bat rows hide the dismissal line; their strike rate and photo
                // stay cleared from above.
                holder.outBy.setVisibility(View.GONE);
                holder.txtPlayerScore.setText("" + allPlayerHeader.getRuns());
                holder.txtPlayerBalls.setText("" + allPlayerHeader.getBalls());
                holder.txtPlayerFours.setText("" + allPlayerHeader.getFour());
                holder.txtPlayerSix.setText("" + allPlayerHeader.getSix());
            }
        } catch (Exception e) {
        }


    }

    /**
     * Returns the raw record as an Object; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public Object getItem(int location) {
        return playerList.get(location);
    }

    @Override
    public int getItemCount() {
        return playerList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtPlayerName;
        public TextView txtPlayerScore;
        public TextView txtPlayerBalls;
        public TextView txtPlayerFours;
        public TextView txtPlayerSix;
        public TextView txtPlayerSR;
        public ImageView imgPlayer;
        public TextView outBy;

        public ViewHolder(View view) {
            super(view);
            txtPlayerName = view.findViewById(R.id.txtPlayerName);
            txtPlayerScore = view.findViewById(R.id.txtPlayerScore);
            txtPlayerBalls = view.findViewById(R.id.txtPlayerBalls);
            txtPlayerFours = view.findViewById(R.id.txtPlayerFours);
            txtPlayerSix = view.findViewById(R.id.txtPlayerSix);
            txtPlayerSR = view.findViewById(R.id.txtPlayerSR);
            outBy = view.findViewById(R.id.outBy);
            imgPlayer = view.findViewById(R.id.img_player);
        }
    }
}
