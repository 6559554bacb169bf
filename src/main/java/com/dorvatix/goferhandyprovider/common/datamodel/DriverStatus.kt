package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Get the input model data to assign the values to individual base model
 *
 */
class DriverStatus : Serializable {

    @Expose
    @SerializedName("status_code")
    var statusCode: String? = null

    /**
     * Lateinit: reading driverStatus before "driver_status" is set throws
     * UninitializedPropertyAccessException.
     */
    @Expose
    @SerializedName("driver_status")
    lateinit var driverStatus: String

    @Expose
    @SerializedName("status_message")
    var statusMessage: String? = null

}
