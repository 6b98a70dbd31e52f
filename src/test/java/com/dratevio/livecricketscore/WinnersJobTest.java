/*
 * Starts the winners screen and checks that it lists thirteen seasons. It reads the first card's
 * year, winner, runner-up and named player, and the resource behind the winner's logo.
 */
package com.dratevio.livecricketscore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevio.livecricketscore.DataActivity.Activity_Winner_List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** One card per IPL season. */
@RunWith(HostRunner.class)
public class WinnersJobTest {
    @Test
    public void seasonsAreShown() {
        RecyclerView list = Jobs.start(Activity_Winner_List.class).findViewById(R.id.winnerRecycler);
        // The thirteen cards are counted straight after start, with no wait for data.
        assertEquals(13, list.getAdapter().getItemCount());
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2008", ((TextView) card.findViewById(R.id.yearID)).getText().toString());
        assertEquals("Rajasthan Royals", ((TextView) card.findViewById(R.id.winnerID)).getText().toString());
        assertEquals("Chennai Super Kings", ((TextView) card.findViewById(R.id.runnerUpID)).getText().toString());
        assertEquals("Shane Watson", ((TextView) card.findViewById(R.id.playerofthematchID)).getText().toString());
        // The logo is compared by resource ID, so the 2008 card must use R.drawable.rr.
        assertEquals(R.drawable.rr,
                shadowOf(((ImageView) card.findViewById(R.id.WinnerTeamPic)).getDrawable()).getCreatedFromResId());
    }
}
