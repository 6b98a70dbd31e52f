/*
 * Gson target for one entry of the live-match list. It holds id, title, time, date, type, both
 * teams with images and a result, plus the raw jsondata and jsonruns texts. Those two texts still
 * have to be parsed into MainJsonData and MainJsonRuns.
 */
package com.dratevio.livecricketscore.DataModel;

/**
 * One entry of the live-match list. matchdate is "dd-MM-yyyy"; jsondata and jsonruns are JSON
 * text, "" when there is no live feed.
 */
public class MultimatchPojo {
    private String matchid;
    private String title;
    private String matchtime;
    /**
     * Plain text; turning it into a date needs the pattern dd-MM-yyyy.
     */
    private String matchdate;
    private String matchtype;
    private String teama;
    private String teamb;
    private String teamaimage;
    private String teambimage;
    private String result;
    /**
     * Check for "" before parsing, because an empty value holds no object to read.
     */
    private String jsondata;
    private String jsonruns;

    public String getMatchid() {
        return matchid;
    }

    public String getTitle() {
        return title;
    }

    public String getMatchtime() {
        return matchtime;
    }

    public String getMatchdate() {
        return matchdate;
    }

    public String getMatchtype() {
        return matchtype;
    }

    public String getTeama() {
        return teama;
    }

    public String getTeamb() {
        return teamb;
    }

    public String getTeamaimage() {
        return teamaimage;
    }

    public String getTeambimage() {
        return teambimage;
    }

    public String getResult() {
        return result;
    }

    public String getJsondata() {
        return jsondata;
    }

    public String getJsonruns() {
        return jsonruns;
    }
}
