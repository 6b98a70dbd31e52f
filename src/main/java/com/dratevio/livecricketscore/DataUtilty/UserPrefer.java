package com.dratevio.livecricketscore.DataUtilty;

/**
 * Declares three constant key strings for footer settings.
 */
public interface UserPrefer {
    String FOOTER_MAIN = "starMainfooter";
    String FOOTER_RED = "starMainfooterredirect";
    String FOOTER_URL = "starMainfooterurl";
}
