/*
 * Gson fills the status pair and the country list. countryList starts empty, so an absent
 * country_list key yields an empty list rather than null, while the status fields stay null.
 */
package com.dorvatix.goferhandyprovider.common.datamodel.payout_model_classed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Response of country_list.
 */
class CountryResult : Serializable {
    @Expose
    @SerializedName("status_code")
    var statusCode: String? = null

    @Expose
    @SerializedName("status_message")
    var statusMessage: String? = null

    @Expose
    @SerializedName("country_list")
    var countryList: ArrayList<CountryModel> = ArrayList()
}
