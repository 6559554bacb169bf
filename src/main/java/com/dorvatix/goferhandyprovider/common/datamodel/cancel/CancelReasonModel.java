/*
 * A cancel reason that Gson fills, with plain getters and setters. id is a boxed Integer, so a
 * missing id key leaves null, and unboxing that null into an int throws a NullPointerException.
 */
package com.dorvatix.goferhandyprovider.common.datamodel.cancel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One reason a job can be cancelled for; the id is sent back as reason_id.
 */
public class CancelReasonModel implements Serializable {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("reason")
    private String reason;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
