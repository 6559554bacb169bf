/*
 * Fetches directions from getLatLong() to a target chosen by the trip status button, then passes
 * the parsed route to acceptedRequestDirectionUrl on the main thread.
 */
package com.dorvatix.goferhandyprovider.gofer.views

import com.google.android.gms.maps.model.LatLng
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.google.direction.GetDirectionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GoferRequestAcceptActivity.runAcceptedRequest(
    pickuplatlng: LatLng,
    droplatlng: LatLng
){
    // While the label reads confirm-arrived or begin-trip the target is the pickup; any other
    // label routes to the drop point.
    if (tripastatusbutton.text.toString() == resources.getString(R.string.confirm_arrived) ||
        tripastatusbutton.text.toString() == resources.getString(R.string.begin_trip)) {
        // The route to the pickup is only fetched when no polyline is drawn yet
        if(polylinepoints.size == 0) directionModel = GetDirectionData(this!!).directionParse("ACCEPT REQUEST", getLatLong(),pickuplatlng)
    } else { directionModel = GetDirectionData(this!!).directionParse("ACCEPT REQUEST", getLatLong(), droplatlng)}
    withContext(Dispatchers.Main){
    // directionModel may still hold an earlier result when the pickup fetch was skipped.
    directionModel!!.run {
        acceptedRequestDirectionUrl(totalDuration,distances,stepPoints,overviewPolyline,lineOptions,points)
        }
    }
}
