/*
 * Runs the account-deletion OTP screen: the user types a code, submits it to the server, and on
 * success is signed out and sent to the sign-in home. OtpTextWatcher copies any input of at least
 * 4 trimmed characters into otp and enables the continue button, and verifyOTP only sends a
 * request when otp is non-empty. Verification and resend requests are enqueued with request codes
 * 158 and 159, and onSuccess branches on jsonResp.requestCode to handle each. A verified deletion
 * runs redirectionActivity, which stops services, wipes preferences and app files, and restores
 * only the language and currency settings. onFailure and the OK button of every alert close the
 * screen.
 */
package com.dorvatix.goferhandyprovider.common.ui

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.OtpVerificationModel
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.database.AddFirebaseDatabase
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.model.JsonResponse
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.RequestCallback
import com.dorvatix.goferhandyprovider.google.locationmanager.TrackingService
import com.dorvatix.goferhandyprovider.google.locationmanager.TrackingServiceListener

import java.io.File

import javax.inject.Inject

class DeleteOtpVerification : BaseActivity(), ServiceListener {

    /**
     * The injected fields are filled by AppController.appComponent.inject in onCreate and must not
     * be read before that call.
     */
    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var commonMethods: CommonMethods
    @Inject
    lateinit var customDialog: CustomDialog

    /**
     * The views are bound by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.btn_continue_otp)
    lateinit var btn_continue_otp: Button

    @BindView(R.id.otpValue)
    lateinit var otpValue: EditText

    @BindView(R.id.tv_otp)
    lateinit var tvOTPErrorMessage: TextView

    @BindView(R.id.rl_edittexts)
    lateinit var rlEdittexts: RelativeLayout

    @BindView(R.id.tv_resend_button)
    lateinit var tvResendOTP: TextView

    private var receivedOTPFromServer: String? = null/*value holder for Received OTP from Server*/

    /**
     * 120000 ms, that is 120 seconds.
     */
    private val resendOTPWaitingSecond: Long = 120000
    private var resentCountdownTimer: CountDownTimer? = null
    /**
     * Set from the "usableType" intent extra by getIntentValues, with 0 when the extra is absent.
     */
    private var isForForgotPassword = 0

    /**
     * backPressCounter and isDeletable form a 100 ms lockout after each handled delete key, so a
     * held or repeated key clears the field at most once per window.
     */
    private var backPressCounter: CountDownTimer? = null
    private var isDeletable = true

    private var isInternetAvailable: Boolean = false
    /**
     * Rebuilt in every onResume and passed to commonMethods.showMessage for messages.
     */
    var dialog: AlertDialog? = null

    /**
     * Holds the trimmed input only while it is at least 4 characters long, and "" otherwise.
     */
    private var otp = ""/* for getting OTP from user*/

    /**
     * Calling the OTP_API for verification Process
     */
    @OnClick(R.id.btn_continue_otp)
    fun verifiedOtp(){
        // If fewer than 4 characters are entered, otp is "" and this click sends nothing.
        verifyOTP()
    }

    //Signs the user out after deletion, keeping language and currency prefs
    private fun redirectionActivity() {
        //temporary store the user prefs
        val language = sessionManager.language
        val languageCode = sessionManager.languageCode
        val currencyCode = sessionManager.currencyCode
        val currencySymbol = sessionManager.currencySymbol

        //Stop Trip Tracking service
        if (commonMethods.isMyServiceRunning(
                TrackingService::class.java, this)
        ) {
            // The tracking service is stopped only when commonMethods reports it as running.
            TrackingServiceListener(this).stopTrackingService()
        }

        //Stop Firebase push listener
        AddFirebaseDatabase().removeFirebasePushListener(this)

        // stop Firebase Auth
        Firebase.auth.signOut()

        //stop common service
        CommonMethods.stopSinchService(this)

        //clear all user prefs
        sessionManager.clearAll()

        // Runs after clearAll and before the saved values are written back, so the restored
        // language and currency are the only preferences set when the home screen starts.
        clearApplicationData()

        //set the temp data to user prefs
        sessionManager.language = language
        sessionManager.languageCode = languageCode
        sessionManager.currencyCode = currencyCode
        sessionManager.currencySymbol = currencySymbol

        //redirect to home
        val intent = Intent(this, SigninSignupHomeActivityCommon::class.java)
        // NEW_TASK together with CLEAR_TASK lets the sign-in home screen replace the signed-in
        // screens. finish() then removes this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // Starts the home screen with the custom fade animations instead of the default
        // transition.
        startActivity(
            intent, ActivityOptions.makeCustomAnimation(applicationContext,
                R.anim.cb_fade_in,
                R.anim.cb_face_out
            ).toBundle()
        )
        finish()
    }

    // Deletes everything in the application data directory except "lib"
    fun clearApplicationData() {
        // The app data directory is taken as the parent of cacheDir, for example
        // /data/data/<package>/cache gives /data/data/<package>.
        var cacheDirectory = cacheDir
        var applicationDir = File(cacheDirectory.parent)
        if (applicationDir.exists()) {
            // list() returns null when the directory cannot be read, and the !! below then throws
            // NullPointerException.
            var fileNames = applicationDir.list()
            for (fileName in fileNames!!) {
                // Every entry except "lib" is passed to SettingActivity.deleteDir.
                if (fileName != "lib") {
                    SettingActivity.deleteDir(File(applicationDir, fileName))
                    CommonMethods.DebuggableLogI("TAG", "**************** File /data/data/APP_PACKAGE/$fileName DELETED *******************");
                }
            }
        }
    }



    @OnClick(R.id.tv_resend_button)
    fun resendOTP() {
        isInternetAvailable = commonMethods.isOnline(this)



        isInternetAvailable =
            commonMethods.isOnline(this)
        // When online, a resend request goes out with code 159. When offline, a message is shown
        // through the dialog built in onResume.
        if (isInternetAvailable) {
            callSendOTPAPI()
        } else {
            commonMethods.showMessage(
            this,
            dialog,resources.getString(R.string.no_internet_connection)
        )
        }
    }

    /**
     * verify the given otp is valid or not
     */
    private fun verifyOTP() {

        // Comparing to "" with ignoreCase is the same as a non-empty check here.
        if (!otp.equals("", true)) {
            otpVerificationAPI()
        }

    }

    /**
     * This method for calling OTP Verification API
     */
    private fun otpVerificationAPI() {
        // Verification sends accessToken, while the resend call sends token. Either one being null
        // throws on the !!.
        apiService.deleteOtpVerification(sessionManager.accessToken!!, otp,
            sessionManager.languageCode!!).enqueue(
                RequestCallback(158, this)
            )
    }

    /**
     * Shake animation for the input field,
     * used when the OTP from the user is wrong
     */
    private fun shakeEdittexts(){
        // CycleInterpolator(3F) turns the 0 to 20 px move into three back-and-forth cycles within
        // 500 ms, about 167 ms each, so the offset swings between -20 and 20 px.
        val anim = TranslateAnimation(0f, 20f, 0f, 0f) //shake horizontally
        anim.duration = 500
        anim.interpolator = CycleInterpolator(3F)
        rlEdittexts.startAnimation(anim)
    }

    //show the error message if the received OTP from server is not matched with User's value of input.
    /*Shake the user input fields*/
    private fun showOTPMismatchIssue(){
        // The error text stays visible until the next text change.
        shakeEdittexts()
        tvOTPErrorMessage.visibility = View.VISIBLE
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete_mobile_number_verification)

        /*Initiate Butter knife*/
        ButterKnife.bind(this)
        // ButterKnife.bind must come before initOTPTextviewListener because the watcher uses the
        // bound views.
        AppController.appComponent.inject(this)

        initOTPTextviewListener()

        (findViewById<TextView>(R.id.tv_title)).text = getString(R.string.otp_verification)
        commonMethods.imageChangeforLocality(this, findViewById<ImageView>(R.id.iv_back))

    }




    /**
     * Resolves a theme attribute to its resource id and uses that as a color. The attribute must
     * point to a color resource, or getColor throws Resources.NotFoundException.
     */
    private fun setBgColor(attr: Int, cv: CardView) {
        val value = TypedValue()
        theme.resolveAttribute(attr, value, true)

        cv.setCardBackgroundColor(
            ContextCompat.getColor(
                this,
                value.resourceId
            )
        )
    }



    /**
     * To get the Values from intent.
     *
     */
    private fun getIntentValues() {
        try {
            val intent = intent
            // Any exception here is only printed, and isForForgotPassword keeps its previous
            // value.
            isForForgotPassword = intent.getIntExtra("usableType", 0);


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    override fun onPause() {
        super.onPause()
        // Passing 0 and 0 turns off the transition animation when the screen is left.
        overridePendingTransition(0, 0)
    }




    /**
     * initOtpListener is function to set the listener for otp field
     */

    private fun initOTPTextviewListener() {
        otpValue.addTextChangedListener(OtpTextWatcher())

    }

    private inner class OtpTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            CommonMethods.DebuggableLogI("Gofer", "Textchange")
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            CommonMethods.DebuggableLogI("Gofer", "Textchange")

            // trim { it <= ' ' } strips spaces and control characters from both ends. For example,
            // "  123 " trims to "123" with length 3, so it is rejected, while "1234" is accepted.
            if (otpValue.text.toString().trim { it <= ' ' }.isNotEmpty() && otpValue.text.trim().length >= 4) {
                otp =  otpValue.text.toString().trim { it <= ' ' }
                btn_continue_otp.isClickable = true
                btn_continue_otp.setBackgroundResource(R.drawable.bg_curved_primary)
                tvOTPErrorMessage.visibility = View.GONE
            } else {
                // Resetting otp makes verifyOTP skip the request even if a click still reaches the
                // button.
                otp = ""
                tvOTPErrorMessage.visibility = View.VISIBLE
                btn_continue_otp.isClickable = false
                btn_continue_otp.setBackgroundResource(R.drawable.bg_curved_secondary)
                tvOTPErrorMessage.visibility = View.GONE
            }
        }

        override fun afterTextChanged(editable: Editable) {
            CommonMethods.DebuggableLogI("Gofer", "Textchange")
        }
    }

    /**
     * On the delete key, this clears the whole field rather than one character and starts the 100
     * ms lockout. Returning true consumes the event, and any other key is passed on by returning
     * false.
     */
    private inner class OtpTextBackWatcher : View.OnKeyListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            CommonMethods.DebuggableLogD("keycode",""+keyCode.toString())
            CommonMethods.DebuggableLogD("keyEvent",event.toString())
            if (KeyEvent.KEYCODE_DEL == keyCode && isDeletable) {
                if (v.id == R.id.otpValue) {
                    otpValue.text.clear()
                }
                countdownTimerForOTPBackpress()
                return true
            }
            return false

        }
    }


    /**
     * set a short delay
     * once value is trigger. otpTextBackListener is allow the user to make delete function for OTP field.
     */

    fun countdownTimerForOTPBackpress() {
        isDeletable = false
        // Any previous timer is cancelled so that only one lockout timer can re-enable deletion.
        if (backPressCounter != null) {
            backPressCounter!!.cancel()
        }
        // The 100 ms total is shorter than the 1000 ms tick interval, so onFinish restores
        // isDeletable after about 100 ms.
        backPressCounter = object : CountDownTimer(100, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                isDeletable = true
            }
        }
        backPressCounter!!.start()

    }


    /**
     * Below method for api call to resend otp
     */
    private fun callSendOTPAPI() {
        apiService.deleteResendOtp(sessionManager.token!!, sessionManager.languageCode!!).enqueue(
            RequestCallback(
                159,this
            )
        )
    }





    override fun onResume() {
        super.onResume()
        dialog = commonMethods.getAlertDialog(this)
    }



    /**
     * Here we can Get the API response
     *
     * @param jsonResp response object
     * @param data     response data
     */
    override fun onSuccess(jsonResp: JsonResponse, data: String) {

        // The request codes match those given to RequestCallback: 158 is verification and 159 is
        // resend.
        when (jsonResp.requestCode) {
            158 -> {

                if (jsonResp.isSuccess) {
                    val response = gson.fromJson(jsonResp.strResponse, OtpVerificationModel::class.java)
                    // Only statusCode "1" deletes the account. Any other code shows the server
                    // message in an alert whose OK button closes the screen.
                    when(response.statusCode) {
                        "1" -> {
                            Toast.makeText(this, R.string.account_deletion, Toast.LENGTH_SHORT).show()
                            redirectionActivity()
                        }
                        else -> showSettingsAlert(response.statusMessage)
                    }


                } else if (!TextUtils.isEmpty(jsonResp.statusMsg)) {
                    // A failed verification with a non-empty statusMsg shakes the input and shows
                    // the error text. If statusMsg is empty, nothing is shown.
                    showOTPMismatchIssue()
                }

            }

            159 -> {

                if (jsonResp.isSuccess) {
                    // A successful resend shows the server message. A failed one shows an alert
                    // that closes the screen.
                    commonMethods.showMessage(this, dialog, jsonResp.statusMsg)
                }
                else if (!TextUtils.isEmpty(jsonResp.statusMsg)) {
                    showSettingsAlert(jsonResp.statusMsg)
                }
            }


            else -> {
                // This branch handles any request code other than 158 or 159.
                if (jsonResp.isSuccess) {
                    btn_continue_otp.isClickable = false
                    btn_continue_otp.setBackgroundResource(R.drawable.bg_curved_secondary)
                } else if (!TextUtils.isEmpty(jsonResp.statusMsg)) {
                    commonMethods.hideProgressDialog()
                    showSettingsAlert(jsonResp.statusMsg)
                }
            }
        }

    }

    private fun showSettingsAlert(statusMsg: String?) {
        try {
            // The dialog is skipped when the activity is already finishing.
            if (!isFinishing) {
                val inflater = layoutInflater
                val alertLayout =
                    inflater.inflate(R.layout.custom_dialog_common, null)
                val alert = AlertDialog.Builder(this, R.style.customDialog)
                alert.setCancelable(true)
                alert.setView(alertLayout)
                val buttonCommonOk =
                    alertLayout.findViewById<Button>(R.id.button_common_ok)
                val tv_message =
                    alertLayout.findViewById<TextView>(R.id.tv_message)
                tv_message.text = statusMsg
                buttonCommonOk.visibility = View.VISIBLE
                (alertLayout.findViewById<View>(R.id.common_buttons) as LinearLayout).visibility =
                    View.GONE
                val pwdStatusDialog = alert.create()
                // requestWindowFeature is called before show, while the window feature can still
                // be changed.
                pwdStatusDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                buttonCommonOk.visibility = View.VISIBLE
                // OK dismisses the dialog and then finishes the activity, so every alert shown
                // here ends the screen.
                buttonCommonOk.setSafeOnClickListener {
                    pwdStatusDialog.dismiss()
                    finish()
                }

                pwdStatusDialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Here we can Get the API failure response
     *
     * @param jsonResp response object
     * @param data     response data
     */
    override fun onFailure(jsonResp: JsonResponse, data: String) {
        // Every failed request hides any progress dialog, shows the server error message and
        // closes the screen.
        commonMethods.hideProgressDialog()
        showErrorMessageAndCloseActivity()
    }

    private fun showErrorMessageAndCloseActivity() {
        CommonMethods.showServerInternalErrorMessage(this)
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Turns off the transition animation after the back navigation.
        overridePendingTransition(0,0)
    }


}
