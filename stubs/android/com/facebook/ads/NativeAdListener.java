// Stand-in for the Facebook Audience Network SDK: native ad events; here only onError is ever called.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
