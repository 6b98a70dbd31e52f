/*
 * Lists match-odds entries in a vertical RecyclerView. onCreateView inflates the team layout and
 * gives the list a LinearLayoutManager and a DefaultItemAnimator, but leaves it without an
 * adapter. updateMatchOddsList then sets a new MatchOddsAdapter over the list passed in, replacing
 * any earlier one. Calling it before onCreateView fails, since recyclerTeamA is not yet assigned.
 */
package com.dratevio.livecricketscore.DataFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevio.livecricketscore.DataAdapter.MatchOddsAdapter;
import com.dratevio.livecricketscore.DataModel.MatchOddsModel;
import com.dratevio.livecricketscore.R;

import java.util.ArrayList;

public class InningsAFragment extends BaseFragment {


    private RecyclerView recyclerTeamA;
    private MatchOddsAdapter oddsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.live_fragment_team, container, false);
        recyclerTeamA = rootView.findViewById(R.id.recyclerTeamA);

        // The layout manager is built from the activity's application context, so the activity
        // must be attached when the view is created.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getLifecycleActivity().getApplicationContext());
        recyclerTeamA.setLayoutManager(mLayoutManager);
        recyclerTeamA.setItemAnimator(new DefaultItemAnimator());


        return rootView;
    }

    /**
     * A new adapter is made on each call; earlier rows are replaced, not merged.
     */
    public void updateMatchOddsList(ArrayList<MatchOddsModel.Matchst> matchst) {
        oddsAdapter = new MatchOddsAdapter(getLifecycleActivity(), matchst);
        recyclerTeamA.setAdapter(oddsAdapter);
    }
}
