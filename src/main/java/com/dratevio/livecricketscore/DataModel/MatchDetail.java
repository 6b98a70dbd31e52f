/*
 * Plain holder for one schedule row. It is filled in one constructor call and read through public
 * fields, which callers can also overwrite.
 */
package com.dratevio.livecricketscore.DataModel;

/**
 * One schedule row. Activity_Schedule reads the fields directly.
 */
public class MatchDetail {
    public String matchDate;
    public String matchTime;
    public String matchVenue;
    public String matchesTeam;
    public String forcasting;
    public String matchwinner;
    public String active;

    /**
     * Arguments are stored by position with no checks, so swapping two strings swaps the fields
     * that get shown.
     */
    public MatchDetail(String matchDate, String matchTime, String matchVenue, String matchesTeam,
                       String forcasting, String matchwinner, String active) {
        this.matchDate = matchDate;
        this.matchTime = matchTime;
        this.matchVenue = matchVenue;
        this.matchesTeam = matchesTeam;
        this.forcasting = forcasting;
        this.matchwinner = matchwinner;
        this.active = active;
    }
}
