/*
 * Gson fills these fields from the reply's status_code, status_message and status keys. A missing
 * key keeps its default, so status stays false unless the server sends true.
 */
package com.dorvatix.goferhandyprovider.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Reply of otp_verification and delete-account verification: status is whether the OTP matched.
 */
class OtpVerificationModel : Serializable {

    @Expose
    @SerializedName("status_code")
    var statusCode: String = ""

    @Expose
    @SerializedName("status_message")
    var statusMessage: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean = false
}
