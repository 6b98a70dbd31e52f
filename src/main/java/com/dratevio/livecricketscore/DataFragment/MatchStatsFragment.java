/*
 * Loads the current match's stats pages and shows each one as a tab in a scrollable pager.
 * onCreateView inflates the layout, keeps the activity and both views, and starts getMatchStats.
 * getMatchStats posts MatchDetailActivity.matchId to the MatchStats endpoint at the first
 * xnsvideo_data entry's base_url. When a non-empty list arrives, a StatsPagerAdapter is built from
 * it and the tab strip is bound to the pager, so no tabs appear before that. Missing network, a
 * failed call and an empty answer each end in a toast instead.
 */
package com.dratevio.livecricketscore.DataFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dratevio.livecricketscore.DataActivity.MatchDetailActivity;
import com.dratevio.livecricketscore.Livee_SplashScreen;
import com.dratevio.livecricketscore.R;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stats tab: the match's HTML stats pages, one CommonFragmentViewPager page each.
 */
public class MatchStatsFragment extends BaseFragment {

    /**
     * Set to the hosting activity in onCreateView; the toasts below use it.
     */
    public Context context;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_fragment_match_stats, container, false);
        context = getLifecycleActivity();
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        // Scrollable mode lets tabs run past the screen width, so any number of pages still fits.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // The request only starts here, and its answer comes back later on a callback, by which
        // time viewPager and tabLayout are assigned.
        getMatchStats();
        return view;
    }

    public void getMatchStats() {
        try {
            // Stops when the fragment has no activity, because the checks and toasts below need
            // one.
            if (getLifecycleActivity() == null) {
                return;
            }
            if (isNetworkAvailable()) {
                HashMap<String, String> hash = new HashMap<>();
                // Concatenating with "" turns the id into text for the form field.
                hash.put("MatchId", MatchDetailActivity.matchId + "");
                // Without an entry, no request is sent and no message is shown.
                if (Livee_SplashScreen.xnsvideo_data != null && Livee_SplashScreen.xnsvideo_data.size() > 0) {
                    Call<ArrayList<String>> call = mGetRetroObject(Livee_SplashScreen.xnsvideo_data.get(0).base_url).getMatchStats(hash);
                    call.enqueue(new Callback<ArrayList<String>>() {
                        @Override
                        public void onResponse(Call<ArrayList<String>> call, Response<ArrayList<String>> response) {
                            // The answer can arrive after the user has left the screen, and
                            // touching views or resources then would fail, so a late answer is
                            // dropped.
                            if (!isAdded() || getView() == null) {
                                return;
                            }
                            ArrayList<String> pages = response.body();
                            // A null body and an empty list both lead to the error toast. Retrofit
                            // gives a null body for a non-2xx status.
                            if (pages != null && pages.size() > 0) {
                                // A new adapter replaces any earlier one. The child fragment
                                // manager ties the pages to this fragment's lifecycle.
                                viewPager.setAdapter(new StatsPagerAdapter(getChildFragmentManager(), pages));
                                tabLayout.setupWithViewPager(viewPager);
                            } else {
                                showToast(context, getString(R.string.api_error));
                            }
                        }

                        @Override
                        public void onFailure(Call<ArrayList<String>> call, Throwable t) {
                            // Only toasts while attached, since getString needs the fragment's
                            // resources.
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
     * Static, so it holds no reference to the fragment; each page gets only its own HTML string.
     */
    private static class StatsPagerAdapter extends FragmentStatePagerAdapter {
        private final ArrayList<String> pages;

        StatsPagerAdapter(FragmentManager fm, ArrayList<String> pages) {
            // Only the visible page is resumed. A state adapter may destroy off-screen pages and
            // rebuild them later through getItem.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.pages = pages;
        }

        @Override
        public Fragment getItem(int position) {
            CommonFragmentViewPager fragment = new CommonFragmentViewPager();
            Bundle bundle = new Bundle();
            // Each page gets its HTML under the "webViewData" argument key.
            bundle.putString("webViewData", pages.get(position));
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles count from 1, so position 0 shows "Page 1".
            return "Page " + (position + 1);
        }
    }
}
