/*
 * Holds a currency list response parsed by Gson. currency_list starts empty and is replaced when
 * present, alongside the status_code and success_message strings.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 * Get the currency details model data
 *
 */
class CurrencyDetailsModel : Serializable {

    @Expose
    @SerializedName("currency_list")
    var currency_list: ArrayList<CurreneyListModel> = ArrayList()

    @Expose
    @SerializedName("status_code")
    var status_code: String?=null

    @Expose
    @SerializedName("success_message")
    var success_message: String?=null


}
