/*
 * Shows one team's players in a vertical list. onCreateView inflates the layout and sets up the
 * RecyclerView, and a caller later passes the player list to updatePlayerList, which builds a
 * PlayerAdapter using the first image_url from Livee_SplashScreen.xnsvideo_data.
 */
package com.dratevio.livecricketscore.DataFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevio.livecricketscore.DataAdapter.PlayerAdapter;
import com.dratevio.livecricketscore.DataModel.GetAllPlayersPojo;
import com.dratevio.livecricketscore.Livee_SplashScreen;
import com.dratevio.livecricketscore.R;

import java.util.ArrayList;

public class TeamAFragment extends BaseFragment {


    private RecyclerView recyclerTeamA;
    private PlayerAdapter playerAdapter;


    public void updatePlayerList(ArrayList<GetAllPlayersPojo.Playerslist> playerList) {
        // Call this only after onCreateView, because recyclerTeamA is set only there. If
        // xnsvideo_data is null or empty, nothing changes and any earlier adapter stays on screen.
        if (Livee_SplashScreen.xnsvideo_data != null) {
            if (Livee_SplashScreen.xnsvideo_data.size() > 0) {
                // A new adapter is built on every call instead of updating the old one.
                playerAdapter = new PlayerAdapter(getLifecycleActivity(), playerList, Livee_SplashScreen.xnsvideo_data.get(0).image_url);
                recyclerTeamA.setAdapter(playerAdapter);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.live_fragment_team, container, false);
        recyclerTeamA = view.findViewById(R.id.recyclerTeamA);
        recyclerTeamA.setLayoutManager(new LinearLayoutManager(getLifecycleActivity().getApplicationContext()));
        recyclerTeamA.setItemAnimator(new DefaultItemAnimator());

        return view;

    }

}
