package com.dorvatix.goferhandyprovider.google.direction

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions

/**
 * One parsed Directions answer: duration in minutes, distance in metres, step end points, the
 * encoded overview polyline and the route drawn as a polyline. Defaults stand for "no route".
 */
class DirectionModel(
    val totalDuration: Int = 0,
    val distances: String? = "",
    val stepPoints: MutableList<*> = ArrayList<Any?>(),
    val overviewPolyline: String? = "",
    val lineOptions: PolylineOptions? = null,
    val points: ArrayList<LatLng> = ArrayList()
)
