/*
 * Holds one page of weekly rows and the page count. Both are null when absent, so a caller that
 * pages on total_page must handle null.
 */
package com.dorvatix.goferhandyprovider.taxi.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response of weekly_job: one page of weekly earning rows, and the currency symbol of their
 * amounts.
 */
class WeeklyTripStatement {
    @Expose
    @SerializedName("symbol")
    var symbol: String? = null

    @Expose
    @SerializedName("job_week_details")
    var job_week_details: ArrayList<Statement>? = null

    @Expose
    @SerializedName("total_page")
    var total_page: Int? = null
}
