/*
 * Loads one Facebook Audience Network native ad per call into a given NativeAdLayout. It creates
 * the ad object, builds a listener, and starts the load with that listener in the config. Of the
 * listener's methods, only onAdLoaded and onError act. The other three are empty overrides
 * required by the interface.
 */
package com.dratevio.livecricketscore.InitDataCalling;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

/**
 * Facebook native slot: requests a native ad and shows its advertiser name in the given layout
 * when one comes. Without an ad the layout stays empty.
 */
public class TemplateAds {
    private static final String TAG = "TemplateAds";

    public static void loadNativeAd(Context context, NativeAdLayout nativeAdLayout, String adId) {
        // A new ad object per call. The listener captures it so onAdLoaded can read its fields.
        NativeAd nativeAd = new NativeAd(context, adId);
        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Only logs. The layout keeps whatever it held before.
                Log.d(TAG, "onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                TextView advertiser = new TextView(context);
                advertiser.setText(nativeAd.getAdvertiserName());
                // The layout is cleared first, so repeated successful loads replace one another
                // instead of stacking.
                nativeAdLayout.removeAllViews();
                nativeAdLayout.addView(advertiser);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // The listener is attached through the load config. loadAd returns at once, and the
        // callbacks arrive later.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
    }
}
