/*
 * Gson target for one service record with id, names, quantity and instruction; every field except
 * id defaults to an empty string, so a missing key reads as "" rather than null.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Service {

    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("service_name")
    var serviceName = ""

    @Expose
    @SerializedName("category_name")
    var categoryName: String = ""

    @Expose
    @SerializedName("name")
    var name = ""

    @Expose
    @SerializedName("quantity")
    var quantity = ""
    @Expose
    @SerializedName("instruction")
    var instruction = ""
}
