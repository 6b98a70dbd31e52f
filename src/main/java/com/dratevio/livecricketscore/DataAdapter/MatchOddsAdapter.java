/*
 * Binds odds entries of one innings to rows of live_adapter_match_odds. Each ViewHolder looks up
 * its four TextViews once. onBindViewHolder then fills them from the entry at the same position,
 * joining each pair of values with " - ".
 */
package com.dratevio.livecricketscore.DataAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevio.livecricketscore.DataModel.MatchOddsModel;
import com.dratevio.livecricketscore.R;

import java.util.ArrayList;

/**
 * One row per odds entry of an innings: overs, score, rate ("rateA - rateB") and session
 * ("sessionA - sessionB").
 */
public class MatchOddsAdapter extends RecyclerView.Adapter<MatchOddsAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept as the caller's reference, not copied, so the row count follows whatever this list
     * holds.
     */
    private ArrayList<MatchOddsModel.Matchst> matchstList;

    public MatchOddsAdapter(Context context, ArrayList<MatchOddsModel.Matchst> matchstList) {
        this.context = context;
        this.matchstList = matchstList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_adapter_match_odds, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MatchOddsModel.Matchst matchst = matchstList.get(position);
        // Concatenating with "" always yields a String, so setText never takes the value as a
        // resource id.
        holder.txtOvers.setText("" + matchst.getOvers());
        holder.txtScore.setText("" + matchst.getScore());
        // Joins the two rates, for example rateA 45 and rateB 47 show as "45 - 47"; the session
        // line works the same way.
        holder.txtRate.setText(matchst.getRateA() + " - " + matchst.getRateB());
        holder.txtSession.setText(matchst.getSessionA() + " - " + matchst.getSessionB());
    }

    @Override
    public int getItemCount() {
        return matchstList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtOvers, txtScore, txtRate, txtSession;

        public ViewHolder(View view) {
            super(view);
            txtOvers = view.findViewById(R.id.txtOvers);
            txtScore = view.findViewById(R.id.txtScore);
            txtRate = view.findViewById(R.id.txtRate);
            txtSession = view.findViewById(R.id.txtSession);
        }
    }
}
