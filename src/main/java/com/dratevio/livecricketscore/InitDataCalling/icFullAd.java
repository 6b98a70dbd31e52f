/*
 * Process-wide singleton around AdMob interstitials. It offers a connectivity check and
 * loadintertialads. loadintertialads shows LoadDialogData, starts an asynchronous load, and routes
 * three events to one finish step: load failure, dismissal and show failure. That finish step
 * closes the dialog and calls the caller's callback. Callers check isInternetOn first and skip the
 * ad when offline.
 */
package com.dratevio.livecricketscore.InitDataCalling;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdMob interstitial gate: shows LoadDialogData while the ad loads, shows the ad, and calls the
 * callback once the ad is closed or could not be loaded or shown, so navigation always goes on.
 */
public class icFullAd {
    private static final String TAG = "icFullAd";
    /**
     * Created lazily on the first getInstance call. It holds no state of its own: each request
     * keeps its state inside its load callback.
     */
    private static icFullAd mInstance;

    public interface MyCallback {
        void callbackCall();
    }

    public static icFullAd getInstance() {
        if (mInstance == null) {
            mInstance = new icFullAd();
        }
        return mInstance;
    }

    public static boolean isInternetOn(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null with no active network, which reads as off. Reading it
        // needs the ACCESS_NETWORK_STATE permission.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void loadintertialads(Activity activity, String adId, MyCallback callback) {
        // One dialog per call, bound to the given activity. The activity must still be running
        // when this is called.
        LoadDialogData dialog = new LoadDialogData(activity);
        dialog.show();
        InterstitialAd.load(activity, adId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            // One request ends exactly once, whichever event comes first.
            private boolean done = false;

            // The done flag keeps the callback to a single call, so the next screen can't be
            // started twice by a second event.
            private void finish() {
                if (done) {
                    return;
                }
                done = true;
                dialog.dismiss();
                callback.callbackCall();
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The dialog is dismissed before the ad shows so it doesn't remain over it.
                dialog.dismiss();
                // The content callback is set before show. Otherwise the dismiss and show-failure
                // events would be missed and the caller's callback would never run.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        finish();
                    }
                });
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                // A load failure ends the request at once, so navigation continues without an ad.
                finish();
            }
        });
    }
}
