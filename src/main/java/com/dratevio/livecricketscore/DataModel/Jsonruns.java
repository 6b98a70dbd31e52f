/*
 * Gson target for the inner jsonruns object: both teams' rates and session values, the session
 * over, the favourite, a summary, and runxa and runxb. Every value is raw text, and a missing key
 * leaves it null.
 */
package com.dratevio.livecricketscore.DataModel;

/**
 * Rates and session values of one match (the inner object of the jsonruns text).
 */
public class Jsonruns {
    /**
     * Kept as text, so a rate such as "1.25" must be parsed before any comparison.
     */
    private String rateA;
    private String rateB;
    private String sessionA;
    private String sessionB;
    private String sessionOver;
    private String fav;
    private String summary;
    private String runxa;
    private String runxb;

    public String getRateA() {
        return rateA;
    }

    public String getRateB() {
        return rateB;
    }

    public String getSessionA() {
        return sessionA;
    }

    public String getSessionB() {
        return sessionB;
    }

    public String getSessionOver() {
        return sessionOver;
    }

    public String getFav() {
        return fav;
    }

    public String getSummary() {
        return summary;
    }

    public String getRunxa() {
        return runxa;
    }

    public String getRunxb() {
        return runxb;
    }
}
