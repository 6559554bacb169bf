/*
 * Gson fills both fields as nullable text from a country entry. Nothing here checks that
 * countryCode really has two letters.
 */
package com.dorvatix.goferhandyprovider.common.datamodel.payout_model_classed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A country a payout can be set up in; countryCode is its two-letter code.
 */
class CountryModel : Serializable {
    @Expose
    @SerializedName("country_name")
    var countryName: String? = null

    @Expose
    @SerializedName("country_code")
    var countryCode: String? = null
}
