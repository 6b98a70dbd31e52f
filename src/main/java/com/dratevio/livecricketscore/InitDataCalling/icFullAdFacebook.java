/*
 * Singleton around Facebook Audience Network interstitials, parallel to icFullAd. It offers a
 * connectivity check and loadintertialads. loadintertialads shows LoadDialogData, creates an
 * InterstitialAd per call, and starts the load with a listener. The listener shows the ad on load
 * and sends both dismissal and errors to one finish step. That step closes the dialog and calls
 * the caller's callback. There is no separate show-failure event: errors arrive only through
 * onError.
 */
package com.dratevio.livecricketscore.InitDataCalling;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook interstitial gate: shows LoadDialogData while the ad loads, shows the ad, and calls the
 * callback once the ad is closed or fails, so navigation always goes on.
 */
public class icFullAdFacebook {
    private static final String TAG = "icFullAdFacebook";
    /**
     * Created lazily on the first getInstance call. Each request keeps its own state in its
     * listener, not here.
     */
    private static icFullAdFacebook mInstance;

    public interface MyCallback {
        void callbackCall();
    }

    public static icFullAdFacebook getInstance() {
        if (mInstance == null) {
            mInstance = new icFullAdFacebook();
        }
        return mInstance;
    }

    public static boolean isInternetOn(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A null active network reads as off. The call needs the ACCESS_NETWORK_STATE permission.
        return info != null && info.isConnected();
    }

    public void loadintertialads(Activity activity, String adId, MyCallback callback) {
        LoadDialogData dialog = new LoadDialogData(activity);
        dialog.show();
        // Created per call. The listener captures it so onAdLoaded can show it.
        InterstitialAd interstitialAd = new InterstitialAd(activity, adId);
        InterstitialAdListener listener = new InterstitialAdListener() {
            // One request ends exactly once, whichever event comes first.
            private boolean done = false;

            // The done flag keeps the callback to one call, even if onError arrives after a
            // dismissal.
            private void finish() {
                if (done) {
                    return;
                }
                done = true;
                dialog.dismiss();
                callback.callbackCall();
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                finish();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, "onError: " + adError.getErrorMessage());
                finish();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The dialog is closed before the ad shows so it doesn't sit over it. The ad shows
                // straight after loading, with no delay.
                dialog.dismiss();
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // loadAd returns at once, and the listener receives the events later.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
    }
}
