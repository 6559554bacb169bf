package com.dorvatix.goferhandyprovider.common.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.FilterAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapSubServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.ServicesAdapter
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.ServiceModel
import com.dorvatix.goferhandyprovider.common.datamodel.ServicesModel
import com.dorvatix.goferhandyprovider.common.helper.LatLngInterpolator
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.model.JsonResponse
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import javax.inject.Inject
import kotlin.math.atan

@Suppress("DEPRECATION", "PrivatePropertyName", "WhenWithOnlyElse")
class HandyMainActivity : BaseActivity(), OnMapReadyCallback, ApiListeneres,
        RuntimePermissionDialogFragment.RuntimePermissionRequestedCallback,
        ServiceListener, FilterAdapter.OnClickListener, ServicesAdapter.OnClickListener, HeatMapServicesAdapter.OnClickListener, HeatMapSubServicesAdapter.OnClickListener {

    @BindView(R.id.service_filter_sorting)
    lateinit var serviceFilterSorting: RecyclerView

    @BindView(R.id.btnDone)
    lateinit var btnDone: Button

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Kept in the companion object, so both lists are shared by every instance of this activity
     * and survive its recreation.
     */
    companion object {
        private var filterList: ArrayList<ServiceModel> = ArrayList()
        private var serviceFilterList: ArrayList<ServicesModel> = ArrayList()
    }

    override fun onHeatMapClick(pos: Int) {
        var checkCount = 1

        for (i in filterList.indices) {

            if (sessionManager.isServicechecked) {
                serviceFilterSorting.visibility = View.VISIBLE

                heatMapSubserviceAdapter.notifyDataSetChanged()

            } else {
                serviceFilterSorting.visibility = View.GONE
            }
            if (filterList[i].is_heat) {
                checkCount++
                btnDone.isEnabled = true
                btnDone.background = ContextCompat.getDrawable(this, R.drawable.bg_curved_primary)

            }

            // checkCount is still 1 only while no filter has been found selected. Both branches
            // enable the button, so a non-empty filterList always ends with it enabled. An empty
            // list only refreshes the adapter.
            if (checkCount == 1) {
                btnDone.isEnabled = true
                btnDone.background = ContextCompat.getDrawable(this, R.drawable.bg_curved_primary)

            }
        }
        heatMapserviceAdapter.notifyDataSetChanged()

    }

    override fun onHeatMapServiceClick(pos: Int) {
        var checkCount = 1

        for (i in serviceFilterList.indices) {


            if (serviceFilterList[i].is_heat) {

                if (sessionManager.isServicechecked) {
                    serviceFilterSorting.visibility = View.VISIBLE
                }
                // Once any service is selected, checkCount stays above 1 and the later passes take
                // the else branch. The final state is therefore: Services marked, flags true and
                // the list visible if any service is selected; all cleared and hidden otherwise.
                checkCount++
                sessionManager.isServicechecked = true
                CommonKeys.setUnCheckService(true)
                for (k in filterList.indices) {
                    // The Services filter is found by its literal name "Services".
                    if (filterList[k].name == "Services") {
                        filterList[k].is_heat = true
                    }
                }
            }

            if (checkCount == 1) {
                serviceFilterSorting.visibility = View.GONE
                for (k in filterList.indices) {
                    if (filterList[k].name == "Services") {
                        filterList[k].is_heat = false
                    }
                }
                CommonKeys.setUnCheckService(false)

                sessionManager.isServicechecked = false

            } else {
                serviceFilterSorting.visibility = View.VISIBLE
            }
        }

        heatMapserviceAdapter.notifyDataSetChanged()
    }






    lateinit var heatMapserviceAdapter: HeatMapServicesAdapter
    lateinit var heatMapSubserviceAdapter: HeatMapSubServicesAdapter
    private lateinit var mContext: Context
    private var mMap: GoogleMap? = null
    private var lastLocation: Location? = null
    lateinit var activity: AppCompatActivity
    private var marker: Marker? = null
    lateinit var carmarker: Marker
    private val movepoints = ArrayList<LatLng>()
    private var valueAnimator: ValueAnimator? = null
    private var speed = 13.0f
    private var startbear = 0.0f
    private var endbear = 0.0f
    private var newLatLng: LatLng? = null


    private fun changeMap(location: Location) {
        // isMyLocationEnabled needs a location permission. Without fine or coarse permission the
        // map is left untouched.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        // check if map is created successfully or not
        if (mMap != null) {
            mMap!!.uiSettings.isZoomControlsEnabled = false
            mMap!!.isMyLocationEnabled = false
            mMap!!.uiSettings.isMyLocationButtonEnabled = false

            val coord = LatLng(location.latitude, location.longitude)

            // newLatLng is null only before the first location arrives. That first fix creates
            // carmarker and centres the camera once; later fixes only animate the marker.
            if (newLatLng == null) {
                val options = MarkerOptions()
                options.position(coord)
                options.anchor(0.5f, 0.5f)
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.app_car_go))
                carmarker = mMap!!.addMarker(options)!!

                val cameraPosition = CameraPosition.Builder()
                        .target(coord)
                        .zoom(16.5f)
                        .build()
                mMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                println("Camera Position : one")
            }
            moveMarker(coord)
            newLatLng = coord
        }
    }

    fun moveMarker(latLng: LatLng) {
        // movepoints[0] always holds the newest point and movepoints[1] the one before it. The
        // first call stores the same point twice, so no animation runs until the position actually
        // changes.
        if (movepoints.size < 1) {
            movepoints.add(0, latLng)
            movepoints.add(1, latLng)
        } else {
            movepoints[1] = movepoints[0]
            movepoints[0] = latLng
        }
        // The values are compared as strings rounded to 7 decimals. The separator is forced to '.'
        // so the result does not depend on the locale. Moves smaller than 1e-7 degree count as no
        // move.
        val df = DecimalFormat("#.#######")
        val otherSymbols = DecimalFormatSymbols()
        otherSymbols.decimalSeparator = '.'
        df.decimalFormatSymbols = otherSymbols
        val oldlati = df.format(movepoints[0].latitude)
        val oldlongi = df.format(movepoints[0].longitude)
        val newlati = df.format(movepoints[1].latitude)
        val newlongi = df.format(movepoints[1].longitude)
        // Passes the previous point first and the newest point second, so the bearing points from
        // the old position to the new one.
        if (oldlati != newlati || oldlongi != newlongi) adddefaultMarker(movepoints[1], movepoints[0])
    }

    fun adddefaultMarker(latlng: LatLng, latlng1: LatLng) {

        val startloc = Location(LocationManager.GPS_PROVIDER)
        val destiloc = Location(LocationManager.GPS_PROVIDER)
        startloc.latitude = latlng.latitude
        startloc.longitude = latlng.longitude
        destiloc.latitude = latlng1.latitude
        destiloc.longitude = latlng1.longitude
        if (endbear != 0.0f) {
            startbear = endbear
        }
        carmarker.isFlat = true
        carmarker.setAnchor(0.5f, 0.5f)
        marker = carmarker
        ensureMarkerOnBounds(latlng, "updated")
        endbear = bearing(startloc, destiloc).toFloat()
        // radians to degrees, using 3.14 for pi
        endbear = (endbear * (180 / 3.14)).toFloat()
        CommonMethods.DebuggableLogV("float", "doublehain" + startloc.distanceTo(destiloc))
        // Skips the animation when the two points are the same distance apart, zero metres.
        if (startloc.distanceTo(destiloc).toDouble() > 0) animateMarker(latlng1, marker, speed, endbear)

    }

    // Approximate bearing in radians from the plain latitude/longitude differences
    private fun bearing(startPoint: Location, endPoint: Location): Double {
        val longDiff = endPoint.longitude - startPoint.longitude
        val latDiff = endPoint.latitude - startPoint.latitude

        // When longDiff is 0 this division gives an infinity or NaN, but the when below never
        // returns angle in that case. The result is measured clockwise from north: equal positive
        // differences give 1.57 - 0.785 = 0.785 (about 45 degrees), and a westward move gives 1.57
        // + 3.14 = 4.71 (about 270 degrees).
        val angle = 1.57 - atan(latDiff / longDiff)

        return when {
            longDiff > 0 -> angle
            longDiff < 0 -> angle + 3.14
            latDiff < 0 -> 3.14
            else -> 0.0
        }

    }

    fun animateMarker(destination: LatLng, marker: Marker?, speed: Float, endbear: Float) {

        if (marker != null) {
            // The start is the marker's current position. If an earlier animation has not
            // finished, the new one begins from wherever the marker is now.
            val startPosition = marker.position
            val endPosition = LatLng(destination.latitude, destination.longitude)

            val startloc = Location(LocationManager.GPS_PROVIDER)
            startloc.latitude = startPosition.latitude
            startloc.longitude = startPosition.longitude
            val destiloc = Location(LocationManager.GPS_PROVIDER)
            destiloc.latitude = endPosition.latitude
            destiloc.longitude = endPosition.longitude

            // calculate the distance
            val distanceinmeter = startloc.distanceTo(destiloc).toDouble()

            val actualtime = (distanceinmeter / speed * 1015).toLong()

            var startBearing = marker.rotation
            val latLngInterpolator = LatLngInterpolator.LinearFixed()
            // Stops any running animator before replacing it, so two animators never move the same
            // marker at once.
            if (valueAnimator != null) {
                valueAnimator!!.cancel()
                valueAnimator!!.end()
            }
            valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            // Every step animates over a fixed 1015 ms, whatever the distance.
            valueAnimator!!.duration = 1015
            valueAnimator!!.interpolator = LinearInterpolator()
            valueAnimator!!.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {

                override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                    try {
                        val v = valueAnimator.animatedFraction
                        val newPosition = latLngInterpolator.interpolate(v, startPosition, endPosition)
                        marker.position = newPosition
                        marker.setAnchor(0.5f, 0.5f)
                        // Rotates from the marker's current rotation to endbear along the shorter
                        // arc.
                        marker.rotation = computeRotation(v, startBearing, endbear)
                    } catch (e: Exception) {
                    }
                }
            })
            valueAnimator!!.start()

        }
    }

    private fun ensureMarkerOnBounds(toPosition: LatLng, type: String) {
        if (marker != null) {
            val cameraZoom = mMap!!.cameraPosition.zoom
            val bearing = mMap!!.cameraPosition.bearing
            val cameraPosition = CameraPosition.Builder().target(toPosition).zoom(cameraZoom).bearing(bearing).build()
        }
    }


    private fun initRecylerView() {

    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        if (BaseActivity.isDarkTheme(resources)) {
            mMap!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(this.activity, R.raw.map_style_dark))

        } else {
            mMap!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(this.activity, R.raw.map_style))

        }
        // Returns before enabling the my-location layer, which requires fine or coarse permission.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        mMap?.isMyLocationEnabled = true
        (mMap as GoogleMap).uiSettings?.isMyLocationButtonEnabled = false
        (mMap as GoogleMap).uiSettings?.isCompassEnabled = false

        lastLocation?.let {
            val coord = LatLng(lastLocation!!.latitude, lastLocation!!.longitude)

            val cameraPosition = CameraPosition.Builder()
                    .target(coord)
                    .zoom(16.5f)
                    .build()
            mMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }


    /**
     * Turns from start toward end the shorter way round, with both in degrees. With start 350 and
     * end 10, normalizeEnd is -340, normalizedEndAbs is 20, so it turns 20 degrees clockwise. At
     * fraction 0.5 the result is 360, which wraps to 0. The +360 before % keeps the value
     * non-negative for differences down to -360, because Kotlin's % keeps the sign of the
     * dividend.
     */
    private fun computeRotation(fraction: Float, start: Float, end: Float): Float {
        val normalizeEnd = end - start // rotate start to 0
        val normalizedEndAbs = (normalizeEnd + 360) % 360

        val direction = (if (normalizedEndAbs > 180) -1 else 1).toFloat() // -1 = anticlockwise, 1 = clockwise
        val rotation: Float
        rotation = if (direction > 0) {
            normalizedEndAbs
        } else {
            normalizedEndAbs - 360
        }

        val result = fraction * rotation + start
        return (result + 360) % 360
    }

    @OnClick(R.id.btn_go_to_work)
    fun gotoworkAddress() {

    }

    override fun onFailure(JsonResponse: JsonResponse?, requestCode: String?) {

    }

    override fun permissionDenied(requestCodeForCallbackIdentificationCode: Int, requestCodeForCallbackIdentificationCodeSubDivision: Int) {

    }

}
