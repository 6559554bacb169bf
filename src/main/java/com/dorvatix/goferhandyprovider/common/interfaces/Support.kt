/*
 * Gson model for one support channel. Fields are mapped by their serialized names, and
 * Serializable lets an instance go into an Intent or a Bundle.
 */
package com.dorvatix.goferhandyprovider.common.interfaces

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A support channel from check_version. id 1 is WhatsApp, 2 is Skype, any other id a web address
 * or phone number; link is the number, account or address to open.
 */
class Support : Serializable {
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("name")
    var name: String? = null

    /**
     * link starts as an empty string, not null, when the JSON has no link.
     */
    @Expose
    @SerializedName("link")
    var link: String = ""

    @Expose
    @SerializedName("image")
    var image: String? = null
}
