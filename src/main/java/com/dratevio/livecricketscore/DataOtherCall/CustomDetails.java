package com.dratevio.livecricketscore.DataOtherCall;

import android.content.Context;
import android.content.SharedPreferences;

public class CustomDetails {
    /**
     * commit writes synchronously, so the value is on disk when this returns. Its boolean result
     * is not checked.
     */
    public static void savePreference(Context context, String str, String str2) {
        SharedPreferences.Editor edit = getPreferences(context).edit();
        edit.putString(str, str2);
        edit.commit();
    }

    /**
     * Returns "" when the key was never saved.
     */
    public static String getPreference(Context context, String str) {
        return getPreferences(context).getString(str, "");
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("ramanandsagar", Context.MODE_PRIVATE);
    }
}
