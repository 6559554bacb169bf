/*
 * Holds the date-time, amount and daily label of one trip, plus an optional type, in a form that
 * can be serialized.
 */
package com.dorvatix.goferhandyprovider.common.ui.paymentstatement

import java.io.Serializable

class PayModel : Serializable {

    lateinit var tripDateTime: String
    lateinit var tripAmount: String
    lateinit var dailyTrip: String
    var type: String? = null

    /**
     * The no-argument constructor leaves the lateinit fields unset, so reading one before it is
     * assigned throws.
     */
    constructor() {}

    constructor(tripdatetime: String, tripamount: String, tripdaily: String) {
        this.tripDateTime = tripdatetime
        this.tripAmount = tripamount
        this.dailyTrip = tripdaily
    }
}
