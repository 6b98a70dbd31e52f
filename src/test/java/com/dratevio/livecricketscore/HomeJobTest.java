/*
 * Opens the home screen's popup menu, checks its three titles, and checks that Privacy Policy
 * opens the served policy URL. Then taps each of the eight tiles in turn. A gated tile starts
 * nothing at once, while the ungated venue tile starts its screen at once, and every tile ends on
 * its expected screen.
 */
package com.dratevio.livecricketscore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;

import com.dratevio.livecricketscore.DataActivity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowPopupMenu;

/** The home screen's popup menu and its eight tiles, each behind the ad gate the config sets. */
@RunWith(HostRunner.class)
public class HomeJobTest {
    @Test
    public void menuAndTilesOpenTheirScreens() {
        Jobs.appConfigured();
        Activity_Main main = Jobs.start(Activity_Main.class);
        main.findViewById(R.id.more).performClick();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        String[] titles = {"Rate Us", "Share", "Privacy Policy"};
        assertEquals(titles.length, menu.size());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], menu.getItem(i).getTitle().toString());
        }
        // Item 2 is Privacy Policy; it opens an ACTION_VIEW intent on the URL from the served
        // config.
        menu.performIdentifierAction(menu.getItem(2).getItemId(), 0);
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("http://backend.example/privacy.html", privacy.getDataString());

        int[] tiles = {R.id.live_scrore, R.id.btn_scheduale, R.id.btn_team, R.id.btn_livescore,
                R.id.btn_winner, R.id.btn_point, R.id.btn_venue, R.id.btn_record};
        // The schedule and team tiles both open Activity_Schedule.
        Class<?>[] screens = {LiveScoreActivity.class, Activity_Schedule.class, Activity_Schedule.class,
                Activity_Recent_Match_Main.class, Activity_Winner_List.class, Activity_Point_List.class,
                Activity_Venues.class, Activity_Records_Match.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            // The served config turns every tile's interstitial on except the venue one.
            boolean gated = tiles[i] != R.id.btn_venue;
            // Peeking does not take the intent off the queue: a gated tile has started nothing
            // yet, while the venue tile's screen is already queued.
            assertEquals("gate " + i, gated, shadowOf(main).peekNextStartedActivity() == null);
            // Jobs.next must then give the tile's own screen, whether it came at once or after the
            // gate.
            assertEquals(screens[i].getName(), Jobs.next(main).getComponent().getClassName());
        }
    }
}
