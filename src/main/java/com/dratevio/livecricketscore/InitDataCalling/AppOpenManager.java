/*
 * Keeps one preloaded app open ad and shows it over the current activity each time the whole
 * process comes to the foreground. The constructor subscribes to per-activity callbacks, which
 * track `currentActivity`, and to the process lifecycle, whose ON_START reaches `onStart`.
 * `showAdIfAvailable` either shows a fresh ad or starts `fetchAd`. Dismissing a shown ad clears it
 * and fetches the next one, so loading and showing alternate. An ad held for four hours or more
 * counts as unavailable and is reloaded.
 */
package com.dratevio.livecricketscore.InitDataCalling;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/** Shows an app open ad whenever the app comes to the foreground. */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String LOG_TAG = "AppOpenManager";

    /**
     * The currently loaded ad. It is null until `onAdLoaded` runs and again after dismissal, and
     * together with `loadTime` it decides `isAdAvailable`.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final AppClass myApplication;
    private Activity currentActivity;
    /**
     * Static, so it is shared by every instance. It is raised only once the ad reports it is on
     * screen and lowered on dismissal, and it blocks a second show while one is up.
     */
    private static boolean isShowingAd = false;
    /**
     * Wall-clock milliseconds of the last successful load; stays 0 until the first load completes.
     */
    private long loadTime = 0;

    public AppOpenManager(AppClass myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner sends ON_START when the process as a whole moves to the
        // foreground, not on every activity change, so switching screens inside the app does not
        // trigger an ad.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }

    public void showAdIfAvailable() {
        // Both checks must pass; otherwise the else branch tries to load an ad for the next
        // foreground event.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clearing the ad before `fetchAd` makes its availability check fail,
                            // so a new load really starts.
                            appOpenAd = null;
                            isShowingAd = false;
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Shown over whichever activity was last started or resumed, as recorded by the
            // activity callbacks below.
            appOpenAd.show(currentActivity);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // If an ad is showing, `isAdAvailable` is still true, so `fetchAd` returns at once and
            // does not replace the ad on screen.
            fetchAd();
        }
    }

    public void fetchAd() {
        // Skips loading while a fresh ad is already held, which avoids duplicate requests from
        // repeated foreground events.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        // Stamped at load time so the four-hour expiry is measured from when the
                        // ad arrived, not from when it is shown.
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest request = getAdRequest();
        // The ad unit id is read from `FilesVariableData.ad_open` at call time, so it must be
        // assigned before the first fetch; the ad is requested in portrait orientation.
        AppOpenAd.load(
                myApplication, FilesVariableData.ad_open, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: loaded at 1,000,000 ms and checked at 15,400,000 ms gives a difference of
        // 14,400,000, which equals 4 × 3,600,000 and is not strictly less, so the ad expires
        // exactly at four hours.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed update the reference, so it follows the most recent foreground
        // activity.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the one currently referenced.
        currentActivity = null;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {

    }
}
