/*
 * Moves map markers and the camera for live tracking, and draws an unmeasured view into a bitmap.
 * `initAppController` has to run before `context`, `activity` or `apiExceptionHandler` is read,
 * since injection and assignment happen only there. `animateMarker` keeps its animator in
 * `runningMarkerAnimator`, which is shared by every marker, so starting a new move cancels an
 * earlier one even when it belongs to a different marker.
 */
package com.dorvatix.goferhandyprovider.common.viewmodel

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler
import com.dorvatix.goferhandyprovider.common.helper.LatLngInterpolator
import com.dorvatix.goferhandyprovider.common.network.AppController

import javax.inject.Inject

class MapTrackingViewModel: ViewModel() {

    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var liveDataResponse:MutableLiveData<Any>

    /**
     * Holds the animator from the last `animateMarker` call, and it is the only state kept between
     * calls. It is cancelled at the start of each call, so this view model drives at most one
     * marker move at a time.
     */
    private var runningMarkerAnimator: ValueAnimator? = null

    @Inject
    lateinit var apiExceptionHandler: ApiExceptionHandler

    /**
     * Reading any `lateinit` property before this call throws
     * `UninitializedPropertyAccessException`.
     */
    fun initAppController(context: Context, activity: Activity){
        AppController.appComponent.inject(this)
        this.context = context
        this.activity = activity
    }

    /**
     * Moves the marker from where it is now to destination over 2 s. A null marker does nothing.
     */
    fun animateMarker(destination: LatLng, marker: Marker?, animator: ValueAnimator) {

        // A one-slot holder that lets the update listener store each frame's interpolated
        // position; only the latest frame is kept.
        val lngs = arrayOfNulls<LatLng>(1)

        if (marker != null) {
            val fromPosition = marker.position
            val toPosition = LatLng(destination.latitude, destination.longitude)

            val startLocation = Location(LocationManager.GPS_PROVIDER)
            startLocation.latitude = fromPosition.latitude
            startLocation.longitude = fromPosition.longitude
            val endLocation = Location(LocationManager.GPS_PROVIDER)
            endLocation.latitude = toPosition.latitude
            endLocation.longitude = toPosition.longitude


            val mLatLngInterpolator = LatLngInterpolator.LinearFixed()


            // Stops the caller's animator and the previous marker animator so an earlier move does
            // not fight this one over the marker position.
            animator.cancel()
            animator.end()
            runningMarkerAnimator?.cancel()
            // The 0-to-0 range carries no values, and only `animatedFraction` is read. With the
            // linear interpolator it equals elapsed time over duration, so at 500 ms of 2000 it is
            // 0.25 and the marker sits a quarter of the way along.
            val markerAnimator = ValueAnimator.ofFloat(0f, 0f)
            runningMarkerAnimator = markerAnimator
            markerAnimator.apply {
                duration = 2000
                interpolator = LinearInterpolator()

                addUpdateListener { animation ->
                    try {
                        val v = animation.animatedFraction
                        lngs[0] = mLatLngInterpolator.interpolate(v, fromPosition, toPosition)
                        // `fromPosition` is read when the call starts. If a previous move was
                        // cancelled midway, the new move starts from wherever the marker stopped.
                        marker.position = lngs[0]!!
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                start()
            }

        }
    }

    /**
     * Centres the camera on `toPosition` and keeps the current zoom and bearing. The type
     * "updated" always recentres. Any other type recentres only when the point has left the
     * visible region, so a marker still on screen leaves the camera still.
     */
    fun ensureMarkerOnBounds(toPosition: LatLng, type: String, googleMap: GoogleMap) {
        val zoomLevel = googleMap.cameraPosition.zoom
        val bearing = googleMap.cameraPosition.bearing
        val cameraPosition = CameraPosition.Builder()
            .target(toPosition)
            .zoom(zoomLevel)
            .bearing(bearing)
            .build()
        if ("updated" == type) {
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        } else {
            // The bounds come from the current projection, so they reflect the camera as it is at
            // the moment of the call.
            val bounds = googleMap.projection.visibleRegion.latLngBounds
            if (!bounds.contains(toPosition)) {
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
        }
    }

    /**
     * Renders only when the view has no measured height yet, and a view that is already measured
     * yields null. Measuring and laying out at the origin before drawing gives the view a size and
     * places its children. `createBitmap` rejects a zero width or height.
     */
    fun loadBitmapFromView(v: View): Bitmap? {
        if (v.measuredHeight <= 0) {
            v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val b =
                Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888)
            val c = Canvas(b)
            v.layout(0, 0, v.measuredWidth, v.measuredHeight)
            v.draw(c)
            return b
        }
        return null
    }
}
