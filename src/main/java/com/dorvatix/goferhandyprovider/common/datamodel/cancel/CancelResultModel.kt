/*
 * Gson fills the status pair and the reasons list. cancelReasons starts empty, so a response
 * without cancel_reasons yields an empty list, while statusCode and statusMessage stay null.
 */
package com.dorvatix.goferhandyprovider.common.datamodel.cancel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Response of cancel_reasons.
 */
class CancelResultModel : Serializable {
    @Expose
    @SerializedName("status_code")
    var statusCode: String? = null

    @Expose
    @SerializedName("status_message")
    var statusMessage: String? = null

    @Expose
    @SerializedName("cancel_reasons")
    var cancelReasons: ArrayList<CancelReasonModel> = ArrayList()
}
