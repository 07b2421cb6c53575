/*
 * Holds a channel's display name and logo file name, set once by the constructor;
 * ChannelListAdapter shows the name and filters on it.
 */
package com.app.item;

public class ItemChannel {

    private String tvName;
    private String tvImageurl;

    public ItemChannel(String tvName, String tvImageurl) {
        this.tvName = tvName;
        this.tvImageurl = tvImageurl;
    }

    public String getTvName() {
        return tvName;
    }

    public String getTvImageurl() {
        return tvImageurl;
    }
}
