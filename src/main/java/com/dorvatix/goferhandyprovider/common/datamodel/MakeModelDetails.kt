/*
 * Parses the vehicle_descriptions answer. The three lists start empty, so absent keys yield empty
 * lists, and year is 0 when missing. Unlike its items, this class is not Serializable, so it
 * cannot go into an Intent as a whole.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of vehicle_descriptions: what a vehicle can be registered as. Makes carry their models;
 * year is the earliest model year offered.
 */
class MakeModelDetails {

    @SerializedName("status_code")
    @Expose
    var statusCode: String? = null

    @SerializedName("status_message")
    @Expose
    var statusMessage: String? = null

    @SerializedName("vehicle_types")
    @Expose
    var vehicleTypes = ArrayList<VehicleTypes>()

    @SerializedName("make")
    @Expose
    var make = ArrayList<Make>()

    @SerializedName("request_options")
    @Expose
    var requestOptions = ArrayList<FeaturesInCarModel>()

    @SerializedName("year")
    @Expose
    var year: Int = 0
}
