/*
 * Plain holder for one earnings statement row, with no Gson key mappings.
 */
package com.dorvatix.goferhandyprovider.taxi.datamodel

class Statement {
    var date: String? = null
    var week: String? = null
    var total_fare: String? = null
    var provider_earnings: String? = null
    var type = ""
}
