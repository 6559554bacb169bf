/*
 * Gson model for a version-check response: a force-update flag and status fields, switches for
 * Google, Facebook and Apple login, OTP and referral, default currency and language, support
 * entries and a client id. Gson fills each field from the JSON key in its SerializedName, so a key
 * that is absent leaves the default shown here.
 */
package com.dorvatix.goferhandyprovider.common.interfaces

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckVersion {

    /**
     * Holds text, not a Boolean, so callers have to compare strings to decide on a forced update.
     */
    @SerializedName("force_update")
    @Expose
    var force_update: String? = null

    @SerializedName("status_code")
    @Expose
    var status_code: String? = null

    @SerializedName("status_message")
    @Expose
    var status_message: String? = null

    @SerializedName("google_login")
    @Expose
    var googleLogin: Boolean = false

    @SerializedName("facebook_login")
    @Expose
    var facebookLogin: Boolean = false

    @SerializedName("apple_login")
    @Expose
    var appleLogin: Boolean = false

    @SerializedName("otp_enabled")
    @Expose
    var otpEnabled: Boolean = false

    @SerializedName("enable_referral")
    @Expose
    var enable_referral: Boolean = false

    @SerializedName("default_curreny_code")
    @Expose
    var default_curreny_code: String? = null

    @SerializedName("default_curreny_symbol")
    @Expose
    var default_curreny_symbol: String? = null

    @SerializedName("default_language_code")
    @Expose
    var defaultLanguageCode: String? = null

    @SerializedName("default_language")
    @Expose
    var defaultLanguage: String? = null

    /**
     * Starts as an empty list, so a response without this key gives an empty list instead of null.
     */
    @SerializedName("support")
    @Expose
    var support = ArrayList<Support>()

    @SerializedName("client_id")
    @Expose
    var client_id: String? = null

}
