/*
 * Holds one news item of a category: its heading, date and image file name, fixed at construction.
 * NewsCatListAdapter shows the heading and date, and the tests expect the image to be asked for as
 * a thumbnail.
 */
package com.app.item;

public class ItemNewsCatList {

    private String newsHeading;
    private String newsDate;
    private String newsImage;

    public ItemNewsCatList(String newsHeading, String newsDate, String newsImage) {
        this.newsHeading = newsHeading;
        this.newsDate = newsDate;
        this.newsImage = newsImage;
    }

    public String getNewsHeading() {
        return newsHeading;
    }

    public String getNewsDate() {
        return newsDate;
    }

    public String getNewsImage() {
        return newsImage;
    }
}
