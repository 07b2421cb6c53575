/*
 * Holds one video's name, date, source type, image file name and play id, all fixed at
 * construction and read through getters by both video list adapters.
 */
package com.app.item;

public class ItemVideoCatList {

    private String vName;
    private String vDate;
    /**
     * The tests pair "Local_Upload" with an image name and an empty play id, and "YouTube" with an
     * empty image and a play id that becomes the thumbnail path.
     */
    private String vType;
    private String vImage;
    private String vPlayId;

    public ItemVideoCatList(String vName, String vDate, String vType, String vImage, String vPlayId) {
        this.vName = vName;
        this.vDate = vDate;
        this.vType = vType;
        this.vImage = vImage;
        this.vPlayId = vPlayId;
    }

    public String getVName() {
        return vName;
    }

    public String getVDate() {
        return vDate;
    }

    public String getVType() {
        return vType;
    }

    public String getVImage() {
        return vImage;
    }

    public String getVPlayId() {
        return vPlayId;
    }
}
