/*
 * Tests AppClass start-up. After onCreate, answers that arrive on the main looper fill the ad
 * config, the app and slide lists and the start-apps list, and the install report's reply is
 * logged. The tests also cover checkNewInstall's first-launch flag, kept in shared preferences,
 * and check that the private responsedata parser stops at the first missing key. Statics that a
 * test overwrites are put back in finally blocks, so later tests see their earlier values.
 */
package com.dratevio.livecricketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import org.robolectric.RuntimeEnvironment;

import backend.StubServer;

import com.dratevio.livecricketscore.InitDataCalling.AppClass;
import com.dratevio.livecricketscore.InitDataCalling.FilesVariableData;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;

/** AppClass.onCreate fills the ad config, the lists and the start-apps config, and reports the install. */
@RunWith(HostRunner.class)
public class AppStartJobTest {
    /**
     * Registering an AppOpenManager adds an observer to the process lifecycle, so the tests read a
     * rise in this count as one having been set up.
     */
    private static int observers() {
        return ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).getObserverCount();
    }

    /** The count in the install report's answer, which the app only logs; -1 before it came. */
    private static int reportedCount() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Respone Download")) {
            // Only the first log line that matches counts; for a message holding
            // "success":1,"count":42 the result is 42.
            Matcher count = Pattern.compile("\"success\":1,\"count\":(\\d+)").matcher(item.msg);
            if (count.find()) {
                return Integer.parseInt(count.group(1));
            }
        }
        return -1;
    }

    @Test
    public void appStartLoadsConfigListsAndReportsInstall() {
        // The app's answers arrive on the main looper, which has not run since onCreate.
        int apps = FilesVariableData.models.size();
        // Baselines are taken before waiting, so the new entries are counted from these sizes and
        // not from zero.
        int slides = FilesVariableData.photuModels.size();
        int startApps = AppClass.xnsvideo_data.size();
        int managers = observers();
        String privacy = FilesVariableData.PrivacyPolicy;
        String inter = Live_ConstActivity.ADMOB_INTER_AD;
        // Blanking these two fields means the asserted values can only have come from this start's
        // answers.
        FilesVariableData.PrivacyPolicy = "";
        Live_ConstActivity.ADMOB_INTER_AD = "";
        try {
            // Each served list adds three entries, so the wait needs each list to have grown by at
            // least three, a new start-apps entry, an added lifecycle observer and a logged report
            // with a positive count.
            Jobs.waitFor(() -> FilesVariableData.models.size() >= apps + 3 && FilesVariableData.photuModels.size() >= slides + 3
                    && AppClass.xnsvideo_data.size() > startApps && observers() > managers && reportedCount() > 0);
            assertEquals("http://backend.example/privacy.html", FilesVariableData.PrivacyPolicy);
            assertEquals("1", FilesVariableData.Ad_Status);
            assertEquals("admob-app-open", FilesVariableData.ad_open);
            // Served entries are appended after the baseline, so index apps is the first served
            // app and apps + 2 is the third.
            assertEquals("Cricket Quiz", FilesVariableData.models.get(apps).getApp_name());
            assertEquals("com.example.fantasypicks", FilesVariableData.models.get(apps + 2).getPackage_name());
            assertEquals("http://scores.example/api/values/", AppClass.xnsvideo_data.get(startApps).base_url);
            assertEquals("burji-admob-interid", Live_ConstActivity.ADMOB_INTER_AD);
            // The server may also have counted installs from earlier app starts, so its total can
            // only be equal or larger.
            assertTrue(StubServer.installCount() >= reportedCount());
            assertEquals(RuntimeEnvironment.getApplication(), AppClass.getContext());
        } finally {
            FilesVariableData.PrivacyPolicy = privacy;
            Live_ConstActivity.ADMOB_INTER_AD = inter;
        }
    }

    @Test
    public void checkNewInstallIsFalseOnlyOnFirstLaunch() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(AppClass.checkNewInstall(app)); // onCreate already recorded this launch
        // The file named after the package, opened with mode 0 (private), is emptied, so the next
        // call looks like a first launch.
        app.getSharedPreferences(app.getPackageName(), 0).edit().clear().commit();
        // The first call after clearing returns false and records the launch, so the call right
        // after it returns true.
        assertFalse(AppClass.checkNewInstall(app));
        assertTrue(AppClass.checkNewInstall(app));
    }

    @Test
    public void adConfigStopsAtFirstBadKey() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] old = {FilesVariableData.ad_open, FilesVariableData.Ad_Status, FilesVariableData.PrivacyPolicy,
                FilesVariableData.More_Apps, FilesVariableData.quera_link};
        int managers = observers();
        FilesVariableData.More_Apps = "old apps";
        FilesVariableData.quera_link = "old link";
        try {
            // responsedata is private, so it is reached by reflection and invoked on the
            // application instance.
            Method parse = AppClass.class.getDeclaredMethod("responsedata", String.class);
            parse.setAccessible(true);
            // The other package's entry lacks every key and is skipped; ours lacks "More_Apps".
            parse.invoke(app, "{\"array\":[{\"PackageName\":\"com.other.app\"},{\"PackageName\":\"" + app.getPackageName()
                    + "\",\"ad_open\":\"new-open\",\"Ad_Status\":\"0\",\"PrivacyPolicy\":\"new-privacy\","
                    + "\"qureka_link\":\"new link\"}]}");
            assertEquals("new-open", FilesVariableData.ad_open);
            assertEquals("0", FilesVariableData.Ad_Status);
            assertEquals("new-privacy", FilesVariableData.PrivacyPolicy);
            // More_Apps is missing from our entry, so parsing stops there and the old value stays.
            assertEquals("old apps", FilesVariableData.More_Apps);
            // qureka_link is present but is read after More_Apps, so it is never reached; this
            // shows the order of the reads.
            assertEquals("old link", FilesVariableData.quera_link);
            assertEquals(managers, observers()); // no ad SDK setup, no AppOpenManager
        } finally {
            FilesVariableData.ad_open = old[0];
            FilesVariableData.Ad_Status = old[1];
            FilesVariableData.PrivacyPolicy = old[2];
            FilesVariableData.More_Apps = old[3];
            FilesVariableData.quera_link = old[4];
        }
    }
}
