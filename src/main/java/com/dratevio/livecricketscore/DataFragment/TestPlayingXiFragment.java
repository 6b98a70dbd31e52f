/*
 * Fetches the players of a match from a Retrofit API and lays them out as test-match innings
 * sections in an ExpandablePlaceHolderView. onCreateView runs mInitRes, which wires up
 * swipe-to-refresh and makes the first getAllPlayers call; each refresh repeats that call. On a
 * successful response, the players are split into four lists by team side and inning, and sections
 * keeps one player for each side-inning key. The view is then rebuilt with a heading, that
 * bucket's rows in reverse order, and a TestHeadView for each key. The progress indicator on
 * swipeView is shown before the request and hidden when it finishes.
 */
package com.dratevio.livecricketscore.DataFragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratevio.livecricketscore.DataActivity.MatchDetailActivity;
import com.dratevio.livecricketscore.DataModel.GetAllPlayersPojo;
import com.dratevio.livecricketscore.DataUtilty.TeamPlayerHeadingView;
import com.dratevio.livecricketscore.DataUtilty.TestHeadView;
import com.dratevio.livecricketscore.DataUtilty.TestTeamInfoView;
import com.dratevio.livecricketscore.InitDataCalling.AppClass;
import com.dratevio.livecricketscore.Livee_SplashScreen;
import com.dratevio.livecricketscore.R;
import com.mindorks.placeholderview.ExpandablePlaceHolderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestPlayingXiFragment extends BaseFragment {

    public Context context;
    public ExpandablePlaceHolderView expandableView;
    public SwipeRefreshLayout swipeView;

    /**
     * Keyed by team side, a dash and the inning, such as "Team A-1". Each key holds the last
     * player seen with it, which serves only as that section's heading data.
     */
    public HashMap<String, GetAllPlayersPojo.Playerslist> sections;
    /**
     * Player rows per side and inning, rebuilt from scratch on each successful response.
     */
    public ArrayList<GetAllPlayersPojo.Playerslist> teamAInnings1;
    public ArrayList<GetAllPlayersPojo.Playerslist> teamAInnings2;
    public ArrayList<GetAllPlayersPojo.Playerslist> teamBInnings1;
    public ArrayList<GetAllPlayersPojo.Playerslist> teamBInnings2;

    public ArrayList<GetAllPlayersPojo.Playerslist> titleList;


    private SharedPreferences mPrefrences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_test_playing_xi, container, false);
        mPrefrences = AppClass.getInstance().getPrefrences();
        mInitRes(view);
        return view;
    }

    private void mInitRes(View view) {
        // Kept for the toasts shown from the Retrofit callbacks.
        context = getLifecycleActivity();

        expandableView = view.findViewById(R.id.expandableView);
        swipeView = view.findViewById(R.id.swipeRefreshLayout);

        //swipe refresh call
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull repeats the same request and rebuilds the whole list.
                getAllPlayers();
            }
        });

        getAllPlayers(); //getAllPlayers api call
    }

    public void getAllPlayers() {
        try {
            // The fragment may be detached when a refresh fires, and without an activity there is
            // nothing to load into.
            if (getLifecycleActivity() == null) {
                return;
            }
            if (isNetworkAvailable()) {
                showProgress(swipeView);

                HashMap<String, String> params = new HashMap<>();
                // The match id is the static one held by MatchDetailActivity, turned into a string
                // for the query map.
                params.put("MatchId", MatchDetailActivity.matchId + "");
                if (Livee_SplashScreen.xnsvideo_data != null) {
                    if (Livee_SplashScreen.xnsvideo_data.size() > 0) {
                        // The request is sent only when xnsvideo_data has at least one entry, and
                        // the result comes back through enqueue's callback.
                        Call<GetAllPlayersPojo> call = mGetRetroObject("http://cricket-api.example/api/values/").getAllPlayers(params);
                        call.enqueue(new Callback<GetAllPlayersPojo>() {
                            @Override
                            public void onResponse(Call<GetAllPlayersPojo> call, final Response<GetAllPlayersPojo> response) {

                                try {
                                    if (response.body() != null && response.body().getSuccess()) {
                                        // Clears the previous render so that a refresh replaces
                                        // the sections instead of appending to them.
                                        expandableView.removeAllViews();

                                        // Fresh collections for each response keep earlier results
                                        // out and mean each bucket is reversed only once below.
                                        titleList = new ArrayList<>();
                                        sections = new HashMap<>();
                                        teamAInnings1 = new ArrayList<>();
                                        teamAInnings2 = new ArrayList<>();
                                        teamBInnings1 = new ArrayList<>();
                                        teamBInnings2 = new ArrayList<>();

                                        if (response.body().getPlayerslist().size() > 0) {
                                            for (int i = 0; i < response.body().getPlayerslist().size(); i++) {

                                                titleList.add(response.body().getPlayerslist().get(i));

                                                // Sides are bucketed here and matched when rendering
                                                // below, both ignoring case. A side other than "Team
                                                // A" or "Team B", or none, still gets a heading and
                                                // footer, but no rows.
                                                if ("Team A".equalsIgnoreCase(response.body().getPlayerslist().get(i).getTeamSide())) {

                                                    // Only inning 1 is tested; any other value, such as
                                                    // 2 or 3, goes into the second-innings bucket.
                                                    if (response.body().getPlayerslist().get(i).getInning() == 1) {
                                                        teamAInnings1.add(response.body().getPlayerslist().get(i));
                                                    } else {
                                                        teamAInnings2.add(response.body().getPlayerslist().get(i));
                                                    }

                                                } else if ("Team B".equalsIgnoreCase(response.body().getPlayerslist().get(i).getTeamSide())) {

                                                    if (response.body().getPlayerslist().get(i).getInning() == 1) {
                                                        teamBInnings1.add(response.body().getPlayerslist().get(i));
                                                    } else {
                                                        teamBInnings2.add(response.body().getPlayerslist().get(i));
                                                    }

                                                }

                                                // Later players overwrite earlier ones under the
                                                // same key, so the heading shows the last player
                                                // listed for that side and inning. Sides Team A and
                                                // Team B across two innings give four keys.
                                                sections.put(response.body().getPlayerslist().get(i).getTeamSide() + "-" + response.body().getPlayerslist().get(i).getInning(), response.body().getPlayerslist().get(i));
                                            }
                                        }

                                        // Sections come out in HashMap iteration order, which does
                                        // not follow innings or side order.
                                        for (Map.Entry<String, GetAllPlayersPojo.Playerslist> data : sections.entrySet()) {

                                            // The heading is built from the one player stored for
                                            // this key in sections.
                                            expandableView.addView(new TeamPlayerHeadingView(getContext(), data.getValue()));

                                            // Splitting "Team B-2" gives ["Team B", "2"], where
                                            // index 1 is the inning as text. A key such as "Team
                                            // A-3" therefore matches no branch and shows no rows,
                                            // even though its players were put in teamAInnings2.
                                            String[] teamSide = data.getKey().split("-");

                                            if (teamSide[1].equals("1") && teamSide[0].equalsIgnoreCase("Team A")) {

                                                // Reversing shows the players in the opposite of the
                                                // order the API sent them; for example, players
                                                // received as 1, 2, 3 are shown as 3, 2, 1.
                                                Collections.reverse(teamAInnings1);

                                                for (GetAllPlayersPojo.Playerslist team : teamAInnings1) {
                                                    expandableView.addView(new TestTeamInfoView(getContext(), team));
                                                }

                                            } else if (teamSide[1].equals("1") && teamSide[0].equalsIgnoreCase("Team B")) {

                                                Collections.reverse(teamBInnings1);

                                                for (GetAllPlayersPojo.Playerslist team : teamBInnings1) {
                                                    expandableView.addView(new TestTeamInfoView(getContext(), team));
                                                }

                                            } else if (teamSide[1].equals("2") && teamSide[0].equalsIgnoreCase("Team A")) {

                                                Collections.reverse(teamAInnings2);

                                                for (GetAllPlayersPojo.Playerslist team : teamAInnings2) {
                                                    expandableView.addView(new TestTeamInfoView(getContext(), team));
                                                }
                                            } else if (teamSide[1].equals("2") && teamSide[0].equalsIgnoreCase("Team B")) {

                                                Collections.reverse(teamBInnings2);

                                                for (GetAllPlayersPojo.Playerslist team : teamBInnings2) {
                                                    expandableView.addView(new TestTeamInfoView(getContext(), team));
                                                }
                                            }

                                            // Closes each section, whether or not any rows were
                                            // added for it.
                                            expandableView.addView(new TestHeadView(getContext()));
                                        }

                                        hideProgress(swipeView);

                                    } else {
                                        // Reached when the body is missing or its success flag is
                                        // false.
                                        hideProgress(swipeView);
                                        showToast(context, getString(R.string.api_error));
                                    }
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onFailure(Call<GetAllPlayersPojo> call, Throwable t) {
                                hideProgress(swipeView);
                                // getString needs the fragment to be attached, so the toast is
                                // skipped if the fragment was removed while the request was in
                                // flight.
                                if (isAdded()) {
                                    showToast(context, getString(R.string.inter_conn_weak));
                                }
                            }
                        });
                    } else {
                        // With an empty xnsvideo_data list, no request is sent and the spinner is
                        // stopped right away.
                        hideProgress(swipeView);
                    }
                }
            } else {
                // Without a connection no progress indicator was shown, so none needs hiding.
                showToast(context, getString(R.string.no_internet));
            }
        } catch (Exception e) {
        }
    }
}
