// Stand-in for the Facebook Audience Network SDK: native ad; every load reports "No fill" to onError on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Lacks the SDK's accessors and registerViewForInteraction, so only construction, loading and
 * getAdvertiserName exist here.
 */
public class NativeAd implements Ad {
    /**
     * The context and placement ID are ignored, whereas the SDK keeps them to request an ad for
     * that placement.
     */
    public NativeAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /**
     * No request is made, unlike the SDK, which fetches an ad and calls onAdLoaded and
     * onMediaDownloaded as it arrives.
     */
    public void loadAd(LoadConfig config) {
        NativeAdListener listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, new AdError(1001, "No fill"));
            }
        });
    }

    /** No ad is ever loaded, so there is no advertiser. */
    public String getAdvertiserName() {
        return null;
    }

    /**
     * Offers only withAdListener, whereas the SDK's builder also takes options such as a bid.
     */
    public static class LoadConfigBuilder {
        private NativeAdListener listener;

        public LoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }

    public static class LoadConfig {
        private final NativeAdListener listener;

        private LoadConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
