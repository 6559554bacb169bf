package com.dorvatix.goferhandyprovider.common.util

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/**
 * Device checks used by the home screen.
 */
object AppUtils {

    /** Whether location services (GPS or network) are switched on. */
    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }
}
