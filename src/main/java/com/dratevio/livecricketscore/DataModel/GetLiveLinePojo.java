/*
 * Carries the two raw JSON strings of a LiveLine entry, filled by Gson; nothing in this class
 * parses them.
 */
package com.dratevio.livecricketscore.DataModel;

/**
 * One LiveLine answer entry. Both values are JSON text that callers parse again with Gson
 * (into MainJsonData and MainJsonRuns).
 */
public class GetLiveLinePojo {
    private String jsondata;
    private String jsonruns;

    public String getJsondata() {
        return jsondata;
    }

    public String getJsonruns() {
        return jsonruns;
    }
}
