/*
 * Holds a server reply whose fields Gson maps from snake_case JSON keys; each starts as an empty
 * string, so a key absent from the JSON leaves "".
 */
package com.dorvatix.goferhandyprovider.common.ui.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CurrencyConversionModel : Serializable {

    @SerializedName("status_message")
    @Expose
    var statusMessage: String = ""

    @SerializedName("status_code")
    @Expose
    var statusCode: String = ""

    @SerializedName("currency_code")
    @Expose
    var currencyCode: String = ""

    @SerializedName("amount")
    @Expose
    var amount: String = ""

    /**
     * Keeps the JSON key's spelling as its property name, unlike the camelCase fields above.
     */
    @SerializedName("braintree_clientToken")
    @Expose
    var braintree_clientToken: String = ""
}
