// Stand-in for the Google Mobile Ads SDK: listener of an AdLoader; here it only ever hears onAdFailedToLoad.
package com.google.android.gms.ads;

/**
 * Only onAdFailedToLoad exists here; the SDK's listener has more callbacks.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
