/*
 * Holds heat map points as latitude and longitude strings. With no Gson annotations, the JSON keys
 * must equal the property names.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import java.util.ArrayList

class HeatMap {
    var status_code: String? = null
    var status_message: String? = null
    var heat_map_data: ArrayList<RequestsTwoHour>? = null

    inner class RequestsTwoHour {
        var latitude: String? = null
        var longitude: String? = null
    }
}
