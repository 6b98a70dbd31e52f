/*
 * Shows CustomDialog's progress dialog and checks its spinner view. Checks that
 * checkInternetConnection returns true with a network and, once the active network is removed,
 * returns false and shows the "No Internet Connection" alert. Also checks that LoadDialogData's
 * RotatingCircle spinner keeps turning while the looper runs.
 */
package com.dratevio.livecricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dratevio.livecricketscore.DataOtherCall.CustomDialog;
import com.dratevio.livecricketscore.DataUtilty.customprogressdialog.ProgressBarCircularIndeterminate;
import com.dratevio.livecricketscore.InitDataCalling.LoadDialogData;
import com.dratevio.livecricketscore.InitDataCalling.SecondPage;
import com.github.ybq.android.spinkit.style.RotatingCircle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The progress dialog, the offline alert and the ad-loading dialog's turning spinner. */
@RunWith(HostRunner.class)
public class DialogsJobTest {
    @Test
    public void progressAndOfflineDialogsShow() {
        Activity activity = Jobs.start(SecondPage.class);
        Dialog progress = CustomDialog.showProgressDialog(activity);
        assertTrue(progress.isShowing());
        ViewGroup content = progress.findViewById(android.R.id.content);
        // The spinner sits two levels below the dialog's content view: the first child of its
        // first child.
        assertTrue(((ViewGroup) content.getChildAt(0)).getChildAt(0) instanceof ProgressBarCircularIndeterminate);

        assertTrue(CustomDialog.checkInternetConnection(activity));
        // The latest dialog is still the progress one, so a connected check opens no alert.
        assertEquals(progress, ShadowDialog.getLatestDialog());
        // A null active network makes the connectivity check report offline.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(CustomDialog.checkInternetConnection(activity));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("No Internet Connection", shadowOf(alert).getTitle().toString());
    }

    @Test
    public void adLoadingDialogSpinnerTurns() {
        Activity activity = Jobs.start(SecondPage.class);
        LoadDialogData dialog = new LoadDialogData(activity);
        dialog.show();
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // The bar is the layout's second child; the spinner is its indeterminate drawable.
        ProgressBar bar = (ProgressBar) ((LinearLayout) content.getChildAt(0)).getChildAt(1);
        RotatingCircle spinner = (RotatingCircle) bar.getIndeterminateDrawable();
        // The spinner is started by hand and its angle read before any looper time passes.
        spinner.start();
        float before = spinner.getAngle();
        // 250 ms of animation must change the angle.
        Jobs.idleFor(250);
        assertTrue(spinner.isRunning());
        assertTrue(spinner.getAngle() != before);
    }
}
