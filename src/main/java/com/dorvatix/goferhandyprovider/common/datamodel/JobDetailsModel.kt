/*
 * Holds a job details response: status fields, the users list, the provider's contact and rating
 * strings, and an additional fee flag. The provider fields default to empty strings, so a missing
 * key yields empty text, not null.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class JobDetailsModel : Serializable {

    /**
     * Has no Gson annotations and starts false; no JSON key in this class names it.
     */
    var isPool: Boolean = false

    @SerializedName("status_code")
    @Expose
    var status_code: String? = null

    @SerializedName("status_message")
    @Expose
    var status_message: String? = null

    @SerializedName("users")
    @Expose
    var users = ArrayList<UserDeatilsModel>()

    @SerializedName("provider_name")
    @Expose
    var provider_name = ""

    @SerializedName("mobile_number")
    @Expose
    var mobile_number = ""

    @SerializedName("provider_image")
    @Expose
    var provider_image = ""

    @SerializedName("provider_rating")
    @Expose
    var provider_rating = ""

    @SerializedName("provider_address")
    @Expose
    var provider_address = ""

    @SerializedName("additional_fee")
    @Expose
    var additionalFee: Boolean = false


}
