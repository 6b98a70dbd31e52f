/*
 * Holds the parsed AllPlayers answer: a success flag and a flat player list. Each entry carries a
 * side, a name, dismissal text, an image and batting figures. Gson fills the fields from JSON keys
 * with the same names, and there are no setters.
 */
package com.dratevio.livecricketscore.DataModel;

import java.util.ArrayList;

/**
 * AllPlayers answer: one entry per player and innings.
 */
public class GetAllPlayersPojo {
    /**
     * Reads false when the key is absent, which PlayingXiFragment treats as an error.
     */
    private boolean success;
    /**
     * Null when the key is absent, so callers check it before looping.
     */
    private ArrayList<Playerslist> playerslist;

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<Playerslist> getPlayerslist() {
        return playerslist;
    }

    public static class Playerslist {
        /**
         * PlayingXiFragment uses the first entry of each side as that side's tab title.
         */
        private String teamName;
        // "Team A" or "Team B"
        private String teamSide;
        private String playerName;
        private String outby;
        private String playerImage;
        /**
         * The int fields read 0 when their key is missing.
         */
        private int inning;
        // 1 while the batsman is not out
        private int isnotout;
        private int runs;
        private int balls;
        private int four;
        private int six;

        public String getTeamName() {
            return teamName;
        }

        public String getTeamSide() {
            return teamSide;
        }

        public String getPlayerName() {
            return playerName;
        }

        public String getOutby() {
            return outby;
        }

        public String getPlayerImage() {
            return playerImage;
        }

        public int getInning() {
            return inning;
        }

        public int getIsnotout() {
            return isnotout;
        }

        public int getRuns() {
            return runs;
        }

        public int getBalls() {
            return balls;
        }

        public int getFour() {
            return four;
        }

        public int getSix() {
            return six;
        }
    }
}
