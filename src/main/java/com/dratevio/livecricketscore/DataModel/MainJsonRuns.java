/*
 * Lets Gson parse the jsonruns text, whose object sits under a single jsonruns key.
 */
package com.dratevio.livecricketscore.DataModel;

/**
 * Wrapper object of the jsonruns text: {"jsonruns": {...}}.
 */
public class MainJsonRuns {
    private Jsonruns jsonruns;

    public Jsonruns getJsonruns() {
        return jsonruns;
    }
}
