/*
 * Sends the provider's location to the session store, Firebase trip nodes, a GeoFire index and the
 * backend update-location API. Construction injects the dependencies, opens a local SQLite helper
 * and resolves the Firebase root reference from a string resource, and every trip write goes under
 * that root. During a job, updateLocationChange adds each accepted step to the session's running
 * distance and then posts the session coordinates with a reverse-geocoded address. The posted
 * coordinates are read from the session, not from the Location argument, so
 * updateLocationInSession has to run first for the newest fix to be sent.
 */
package com.dorvatix.goferhandyprovider.google.locationmanager

import android.content.Context
import android.location.Geocoder
import android.location.Location

import androidx.lifecycle.MutableLiveData

import com.firebase.geofire.GeoFire
import com.firebase.geofire.GeoLocation
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.gofer.coroutinretrofit.ApiResponseHandler
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.database.Sqlite
import com.dorvatix.goferhandyprovider.common.datamodel.firebase_keys.FirebaseDbKeys
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.model.JsonResponse
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.util.RequestCallback
import com.dorvatix.goferhandyprovider.google.datamodel.UserLocationModel

import java.io.IOException
import java.text.DecimalFormat
import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

/**
 * Acts as its own ServiceListener for the update-location request, so API replies come back to the
 * empty callbacks at the end of the class.
 */
class UpdateLocations(context: Context) : ServiceListener {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var customDialog: CustomDialog

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var apiExceptionHandler: ApiExceptionHandler

    @Inject
    lateinit var commonMethods: CommonMethods

    var context: Context

    var live_data_response = MutableLiveData<JsonResponse>()
    var apiResponseHandler: ApiResponseHandler? = null
    var apiListeneres: ApiListeneres? = null
    /**
     * Root reference under the real_time_db resource name, set in init; the trip, pool and
     * live-tracking paths are all children of it.
     */
    private var mFirebaseDatabase: DatabaseReference? = null
    /**
     * Set on the first call to addLatLngChangeListener; updateLocationFireBase checks it so one
     * instance registers the live-tracking listener only once.
     */
    private var liveTrackingListener: ValueEventListener? = null

    private var sqliteDB: Sqlite

    lateinit var liveDataResponse: MutableLiveData<Any>

    /**
     * Injection runs first because the lateinit fields below throw if read before they are
     * assigned.
     */
    init {
        AppController.getAppComponent().inject(this)
        this.context = context
        sqliteDB = Sqlite(this.context)
        val mFirebaseInstance = FirebaseDatabase.getInstance()
        mFirebaseDatabase =
            mFirebaseInstance.getReference(context.getString(R.string.real_time_db))
    }

    /**
     * Writes both the current and the plain coordinate pairs; updateLocationChange and
     * updateLocation read the plain latitude and longitude.
     */
    fun updateLocationInSession(location: Location) {
        sessionManager.currentLatitude = location.latitude.toString()
        sessionManager.latitude = location.latitude.toString()

        sessionManager.currentLongitude = location.longitude.toString()
        sessionManager.longitude = location.longitude.toString()

    }

    /**
     * Writes lat and lng to TRIP_PAYMENT_NODE/tripId/provider, but only when the session is in a
     * trip with a non-null trip id; otherwise nothing is written.
     */
    fun updateLocationInFirebaseDB(
        location: Location,
        currentDistance: Double,
        context: Context
    ) {

        val driverLocation =
            DriverLocation(location.latitude, location.longitude)

        if (sessionManager.isTrip) {
            if (sessionManager.tripId != null) {
                if (mFirebaseDatabase != null) {
                    mFirebaseDatabase!!.child(FirebaseDbKeys.TRIP_PAYMENT_NODE)!!
                        .child(sessionManager.tripId!!)!!
                        .child(FirebaseDbKeys.provider)!!
                        .setValue(driverLocation)

                }

            }
        }
    }

    /**
     * Same write and same guards as updateLocationInFirebaseDB, with an identical body.
     */
    fun updateLocationInFirebaseDBGofer(
        location: Location,
        currentDistance: Double,
        context: Context
    ) {

        val driverLocation =
            DriverLocation(location.latitude, location.longitude)

        if (sessionManager.isTrip) {
            if (sessionManager.tripId != null) {
                if (mFirebaseDatabase != null) {
                    mFirebaseDatabase!!.child(FirebaseDbKeys.TRIP_PAYMENT_NODE)!!
                        .child(sessionManager.tripId!!)!!
                        .child(FirebaseDbKeys.provider)!!
                        .setValue(driverLocation)

                }

            }
        }
    }

    /**
     * Indexes an idle online provider in GeoFire under its user id, for example a currentDistance
     * of 12 writes nothing while 20 writes if every other check holds: driverInActive is 1, the
     * user id is non-empty, driverStatus is Online in any case and no trip is active.
     */
    fun updateDriverLocationInGeoFire(
        location: Location?,
        currentDistance: Double,
        context: Context
    ) {
        if (CommonKeys.driverInActive == 1 && location != null) {
            if (currentDistance > 15) {
                if (sessionManager.userId != null && !sessionManager.userId.equals(
                        "",
                        ignoreCase = true
                    )
                ) {

                    if (sessionManager.driverStatus.equals("Online", ignoreCase = true)) {

                        if (!sessionManager.isTrip) {

                            // Builds the same real_time_db/GEOFIRE path on each call; the
                            // completion callback only prints success or the error.
                            val firebaseDatabase = FirebaseDatabase.getInstance()
                            val ref = firebaseDatabase.reference.child(
                                context.getString(
                                    R.string.real_time_db
                                )
                            ).child(FirebaseDbKeys.GEOFIRE)
                            val geoFire = GeoFire(ref)
                            geoFire.setLocation(
                                sessionManager.userId,
                                GeoLocation(
                                    location.latitude, location.longitude
                                )
                            ) { key, error ->
                                if (error != null) {
                                    System.err.println("There was an error saving the location to GeoFire: $error")
                                } else {
                                    println("Location saved on server successfully!")
                                }
                            }


                        }
                    }
                }
            }
        }
    }

    fun updateLocationFireBase(lat: Double, lng: Double) {
        val driverLocation = DriverLocation(lat, lng)
        // poolIds must be non-null or this throws. For example "12, 15," splits to "12", "15" and
        // "", so locations go to trips 12 and 15 and the empty entry is skipped.
        val poolTripIdArray =
            sessionManager.poolIds!!.split(",").map { it.trim() }

        for (poolTripId in poolTripIdArray){
            if (poolTripId!="") mFirebaseDatabase!!.child(FirebaseDbKeys.TRIP_PAYMENT_NODE)
                .child(poolTripId).child(FirebaseDbKeys.provider)
                .setValue(driverLocation)
        }
        if (liveTrackingListener == null) {
            addLatLngChangeListener()
        }
    }

    /**
     * Listens on LIVE_TRACKING_NODE/tripId, so tripId must be non-null when this is called or the
     * !! throws.
     */
    private fun addLatLngChangeListener() {

        // Live tracking listener for the current trip
        val trip_node =
            mFirebaseDatabase!!.child(FirebaseDbKeys.LIVE_TRACKING_NODE)

        val query =  trip_node.child(sessionManager.tripId!!)
        liveTrackingListener = query.addValueEventListener(
            object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // The trip id is checked again on every change; while it is set, the snapshot
                    // is parsed and logged, and once it is cleared the listener detaches on the
                    // next change.
                    if(sessionManager.tripId!=null)
                    {
                        val driverLocation = dataSnapshot.getValue(
                            DriverLocation::class.java
                        )
                        if (driverLocation == null) {
                            // Driver location is null, error out
                            CommonMethods.DebuggableLogE(
                                "UpdateLocations",
                                "Driver LOCATION_AND_WRITEPERMISSION_ARRAY data is null!"
                            )
                            return
                        }
                        CommonMethods.DebuggableLogE(
                            "UpdateLocations", (("Driver" + " "
                                    + "LOCATION_AND_WRITEPERMISSION_ARRAY data is changed!"
                                    ) + driverLocation.lat + ", "
                                    + driverLocation.lng)
                        )
                    }
                    else{
                        // Removal from query undoes the addValueEventListener above; the root
                        // calls follow it.
                        query.removeEventListener(this)
                        mFirebaseDatabase!!.removeEventListener(this)
                        mFirebaseDatabase!!.onDisconnect()
                    }

                }

                // A cancelled read is only logged, and the listener stays registered.
                override fun onCancelled(error: DatabaseError) {
                    CommonMethods.DebuggableLogE(
                        "UpdateLocations",
                        "Failed to read user",
                        error.toException()
                    )
                }
            })
    }

    @Throws(IOException::class)
    fun updateLocationChange(
        currentLocation: Location,
        lastLocation: Location,
        distance: Double,
        maximumDistance: Double,
        context: Context
    ) {
        DecimalFormat("#.#######")
        var totalkm = 0.0

        val tripstatus = sessionManager.tripStatus

        // The status "Slide to Begin Job" marks a job in progress and forces driverStatus to
        // Online.
        if (tripstatus != null && tripstatus == "Slide to Begin Job") {
            sessionManager.driverStatus = "Online"
        }
        if (tripstatus != null && tripstatus == "Slide to Begin Job") {
            // Only steps shorter than maximumDistance are stored and added. For example,
            // tripDistance 1200 plus distance 40 with a maximum of 100 gives 1240 and totalkm
            // 1.24; a step of 150 is dropped, and 1.2 is reported.
            if (distance < maximumDistance) {

                sqliteDB.addUserLocation(
                        UserLocationModel(
                            sessionManager.latitude!!.toDouble(),
                            sessionManager.longitude!!.toDouble(),
                            ""
                        )
                    )
                // The sum is stored as a Float, so large totals lose some precision.
                sessionManager.tripDistance = (sessionManager.tripDistance + distance).toFloat()
            }
            // totalkm reports the accumulated distance kept in metres in sessionManager.tripDistance.
            totalkm = sessionManager.tripDistance / 1000.0
            updateLocation(totalkm)
        } else {
            // Outside a job the total is reported as 0, and updateLocation decides the status
            // fields.
            updateLocation(0.0)
        }
    }

    @Throws(IOException::class)
    private fun updateLocation(totalkm: Double) {

        val status = sessionManager.tripStatus
        val geocoder: Geocoder
        geocoder = Geocoder(context, Locale.getDefault())
        // Reverse geocoding runs on the calling thread and may throw the IOException declared
        // here.
        var addresses = geocoder.getFromLocation(
            sessionManager.latitude!!.toDouble(),
            sessionManager.longitude!!.toDouble(), 1
        )


        var address = ""
        // An empty or missing result leaves the address empty, and the update is still sent.
        address = addresses?.firstOrNull()?.getAddressLine(0) ?: ""



        // Each !! session value must be set or building the request throws before anything is
        // sent.
        val hashMap = HashMap<String, String>()
        hashMap.put("latitude", sessionManager.latitude!!)
        hashMap.put("longitude", sessionManager.longitude!!)
        hashMap.put("user_type", sessionManager.type!!)
        hashMap.put("address", address)
        hashMap.put("car_id", sessionManager.vehicle_id!!)
        hashMap["token"] = sessionManager.accessToken!!
        // During a job total_km goes out with six decimals, for example 1.24 becomes "1.240000".
        if (status != null && status == "Slide to Begin Job") {
            // Formatted with Locale.US, so every device sends ASCII digits and a decimal point.
            hashMap.put("total_km", String.format(Locale.US, "%.6f", totalkm))
            hashMap.put("status", "Job")
            hashMap.put("trip_id", sessionManager.tripId!!)
        } else if (status != null && status == "Slide to Arrived") {
            hashMap.put("total_km", "0")
            hashMap.put("trip_id", sessionManager.tripId!!)
            hashMap.put("status", "Job")
        } else {
            // Any other status sends the session driverStatus as it stands.
            hashMap.put("status", sessionManager.driverStatus!!)
        }



        // The request is queued asynchronously and tagged REQ_UPDATE_ONLINE; the RequestCallback
        // routes the result to onSuccess or onFailure below.
        val call = apiService.updateLocation(hashMap)
        val retrofitCall: RequestCallback = RequestCallback(Enums.REQ_UPDATE_ONLINE, this)
        call.enqueue(retrofitCall)

    }

    /**
     * Empty, so a successful reply has no effect here.
     */
    override fun onSuccess(jsonResp: JsonResponse, data: String) {

    }

    /**
     * Empty, so a failed update is not retried or reported.
     */
    override fun onFailure(jsonResp: JsonResponse, data: String) {

    }

}
