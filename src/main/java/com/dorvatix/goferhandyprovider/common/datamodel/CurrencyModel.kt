/*
 * Holds one currency's name, symbol and isRtl string. The empty constructor leaves the name and
 * symbol null, and the second constructor sets all three.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import java.io.Serializable

/**
 *
 * Get the input currency model data
 */
class CurrencyModel: Serializable {

    var currencyName: String? = null
    var currencySymbol: String? = null
    var isRtl = ""

    constructor()
     constructor(currencyname: String, currencysymbol: String, isRtl: String){
        this.currencyName = currencyname
        this.currencySymbol = currencysymbol
        this.isRtl = isRtl
    }
}
