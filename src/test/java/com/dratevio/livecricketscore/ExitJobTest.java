/*
 * Checks the exit screen. Its grid shows one item per FilesVariableData.models entry. Yes shows
 * the ad-loading dialog and then opens ThirdPage, which finishes at once. No and the back button
 * each return to StartActivity.
 */
package com.dratevio.livecricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevio.livecricketscore.InitDataCalling.ExitPage;
import com.dratevio.livecricketscore.InitDataCalling.FilesVariableData;
import com.dratevio.livecricketscore.InitDataCalling.LoadDialogData;
import com.dratevio.livecricketscore.InitDataCalling.StartActivity;
import com.dratevio.livecricketscore.InitDataCalling.ThirdPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The exit screen's "more apps" grid; yes closes the app through ThirdPage, no and back return to the start. */
@RunWith(HostRunner.class)
public class ExitJobTest {
    @Test
    public void exitScreenClosesAppOrReturnsToStart() {
        Jobs.appConfigured();
        ExitPage exit = Jobs.start(ExitPage.class);
        RecyclerView grid = exit.findViewById(R.id.gridView1);
        // At least three apps must be loaded, so an empty grid cannot pass the count check below.
        assertTrue(FilesVariableData.models.size() >= 3);
        assertEquals(FilesVariableData.models.size(), grid.getAdapter().getItemCount());

        exit.findViewById(R.id.yes).performClick();
        // Yes goes through the interstitial gate first, so the loading dialog is showing before
        // ThirdPage starts.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadDialogData);
        Intent yes = Jobs.next(exit);
        assertEquals(ThirdPage.class.getName(), yes.getComponent().getClassName());
        // ThirdPage, set up with the intent yes sent, is finishing right after setup, which is how
        // the app is closed.
        assertTrue(Robolectric.buildActivity(ThirdPage.class, yes).setup().get().isFinishing());

        exit.findViewById(R.id.no).performClick();
        assertEquals(StartActivity.class.getName(), Jobs.next(exit).getComponent().getClassName());
        // The back button takes the same path as no.
        exit.onBackPressed();
        assertEquals(StartActivity.class.getName(), Jobs.next(exit).getComponent().getClassName());
    }
}
