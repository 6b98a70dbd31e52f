/*
 * Gson target for the MatchResults answer: a success flag and a list of AllMatch entries. Each
 * entry describes one finished match with its id, title, venue, time, type, both teams with their
 * images, and the result text. Every value is text, and a missing key gives null.
 */
package com.dratevio.livecricketscore.DataModel;

import java.util.ArrayList;

/**
 * MatchResults answer: the finished matches.
 */
public class MatchResultModel {
    /**
     * Reads false when the key is absent.
     */
    private boolean success;
    /**
     * Null when the key is absent, so it must be checked before use.
     */
    private ArrayList<AllMatch> allMatch;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<AllMatch> getAllMatch() {
        return allMatch;
    }

    public static class AllMatch {
        /**
         * Kept as text; a caller that needs a number must parse it.
         */
        private String matchId;
        private String title;
        private String venue;
        private String matchtime;
        private String matchtype;
        private String teamA;
        private String teamB;
        /**
         * Image values are stored as sent; loading them is left to the caller.
         */
        private String teamAImage;
        private String teamBImage;
        /**
         * Free text shown as sent; it is not split into winner and margin.
         */
        private String result;

        public String getMatchId() {
            return matchId;
        }

        public String getTitle() {
            return title;
        }

        public String getVenue() {
            return venue;
        }

        public String getMatchtime() {
            return matchtime;
        }

        public String getMatchtype() {
            return matchtype;
        }

        public String getTeamA() {
            return teamA;
        }

        public String getTeamB() {
            return teamB;
        }

        public String getTeamAImage() {
            return teamAImage;
        }

        public String getTeamBImage() {
            return teamBImage;
        }

        public String getResult() {
            return result;
        }
    }
}
