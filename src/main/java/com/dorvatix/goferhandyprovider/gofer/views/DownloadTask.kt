/*
 * Fetches a directions response from origin to dest, using the URL built by the view model. It
 * parses routes, distance, overview polyline, step points and duration, and builds a styled
 * polyline plus a point list from the routes. Parsing runs on the caller's dispatcher. The results
 * then go, on the main dispatcher, to the activity method picked by polyLineType.
 */
package com.dorvatix.goferhandyprovider.gofer.views

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.google.direction.DirectionsJSONParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Background task for download the Direction json url  **/
suspend fun GoferRequestAcceptActivity.downloadTask(
    origin: LatLng,
    dest: LatLng,
    polyLineType: String
) {
    // For storing data from web service
    var url: String? = viewModel?.getDirectionsUrl(origin, dest)
    val data = if (url != null) downloadUrl(url) else null

// Instantiating DirectionsJSONParser class
    val parser = DirectionsJSONParser()
    var distance: String? = ""
    var overview_polylines: String? = ""
    var lineOptions: PolylineOptions? = null
    var routes: List<List<HashMap<String, String>>>? = null
    var step_points: MutableList<*> = ArrayList<Any?>()
    var duration: Int= 0
    // Any failure, including a null URL or null data, is only logged. Fields not yet parsed keep
    // their defaults: empty distance and polyline, null routes, empty step points and duration 0.
    try {
        val jObject = JSONObject(data)
        routes = parser.parse(jObject)
        distance = parser.parseDistance(jObject)
        overview_polylines = parser.parseOverviewPolyline(jObject)
        step_points = parser.parseStepPoints(jObject)
        duration= parser.parseDuration(jObject)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    println("Distances : $distance")
    // Points gather across every route, and the whole list is passed on.
    val points = ArrayList<LatLng>()
    lineOptions = PolylineOptions()
    if (routes != null) {
        for (i in routes.indices) {

            val path = routes[i]
            for (j in path.indices) {
                val point = path[j]
                // A point without a "lat" or "lng" key throws here, outside the try.
                val lat = java.lang.Double.parseDouble(point["lat"]!!)
                val lng = java.lang.Double.parseDouble(point["lng"]!!)
                points.add(LatLng(lat, lng))
            }
            lineOptions.addAll(points)
            lineOptions.width(6f)
            lineOptions.color(commonMethods.dynamicFontStyle(this, R.attr.bgPrimary))
            lineOptions.geodesic(true)
        }
    }

    // A polyLineType that matches none of these names updates nothing.
    withContext(Dispatchers.Main) {
        if (polyLineType.equals("DISTANCE CALC FROM RESUME")) {
            // Getting distance in string
            updateDistanceAndPoints(distance,points)
        }
        else if (polyLineType.equals("END TRIP")) {
            // Nothing is updated when the trip ends
        } else if (polyLineType.equals("UPDATE ROUTE")) {
            // Getting step points in list
            updateRouteDirectionUrl(duration,distance, step_points, overview_polylines, lineOptions, points)
        } else if (polyLineType.equals("ACCEPT REQUEST")) {
            acceptedRequestDirectionUrl(duration,distance, step_points, overview_polylines, lineOptions, points)
        }
    }
}
