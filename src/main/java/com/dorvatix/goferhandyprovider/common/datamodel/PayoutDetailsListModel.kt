/*
 * A payout option that Gson fills, with non-null defaults on every field. A key absent from the
 * response keeps its default: id reads "0", key and value are empty, isDefault is false, and
 * payoutData is a fresh PayoutData.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.dorvatix.goferhandyprovider.taxi.datamodel.PayoutData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One payout method of get_payout_list: key is the method ("paypal", "stripe", "bank_transfer"),
 * value its display name, id the provider's saved payout ("0" while none is saved).
 */
class PayoutDetailsListModel : Serializable {
    @Expose
    @SerializedName("id")
    var id: String = "0"

    @Expose
    @SerializedName("key")
    var key: String = ""

    @Expose
    @SerializedName("value")
    var value: String = ""

    @Expose
    @SerializedName("is_default")
    var isDefault: Boolean = false

    @Expose
    @SerializedName("payout_data")
    var payoutData: PayoutData = PayoutData()
}
