/*
 * Opens the detail screen, switches to the odds tab and reads the two innings pages it holds, each
 * a list of overs, score, rate and session. The wait covers both pages, because each gets its list
 * only once its own data has arrived. An unknown match id shows the app's api_error toast instead.
 */
package com.dratevio.livecricketscore;

import static com.dratevio.livecricketscore.MatchScreens.list;
import static com.dratevio.livecricketscore.MatchScreens.page;
import static com.dratevio.livecricketscore.MatchScreens.texts;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dratevio.livecricketscore.DataActivity.MatchDetailActivity;
import com.dratevio.livecricketscore.DataFragment.InnigsBFragment;
import com.dratevio.livecricketscore.DataFragment.InningsAFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The odds tab lists the odds of each innings on its own page. */
@RunWith(HostRunner.class)
public class OddsJobTest {
    private ActivityController<MatchDetailActivity> detail;

    @After
    public void close() {
        detail.pause().stop().destroy();
    }

    @Test
    public void listsOddsPerInnings() {
        detail = MatchScreens.detail("101", "Mumbai Indians vs Chennai Super Kings", "Live", "T20");
        Fragment odds = MatchScreens.tab(detail, R.id.navigation_odds);
        // page returns null until the child has a view, and list returns null until it has an
        // adapter, so the condition holds only when both innings are ready.
        Jobs.waitFor(() -> list(page(odds, InningsAFragment.class)) != null
                && list(page(odds, InnigsBFragment.class)) != null);
        List<View> first = MatchScreens.rows(list(page(odds, InningsAFragment.class)));
        List<View> second = MatchScreens.rows(list(page(odds, InnigsBFragment.class)));
        assertEquals(Arrays.asList("6", "12", "20"), texts(first, R.id.txtOvers));
        assertEquals(Arrays.asList("52/1", "98/4", "150/8"), texts(first, R.id.txtScore));
        assertEquals("48 - 50", texts(first, R.id.txtRate).get(0));
        assertEquals(Arrays.asList("45/1", "120/4"), texts(second, R.id.txtScore));
        assertEquals(Arrays.asList("60 - 62", "45 - 47"), texts(second, R.id.txtRate));
        assertEquals(Arrays.asList("165 - 167", "160 - 162"), texts(second, R.id.txtSession));
    }

    @Test
    public void unknownMatchShowsApiError() {
        detail = MatchScreens.detail("999", "Unknown", "Live", "T20");
        MatchScreens.tab(detail, R.id.navigation_odds);
        String error = detail.get().getString(R.string.api_error);
        // The wait ends only when the latest toast text equals api_error, so an earlier unrelated
        // toast does not end it.
        Jobs.waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
    }
}
