/*
 * Holds global mutable static settings: two flags that start true, and ad ids, a push-notification
 * id and a policy string that start null.
 */
package com.dratevio.livecricketscore;

public class Live_ConstActivity {
    public static boolean isActive_adMob = true;

    public static boolean ADMOB_FETCH_IDS = true;



    public static String ADMOB_OPEN_AD;
    public static String ADMOB_BANNER_AD;
    public static String ADMOB_INTER_AD;
    public static String ADMOB_NATIVE_AD;

    public static String STARTAPPAD;
    public static String ONESIGNAL_AD;

    public static String PRIVACY_POLICY;
}
