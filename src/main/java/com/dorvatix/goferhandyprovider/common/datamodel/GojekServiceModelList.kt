/*
 * Describes one service entry: availability, id, name, description, icon and image strings, and a
 * location error text. Each field has a default, so a missing key leaves false, zero or an empty
 * string rather than null.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GojekServiceModelList : Serializable {
    @SerializedName("is_available")
    @Expose
    var isAvailable: Boolean = false

    @SerializedName("icon")
    @Expose
    var serviceIcon = ""

    @SerializedName("description")
    @Expose
    var serviceDescription = ""

    @SerializedName("location_error")
    @Expose
    var locationError = ""

    @SerializedName("image")
    @Expose
    var serviceImage = ""

    
    @SerializedName("service_id")
    @Expose
    var serviceId :Int = 0
    
    @SerializedName("name")
    @Expose
    var serviceName = ""
}
