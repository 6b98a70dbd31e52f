/*
 * Checks the playing XI tab of the detail screen. A T20 match gets two team pages, each with a
 * player list; a Test match gets one expandable view with a section per side and innings. Other
 * tests bind PlayerAdapter directly to fixed players to pin its strike-rate text and its reset of
 * a reused row. Two TestPlayingXiFragment subclasses redirect mGetRetroObject so the request
 * fails, covering the error toast and the spinner. Each test assigns detail so that close can
 * destroy it.
 */
package com.dratevio.livecricketscore;

import static com.dratevio.livecricketscore.MatchScreens.list;
import static com.dratevio.livecricketscore.MatchScreens.page;
import static com.dratevio.livecricketscore.MatchScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevio.livecricketscore.DataActivity.MatchDetailActivity;
import com.dratevio.livecricketscore.DataAdapter.PlayerAdapter;
import com.dratevio.livecricketscore.DataFragment.TeamAFragment;
import com.dratevio.livecricketscore.DataFragment.TeamBFragment;
import com.dratevio.livecricketscore.DataFragment.TestPlayingXiFragment;
import com.dratevio.livecricketscore.DataModel.GetAllPlayersPojo;
import com.dratevio.livecricketscore.DataOtherCall.ApiInterface;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The playing XI tab, one page per team; a Test match gets a section per side and innings. */
@RunWith(HostRunner.class)
public class PlayingXiJobTest {
    private ActivityController<MatchDetailActivity> detail;

    @After
    public void close() {
        detail.pause().stop().destroy();
    }

    @Test
    public void listsBothTeams() {
        detail = MatchScreens.detail("101", "Mumbai Indians vs Chennai Super Kings", "Live", "T20");
        Fragment xi = MatchScreens.tab(detail, R.id.navigation_playing11);
        // Both pages must have their lists before either one is read.
        Jobs.waitFor(() -> list(page(xi, TeamAFragment.class)) != null && list(page(xi, TeamBFragment.class)) != null);
        List<String> teamA = texts(MatchScreens.rows(list(page(xi, TeamAFragment.class))), R.id.txtPlayerName);
        List<String> teamB = texts(MatchScreens.rows(list(page(xi, TeamBFragment.class))), R.id.txtPlayerName);
        assertEquals(Arrays.asList("Ishan Kishan", "Rohit Sharma*", "Tilak Varma", "Hardik Pandya", "Tim David",
                "Suryakumar Yadav*"), teamA);
        assertEquals(5, teamB.size());
        assertEquals("MS Dhoni*", teamB.get(4));
        TabLayout tabs = xi.getView().findViewById(R.id.tabLayout);
        // The tabs are checked by position: team A first, team B second.
        assertEquals("Mumbai Indians", tabs.getTabAt(0).getText().toString());
        assertEquals("Chennai Super Kings", tabs.getTabAt(1).getText().toString());
    }

    /** Sections per side and innings (any order): heading, the rows in reverse answer order, footer. */
    @Test
    public void testMatchListsSectionsPerSideAndInnings() {
        detail = MatchScreens.detail("102", "India vs England", "Live", "Test");
        TestPlayingXiFragment xi = (TestPlayingXiFragment) MatchScreens.tab(detail, R.id.navigation_playing11);
        // The section rows are added under the first child of expandableView; that group is taken
        // before the wait and read after it.
        ViewGroup items = (ViewGroup) xi.expandableView.getChildAt(0);
        Jobs.waitFor(() -> items.getChildCount() > 0);
        // 20 children make four sections of five each: a heading, three player rows and a footer.
        assertEquals(20, items.getChildCount());
        Map<String, List<String>> sections = new HashMap<>();
        // s steps through the section starts 0, 5, 10 and 15; s+1 to s+3 are player rows and s+4
        // is the footer.
        for (int s = 0; s < 20; s += 5) {
            List<String> names = new ArrayList<>();
            for (int r = 1; r <= 3; r++) {
                names.add(MatchScreens.text(items.getChildAt(s + r), R.id.txtPlayerName));
            }
            sections.put(MatchScreens.text(items.getChildAt(s), R.id.txtHeading), names);
            assertEquals(R.id.testSectionFooter, items.getChildAt(s + 4).getId());
        }
        // A HashMap makes the comparison independent of the order of the sections.
        Map<String, List<String>> expected = new HashMap<>();
        expected.put("India (Team A) - Innings 1", Arrays.asList("Virat Kohli", "Shubman Gill", "Rohit Sharma"));
        expected.put("India (Team A) - Innings 2", Arrays.asList("Cheteshwar Pujara*", "Virat Kohli*", "Yashasvi Jaiswal"));
        expected.put("England (Team B) - Innings 1", Arrays.asList("Ben Stokes", "Joe Root", "Zak Crawley"));
        expected.put("England (Team B) - Innings 2", Arrays.asList("Jonny Bairstow*", "Joe Root", "Ollie Pope"));
        assertEquals(expected, sections);
    }

    @Test
    public void unknownMatchShowsApiError() {
        // The error appears while the screen opens, without any tab being tapped.
        detail = MatchScreens.detail("999", "Unknown", "Result", "T20");
        String error = detail.get().getString(R.string.api_error);
        Jobs.waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** PlayerAdapter's strike rate: one decimal at most, "0.00" without runs. */
    @Test
    public void strikeRateFormat() {
        detail = MatchScreens.detail("999", "Unknown", "Result", "T20");
        // Gson's lenient reading accepts the unquoted keys and single quotes.
        ArrayList<GetAllPlayersPojo.Playerslist> players = new Gson().fromJson(
                "[{runs:45,balls:30,outby:'b A'},{runs:7,balls:3,outby:'b B'},{runs:0,balls:2,outby:'b C'}]",
                new TypeToken<ArrayList<GetAllPlayersPojo.Playerslist>>() { }.getType());
        // A bare RecyclerView with its own layout manager is enough; rows measures and lays it out
        // without attaching it to the window.
        RecyclerView list = new RecyclerView(detail.get());
        list.setLayoutManager(new LinearLayoutManager(detail.get().getApplicationContext()));
        list.setAdapter(new PlayerAdapter(detail.get(), players, "http://scores.example/images/player/"));
        // 45 off 30 gives 150 with no decimal, 7 off 3 gives 233.33 cut to 233.3, and 0 runs gives
        // the fixed text 0.00 even though balls were faced.
        assertEquals(Arrays.asList("150", "233.3", "0.00"), texts(MatchScreens.rows(list), R.id.txtPlayerSR));
    }

    /** A row that showed a dismissed batsman, rebound to a not-out one, keeps neither his strike rate nor photo. */
    @Test
    public void recycledRowDropsStrikeRateAndPhoto() {
        detail = MatchScreens.detail("999", "Unknown", "Result", "T20");
        ArrayList<GetAllPlayersPojo.Playerslist> players = new Gson().fromJson(
                "[{runs:45,balls:30,outby:'b A',playerImage:'player.png'},{runs:12,balls:9,outby:'',isnotout:1}]",
                new TypeToken<ArrayList<GetAllPlayersPojo.Playerslist>>() { }.getType());
        PlayerAdapter adapter = new PlayerAdapter(detail.get(), players, "http://scores.example/images/player/");
        // A FrameLayout serves as the parent so the holder can be inflated without a list.
        PlayerAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(detail.get()), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("150", row.txtPlayerSR.getText().toString());
        // The second player is not out, so a holder that kept its first values would still show
        // 150 and the photo.
        adapter.onBindViewHolder(row, 1);
        assertEquals("", row.txtPlayerSR.getText().toString());
        // A null drawable means the earlier photo was cleared rather than left on the reused view.
        assertNull(row.imgPlayer.getDrawable());
    }

    /** Stands for a server that answers the players request with an error status (no body). */
    public static class ErrorStatusXi extends TestPlayingXiFragment {
        @Override
        public ApiInterface mGetRetroObject(String baseUrl) {
            // Appending a path segment sends the request to a path that the server answers with an
            // error status.
            return super.mGetRetroObject(baseUrl + "missing/");
        }
    }

    /** Stands for a server that cannot be reached. */
    public static class UnreachableXi extends TestPlayingXiFragment {
        @Override
        public ApiInterface mGetRetroObject(String baseUrl) {
            // Port 1 on the loopback address has nothing listening, so the connection fails.
            return super.mGetRetroObject("http://127.0.0.1:1/");
        }
    }

    /** A failure that comes after the user left the tab only stops the spinner. */
    @Test
    public void testMatchFailureAfterLeavingTabStopsSpinner() {
        detail = MatchScreens.detail("102", "India vs England", "Result", "Test");
        UnreachableXi xi = new UnreachableXi();
        // commitNow runs each transaction at once, so the fragment is added and its request
        // started before it is removed.
        detail.get().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, xi).commitNow();
        detail.get().getSupportFragmentManager().beginTransaction().remove(xi).commitNow();
        // swipeView is read from the removed fragment; the wait passes once the failure callback
        // has stopped it, and no toast is required.
        Jobs.waitFor(() -> !xi.swipeView.isRefreshing());
    }

    @Test
    public void testMatchErrorStatusShowsApiErrorAndStopsSpinner() {
        detail = MatchScreens.detail("102", "India vs England", "Result", "Test");
        ErrorStatusXi xi = new ErrorStatusXi();
        detail.get().getSupportFragmentManager().beginTransaction().replace(R.id.main_container, xi).commitNow();
        // The spinner shows while the request is out; it is checked right after commitNow, before
        // the error answer is handled.
        assertTrue(xi.swipeView.isRefreshing());
        String error = detail.get().getString(R.string.api_error);
        Jobs.waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(xi.swipeView.isRefreshing());
    }
}
