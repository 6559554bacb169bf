/*
 * Shows an incoming job request over the lock screen and lets the provider accept it or decline it
 * before a countdown runs out. onCreate reads the request from the push JSON kept in
 * SessionManager and fills the labels and the pickup/drop timeline. It then either starts the
 * circular timer, wave animation and per-tick sound, or shows an expiry alert. onMapReady later
 * drops a pickup marker from the lat/lng that onCreate stored. Accepting posts acceptRequest
 * through RequestCallback, which calls back into onSuccess or onFailure. On success, rider and
 * trip data are written to SessionManager and GoferRequestAcceptActivity is opened; onDestroy
 * releases the receiver, wake lock, keyguard lock, timer and player.
 */
package com.dorvatix.goferhandyprovider.gofer.views

import android.app.ActivityOptions
import android.app.KeyguardManager
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.database.AddFirebaseDatabase
import com.dorvatix.goferhandyprovider.common.datamodel.JobDetailsModel
import com.dorvatix.goferhandyprovider.common.helper.CircularMusicProgressBar
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.helper.WaveDrawable
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.model.JsonResponse
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.pushnotification.Config
import com.dorvatix.goferhandyprovider.common.pushnotification.NotificationUtils
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.ui.HandyMainActivity
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.RequestCallback
import com.dorvatix.goferhandyprovider.common.util.RoundedLayout
import com.dorvatix.goferhandyprovider.gofer.adapter.GoferLocationTimeLineView

import io.github.krtkush.lineartimer.LinearTimer
import io.github.krtkush.lineartimer.LinearTimerView

import java.net.URL
import java.util.ArrayList
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.properties.Delegates


import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as listener for the countdown (ticks, completion, reset), for accept results routed through
 * RequestCallback, and for the map becoming ready.
 */
class GoferRequestReceiveActivity : BaseActivity(), LinearTimer.TimerListener, ServiceListener, OnMapReadyCallback {
    private val rv_location by lazy { findViewById<RecyclerView>(R.id.rv_location) }

    @Inject
    lateinit var gson: Gson
    /**
     * is_pool and seat_count come from the ride_request object and decide whether the seat-count
     * label is shown.
     */
    var is_pool : Boolean = false
    lateinit var seat_count : String
    /**
     * Raw push payload copied from sessionManager.pushJson in onCreate; animationComplete clears
     * the session copy.
     */
    var JSON_DATA = ""
    /**
     * lat and lng stay strings here and are only parsed to Double in onMapReady.
     */
    lateinit var lng: String
    lateinit var lat: String
    /**
     * Must be an integer string, because onCreate calls toInt on it to choose between singular and
     * plural wording.
     */
    lateinit var min: String
    /**
     * Request id sent to acceptRequest in acceptDriver.
     */
    lateinit var req_id: String
    lateinit var pickup_address: String
    lateinit var durationFormated: String
    var dropAddress = ""
    /**
     * End time read as a string and parsed with Long.valueOf; it feeds both the duration
     * calculation and the checkTimings expiry test.
     */
    lateinit var endtime: String
    /**
     * Guard that lets animationComplete navigate home only once; circularProgressfunction resets
     * it to 1.
     */
    var count = 1
    /**
     * Remaining time in milliseconds; it is the timer length, the base for each tick's countdown
     * text and the delay of the closing handler.
     */
    private var duration: Long = 0
    @BindView(R.id.album_art)
    lateinit var progressBar: CircularMusicProgressBar
    lateinit var pd: ProgressDialog
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var apiService: ApiService
    /**
     * Refreshed in onCreate and again on every accept.
     */
    protected var isInternetAvailable: Boolean = false
    @Inject
    lateinit var commonMethods : CommonMethods
    @Inject
    lateinit var customDialog : CustomDialog
    /**
     * Replaced with a new player on every timer tick, so it only references the most recent one.
     */
    lateinit var mPlayer: MediaPlayer
    /**
     * Only initialized once onSuccess parses a response; onFailure checks isInitialized before
     * reading its message.
     */
    internal lateinit var tripDetailsModel : JobDetailsModel
    /**
     * Created in onCreate and reused for messages; onSuccess replaces it with a fresh dialog
     * before showing a failure.
     */
    lateinit var dialog: AlertDialog
    /**
     * Stays null unless the request has not expired, because only circularProgressfunction builds
     * it.
     */
    private var linearTimer: LinearTimer? = null
    private val addFirebaseDatabase = AddFirebaseDatabase()
    /**
     * Kept so onDestroy can release the wake lock and re-enable the keyguard that
     * animationComplete took.
     */
    private var heldWakeLock: PowerManager.WakeLock? = null
    private var disabledKeyguardLock: KeyguardManager.KeyguardLock? = null

    @BindView(R.id.linearTimer)
    lateinit var linearTimerView: LinearTimerView
    @BindView(R.id.map_snap)
    lateinit var map_snap: ImageView
    @BindView(R.id.req_min)
    lateinit var req_min: TextView
    @BindView(R.id.request_receive_dialog_layout)
    lateinit var rltAnim: RelativeLayout
    @BindView(R.id.tv_decline)
    lateinit var tvDecline: TextView
    @BindView(R.id.tv_seat_count)
    lateinit var tvSeatCount: TextView
    @BindView(R.id.tvcountdowntimer)
    lateinit var tvcountdowntimer: TextView

    /**
     * Parses strResponse into tripDetailsModel; a status_code of "1" goes to the accept flow, and
     * anything else shows the server message, closes the spinner and returns to HandyMainActivity.
     */
    override fun onSuccess(jsonResp: JsonResponse?, data: String?) {
        tripDetailsModel = gson.fromJson(jsonResp!!.strResponse, JobDetailsModel::class.java)
        if(tripDetailsModel.status_code.equals("1"))
        {
            onSuccessAccept()
        }
        else
        {
            dialog = commonMethods.getAlertDialog(this)
            commonMethods.showMessage(this, dialog!!, tripDetailsModel.status_message!!)
            pd.dismiss()
            startActivity(Intent(applicationContext, HandyMainActivity::class.java))
            finish()
        }
    }

    override fun onFailure(jsonResp: JsonResponse?, data: String?) {
        // Falls back to the no-internet text when no response has populated tripDetailsModel yet;
        // otherwise it repeats the last status message.
        val message = if (::tripDetailsModel.isInitialized) tripDetailsModel.status_message!! else resources.getString(R.string.no_internet_connection)
        commonMethods.showMessage(this, dialog!!, message)
        pd!!.dismiss()
    }

    /**
     * After the delayed handler sets timingCompleted, a tap only closes the screen instead of
     * sending an acceptance.
     */
    @OnClick(R.id.img_accept)
    fun imageclick() {
        if (!timingCompleted) {
            accept()
        } else {
            finish()
        }
    }

    /**
     * Set to true only by the delayed handler posted in circularProgressfunction.
     */
    private var timingCompleted: Boolean = false
    @OnClick(R.id.tv_decline)
    fun decline() {

        // The three stops share one try, so an exception from an earlier call skips the later
        // ones, while moveToNext still runs.
        try {
            linearTimer!!.pauseTimer()
            waveDrawable.stopAnimation()
            mPlayer!!.release()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        moveToNext()
    }

    /**
     * Stops the timer, wave and sound, then shows a non-cancelable spinner tinted with bgPrimary
     * before deciding whether to post the acceptance.
     */
    fun accept() {
        try {
            linearTimer!!.pauseTimer()

        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        waveDrawable.stopAnimation()
        if (::mPlayer.isInitialized) mPlayer.release()
        pd = ProgressDialog(this)
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        pd.setMessage(resources.getString(R.string.accepting_pickup))
        pd.setCancelable(false)
        // A throwaway ProgressBar supplies the default indeterminate drawable, and mutate keeps
        // the tint from reaching other users of that drawable's shared state.
        val progressBar = ProgressBar(this)
        val drawable = progressBar.indeterminateDrawable.mutate()
        drawable.setColorFilter(
                commonMethods.dynamicTextColor(this, R.attr.bgPrimary),
                PorterDuff.Mode.SRC_IN
        )
        pd.setIndeterminateDrawable(drawable)
        pd.show()

        // The online state is read again on each accept; without a connection the spinner stays up
        // and only a message is shown.
        isInternetAvailable = commonMethods.isOnline(this)
        if (isInternetAvailable) {
            acceptDriver()
        } else {
            commonMethods.showMessage(this, dialog!!, resources.getString(R.string.no_internet_connection))
        }
    }

    /**
     * Sends the session type, req_id, the fixed job kind "Trip", the access token and the device
     * time zone id (for example "Europe/London"); RequestCallback passes the reply to onSuccess or
     * onFailure.
     */
    private fun acceptDriver() {
        val type = sessionManager.type
        val req_id = this.req_id
        val access_token: String = sessionManager.accessToken!!
        val tz = TimeZone.getDefault()
        val time_zone = tz.id
        val call = apiService.acceptRequest(type!!, req_id, "Trip", access_token, time_zone)
        call.enqueue(RequestCallback(this))

    }


    private var mRegistrationBroadcastReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.gofer_request_receive_layout)
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        // Binding and injection must come before the bound views, such as tvcountdowntimer and rl,
        // or commonMethods are used below.
        ButterKnife.bind(this)
        AppController.getAppComponent().inject(this)
        rl = findViewById(R.id.maplayout)
        dialog = commonMethods.getAlertDialog(this)
        val pm = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        )
        // turn the screen on and keep it on while the request is shown
        window.addFlags(
            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        // Formats duration as mm:ss, but duration is still 0 at this point because it is parsed
        // further down, so the label reads "00:00" until the first tick.
        val value = String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(duration),
            TimeUnit.MILLISECONDS.toSeconds(duration) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toHours(duration))
        )
        durationFormated = value
        tvcountdowntimer.setText(durationFormated)
        // The map loads asynchronously, and onMapReady then depends on lat and lng being assigned
        // later in this method.
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        this.isInternetAvailable = commonMethods.isOnline(this)

        // Resets the ride-request flag and clears posted notifications now that the request is on
        // screen.
        CommonKeys.isRideRequest = false
        NotificationUtils.clearNotifications(this)


        circulatLayoutFile()

        req_min = findViewById<View>(R.id.req_min) as TextView
        // pushJson must be present; the !! throws if the session holds null.
        JSON_DATA = sessionManager.pushJson!!
        try {
            val jsonRootObject = JSONObject(JSON_DATA)
            // The request fields are only read when custom contains ride_request, yet the timeline
            // and coordinates below read ride_request regardless.
            if (jsonRootObject.getJSONObject("custom").has("ride_request")) {
                min = jsonRootObject.getJSONObject("custom").getJSONObject("ride_request").getString("min_time")
                req_id = jsonRootObject.getJSONObject("custom").getJSONObject("ride_request").getString("request_id")
                pickup_address = jsonRootObject.getJSONObject("custom").getJSONObject("ride_request").getString("pickup_location")
                seat_count = jsonRootObject.getJSONObject("custom").getJSONObject("ride_request").getString("seat_count")
                is_pool = jsonRootObject.getJSONObject("custom").getJSONObject("ride_request").getBoolean("is_pool")
                endtime = jsonRootObject.getJSONObject("custom").getString("end_time")
                // Remaining milliseconds from now until endtime, as computed by
                // commonMethods.difference.
                duration = commonMethods.difference(commonMethods.currentTimeIntoLong, java.lang.Long.valueOf(endtime))

                // Decline is visible in both branches; pool requests also show a seat label whose
                // plural suffix is used only when seat_count is exactly "2".
                if(is_pool) {
                    tvDecline.visibility = View.VISIBLE
                    if(seat_count == "2") {
                        tvSeatCount.text = getString(R.string.pool_request) + "(" + seat_count + getString(R.string.persons_braces)
                    }else{
                        tvSeatCount.text = getString(R.string.pool_request) + "(" + seat_count + getString(R.string.person_braces)
                    }
                    tvSeatCount.visibility = View.VISIBLE
                }else{
                    tvDecline.visibility = View.VISIBLE
                    tvSeatCount.visibility = View.GONE
                }
                // For example, "1" or "0" gets the singular word and "3" gets the plural.
                if (min.toInt() > 1) {
                    req_min.setText(min + " " + resources.getString(R.string.minutes))
                } else {
                    req_min.setText(min + " " + resources.getString(R.string.minute))
                }
            }
            // The timeline adapter receives pickup first, then drop, and that order sets the order
            // of the rows.
            val values = ArrayList<String>()
            values.add(pickup_address)
            values.add(jsonRootObject.getJSONObject("custom").getJSONObject("ride_request").getString("drop_location"))
            val adapter = GoferLocationTimeLineView(this, values)
            rv_location!!.adapter = adapter as RecyclerView.Adapter<GoferLocationTimeLineView.ViewHolder>

            lat = jsonRootObject.getJSONObject("custom").getJSONObject("ride_request").getString("pickup_latitude")
            lng = jsonRootObject.getJSONObject("custom").getJSONObject("ride_request").getString("pickup_longitude")
            val latlang = "$lat,$lng"
            val marker_url = getString(R.string.imageUrl)
            // The countdown starts only when checkTimings accepts the current time against the end
            // time; otherwise the expiry dialog takes over and no timer is created.
            if (commonMethods.checkTimings(commonMethods.getCurrentTime(), commonMethods.getTimeFromLong(endtime.toLong()))) {
                circularProgressfunction()
                progressBar.setValue(100f)
            } else {
                expireAlert()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }


        // Closes the screen when a local CANCEL_NOTIFICATION broadcast arrives; onDestroy
        // unregisters it.
        mRegistrationBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {

                // checking for type intent filter
                if (intent.action == Config.CANCEL_NOTIFICATION) {
                    finish()
                }
            }
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(
                mRegistrationBroadcastReceiver!!,
                IntentFilter(Config.CANCEL_NOTIFICATION)
        )

    }

    /**
     * The dialog is non-cancelable, so the only way out is OK, which returns to HandyMainActivity
     * through moveToNext.
     */
    private fun expireAlert() {

        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setMessage(resources.getString(R.string.request_expire))
        alertDialog.setCancelable(false)
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                resources.getString(R.string.ok)) { dialog, which ->
            dialog.dismiss()
            moveToNext()
        }

        alertDialog.show()

    }

    /**
     * Sizes the circle at a third and a half of the shorter screen side; for example, 1080 px /
     * 3.5 gives 308 px, which at density 2.75 becomes 112 dp.
     */
    private fun circularProgressfunction() {
        val display = windowManager.defaultDisplay
        val width = display.width
        val height = display.height
        var radius = Math.min(width.toDouble(), height.toDouble()).toInt()
        radius = (radius / 3.5).toInt()
        print("radius: $radius")
        val dpRadius = (radius / resources.displayMetrics.density).toInt()
        print("Height: $height Width: $width")
        val waveColor = commonMethods.dynamicTextColor(this@GoferRequestReceiveActivity, R.attr.bgPrimary)
        // The wave takes the themed bgPrimary color and the full screen width.
        waveDrawable = WaveDrawable(waveColor, width)

        // A one-shot pre-draw listener removes itself first, then makes the map layout 40 px
        // larger than the measured timer view in both width and height.
        linearTimerView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                linearTimerView.viewTreeObserver.removeOnPreDrawListener(this)

                val finalHeight = linearTimerView.measuredHeight
                val finalWidth = linearTimerView.measuredWidth
                print("Height: $finalHeight Width: $finalWidth")
                rl.layoutParams.height = finalHeight + 40
                rl.layoutParams.width = finalWidth + 40
                rl.requestLayout()

                return true
            }
        })

        print("radius: $dpRadius")
        linearTimerView.setCircleRadiusInDp(dpRadius)
        count = 1


        // The timer runs for duration and sweeps from 0 to 360 degrees, with this activity
        // receiving its ticks and completion.
        linearTimer = LinearTimer.Builder()
                .linearTimerView(linearTimerView)
                .duration(duration)
                .timerListener(this)
                .progressDirection(1)
                .preFillAngle(0f)
                .endingAngle(360)
                .getCountUpdate(2, 1000)
                .build()

        rltAnim.background = waveDrawable
        val _Interpolator = LinearInterpolator()
        waveDrawable.setWaveInterpolator(_Interpolator)
        waveDrawable.startAnimation()
        try {
            linearTimerView.clearAnimation()

            linearTimerView.animate()
            linearTimerView.animation = null
            linearTimer!!.startTimer()
            linearTimerView.visibility = View.VISIBLE

        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        // Posted with the same delay as the timer length; it marks timingCompleted, pauses the
        // timer and closes the screen even if no button was pressed.
        Handler().postDelayed({
            try {
                timingCompleted = true
                println("Handler called ")
                linearTimer!!.pauseTimer()
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, duration)

    }

    /**
     * Runs when the timer finishes. It wakes the device with a wake lock held for at most 10 * 60
     * * 1000 = 600000 ms and disables the keyguard, storing both so onDestroy can undo them.
     */
    override fun animationComplete() {

        val pm = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wakeLock = pm.newWakeLock(
            PowerManager.ACQUIRE_CAUSES_WAKEUP or 0x00000080, "TAG"
        )
        wakeLock.acquire((10 * 60 * 1000).toLong())
        heldWakeLock = wakeLock
        val keyguardManager =
            applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val keyguardLock = keyguardManager.newKeyguardLock("TAG")
        keyguardLock.disableKeyguard()
        disabledKeyguardLock = keyguardLock
        waveDrawable.stopAnimation()

        // Clearing pushJson stops the same payload from being shown again; the count check keeps
        // this navigation from happening twice.
        if (count == 1) {
            count++

            sessionManager.pushJson = ""
            val intent_home = Intent(applicationContext, HandyMainActivity::class.java)
            startActivity(intent_home)
            finish()
        }

    }

    @BindView(R.id.maplayout)
    lateinit var rl: RoundedLayout
    /**
     * Keeps the map container rectangular and without a border.
     */
    private fun circulatLayoutFile() {
        rl.isShapeCircle = false
        rl.showBorder(false)
        rl.borderWidth = 0
    }

    @Override
    override fun onTimerReset() {
    }

    /**
     * Reading this before the first tick throws, because Delegates.notNull has no initial value.
     */
    var timer by Delegates.notNull<Long>()
    @Override
    override fun timerTick(tickUpdateInMillis: Long) {
        CommonMethods.DebuggableLogI("Time left", tickUpdateInMillis.toString())
        timer = duration.minus(tickUpdateInMillis)
        val value = String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(timer),
            TimeUnit.MILLISECONDS.toSeconds(timer) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timer))
        )
        CommonMethods.DebuggableLogI("timer", value.toString())
        tvcountdowntimer.setText(value)
        // Each tick creates and starts a new player, and each one releases itself when its sound
        // ends.
        mPlayer = MediaPlayer.create(this, R.raw.gofer)
        mPlayer!!.start()
        mPlayer!!.setOnCompletionListener { mp -> mp.release() }
    }


    /**
     * Returns to HandyMainActivity with CLEAR_TOP and fade animations, then closes this screen.
     */
    private fun moveToNext() {

        val intent = Intent(this, HandyMainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val compat = ActivityOptions.makeCustomAnimation(
            applicationContext, R.anim.cb_fade_in,
            R.anim.cb_face_out
        ).toBundle()
        startActivity(intent, compat)
        finish()

    }

    /**
     * Left empty so the back key cannot dismiss the request.
     */
    override fun onBackPressed() {

    }

    lateinit var waveDrawable: WaveDrawable
    lateinit var staticMapURL: String

    /**
     * Uses only the first entry of users. It records the request in Firebase, stores rider and
     * trip fields in the session, enables chat and opens the accept screen with the model and
     * status as extras.
     */
    fun onSuccessAccept() {

        pd.dismiss()
        addFirebaseDatabase.updateRequestTable(tripDetailsModel.users[0].id!!.toString(), tripDetailsModel.users[0].job_id.toString(), this)
        sessionManager!!.riderName = tripDetailsModel!!.users[0].name
        sessionManager.riderId = tripDetailsModel.users[0].id!!.toString()
        sessionManager!!.riderRating = tripDetailsModel!!.users[0].rating.toString()
        sessionManager.riderProfilePic = tripDetailsModel!!.users[0].image
        sessionManager.bookingType = tripDetailsModel!!.users[0].booking_type
        sessionManager.tripId = tripDetailsModel!!.users[0].job_id!!.toString()
        sessionManager.subTripStatus = resources.getString(R.string.confirm_arrived)
        // tripStatus is a fixed string, while subTripStatus above comes from resources.
        sessionManager.tripStatus = "Slide to Arrived"
        sessionManager!!.trip = true
        sessionManager.setDriverAndRiderAbleToChat(true)
        CommonMethods.startFirebaseChatListenerService(this)
        val intent = Intent(applicationContext, GoferRequestAcceptActivity::class.java)
        intent.putExtra("riderDetails", tripDetailsModel)
        intent.putExtra("tripstatus", resources.getString(R.string.confirm_arrived))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    lateinit var mapFragment: SupportMapFragment
    lateinit var mMap: GoogleMap

    /**
     * Chooses the dark or light map style to match the current theme.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        if(isDarkTheme(resources))
        {
            mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_dark))
        }
        else
        {
            mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style))
        }
        val marker_url = getString(R.string.imageUrl) + "man_marker.png"
        val image: URL
        image = URL(marker_url)

        // lat and lng are read in onCreate; the map callback relies on them being set by then.
        val fromLat: Double? = lat.toDouble()
        val fromLong: Double? = lng.toDouble()

        // A single pickup marker drawn with the bundled man_marker drawable.
        val sourceLatLng = LatLng(fromLat!!, fromLong!!)
        val mMarker = MarkerOptions()
        mMarker.position(sourceLatLng)

        mMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.man_marker))
        mMap.addMarker(mMarker)

        // The bounds hold one point. The camera area is half the screen width by half the screen
        // height, padded by 10% of that width; for example, on a 1080 px wide screen the area is
        // 540 px wide with 54 px padding.
        val builder = LatLngBounds.Builder()
        builder.include(mMarker.getPosition())

        val bounds = builder.build()

        val padding = resources.displayMetrics.widthPixels / 2
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding,
                resources.displayMetrics.heightPixels / 2,
                (padding * 0.10).toInt()
        )

        // Caps the zoom that fitting a single-point bound would otherwise reach.
        mMap.setMaxZoomPreference(15f)
        mMap.moveCamera(cu)

        // All gestures are turned off, so the map acts as a fixed preview.
        mMap.uiSettings.isScrollGesturesEnabled = false
        mMap.uiSettings.setAllGesturesEnabled(false)

    }

    /**
     * Each cleanup step is null-checked or wrapped in a try, so it also runs after the expiry
     * path, where the timer, wake lock and player were never created.
     */
    override fun onDestroy() {
        super.onDestroy()
        mRegistrationBroadcastReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        heldWakeLock?.let { if (it.isHeld) it.release() }
        disabledKeyguardLock?.reenableKeyguard()
        try {
            linearTimer?.pauseTimer()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {
            if (mPlayer != null) {
                mPlayer!!.release()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
