/*
 * Drives the records screens from the list of names to one records table. tap opens the records
 * list and checks that it offers eleven names. It clicks one name, follows the intent that the
 * click produces and builds the previews table from that intent. text then reads one view from the
 * first row of the table. The tests check a full first row for position 0 and the player in the
 * first row for position 10, the last name.
 */
package com.dratevio.livecricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevio.livecricketscore.DataActivity.Activity_Records_Match;
import com.dratevio.livecricketscore.DataActivity.Activity_Records_Previews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The record names; a tap passes the records_match_click gate and opens that table. */
@RunWith(HostRunner.class)
public class RecordsJobTest {
    /** Taps the name at position in the list and opens the table the tap asked for. */
    private static Activity_Records_Previews tap(int position, String name) {
        Jobs.appConfigured();
        Activity_Records_Match records = Jobs.start(Activity_Records_Match.class);
        ListView list = records.findViewById(R.id.recordsList);
        // There are eleven names, so position 10 is the last one.
        assertEquals(11, list.getAdapter().getCount());
        assertEquals(name, list.getAdapter().getItem(position));
        shadowOf(list).performItemClick(position);
        assertNull(shadowOf(records).peekNextStartedActivity()); // the interstitial gate runs first
        Intent next = Jobs.next(records);
        assertEquals(Activity_Records_Previews.class.getName(), next.getComponent().getClassName());
        // The chosen name travels in the "Record Name" extra, and the table copies it into
        // recordName_txt, so a wrong key fails one of these two checks.
        assertEquals(name, next.getStringExtra("Record Name"));
        // The table is built from the captured intent, so it gets exactly the extras that the tap
        // produced; setup takes it through create, start and resume.
        Activity_Records_Previews table = Robolectric.buildActivity(Activity_Records_Previews.class, next).setup().get();
        assertEquals(name, ((TextView) table.findViewById(R.id.recordName_txt)).getText().toString());
        return table;
    }

    /**
     * Every call checks again that the table holds ten rows, so each assertion below also confirms
     * the row count.
     */
    private static String text(Activity_Records_Previews table, int id) {
        RecyclerView rows = table.findViewById(R.id.record_p_RecylerView);
        assertEquals(10, rows.getAdapter().getItemCount());
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        return ((TextView) first.findViewById(id)).getText().toString();
    }

    @Test
    public void mostRunOpensItsTable() {
        // For "Most Run" the first row shows the position with a dot, the player, and the score
        // with its "Run" unit.
        Activity_Records_Previews table = tap(0, "Most Run");
        assertEquals("1.", text(table, R.id.top_recorderPos));
        assertEquals("Virat Kholi", text(table, R.id.top_recorderName));
        assertEquals("5412 Run", text(table, R.id.record_score));
    }

    @Test
    public void nameUnknownToTheSwitchShowsDefaultTable() {
        // Position 10 opens a table whose first row names a different player from the one in the
        // Most Run table.
        assertEquals("Alzarri Joseph", text(tap(10, "Best Bowling"), R.id.top_recorderName));
    }
}
