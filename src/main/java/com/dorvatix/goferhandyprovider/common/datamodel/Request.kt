/*
 * Holds a request read from JSON: the user and service names, address, price type, end time, an
 * optional rating and request id, and a list of Service entries; unlike the other models here it
 * is not Serializable.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request Model
 */

class Request {

    @Expose
    @SerializedName("user_name")
    var userName: String = ""

    @Expose
    @SerializedName("service_name")
    var serviceName: String = ""

    @Expose
    @SerializedName("address")
    var address: String = ""

    @Expose
    @SerializedName("price_type")
    var priceType: String = ""

    @Expose
    @SerializedName("rating")
    var rating: Int? = null

    /**
     * id is text while request_id is a nullable Int; the String fields start empty, so a missing
     * key gives empty text rather than null.
     */
    @Expose
    @SerializedName("id")
    var id: String = ""

    @SerializedName("request_id")
    @Expose
    var requestId: Int? = null

    @Expose
    @SerializedName("end_time")
    var endTime:String=""

    @Expose
    @SerializedName("service")
    var service: ArrayList<Service>? = null
}
