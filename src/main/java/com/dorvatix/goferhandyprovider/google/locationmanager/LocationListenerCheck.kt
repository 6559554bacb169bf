/*
 * Shows four running distance totals kept in SessionManager, each displayed divided by 1000.
 * PositionProvider reports distances through the listener callbacks below, and each callback adds
 * its value to the matching stored total and refreshes that total's TextView. The start button
 * starts the tracking service and position updates. The end button stops both, resets the labels
 * and zeroes all four totals. The totals are stored in SessionManager, so they outlast this
 * activity, and a nonzero one-second total restarts updates in onCreate.
 */
package com.dorvatix.goferhandyprovider.google.locationmanager

import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity

import javax.inject.Inject

class LocationListenerCheck : BaseActivity(), PositionProvider.PositionListener {


    @Inject
    lateinit var sessionManager: SessionManager
    @BindView(R.id.btn_start)
    lateinit var btnStart: Button
    @BindView(R.id.btn_end)
    lateinit var btnEnd: Button
    @BindView(R.id.tv_second)
    lateinit var tvSecond: TextView
    @BindView(R.id.tv_5second)
    lateinit var tv5Second: TextView
    @BindView(R.id.tv_1minute)
    lateinit var tv1minute: TextView
    @BindView(R.id.tv_1minute_google)
    lateinit var tv1minuteGoogle: TextView
    lateinit var positionProvider: PositionProvider
    lateinit var trackingServiceListener: TrackingServiceListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_listener_test)
        ButterKnife.bind(this)
        // Injection has to finish before sessionManager is read below, and ButterKnife must
        // already have bound the TextViews that get written.
        AppController.appComponent.inject(this)
        // The provider is created before any restart check, because that check may start updates
        // right away.
        positionProvider = PositionProviderFactory.create(this, this@LocationListenerCheck)
        sessionManager.googleMapKey = resources.getString(R.string.google_key_url)
        // Stored values are divided by 1000 for display; a stored 2500f shows as 2.5.
        tvSecond.text = (sessionManager.oneSecDistance / 1000).toString()
        tv5Second.text = (sessionManager.tenSecDistance / 1000).toString()
        tv1minute.text = (sessionManager.oneMinDistance / 1000).toString()
        tv1minuteGoogle.text = (sessionManager.oneMinGoogleDistance / 1000).toString()

        // Only the one-second total decides whether updates resume here; the other three totals
        // are not checked.
        if (sessionManager.oneSecDistance > 0) positionProvider.startUpdates()


        trackingServiceListener = TrackingServiceListener(this)




        btnStart.setSafeOnClickListener {
            trackingServiceListener.startTrackingService(true, false)
            positionProvider.startUpdates()

        }
        btnEnd.setSafeOnClickListener {
            trackingServiceListener.stopTrackingService()
            positionProvider.stopUpdates()
            // These fixed labels stay until the next callback writes a number back into the view.
            tvSecond.text = "second"
            tv5Second.text = "10 sec"
            tv1minute.text = "minute"
            tv1minuteGoogle.text = "google"
            // With oneSecDistance at zero, the next onCreate will not resume updates on its own.
            sessionManager.oneSecDistance=0f
           sessionManager.tenSecDistance=0f
            sessionManager.oneMinDistance=0f
            sessionManager.oneMinGoogleDistance=0f
        }


    }

    override fun onDestroy() {
        // Updates stop before teardown, so no more distance callbacks arrive after the activity is
        // gone.
        positionProvider.stopUpdates()
        super.onDestroy()
    }

    override fun onPositionUpdate(position: Position) {

    }

    override fun onPositionError(throwable: Throwable) {

    }


    override fun on1DistanceUpdate(distance: Double) {
        // The sum is done in Double and narrowed back to Float; a stored 1000f plus 500.0 becomes
        // 1500f and shows 1.5.
        sessionManager.oneSecDistance = (sessionManager.oneSecDistance.toDouble() + distance).toFloat()
        tvSecond.text = (sessionManager.oneSecDistance / 1000).toString()
    }

    override fun on10DistanceUpdate(distance: Double) {
        // Same accumulate-and-display step as the one-second total, for the ten-second stream.
        sessionManager.tenSecDistance = (sessionManager.tenSecDistance.toDouble() + distance).toFloat()
        tv5Second.text = (sessionManager.tenSecDistance / 1000).toString()
    }

    override fun on1mDistanceUpdate(distance: Double) {
        // Adds to the one-minute total and displays it in thousands.
        sessionManager.oneMinDistance = (sessionManager.oneMinDistance.toDouble() + distance).toFloat()
        tv1minute.text = (sessionManager.oneMinDistance / 1000).toString()
    }

    override fun on1mGoogleDistanceUpdate(distance: Double) {
        // Adds to the separate Google one-minute total; it is never mixed with the other three.
        sessionManager.oneMinGoogleDistance = (sessionManager.oneMinGoogleDistance.toDouble() + distance).toFloat()
        tv1minuteGoogle.text = (sessionManager.oneMinGoogleDistance / 1000).toString()
    }
}
