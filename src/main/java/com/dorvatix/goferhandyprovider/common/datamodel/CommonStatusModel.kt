package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Get the input model data to assign the values to individual base model
 *
 */
class CommonStatusModel : Serializable {

    /**
     * Field names mirror the JSON keys; every value is null when its key is absent.
     */
    @Expose
    @SerializedName("provider_status")
    var provider_status: String? = null

    @Expose
    @SerializedName("status_code")
    var status_code: String? = null

    @Expose
    @SerializedName("status_message")
    var status_message: String? = null

    @Expose
    @SerializedName("provider_status_message")
    var provider_status_message: String? = null
}
