// Stand-in for the Google Mobile Ads SDK: the container a native ad is shown in; a plain FrameLayout here.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    /** Nothing to register: the stand-in tracks no clicks or impressions. */
    public void setHeadlineView(View view) {
    }

    /**
     * This binds nothing, unlike the SDK, which registers the ad with this view.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
