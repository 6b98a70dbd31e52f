/*
 * Checks that the launcher fills the static Livee_SplashScreen.xnsvideo_data list and then opens
 * StartActivity, whether the config fetch works, cannot connect, or gets an unusable answer.
 * loaded empties the list and lets a test set up the activity's AsyncHttpClient before setup runs
 * onCreate. It then waits for an entry, advances the clock four seconds and checks the next
 * activity. Because the list is static, saved copies it when each test object is built and
 * restoreConfig puts it back after each test. Every failure case expects an entry whose point_url
 * is empty.
 */
package com.dratevio.livecricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dratevio.livecricketscore.InitDataCalling.StartActivity;
import com.loopj.android.http.AsyncHttpClient;

import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The launcher loads its config and after four seconds opens the start screen. */
@RunWith(HostRunner.class)
public class SplashJobTest {
    /**
     * JUnit builds a new instance for each test, so this copy is taken before loaded clears the
     * list.
     */
    private final List<Livee_MyXomiModel> saved = new ArrayList<>(Livee_SplashScreen.xnsvideo_data);

    @After
    public void restoreConfig() {
        Livee_SplashScreen.xnsvideo_data.clear();
        Livee_SplashScreen.xnsvideo_data.addAll(saved);
    }

    /** The splash, its network set up as given, once its config is in and it has opened the start screen. */
    private static Livee_SplashScreen loaded(Consumer<AsyncHttpClient> network) {
        Jobs.appConfigured();
        Livee_SplashScreen.xnsvideo_data.clear();
        ActivityController<Livee_SplashScreen> controller = Robolectric.buildActivity(Livee_SplashScreen.class);
        // The client is reached through get(), before setup, so interceptors and proxy settings
        // are in place when onCreate sends the request.
        network.accept(controller.get().client_snaptube);
        Livee_SplashScreen splash = controller.setup().get();
        // Any entry ends the wait, a fallback one included, so the failure tests get past here
        // too.
        Jobs.waitFor(() -> !Livee_SplashScreen.xnsvideo_data.isEmpty());
        // The start screen opens on a delay rather than as soon as the config arrives, so four
        // seconds of looper time must pass first.
        Jobs.idleFor(4000);
        assertEquals(StartActivity.class.getName(), Jobs.next(splash).getComponent().getClassName());
        return splash;
    }

    @Test
    public void splashLoadsConfigAndOpensStartScreen() {
        String[] scheme = new String[1];
        // The interceptor records the scheme of the target host that HttpClient stores under
        // "http.target_host", which shows the config is requested over https.
        Livee_SplashScreen splash = loaded(client -> ((DefaultHttpClient) client.getHttpClient()).addRequestInterceptor(
                (request, context) -> scheme[0] = ((HttpHost) context.getAttribute("http.target_host")).getSchemeName()));
        assertEquals("https", scheme[0]);
        assertEquals("http://scores.example/points.json", Livee_SplashScreen.xnsvideo_data.get(0).point_url);
        // The splash finishes itself after it opens the start screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void unreachableConfigFallsBackToEmptyConfig() {
        // The device's network leads nowhere: a proxy on a closed port, and no retries.
        loaded(client -> {
            client.setProxy("127.0.0.1", 1);
            // The 1000 ms timeout also keeps the failed connection from stalling the test.
            client.setMaxRetriesAndTimeout(0, 1000);
        });
        // An entry is still added when the fetch fails, with point_url empty.
        assertEquals("", Livee_SplashScreen.xnsvideo_data.get(0).point_url);
    }

    @Test
    public void unusableConfigAnswersFallBackToEmptyConfig() {
        String[][] answers = {
                {"500", "[]"}, // a failure with a JSON array body
                {"200", "{\"success\":0}"},
                {"200", "{\"success\":1,\"data\":[{\"check_localad\":false}]}"}, // keys missing
        };
        for (String[] answer : answers) {
            // The response interceptor overwrites the real status and body before the client's
            // handler reads them, so each listed pair reaches the splash as if it had been served.
            loaded(client -> ((DefaultHttpClient) client.getHttpClient()).addResponseInterceptor((response, context) -> {
                response.setStatusCode(Integer.parseInt(answer[0]));
                response.setEntity(new StringEntity(answer[1]));
            }));
            // The body is the assertion message, so a failure names its case.
            assertEquals(answer[1], "", Livee_SplashScreen.xnsvideo_data.get(0).point_url);
        }
    }
}
