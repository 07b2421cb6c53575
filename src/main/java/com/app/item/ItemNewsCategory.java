/*
 * Holds a news category's name and image file name, fixed at construction; NewsCatAdapter shows
 * the name and asks for the image from the upload folder.
 */
package com.app.item;

public class ItemNewsCategory {

    private String categoryName;
    private String categoryImageurl;

    public ItemNewsCategory(String categoryName, String categoryImageurl) {
        this.categoryName = categoryName;
        this.categoryImageurl = categoryImageurl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryImageurl() {
        return categoryImageurl;
    }
}
