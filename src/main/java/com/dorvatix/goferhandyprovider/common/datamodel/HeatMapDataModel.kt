/*
 * Gson fills both coordinates as nullable text, so callers must check for null and parse them to
 * numbers before placing a point.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One heat-map point; the coordinates arrive as decimal strings.
 */
class HeatMapDataModel : Serializable {
    @Expose
    @SerializedName("latitude")
    var latitude: String? = null

    @Expose
    @SerializedName("longitude")
    var longitude: String? = null
}
