/*
 * Venue card data set once by the constructor: an image given as a resource id, plus text for
 * name, home team, location, opening and capacity.
 */
package com.dratevio.livecricketscore.DataModel;

/**
 * One venue card. venueImg is a drawable resource id.
 */
public class VenuesModel {
    /**
     * A resource id, not a path or bitmap; it is passed on unchanged.
     */
    private int venueImg;
    private String venueName;
    private String veneuHometeam;
    private String venueLocation;
    /**
     * Opening and capacity are kept as text, so a value such as a capacity figure needs parsing
     * before any comparison.
     */
    private String venueOpened;
    private String venueCapacity;

    /**
     * Values are stored by position with no checks, so the five strings must come in the declared
     * order.
     */
    public VenuesModel(int venueImg, String venueName, String veneuHometeam, String venueLocation,
                       String venueOpened, String venueCapacity) {
        this.venueImg = venueImg;
        this.venueName = venueName;
        this.veneuHometeam = veneuHometeam;
        this.venueLocation = venueLocation;
        this.venueOpened = venueOpened;
        this.venueCapacity = venueCapacity;
    }

    public int getVenueImg() {
        return venueImg;
    }

    public String getVenueName() {
        return venueName;
    }

    public String getVeneuHometeam() {
        return veneuHometeam;
    }

    public String getVenueLocation() {
        return venueLocation;
    }

    public String getVenueOpened() {
        return venueOpened;
    }

    public String getVenueCapacity() {
        return venueCapacity;
    }
}
