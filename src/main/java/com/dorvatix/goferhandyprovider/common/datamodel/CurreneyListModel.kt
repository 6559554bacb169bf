/*
 * Gson fills both fields from their serialized names, and either stays null when its key is
 * absent.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One element of the currency_list response: a currency code and its symbol.
 */
class CurreneyListModel : Serializable {
    @Expose
    @SerializedName("code")
    var code: String? = null

    @Expose
    @SerializedName("symbol")
    var symbol: String? = null
}
