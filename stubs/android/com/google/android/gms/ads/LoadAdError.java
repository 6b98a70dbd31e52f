// Stand-in for the Google Mobile Ads SDK: the load error every ad load here ends with (code 3, "No fill").
package com.google.android.gms.ads;

/**
 * Unlike the SDK's LoadAdError, this one carries no response info.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
