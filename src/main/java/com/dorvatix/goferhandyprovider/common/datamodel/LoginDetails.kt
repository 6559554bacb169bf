/*
 * Shared by several auth responses. statusCode is text, so success is checked as the string "1",
 * and userID and token stay null whenever the response omits them.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Response of login, register and forgotpassword: on status "1" the provider's id and access token.
 */
class LoginDetails : Serializable {
    @Expose
    @SerializedName("status_code")
    var statusCode: String? = null

    @Expose
    @SerializedName("status_message")
    var statusMessage: String? = null

    @Expose
    @SerializedName("user_id")
    var userID: String? = null

    @Expose
    @SerializedName("token")
    var token: String? = null
}
