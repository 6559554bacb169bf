/*
 * Holds one page of rider feedback with its status. totalPages tells how many pages exist, and
 * each entry is a RiderFeedBackArrayModel.
 */
package com.dorvatix.goferhandyprovider.taxi.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class RiderFeedBackModel : Serializable {
    @SerializedName("status_code")
    @Expose
    var statusCode: String? = null

    @SerializedName("status_message")
    @Expose
    var statusMessage: String? = null

    @SerializedName("total_pages")
    @Expose
    var totalPages: Int? = null

    /**
     * Stays null, not empty, when the key is absent.
     */
    @SerializedName("user_feedback")
    @Expose
    var riderFeedBack: ArrayList<RiderFeedBackArrayModel>? = null

}
