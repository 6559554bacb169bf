/*
 * Refetches a route from driverlatlng on every call, with no check on polylinepoints, and hands
 * the parsed result to updateRouteDirectionUrl on the main thread.
 */
package com.dorvatix.goferhandyprovider.gofer.views

import com.google.android.gms.maps.model.LatLng
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.google.direction.GetDirectionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GoferRequestAcceptActivity.runUpdateRoute(
    driverlatlng: LatLng,
    pickuplatlng: LatLng,
    droplatlng: LatLng
) {
    // The pickup is the target only while the button reads confirm-arrived or begin-trip; every
    // other label targets the drop point.
    directionModel =
        if (tripastatusbutton.text.toString() == this!!.resources.getString(R.string.confirm_arrived) ||
            tripastatusbutton.text.toString() == this!!.resources.getString(R.string.begin_trip)
        ) {
            GetDirectionData(this!!).directionParse("UPDATE ROUTE", driverlatlng, pickuplatlng)
        } else {
            GetDirectionData(this!!).directionParse("UPDATE ROUTE", driverlatlng, droplatlng)
        }
    withContext(Dispatchers.Main) {
        directionModel!!.run {
            updateRouteDirectionUrl(totalDuration, distances, stepPoints, overviewPolyline, lineOptions,points)
        }
    }
}
