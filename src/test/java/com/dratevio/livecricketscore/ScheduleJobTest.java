/*
 * Checks the schedule screen against the configured schedule feed and the "MatchList" preference
 * that caches it. open sets up the config, starts Activity_Schedule and waits until the list has
 * an adapter. text and logo read a row's TextView and the drawable resource behind an ImageView.
 * Each test first clears or seeds the cache, because a cached schedule is listed instead of the
 * fetched one. The four tests cover a fetched list and its cache, a seeded cache with unusual team
 * texts, failed fetches, and the matching of team names to logos.
 */
package com.dratevio.livecricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dratevio.livecricketscore.DataActivity.Activity_Schedule;
import com.dratevio.livecricketscore.DataOtherCall.CustomDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** The schedule from schedule_url (or its cached copy), rows with logos, winner or live link. */
@RunWith(HostRunner.class)
public class ScheduleJobTest {
    private static ListView open() {
        Jobs.splashConfigured();
        ListView list = Jobs.start(Activity_Schedule.class).findViewById(R.id.listvideo);
        // The rows arrive after the screen starts, so a non-null adapter is the sign that they are
        // in; reading the list earlier would find no adapter.
        Jobs.waitFor(() -> list.getAdapter() != null);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int logo(View row, int id) {
        // getCreatedFromResId gives the drawable's resource ID, so logos are compared as
        // R.drawable values rather than as pixels.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void servedScheduleIsListedAndCached() {
        // Removing "MatchList" forces a fetch from schedule_url; if it were left set, the cached
        // list would be shown instead.
        CustomDetails.getPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit().remove("MatchList").commit();
        ListView list = open();
        assertEquals(6, list.getAdapter().getCount());
        // The fetched JSON is written back under "MatchList", and "Match 6", from the last of the
        // six rows, shows that the whole answer was stored.
        assertTrue(CustomDetails.getPreference(list.getContext(), "MatchList").contains("Match 6"));
        View first = list.getAdapter().getView(0, null, list);
        // The name is the part of the team text after the comma, leading space included: "...,
        // Match 1" gives " Match 1".
        assertEquals(" Match 1", text(first, R.id.tvname));
        // "Vs" is put on its own line and the spaces around it stay: "Mumbai Indians Vs Chennai
        // Super Kings, Match 1" becomes "Mumbai Indians \nVs\n Chennai Super Kings, Match 1".
        assertEquals("Mumbai Indians \nVs\n Chennai Super Kings, Match 1", text(first, R.id.tvteamdetail));
        // Date, time and venue are joined with ", ".
        assertEquals("22-03-2025, 19:30, Wankhede Stadium, Mumbai", text(first, R.id.tvmatchdetail));
        // When a match has a winner, the status shows that team and the live link is hidden.
        assertEquals("Mumbai Indians", text(first, R.id.tvmatchstatus));
        assertEquals(View.GONE, first.findViewById(R.id.tvmatchlivescore).getVisibility());
        assertEquals(R.drawable.mi, logo(first, R.id.imgteam1));
        assertEquals(R.drawable.csk, logo(first, R.id.imgteam2));

        // Row 3 has a forecast: its live link says nothing; row 4 has none: "not started yet".
        View forecast = list.getAdapter().getView(2, null, list);
        assertEquals(View.VISIBLE, forecast.findViewById(R.id.tvmatchlivescore).getVisibility());
        forecast.findViewById(R.id.tvmatchlivescore).performClick();
        // A click on the live link of a row with a forecast shows no toast at all.
        assertEquals(0, ShadowToast.shownToastCount());
        list.getAdapter().getView(3, null, list).findViewById(R.id.tvmatchlivescore).performClick();
        assertEquals("Match is not started yet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cachedScheduleIsUsedAndRowTextSplit() {
        // Seeding "MatchList" before open makes the screen list these three entries rather than
        // the six served ones.
        CustomDetails.savePreference(org.robolectric.RuntimeEnvironment.getApplication(), "MatchList",
                "[{\"Matchdate\":\"01-05-2025\",\"MatchTime\":\"15:30\",\"matchvenue\":\"Eden Gardens\","
                + "\"MatchesTeam\":\"Gujarat Titans Vs Delhi Capitals, Qualifier 1\",\"matchwinner\":\"null\"},"
                + "{\"MatchesTeam\":\"Mumbai Indians Vs Kings XI Punjab\"},{\"MatchesTeam\":\"Mumbai Indians\"}]");
        ListView list = open();
        assertEquals(3, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        // Worked case: "Gujarat Titans Vs Delhi Capitals, Qualifier 1" gives the name " Qualifier
        // 1".
        assertEquals(" Qualifier 1", text(first, R.id.tvname));
        assertEquals("Gujarat Titans \nVs\n Delhi Capitals, Qualifier 1", text(first, R.id.tvteamdetail));
        // A matchwinner of the string "null" counts as no winner, so the live link is shown and
        // the status is hidden.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tvmatchlivescore).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.tvmatchstatus).getVisibility());
        // Gujarat Titans has no logo of its own and gets question, while Delhi Capitals gets dd.
        assertEquals(R.drawable.question, logo(first, R.id.imgteam1));
        assertEquals(R.drawable.dd, logo(first, R.id.imgteam2));
        View second = list.getAdapter().getView(1, null, list);
        // With no comma in the team text, the name falls back to "Match" plus the row number, here
        // 2 for the second row.
        assertEquals("Match2", text(second, R.id.tvname));
        assertEquals(R.drawable.kp, logo(second, R.id.imgteam2));
        // A team text without "Vs" keeps its row: the second logo is the unknown team's.
        View third = list.getAdapter().getView(2, null, list);
        // With no "Vs", the team text is shown unchanged.
        assertEquals("Mumbai Indians", text(third, R.id.tvteamdetail));
        assertEquals(R.drawable.mi, logo(third, R.id.imgteam1));
        assertEquals(R.drawable.question, logo(third, R.id.imgteam2));
    }

    /** A failed fetch, or an answer that is not a schedule, shows "coming soon" and caches nothing, so the next visit fetches again. */
    @Test
    public void failedFetchShowsComingSoonAndIsNotCached() {
        Jobs.splashConfigured();
        // The first entry of the static xnsvideo_data is the config that the screen reads, so its
        // URL is swapped in place and put back in finally for later tests.
        Livee_MyXomiModel config = Livee_SplashScreen.xnsvideo_data.get(0);
        String served = config.schedule_url;
        try {
            // For each URL the cache is cleared again, so nothing the first pass stored can hide
            // the result of the second.
            for (String url : new String[]{"http://scores.example/missing.json", "http://scores.example/images/team/mi.png"}) {
                CustomDetails.getPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit().remove("MatchList").commit();
                config.schedule_url = url;
                Activity_Schedule schedule = Jobs.start(Activity_Schedule.class);
                Jobs.waitFor(() -> schedule.findViewById(R.id.commingsoon).getVisibility() == View.VISIBLE);
                // The URL is the assertion message, so a failure names its case; an empty value
                // means nothing was cached.
                assertEquals(url, "", CustomDetails.getPreference(schedule, "MatchList"));
            }
        } finally {
            config.schedule_url = served;
        }
    }

    @Test
    public void teamLogoMatchesInOrder() {
        // No config is set up first: getTeamLogo is called directly on the started screen.
        Activity_Schedule schedule = Jobs.start(Activity_Schedule.class);
        // The texts show that matching ignores case and the text around the name: " MUMBAI
        // Indians" gives mi and "Kolkata Knight Riders, Match 2" gives kr. A text naming two teams
        // gives mi, not dd, Delhi Daredevils also gives dd, and an unlisted team gives question.
        String[] teams = {"Delhi Capitals", "Delhi Daredevils", " MUMBAI Indians", "Chennai Super Kings",
                "Kings XI Punjab", "Royal Challengers Bangalore", "Kolkata Knight Riders, Match 2",
                "Sunrisers Hyderabad", "Rajasthan Royals", "Mumbai Indians Vs Delhi Capitals", "Gujarat Titans"};
        int[] logos = {R.drawable.dd, R.drawable.dd, R.drawable.mi, R.drawable.csk, R.drawable.kp,
                R.drawable.rcb, R.drawable.kr, R.drawable.sh, R.drawable.rr, R.drawable.mi, R.drawable.question};
        for (int i = 0; i < teams.length; i++) {
            assertEquals(teams[i], logos[i], shadowOf(schedule.getTeamLogo(teams[i])).getCreatedFromResId());
        }
    }
}
