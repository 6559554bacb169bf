/*
 * Looks up directions from the newest stored tracking point to the saved current position, but
 * only when online, the trip status is "Slide to Begin Job", and at least one stored point exists.
 * The result is stored in directionModel, and distanceCalcUpdate then runs on the main dispatcher.
 */
package com.dorvatix.goferhandyprovider.gofer.views

import com.google.android.gms.maps.model.LatLng
import com.dorvatix.goferhandyprovider.google.direction.GetDirectionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Direction Api Call
 */
suspend fun GoferRequestAcceptActivity.distanceCalcCorout() {
    if (commonMethods.isOnline(mContext)) {
        if (sessionManager.getTripStatus()!=null&&sessionManager.getTripStatus()!!.equals("Slide to Begin Job")) {
            val trackingData = sqliteDB.viewUserLocation()

            if (trackingData.size > 0) {
                val time1 = dateTime
                val time2 =
                    trackingData[trackingData.size - 1].lastTime

                println("calcSecondsDiff(time1, time2) : ${calcSecondsDiff(time1, time2)}")
                // A direction lookup is made only when more than 60 seconds have passed since the
                // last stored point.
                if (calcSecondsDiff(time1, time2) > 60) {
                    // The lookup runs on the caller's dispatcher. Only distanceCalcUpdate is moved
                    // to the main one.
                    directionModel = GetDirectionData(this).directionParse(
                        "DISTANCE CALC FROM RESUME",
                        LatLng(
                            trackingData[trackingData.size - 1].lat,
                            trackingData[trackingData.size - 1].lng
                        ),
                        LatLng(
                            sessionManager.getLatitude()!!.toDouble(),
                            sessionManager.getLongitude()!!.toDouble()
                        )
                    )
                    withContext(Dispatchers.Main) {
                        distanceCalcUpdate()
                    }
                }
            }
        }
    }
}
