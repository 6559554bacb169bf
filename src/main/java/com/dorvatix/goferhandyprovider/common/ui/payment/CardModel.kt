/*
 * Holds the server's reply to card requests, filled by Gson through the SerializedName keys.
 * AddCardActivity reads only status_code, status_message, intent_client_secret, brand and last4.
 * Each field starts as an empty string, so a key missing from the reply leaves its field empty
 * rather than null.
 */
package com.dorvatix.goferhandyprovider.common.ui.payment

import com.sinch.gson.annotations.Expose
import com.sinch.gson.annotations.SerializedName

import java.io.Serializable

class CardModel : Serializable {

    @SerializedName("status_code")
    @Expose
    var status_code: String = ""

    @SerializedName("status_message")
    @Expose
    var status_message: String = ""

    @SerializedName("intent_client_secret")
    @Expose
    var intent_client_secret: String = ""

    @SerializedName("brand")
    @Expose
    var brand: String = ""

    @SerializedName("last4")
    @Expose
    var last4: String = ""

    @SerializedName("owe_amount")
    @Expose
    var owe_amount: String = ""

    @SerializedName("referral_amount")
    @Expose
    var referral_amount: String = ""

    @SerializedName("two_step_id")
    @Expose
    var two_step_id: String = ""

    @SerializedName("amount")
    @Expose
    var amount: String = ""

    @SerializedName("braintree_clientToken")
    @Expose
    var braintree_clientToken: String = ""

    @SerializedName("currency_code")
    @Expose
    var currency_code: String = ""

}
