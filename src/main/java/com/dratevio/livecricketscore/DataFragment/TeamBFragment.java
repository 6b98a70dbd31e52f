/*
 * Does the same as the Team A list, for the other side. onCreateView sets up a vertical
 * RecyclerView, and updatePlayerList later fills it through a new PlayerAdapter that uses the
 * image_url of the first xnsvideo_data entry.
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

public class TeamBFragment extends BaseFragment {

    private RecyclerView recyclerTeamB;
    private PlayerAdapter playerAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_fragment_team, container, false);
        // This reuses the shared live_fragment_team layout, so the view id is recyclerTeamA here
        // too.
        recyclerTeamB = view.findViewById(R.id.recyclerTeamA);
        recyclerTeamB.setLayoutManager(new LinearLayoutManager(getLifecycleActivity().getApplicationContext()));
        recyclerTeamB.setItemAnimator(new DefaultItemAnimator());
        return view;
    }

    public void updatePlayerList(ArrayList<GetAllPlayersPojo.Playerslist> playerList) {
        // Call this only after onCreateView has set recyclerTeamB. With null or empty
        // xnsvideo_data, the list is left as it was.
        if (Livee_SplashScreen.xnsvideo_data != null) {
            if (Livee_SplashScreen.xnsvideo_data.size() > 0) {
                // The adapter is replaced on each call.
                playerAdapter = new PlayerAdapter(getLifecycleActivity(), playerList, Livee_SplashScreen.xnsvideo_data.get(0).image_url);
                recyclerTeamB.setAdapter(playerAdapter);
            }
        }
    }


}
