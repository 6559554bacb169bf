/*
 * Gson maps the daily statement into a summary, a list of job rows and a page count, all read as
 * the server sends them. The summary's rows reuse InvoiceContent for the header, the content and
 * the footer.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response of daily_statement: the day's summary and one page of the day's jobs.
 */
class DailyStatement {

    @Expose
    @SerializedName("driver_statement")
    var driver_statement: Driver_statement? = null

    /**
     * Starts as an empty list, so a response without daily_statement gives an empty list instead
     * of null. The other fields here are nullable and stay null then.
     */
    @Expose
    @SerializedName("daily_statement")
    var daily_statement: ArrayList<Statement> = ArrayList()

    /**
     * A nullable Int, so an absent key leaves null rather than 0.
     */
    @Expose
    @SerializedName("total_page")
    var total_page: Int? = null

    /**
     * One job of the day. A row whose type is "load" is the paging footer, not a job.
     */
    class Statement {
        /**
         * Defaults to an empty string, so a row parsed without an id still has a non-null id.
         */
        @Expose
        @SerializedName("id")
        var id: String = ""

        @Expose
        @SerializedName("time")
        var time: String? = null

        /**
         * Earnings stay text, exactly as sent, and must be parsed before any sum.
         */
        @Expose
        @SerializedName("driver_earning")
        var driver_earning: String? = null

        @Expose
        @SerializedName("type")
        var type: String? = null
    }

    /**
     * The summary: a title, a header and footer key/value row, and the earning rows in content.
     */
    open class Driver_statement {
        @Expose
        @SerializedName("title")
        var title: String? = null

        @Expose
        @SerializedName("header")
        var header: InvoiceContent? = null

        @Expose
        @SerializedName("content")
        var content: ArrayList<InvoiceContent>? = null

        @Expose
        @SerializedName("footer")
        var footer: ArrayList<InvoiceContent>? = null
    }
}
