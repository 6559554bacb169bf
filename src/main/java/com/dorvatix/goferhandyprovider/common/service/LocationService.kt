/*
 * Each start asks a PositionProvider for one fix and writes it into the session. onPositionUpdate
 * and onPositionError both stop the service, so it lives only until the provider answers. Starting
 * it again while a request is pending asks for another fix.
 */
package com.dorvatix.goferhandyprovider.common.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.google.locationmanager.Position
import com.dorvatix.goferhandyprovider.google.locationmanager.PositionProvider
import com.dorvatix.goferhandyprovider.google.locationmanager.PositionProviderFactory
import javax.inject.Inject

/**
 * Takes one location fix, stores it as the provider's current position in the session and stops.
 */
class LocationService : Service(), PositionProvider.PositionListener {

    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var commonMethods: CommonMethods

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Fields are injected before the provider is created, since onPositionUpdate writes to
        // sessionManager.
        AppController.appComponent.inject(this)
        PositionProviderFactory.create(this, this).requestSingleLocation()
        return START_NOT_STICKY
    }

    override fun onPositionUpdate(position: Position?) {
        // A null position leaves the stored coordinates unchanged but still stops the service.
        if (position != null) {
            // Both the current and the general coordinate pairs receive the same fix, stored as
            // strings.
            sessionManager.currentLatitude = position.latitude.toString()
            sessionManager.currentLongitude = position.longitude.toString()
            sessionManager.latitude = position.latitude.toString()
            sessionManager.longitude = position.longitude.toString()
        }
        stopSelf()
    }

    override fun onPositionError(error: Throwable?) {
        // An error keeps the last stored position.
        stopSelf()
    }
}
