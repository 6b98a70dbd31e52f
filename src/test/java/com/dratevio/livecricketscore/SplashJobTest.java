package com.dratevio.livecricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dratevio.livecricketscore.InitDataCalling.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** J2: the launcher loads its config and after four seconds opens the start screen. */
@RunWith(HostRunner.class)
public class SplashJobTest {
    @Test
    public void splashLoadsConfigAndOpensStartScreen() {
        Jobs.appConfigured();
        int before = Livee_SplashScreen.xnsvideo_data.size();
        Livee_SplashScreen splash = Robolectric.buildActivity(Livee_SplashScreen.class).setup().get();
        Jobs.waitFor(() -> Livee_SplashScreen.xnsvideo_data.size() > before);
        assertEquals("http://scores.example/points.json", Livee_SplashScreen.xnsvideo_data.get(before).point_url);
        Jobs.idleFor(4000);
        assertEquals(StartActivity.class.getName(), Jobs.next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void unreachableConfigFallsBackToEmptyConfig() {
        Jobs.appConfigured();
        int before = Livee_SplashScreen.xnsvideo_data.size();
        ActivityController<Livee_SplashScreen> controller = Robolectric.buildActivity(Livee_SplashScreen.class);
        // The device's network leads nowhere: a proxy on a closed port, and no retries.
        controller.get().client_snaptube.setProxy("127.0.0.1", 1);
        controller.get().client_snaptube.setMaxRetriesAndTimeout(0, 1000);
        Livee_SplashScreen splash = controller.setup().get();
        try {
            Jobs.waitFor(() -> Livee_SplashScreen.xnsvideo_data.size() > before);
            assertEquals("", Livee_SplashScreen.xnsvideo_data.get(before).point_url);
            Jobs.idleFor(4000);
            assertEquals(StartActivity.class.getName(), Jobs.next(splash).getComponent().getClassName());
        } finally {
            while (Livee_SplashScreen.xnsvideo_data.size() > before) {
                Livee_SplashScreen.xnsvideo_data.remove(before);
            }
        }
    }
}
