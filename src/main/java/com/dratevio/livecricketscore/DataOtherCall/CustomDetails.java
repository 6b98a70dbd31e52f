/*
 * Saves and reads string values in one private SharedPreferences file, so a value written by
 * savePreference comes back from getPreference under the same key.
 */
package com.dratevio.livecricketscore.DataOtherCall;

import android.content.Context;
import android.content.SharedPreferences;

public class CustomDetails {
    public static void savePreference(Context context, String key, String value) {
        SharedPreferences.Editor edit = getPreferences(context).edit();
        edit.putString(key, value);
        edit.commit();
    }

    public static String getPreference(Context context, String key) {
        // A key that was never saved gives an empty string, not null.
        return getPreferences(context).getString(key, "");
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("ramanandsagar", Context.MODE_PRIVATE);
    }
}
