/*
 * Records line set once by the constructor: a position, a player name and the record text.
 */
package com.dratevio.livecricketscore.DataModel;

/**
 * One line of a records table. topPosition is kept but not shown.
 */
public class Records_Previews_M {
    /**
     * Stored but has no getter, so nothing outside the class can read it.
     */
    private String topPosition;
    private String topPlayerName;
    private String topRecords;

    public Records_Previews_M(String topPosition, String topPlayerName, String topRecords) {
        this.topPosition = topPosition;
        this.topPlayerName = topPlayerName;
        this.topRecords = topRecords;
    }

    public String getTopPlayerName() {
        return topPlayerName;
    }

    public String getTopRecords() {
        return topRecords;
    }
}
