/*
 * Holds a parsed payout-methods response along with its status code and message, and is
 * Serializable so it can be passed whole.
 */
package com.dorvatix.goferhandyprovider.taxi.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dorvatix.goferhandyprovider.common.datamodel.PayoutDetailsListModel
import java.io.Serializable
import java.util.ArrayList

class PayoutDetailsList : Serializable {

    @SerializedName("payout_methods")
    @Expose
    var paymentlist: ArrayList<PayoutDetailsListModel> = ArrayList()

    @SerializedName("status_message")
    @Expose
    var statusMessage = ""

    @SerializedName("status_code")
    @Expose
    var statusCode = ""
}
