// Stand-in for the Google Mobile Ads SDK: a loaded native ad; never created here since every load has no fill.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    /**
     * Only the headline is exposed; the SDK's NativeAd has more assets.
     */
    public abstract String getHeadline();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
