/*
 * Response model for server JSON. It holds status fields, a Firebase token, payment-gateway and
 * map settings, card brand and last four digits, feature flags, and a list of payout key/value
 * pairs.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property has an initializer, so Kotlin generates a no-argument constructor, and keys
 * missing from the JSON keep their defaults: empty strings, false or null.
 */
class CommonData : Serializable {

    @SerializedName("status_code")
    @Expose
    var statusCode: String? = null

    @SerializedName("status_message")
    @Expose
    var statusMessage: String? = null

    @SerializedName("firebase_token")
    @Expose
    var firebaseToken: String? = null

    @SerializedName("status")
    @Expose
    var status: String = ""

    @SerializedName("payout_list")
    @Expose
    var payoutList: ArrayList<PayoutList>? = null

    @SerializedName("braintree_env")
    @Expose
    var braintreeEnv: String = ""

    @SerializedName("braintree_public_key")
    @Expose
    var braintreePublicKey: String = ""

    @SerializedName("google_map_key")
    @Expose
    var googleMapKey: String = ""

    @SerializedName("fb_id")
    @Expose
    var fbId: String = ""

    @SerializedName("paypal_mode")
    @Expose
    var paypalMode: Int? = null

    @SerializedName("paypal_client")
    @Expose
    var paypalClient: String = ""
    @SerializedName("sinch_key")
    @Expose
    var sinchKey: String? = null

    @SerializedName("sinch_secret_key")
    @Expose
    var sinchSecretKey: String? = null

    /**
     * The JSON key apply_job_extra_fee maps to applyTripExtraFee.
     */
    @SerializedName("apply_job_extra_fee")
    @Expose
    var applyTripExtraFee: Boolean = false

    @SerializedName("heat_map")
    @Expose
    var heatMap: String? = null

    @SerializedName("admin_contact")
    @Expose
    var adminContact: String = ""

    @SerializedName("stripe_publish_key")
    @Expose
    var stripePublishKey: String = ""

    @SerializedName("gateway_type")
    @Expose
    var gatewayType: String = ""

    /**
     * Kept as a nullable string, so readers parse it themselves.
     */
    @SerializedName("request_second")
    @Expose
    var request_second: String? = null

    @SerializedName("brand")
    @Expose
    var brand: String = ""

    @SerializedName("last4")
    @Expose
    var last4: String = ""

    /**
     * The JSON key is_web_payment maps to isWebPaymentEnable.
     */
    @SerializedName("is_web_payment")
    @Expose
    var isWebPaymentEnable: Boolean = false

    /**
     * One payout entry as a key/value pair of strings, both empty by default.
     */
    class PayoutList {

        @SerializedName("key")
        @Expose
        var key: String = ""

        @SerializedName("value")
        @Expose
        var value: String = ""

    }

}
