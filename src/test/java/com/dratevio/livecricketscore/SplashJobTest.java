package com.dratevio.livecricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dratevio.livecricketscore.InitDataCalling.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** J2: the launcher loads its config and after four seconds opens the start screen. */
@RunWith(HostRunner.class)
public class SplashJobTest {
    @Test
    public void splashLoadsConfigAndOpensStartScreen() {
        Jobs.appConfigured();
        int before = Livee_SplashScreen.xnsvideo_data.size();
        Livee_SplashScreen splash = Robolectric.buildActivity(Livee_SplashScreen.class).setup().get();
        Jobs.waitFor(() -> Livee_SplashScreen.xnsvideo_data.size() > before);
        Livee_MyXomiModel config = Livee_SplashScreen.xnsvideo_data.get(before);
        assertEquals("http://scores.example/points.json", config.point_url);
        Jobs.idleFor(4000);
        Intent next = Jobs.next(splash);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
