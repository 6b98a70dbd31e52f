/*
 * Gson target for the inner live line object. It holds team names, score, wickets, overs, the
 * current batsman and bowler, recent balls, test-match rates, and banner and footer texts. Every
 * value stays as raw text, so numbers such as wickets or overs must be parsed by whatever shows
 * them. Any key missing from the JSON leaves its getter returning null. There are only getters, so
 * the object cannot be changed after parsing.
 */
package com.dratevio.livecricketscore.DataModel;

/**
 * Live line state of one match (the inner object of the jsondata text). Every value is text.
 */
public class Jsondata {
    private String appversion;
    private String s4;
    private String ns4;
    private String s6;
    private String ns6;
    private String matchtype;
    private String testTeamA;
    private String testTeamB;
    /**
     * Test rates come in pairs, Rate1 and Rate2, for each side and for the draw, and each is kept
     * as separate text.
     */
    private String testTeamARate1;
    private String testTeamARate2;
    private String testTeamBRate1;
    private String testTeamBRate2;
    private String testdrawRate1;
    private String testdrawRate2;
    private String score;
    private String groundAdcontent;
    /**
     * Kept as one string exactly as sent; splitting it into single balls is left to the reader.
     */
    private String last6Balls;
    /**
     * Ball counts, wickets and overs are text, not numbers, so any arithmetic needs parsing first.
     */
    private String totalballs;
    private String wicketA;
    private String wicketB;
    private String oversA;
    private String oversB;
    private String teamABanner;
    private String teamBBanner;
    private String title;
    private String batsman;
    private String bowler;
    private String teamA;
    private String teamB;
    private String groundfooter;
    /**
     * The footer link and redirect are plain text; nothing here opens or checks them.
     */
    private String groundfooterurl;
    private String groundredirect;

    public String getAppversion() {
        return appversion;
    }

    public String getS4() {
        return s4;
    }

    public String getNs4() {
        return ns4;
    }

    public String getS6() {
        return s6;
    }

    public String getNs6() {
        return ns6;
    }

    public String getMatchtype() {
        return matchtype;
    }

    public String getTestTeamA() {
        return testTeamA;
    }

    public String getTestTeamB() {
        return testTeamB;
    }

    public String getTestTeamARate1() {
        return testTeamARate1;
    }

    public String getTestTeamARate2() {
        return testTeamARate2;
    }

    public String getTestTeamBRate1() {
        return testTeamBRate1;
    }

    public String getTestTeamBRate2() {
        return testTeamBRate2;
    }

    public String getTestdrawRate1() {
        return testdrawRate1;
    }

    public String getTestdrawRate2() {
        return testdrawRate2;
    }

    public String getScore() {
        return score;
    }

    public String getGroundAdcontent() {
        return groundAdcontent;
    }

    public String getLast6Balls() {
        return last6Balls;
    }

    public String getTotalballs() {
        return totalballs;
    }

    public String getWicketA() {
        return wicketA;
    }

    public String getWicketB() {
        return wicketB;
    }

    public String getOversA() {
        return oversA;
    }

    public String getOversB() {
        return oversB;
    }

    public String getTeamABanner() {
        return teamABanner;
    }

    public String getTeamBBanner() {
        return teamBBanner;
    }

    public String getTitle() {
        return title;
    }

    public String getBatsman() {
        return batsman;
    }

    public String getBowler() {
        return bowler;
    }

    public String getTeamA() {
        return teamA;
    }

    public String getTeamB() {
        return teamB;
    }

    public String getGroundfooter() {
        return groundfooter;
    }

    public String getGroundfooterurl() {
        return groundfooterurl;
    }

    public String getGroundredirect() {
        return groundredirect;
    }
}
