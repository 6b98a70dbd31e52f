/*
 * Season card data set once by the constructor: a picture given as a resource id, the year, winner
 * and runner-up, both cap holders, and two award names. All values except the picture are text.
 */
package com.dratevio.livecricketscore.DataModel;

/**
 * One season card. picture is a drawable resource id.
 */
public class WinnerListModel {
    /**
     * A resource id, not a path or bitmap.
     */
    private int picture;
    /**
     * Text, so ordering seasons needs parsing first.
     */
    private String year;
    private String winner;
    private String runnerUp;
    private String orangeCap;
    private String purpleCap;
    private String manoftheMatch;
    private String playeroftheTournament;

    /**
     * Seven strings follow in a fixed order; nothing is checked, so swapping two of them swaps
     * what the card shows.
     */
    public WinnerListModel(int picture, String year, String winner, String runnerUp, String orangeCap,
                           String purpleCap, String manoftheMatch, String playeroftheTournament) {
        this.picture = picture;
        this.year = year;
        this.winner = winner;
        this.runnerUp = runnerUp;
        this.orangeCap = orangeCap;
        this.purpleCap = purpleCap;
        this.manoftheMatch = manoftheMatch;
        this.playeroftheTournament = playeroftheTournament;
    }

    public int getPicture() {
        return picture;
    }

    public String getYear() {
        return year;
    }

    public String getWinner() {
        return winner;
    }

    public String getRunnerUp() {
        return runnerUp;
    }

    public String getOrangeCap() {
        return orangeCap;
    }

    public String getPurpleCap() {
        return purpleCap;
    }

    public String getManoftheMatch() {
        return manoftheMatch;
    }

    public String getPlayeroftheTournament() {
        return playeroftheTournament;
    }
}
