/*
 * Interface with one implementation, LinearFixed, which moves latitude and longitude linearly with
 * fraction.
 */
package com.dorvatix.goferhandyprovider.common.helper

import com.google.android.gms.maps.model.LatLng

/**
 * Position between two map points for a fraction of the way, used to animate markers.
 */
interface LatLngInterpolator {
    fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng

    /** Straight-line interpolation that takes the short way across the 180th meridian. */
    class LinearFixed : LatLngInterpolator {
        override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng {
            val lat = (b.latitude - a.latitude) * fraction + a.latitude
            var lngDelta = b.longitude - a.longitude
            // From 170 to -170 the raw delta of -340 becomes 20, so halfway gives 180 instead of
            // crossing through 0; LatLng wraps any result beyond the range.
            if (Math.abs(lngDelta) > 180) lngDelta -= Math.signum(lngDelta) * 360
            val lng = lngDelta * fraction + a.longitude
            return LatLng(lat, lng)
        }
    }
}
