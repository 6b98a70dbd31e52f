/*
 * Lists top record holders in rows numbered from 1, tinting every second row so the rows
 * alternate. Each row's holder caches the rank, name and score views plus the row layout. Binding
 * fills them from the Records_Previews_M at that position.
 */
package com.dratevio.livecricketscore.DataAdapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevio.livecricketscore.DataModel.Records_Previews_M;
import com.dratevio.livecricketscore.R;

import java.util.List;

public class AdaptermyRecords extends RecyclerView.Adapter<AdaptermyRecords.HolderAPP> {
    private Context context;
    private List<Records_Previews_M> records;
    public static class HolderAPP extends RecyclerView.ViewHolder{
        public TextView rankText;
        public TextView nameText;
        public TextView scoreText;
        public LinearLayout linearLayout;
        public HolderAPP(View itemView) {
            super(itemView);
            linearLayout=itemView.findViewById(R.id.llmain);

            rankText = itemView.findViewById(R.id.top_recorderPos);
            nameText = itemView.findViewById(R.id.top_recorderName);
            scoreText = itemView.findViewById(R.id.record_score);

        }
    }
    public AdaptermyRecords(Context context, List<Records_Previews_M> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public HolderAPP onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.live_records_preview_item, parent, false);
        return new AdaptermyRecords.HolderAPP(view);
    }

    @Override
    public void onBindViewHolder(HolderAPP holder, int position) {
        // Tints rows whose 1-based rank is even: position 1 gives rank 2 and the divider color,
        // while position 0 gives rank 1 and stays transparent. The else branch is needed because a
        // recycled holder may still carry the tint from an earlier row.
        if((position+1)%2==0){
            holder.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.divider));
        } else {
            holder.linearLayout.setBackgroundColor(Color.TRANSPARENT);
        }
        // The rank is taken from the position, not from the model, so position 0 shows "1.". The
        // numbering is only a ranking while the list itself is kept in rank order.
        holder.rankText.setText((position+1)+".");

        holder.nameText.setText(records.get(position).getTopPlayerName());
        holder.scoreText.setText(records.get(position).getTopRecords());

    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
