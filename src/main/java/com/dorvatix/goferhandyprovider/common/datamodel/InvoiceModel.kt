/*
 * A row that Gson fills and that is Serializable. Every field is nullable text, so the bar and
 * colour markers are compared as strings, and an absent key leaves null rather than a default.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One invoice row: a label and an amount. bar "1" marks a row set apart (a total), colour is
 * "black" or "green" for emphasis, and a non-empty comment explains the row.
 */
class InvoiceModel : Serializable {
    @Expose
    @SerializedName("key")
    var key: String? = null

    @Expose
    @SerializedName("value")
    var value: String? = null

    @Expose
    @SerializedName("bar")
    var bar: String? = null

    @Expose
    @SerializedName("colour")
    var colour: String? = null

    @Expose
    @SerializedName("comment")
    var comment: String? = null
}
