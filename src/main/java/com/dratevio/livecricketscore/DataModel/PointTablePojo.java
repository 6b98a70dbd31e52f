/*
 * Points-table row built in one constructor call and never changed afterwards. Every figure,
 * including won, loss, points and net rate, stays text, so sorting or arithmetic needs parsing
 * first.
 */
package com.dratevio.livecricketscore.DataModel;

/**
 * One points-table row, all values as text.
 */
public class PointTablePojo {
    private String team_n;
    private String won;
    private String loss;
    private String match;
    private String points;
    private String nt_rate;

    /**
     * Arguments are stored by position; no value is checked or trimmed.
     */
    public PointTablePojo(String team_n, String won, String loss, String match, String points, String nt_rate) {
        this.team_n = team_n;
        this.won = won;
        this.loss = loss;
        this.match = match;
        this.points = points;
        this.nt_rate = nt_rate;
    }

    public String getTeam_n() {
        return team_n;
    }

    public String getWon() {
        return won;
    }

    public String getLoss() {
        return loss;
    }

    public String getMatch() {
        return match;
    }

    public String getPoints() {
        return points;
    }

    public String getNt_rate() {
        return nt_rate;
    }
}
