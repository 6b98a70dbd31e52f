/*
 * Checks that the AdMob and Facebook interstitial gates each show a LoadDialogData while loading,
 * then dismiss it and run their callback exactly once when no ad is filled. The second test checks
 * that the AppOpenManager created at app start asks for an ad once the process comes to the
 * foreground. It waits for this start's manager to replace the static one, starts the androidx
 * startup provider, and only then brings an activity up. The value helper reads private fields by
 * reflection, either on a given object or AppClass's static ones.
 */
package com.dratevio.livecricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.startup.InitializationProvider;

import com.dratevio.livecricketscore.InitDataCalling.AppClass;
import com.dratevio.livecricketscore.InitDataCalling.AppOpenManager;
import com.dratevio.livecricketscore.InitDataCalling.LoadDialogData;
import com.dratevio.livecricketscore.InitDataCalling.SecondPage;
import com.dratevio.livecricketscore.InitDataCalling.icFullAd;
import com.dratevio.livecricketscore.InitDataCalling.icFullAdFacebook;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The interstitial gates always go on; the app-open ad is asked for when the app comes to the foreground. */
@RunWith(HostRunner.class)
public class AdsJobTest {
    @Test
    public void interstitialGatesShowDialogThenCallBackOnceOnNoFill() {
        Activity activity = Jobs.start(SecondPage.class);
        // One array holds both counters so the lambdas can increment them: slot 0 counts AdMob
        // callbacks and slot 1 counts Facebook callbacks.
        int[] calls = new int[2];
        icFullAd.getInstance().loadintertialads(activity, "admob-test", () -> calls[0]++);
        // Each dialog is captured right after its own call, because the second gate's dialog
        // becomes the latest one.
        Dialog admob = ShadowDialog.getLatestDialog();
        icFullAdFacebook.getInstance().loadintertialads(activity, "facebook-test", () -> calls[1]++);
        Dialog facebook = ShadowDialog.getLatestDialog();
        assertTrue(admob instanceof LoadDialogData && admob.isShowing());
        assertTrue(facebook instanceof LoadDialogData && facebook.isShowing());
        // Neither callback runs during the load call; both wait for the failed request.
        assertEquals(0, calls[0] + calls[1]);
        // One second of looper time lets both no-fill answers arrive, so each gate closes its
        // dialog and calls back.
        Jobs.idleFor(1000);
        assertFalse(admob.isShowing() || facebook.isShowing());
        // Exactly 1 per gate, so a gate that called back twice, or not at all, fails here.
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
    }

    @Test
    public void appOpenAdIsAskedForOnForegroundAndNoneIsAvailableAfterNoFill() {
        Object old = value(null, "appOpenManager"); // the looper has not run: this app start's manager comes later
        // The reference is compared by identity, so the wait only ends when AppClass has stored a
        // new manager object.
        Jobs.waitFor(() -> value(null, "appOpenManager") != old);
        AppOpenManager manager = (AppOpenManager) value(null, "appOpenManager");
        // ProcessLifecycleOwner is set up through the androidx startup provider, so this must run
        // before the activity starts or the manager sees no foreground event.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.dratevio.livecricketscore.androidx-startup");
        ActivityController<SecondPage> page = Robolectric.buildActivity(SecondPage.class).setup();
        Jobs.idleFor(1000);
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").stream().anyMatch(item -> item.msg.equals("onStart")));
        assertNotNull(value(manager, "loadCallback")); // it asked for an ad
        // The only load this manager made got no fill, so no ad is held.
        assertFalse(manager.isAdAvailable());
        // Tearing the page down moves the process lifecycle toward stopped, which the wait below
        // lets finish.
        page.pause().stop().destroy();
        Jobs.idleFor(1000); // the process lifecycle reports ON_STOP after 700 ms, ready for the next test
    }

    /** A private field of owner (null: AppClass's static one). */
    private static Object value(Object owner, String name) {
        try {
            // A null owner selects AppClass, and field.get(null) then reads a static field;
            // getDeclaredField searches only that exact class, not its superclasses.
            Field field = (owner == null ? AppClass.class : owner.getClass()).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test as an assertion instead of a checked
            // exception.
            throw new AssertionError(e);
        }
    }
}
