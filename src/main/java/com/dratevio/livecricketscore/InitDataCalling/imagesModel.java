/*
 * Plain holder of two strings, each written through its own setter with no checks. A value never
 * set stays null.
 */
package com.dratevio.livecricketscore.InitDataCalling;

/**
 * One slider entry (image URL and the link it points to). Only filled, nothing reads it yet.
 */
public class imagesModel {
    private String image;
    private String link;

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
