/*
 * Shows venues as animated cards in a RecyclerView. Each row is inflated with the adapter's own
 * context, and onBindViewHolder sets a picture from a resource id, five text fields and a fade
 * animation on the card. Because the animation is set on every bind, it plays again each time a
 * row is bound, including when a recycled row scrolls back into view.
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

import com.dratevio.livecricketscore.DataModel.VenuesModel;
import com.dratevio.livecricketscore.R;

import java.util.List;

public class RecyleAdapter extends RecyclerView.Adapter<RecyleAdapter.DataViewHolder> {
    Context context;
    List<VenuesModel> venuesModels;

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's context, so
        // that context's theme applies to the row.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        return new DataViewHolder(layoutInflater.inflate(R.layout.live_venues_list, parent, false));
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, int position) {

        // getVenueImg is used as a drawable resource id.
        holder.imageView.setImageResource(venuesModels.get(position).getVenueImg());
        holder.nameText.setText(venuesModels.get(position).getVenueName());
        holder.homeTeamText.setText(venuesModels.get(position).getVeneuHometeam());
        holder.locationText.setText(venuesModels.get(position).getVenueLocation());
        holder.openedText.setText(venuesModels.get(position).getVenueOpened());
        holder.capacityText.setText(venuesModels.get(position).getVenueCapacity());

        // A fresh animation is loaded on every bind, so it plays again each time a row is reused.
        holder.cardView.setAnimation(AnimationUtils.loadAnimation(context,R.anim.fade_transaction_animation));


    }

    @Override
    public int getItemCount() {
        // The list must not be null; the item count reads its size directly.
        return venuesModels.size();
    }

    /**
     * Both values are stored as given; later changes to the list reach the adapter without being
     * copied.
     */
    public RecyleAdapter(Context context, List<VenuesModel> venuesModels) {

        this.context = context;
        this.venuesModels = venuesModels;

    }


    /**
     * Looks up the card's seven views once per inflated row so binding does not search the layout
     * again.
     */
    public static class DataViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView nameText;
        public TextView homeTeamText;
        public TextView locationText;
        public CardView cardView;
        public TextView openedText;
        public TextView capacityText;

        public DataViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.stadiumImg);
            nameText = itemView.findViewById(R.id.stadiumName);
            homeTeamText = itemView.findViewById(R.id.stadiumHometeam);
            locationText = itemView.findViewById(R.id.stadiumLocation);
            openedText = itemView.findViewById(R.id.stadiumOpened);
            capacityText = itemView.findViewById(R.id.stadiumCapacity);
            cardView = itemView.findViewById(R.id.venuesCardCView);

        }
    }

}
