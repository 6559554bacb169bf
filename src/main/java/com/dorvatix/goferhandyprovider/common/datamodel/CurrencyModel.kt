package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 * Get the input currency model data. It is also an element of the currency_list response, whose
 * "code" and "symbol" fill currencyName and currencySymbol.
 */
class CurrencyModel: Serializable {

    @Expose
    @SerializedName("code")
    var currencyName: String? = null

    @Expose
    @SerializedName("symbol")
    var currencySymbol: String? = null
    var isRtl = ""

    /**
     * The no-arg constructor leaves name and symbol null and isRtl empty.
     */
    constructor()
     /**
      * The second constructor sets all three fields at once.
      */
     constructor(currencyname: String, currencysymbol: String, isRtl: String){
        this.currencyName = currencyname
        this.currencySymbol = currencysymbol
        this.isRtl = isRtl
    }
}
