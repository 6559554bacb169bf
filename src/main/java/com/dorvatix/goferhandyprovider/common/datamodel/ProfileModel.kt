/*
 * Carries a status code, a status message and an image URL read from a JSON reply by key; each
 * field stays null when its key is missing.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.sinch.gson.annotations.Expose
import com.sinch.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Profile Model
 */
class ProfileModel : Serializable {

    @Expose
    @SerializedName("status_code")
    var status_code: String? = null

    @Expose
    @SerializedName("status_message")
    var status_message: String? = null

    @Expose
    @SerializedName("image_url")
    var image_url: String? = null

}
