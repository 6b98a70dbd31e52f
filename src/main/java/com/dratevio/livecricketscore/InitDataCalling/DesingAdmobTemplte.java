/*
 * Loads one AdMob native ad per call into a frame supplied by the caller. The builder registers
 * two listeners. The load listener builds a minimal NativeAdView in code holding only a headline
 * TextView, then swaps it into the frame. The ad listener only logs failures. Each call sends a
 * fresh request, and nothing is cached or kept between calls.
 */
package com.dratevio.livecricketscore.InitDataCalling;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * AdMob native slot: requests a native ad and puts its headline into the given frame when one
 * comes. Without an ad the frame stays as it is.
 */
public class DesingAdmobTemplte {
    private static final String TAG = "DesingAdmobTemplte";

    public static void Admobnative1(Context context, FrameLayout frameLayout, String adId) {
        // The load is asynchronous. This method returns at once, and the frame fills later on a
        // callback that still holds the captured context and frame.
        AdLoader adLoader = new AdLoader.Builder(context, adId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Views are created in code from the passed context, so no layout file is
                        // involved.
                        NativeAdView adView = new NativeAdView(context);
                        TextView headline = new TextView(context);
                        headline.setText(nativeAd.getHeadline());
                        adView.addView(headline);
                        // setHeadlineView tells the SDK which view shows the headline asset.
                        // setNativeAd comes after the asset views are registered so they are bound
                        // to this ad.
                        adView.setHeadlineView(headline);
                        adView.setNativeAd(nativeAd);
                        // The frame is cleared first, so a later successful load replaces the
                        // earlier ad instead of stacking beside it.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Only logs the message. No retry is made and the listener does nothing
                        // else.
                        Log.d(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
