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

/**
 * Shows one venue card per VenuesModel. The list is kept as given, so changes to it show after the
 * adapter is notified.
 */
public class RecyleAdapter extends RecyclerView.Adapter<RecyleAdapter.DataViewHolder> {
    Context context;
    List<VenuesModel> venuesModels;

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's, so that context
        // supplies the theme.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        return new DataViewHolder(layoutInflater.inflate(R.layout.live_venues_list, parent, false));
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, int position) {

        // getVenueImg is used as a drawable resource id. textView3 gets the name, textView1 the
        // home team, textView2 the location, textView4 the opening and textView the capacity.
        holder.imageView.setImageResource(venuesModels.get(position).getVenueImg());
        holder.textView3.setText(venuesModels.get(position).getVenueName());
        holder.textView1.setText(venuesModels.get(position).getVeneuHometeam());
        holder.textView2.setText(venuesModels.get(position).getVenueLocation());
        holder.textView4.setText(venuesModels.get(position).getVenueOpened());
        holder.textView.setText(venuesModels.get(position).getVenueCapacity());

        // The fade is set on every bind, so a card fades in again each time it is reused.
        holder.cardView.setAnimation(AnimationUtils.loadAnimation(context,R.anim.fade_transaction_animation));


    }

    @Override
    public int getItemCount() {
        return venuesModels.size();
    }

    public RecyleAdapter(Context context, List<VenuesModel> venuesModels) {

        this.context = context;
        this.venuesModels = venuesModels;

    }


    public static class DataViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView textView3;
        public TextView textView1;
        public TextView textView2;
        public CardView cardView;
        public TextView textView4;
        public TextView textView;

        public DataViewHolder(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.stadiumImg);
            textView3 = (TextView) itemView.findViewById(R.id.stadiumName);
            textView1 = (TextView) itemView.findViewById(R.id.stadiumHometeam);
            textView2 = (TextView) itemView.findViewById(R.id.stadiumLocation);
            textView4 = (TextView) itemView.findViewById(R.id.stadiumOpened);
            textView = (TextView) itemView.findViewById(R.id.stadiumCapacity);
            cardView = (CardView) itemView.findViewById(R.id.venuesCardCView);

        }
    }

}
