/*
 * Wraps the driver_statement object of the weekly statement response, which is null when the key
 * is missing. The nested DriverStatement adds nothing to the daily type.
 */
package com.dorvatix.goferhandyprovider.taxi.datamodel

import com.dorvatix.goferhandyprovider.common.datamodel.DailyStatement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response of weekly_statement: the week's summary.
 */
class WeeklyStatementModel {
    @Expose
    @SerializedName("driver_statement")
    var driver_statement: DriverStatement? = null

    /**
     * The weekly summary has the same shape as the daily one.
     */
    class DriverStatement : DailyStatement.Driver_statement()
}
