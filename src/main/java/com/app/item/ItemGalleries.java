/*
 * Holds a gallery's title and main image file name, set once by the constructor and read through
 * getters for GalleryListAdapter rows.
 */
package com.app.item;

public class ItemGalleries {

    private String galTitle;
    private String galMainImage;

    public ItemGalleries(String galTitle, String galMainImage) {
        this.galTitle = galTitle;
        this.galMainImage = galMainImage;
    }

    public String getGalTitle() {
        return galTitle;
    }

    public String getGalMainImage() {
        return galMainImage;
    }
}
