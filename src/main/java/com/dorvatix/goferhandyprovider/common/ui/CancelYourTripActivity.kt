/*
 * Lets a provider cancel a job or an order, after picking a reason from a list loaded from the
 * server. `onCreate` reads the intent extras and requests the cancel reasons (`REQ_CANCEL`). The
 * view model passes the reply to `onSuccessResponse`, which fills the spinner, with a placeholder
 * at index 0. Pressing the cancel button sends `REQ_CANCEL_TRIP` with the chosen reason id and the
 * typed comment. On success, the stored trip state and the Firebase tracking data are cleared and
 * the main screen opens. Business types "3", "5" and "6" send an `order_id`; every other type
 * sends a `job_id`.
 */
package com.dorvatix.goferhandyprovider.common.ui

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.database.AddFirebaseDatabase
import com.dorvatix.goferhandyprovider.common.datamodel.CommonStatusModel
import com.dorvatix.goferhandyprovider.common.datamodel.cancel.CancelReasonModel
import com.dorvatix.goferhandyprovider.common.datamodel.cancel.CancelResultModel
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.YourTrips
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonProgressViewModel

import java.util.ArrayList
import java.util.LinkedHashMap

import javax.inject.Inject

/**
 * to cancel my trip
 */
class CancelYourTripActivity : BaseActivity(), ApiListeneres {

    /**
     * Created in `onResume` and passed to every `showMessage` call, so it has to exist before any
     * message is shown.
     */
    lateinit var dialog: AlertDialog
    protected var isInternetAvailable: Boolean = false
    @Inject
    lateinit var commonMethods: CommonMethods
    @Inject
    lateinit var gson: Gson
    @BindView(R.id.cancel_reason)
    lateinit var cancel_reason: EditText
    @BindView(R.id.spinner)
    lateinit var spinner: Spinner
    @BindView(R.id.handy_header_tvTitle)
    lateinit var tvTitle: TextView

    @Inject
    lateinit var sessionManager: SessionManager

    lateinit var jobProgressViewModel: CommonProgressViewModel
    /**
     * Index 0 holds a placeholder with id 0 and the server reasons follow it, so a spinner
     * position is also an index into this list.
     */
    var cancelReasonModels = ArrayList<CancelReasonModel>()
    var cancelreason: String = ""
    var cancelmessage: String = ""
    var jobId = ""
    @BindView(R.id.cancelreservation)
    lateinit var btnCancel: Button
    /**
     * Set as "" plus the extra, so when extras exist but carry no "type" key, Kotlin string
     * concatenation stores the text null here.
     */
    var type = ""
    /**
     * Starts as a copy of `type` in `getIntentValues`, then is replaced by the `BUSINESSID` extra
     * when `onCreate` finds one; the values "3", "5" and "6" select the order flow.
     */
    private var businessType = ""
    var orderId = ""
    /**
     * Assigned only when the matching intent extra is present, so it stays uninitialized
     * otherwise.
     */
    lateinit var restaurantname: String
    lateinit var eatername: String
    @Inject
    lateinit var apiService: ApiService
    var onBack = false
    @Inject
    lateinit var customDialog: CustomDialog


    @OnClick(R.id.handy__img_close)
    fun onClickclose() {
        onBackPressed()
    }

    @OnClick(R.id.cancelreservation)
    fun onClickReserv() {
        // Connectivity is checked again at click time, and the comment text is copied here because
        // `cancelTrip` reads `cancelmessage` rather than the field.
        isInternetAvailable = commonMethods.isOnline(this)
        cancelmessage = cancel_reason.text.toString()
        if (isInternetAvailable)
            cancelTrip()
        else
            commonMethods.showMessage(
                this, dialog,
                resources.getString(R.string.no_internet_connection)
            )

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancel_your_trip)
        ButterKnife.bind(this)
        AppController.appComponent.inject(this)
        // Runs before the `BUSINESSID` check so that that extra, when present, overrides the
        // business type taken from "type".
        getIntentValues()
        tvTitle.text = resources.getString(R.string.cancel_your_job)
        commonMethods.imageChangeforLocality(
            this,
            findViewById(R.id.handy__img_arrow_back)
        )
        isInternetAvailable = commonMethods.isOnline(this)
        jobProgressViewModel =
            ViewModelProviders.of(this).get(CommonProgressViewModel::class.java)
        // Registering this activity as listener makes the view model deliver every reply to
        // `onSuccessResponse` or `onFailureResponse`.
        jobProgressViewModel.apiListeneres = this
        jobProgressViewModel.initAppController()

        if (intent.hasExtra(CommonKeys.BUSINESSID)) {
            businessType = intent.getStringExtra(CommonKeys.BUSINESSID)!!
            // Types "3", "5" and "6" are orders, so the title and the button switch to order
            // wording.
            if (businessType.equals("3") || businessType.equals("6") || businessType == "5") {
                tvTitle.setText(getString(R.string.cancel_order))
                btnCancel.setText(getString(R.string.cancel_order))
            }
        }
        if (intent.hasExtra("restaurant")) {
            restaurantname = intent.getStringExtra("restaurant")!!
        }
        if (intent.hasExtra("isBack")) {
            onBack = intent.getBooleanExtra("isBack", false)
        }
        if (intent.hasExtra("user")) {
            eatername = intent.getStringExtra("user")!!
        }

        // Called last because its parameters depend on `businessType`, `orderId` and `jobId` all
        // having been read first.
        getCancelReasons()
    }

    override fun onBackPressed() {
        super.onBackPressed()

    }

    /**
     * Get Intent Values
     */
    private fun getIntentValues() {
        val intent = intent
        if (intent.extras != null) {
            type = "" + intent.getStringExtra("type")
            businessType = type
        }
        if (intent.hasExtra("orderId")) {
            orderId = intent.getStringExtra("orderId")!!
        }
        if (intent.hasExtra("jobId")) {
            jobId = intent.getStringExtra("jobId")!!
        }

    }

    /**
     * Get Cancel Reasons
     */
    private fun getCancelReasons() {
        commonMethods.showProgressDialog(this@CancelYourTripActivity)

        val params = LinkedHashMap<String, String>()
        // The `!!` throws if the session has no access token or language code stored.
        params["token"] = sessionManager.accessToken!!

        params["business_id"] = businessType

        params["language"] = sessionManager.languageCode!!

        // For example, `businessType` "5" sends `order_id` = `orderId`, while "2" sends `job_id` =
        // `jobId`.
        if (businessType.equals("3") || businessType.equals("5") || businessType.equals("6"))
            params["order_id"] = orderId.toString()
        else
            params["job_id"] = jobId.toString()

        jobProgressViewModel.apiRequestProfile(Enums.REQ_CANCEL, params, null, this)
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on every resume, so it is always bound to this activity's current window.
        dialog = commonMethods.getAlertDialog(this)
    }

    /**
     * On Success Get Cancel Reasons
     */
    private fun onSuccessCancelReasons(jsonResp: LiveData<Any>) {

        // The cast relies on the view model returning a `CancelResultModel` for `REQ_CANCEL`.
        val cancelResultModel: CancelResultModel = jsonResp.value as CancelResultModel
        if (cancelResultModel.statusCode.equals(
                "1", ignoreCase = true
            )
        ){
            // The placeholder takes position 0, so position 0 means no reason is chosen, and
            // `cancelTrip` refuses to send in that case.
            val cancelReasonModel = CancelReasonModel()
            cancelReasonModel.setId(0)
            cancelReasonModel.setReason(getString(R.string.select_reason))
            cancelReasonModels.add(cancelReasonModel)
            cancelReasonModels.addAll(cancelResultModel.cancelReasons)
            // With three server reasons, the list and this array both have 4 entries: the
            // placeholder, then the three reasons in server order.
            val spinReason =
                arrayOfNulls<String>(cancelReasonModels.size)
            for (x in cancelReasonModels.indices)
                spinReason[x] = cancelReasonModels[x].reason
            val spinnerArrayAdapter: ArrayAdapter<*> = ArrayAdapter<String?>(
                this,
                R.layout.spinner_layout,
                spinReason
            )
            spinner.adapter = spinnerArrayAdapter
            spinnerArrayAdapter.notifyDataSetChanged()
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    i: Int,
                    l: Long
                ) {
                    // Any real reason (position 1 or more) gives the button the primary
                    // background; the placeholder gives it the secondary one.
                    if (i >= 1) {
                        btnCancel.setBackgroundResource(R.drawable.bg_curved_primary)

                    } else {
                        btnCancel.setBackgroundResource(R.drawable.bg_curved_secondary)
                    }

                }

                override fun onNothingSelected(parentView: AdapterView<*>) {
                }
            }
        }
        else if (!TextUtils.isEmpty(cancelResultModel.statusMessage))
            commonMethods.showMessage(this, dialog, cancelResultModel.statusMessage)
    }

    /**
     * Sends the cancel request with the selected reason
     */
    fun cancelTrip() {

        val selectedItemPostion = spinner.selectedItemPosition
        // For example, position 2 sends the id of `cancelReasonModels[2]` as `reason_id`; position
        // 0 only shows the select-reason message.
        if (selectedItemPostion > 0) {
            commonMethods.showProgressDialog(this)
            val params = LinkedHashMap<String, String>()
            params["user_type"] = sessionManager.type!!

            // Taken from the text copied in `onClickReserv`, so it may be empty.
            params["cancel_comments"] = cancelmessage
            if (businessType.equals("3") || businessType == "5" || businessType.equals("6")) {
                params["order_id"] = orderId.toString()
                params["reason_id"] =
                    cancelReasonModels.get(selectedItemPostion).getId()!!.toString()
            } else {
                params["job_id"] = jobId.toString()
                params["reason_id"] =
                    cancelReasonModels.get(selectedItemPostion).getId()!!.toString()
            }

            params["token"] = sessionManager.accessToken!!
            params["device_id"] = sessionManager.deviceId!!
            params["device_type"] = sessionManager.deviceType!!

            params["language"] = sessionManager.languageCode!!

            // The reply returns to `onSuccessResponse` under `REQ_CANCEL_TRIP`, which hides the
            // progress dialog shown above.
            jobProgressViewModel.apiRequestProfile(
                Enums.REQ_CANCEL_TRIP,
                params,
                null,
                this
            )
        } else {
            commonMethods.showMessage(this, dialog, resources.getString(R.string.select_reason))
        }
    }


    fun onSuccessCancel() {
        // Stops the chat and call services and removes the trip's Firebase nodes before the
        // session fields below are reset.
        CommonMethods.stopFirebaseChatListenerService(this@CancelYourTripActivity)
        CommonMethods.stopSinchService(this@CancelYourTripActivity)
        AddFirebaseDatabase().removeNodesAfterCompletedTrip(this@CancelYourTripActivity)
        sessionManager.clearTripID()
        sessionManager.clearTripStatus()
        sessionManager.instaMenuIds = "[]"
        sessionManager.instaRemovedMenuIds = "[]"

        // Types "3" and "6" remove the `live_tracking` child keyed by `deliveryAllTripId`; the
        // removal must run before that id is reset to 0, or it would target child "0".
        if (businessType.equals("3") || businessType.equals("6")) {
            val tripFireBase = FirebaseDatabase.getInstance()
            val rideRequestReference = tripFireBase.getReference("live_tracking")
            rideRequestReference.child(sessionManager.deliveryAllTripId.toString()).removeValue()
            sessionManager.driverStatus = "Online"
            sessionManager.deliveryallTripStatus = "idle"
            sessionManager.deliveryAllTripId = 0
        }
        // Type "5" does the same with `instaTripId`, and also clears the menu id lists again.
        if (businessType.equals("5")) {
            val tripFireBase = FirebaseDatabase.getInstance()
            val rideRequestReference = tripFireBase.getReference("live_tracking")
            rideRequestReference.child(sessionManager.instaTripId.toString()).removeValue()
            sessionManager.driverStatus = "Online"
            sessionManager.instaTripStatus = "idle"
            sessionManager.instaTripId =0
            sessionManager.instaMenuIds = "[]"
            sessionManager.instaRemovedMenuIds = "[]"
        }

        // Called for every business type, after the type-specific cleanup.
        sessionManager.setDriverAndRiderAbleToChat(false)

        val intent = Intent(applicationContext, HandyMainActivity::class.java)
        // Static flag set before the main activity starts, so it is already true when that
        // activity starts.
        CommonKeys.CALL_IN_COMPLETE = true
        startActivity(
            intent,
            ActivityOptions.makeCustomAnimation(
                applicationContext,
                R.anim.cb_fade_in,
                R.anim.cb_face_out
            ).toBundle()
        )
        // Finishing removes this screen, so Back from the main screen does not return here.
        finish()


    }

    /**
     * Dispatches on the request code; each branch hides the progress dialog shown when its request
     * was sent.
     */
    override fun onSuccessResponse(jsonResponse: LiveData<Any>, requestCode: Int) {
        if (requestCode == Enums.REQ_CANCEL_TRIP) {
            commonMethods.hideProgressDialog()

            val statusMsgModel: CommonStatusModel = jsonResponse.value as CommonStatusModel
            // A `status_code` of "1" means success; the trip flag is cleared before
            // `onSuccessCancel` resets the rest of the state.
            if (statusMsgModel.status_code == "1") {
                sessionManager.setTrip(false)
                onSuccessCancel()
            } else if (!TextUtils.isEmpty(statusMsgModel.status_message)) {
                statusMsgModel.status_message?.let {
                    commonMethods.showMessage(
                        this, dialog,
                        it
                    )
                }
            }

        }
        else if (requestCode == Enums.REQ_SCHEDULE_JOB_DECLINE) {
            commonMethods.hideProgressDialog()

            val statusMsgModel: CommonStatusModel = jsonResponse.value as CommonStatusModel
            if (statusMsgModel.status_code == "1") {
                // A successful decline opens `YourTrips` and closes this screen.
                val yourTrips = Intent(this, YourTrips::class.java)
                startActivity(yourTrips)
                finish()
            } else if (!TextUtils.isEmpty(statusMsgModel.status_message)) {
                statusMsgModel.status_message?.let {
                    commonMethods.showMessage(
                        this, dialog,
                        it
                    )
                }
            }

        }
        else if (requestCode == Enums.REQ_CANCEL) {
            commonMethods.hideProgressDialog()
            // Reasons are added to the spinner only after the progress dialog is hidden.
            onSuccessCancelReasons(jsonResponse)
        }

    }

    /**
     * Any failed request, whatever its code, hides the progress dialog and shows the error text in
     * the shared dialog.
     */
    override fun onFailureResponse(errorResponse: String, requestCode: Int) {
        commonMethods.hideProgressDialog()
        commonMethods.showMessage(
            this@CancelYourTripActivity,
            dialog,
            errorResponse
        )
    }

}
