// Stand-in for the Google Mobile Ads SDK: events of a full-screen ad; never fired here since no ad loads.
package com.google.android.gms.ads;

/**
 * This class lacks the SDK's click and impression callbacks.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
