package com.dorvatix.goferhandyprovider.common.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import butterknife.BindView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.FilterAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapSubServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.ServicesAdapter
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.database.AddFirebaseDatabase
import com.dorvatix.goferhandyprovider.common.datamodel.CommonData
import com.dorvatix.goferhandyprovider.common.datamodel.JobDetailsModel
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.ui.payment.JobPaymentActivity
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment
import com.dorvatix.goferhandyprovider.gofer.views.GoferRequestAcceptActivity
import com.dorvatix.goferhandyprovider.google.locationmanager.TrackingService
import com.dorvatix.goferhandyprovider.google.locationmanager.TrackingServiceListener
import java.io.Serializable
import javax.inject.Inject

class HandyMainActivity : BaseActivity(), ApiListeneres, RuntimePermissionDialogFragment.RuntimePermissionRequestedCallback,
    ServiceListener, OnMapReadyCallback,
    FilterAdapter.OnClickListener, ServicesAdapter.OnClickListener,
    HeatMapServicesAdapter.OnClickListener, HeatMapSubServicesAdapter.OnClickListener {
    @BindView(R.id.iv_heatMap)
    lateinit var ivHeatMap: ImageView

    private var mOverlay2Hr: TileOverlay? = null
    private lateinit var mContext: Context
    lateinit var activity: AppCompatActivity

    lateinit var dialog: AlertDialog

    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var sessionManager: SessionManager

    private var isTrip: Boolean = false

    /**
     * Restores an unfinished job. users[0] must exist or this throws; its status, ids and pickup
     * point drive the whole method.
     */
    private fun onSuccessIncompleteTripDetails(tripDetailsModel: JobDetailsModel) {
        var is_pool: String = ""
        val jobStatus = tripDetailsModel.users[0].job_status

        sessionManager!!.setTripId(tripDetailsModel.users[0].job_id!!.toString())
        sessionManager!!.bookingType = tripDetailsModel.users[0].booking_type.toString()
        sessionManager!!.setBeginLatitude(tripDetailsModel.users[0].pickup_lat)
        sessionManager!!.setBeginLongitude(tripDetailsModel.users[0].pickup_lng)
        var invoice = tripDetailsModel.users[0].invoice
        sessionManager!!.setPoolIds("")
        // For a pooled job, every user's job id is joined with commas, e.g. ids 12 and 15 give
        // "12,15". A non-pool job stores an empty string.
        if (tripDetailsModel.isPool) {
            for (i in 0 until tripDetailsModel.users.size) {
                if (is_pool.length > 0) {
                    is_pool += "," + tripDetailsModel.users[i].job_id!!.toString()
                } else {
                    is_pool += tripDetailsModel.users[i].job_id!!.toString()
                }
            }
        }
        sessionManager!!.setPoolIds(is_pool)
        isTrip = false
        when {
            // Status strings are matched exactly and case-sensitively. An unknown status opens no
            // screen.
            jobStatus.equals("Scheduled") -> {
                val startTripIntent = Intent(mContext, GoferRequestAcceptActivity::class.java)
                startTripIntent.putExtra("riderDetails", tripDetailsModel as Serializable)
                isTrip = true
                sessionManager!!.setTrip(true);
                sessionManager!!.setTripStatus("Slide to Arrived")
                sessionManager!!.setSubTripStatus(resources.getString(R.string.confirm_arrived))
                // Only the Scheduled branch resets CommonKeys.tripBegin.
                CommonKeys.tripBegin = false
                startTripIntent.putExtra("isTripBegin", false)
                startTripIntent.putExtra("tripstatus", resources.getString(R.string.confirm_arrived))
                startActivity(startTripIntent)
            }
            jobStatus.equals("Begin job") -> {
                val startTripIntent = Intent(mContext, GoferRequestAcceptActivity::class.java)
                startTripIntent.putExtra("riderDetails", tripDetailsModel as Serializable)
                isTrip = true
                sessionManager!!.setTrip(true);
                sessionManager!!.setTripStatus("Slide to Arrived")
                sessionManager!!.setSubTripStatus(resources.getString(R.string.begin_trip))
                startTripIntent.putExtra("isTripBegin", false)
                startTripIntent.putExtra("tripstatus", resources.getString(R.string.begin_trip))
                startActivity(startTripIntent)
            }
            jobStatus.equals("End job") -> {
                val startTripIntent = Intent(mContext, GoferRequestAcceptActivity::class.java)
                startTripIntent.putExtra("riderDetails", tripDetailsModel as Serializable)
                isTrip = true
                sessionManager!!.setTrip(true);
                // End job reopens the request screen with isTripBegin true, so it resumes after
                // the job has begun.
                sessionManager!!.setTripStatus("Slide to Begin Job")
                sessionManager!!.setSubTripStatus(resources.getString(R.string.end_trip))
                startTripIntent.putExtra("isTripBegin", true)
                startTripIntent.putExtra("tripstatus", resources.getString(R.string.end_trip))
                startActivity(startTripIntent)
            }
            // Payment skips the request screen and hands the first user's invoice to the payment
            // screen.
            jobStatus.equals("Payment") -> {
                isTrip = false
                val bundle = Bundle()
                bundle.putSerializable("invoiceModels", invoice)
                val startTripIntent = Intent(activity, JobPaymentActivity::class.java)
                startTripIntent.putExtras(bundle)
                startActivity(startTripIntent)
            }
            else -> {
            }
        }
        // Runs for every branch, including an unmatched status where no activity was started.
        activity.overridePendingTransition(R.anim.ub__slide_in_right, R.anim.ub__slide_out_left)

    }


    /**
     * Clears the session on logout, keeping language and currency, and restarts from the splash screen.
     */

    private fun onSuccessLogOut() {

        // Read before clearAll() wipes the session, then written back so language and currency
        // survive logout.
        val language: String? = sessionManager!!.language
        val languageCode: String? = sessionManager!!.languageCode
        val currencyCode: String? = sessionManager!!.currencyCode
        val currencySymbol: String? = sessionManager!!.currencySymbol

        // Push listener and location tracking are stopped before Firebase sign-out and the session
        // wipe.
        AddFirebaseDatabase().removeFirebasePushListener(this)

        if (commonMethods.isMyServiceRunning(TrackingService::class.java, this)) {
            TrackingServiceListener(this as Activity).stopTrackingService()
        }
        Firebase.auth.signOut()
        CommonMethods.stopSinchService(this)


        sessionManager!!.clearAll()
        clearApplicationData()


        sessionManager!!.setLanguage(language)
        sessionManager!!.setLanguageCode(languageCode)
        sessionManager!!.setCurrencyCode(currencyCode)
        sessionManager!!.setCurrencySymbol(currencySymbol)

        val loginIntent = Intent(this, SplashActivity::class.java)
        // CLEAR_TOP with NEW_TASK drops the logged-in screens, so back does not return to them.
        loginIntent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(loginIntent)
    }

    /*
    *
    * Update common details
    * */
    fun onSuccessCommonData(jsonResponse: LiveData<Any>) {
        // Throws if the value is null or not CommonData.
        val profileResult = jsonResponse.value as CommonData

        // "1" is the only success code. Any other code shows statusMessage when present and saves
        // nothing.
        when (profileResult.statusCode) {
            "1" -> {
                sessionManager.setSinchKey(profileResult.sinchKey)
                sessionManager.setSinchSecret(profileResult.sinchSecretKey)
                sessionManager.googleMapKey = resources.getString(R.string.google_key_url)
                sessionManager.setStripePublishKey(profileResult.stripePublishKey)

                // Throws if the response has no PayPal mode.
                var paypalMode = profileResult.paypalMode!!
                sessionManager!!.setPaypal_mode(paypalMode)
                sessionManager!!.setPaypal_app_id(profileResult.paypalClient)

                sessionManager.setCardBrand(profileResult.brand)
                sessionManager.setCardValue(profileResult.last4)
                commonMethods.initStripeData(mContext)
                sessionManager.setRequestTime(profileResult.request_second)
                sessionManager.setExtraFeeCollectable(profileResult.applyTripExtraFee)
                // Must be stored before signinFirebase() below, which reads the token back from
                // the session.
                sessionManager.setFirebaseCustomToken(profileResult.firebaseToken)

                // If the flag cannot be stored, web payment falls back to false.
                try{
                    sessionManager.setPayementModeWebView(profileResult.isWebPaymentEnable)
                }catch (e:java.lang.Exception){
                    e.printStackTrace()
                    sessionManager.setPayementModeWebView(false)
                }

                // When the server turns the heat map off, the local isHeat flag is forced false.
                // The overlay is removed and the timer cancelled, so the check below cannot start
                // callHeatMap().
                if (profileResult.heatMap == "1") {
                    ivHeatMap.visibility = View.VISIBLE
                } else {
                    sessionManager.isHeat = false
                    ivHeatMap.visibility = (View.GONE)
                    if (mOverlay2Hr != null) {
                        mOverlay2Hr!!.clearTileCache()
                        mOverlay2Hr!!.remove()
                    }
                    cancelTimer()
                }
                if (sessionManager.isHeat) {
                    callHeatMap()

                }
                CommonMethods.startSinchService(applicationContext)
                signinFirebase()
            }
            else -> {
                profileResult.statusMessage?.let { commonMethods.showMessage(this, dialog, it) }
            }
        }
    }

    private fun signinFirebase() {
        // Firebase sign-in with the custom token from the server
        var firebaseAuth = Firebase.auth
        var createCustomToken = sessionManager.firebaseCustomToken
        // A null or empty token skips sign-in. The token-updated flag and push listener are then
        // left unset.
        if (createCustomToken != null) {
            if (createCustomToken.isNotEmpty()) {
                val logInWithCustomToken = firebaseAuth.signInWithCustomToken(createCustomToken)
                // Activity-scoped listener, so the callback is dropped when the activity stops.
                logInWithCustomToken.addOnCompleteListener(
                    activity,
                    OnCompleteListener { task: Task<AuthResult?> ->
                        if (task.isSuccessful) {
                            // Push listener is attached only after a successful sign-in.
                            sessionManager.setFirebaseTokenUpdated(true)
                            println("signInWithCustomToken:Success")
                            AddFirebaseDatabase().firebasePushLisener(this@HandyMainActivity);
                        } else {
                            println("signInWithCustomToken:failure" + task.exception)
                        }
                    })
            } else {
                println("firebaseCustomToken: Empty")
            }
        }
    }



}
