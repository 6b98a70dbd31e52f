/*
 * Shows the players of the current match's two sides on two tabs. onCreateView creates one
 * TeamAFragment and one TeamBFragment, binds them through TeamPagerAdapter and starts
 * getAllPlayers. getAllPlayers posts the match id and splits the answer by teamSide into two
 * lists. The answer may arrive before or after the pages have views, so the lists wait in pendingA
 * and pendingB. showPlayers hands each list over once its page has a view, and runs both after the
 * answer and after every pager update. Each list is cleared once delivered, so it is handed over
 * only once.
 */
package com.dratevio.livecricketscore.DataFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dratevio.livecricketscore.DataActivity.MatchDetailActivity;
import com.dratevio.livecricketscore.DataModel.GetAllPlayersPojo;
import com.dratevio.livecricketscore.Livee_SplashScreen;
import com.dratevio.livecricketscore.R;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Playing XI tab for limited-overs matches: one page per side, filled from one AllPlayers request.
 */
public class PlayingXiFragment extends BaseFragment {

    /**
     * Set to the hosting activity in onCreateView and used for toasts.
     */
    public Context context;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * The adapter returns these exact instances, which lets showPlayers reach the pages it
     * delivers lists to.
     */
    private TeamAFragment teamA;
    private TeamBFragment teamB;
    // Lists waiting for their page's view; cleared once handed over.
    private ArrayList<GetAllPlayersPojo.Playerslist> pendingA, pendingB;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_fragment_playing_xi, container, false);
        context = getLifecycleActivity();
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);

        // New page instances are made each time the view is created; the adapter only ever hands
        // out these two.
        teamA = new TeamAFragment();
        teamB = new TeamBFragment();
        // Both pages are created up front, so both can take their list.
        viewPager.setOffscreenPageLimit(1);
        // Setting the adapter starts page creation, and the adapter's finishUpdate then calls
        // showPlayers.
        viewPager.setAdapter(new TeamPagerAdapter(getChildFragmentManager()));
        // Tabs start with the titles from getPageTitle; setTabTitle may rename them once the
        // answer arrives.
        tabLayout.setupWithViewPager(viewPager);

        getAllPlayers();
        return view;
    }

    /**
     * Same request, base URL and guards as TestPlayingXiFragment.
     */
    public void getAllPlayers() {
        try {
            if (getLifecycleActivity() == null) {
                return;
            }
            if (isNetworkAvailable()) {
                HashMap<String, String> hash = new HashMap<>();
                hash.put("MatchId", MatchDetailActivity.matchId + "");
                if (Livee_SplashScreen.xnsvideo_data != null && Livee_SplashScreen.xnsvideo_data.size() > 0) {
                    // The request goes to a fixed base URL; the xnsvideo_data check above only
                    // decides whether a request is sent at all.
                    Call<GetAllPlayersPojo> call = mGetRetroObject("http://cricket-api.example/api/values/").getAllPlayers(hash);
                    call.enqueue(new Callback<GetAllPlayersPojo>() {
                        @Override
                        public void onResponse(Call<GetAllPlayersPojo> call, Response<GetAllPlayersPojo> response) {
                            // Views and resources are out of reach once the fragment is detached,
                            // so a late answer is ignored.
                            if (!isAdded()) {
                                return;
                            }
                            GetAllPlayersPojo body = response.body();
                            // A null body, success false or a missing list all lead to the error
                            // toast.
                            if (body != null && body.getSuccess() && body.getPlayerslist() != null) {
                                ArrayList<GetAllPlayersPojo.Playerslist> listA = new ArrayList<>();
                                ArrayList<GetAllPlayersPojo.Playerslist> listB = new ArrayList<>();
                                // Players are split by side ignoring case, so "team a" lands in
                                // listA. An entry whose side is null or anything else goes into
                                // neither list.
                                for (GetAllPlayersPojo.Playerslist player : body.getPlayerslist()) {
                                    if ("Team A".equalsIgnoreCase(player.getTeamSide())) {
                                        listA.add(player);
                                    } else if ("Team B".equalsIgnoreCase(player.getTeamSide())) {
                                        listB.add(player);
                                    }
                                }
                                // Tab titles become the team names when the answer has them.
                                setTabTitle(0, listA);
                                setTabTitle(1, listB);
                                // Stored before showPlayers runs, so a page that has no view yet
                                // can still get its list later from finishUpdate.
                                pendingA = listA;
                                pendingB = listB;
                                showPlayers();
                            } else {
                                showToast(context, getString(R.string.api_error));
                            }
                        }

                        @Override
                        public void onFailure(Call<GetAllPlayersPojo> call, Throwable t) {
                            if (isAdded()) {
                                showToast(context, getString(R.string.inter_conn_weak));
                            }
                        }
                    });
                }
            } else {
                showToast(context, getString(R.string.no_internet));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Renames the tab to the first player's team name. A missing tab, an empty list, or a null or
     * blank name keeps the current title; for example, "  " trims to length 0 and is ignored.
     */
    private void setTabTitle(int index, ArrayList<GetAllPlayersPojo.Playerslist> list) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null && list.size() > 0 && list.get(0).getTeamName() != null
                && list.get(0).getTeamName().trim().length() > 0) {
            tab.setText(list.get(0).getTeamName());
        }
    }

    /**
     * Hands each waiting list to its page once that page has a view.
     */
    private void showPlayers() {
        // A page without a view keeps its list waiting. Clearing the field after delivery stops
        // later finishUpdate calls from handing the same list over again.
        if (pendingA != null && teamA.getView() != null) {
            teamA.updatePlayerList(pendingA);
            pendingA = null;
        }
        if (pendingB != null && teamB.getView() != null) {
            teamB.updatePlayerList(pendingB);
            pendingB = null;
        }
    }

    /**
     * Not static, because getItem returns this fragment's teamA and teamB and finishUpdate calls
     * showPlayers.
     */
    private class TeamPagerAdapter extends FragmentPagerAdapter {

        TeamPagerAdapter(FragmentManager fm) {
            // Only the current page is resumed; the other page is still created, just not resumed.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 gives teamB; getCount keeps positions to 0 and 1.
            return position == 0 ? teamA : teamB;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Placeholder titles, shown until setTabTitle finds team names.
            return position == 0 ? "Team A" : "Team B";
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            // super runs first so the pending page transactions are committed and the page views
            // exist before showPlayers checks for them.
            super.finishUpdate(container);
            // The pages' views exist now; an answer that came first is shown here.
            showPlayers();
        }
    }
}
