/*
 * Checks the stats tab of MatchDetailActivity. MatchScreens builds the detail screen for a match
 * and selects a tab. loaded collects the HTML that each created CommonFragmentViewPager handed to
 * its WebView. One test waits for two served pages, one loads a page fragment by hand to check
 * special characters and the encoding, and one expects the api_error toast with no pages. detail
 * is kept in a field so that close can take each activity down after its test.
 */
package com.dratevio.livecricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dratevio.livecricketscore.DataActivity.MatchDetailActivity;
import com.dratevio.livecricketscore.DataFragment.CommonFragmentViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The stats tab shows each served HTML page in a WebView of its own page. */
@RunWith(HostRunner.class)
public class StatsJobTest {
    private ActivityController<MatchDetailActivity> detail;

    @After
    public void close() {
        // Pause, stop and destroy run in lifecycle order, so the activity's and fragments'
        // teardown code runs after every test.
        detail.pause().stop().destroy();
    }

    private static List<String> loaded(Fragment stats) {
        List<String> out = new ArrayList<>();
        for (Fragment f : stats.getChildFragmentManager().getFragments()) {
            // A page whose view has not been created has no WebView load to read, so it is skipped
            // until it is built.
            if (f instanceof CommonFragmentViewPager && f.getView() != null) {
                // getLastLoadDataWithBaseURL gives the arguments of the last such call, and data
                // is the HTML string as passed.
                out.add(shadowOf(((CommonFragmentViewPager) f).mWebView).getLastLoadDataWithBaseURL().data);
            }
        }
        return out;
    }

    @Test
    public void showsStatsPages() {
        detail = MatchScreens.detail("101", "Mumbai Indians vs Chennai Super Kings", "Live", "T20");
        Fragment stats = MatchScreens.tab(detail, R.id.navigation_stats);
        // The pages arrive after the tab opens, so the count is polled rather than checked once.
        Jobs.waitFor(() -> loaded(stats).size() == 2);
        // Either page may hold either line, so the pages are joined and searched together.
        String pages = String.join("\n", loaded(stats));
        assertTrue(pages.contains("<p>Venue: Wankhede Stadium, Mumbai</p>"));
        assertTrue(pages.contains("<p>Mumbai Indians: 12 wins</p>"));
    }

    /** "%", "#" and non-ASCII text reach the page as they are (loadData would read them percent-encoded). */
    @Test
    public void pageWithPercentHashAndAccentsArrivesWhole() {
        detail = MatchScreens.detail("101", "Mumbai Indians vs Chennai Super Kings", "Result", "T20");
        // The fragment is made directly with its own "webViewData" argument, so served pages play
        // no part.
        CommonFragmentViewPager page = new CommonFragmentViewPager();
        Bundle args = new Bundle();
        args.putString("webViewData", "<p>Win chance 60% · #1 seed · Zürich</p>");
        page.setArguments(args);
        // commitNow creates the fragment's view at once, so the next line can already read the
        // recorded load.
        detail.get().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, page).commitNow();
        ShadowWebView.LoadDataWithBaseURL shown = shadowOf(page.mWebView).getLastLoadDataWithBaseURL();
        // Only the end is checked, because the fragment wraps the given HTML in a document of its
        // own that ends in a body with id "body".
        assertTrue(shown.data.endsWith("<body id=\"body\"><p>Win chance 60% · #1 seed · Zürich</p></body></html>"));
        // The HTML is handed over with UTF-8 as its encoding, so "·" and "ü" are shown as written.
        assertEquals("UTF-8", shown.encoding);
    }

    @Test
    public void noPagesShowsApiError() {
        // With match 104 the stats answer gives no pages, and the toast shows up only after the
        // answer arrives, hence the wait.
        detail = MatchScreens.detail("104", "Upcoming", "Result", "T20");
        Fragment stats = MatchScreens.tab(detail, R.id.navigation_stats);
        String error = detail.get().getString(R.string.api_error);
        Jobs.waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, loaded(stats).size());
    }
}
