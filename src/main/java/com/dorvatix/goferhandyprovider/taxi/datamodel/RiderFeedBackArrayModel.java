/*
 * Carries one feedback entry from the server plus a local type marker, so one list can mix
 * feedback rows with a paging footer. Only type has a setter; the server fields are set by Gson
 * and read through getters.
 */
package com.dorvatix.goferhandyprovider.taxi.datamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One user's feedback on the provider. type is local: "item" for a feedback row, "load" for the
 * paging footer row.
 */
public class RiderFeedBackArrayModel implements Serializable {

    @Expose
    @SerializedName("user_name")
    private String userName;

    @Expose
    @SerializedName("user_image")
    private String user_image;

    /**
     * The rating arrives as a string and is returned unparsed.
     */
    @Expose
    @SerializedName("rating")
    private String riderRating;

    @Expose
    @SerializedName("comments")
    private String riderComments;

    @Expose
    @SerializedName("date")
    private String date;

    /**
     * 1 for thumbs up, 0 for thumbs down, for businesses rated by thumbs.
     */
    @Expose
    @SerializedName("is_thumbs_up")
    private int is_thumbs_up;

    private String type = "";

    public String getUserName() {
        return userName;
    }

    public String getUser_image() {
        return user_image;
    }

    public String getRiderRating() {
        return riderRating;
    }

    public String getRiderComments() {
        return riderComments;
    }

    public String getDate() {
        return date;
    }

    /**
     * An int field is 0 when its key is missing, so feedback without is_thumbs_up reads as thumbs
     * down.
     */
    public int getIs_thumbs_up() {
        return is_thumbs_up;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
