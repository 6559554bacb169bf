/*
 * One invoice line: key and value text, a bar flag, a colour string and a tooltip.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InvoiceContent {
    @SerializedName("value")
    @Expose
    var value: String? = null
    @SerializedName("key")
    @Expose
    var key: String? = null
    @SerializedName("bar")
    @Expose
    var bar: Boolean = false
    @SerializedName("colour")
    @Expose
    var colour: String? = null


    /**
     * Being lateinit, it throws on read when the response lacked tooltip.
     */
    @SerializedName("tooltip")
    @Expose
    lateinit var tooltip: String
}
