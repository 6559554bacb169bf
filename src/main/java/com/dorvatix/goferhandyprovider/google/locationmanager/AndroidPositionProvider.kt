/*
 * Drives a PositionListener from LocationManager updates. startUpdates registers this object with
 * each available provider among GPS and network, so fixes from both arrive through one
 * onLocationChanged on the main looper. Each fix is passed on as a Position and then compared with
 * three stored Locations: the previous fix, and the starts of the current ten-second and
 * one-minute spans kept by span(). requestSingleLocation is separate and does not touch that
 * state.
 */
package com.dorvatix.goferhandyprovider.google.locationmanager

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.network.AppController
import javax.inject.Inject

/**
 * [PositionProvider] on the platform LocationManager (GPS and network, one fix a second). Each fix
 * is reported with the distance since the previous fix and, every ten seconds and every minute,
 * the distance over that span. Missing location permission is reported through onPositionError.
 */
class AndroidPositionProvider(context: Context, listener: PositionListener) : PositionProvider(context, listener), LocationListener {

    @Inject
    lateinit var sessionManager: SessionManager

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Shared by both providers, so the distance sent to on1DistanceUpdate may be measured between
     * a GPS fix and a network fix.
     */
    private var last: Location? = null
    private var last10: Location? = null
    private var last60: Location? = null

    init {
        AppController.appComponent.inject(this)
    }

    override fun startUpdates() {
        try {
            for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                // Skips providers the device lacks. allProviders also lists disabled providers, so
                // a provider that is switched off is still registered and delivers once it is
                // enabled.
                if (locationManager.allProviders.contains(provider))
                    // A minimum time of 1000 ms and a minimum distance of 0 m mean fixes keep
                    // coming while standing still.
                    locationManager.requestLocationUpdates(provider, 1000L, 0f, this, Looper.getMainLooper())
            }
        } catch (e: SecurityException) {
            listener.onPositionError(e)
        }
    }

    override fun stopUpdates() {
        locationManager.removeUpdates(this)
    }

    override fun requestSingleLocation() {
        try {
            // A cached GPS fix wins over a network one; either may be old, since the last known
            // location can be of any age.
            val known = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (known != null) {
                listener.onPositionUpdate(Position(known.latitude, known.longitude))
                return
            }
            // Only GPS is asked for a fresh fix. The anonymous listener forwards just that one
            // Position and updates no distance state.
            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, object : LocationListener {
                override fun onLocationChanged(location: Location) = listener.onPositionUpdate(Position(location.latitude, location.longitude))
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
                override fun onProviderEnabled(provider: String) {}
                override fun onProviderDisabled(provider: String) {}
            }, Looper.getMainLooper())
        } catch (e: Exception) {
            listener.onPositionError(e)
        }
    }

    override fun onLocationChanged(location: Location) {
        listener.onPositionUpdate(Position(location.latitude, location.longitude))
        // The first fix has no previous one, so per-fix distances start with the second fix.
        last?.let { listener.on1DistanceUpdate(it.distanceTo(location).toDouble()) }
        last = location
        last10 = span(last10, location, 10_000L) { listener.on10DistanceUpdate(it) }
        last60 = span(last60, location, 60_000L) { listener.on1mDistanceUpdate(it) }
    }

    /** Reports the distance from [from] once [millis] have passed and returns the new span start. */
    private fun span(from: Location?, location: Location, millis: Long, report: (Double) -> Unit): Location {
        // Example: the first fix, at 0 s, becomes the start. Fixes at 1 s to 9 s return the start
        // unchanged. The fix at 10 s (a difference of 10 000, not below 10 000) reports the
        // straight distance from the 0 s fix and becomes the next start. Times come from
        // Location.time, so spans follow fix timestamps, not arrival.
        if (from == null) return location
        if (location.time - from.time < millis) return from
        report(from.distanceTo(location).toDouble())
        return location
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    override fun onProviderEnabled(provider: String) {}
    override fun onProviderDisabled(provider: String) {}
}
