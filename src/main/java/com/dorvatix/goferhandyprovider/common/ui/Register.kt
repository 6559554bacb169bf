/*
 * Runs the provider sign-up screen. The phone number and country arrive as intent extras and are
 * shown locked, while the user types first and last name, email, password, city and an optional
 * referral code. A text watcher on each field re-runs that field's validator, which sets a flag
 * and calls btnEnableDisable. The continue button builds a form map and sends it through
 * CommonRegisterViewModel, which reports back through the ApiListenerwithoutResponsecode callbacks
 * this activity implements. On success it saves the user id and token and opens HandyMainActivity.
 * Back press asks for confirmation in a bottom sheet.
 */
package com.dorvatix.goferhandyprovider.common.ui

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetDialog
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
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonRegisterViewModel

import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

/**
 * The activity is its own API listener: onCreate registers it on the view model before any request
 * can be sent, so onSuccessResponse and onFailureResponse arrive here.
 */
class Register : BaseActivity(), ApiListenerwithoutResponsecode {

    @BindView(R.id.mobile_code)
    lateinit var ccp: CountryCodePicker
    @BindView(R.id.mobile_number)
    lateinit var mobile_number: EditText


    @BindView(R.id.error_email)
    lateinit var error_email: RelativeLayout
    @BindView(R.id.error_mob)
    lateinit var error_mob: RelativeLayout
    @BindView(R.id.scrollView)
    lateinit var scrollView: ScrollView
    @BindView(R.id.loginlink)
    lateinit var loginlink: TextView

    @BindView(R.id.btn_continue)
    lateinit var btn_continue: Button
    @BindView(R.id.tv_agreement)
    lateinit var txt_agreement: TextView
    @BindView(R.id.cb_agreement)
    lateinit var cb_txt_agreement: RadioButton


    @BindView(R.id.handy__img_arrow_back)
    lateinit var handy__img_arrow_back: ImageView

    @BindView(R.id.emaitext)
    lateinit var emaitext: EditText
    @BindView(R.id.passwordtext)
    lateinit var passwordtext: EditText
    @BindView(R.id.cityText)
    lateinit var cityText: EditText


    @BindView(R.id.rlt_error_pwd)
    lateinit var rltErrorPwd: RelativeLayout


    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var customDialog: CustomDialog

    lateinit var commonRegisterViewModel: CommonRegisterViewModel

    lateinit var dialog: AlertDialog

    @Inject
    lateinit var commonMethods: CommonMethods
    @Inject
    lateinit var apiService: ApiService



    @BindView(R.id.input_first)
    lateinit var input_first: EditText
    @BindView(R.id.input_last)
    lateinit var input_last: EditText
    @BindView(R.id.input_referral)
    lateinit var input_referral: EditText


    /**
     * Validity flags for five fields; btnEnableDisable enables continue only when all five are
     * true. The phone number has no flag, and termsBool is not part of that check.
     */
    private var firstNameBool = false
    private var lastNameBool = false
    private var emailBool = false
    private var pwdBool = false
    private var cityNameBool = false


    @BindView(R.id.location_placesearch)
    lateinit var mRecyclerView: RecyclerView
    protected var isInternetAvailable: Boolean = false


    private var termsBool = false
    private var oldstring = ""
    protected lateinit var mGoogleApiClient: GoogleApiClient
    private var isCity = false


    @OnClick(R.id.loginlink)
    fun loginLink() {
        startActivity(Intent(applicationContext, SigninActivity::class.java))
        finish()
    }

    @OnClick(R.id.btn_continue)
    fun next() {
        // Registration starts only if btnEnableDisable last left the button enabled, i.e. all five
        // field flags were true.
        if(btn_continue.isEnabled){

            numberRegister()
        }
    }

    @OnClick(R.id.handy__img_arrow_back)
    fun dochomeBack(){
        this.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        ButterKnife.bind(this)
        AppController.appComponent.inject(this)
        // The listener is set before initAppController and before any request, so callbacks from
        // apiRequest reach this screen.
        commonRegisterViewModel =
            ViewModelProviders.of(this).get(CommonRegisterViewModel::class.java)
        commonRegisterViewModel.apiListeneres = this
        commonRegisterViewModel.initAppController()

        commonMethods.imageChangeforLocality(this, handy__img_arrow_back)


        // Starts disabled; the validators below and the text watchers decide when it turns on.
        btn_continue.isEnabled = false
        val regHeader = this.findViewById<View>(R.id.reg_header)
        val handyHeaderTittle = regHeader.findViewById<TextView>(R.id.handy_header_tvTitle)
        handyHeaderTittle.text = getString(R.string.register)

        // Runs before the mobile_number watcher is attached, so setting the prefilled number does
        // not trigger validatePhone.
        getMobileNumerFromIntentAndSetToEditText()

        dialog = commonMethods.getAlertDialog(this)
        commonRegisterViewModel.customTextView(txt_agreement, this, this)

        showOrHideReferralAccordingToSessionData()

        // Initial connectivity snapshot; numberRegister checks again right before sending.
        isInternetAvailable = commonMethods.isOnline(this)
        error_mob.visibility = View.GONE
        // Each watcher holds its own EditText and dispatches on that view's id to the matching
        // validator.
        input_first.addTextChangedListener(NameTextWatcher(input_first))
        input_last.addTextChangedListener(NameTextWatcher(input_last))
        emaitext.addTextChangedListener(NameTextWatcher(emaitext))
        passwordtext.addTextChangedListener(NameTextWatcher(passwordtext))
        cityText.addTextChangedListener(NameTextWatcher(cityText))
        mobile_number.addTextChangedListener(NameTextWatcher(mobile_number))
        loginlink.paintFlags = loginlink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        mRecyclerView.visibility = View.GONE
        setSafeOnClickListener(loginlink) {
            startActivity(
                Intent(applicationContext, SigninActivity::class.java)
            )
            finish()
        }

        setSafeOnClickListener(handy__img_arrow_back) {
            this.onBackPressed()
        }


        // Resolves the theme attribute txtPrimary into a colour int, so the country picker text
        // follows the current theme.
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.txtPrimary, typedValue, true)
        val color = typedValue.data
        ccp.textView_selectedCountry.setTextColor(color)
        ccp.setOnCountryChangeListener {
            ccp.selectedCountryName
        }
        // For a Persian ("fa") default locale the picker is switched to its Arabic language list.
        val language = Locale.getDefault()
        if (language.language == "fa") ccp.changeDefaultLanguage(
            CountryCodePicker.Language.ARABIC
        )

        // Sets the initial flags from the current text. An empty first name also takes focus and
        // forces the keyboard open. Email, password and city are not checked here, so their flags
        // stay false until the user types, keeping continue disabled.
        validateFirst()
        validateLast()

        validatePhone()
    }

    /**
     * The referral field is shown only when the session says referrals are enabled; otherwise it
     * is GONE and numberRegister sends its empty text.
     */
    private fun showOrHideReferralAccordingToSessionData() {
        if (sessionManager.isReferralOptionEnabled) {
            input_referral.visibility = View.VISIBLE
        } else
            input_referral.visibility = View.GONE
    }

    private fun getMobileNumerFromIntentAndSetToEditText(){
        if(intent!=null){
            // Each extra goes through a string template, so a missing extra becomes the literal
            // text "null" rather than a Kotlin null.
            facebookKitVerifiedMobileNumber="${intent.getStringExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_KEY)}"
            facebookVerifiedMobileNumberCountryCode="${intent.getStringExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_CODE_KEY)}"
            facebookVerifiedMobileNumberCountryNameCode="${intent.getStringExtra(
                CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_Name_CODE_KEY)}"
        }

        mobile_number.setText(facebookKitVerifiedMobileNumber)
        // The number field and the picker are locked, so the values sent are the ones read from
        // the intent, not user edits.
        mobile_number.isEnabled=false

        ccp.setCountryForNameCode(facebookVerifiedMobileNumberCountryNameCode)
        ccp.setCcpClickable(false)

    }


    /**
     * Rechecks connectivity, then posts the form. The mobile number and country come from the
     * intent-derived properties, not from the EditText. country_code carries the country name code
     * that was given to the picker. Each !! on a session value throws if that value is null. The
     * progress dialog shown here is hidden in onSuccessResponse or onFailureResponse.
     */
    private fun numberRegister() {
        isInternetAvailable = commonMethods.isOnline(this@Register)
        if (isInternetAvailable) {
            commonMethods.showProgressDialog(this@Register)
            val numberMap = HashMap<String, String>()
            numberMap["user_type"] = sessionManager.type!!
            numberMap["mobile_number"] = facebookKitVerifiedMobileNumber
            numberMap["country_code"] = facebookVerifiedMobileNumberCountryNameCode
            numberMap["email_id"] = emaitext.text.toString()
            numberMap["first_name"] = input_first.text.toString()
            numberMap["last_name"] = input_last.text.toString()
            numberMap["password"] = passwordtext.text.toString()
            numberMap["city"] = cityText.text.toString()
            numberMap["device_id"] = sessionManager.getDeviceId()!!
            numberMap["device_type"] = sessionManager.getDeviceType()!!
            numberMap["language"] = sessionManager.language!!
            // Only the referral is trimmed here; trim with it <= ' ' also strips control
            // characters, not just spaces.
            numberMap["referral_code"] = input_referral.text.toString().trim { it <= ' ' }
            numberMap["auth_type"] = "email"
            numberMap["auth_id"] = ""
            commonRegisterViewModel.apiRequest(numberMap, this@Register)
        } else {
            commonMethods.showMessage(
                this@Register,
                this,
                resources.getString(R.string.no_internet_connection)
            )
        }
    }

    /**
     * Example: first, last, email and password valid but city empty means cityNameBool is false,
     * so the button is disabled and gets the secondary background. Once city has text it is
     * enabled with the primary background.
     */
    fun btnEnableDisable() {
        if (firstNameBool && lastNameBool && emailBool && pwdBool && cityNameBool) {
            btn_continue.isEnabled = true
            btn_continue.background = ContextCompat.getDrawable(
                this@Register,
                R.drawable.bg_curved_primary
            )
        } else {
            btn_continue.isEnabled = false
            btn_continue.background = ContextCompat.getDrawable(
                this@Register,
                R.drawable.bg_curved_secondary
            )
        }
    }


    /**
     * Only afterTextChanged does work; beforeTextChanged just logs the start index of the change.
     */
    private inner class NameTextWatcher(private val view: View) : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {
            CommonMethods.DebuggableLogI("i Check", i.toString() + "")
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable) {
            when (view.id) {
                R.id.input_first -> validateFirst()
                R.id.input_last -> validateLast()
                R.id.emaitext -> validateEmail()
                R.id.mobile_number -> validatePhone()
                R.id.cityText -> validateCity()
                R.id.passwordtext -> validatePassword()
            }
        }

    }


    /**
     * Text made only of spaces or control characters counts as empty, because of the trim on chars
     * <= ' '. An empty value pulls focus back to this field.
     */
    private fun validateFirst(): Boolean {
        if (input_first.text.toString().trim { it <= ' ' }.isEmpty()) {
            requestFocus(input_first)
            firstNameBool = false
            btnEnableDisable()
            return false
        } else {
            firstNameBool = true
            btnEnableDisable()
        }
        return true
    }

    /**
     * Same rule as validateFirst, but an empty last name does not move focus.
     */
    private fun validateLast(): Boolean {
        if (input_last.text.toString().trim { it <= ' ' }.isEmpty()) {

            lastNameBool = false
            btnEnableDisable()
            return false
        } else {
            lastNameBool = true
            btnEnableDisable()
        }
        return true
    }

    /**
     * The email is trimmed, then must fully match Android's EMAIL_ADDRESS pattern; the error
     * layout follows the result.
     */
    private fun validateEmail(): Boolean {
        val email = emaitext.text.toString().trim { it <= ' ' }

        if (email.isEmpty() || !isValidEmail(email)) {
            error_email.visibility = View.VISIBLE
            emailBool = false
            btnEnableDisable()
            return false
        } else {
            emailBool = true
            error_email.visibility = View.GONE
            btnEnableDisable()
        }

        return true
    }


    /**
     * Sets no flag, so its result has no effect on the button; it only re-runs btnEnableDisable.
     * The length test uses untrimmed text, e.g. "12345" is rejected as shorter than 6.
     */
    private fun validatePhone(): Boolean {
        if (mobile_number.text.toString().trim { it <= ' ' }.isEmpty()) {
            btnEnableDisable()
            return false
        } else if (mobile_number.text.toString().length < 6) {
            btnEnableDisable()
            return false
        }
        btnEnableDisable()
        return true
    }


    private fun validateCity(): Boolean {
        if (cityText.text.toString().trim { it <= ' ' }.isEmpty()) {
            requestFocus(cityText)
            cityNameBool = false
            btnEnableDisable()
            return false
        } else {
            cityNameBool = true
            btnEnableDisable()
        }
        return true
    }


    /**
     * Emptiness is tested on trimmed text but the length on untrimmed text. Example: "abc12" (5
     * chars) shows the error and clears pwdBool, while " abcde" (6 chars with a leading space)
     * passes.
     */
    private fun validatePassword(): Boolean {
        if (passwordtext.text.toString().trim { it <= ' ' }.isEmpty()) {

            requestFocus(passwordtext)
            rltErrorPwd.visibility = View.VISIBLE
            pwdBool = false
            btnEnableDisable()
            return false
        } else if (passwordtext.text.toString().length < 6) {
            requestFocus(passwordtext)
            pwdBool = false
            rltErrorPwd.visibility = View.VISIBLE
            btnEnableDisable()
            return false
        }

        else {
            pwdBool = true
            rltErrorPwd.visibility = View.GONE
            btnEnableDisable()
        }

        return true
    }

    /**
     * Rejects an empty referral or one shorter than 6 characters, and in either case moves focus
     * to the first-name field.
     */
    private fun validReferral(): Boolean {
        if (input_referral.text.toString().trim { it <= ' ' }.isEmpty()) {

            requestFocus(input_first)

            return false
        } else if (input_referral.text.toString().length < 6) {
            requestFocus(input_first)

            return false
        }

        return true
    }

    /**
     * Tapping the agreement text toggles the radio button, which cannot be unchecked by tapping it
     * directly. If it is unchecked, it becomes checked. If it is checked and termsBool is true,
     * both are cleared. If it is checked but termsBool is false, only termsBool is set.
     */
    @OnClick(R.id.tv_agreement)
    fun acceptTerms() {
        if (cb_txt_agreement.isChecked) {
            if (termsBool) {
                cb_txt_agreement.isChecked = false
                termsBool = false
            } else
                termsBool = true
        } else {
            cb_txt_agreement.isChecked = true
            termsBool = true
        }
        btnEnableDisable()
    }


    /**
     * The keyboard is forced visible only when the view actually accepted focus.
     */
    private fun requestFocus(view: View) {
        if (view.requestFocus()) {
            this.window
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    /**
     * Does not call super, so back never closes the screen directly. Cancel only dismisses the
     * sheet. Confirm clears back to SigninSignupHomeActivityCommon with CLEAR_TOP and NEW_TASK,
     * slides it in and finishes this screen.
     */
    override fun onBackPressed() {

        val layoutInflater = this.layoutInflater
        val view = layoutInflater.inflate(R.layout.dialogsignup_cancel, null)
        val dialog = BottomSheetDialog(
            this, R.style.CommonAlertDialogStyle

        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        val confirm = dialog.findViewById<View>(R.id.signup_cancel_confirm) as Button
        setSafeOnClickListener(
            dialog.findViewById<View>(R.id.signup_cancel) as Button
        ) { dialog.dismiss() }

        setSafeOnClickListener(
            confirm
        ) {
            dialog.dismiss()
            val intent = Intent(
                this,
                SigninSignupHomeActivityCommon::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            overridePendingTransition(
                R.anim.ub__slide_in_left,
                R.anim.ub__slide_out_right
            )
            finish()
        }
        dialog.show()
    }

     /**
      * Opens FacebookAccountKitActivity through its static helper.
      */
     fun initAccountKitEmailFlow(){
        FacebookAccountKitActivity.openFacebookAccountKitActivity(this)
    }

    /**
     * Filled from intent extras in getMobileNumerFromIntentAndSetToEditText; numberRegister sends
     * the number and name code from here.
     */
    var facebookKitVerifiedMobileNumber = ""
    var facebookVerifiedMobileNumberCountryCode = ""
    var facebookVerifiedMobileNumberCountryNameCode = ""

    /**
     * Only a statusCode that is exactly "1" counts as success, because matches needs a full match,
     * so "10" fails. On success the user id, token and registered flag are saved before
     * navigating. Any other code shows the server's statusMessage. Exceptions inside the try, such
     * as a null statusCode hitting !!, are only printed.
     */
    private fun onSuccessRegisterPwd(jsonResp: LiveData<Any>) {
        commonMethods.hideProgressDialog()
        val loginDetails = jsonResp.value as LoginDetails
        if (loginDetails != null) {
            try {
                if (loginDetails.statusCode!!.matches("1".toRegex())) {
                    sessionManager.setUserId(loginDetails.userID)
                    sessionManager.setAcesssToken(loginDetails.token)

                    sessionManager.setRegister(true)
                    commonMethods.hideProgressDialog()

                    startMainActivity()

                } else {
                    commonMethods.showMessage(
                        this@Register,
                        this@Register,
                        loginDetails.statusMessage
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * CALL_IN_COMPELTE_JOB is put on this activity's own intent, not on the one being launched.
     * Only "signinup" travels to HandyMainActivity, which opens with fade animations before this
     * screen finishes.
     */
    private fun startMainActivity() {
      
        val intent = Intent(
            applicationContext,
            HandyMainActivity::class.java
        )
        getIntent().putExtra(
            CommonKeys.CALL_IN_COMPELTE_JOB,
            true

        )
        intent.putExtra(
            "signinup",
            true
        )
        startActivity(
            intent,
            ActivityOptions
                .makeCustomAnimation(
                    applicationContext,
                    R.anim.cb_fade_in,
                    R.anim.cb_face_out
                )
                .toBundle()
        )
        finish()
    }

    /**
     * Hides the progress dialog, then hands the LiveData to onSuccessRegisterPwd, which hides it
     * again before parsing.
     */
    override fun onSuccessResponse(jsonResponse: LiveData<Any>) {
        commonMethods.hideProgressDialog()
        onSuccessRegisterPwd(jsonResponse)
    }

    /**
     * The failure text from the view model is shown as is in the common message dialog.
     */
    override fun onFailureResponse(errorResponse: String) {
        commonMethods.hideProgressDialog()
        commonMethods.showMessage(this@Register, this@Register, errorResponse)

    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()

    }


    companion object {


        private val BOUNDS_INDIA =
            LatLngBounds(LatLng(-0.0, 0.0), LatLng(0.0, 0.0))
        /**
         * Returns false for an empty string before running the pattern match.
         */
        private fun isValidEmail(Email: String): Boolean {

            return !TextUtils.isEmpty(Email) && Patterns.EMAIL_ADDRESS.matcher(Email).matches()
        }
        private val TAG = "Register"

    }
}
