/*
 * Gson fills the three nullable strings. status_code is compared as text, and otp stays null
 * whenever the response omits it, so check the status before reading otp.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Response of numbervalidation; on status "1" otp holds the code that was sent to the number.
 */
class NumberValidationModel : Serializable {
    @Expose
    @SerializedName("status_code")
    var status_code: String? = null

    @Expose
    @SerializedName("status_message")
    var status_message: String? = null

    @Expose
    @SerializedName("otp")
    var otp: String? = null
}
