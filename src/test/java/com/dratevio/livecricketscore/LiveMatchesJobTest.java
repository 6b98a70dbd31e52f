/*
 * Drives the live matches screen against the served match list. open() loads the splash config,
 * starts the screen, waits for the list's adapter and lays every row out at once so each can be
 * read. The tests check how each status is shown (live with rates, live without, result,
 * upcoming), the interval ad slots and the rebinding of a reused row. They also check that a tap
 * goes through the LoadDialogData gate before MatchDetailActivity starts with the match's extras.
 */
package com.dratevio.livecricketscore;

import static com.dratevio.livecricketscore.MatchScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevio.livecricketscore.DataActivity.LiveScoreActivity;
import com.dratevio.livecricketscore.DataActivity.MatchDetailActivity;
import com.dratevio.livecricketscore.DataAdapter.MultipleMatchAdapter;
import com.dratevio.livecricketscore.DataModel.MultimatchPojo;
import com.dratevio.livecricketscore.InitDataCalling.FilesVariableData;
import com.dratevio.livecricketscore.InitDataCalling.LoadDialogData;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The live matches list; a tap on a live match opens its detail through the ad gate. */
@RunWith(HostRunner.class)
public class LiveMatchesJobTest {
    private LiveScoreActivity screen;

    private List<View> open() {
        Jobs.splashConfigured();
        screen = Jobs.start(LiveScoreActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerLive);
        // The wait treats a set adapter as the sign that the answer has been shown;
        // withoutConfigShowsNoRows relies on the adapter staying null when there is no config.
        Jobs.waitFor(() -> list.getAdapter() != null);
        return MatchScreens.rows(list);
    }

    @Test
    public void listsMatchesAndTapOpensLiveDetail() {
        List<View> rows = open();
        assertEquals(4, rows.size());
        View live = rows.get(0);
        assertEquals("Live", text(live, R.id.liveTxt));
        assertEquals("120/4", text(live, R.id.scorea));
        assertEquals("150/8", text(live, R.id.scoreb));
        assertEquals("Overs (15.3)", text(live, R.id.overs));
        assertEquals("45", text(live, R.id.rate));
        assertEquals("47", text(live, R.id.rate2));
        assertEquals("Live", text(rows.get(1), R.id.liveTxt));
        assertEquals("250/10", text(rows.get(1), R.id.scoreb));
        // The second live match has no rates, so its whole rate block is hidden rather than left
        // empty.
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.rateLL).getVisibility());
        assertEquals("Result", text(rows.get(2), R.id.liveTxt));
        assertEquals("Australia won by 5 wickets", text(rows.get(2), R.id.txtResult));
        assertEquals("Upcoming", text(rows.get(3), R.id.liveTxt));
        // An upcoming match has no score yet, so its score text is hidden.
        assertEquals(View.GONE, rows.get(3).findViewById(R.id.scorea).getVisibility());

        live.findViewById(R.id.linear_click_live).performClick();
        // The gate is checked right after the tap, before the next activity starts.
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate instanceof LoadDialogData);
        // Jobs.next pumps the looper until the gate lets the start through; by then the gate must
        // have been dismissed.
        Intent next = Jobs.next(screen);
        assertFalse(gate.isShowing());
        assertEquals(MatchDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("MatchId"));
        assertEquals("Mumbai Indians vs Chennai Super Kings", next.getStringExtra("Match"));
        assertEquals("Live", next.getStringExtra("MatchType"));
        assertEquals("T20", next.getStringExtra("MatchT"));
    }

    @Test
    public void withoutConfigShowsNoRows() {
        assertNull(MatchScreens.listWithoutConfig(LiveScoreActivity.class, R.id.recyclerLive).getAdapter());
    }

    /** livetv_page_interal "2": only every second row after the first keeps its ad slot. */
    @Test
    public void adSlotOnEveryIntervalRowButTheFirst() {
        List<View> rows = open();
        assertEquals("2", FilesVariableData.livetv_page_interal);
        // With interval 2 on four rows, only position 2 is a nonzero multiple of 2; position 0
        // stays hidden although 0 is a multiple too.
        int[] expected = {View.GONE, View.GONE, View.VISIBLE, View.GONE};
        for (int i = 0; i < rows.size(); i++) {
            assertEquals("row " + i, expected[i], rows.get(i).findViewById(R.id.ll_ad).getVisibility());
        }
        // A holder recycled from a plain row onto an ad row shows its slot again.
        assertEquals(View.VISIBLE, MatchScreens.adSlotAfterRecycling(screen.findViewById(R.id.recyclerLive)));
    }

    /** A match without result, date or rates still replaces the texts of the row the holder showed before. */
    @Test
    public void matchWithoutResultDateOrRatesStillRebindsRow() {
        open();
        // The second match has a live feed but no rates, no result and no date.
        ArrayList<MultimatchPojo> matches = new ArrayList<>(Arrays.asList(new Gson().fromJson(
                "[{'title':'Old','matchtime':'09:00','matchdate':'01-01-2020','result':'Drawn','jsondata':''},"
                + "{'title':'New','matchtime':'11:00','jsonruns':'','jsondata':"
                + "'{\"jsondata\":{\"bowler\":\"X\",\"matchtype\":\"T20\",\"oversA\":\"2.1\"}}'}]",
                MultimatchPojo[].class)));
        // The adapter is built by hand so that both matches bind to one holder in a chosen order,
        // which a laid-out list would not guarantee.
        MultipleMatchAdapter adapter = new MultipleMatchAdapter(screen, matches, "");
        MultipleMatchAdapter.ViewHolder holder = adapter.onCreateViewHolder(screen.findViewById(R.id.recyclerLive), 0);
        // Binding position 0 first leaves old texts in the holder, which binding position 1 must
        // then replace or hide.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals("New", text(holder.itemView, R.id.txtTitle));
        assertEquals("11:00", text(holder.itemView, R.id.txtTime));
        assertEquals("Live", text(holder.itemView, R.id.liveTxt));
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.txtResult).getVisibility());
        assertEquals("", text(holder.itemView, R.id.rate));
    }
}
