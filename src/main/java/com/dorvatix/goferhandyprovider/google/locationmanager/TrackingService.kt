/*
 * A started, unbound service that owns one PositionProvider from onCreate to onDestroy and is also
 * its listener. Every fix is stored in the session through UpdateLocations. When updateServer is
 * on, a fix at least ten seconds after the last one sent also goes to Firebase, GeoFire and the
 * location-change update, with the straight distance since that sent fix. onStartCommand only sets
 * updateServer and can make the service foreground, so it can be sent again to change these while
 * tracking continues.
 */
package com.dorvatix.goferhandyprovider.google.locationmanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import javax.inject.Inject

/**
 * Follows the provider's position while online or on a job: every fix goes to the session, and at
 * most every ten seconds (when asked to) to Firebase, GeoFire and the backend through [UpdateLocations].
 */
class TrackingService : Service(), PositionProvider.PositionListener {

    @Inject
    lateinit var commonMethods: CommonMethods
    @Inject
    lateinit var customDialog: CustomDialog
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var sessionManager: SessionManager

    private lateinit var positionProvider: PositionProvider
    private lateinit var updateLocations: UpdateLocations
    /**
     * Defaults to true and is rewritten by every start command.
     */
    private var updateServer = true
    /**
     * The last fix sent onward, not the last fix received; both the ten-second gap and the
     * reported distance are measured from it.
     */
    private var lastSent: Location? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        AppController.appComponent.inject(this)
        updateLocations = UpdateLocations(this)
        // Injection and UpdateLocations are set up before updates start, so both exist before the
        // first fix reaches onPositionUpdate.
        positionProvider = PositionProviderFactory.create(this, this)
        positionProvider.startUpdates()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A sticky restart delivers a null intent, so updateServer falls back to true and the
        // service is not made foreground again.
        updateServer = intent?.getBooleanExtra(EXTRA_UPDATE_SERVER, true) ?: true
        if (intent?.getBooleanExtra(EXTRA_FOREGROUND, false) == true) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                // Channels exist only from Android O; creating a channel that already exists keeps
                // the existing one.
                manager.createNotificationChannel(NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
            val notification = NotificationCompat.Builder(this, CHANNEL).setContentTitle(getString(R.string.app_name))
                .setSmallIcon(android.R.drawable.ic_menu_mylocation).setOngoing(true).build()
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    // From Android Q a location foreground service must also declare its type
                    // here.
                    startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
                else startForeground(1, notification)
            } catch (e: SecurityException) {
                // No location permission: a location foreground service is refused.
                stopSelf()
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    override fun onPositionUpdate(position: Position?) {
        position ?: return
        val location = Location("tracking").apply {
            latitude = position.latitude
            longitude = position.longitude
            time = System.currentTimeMillis()
        }
        updateLocations.updateLocationInSession(location)
        val previous = lastSent
        // Example: with fixes at 0 s, 4 s and 11 s, only the first and third are sent, and the 11
        // s fix reports its distance from the 0 s fix. With updateServer false, nothing after the
        // session update runs and lastSent stays unchanged.
        if (!updateServer || (previous != null && location.time - previous.time < 10_000L)) return
        // The first fix sent has no predecessor, so it reports 0.0 and passes itself as the
        // previous location.
        val distance = previous?.distanceTo(location)?.toDouble() ?: 0.0
        try {
            updateLocations.updateLocationInFirebaseDB(location, distance, this)
            updateLocations.updateDriverLocationInGeoFire(location, distance, this)
            updateLocations.updateLocationChange(location, previous ?: location, distance, MAXIMUM_DISTANCE, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Set even when one of the updates threw, so the next attempt still waits ten seconds.
        lastSent = location
    }

    override fun onPositionError(error: Throwable?) {
        error?.printStackTrace()
    }

    override fun onDestroy() {
        positionProvider.stopUpdates()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_FOREGROUND = "foreground"
        const val EXTRA_UPDATE_SERVER = "update_server"
        private const val CHANNEL = "tracking"
        /** A step longer than this (metres in ten seconds) is treated as a GPS jump, not driving. */
        private const val MAXIMUM_DISTANCE = 500.0
    }
}
