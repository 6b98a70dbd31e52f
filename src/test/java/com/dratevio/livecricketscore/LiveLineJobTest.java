/*
 * Opens the match detail screen for served match ids and checks what the live line tab shows once
 * its first poll has filled the views: scores, overs, rates, target, batsmen, bowler, last six
 * balls and the betting rates. Each test builds its own detail controller through
 * MatchScreens.detail, which first makes sure the splash config is loaded, and close destroys it
 * afterwards so the repeating poll stops. Views are read through the window's decor view, so ids
 * inside the fragment are found as well as the activity's own.
 */
package com.dratevio.livecricketscore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dratevio.livecricketscore.DataActivity.MatchDetailActivity;
import com.dratevio.livecricketscore.DataFragment.LivelineFragment;
import com.dratevio.livecricketscore.DataModel.Jsondata;
import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

/** The match detail opens on the live line, which polls the score every second. */
@RunWith(HostRunner.class)
public class LiveLineJobTest {
    private ActivityController<MatchDetailActivity> detail;

    @After
    public void close() {
        detail.pause().stop().destroy();
    }

    private String text(int id) {
        return MatchScreens.text(detail.get().getWindow().getDecorView(), id);
    }

    private int visibility(int id) {
        return detail.get().findViewById(id).getVisibility();
    }

    private void openLive(String id, String match, String format) {
        detail = MatchScreens.detail(id, match, "Live", format);
        // The summary is filled from the poll answer, so a non-empty summary is taken as the sign
        // that the first answer has been applied.
        Jobs.waitFor(() -> !text(R.id.summary).isEmpty());
    }

    @Test
    public void showsScoreTargetBatsmenAndRates() {
        openLive("101", "Mumbai Indians vs Chennai Super Kings", "T20");
        assertEquals("Mumbai Indians vs Chennai Super Kings", text(R.id.title));
        assertEquals("4", text(R.id.textView99));
        assertEquals("Mumbai Indians", text(R.id.teama));
        assertEquals("Chennai Super Kings", text(R.id.teamb));
        assertEquals("120/4", text(R.id.score));
        assertEquals("150/8", text(R.id.scoreb));
        assertEquals("Overs (15.3)", text(R.id.overs));
        // The expected figures agree with each other: 15.3 overs are 93 balls, 120/15.5 gives
        // 7.74, and a target of 151 leaves 31 runs from 27 balls, where 31/4.5 overs gives 6.89.
        assertEquals("C.RR(7.74)", text(R.id.ccRR));
        assertEquals("RR(6.89)", text(R.id.RRR));
        assertEquals(View.VISIBLE, visibility(R.id.target));
        assertEquals("Mumbai Indians needs 31 runs in 27 balls to win", text(R.id.target));
        assertEquals("Rohit Sharma", text(R.id.strikerbatsman));
        assertEquals("Suryakumar Yadav", text(R.id.batsman));
        assertEquals("42", text(R.id.strikerruns));
        assertEquals("28", text(R.id.strikerballs));
        // 42 runs off 28 balls gives 42*100/28 = 150.0.
        assertEquals("150.0", text(R.id.srStriker));
        assertEquals("120.0", text(R.id.srOther));
        assertEquals("Deepak Chahar", text(R.id.bowlerstatus));
        assertEquals(Arrays.asList("1", "4", "wd", "0", "6", "1"), Arrays.asList(text(R.id.textFirstballScore),
                text(R.id.textSecondballScore), text(R.id.textThirdballScore), text(R.id.textFourthballScore),
                text(R.id.textFifthballScore), text(R.id.textSixthballScore)));
        assertEquals("45", text(R.id.rateA));
        assertEquals("47", text(R.id.rateB));
        assertEquals("160", text(R.id.session));
        assertEquals("162", text(R.id.sessionb));
        assertEquals("20", text(R.id.sessionover));
        assertEquals("MI", text(R.id.fav));
        assertEquals("Mumbai Indians need 31 runs in 27 balls", text(R.id.summary));
        assertEquals(View.GONE, visibility(R.id.llTest));
    }

    /** With the speaker on, a changed score that is not a single digit is spoken once: "4-4-4" as "4 run". */
    @Test
    public void speaksChangedScoreOnce() {
        openLive("101", "Mumbai Indians vs Chennai Super Kings", "T20");
        LivelineFragment live = (LivelineFragment) detail.get().getSupportFragmentManager()
                .findFragmentById(R.id.main_container);
        // The click turns the speaker on; score_flag is set by hand so that the next setData
        // counts as a score change.
        detail.get().findViewById(R.id.Speaker).performClick();
        live.score_flag = true;
        // Gson's lenient reading accepts the unquoted key and the single quotes; only the score
        // field is set.
        live.setData(new Gson().fromJson("{score:'4-4-4'}", Jsondata.class));
        // A list with exactly one entry shows the changed score was spoken once, not once per ball
        // in the string.
        assertEquals(Arrays.asList("4 run"), shadowOf(live.ttsEngine).getSpokenTextList());
    }

    @Test
    public void unknownMatchLeavesViewsAsTheyWere() {
        detail = MatchScreens.detail("999", "Unknown", "Live", "T20");
        // Nothing on screen changes for an unknown id, so the wait is bounded by time alone: three
        // seconds of real time with the looper pumped, which gives several one-second polls the
        // chance to run.
        long until = System.currentTimeMillis() + 3000;
        Jobs.waitFor(() -> System.currentTimeMillis() > until);
        // Empty texts and a hidden target mean the layout defaults were left untouched.
        assertEquals("", text(R.id.score));
        assertEquals("", text(R.id.summary));
        assertEquals(View.GONE, visibility(R.id.target));
    }

    /** A Test match: the Test rates panel, no target (totalballs "0"), RR(0.0) without an R.RR value. */
    @Test
    public void testMatchShowsTestRatesWithoutTarget() {
        openLive("102", "India vs England", "Test");
        // The Test format swaps the rates panel: llTest is shown and llODI hidden, the reverse of
        // the T20 case where llTest is gone.
        assertEquals(View.VISIBLE, visibility(R.id.llTest));
        assertEquals(View.GONE, visibility(R.id.llODI));
        assertEquals(Arrays.asList("India", "40", "42", "England", "150", "155", "210", "220"), Arrays.asList(
                text(R.id.TestTeamA), text(R.id.TestTeamARate1), text(R.id.TestTeamARate2), text(R.id.TestTeamB),
                text(R.id.TestTeamBRate1), text(R.id.TestTeamBRate2), text(R.id.drawRateA), text(R.id.drawRateB)));
        assertEquals(View.GONE, visibility(R.id.target));
        assertEquals("C.RR(3.40)", text(R.id.ccRR));
        assertEquals("RR(0.0)", text(R.id.RRR));
        assertEquals("Stumps at 17:00 local time", text(R.id.addContent));
        assertEquals("120/3", text(R.id.score));
    }
}
