/*
 * Checks the start screen both online and offline. Online, the more-apps RecyclerView lists every
 * FilesVariableData.models entry, privacy opens a VIEW intent, and start shows the LoadDialogData
 * gate before SecondPage. Back leads to ExitPage. Offline, with no active network, the strip gets
 * no adapter and start goes straight to SecondPage with no gate dialog.
 */
package com.dratevio.livecricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevio.livecricketscore.InitDataCalling.ExitPage;
import com.dratevio.livecricketscore.InitDataCalling.FilesVariableData;
import com.dratevio.livecricketscore.InitDataCalling.LoadDialogData;
import com.dratevio.livecricketscore.InitDataCalling.SecondPage;
import com.dratevio.livecricketscore.InitDataCalling.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start screen's "more apps" strip, privacy link, start button and back. */
@RunWith(HostRunner.class)
public class StartJobTest {
    @Test
    public void startScreenShowsAppsAndLeadsOn() {
        Jobs.appConfigured();
        StartActivity start = Jobs.start(StartActivity.class);
        RecyclerView strip = start.findViewById(R.id.gridView1);
        // At least three models are required, because an empty list would also pass the count
        // check below, with 0 equal to 0.
        assertTrue(FilesVariableData.models.size() >= 3);
        assertEquals(FilesVariableData.models.size(), strip.getAdapter().getItemCount());

        start.findViewById(R.id.privacy).performClick();
        // getNextStartedActivity also removes the intent, so later checks of started activities do
        // not see the privacy intent.
        Intent privacy = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("http://backend.example/privacy.html", privacy.getDataString());

        start.findViewById(R.id.start).performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        // The gate must still be showing, because instanceof alone would also pass for a dismissed
        // dialog.
        assertTrue(gate instanceof LoadDialogData && gate.isShowing());
        assertEquals(SecondPage.class.getName(), Jobs.next(start).getComponent().getClassName());

        start.onBackPressed();
        assertEquals(ExitPage.class.getName(), Jobs.next(start).getComponent().getClassName());
    }

    @Test
    public void offlineStartScreenHasNoStripAndSkipsTheAd() {
        Jobs.appConfigured();
        // The network is removed before the screen starts, because the screen decides at start
        // whether to fill the strip.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        StartActivity start = Jobs.start(StartActivity.class);
        assertNull(((RecyclerView) start.findViewById(R.id.gridView1)).getAdapter());
        start.findViewById(R.id.start).performClick();
        // The intent is there right after the click, with no wait, because no ad gate runs
        // offline.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(SecondPage.class.getName(), next.getComponent().getClassName());
        // This also passes when no dialog was shown at all, because getLatestDialog then gives
        // null.
        assertFalse(ShadowDialog.getLatestDialog() instanceof LoadDialogData);
    }
}
