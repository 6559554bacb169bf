/*
 * Top-level trips response holding status fields and the riders array decoded into
 * RiderDetailsModelList items; riderDetails starts as an empty list, so callers can iterate it
 * even when riders is absent.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TripsModel : Serializable {
    @Expose
    @SerializedName("status_code")
    var statusCode: String? = null

    @Expose
    @SerializedName("status_message")
    var statusMessage: String? = null

    @Expose
    @SerializedName("is_pool")
    var isPool: Boolean = false

    @Expose
    @SerializedName("riders")
    var riderDetails = ArrayList<RiderDetailsModelList>()


}
