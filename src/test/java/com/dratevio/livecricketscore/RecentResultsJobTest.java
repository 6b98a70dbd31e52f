/*
 * Checks the recent results screen. open() loads the splash config, starts the screen, waits for
 * the list's adapter and lays out every row. Rows show the title, venue and result, and a tap on a
 * row starts MatchDetailActivity with that match's id, title and format and with MatchType
 * "Result". Without splash config the list never gets an adapter, and the interval ad slots follow
 * recent_page_interal.
 */
package com.dratevio.livecricketscore;

import static com.dratevio.livecricketscore.MatchScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevio.livecricketscore.DataActivity.Activity_Recent_Match_Main;
import com.dratevio.livecricketscore.DataActivity.MatchDetailActivity;
import com.dratevio.livecricketscore.InitDataCalling.FilesVariableData;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The recent results list; a tap opens the match detail as a "Result". */
@RunWith(HostRunner.class)
public class RecentResultsJobTest {
    private Activity_Recent_Match_Main screen;

    private List<View> open() {
        Jobs.splashConfigured();
        screen = Jobs.start(Activity_Recent_Match_Main.class);
        RecyclerView list = screen.findViewById(R.id.recyclerResult);
        Jobs.waitFor(() -> list.getAdapter() != null);
        return MatchScreens.rows(list);
    }

    @Test
    public void listsResultsAndTapOpensDetail() {
        List<View> rows = open();
        assertEquals(3, rows.size());
        assertEquals("Australia vs South Africa, 3rd ODI", text(rows.get(0), R.id.txtTitle));
        assertEquals("MCG, Melbourne", text(rows.get(0), R.id.txtVenue));
        assertEquals("Sunrisers Hyderabad won by 7 runs", text(rows.get(1), R.id.txtResult));
        assertEquals("Match drawn", text(rows.get(2), R.id.txtResult));

        // Tapping row 1 rather than row 0 checks that the extras come from the tapped match and
        // not the first one.
        rows.get(1).findViewById(R.id.linear_click1).performClick();
        // No gate dialog is checked here; Jobs.next only waits until the start has happened.
        Intent next = Jobs.next(screen);
        assertEquals(MatchDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("105", next.getStringExtra("MatchId"));
        assertEquals("Result", next.getStringExtra("MatchType"));
        assertEquals("T20", next.getStringExtra("MatchT"));
        assertEquals("Royal Challengers Bangalore vs Sunrisers Hyderabad, Match 9", next.getStringExtra("Match"));
    }

    @Test
    public void withoutConfigShowsNoRows() {
        assertNull(MatchScreens.listWithoutConfig(Activity_Recent_Match_Main.class, R.id.recyclerResult).getAdapter());
    }

    /** recent_page_interal "2": only every second row after the first keeps its ad slot. */
    @Test
    public void adSlotOnEveryIntervalRowButTheFirst() {
        List<View> rows = open();
        assertEquals("2", FilesVariableData.recent_page_interal);
        // With interval 2 over three rows, only position 2 is a nonzero multiple of 2.
        int[] expected = {View.GONE, View.GONE, View.VISIBLE};
        for (int i = 0; i < rows.size(); i++) {
            assertEquals("row " + i, expected[i], rows.get(i).findViewById(R.id.ll_ad).getVisibility());
        }
        // A holder recycled from a plain row onto an ad row shows its slot again.
        assertEquals(View.VISIBLE, MatchScreens.adSlotAfterRecycling(screen.findViewById(R.id.recyclerResult)));
    }
}
