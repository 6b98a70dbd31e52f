/*
 * Starts the points table screen after the splash config is loaded and reads its ListView, which
 * is filled from the config's point_url. Rows are built straight from the adapter, so no layout is
 * needed. An empty answer makes the screen finish with a toast instead.
 */
package com.dratevio.livecricketscore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dratevio.livecricketscore.DataActivity.Activity_Point_List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** The points table from point_url, one row per team. */
@RunWith(HostRunner.class)
public class PointsJobTest {
    private static String[] row(ListView list, int i) {
        // Passing null as convertView makes the adapter build a fresh row for position i.
        View row = list.getAdapter().getView(i, null, list);
        int[] ids = {R.id.tvteamname, R.id.tvwon, R.id.tvloss, R.id.tvmatch, R.id.tvpoints, R.id.tvrate};
        String[] texts = new String[ids.length];
        for (int k = 0; k < ids.length; k++) {
            texts[k] = ((TextView) row.findViewById(ids[k])).getText().toString();
        }
        return texts;
    }

    @Test
    public void servedTableIsListed() {
        Jobs.splashConfigured();
        ListView list = Jobs.start(Activity_Point_List.class).findViewById(R.id.lvpointlistview);
        Jobs.waitFor(() -> list.getAdapter() != null);
        assertEquals(8, list.getAdapter().getCount());
        assertArrayEquals(new String[] {"Kolkata Knight Riders", "9", "3", "14", "20", "+1.428"}, row(list, 0));
        assertArrayEquals(new String[] {"Mumbai Indians", "4", "10", "14", "8", "-0.318"}, row(list, 7));
    }

    @Test
    public void emptyAnswerClosesWithToast() {
        Jobs.splashConfigured();
        // The config is static and shared, so point_url is changed in place and restored in
        // finally for the tests that follow.
        Livee_MyXomiModel config = Livee_SplashScreen.xnsvideo_data.get(0);
        String served = config.point_url;
        config.point_url = "http://scores.example/points-empty.json";
        try {
            Activity_Point_List points = Jobs.start(Activity_Point_List.class);
            // isFinishing becomes true once the screen calls finish after the empty answer.
            Jobs.waitFor(points::isFinishing);
            assertEquals("Try after some time", ShadowToast.getTextOfLatestToast());
        } finally {
            config.point_url = served;
        }
    }
}
