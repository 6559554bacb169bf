/*
 * Holds a heat-map response: a status code and message plus a nullable list of latitude/longitude
 * string pairs.
 */
package com.dorvatix.goferhandyprovider.common.database

import java.util.ArrayList

class HeatMap {

    var heat_map_data: ArrayList<RequestsTwoHour>? = null

    var status_code: String? = null

    var status_message: String? = null

    inner class RequestsTwoHour {
        var latitude: String? = null

        var longitude: String? = null
    }
}
