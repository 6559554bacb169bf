/*
 * Gson fills the status pair and the service list. service starts empty, so an absent key gives an
 * empty list. statusCode is text, so it is compared as the string "1".
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Response of update_driver_service: on status "1" the provider's services after the update.
 */
class UpdateServices : Serializable {
    @Expose
    @SerializedName("status_code")
    var statusCode: String? = null

    @Expose
    @SerializedName("status_message")
    var statusMessage: String? = null

    @Expose
    @SerializedName("service")
    var service: ArrayList<ServiceModel> = ArrayList()
}
