/*
 * Drives one accepted job from the driver's side. The swipe button's label holds the current step
 * (arrive, begin, end), and each swipe sends the matching request through GoferViewModel. Results
 * come back to onJobResponse or onEndTripState, which advance the label or open payment. The map
 * shows a car marker moved by PositionProvider fixes and a destination marker at the pickup, which
 * becomes the drop once the job begins. Routes are fetched on the IO dispatcher and drawn by
 * acceptedRequestDirectionUrl, and trip distance in metres plus Sqlite breadcrumbs are kept until
 * the end request sends them in kilometres.
 */
package com.dorvatix.goferhandyprovider.gofer.views

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.maps.android.SphericalUtil
import com.squareup.picasso.Picasso
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.database.AddFirebaseDatabase
import com.dorvatix.goferhandyprovider.common.database.Sqlite
import com.dorvatix.goferhandyprovider.common.datamodel.JobDetailsModel
import com.dorvatix.goferhandyprovider.common.firebaseChat.ActivityChat
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.helper.LatLngInterpolator
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.proswipebutton.ProSwipeButton
import com.dorvatix.goferhandyprovider.common.respository.ApiStateHandler
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.ui.payment.JobPaymentActivity
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialog
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonProgressViewModel
import com.dorvatix.goferhandyprovider.databinding.GoferActivityRequestAcceptBinding
import com.dorvatix.goferhandyprovider.gofer.viewmodel.GoferViewModel
import com.dorvatix.goferhandyprovider.google.datamodel.UserLocationModel
import com.dorvatix.goferhandyprovider.google.direction.DirectionModel
import com.dorvatix.goferhandyprovider.google.locationmanager.Position
import com.dorvatix.goferhandyprovider.google.locationmanager.PositionProvider
import com.dorvatix.goferhandyprovider.google.locationmanager.PositionProviderFactory
import com.dorvatix.goferhandyprovider.taxi.datamodel.Toll_reasons
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/**
 * Trip in progress: the map with the route to the pickup (before the job begins) or to the drop,
 * and the swipe button that moves the job through arrive, begin (with OTP when required) and end
 * (with an optional extra fee). Intent extras: "riderDetails" (JobDetailsModel), "isTripBegin",
 * "tripstatus" (the button label).
 */
class GoferRequestAcceptActivity : BaseActivity(), OnMapReadyCallback, ApiListeneres, PositionProvider.PositionListener {

    /**
     * Filled by AppController.appComponent.inject in onCreate, so none of the injected fields may
     * be read before that call.
     */
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var runtimePermissionDialog: RuntimePermissionDialog
    @Inject
    lateinit var commonMethods: CommonMethods
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var customDialog: CustomDialog

    lateinit var binding: GoferActivityRequestAcceptBinding
    /**
     * The swipe button's text is the job's state: onTripStatusSwipe and isBegun compare it against
     * string resources, so changing the label anywhere changes which request the next swipe sends.
     */
    val tripastatusbutton: ProSwipeButton
        get() = binding.tripastatusbutton
    lateinit var mContext: Context
    /**
     * Holds the location breadcrumbs for the current job; cleared when the job begins and again
     * after it ends.
     */
    lateinit var sqliteDB: Sqlite
    var viewModel: GoferViewModel? = null
    val handler = Handler(Looper.getMainLooper())
    /** Set by [DistanceTimerTask] once a minute; the next position fix then re-fetches the route. */
    var checkDirection = false
    /**
     * Created on the first moveCar call once the map is ready; later calls animate this marker
     * instead of adding another.
     */
    lateinit var carmarker: Marker
    lateinit var positionProvider: PositionProvider
    var directionModel: DirectionModel? = null
    /**
     * Points of the last drawn route; replaced on each route result and cleared when the job
     * begins.
     */
    var polylinepoints = ArrayList<LatLng>()
    /**
     * Timestamp in the same pattern calcSecondsDiff parses, used for every stored breadcrumb.
     */
    val dateTime: String
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

    private lateinit var tripDetailsModel: JobDetailsModel
    private var mMap: GoogleMap? = null
    private var polyline: Polyline? = null
    private var destinationMarker: Marker? = null
    /**
     * Runs DistanceTimerTask; cancelled in onDestroy.
     */
    private val timer = Timer()
    /**
     * Main-dispatcher scope for route and distance work; SupervisorJob keeps one failing child
     * from cancelling the others, and onDestroy cancels the whole scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val addFirebaseDatabase by lazy { AddFirebaseDatabase() }
    /**
     * Cached after the first REQ_TOLL_REASON response so the fee sheet requests the list only
     * once.
     */
    private var tollReasons: Toll_reasons? = null
    /**
     * Shared dialog reused by every commonMethods.showMessage call on this screen.
     */
    private lateinit var dialog: AlertDialog

    private val pickupLatLng: LatLng
        get() = tripDetailsModel.users[0].run { LatLng(pickup_lat!!.toDouble(), pickup_lng!!.toDouble()) }
    private val dropLatLng: LatLng
        get() = tripDetailsModel.users[0].run { LatLng(drop_lat!!.toDouble(), drop_lng!!.toDouble()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.gofer_activity_request_accept)
        // Injection happens after the layout is set but before any injected field is used below.
        AppController.appComponent.inject(this)
        mContext = this
        sqliteDB = Sqlite(this)
        dialog = commonMethods.getAlertDialog(this)
        viewModel = ViewModelProviders.of(this).get(GoferViewModel::class.java).also {
            it.initAppController(this, this)
            it.apiListeneres = this
            // Job and toll-reason results go to onJobResponse; the end-trip request reports
            // through apiStateHandler instead. Both observers follow this activity's lifecycle.
            it.liveDataResponse.observe(this, Observer { response -> onJobResponse(response) })
            it.apiStateHandler.observe(this, Observer { state -> onEndTripState(state) })
        }
        binding.viewmodel = viewModel
        tripDetailsModel = intent.getSerializableExtra("riderDetails") as JobDetailsModel
        // Set before showRiderDetails, which reads the label through isBegun; with no extra the
        // job starts at the arrive step.
        tripastatusbutton.text = intent.getStringExtra("tripstatus") ?: getString(R.string.confirm_arrived)
        sessionManager.tripId = tripDetailsModel.users[0].job_id.toString()
        showRiderDetails()
        tripastatusbutton.setOnClickListener { onTripStatusSwipe() }
        binding.navigation.setOnClickListener {
            ViewModelProviders.of(this).get(CommonProgressViewModel::class.java).apply { initAppController() }
                .navigateViaGoogleMap(this, tripDetailsModel, tripastatusbutton)
        }
        binding.fabStartChats.setOnClickListener {
            startActivity(Intent(this, ActivityChat::class.java)
                .putExtra(CommonKeys.CHAT_USER_ID, tripDetailsModel.users[0].id.toString()))
        }
        binding.userDetailsLay.setOnClickListener {
            startActivity(Intent(this, GoferRiderProfilePage::class.java)
                .putExtra("riderDetails", tripDetailsModel).putExtra("currentRiderPosition", 0))
        }
        // Fixes arrive in onPositionUpdate; updates start in onResume and stop in onPause.
        positionProvider = PositionProviderFactory.create(this, this)
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        // First run after one minute, then every minute for as long as the activity lives.
        timer.schedule(DistanceTimerTask(this), 60000, 60000)
    }

    /**
     * Shows the first user's details. The address line is the drop once the job has begun and the
     * pickup before, and the cash panel appears only for payment_mode "cash" in any letter case.
     */
    private fun showRiderDetails() {
        val user = tripDetailsModel.users[0]
        binding.ridername.text = user.name
        binding.pickupAddress.text = if (isBegun()) user.drop else user.pickup
        binding.tvCount.text = tripDetailsModel.users.size.toString()
        binding.cashtripLay.visibility = if (user.payment_mode.equals("cash", true)) View.VISIBLE else View.GONE
        // A null or empty image leaves the layout's default picture.
        if (!user.image.isNullOrEmpty()) Picasso.get().load(user.image).into(binding.profileimg)
    }

    /**
     * True only while the label reads end_trip, which onJobResponse sets after a successful begin.
     */
    private fun isBegun() = tripastatusbutton.text.toString() == getString(R.string.end_trip)

    /**
     * Places the destination marker and the car, centres on the saved position, then refines the
     * car with the fused provider's last location and fetches the route in the background.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        destinationMarker = googleMap.addMarker(MarkerOptions().position(if (isBegun()) dropLatLng else pickupLatLng)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.man_marker)))
        // Zoom 15 centred on the session position, which is (0,0) when nothing parsable is saved.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(getLatLong(), 15f))
        moveCar(getLatLong())
        // The SecurityException is caught so a missing location permission leaves the car at the
        // session position instead of crashing.
        try {
            LocationServices.getFusedLocationProviderClient(this).lastLocation
                .addOnSuccessListener { location -> location?.let { moveCar(LatLng(it.latitude, it.longitude)) } }
                .addOnFailureListener(CurrentLocationFailureListener)
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        // The network route fetch runs on IO; any exception is printed and the map stays without a
        // route.
        scope.launch(Dispatchers.IO) {
            try {
                runAcceptedRequest(pickupLatLng, dropLatLng)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only warns; updates still start below whether or not GPS is on.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialog.Builder(this).setMessage(R.string.location_settings)
                .setPositiveButton(R.string.ok, GpsWarningPositiveListener)
                .setNegativeButton(R.string.cancel, GpsWarningNegativeListener).show()
        }
        positionProvider.startUpdates()
        // Restarts distance work each time the screen returns to the foreground.
        scope.launch(Dispatchers.IO) {
            try {
                distanceCalcCorout()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onPause() {
        positionProvider.stopUpdates()
        super.onPause()
    }

    override fun onDestroy() {
        // Stopping the timer and the scope here keeps route and distance callbacks from touching a
        // destroyed activity.
        timer.cancel()
        scope.cancel()
        super.onDestroy()
    }

    /** The driver's last known position from the session (updated by tracking and by this screen). */
    fun getLatLong(): LatLng = LatLng(
        (sessionManager.currentLatitude ?: sessionManager.latitude)?.toDoubleOrNull() ?: 0.0,
        (sessionManager.currentLongitude ?: sessionManager.longitude)?.toDoubleOrNull() ?: 0.0
    )

    /**
     * Each fix is saved to the session first, so getLatLong and the begin and end coordinates use
     * it, and then the car moves. When checkDirection is set, one route refresh starts from this
     * fix.
     */
    override fun onPositionUpdate(position: Position?) {
        position ?: return
        val latLng = LatLng(position.latitude, position.longitude)
        sessionManager.currentLatitude = latLng.latitude.toString()
        sessionManager.currentLongitude = latLng.longitude.toString()
        moveCar(latLng)
        if (checkDirection) {
            // Cleared before launching so fixes arriving during the fetch don't start more
            // refreshes.
            checkDirection = false
            scope.launch(Dispatchers.IO) {
                try {
                    runUpdateRoute(latLng, pickupLatLng, dropLatLng)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onPositionError(error: Throwable?) {
        error?.printStackTrace()
    }

    /**
     * Does nothing until the map is ready.
     */
    private fun moveCar(latLng: LatLng) {
        val map = mMap ?: return
        // The first call only adds the marker; if addMarker returns null the field stays unset and
        // the next fix tries again.
        if (!this::carmarker.isInitialized) {
            carmarker = map.addMarker(MarkerOptions().position(latLng).flat(true)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.car))) ?: return
            return
        }
        val start = carmarker.position
        // An identical fix skips the animation.
        if (start == latLng) return
        // One-second animation from the marker's spot to the fix, turning from its current
        // rotation toward the heading between the two points, e.g. a fix due east gives heading
        // 90.
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000)
        animator.addUpdateListener(AnimateMarkerListener(arrayOfNulls(1), LatLngInterpolator.LinearFixed(), start, latLng,
            carmarker, carmarker.rotation, SphericalUtil.computeHeading(start, latLng).toFloat()))
        animator.start()
    }

    /** Draws the route, shows the ETA and shares both with the customer through Firebase. */
    fun acceptedRequestDirectionUrl(duration: Int, distance: String?, stepPoints: MutableList<*>, overviewPolyline: String?,
                                    lineOptions: PolylineOptions?, points: ArrayList<LatLng>) {
        // An empty route keeps the previous polyline and ETA on screen.
        if (points.isEmpty()) return
        polylinepoints = points
        // The old line is removed first so only one route is drawn.
        polyline?.remove()
        polyline = lineOptions?.let { mMap?.addPolyline(it) }
        // Duration is shown as given, e.g. 12 becomes "12" followed by the mins string.
        binding.tvEta.text = "$duration ${getString(R.string.mins)}"
        // The encoded overview polyline is sent only when present; the ETA is always sent.
        if (!overviewPolyline.isNullOrEmpty()) addFirebaseDatabase.UpdatePolyLinePointsGofer(overviewPolyline, this)
        addFirebaseDatabase.updateEtaToFirebase(duration.toString(), this)
    }

    /**
     * Route refreshes share the accepted-route handling, so both replace the line and the ETA the
     * same way.
     */
    fun updateRouteDirectionUrl(duration: Int, distance: String?, stepPoints: MutableList<*>, overviewPolyline: String?,
                                lineOptions: PolylineOptions?, points: ArrayList<LatLng>) =
        acceptedRequestDirectionUrl(duration, distance, stepPoints, overviewPolyline, lineOptions, points)

    /** Adds the road distance (metres) driven while no breadcrumbs were stored to the trip distance. */
    fun updateDistanceAndPoints(distance: String?, points: ArrayList<LatLng>) {
        // A null or non-numeric distance changes nothing; e.g. "1200" added to a stored 3000 gives
        // 4200.
        val metres = distance?.toFloatOrNull() ?: return
        sessionManager.tripDistance = sessionManager.tripDistance + metres
        // Only the last point is stored as a breadcrumb, with the current timestamp.
        points.lastOrNull()?.let { sqliteDB.addUserLocation(UserLocationModel(it.latitude, it.longitude, dateTime)) }
    }

    fun distanceCalcUpdate() {
        // Launched on the main dispatcher and cancelled with the scope in onDestroy.
        scope.launch { runDistanceCalc() }
    }

    /** Seconds from [t2] to [t1] (both "yyyy-MM-dd HH:mm:ss"); 0 when either does not parse. */
    fun calcSecondsDiff(t1: String, t2: String): Long {
        // A fresh formatter each call avoids sharing a SimpleDateFormat, which is not thread-safe,
        // across dispatchers. E.g. t1 at 10:05:30 and t2 at 10:04:00 on the same day give 90, and
        // a t1 earlier than t2 gives a negative result.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return try {
            (format.parse(t1)!!.time - format.parse(t2)!!.time) / 1000
        } catch (e: Exception) {
            0
        }
    }

    /** Body of a GET, or null when the address can't be reached. */
    fun downloadUrl(url: String): String? = try {
        (URL(url).openConnection() as HttpURLConnection).run {
            // Both timeouts are 15 s. This is a blocking call, so it must run off the main thread.
            connectTimeout = 15000
            readTimeout = 15000
            // Reads the whole body as text; an HTTP error status makes inputStream throw, which
            // yields null.
            inputStream.bufferedReader().use { it.readText() }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * Base params for arrive and begin; the !! throws when the session has no access token.
     */
    private fun jobParams() = hashMapOf("token" to sessionManager.accessToken!!,
        "job_id" to tripDetailsModel.users[0].job_id.toString())

    /**
     * The label picks the request: arrive sends REQ_ARRIVE_NOW, begin asks for the OTP when
     * is_required_otp is "1", and end offers the fee sheet only when additionalFee is set. A label
     * matching none of the three does nothing.
     */
    private fun onTripStatusSwipe() {
        // An offline swipe only shows a message and leaves the label unchanged.
        if (!commonMethods.isOnline(this)) {
            commonMethods.showMessage(this, dialog, getString(R.string.no_internet_connection))
            return
        }
        val user = tripDetailsModel.users[0]
        when (tripastatusbutton.text.toString()) {
            getString(R.string.confirm_arrived) -> {
                commonMethods.showProgressDialog(this)
                viewModel?.apiRequest(Enums.REQ_ARRIVE_NOW, jobParams(), null)
            }
            getString(R.string.begin_trip) -> if (user.is_required_otp == "1") showOtpSheet() else beginTrip()
            getString(R.string.end_trip) -> if (tripDetailsModel.additionalFee) showTollFeeSheet() else endTrip("", "")
        }
    }

    private fun beginTrip() {
        commonMethods.showProgressDialog(this)
        val params = jobParams()
        // Begin coordinates come from the session, so they are the last fix received, or (0,0)
        // when none is saved.
        params["begin_latitude"] = getLatLong().latitude.toString()
        params["begin_longitude"] = getLatLong().longitude.toString()
        viewModel?.apiRequest(Enums.REQ_BEGIN_TRIP, params, null)
    }

    /**
     * Numeric entry is checked against the first user's otp; a match begins the job, and anything
     * else shows invalid_otp and leaves the step unchanged.
     */
    private fun showOtpSheet() {
        val input = EditText(this).apply { inputType = InputType.TYPE_CLASS_NUMBER }
        AlertDialog.Builder(this).setTitle(R.string.otp_verification).setView(input)
            .setPositiveButton(R.string.ok) { _, _ ->
                if (input.text.toString() == tripDetailsModel.users[0].otp) beginTrip()
                else commonMethods.showMessage(this, dialog, getString(R.string.invalid_otp))
            }
            .setOnDismissListener(OtpSheetDismissListener).show()
    }

    /**
     * Apply validates the amount and matches the typed description to a cached reason name,
     * ignoring case and surrounding spaces, e.g. " Toll " matches "toll"; no match sends an empty
     * reason id. Skip ends the job with no fee.
     */
    private fun showTollFeeSheet() {
        val sheet = BottomSheetDialog(this)
        sheet.setContentView(R.layout.toll_fee_bottom_sheet)
        val applyTollFare = sheet.findViewById<ConstraintLayout>(R.id.cl_apply_toll_fare)!!
        val tiplFeeAmount = sheet.findViewById<TextInputLayout>(R.id.tipl_fee_amount)!!
        val tiplFeeDescription = sheet.findViewById<TextInputLayout>(R.id.tipl_fee_description)!!
        val edtAmount = sheet.findViewById<EditText>(R.id.edt_fee_amount)!!
        val edtDescription = sheet.findViewById<EditText>(R.id.edt_fee_description)!!
        edtAmount.addTextChangedListener(TollFeeAmountWatcher(tiplFeeAmount))
        edtDescription.addTextChangedListener(TollFeeNoopWatcher())
        sheet.findViewById<Button>(R.id.btn_toll_continue)!!.setOnClickListener(TollFeeButtonClickListener(
            applyTollFare, sheet.findViewById(R.id.cl_enter_toll_fare)!!, tiplFeeAmount, tiplFeeDescription))
        sheet.findViewById<Button>(R.id.btn_toll_skip)!!.setOnClickListener { sheet.dismiss(); endTrip("", "") }
        sheet.findViewById<Button>(R.id.btn_toll_apply)!!.setOnClickListener {
            val amount = edtAmount.text.toString()
            // The amount must parse as a number, e.g. "12.5" passes, while "12,5" shows the error
            // and keeps the sheet open.
            if (amount.toFloatOrNull() == null) {
                tiplFeeAmount.error = getString(R.string.please_enter_amount)
                return@setOnClickListener
            }
            val reason = tollReasons?.extraFeeReason?.firstOrNull { it.name.equals(edtDescription.text.toString().trim(), true) }
            sheet.dismiss()
            endTrip(amount, reason?.id?.toString() ?: "")
        }
        sheet.show()
        // The reason list is requested after the sheet opens; until it arrives, every description
        // maps to no reason.
        if (tollReasons == null) viewModel?.apiRequest(Enums.REQ_TOLL_REASON, hashMapOf("token" to sessionManager.accessToken!!), null)
    }

    /**
     * Form body for the end request. total_km divides the metre count, e.g. 2500 m becomes "2.5",
     * and the coordinates come from the session's last fix.
     */
    private fun endTrip(fee: String, reasonId: String) {
        commonMethods.showProgressDialog(this)
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("token", sessionManager.accessToken!!)
            .addFormDataPart("job_id", tripDetailsModel.users[0].job_id.toString())
            .addFormDataPart("end_latitude", getLatLong().latitude.toString())
            .addFormDataPart("end_longitude", getLatLong().longitude.toString())
            .addFormDataPart("total_km", (sessionManager.tripDistance / 1000).toString())
            .addFormDataPart("toll_fee", fee)
            .addFormDataPart("toll_reason_id", reasonId)
            .build()
        // The result arrives through apiStateHandler in onEndTripState, not onJobResponse.
        viewModel?.endTrip(body, Enums.REQ_END_TRIP)
    }

    /**
     * Every job response hides the progress dialog first. Toll reasons are cached, and a
     * JobDetailsModel whose status_code is not "1" shows its message. Otherwise
     * viewModel.responseCode tells which request succeeded.
     */
    private fun onJobResponse(response: Any?) {
        commonMethods.hideProgressDialog()
        if (response is Toll_reasons) {
            tollReasons = response
            return
        }
        val model = response as? JobDetailsModel ?: return
        if (model.status_code != "1") {
            commonMethods.showMessage(this, dialog, model.status_message ?: "")
            return
        }
        when (viewModel?.responseCode) {
            // A successful arrive moves the label to begin_trip; the status string is saved as
            // given.
            Enums.REQ_ARRIVE_NOW -> setTripStatus(R.string.begin_trip, "Slide to Arrived")
            Enums.REQ_BEGIN_TRIP -> {
                // A successful begin resets the breadcrumbs and distance and seeds the start
                // point, so the end-trip total counts only driving after the begin.
                sqliteDB.DeleteUser()
                sessionManager.tripDistance = 0f
                sqliteDB.addUserLocation(UserLocationModel(getLatLong().latitude, getLatLong().longitude, dateTime))
                setTripStatus(R.string.end_trip, "Slide to Begin Job")
                binding.pickupAddress.text = tripDetailsModel.users[0].drop
                // The destination switches to the drop and the old pickup route is removed.
                destinationMarker?.position = dropLatLng
                polyline?.remove()
                polylinepoints.clear()
                // Forces a route fetch to the drop on the next position fix rather than waiting
                // for the timer.
                checkDirection = true
            }
        }
    }

    /**
     * Keeps the label and the session in step, with the same label also saved as subTripStatus.
     */
    private fun setTripStatus(label: Int, tripStatus: String) {
        tripastatusbutton.text = getString(label)
        sessionManager.subTripStatus = getString(label)
        sessionManager.tripStatus = tripStatus
    }

    /**
     * A successful end clears the breadcrumbs and trip status, opens payment with the first user's
     * invoice and closes this screen. A failed response or a network failure shows its message and
     * leaves the job at the end step.
     */
    private fun onEndTripState(state: ApiStateHandler?) {
        commonMethods.hideProgressDialog()
        when (state) {
            is ApiStateHandler.OnSuccess -> if (state.jsonResponse?.isSuccess == true) {
                sqliteDB.DeleteUser()
                sessionManager.tripStatus = ""
                startActivity(Intent(this, JobPaymentActivity::class.java)
                    .putExtra("invoiceModels", tripDetailsModel.users[0].invoice as Serializable?))
                finish()
            } else commonMethods.showMessage(this, dialog, state.jsonResponse?.statusMsg ?: "")
            is ApiStateHandler.OnFailure -> commonMethods.showMessage(this, dialog, state.errorMessage)
            else -> {}
        }
    }

    override fun onSuccessResponse(jsonResponse: androidx.lifecycle.LiveData<Any>, requestCode: Int) {}

    /**
     * Hides the progress shown before the request so the screen is usable again.
     */
    override fun onFailureResponse(errorResponse: String, requestCode: Int) {
        commonMethods.hideProgressDialog()
        commonMethods.showMessage(this, dialog, errorResponse)
    }

    companion object {
        /** Marker heading at [fraction] of the way from [start] to [end], turning the short way round. */
        fun computeRotation(fraction: Float, start: Float, end: Float): Float {
            // The difference is brought into 0..360, then into -180..180 for the short turn. E.g.
            // start 350 and end 10 give 20, and fraction 0.5 yields (10 + 350 + 360) % 360 = 0.
            val normalizedEnd = (end - start + 360) % 360
            val rotation = if (normalizedEnd > 180) normalizedEnd - 360 else normalizedEnd
            // Adding 360 keeps the value positive before the final modulo, e.g. start 10 and end
            // 350 give -20, and fraction 1 returns 350.
            return (fraction * rotation + start + 360) % 360
        }
    }
}
