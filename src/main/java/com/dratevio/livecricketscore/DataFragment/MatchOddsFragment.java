/*
 * Builds the odds tab. The tab holds two child pages, one for the first innings and one for the
 * second. onCreateView creates both pages, attaches them to a ViewPager with tabs, and then calls
 * getMatchOdds. That method requests the odds for MatchDetailActivity.matchId and splits the
 * entries by innings number. The two lists wait in pendingA and pendingB until showOdds can hand
 * each one to its page. showOdds runs both when the answer arrives and after every pager update,
 * so the lists arrive whichever comes first: the response or the page views.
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
import com.dratevio.livecricketscore.DataModel.MatchOddsModel;
import com.dratevio.livecricketscore.Livee_SplashScreen;
import com.dratevio.livecricketscore.R;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Odds tab: two pages (1st and 2nd innings) filled from one MatchOdds request.
 */
public class MatchOddsFragment extends BaseFragment {

    /**
     * Set from the hosting activity in onCreateView and used for the toasts.
     */
    public Context context;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Created once per view and returned by the pager adapter every time, so showOdds always
     * reaches the pages that are shown.
     */
    private InningsAFragment inningsA;
    private InnigsBFragment inningsB;
    // Lists waiting for their page's view; cleared once handed over.
    private ArrayList<MatchOddsModel.Matchst> pendingA, pendingB;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_fragment_match_odds, container, false);
        context = getLifecycleActivity();
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);

        inningsA = new InningsAFragment();
        inningsB = new InnigsBFragment();
        // Both pages are created up front, so both can take their list.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new OddsPagerAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);

        getMatchOdds();
        return view;
    }

    /**
     * The match id is read at call time and sent as the "MatchId" field. When there is no config
     * entry, nothing is sent and no message is shown.
     */
    public void getMatchOdds() {
        try {
            if (getLifecycleActivity() == null) {
                return;
            }
            if (isNetworkAvailable()) {
                HashMap<String, String> hash = new HashMap<>();
                hash.put("MatchId", MatchDetailActivity.matchId + "");
                if (Livee_SplashScreen.xnsvideo_data != null && Livee_SplashScreen.xnsvideo_data.size() > 0) {
                    Call<MatchOddsModel> call = mGetRetroObject(Livee_SplashScreen.xnsvideo_data.get(0).base_url).getMatchOdds(hash);
                    call.enqueue(new Callback<MatchOddsModel>() {
                        @Override
                        public void onResponse(Call<MatchOddsModel> call, Response<MatchOddsModel> response) {
                            // Stops when the fragment was detached while the request was pending,
                            // since getString needs an attached fragment.
                            if (!isAdded()) {
                                return;
                            }
                            MatchOddsModel model = response.body();
                            if (model != null && model.getSuccess() && model.getMatchst() != null) {
                                ArrayList<MatchOddsModel.Matchst> listA = new ArrayList<>();
                                ArrayList<MatchOddsModel.Matchst> listB = new ArrayList<>();
                                for (MatchOddsModel.Matchst matchst : model.getMatchst()) {
                                    // Only inning 1 goes to the first page; every other value, 2
                                    // or anything else, goes to the second. Example: entries with
                                    // innings 1, 1, 2 give listA two rows and listB one.
                                    if (matchst.getInning() == 1) {
                                        listA.add(matchst);
                                    } else {
                                        listB.add(matchst);
                                    }
                                }
                                // Stored first so that, if a page has no view yet, finishUpdate
                                // can deliver its list later.
                                pendingA = listA;
                                pendingB = listB;
                                showOdds();
                            } else {
                                showToast(context, getString(R.string.api_error));
                            }
                        }

                        @Override
                        public void onFailure(Call<MatchOddsModel> call, Throwable t) {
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
     * Hands each waiting list to its page once that page has a view.
     */
    private void showOdds() {
        // getView is null until the page's onCreateView has run. Clearing pending after the
        // handover stops a later finishUpdate from sending the same list again.
        if (pendingA != null && inningsA.getView() != null) {
            inningsA.updateMatchOddsList(pendingA);
            pendingA = null;
        }
        if (pendingB != null && inningsB.getView() != null) {
            inningsB.updateMatchOddsList(pendingB);
            pendingB = null;
        }
    }

    private class OddsPagerAdapter extends FragmentPagerAdapter {

        OddsPagerAdapter(FragmentManager fm) {
            // With this behaviour only the visible page reaches RESUMED and the other stops at
            // STARTED; both pages still have views.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same two fields every time, so the pages held by the pager are the ones
            // showOdds updates.
            return position == 0 ? inningsA : inningsB;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "1st Innings" : "2nd Innings";
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
            // The pages' views exist now; an answer that came first is shown here.
            showOdds();
        }
    }
}
