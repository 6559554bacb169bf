/*
 * Keeps the provider app's Firebase Realtime Database nodes in step with the current trip and
 * handles incoming push messages. The trip and user ids come from the injected SessionManager, and
 * every database path starts from the root named by R.string.real_time_db. Query and listener
 * handles sit in companion fields shared by all instances, so a listener attached through one
 * instance can be detached through another. Each attach method has a matching remove method; both
 * work on the same shared fields, and each remove expects its attach to have run first.
 */
package com.dorvatix.goferhandyprovider.common.database

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.firebase.geofire.GeoFire
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.sinch.android.rtc.SinchHelpers
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.JobDetailsModel
import com.dorvatix.goferhandyprovider.common.datamodel.firebase_keys.FirebaseDbKeys
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.voip.GoferSinchService

import javax.inject.Inject

import org.json.JSONObject

/**
 * Receives FCM messages as a FirebaseMessagingService and also serves as a helper for writing and
 * clearing trip data in the database.
 */
open class AddFirebaseDatabase : FirebaseMessagingService() {
    companion object {
        private val TAG = AddFirebaseDatabase::class.java.simpleName
        /**
         * Handle for the provider/userId/notification node, stored with firebaseDbPush so the pair
         * can be detached together.
         */
        private var pushNotifQuery: Query? = null
        private var firebaseDbPush: ValueEventListener? = null
        private var mFirebaseDatabase: DatabaseReference? = null
        private var geofire: GeoFire? = null
        private var query: Query? = null
        private var paymentChangeListener: ValueEventListener? = null
        fun getTAG(): String {
            return AddFirebaseDatabase.TAG
        }
    }
    private val TAG = AddFirebaseDatabase::class.java.simpleName
    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
     lateinit var dbHelper: Sqlite
    /**
     * Kept per instance, not in the companion, so switching it on in one instance does not affect
     * messages handled by another.
     */
    private var isChatOn = false


    init {
        AppController.getAppComponent().inject(this)
    }

    fun getTAG(): String {
        return TAG
    }

    fun isChatOn(): Boolean {
        return isChatOn
    }

    fun setChatOn(chatOn: Boolean) {
        isChatOn = chatOn
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        CommonMethods.DebuggableLogE(getTAG(), "From: " + remoteMessage.getFrom())

        // Sinch call payloads only start the calling service; every other message goes down the
        // data path.
        if (SinchHelpers.isSinchPushPayload(remoteMessage.data)) {
            initSinchService()
        } else {
            if (remoteMessage.data.isNotEmpty()) {
                try {
                    // The data map is turned into a string and parsed as JSON, and any parse or
                    // handling error is logged by the catch below and the message dropped.
                    val jsonObj = JSONObject(remoteMessage.data.toString())
                    // While chat is on, data messages are parsed but not passed to
                    // handleDataMessage.
                    if (!isChatOn)
                        commonMethods.handleDataMessage(jsonObj, applicationContext)

                    if (remoteMessage.notification != null)
                        CommonMethods.DebuggableLogE(
                            getTAG(),
                            "Notification Body: " + remoteMessage.notification?.body
                        )
                } catch (e: Exception) {
                    CommonMethods.DebuggableLogE(getTAG(), "Exception: " + e.message)
                }

            }
        }
    }

    fun removeNodesAfterCompletedTrip(context: Context) {
        try {
            mFirebaseDatabase = FirebaseDatabase.getInstance()
                .getReference(context.getString(R.string.real_time_db))
            var requestId: String? = sessionManager.tripId
            if (requestId != null) {
                // Deletes the trip's whole payment node, including the payment-type child that
                // initPaymentChangeListener watches.
                mFirebaseDatabase!!.child(FirebaseDbKeys.TRIP_PAYMENT_NODE).child(requestId)
                    .removeValue()
            }
            // query and paymentChangeListener are set together by
            // initPaymentChangeListener; if the listener is null, the !! throws and the catch
            // swallows it, leaving both fields unchanged.
            query?.removeEventListener(paymentChangeListener!!)
            // Also detaches the same listener from the root reference, and only then are both
            // shared fields cleared.
            mFirebaseDatabase!!.removeEventListener(paymentChangeListener!!)
            paymentChangeListener = null
            query = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeChatNodesAfterCompletedTrip(context: Context) {
        try {
            mFirebaseDatabase = FirebaseDatabase.getInstance()
                .getReference(context.getString(R.string.real_time_db))
            var sampleChatKey: String? = null
            var requestId: String? = sessionManager.tripId
            sampleChatKey = requestId

            // The chat node is keyed by the trip id; a null trip id makes the !! throw, which the
            // catch swallows, so nothing is deleted.
            mFirebaseDatabase!!.child(FirebaseDbKeys.chatFirebaseDatabaseName)
                .child(sampleChatKey!!).removeValue()


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun removeRequestTable() {
        // Requires initPaymentChangeListener to have run first: if either shared field is null,
        // the !! throws NullPointerException, and nothing here catches it.
        query!!.removeEventListener(paymentChangeListener!!)

    }

    fun removeDriverFromGeofire(context: Context) {
        mFirebaseDatabase = FirebaseDatabase.getInstance()
            .getReference(context.resources.getString(R.string.real_time_db))
            .child(FirebaseDbKeys.GEOFIRE)
        geofire = GeoFire(mFirebaseDatabase)
        // Deletes this provider's entry under the GEOFIRE node, keyed by user id, so geo queries
        // on that node no longer return it.
        geofire!!.removeLocation(sessionManager.userId)
    }


    fun initPaymentChangeListener(context: Context) {
        mFirebaseDatabase = FirebaseDatabase.getInstance()
            .getReference(context.getString(R.string.real_time_db))
        // Needs a non-null trip id. Each call replaces the stored query and listener pair, so only
        // the latest listener can be detached through the shared fields.
        query =
            mFirebaseDatabase!!.child(FirebaseDbKeys.TRIP_PAYMENT_NODE).child(sessionManager.tripId!!)
                .child(FirebaseDbKeys.TRIP_PAYMENT_NODE_REFRESH_PAYMENT_TYPE_KEY)
        // The listener only logs; it keeps no data from the snapshot.
        paymentChangeListener = query!!.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                CommonMethods.DebuggableLogE(getTAG(), "Database Updated Successfully")
            }

            override fun onCancelled(databaseError: DatabaseError) {
                CommonMethods.DebuggableLogE(getTAG(), "Failed to read user", databaseError.toException())

            }
        })
    }

    fun removeFirebasePushListener(context: Context) {
        try {
            mFirebaseDatabase = FirebaseDatabase.getInstance()
                .getReference(context.getString(R.string.real_time_db))
            pushNotifQuery = mFirebaseDatabase!!.child(FirebaseDbKeys.provider)
                .child(sessionManager.userId!!).child(FirebaseDbKeys.notification)
            if (firebaseDbPush != null && pushNotifQuery != null)
                pushNotifQuery!!.removeEventListener(firebaseDbPush!!)
            if (firebaseDbPush != null && mFirebaseDatabase != null)
                mFirebaseDatabase!!.removeEventListener(firebaseDbPush!!)
            pushNotifQuery = null
            firebaseDbPush = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun firebasePushLisener(context: Context) {
        // Clears any earlier listener first, so the shared fields hold at most one notification
        // listener.
        removeFirebasePushListener(context)
        mFirebaseDatabase = FirebaseDatabase.getInstance()
            .getReference(context.resources.getString(R.string.real_time_db))
        pushNotifQuery = mFirebaseDatabase!!.child(FirebaseDbKeys.provider).child(sessionManager.userId!!)
            .child(FirebaseDbKeys.notification)
        firebaseDbPush = pushNotifQuery!!.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.key.equals(FirebaseDbKeys.notification, ignoreCase = false)) {
                    val notification = dataSnapshot.getValue(String::class.java)
                    CommonMethods.DebuggableLogE(getTAG(), "DATA PUSH: " + notification)
                    // Trace: a JSON string written to the node is handled and the provider node is
                    // then deleted. The delete fires onDataChange again with a null value, which
                    // the empty check skips, so each notification is handled once.
                    if (!TextUtils.isEmpty(notification)) {
                        val json = JSONObject(notification)
                        commonMethods.handleDataMessage(json, context)

                        mFirebaseDatabase = FirebaseDatabase.getInstance()
                            .getReference(context.getString(R.string.real_time_db))
                        // Deletes the whole provider/userId node, not just its notification child,
                        // so the next write counts as a new change.
                        mFirebaseDatabase!!.child(FirebaseDbKeys.provider)
                            .child(sessionManager.userId!!).removeValue()
                    }
                } else {
                    // Detaches this listener from the query and from the root reference.
                    pushNotifQuery!!.removeEventListener(this)
                    mFirebaseDatabase!!.removeEventListener(this)
                    mFirebaseDatabase!!.onDisconnect()
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                // Failed to read value
                CommonMethods.DebuggableLogE(getTAG(), "Failed to read user", databaseError.toException())

            }
        })
    }




    fun updateRequestTable(riderId: String, tripId: String, context: Context) {
        mFirebaseDatabase =
            FirebaseDatabase.getInstance().getReference(context.getString(R.string.real_time_db))
        var tripDetailRefference: DatabaseReference = mFirebaseDatabase!!.child(FirebaseDbKeys.TRIP_DETAIL_USER)
        // Stores the given tripId under TRIP_DETAIL_USER/riderId/<session trip id>; the session
        // trip id must not be null.
        tripDetailRefference.child(riderId).child(sessionManager.tripId!!).setValue(tripId)
        // Saves the rider's reference in the shared query field that removeRequestTable and
        // removeNodesAfterCompletedTrip detach from.
        query = mFirebaseDatabase!!.child(riderId) as Query

    }

    fun UpdatePolyLinePointsGofer(overviewpolylines: String, context: Context) {
        mFirebaseDatabase =
            FirebaseDatabase.getInstance().getReference(context.getString(R.string.real_time_db))
        var tripDetailRefference: DatabaseReference =
            mFirebaseDatabase!!.child(FirebaseDbKeys.TRIP_PAYMENT_NODE)
        // setValue replaces any earlier polyline, so the node always holds the latest string.
        tripDetailRefference.child(sessionManager.tripId!!)
            .child(FirebaseDbKeys.TRIPLIVEPOLYLINE).setValue(overviewpolylines)
    }

    fun UpdatePolyLinePointsHandy(overviewpolylines: String, context: Context) {
        mFirebaseDatabase =
            FirebaseDatabase.getInstance().getReference(context.getString(R.string.real_time_db))
        var tripDetailRefference: DatabaseReference =
            mFirebaseDatabase!!.child(FirebaseDbKeys.TRIP_PAYMENT_NODE)
        // Writes to the same TRIP_PAYMENT_NODE/tripId/TRIPLIVEPOLYLINE path as
        // UpdatePolyLinePointsGofer.
        tripDetailRefference.child(sessionManager.tripId!!)
            .child(FirebaseDbKeys.TRIPLIVEPOLYLINE).setValue(overviewpolylines)
    }

fun UpdateUserdetailsDelivery(deliveryDetailsModel: JobDetailsModel, context: Context) {
    // An empty user list writes nothing; a null list makes the !! throw, and this method does not
    // catch it.
    if (deliveryDetailsModel.users!!.size > 0) {

    mFirebaseDatabase =
        FirebaseDatabase.getInstance().getReference(context.getString(R.string.real_time_db))
    val deliveryDetailRef: DatabaseReference =
        mFirebaseDatabase!!.child(FirebaseDbKeys.TRIP_DETAIL_USER)
    // The node is keyed by the first user's job_id, and the whole model is written there through
    // the Firebase object mapping.
    deliveryDetailRef.child(deliveryDetailsModel.users!![0].job_id.toString()).child(FirebaseDbKeys.TRIP_DETAIL_NOTIFICATION)
        .setValue(deliveryDetailsModel)
    }

}

    private fun initSinchService() {
        var sinchAccessToken = sessionManager.accessToken
        // The calling service starts only when a non-empty access token is stored.
        if (sinchAccessToken != null && sinchAccessToken.isNotEmpty()) {
            println("Tracking Firebase GoferSinch")
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O on, a service started this way must call startForeground soon
                // after it starts, or the system stops the app.
                ContextCompat.startForegroundService(
                    this,
                    Intent(this, GoferSinchService::class.java)
                )
            } else {
                startService(
                    Intent(
                        this,
                        GoferSinchService::class.java
                    )
                )
            })
        }
    }

    fun updateEtaToFirebase(eta: String, context: Context) {
        mFirebaseDatabase =
            FirebaseDatabase.getInstance().getReference(context.resources.getString(R.string.real_time_db))
        val deliveryDetailRef: DatabaseReference =
            mFirebaseDatabase!!.child(FirebaseDbKeys.TRIP_PAYMENT_NODE)
        // The ETA is stored per trip under the provider child, so each new value replaces the last
        // one.
        deliveryDetailRef.child(sessionManager.tripId!!.toString())
            .child(FirebaseDbKeys.provider).child(FirebaseDbKeys.TRIPETA)
            .setValue(eta)
    }
}
