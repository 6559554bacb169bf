/*
 * Describes where a provider works, as parsed from JSON: a main address with flat number,
 * landmark, nickname and coordinates, a second specified address with its own coordinates, two
 * integer settings and a work radius. Every coordinate is kept as a string, so callers parse it
 * before use, and every field is null when its key is missing.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Provider Work Location
 */
class ProviderWorkLOcation : Serializable {
    @Expose
    @SerializedName("address")
    var address: String? = null

    @Expose
    @SerializedName("flat_no")
    var flat_no: String? = null

    @Expose
    @SerializedName("latitude")
    var latitude: String? = null

    @Expose
    @SerializedName("spec_address")
    var spec_address: String? = null

    @Expose
    @SerializedName("spec_latitude")
    var spec_latitude: String? = null

    @Expose
    @SerializedName("spec_longitude")
    var spec_longitude: String? = null

    @Expose
    @SerializedName("longitude")
    var longitude: String? = null

    @Expose
    @SerializedName("land_mark")
    var land_mark: String? = null

    @Expose
    @SerializedName("nick_name")
    var nick_name: String? = null

    /**
     * Integer codes, not booleans; null when the key is absent.
     */
    @Expose
    @SerializedName("is_specified")
    var is_specified: Int? = null

    @Expose
    @SerializedName("service_at_mylocation")
    var service_at_mylocation: Int? = null

    @Expose
    @SerializedName("work_radius")
    var work_radius: Long? = null

}
