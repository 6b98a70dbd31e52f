/*
 * Two static dp helpers for the custom progress views. One parses a dp string into a float, and
 * the other turns dp into whole pixels for the current screen density.
 */
package com.dratevio.livecricketscore.DataUtilty.customprogressdialog;

import android.content.res.Resources;
import android.util.TypedValue;

public class Utils {
    /**
     * "4dp" gives 4.0 and "3dip" gives 3.0. Any other suffix makes parseFloat throw
     * NumberFormatException.
     */
    public static float parseDp(String str) {
        // String.replace removes every occurrence of the chosen suffix. If "dp" appears anywhere,
        // "dip" is never stripped.
        return Float.parseFloat(str.replace(str.indexOf("dp") == -1 ? "dip" : "dp", ""));
    }

    /**
     * The result is truncated: 4dp at density 2.625 gives 10.5, which becomes 10 px.
     */
    public static int toPixels(float dp, Resources resources) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
