/*
 * Starts the venues screen and checks that its RecyclerView has eight cards, reading the stadium
 * name, home team and location from the first card.
 */
package com.dratevio.livecricketscore;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevio.livecricketscore.DataActivity.Activity_Venues;

import org.junit.Test;
import org.junit.runner.RunWith;

/** One card per home ground. */
@RunWith(HostRunner.class)
public class VenuesJobTest {
    @Test
    public void venuesAreShown() {
        RecyclerView list = Jobs.start(Activity_Venues.class).findViewById(R.id.venuesRecycler);
        assertEquals(8, list.getAdapter().getItemCount());
        // The first card is read right after start with no wait, so the list must already be
        // filled and laid out at that point.
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Wankhede Stadium", ((TextView) card.findViewById(R.id.stadiumName)).getText().toString());
        assertEquals("Mumbai Indians", ((TextView) card.findViewById(R.id.stadiumHometeam)).getText().toString());
        assertEquals("Mumbai, Maharashtra", ((TextView) card.findViewById(R.id.stadiumLocation)).getText().toString());
    }
}
