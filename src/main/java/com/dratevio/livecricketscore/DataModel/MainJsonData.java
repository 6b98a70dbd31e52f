/*
 * Lets Gson parse the jsondata text, whose object sits under a single jsondata key.
 */
package com.dratevio.livecricketscore.DataModel;

/**
 * Wrapper object of the jsondata text: {"jsondata": {...}}.
 */
public class MainJsonData {
    private Jsondata jsondata;

    public Jsondata getJsondata() {
        return jsondata;
    }
}
