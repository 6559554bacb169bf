/*
 * Runs the sign-in screen. It collects a phone number and a password, enables the sign-in button
 * only when both fields hold at least six characters, and sends the login request through
 * CommonLoginViewModel. The activity registers itself as the view model's listener, so results
 * come back through onSuccessResponse and onFailureResponse. Those hide the progress dialog, then
 * either store the user id and token and open HandyMainActivity, or show the error. The register
 * and forgot-password links start FacebookAccountKitActivity, and onActivityResult forwards the
 * phone details it returns to Register or ResetPassword.
 */
package com.dorvatix.goferhandyprovider.common.ui

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.gson.Gson
import com.hbb20.CountryCodePicker
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.CommonService.ApiListenerwithoutResponsecode
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.LoginDetails
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.facebookAccountKit.FacebookAccountKitActivity
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonLoginViewModel

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

/**
 * kotlin file to validate sigin ui.
 */
class SigninActivity : BaseActivity(), ApiListenerwithoutResponsecode {
    //context declaration
    internal lateinit var context: Context

    //view binding
    @BindView(R.id.edt_pwd)
    lateinit var password_edit: EditText

    /**
     * The selected country's name code, with any plus signs removed, is saved as the session
     * country code in signIn.
     */
    @BindView(R.id.ccp)
    lateinit var ccp: CountryCodePicker

    @BindView(R.id.edt_phone)
    lateinit var phone: EditText

    @BindView(R.id.forgot_password)
    lateinit var forgot_password: TextView

    @BindView(R.id.sigin_button)
    lateinit var sigin_button: Button

    @BindView(R.id.registerlink)
    lateinit var registerlink: TextView

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var customDialog: CustomDialog

    @Inject
    lateinit var apiService: ApiService

    @BindView(R.id.handy__img_arrow_back)
    lateinit var handy__img_arrow_back: ImageView

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var commonMethods: CommonMethods

    //progress dialog
    lateinit var dialog: AlertDialog

    //variable declaration
    protected var isInternetAvailable: Boolean = false

    /**
     * Created in initViews, which also makes this activity its apiListeneres so login results come
     * back here.
     */
    lateinit var commonLoginViewModel: CommonLoginViewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dialog = commonMethods.getAlertDialog(this)
        // Nothing happens unless the result is RESULT_OK. SIGNIN_REQUESTCODE goes to registration,
        // and every other request code goes to password reset.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CommonKeys.SIGNIN_REQUESTCODE) {
                // data is force-unwrapped, so an OK result without an intent throws. A missing
                // extra becomes the text "null" through toString.
                openRegisterActivity(
                    data!!.getStringExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_KEY).toString(),
                    data.getStringExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_CODE_KEY).toString(),
                    data.getStringExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_Name_CODE_KEY).toString()
                )
            } else {
                openPasswordResetActivity(
                    data!!.getStringExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_KEY).toString(),
                    data.getStringExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_CODE_KEY).toString(),
                    data.getStringExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_Name_CODE_KEY).toString()
                )
            }
        }
    }

    /**
     * route to regsiter activity
     */
    fun openRegisterActivity(
        phoneNumber: String,
        countryCode: String,
        CountryNameCode: String
    ) {
        // Passes the verified phone details on under the same keys they arrived with, then
        // finishes so that back navigation does not return to this screen.
        val intent = Intent(applicationContext, Register::class.java)
        intent.putExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_KEY, phoneNumber)
        intent.putExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_CODE_KEY, countryCode)
        intent.putExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_Name_CODE_KEY, CountryNameCode)
        startActivity(intent)
        overridePendingTransition(
            R.anim.ub__slide_in_right,
            R.anim.ub__slide_out_left
        )
        finish()
    }

    /**
     * route to password reset activity
     */
    private fun openPasswordResetActivity(
        phone_number: String,
        country_code: String,
        countryNamecode: String
    ) {
        val intent = Intent(applicationContext, ResetPassword::class.java)
        intent.putExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_KEY, phone_number)
        intent.putExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_CODE_KEY, country_code)
        intent.putExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_Name_CODE_KEY, countryNamecode)
        startActivity(intent)
        overridePendingTransition(
            R.anim.ub__slide_in_right,
            R.anim.ub__slide_out_left
        )
        finish()
    }

    /**
     * route to register screen
     */
    @OnClick(R.id.registerlink)
    fun registerPage() {
        // Starts phone verification for registration; its result arrives in onActivityResult.
        FacebookAccountKitActivity.openFacebookAccountKitActivity(this)
    }

    /**
     * route password reset screen
     */
    @OnClick(R.id.forgot_password)
    fun forgetPassword() {
        // Passes request code 1. onActivityResult routes every OK result that is not
        // SIGNIN_REQUESTCODE to password reset.
        FacebookAccountKitActivity.openFacebookAccountKitActivity(this, 1)
    }

    @OnClick(R.id.handy__img_arrow_back)
    fun backPressed() {
        // Goes through the overridden onBackPressed, so the arrow also reopens the sign-in/sign-up
        // home screen.
        onBackPressed()
    }

    /**
     * method to validate given inputs and get user details
     */

    @OnClick(R.id.sigin_button)
    fun signIn() {
        // A disabled button receives no clicks, so this runs only after the text watchers have
        // enabled the button.
        var passwordText: String = password_edit.text.toString()
        //checking internet connection
        isInternetAvailable = commonMethods.isOnline(context)
        var phone_number: String

        phone_number = phone.text.toString()
        // URL-encodes the password, so "a b&c" becomes "a+b%26c". If the encoding throws, the raw
        // text is kept. getUserProfile later replaces this stored value with the trimmed raw
        // password.
        try {
            //URL-encode the password using utf-8
            passwordText = URLEncoder.encode(passwordText, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
            sessionManager.setPassword(passwordText)
            sessionManager.setPhoneNumber(phone_number)
            var selectedCountryCode = ccp.getSelectedCountryNameCode()
            // Removes every plus sign, so "+91" becomes "91".
            val selectedCountryCodeNew=selectedCountryCode.replace("\\+".toRegex(),"")
            sessionManager.setCountryCode(selectedCountryCodeNew)
            //checking internet connection
            isInternetAvailable =commonMethods.isOnline(context)
            //hitting api
            if (isInternetAvailable) {
                getUserProfile()
            } else {
                commonMethods.showMessage(
                    applicationContext, dialog, resources.getString(
                        R.string.no_internet_connection
                    )
                )
            }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views must be bound and dependencies injected before initViews, which uses both the
        // bound fields and commonMethods.
        setContentView(R.layout.activity_signin)
        ButterKnife.bind(this)
        AppController.getAppComponent().inject(this)
        val title: TextView = findViewById(R.id.handy_header_tvTitle)
        title.setText(getString(R.string.sign_in))
        // OR-ing the flag adds the underline and keeps the existing paint flags.
        registerlink.setPaintFlags(registerlink.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        initViews()

    }

    /**
     * initialize helper function
     */
    private fun initViews() {
        ccp.setAutoDetectedCountry(true)
        val outValue = TypedValue()
        // Resolves the theme attribute txtPrimary and uses its resolved data as the text color of
        // the selected country.
        theme.resolveAttribute(R.attr.txtPrimary, outValue, true)
        ccp.getTextView_selectedCountry().setTextColor(outValue.data)

        var locale_direction = Locale.getDefault()
        // Switches the picker to Arabic for Persian or Arabic device locales.
        if (locale_direction.language.equals("fa") || Locale.getDefault().language.equals("ar")) {
            ccp.changeDefaultLanguage(CountryCodePicker.Language.ARABIC)
        }
        // The button starts disabled; only the text watchers enable it.
        sigin_button.setEnabled(false);

        password_edit.addTextChangedListener(NameTextWatcher(password_edit))
        phone.addTextChangedListener(NameTextWatcher(phone))

        //change image based on locality //DON'T CHANGE THIS LINE
        commonMethods.imageChangeforLocality(this, handy__img_arrow_back)
        commonLoginViewModel = ViewModelProviders.of(this).get(CommonLoginViewModel::class.java)
        commonLoginViewModel.apiListeneres = this
        commonLoginViewModel.initAppController()
        dialog = commonMethods.getAlertDialog(this)
        // The watchers, signIn and getUserProfile all read context, so it must be set before any
        // of them run.
        context = this

    }

    /**
     * method to get user profile and store user details to session
     */
    fun getUserProfile() {
        // The progress dialog stays open until one of the listener callbacks hides it.
        commonMethods.showProgressDialog(context)

        // The trim removes leading and trailing characters up to and including the space
        // character.
        val password = password_edit.text.toString().trim { it <= ' ' }

        sessionManager.setPassword(password)

        //initialize profile map
        val profile = HashMap<String, String>()
        // Each !! throws if the session lacks that value. The phone number and country code were
        // stored by signIn just before this call.
        profile["mobile_number"] = sessionManager.getPhoneNumber()!!
        profile["user_type"] = sessionManager.getType()!!
        profile["country_code"] = sessionManager.getCountryCode()!!
        profile["password"] = password
        profile["device_id"] = sessionManager.getDeviceId()!!
        profile["device_type"] = sessionManager.getDeviceType()!!
        profile["language"] = sessionManager.getLanguageCode()!!
        // The reply arrives later through onSuccessResponse or onFailureResponse.
        commonLoginViewModel.apiRequest(profile, context)

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling finishes this activity, and opens the home screen
        // with a reverse slide.
        val cancel_intent = Intent(applicationContext, SigninSignupHomeActivityCommon::class.java)
        startActivity(cancel_intent)
        overridePendingTransition(R.anim.ub__slide_in_left, R.anim.ub__slide_out_right)
    }

    /**
     * success response of login
     */
    private fun onSuccessLogin(jsonResp: LiveData<Any>) {
        // The response is cast to LoginDetails. Only statusCode "1" counts as success.
        val loginDetailsModel: LoginDetails = jsonResp.value as LoginDetails

        loginDetailsModel?.let { loginResponse ->
            if (loginResponse.statusCode == "1") {

                sessionManager.setUserId(loginResponse.userID)
                sessionManager.setAcesssToken(loginResponse.token)
                // Stores the user id and token and marks the session as registered before leaving
                // the screen.
                sessionManager.setRegister(true)
                startMainActivity()

            } else {
                // A failed login with an empty status message shows nothing.
                if(!TextUtils.isEmpty(loginResponse.statusMessage)) {
                    commonMethods.showMessage(context, dialog, loginResponse.statusMessage)
                }
            }
        }
    }

    private fun startMainActivity() {
        val mainActivity = Intent(applicationContext, HandyMainActivity::class.java)
        mainActivity.putExtra(CommonKeys.CALL_IN_COMPELTE_JOB, true)
        mainActivity.putExtra("signinup", true)
        // finishAffinity clears this activity and the ones below it in the task, so back from the
        // main screen does not return to sign-in.
        startActivity(mainActivity, ActivityOptions.makeCustomAnimation(applicationContext, R.anim.cb_fade_in, R.anim.cb_face_out).toBundle())
        finishAffinity()
    }

    /**
     * One watcher is attached to each field, but every keystroke in either field re-checks both
     * fields and sets the button state and background.
     */
    private inner class NameTextWatcher(private val view: View) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            // "validate" mode never moves focus. For example, a 5-character phone number keeps the
            // button disabled with the secondary background.
            if (validatePassword("validate") && validateMobile("validate")) {
                sigin_button.setEnabled(true)
                sigin_button.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_curved_primary
                    )
                )
            } else {

                sigin_button.setEnabled(false)
                sigin_button.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_curved_secondary
                    )
                )
            }
        }


        override fun afterTextChanged(editable: Editable) {
            // "check" mode moves focus and forces the keyboard onto the field when it is invalid.
            when (view.id) {
                R.id.edt_pwd -> validatePassword("check")
                R.id.phone -> validateMobile("check")

            }
        }
    }

    private fun validateMobile(type: String): Boolean {
        // The trimmed text only has to be non-empty; the length counts untrimmed text. So "  12345
        // " passes with length 8, while "12345" fails.
        if (phone.text.toString().trim { it <= ' ' }.isNotEmpty() && phone.text.length >= 6) {
            return true
        } else if ("check" == type) {
            requestFocus(phone)
        }
        return false
    }

    // Password needs at least 6 characters
    private fun validatePassword(type: String): Boolean {
        // Same rule as the phone number: "abcdef" passes, "abcde" fails, and surrounding spaces
        // count toward the six.
        if (password_edit.text.toString().trim { it <= ' ' }.isNotEmpty() && (password_edit.text.length) >= 6) {
            return true
        } else if ("check" == type) {
            requestFocus(password_edit)
        }
        return false
    }

    /**
     * @param view reference view
     */
    private fun requestFocus(view: View) {
        // The keyboard is forced visible only when the view actually takes focus.
        if (view.requestFocus()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }


    override fun onSuccessResponse(jsonResponse: LiveData<Any>) {
        // Hides the progress dialog opened in getUserProfile before handling the login result.
        commonMethods.hideProgressDialog()
        onSuccessLogin(jsonResponse)
    }

    override fun onFailureResponse(errorResponse: String) {
        commonMethods.hideProgressDialog()
        // Shows the error text in the shared alert dialog after hiding the progress dialog.
        commonMethods.showMessage(context, dialog, errorResponse)
    }

}
