/*
 * Gson target for the MatchOdds answer: a success flag and a list of Matchst entries. Each entry
 * belongs to one innings and records overs, score, both rates and both session values as text.
 */
package com.dratevio.livecricketscore.DataModel;

import java.util.ArrayList;

/**
 * MatchOdds answer: the rate history of both innings.
 */
public class MatchOddsModel {
    /**
     * Reads false when the key is missing.
     */
    private boolean success;
    /**
     * Null when the key is missing, so callers check it before looping.
     */
    private ArrayList<Matchst> matchst;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<Matchst> getMatchst() {
        return matchst;
    }

    public static class Matchst {
        // 1 or 2
        private int inning;
        private String overs;
        private String score;
        private String rateA;
        private String rateB;
        private String sessionA;
        private String sessionB;

        /**
         * Reads 0 when the key is absent, which matches neither innings.
         */
        public int getInning() {
            return inning;
        }

        /**
         * Text as sent, so ordering entries by over needs parsing first.
         */
        public String getOvers() {
            return overs;
        }

        public String getScore() {
            return score;
        }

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
    }
}
