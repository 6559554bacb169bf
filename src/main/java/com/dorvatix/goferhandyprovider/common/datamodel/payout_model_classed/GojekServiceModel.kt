/*
 * Gson maps the JSON key service onto the list property, whose Kotlin name differs from the wire
 * name. The list starts empty, so an absent key leaves it empty, while statusCode and
 * statusMessage stay null.
 */
package com.dorvatix.goferhandyprovider.common.datamodel.payout_model_classed

import com.dorvatix.goferhandyprovider.common.datamodel.GojekServiceModelList
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Response of our_service: the services the platform offers.
 */
class GojekServiceModel : Serializable {
    @Expose
    @SerializedName("status_code")
    var statusCode: String? = null

    @Expose
    @SerializedName("status_message")
    var statusMessage: String? = null

    @Expose
    @SerializedName("service")
    var gojekServiceModelList: ArrayList<GojekServiceModelList> = ArrayList()
}
