// Stand-in for the Facebook Audience Network SDK: initialisation has nothing to set up here and completes at once.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /**
     * The body is empty in this stub, whereas the SDK's initialize starts Audience Network's own
     * setup.
     */
    public static void initialize(Context context) {
    }
}
