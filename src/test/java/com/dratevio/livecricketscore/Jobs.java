/*
 * Test helpers that pump Robolectric's main looper while the app's own threads fetch served data,
 * so job tests wait on real effects instead of fixed sleeps. waitFor is the core, and every helper
 * that waits builds on it, polling a condition on app static state or a shadow. appConfigured must
 * hold before splashConfigured builds the splash. splashConfigured runs the splash only while its
 * static config list is empty, so later tests in the same process reuse what the first one loaded.
 */
package com.dratevio.livecricketscore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dratevio.livecricketscore.InitDataCalling.AppClass;
import com.dratevio.livecricketscore.InitDataCalling.FilesVariableData;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What the job tests share: waiting for the app's own network answers and timers. */
public final class Jobs {
    private Jobs() {
    }

    /** Runs the main looper while the app's background work goes on, until cond holds. */
    public static void waitFor(BooleanSupplier cond) {
        // The 20 second deadline is wall-clock time, because the answers come from background work
        // that the looper does not control.
        long end = System.currentTimeMillis() + 20000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling first runs callbacks the background work has posted; the short sleep then
            // gives that work time before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs whatever was posted along with the change that made cond true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's own delays (postDelayed) run. */
    public static void idleFor(long millis) {
        // Advances the looper's clock by millis and runs every task that becomes due, with no real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** AppClass.onCreate has applied the served ad config and the "more apps" list. */
    public static void appConfigured() {
        waitFor(() -> FilesVariableData.Ad_Status.equals("1") && FilesVariableData.models.size() > 0
                && AppClass.xnsvideo_data.size() > 0);
    }

    /** The splash screen has loaded its config, as when the user opened the app. */
    public static void splashConfigured() {
        appConfigured();
        // The list is static, so when an earlier test in the same process has filled it the splash
        // is skipped.
        if (Livee_SplashScreen.xnsvideo_data.isEmpty()) {
            Livee_SplashScreen splash = Robolectric.buildActivity(Livee_SplashScreen.class).setup().get();
            waitFor(() -> !Livee_SplashScreen.xnsvideo_data.isEmpty());
            // The splash moves on to the start screen now, not later in the caller's test.
            idleFor(4000);
            next(splash);
        }
    }

    public static <T extends Activity> T start(Class<T> type) {
        // setup() takes the activity through create, start and resume; the idle afterwards runs
        // what those steps posted.
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The activity that `from` started last, waiting for it while an ad gate runs. */
    public static Intent next(Activity from) {
        // peek leaves the intent in place so the wait can repeat; get then removes it, so a second
        // call waits for a further start.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }
}
