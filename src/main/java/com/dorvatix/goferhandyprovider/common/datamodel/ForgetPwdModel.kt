/*
 * Holds a response with a status code, a status message and an otp value.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForgetPwdModel {


    /**
     * All three fields are lateinit, so reading one whose key was missing throws.
     */
    @SerializedName("status_code")
    @Expose
    lateinit var statusCode: String
    @SerializedName("status_message")
    @Expose
    lateinit var statusMessage: String
    @SerializedName("otp")
    @Expose
    lateinit var otp: String
}
