/*
 * Sets up the app config, clicks the second page's start button, and checks that the
 * LoadDialogData gate opens and that the next activity is Activity_Main.
 */
package com.dratevio.livecricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dratevio.livecricketscore.DataActivity.Activity_Main;
import com.dratevio.livecricketscore.InitDataCalling.LoadDialogData;
import com.dratevio.livecricketscore.InitDataCalling.SecondPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The second page's button goes through the second_page AdMob gate on to the home screen. */
@RunWith(HostRunner.class)
public class SecondPageJobTest {
    @Test
    public void buttonOpensHomeScreenAfterAdGate() {
        Jobs.appConfigured();
        SecondPage page = Jobs.start(SecondPage.class);
        page.findViewById(R.id.start_btn).performClick();
        // The click's first visible effect is the gate dialog; the home screen intent is read only
        // after it.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadDialogData);
        assertEquals(Activity_Main.class.getName(), Jobs.next(page).getComponent().getClassName());
    }
}
