/*
 * Plain holder of three strings with getter and setter pairs. lrAdapterForRecycler reads the name
 * for the row label, the icon URL for Glide, and the package name for the store intents.
 */
package com.dratevio.livecricketscore.InitDataCalling;

/**
 * One "more apps" entry: name, icon URL and the package its store page is opened for.
 */
public class icDatas {
    private String app_name;
    private String app_icon;
    /**
     * Appended unencoded to the market: and https store URIs, so it is expected to be a bare
     * package name.
     */
    private String package_name;

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_icon() {
        return app_icon;
    }

    public void setApp_icon(String app_icon) {
        this.app_icon = app_icon;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }
}
