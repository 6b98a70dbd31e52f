// Stand-in for the Facebook Audience Network SDK: interstitial ad; every load reports "No fill" to onError on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Has neither isAdLoaded nor destroy here, although the SDK's interstitial offers both.
 */
public class InterstitialAd implements Ad {
    /**
     * The context and placement ID are ignored, whereas the SDK keeps them to request an ad for
     * that placement.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /**
     * No request is made, unlike the SDK, which fetches an ad and calls onAdLoaded on success;
     * with no listener, the result is simply dropped.
     */
    public void loadAd(LoadConfig config) {
        InterstitialAdListener listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, new AdError(1001, "No fill"));
            }
        });
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public boolean show() {
        return false;
    }

    /**
     * Offers only withAdListener, whereas the SDK's builder also takes options such as a bid.
     */
    public static class LoadConfigBuilder {
        private InterstitialAdListener listener;

        public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }

    public static class LoadConfig {
        private final InterstitialAdListener listener;

        private LoadConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
