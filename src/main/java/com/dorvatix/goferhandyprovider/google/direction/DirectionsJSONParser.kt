/*
 * Turns a Directions JSON answer into route points and first-leg figures for GetDirectionData.
 * parse() decodes the polyline of every step of every route. The other methods read only routes[0]
 * and its legs[0] through firstLeg(). Each method parses independently from the same JSONObject,
 * so they can be called in any order. parseDuration rounds seconds up: 61 s gives (61 + 59) / 60 =
 * 2 minutes, and 60 s gives 1.
 */
package com.dorvatix.goferhandyprovider.google.direction

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import org.json.JSONObject

/**
 * Reads a Google Directions JSON answer. Only the first route and its first leg carry the distance,
 * duration and overview polyline; a missing key throws JSONException to the caller.
 */
class DirectionsJSONParser {

    /** Every route as a list of points, each point a map with "lat" and "lng". */
    fun parse(jObject: JSONObject): List<List<HashMap<String, String>>> {
        // Points from all legs and steps of one route are appended in order into one path. For
        // example, a route with two legs of three steps each yields a single list holding the
        // decoded points of all six steps. An empty routes array returns an empty list rather than
        // throwing.
        val routes = ArrayList<List<HashMap<String, String>>>()
        val jRoutes = jObject.getJSONArray("routes")
        for (i in 0 until jRoutes.length()) {
            val path = ArrayList<HashMap<String, String>>()
            val jLegs = jRoutes.getJSONObject(i).getJSONArray("legs")
            for (j in 0 until jLegs.length()) {
                val jSteps = jLegs.getJSONObject(j).getJSONArray("steps")
                for (k in 0 until jSteps.length()) {
                    val polyline = jSteps.getJSONObject(k).getJSONObject("polyline").getString("points")
                    PolyUtil.decode(polyline).forEach {
                        // Coordinates are kept as decimal strings; GetDirectionData turns them
                        // back into doubles.
                        path.add(hashMapOf("lat" to it.latitude.toString(), "lng" to it.longitude.toString()))
                    }
                }
            }
            routes.add(path)
        }
        return routes
    }

    /** Distance of the first leg in metres. */
    fun parseDistance(jObject: JSONObject): String? =
        firstLeg(jObject).getJSONObject("distance").getInt("value").toString()

    /** Duration of the first leg in whole minutes, rounded up. */
    fun parseDuration(jObject: JSONObject): Int =
        (firstLeg(jObject).getJSONObject("duration").getInt("value") + 59) / 60

    /**
     * Returns the still-encoded overview line of the first route; a missing route or key throws
     * JSONException.
     */
    fun parseOverviewPolyline(jObject: JSONObject): String? =
        jObject.getJSONArray("routes").getJSONObject(0).getJSONObject("overview_polyline").getString("points")

    /** End point of every step of the first leg. */
    fun parseStepPoints(jObject: JSONObject): MutableList<*> {
        val steps = firstLeg(jObject).getJSONArray("steps")
        val points = ArrayList<LatLng>()
        // Adds one end point per step, in step order; a leg without steps gives an empty list.
        for (i in 0 until steps.length()) {
            val end = steps.getJSONObject(i).getJSONObject("end_location")
            points.add(LatLng(end.getDouble("lat"), end.getDouble("lng")))
        }
        return points
    }

    /**
     * getJSONObject(0) throws JSONException on an empty routes or legs array, which is how an
     * answer without a route reaches the caller's catch.
     */
    private fun firstLeg(jObject: JSONObject): JSONObject =
        jObject.getJSONArray("routes").getJSONObject(0).getJSONArray("legs").getJSONObject(0)
}
