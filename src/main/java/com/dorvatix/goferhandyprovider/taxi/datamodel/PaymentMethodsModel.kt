/*
 * Gson maps the status fields and the payment_list array of the payment-list response onto this
 * model, turning each array element into a PaymentMethods. Both classes are Serializable, so the
 * whole list can be written as one object.
 */
package com.dorvatix.goferhandyprovider.taxi.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Response of get_payment_list: the payment methods the provider can pay with.
 */
class PaymentMethodsModel : Serializable {
    @Expose
    @SerializedName("status_code")
    var statusCode: String? = null

    @Expose
    @SerializedName("status_message")
    var statusMessage: String? = null

    /**
     * Starts as an empty list, so a response without payment_list reads as having no methods.
     */
    @Expose
    @SerializedName("payment_list")
    var paymentlist: ArrayList<PaymentMethods> = ArrayList()

    /**
     * One method: its key (CommonKeys.PAYMENT_*), display name and icon url, and whether it is
     * the default.
     */
    class PaymentMethods : Serializable {
        @Expose
        @SerializedName("key")
        var paymenMethodKey: String? = null

        @Expose
        @SerializedName("value")
        var paymenMethodvalue: String? = null

        @Expose
        @SerializedName("icon")
        var paymenMethodIcon: String? = null

        // Stays false when the key is missing.
        @Expose
        @SerializedName("is_default")
        var isDefaultPaymentMethod: Boolean = false
    }
}
