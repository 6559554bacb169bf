/*
 * Builds the start intent for TrackingService with its two flags, and stops the service with a
 * bare intent.
 */
package com.dorvatix.goferhandyprovider.google.locationmanager

import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Starts and stops [TrackingService] for a screen.
 */
class TrackingServiceListener(private val context: Context) {

    /**
     * [foreground] runs the service as a foreground service (with its notification);
     * [updateServer] also sends each fix to the backend, Firebase and GeoFire.
     */
    fun startTrackingService(foreground: Boolean, updateServer: Boolean) {
        val intent = Intent(context, TrackingService::class.java)
            .putExtra(TrackingService.EXTRA_FOREGROUND, foreground)
            .putExtra(TrackingService.EXTRA_UPDATE_SERVER, updateServer)
        // From Android O a foreground start must use startForegroundService. TrackingService then
        // calls startForeground, because EXTRA_FOREGROUND is set.
        if (foreground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(intent)
        else context.startService(intent)
    }

    fun stopTrackingService() {
        // stopService stops the service however many times it was started, and its onDestroy stops
        // the position updates.
        context.stopService(Intent(context, TrackingService::class.java))
    }
}
