/*
 * The call object comes from GoferSinchService: either its pending incoming call, or a new
 * outgoing one from its call client. This activity listens to that call for progress and end.
 * Answering and dialing both wait for the microphone; if permission arrives later,
 * onRequestPermissionsResult repeats whichever action incoming selects. The outgoing call's id
 * survives recreation, so the existing call is found again instead of being dialed twice.
 */
package com.dorvatix.goferhandyprovider.common.voip

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.sinch.android.rtc.calling.Call
import com.sinch.android.rtc.calling.CallListener
import com.squareup.picasso.Picasso
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.model.JsonResponse
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.RequestCallback
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialog
import javax.inject.Inject

/**
 * Voice call with the customer of the current job. CommonKeys.KEY_TYPE 0: the incoming call held
 * by [GoferSinchService], answered or declined here; 1: an outgoing call to
 * CommonKeys.KEY_CALLER_ID, whose app is woken with get_caller_detail. Needs the microphone.
 */
class CallProcessingActivity : BaseActivity(), CallListener, ServiceListener {

    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var commonMethods: CommonMethods
    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var customDialog: CustomDialog
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var runtimePermissionDialog: RuntimePermissionDialog

    private var call: Call? = null
    private var incoming = true
    private val tvStatus by lazy { findViewById<TextView>(R.id.tv_call_status) }
    private val ivAnswer by lazy { findViewById<ImageView>(R.id.iv_answer_call) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call_processing)
        // Injection has to happen before sessionManager is read just below.
        AppController.appComponent.inject(this)
        // A missing extra defaults to 0, so the screen then treats the call as incoming.
        incoming = intent.getIntExtra(CommonKeys.KEY_TYPE, 0) == 0
        findViewById<TextView>(R.id.tv_caller_name).text = sessionManager.riderName
        // Picasso throws on an empty path, so an empty or missing picture is skipped.
        if (!sessionManager.riderProfilePic.isNullOrEmpty())
            Picasso.get().load(sessionManager.riderProfilePic).into(findViewById<ImageView>(R.id.iv_caller_image))
        ivAnswer.visibility = if (incoming) View.VISIBLE else View.GONE
        ivAnswer.setOnClickListener { withMicrophone { answer() } }
        // With a call, hangup leads to onCallEnded, which finishes the screen; without one, the
        // screen just closes.
        findViewById<ImageView>(R.id.iv_end_call).setOnClickListener { call?.hangup() ?: finish() }
        tvStatus.text = getString(R.string.calling)
        if (incoming) {
            // Reading the lateinit call before the service has set it throws. That is turned into
            // null, and the screen then closes.
            call = try { GoferSinchService.call } catch (e: UninitializedPropertyAccessException) { null }
            call?.addCallListener(this) ?: finish()
        } else if (savedInstanceState == null) {
            // Dials only on first creation; after recreation, the call placed earlier is looked up
            // by its saved id.
            withMicrophone { placeCall() }
        } else {
            call = savedInstanceState.getString(KEY_CALL_ID)?.let { GoferSinchService.sinchClient?.callClient?.getCall(it) }
            // If no id was saved or the client no longer knows it, call stays null.
            call?.addCallListener(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves null when there is no call, which the restore path handles.
        outState.putString(KEY_CALL_ID, call?.callId)
    }

    private fun withMicrophone(action: () -> Unit) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) action()
        else ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_MICROPHONE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A denial, or an empty result from a cancelled request, leaves the screen as it is.
        if (grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED) return
        if (incoming) answer() else placeCall()
    }

    private fun answer() {
        // Hiding the button stops the call from being answered twice.
        ivAnswer.visibility = View.GONE
        call?.answer()
    }

    private fun placeCall() {
        // Without a caller id there is nobody to dial, so the screen closes.
        val callerId = intent.getStringExtra(CommonKeys.KEY_CALLER_ID) ?: return finish()
        // The reply comes back through RequestCallback with request code 0.
        apiService.getCallerDetail(sessionManager.accessToken, callerId, "1").enqueue(RequestCallback(this))
        // call is null when the client or its call client is missing, and the screen then closes.
        call = GoferSinchService.sinchClient?.callClient?.callUser(callerId)?.also { it.addCallListener(this) }
        if (call == null) finish()
    }

    override fun onCallProgressing(call: Call?) {
        tvStatus.text = getString(R.string.calling)
    }

    override fun onCallEstablished(call: Call?) {
        tvStatus.text = getString(R.string.call_connected)
    }

    override fun onCallEnded(call: Call?) {
        // Clears the shared CommonKeys.callProcessing flag before leaving.
        CommonKeys.callProcessing = false
        finish()
    }

    override fun onSuccess(jsonResp: JsonResponse?, data: String?) {}

    override fun onFailure(jsonResp: JsonResponse?, data: String?) {}

    override fun onBackPressed() {
        // Ends the call before the default back handling closes the activity.
        call?.hangup()
        super.onBackPressed()
    }

    companion object {
        private const val REQUEST_MICROPHONE = 21
        private const val KEY_CALL_ID = "call_id"
    }
}
