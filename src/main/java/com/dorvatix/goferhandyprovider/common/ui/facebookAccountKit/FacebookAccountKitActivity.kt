/*
 * Collects a phone number and country, asks the server through CommonRegisterOTPViewmodel to
 * validate it, and hands the number back to the caller with setResult once it passes. When the
 * server accepts the number and SplashActivity.checkVersion has OTP enabled, the screen swaps to
 * an OTP step with a resend countdown. It returns the result only after a second request,
 * REQ_VERIFICATIONOTP, succeeds. Both requests answer through onSuccessResponse or
 * onFailureResponse, keyed by request code. The flag isPhoneNumberLayoutIsVisible records which
 * step is showing, and the verify button and the back handling both depend on it. onCreate must
 * bind views and inject dependencies before the viewmodel or any helper is used.
 */
package com.dorvatix.goferhandyprovider.common.ui.facebookAccountKit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.hbb20.CountryCodePicker
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.OtpVerificationModel
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.NumberValidationModel
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.ui.SplashActivity
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_CODE_KEY
import com.dorvatix.goferhandyprovider.common.util.CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_Name_CODE_KEY
import com.dorvatix.goferhandyprovider.common.util.CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_KEY
import com.dorvatix.goferhandyprovider.common.util.CommonKeys.SIGNIN_REQUESTCODE
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.CommonMethods.Companion.showServerInternalErrorMessage
import com.dorvatix.goferhandyprovider.common.util.Enums.REQ_NUMBER_VALIDATION
import com.dorvatix.goferhandyprovider.common.util.Enums.REQ_VERIFICATIONOTP
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonRegisterOTPViewmodel


import java.util.Locale

import javax.inject.Inject

/**
 * FacebookAccountKitActivity is used to verify mobile number
 */
class FacebookAccountKitActivity : BaseActivity(), ApiListeneres {
    /**
     * Lazily looked up on first access, which must come after setContentView. Its enabled state
     * and background follow one rule: more than 5 digits typed and the agreement box checked.
     */
    private val btn_continue by lazy { findViewById<Button>(R.id.btn_continue) }
    private val btn_continue_otp by lazy { findViewById<Button>(R.id.btn_continue_otp) }
    private val handy__img_arrow_back by lazy { findViewById<ImageView>(R.id.handy__img_arrow_back) }
    private val tv_back_otp_arrow by lazy { findViewById<TextView>(R.id.tv_back_otp_arrow) }
    /**
     * Supplies the country in three forms. The bare dialling digits go to OTP verification, the
     * name code goes to number validation, and the '+'-prefixed code is stripped of '+' for the
     * returned result.
     */
    @BindView(R.id.ccp)
    lateinit var ccp: CountryCodePicker
    @BindView(R.id.phone)
    internal lateinit var edtxPhoneNumber: EditText
    /**
     * Only one of this and ctlOTP is visible at a time, and isPhoneNumberLayoutIsVisible mirrors
     * which one.
     */
    @BindView(R.id.cl_phone_number_input)
    internal lateinit var ctlPhoneNumber: ConstraintLayout
    @BindView(R.id.cl_otp_input)
    internal lateinit var ctlOTP: ConstraintLayout

    /**
     * The single OTP entry field. OtpTextWatcher copies its trimmed text into otp on every edit.
     */
    @BindView(R.id.otpValue)
    internal lateinit var otpValue: EditText
    @BindView(R.id.tv_otp_resend_label)
    internal lateinit var tvResendOTPLabel: TextView
    @BindView(R.id.tv_otp_resend_countdown)
    internal lateinit var tvResendOTPCountdown: TextView
    @BindView(R.id.tv_resend_button)
    internal lateinit var tvResendOTP: TextView
    @BindView(R.id.rl_edittexts)
    internal lateinit var rlEdittexts: RelativeLayout
    @BindView(R.id.tv_back_phone_arrow)
    internal lateinit var tvPhoneBack: TextView
    @BindView(R.id.tv_otp_error_field)
    internal lateinit var tvOTPErrorMessage: TextView


    @BindView(R.id.tv_agreement)
    lateinit var txt_agreement: TextView
    @BindView(R.id.cb_agreement)
    lateinit var cb_txt_agreement: RadioButton

    @BindView(R.id.tv_mobile_heading)
    internal lateinit var mobileNumberHeading: TextView
    @BindView(R.id.fab_verify)
    internal lateinit var cvNext: CardView
    @BindView(R.id.imgv_next)
    internal lateinit var imgvArrow: ImageView
    @BindView(R.id.pb_number_verification)
    internal lateinit var pbNumberVerification: ProgressBar
    /**
     * Created in onCreate from ViewModelProviders, so it must not be touched before onCreate runs.
     */
    lateinit var commonRegisterViewmodel: CommonRegisterOTPViewmodel
    /**
     * Four one-character fields filled by setOtp, one digit per field.
     */
    @BindView(R.id.one)
    internal lateinit var edtxOne: EditText

    @BindView(R.id.two)
    internal lateinit var edtxTwo: EditText

    @BindView(R.id.three)
    internal lateinit var edtxThree: EditText

    @BindView(R.id.four)
    internal lateinit var edtxFour: EditText

    /**
     * Filled by AppController.appComponent.inject in onCreate. Any use before that throws, because
     * the field is lateinit.
     */
    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var customDialog: CustomDialog
    /**
     * Handed as-is to commonMethods.showMessage when a request fails.
     */
    var dialog: AlertDialog? = null

    /**
     * True while the phone-number step is showing. onVerifyClick only sends while this is true,
     * and back navigation uses it to choose between leaving the screen and returning from the OTP
     * step.
     */
    internal var isPhoneNumberLayoutIsVisible = true
    /**
     * Read from the "usableType" extra in getIntentValues, and sent as the "forgotpassword"
     * parameter. For example, 0 becomes "0".
     */
    private var isForForgotPassword = 0

    val FACEBOOK_ACCOUNTKIT_REQUEST_CODE = 157

    /**
     * Sends only from the phone step and only when the number is longer than 5 characters. "12345"
     * is ignored, while "123456" triggers callSendOTPAPI.
     */
    @OnClick(R.id.fab_verify)
    fun onVerifyClick() {
        if (isPhoneNumberLayoutIsVisible) {
            if (edtxPhoneNumber.text.toString().length > 5) {
                callSendOTPAPI()
            }
        }
    }

    @OnClick(R.id.btn_continue_otp)
    fun verifiedOtp() {
        verifyOTP()
    }

    /**
     * Applies the same enable rule as the phone TextWatcher and showPhoneNumberField. Keep all
     * three in step when the rule changes.
     */
    @OnClick(R.id.cb_agreement)
    fun cbCheck()
    {
        if (edtxPhoneNumber.text.toString().length > 5 && cb_txt_agreement.isChecked) {
            btn_continue.isEnabled = true
            btn_continue.setBackgroundResource(R.drawable.bg_curved_primary)
        } else {
            btn_continue.isEnabled = false
            btn_continue.setBackgroundResource(R.drawable.bg_curved_secondary)
        }
    }

    /**
     * Taken when the server accepts the number but OTP is disabled. It returns the trimmed number,
     * the country code with '+' removed (for example "+91" becomes "91") and the country name
     * code, then finishes.
     */
    private fun redirectionActivity() {
        val returnIntent = Intent().apply {
            putExtra(FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_KEY, edtxPhoneNumber.text.toString().trim())
            putExtra(FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_CODE_KEY, ccp.selectedCountryCodeWithPlus.replace("\\+".toRegex(), ""))
            putExtra(FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_CODE_KEY, ccp.selectedCountryCodeWithPlus.replace("\\+".toRegex(), ""))
            putExtra(FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_Name_CODE_KEY, ccp.selectedCountryNameCode.replace("\\+".toRegex(), ""))

        }
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Reissues number validation. A successful reply reaches showOTPfield again, which restarts
     * the countdown.
     */
    @OnClick(R.id.tv_resend_button)
    fun resendOTP() {
        callSendOTPAPI()
    }

    /**
     * Set from numberValidationModel.otp when the OTP step opens.
     */
    private var receivedOTPFromServer: String? = null
    internal lateinit var facebookVerifiedPhoneNumber: String
    internal lateinit var facebookVerifiedCountryCode: String
    /**
     * Mirrors the trimmed OTP field text. An empty string means nothing has been entered yet.
     */
    private var otp = ""

    /**
     * The ignoreCase comparison against "" is just an emptiness check, so an empty field sends no
     * request.
     */
    private fun verifyOTP() {
        if (!otp.equals("", ignoreCase = true)) {
            otpVerificationAPI()
        }
    }

    lateinit var numberValidationModel: NumberValidationModel

    /**
     * The spinner shown here is hidden again in whichever response callback fires. The language
     * code is force-unwrapped, so a null language in SessionManager throws before any request goes
     * out.
     */
    private fun otpVerificationAPI() {
        showProgressBarAndHideArrow(true)
        val paramMap = HashMap<String, String>()
        paramMap["otp"] = otp
        paramMap["country_code"] = ccp.selectedCountryCode
        paramMap["mobile_number"] = edtxPhoneNumber.text.toString()
        paramMap["language"] = sessionManager.languageCode!!
        commonRegisterViewmodel.apiRequest(REQ_VERIFICATIONOTP, paramMap, this)
    }

    /**
     * Held so a resend or a return to the phone step can cancel the running countdown.
     */
    private var resentCountdownTimer: CountDownTimer? = null
    /**
     * 120000 ms, so the user waits 120 seconds before resend is offered.
     */
    private val resendOTPWaitingSecond = 120000L

    /**
     * Moves the inputs from 0 to 20 px horizontally. CycleInterpolator(3f) turns the motion into
     * three back-and-forth swings within 500 ms.
     */
    private fun shakeEdittexts() {
        val shake = TranslateAnimation(0f, 20f, 0f, 0f)
        shake.duration = 500
        shake.interpolator = CycleInterpolator(3f)
        rlEdittexts.startAnimation(shake)
    }

    /**
     * Shakes the inputs and reveals the error text. The next edit hides that text again through
     * OtpTextWatcher.
     */
    fun showOTPMismatchIssue() {
        shakeEdittexts()
        tvOTPErrorMessage.visibility = View.VISIBLE
    }

    /**
     * Hides the resend button and shows the countdown in its place. Any earlier timer is cancelled
     * first, so repeated resends never leave two timers writing to the same view.
     */
    fun runCountdownTimer() {
        tvResendOTP.visibility = View.GONE
        tvResendOTPCountdown.visibility = View.VISIBLE
        tvResendOTPLabel.text = resources.getString(R.string.otp_again)
        if (resentCountdownTimer != null) {
            resentCountdownTimer!!.cancel()
        }
        resentCountdownTimer = object : CountDownTimer(resendOTPWaitingSecond, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the remaining time. For example, 119600 ms shows as 119
                // followed by the seconds label.
                tvResendOTPCountdown.text = (millisUntilFinished / 1000).toString() + " " + getString(R.string.sec)
            }

            // When time runs out, the countdown is swapped back for the resend button and the
            // "didn't receive" label.
            override fun onFinish() {
                tvResendOTPCountdown.visibility = View.GONE
                tvResendOTPLabel.text = resources.getString(R.string.didnt_receive_otp)
                tvResendOTP.visibility = View.VISIBLE
            }
        }.start()
    }

    /**
     * Bound to three back controls. From the OTP step it restores the phone step, hides the resend
     * UI, stops the countdown and re-applies the continue-button rule. From the phone step it runs
     * the default back behaviour through super, which does not re-enter this class's
     * onBackPressed.
     */
    @OnClick(R.id.tv_back_phone_arrow, R.id.imgv_change, R.id.handy__img_arrow_back)
    fun showPhoneNumberField() {
        if (!isPhoneNumberLayoutIsVisible) {
            ctlPhoneNumber.visibility = View.VISIBLE
            ctlOTP.visibility = View.GONE
            isPhoneNumberLayoutIsVisible = true
            tvResendOTP.visibility = View.GONE
            tvResendOTPLabel.visibility = View.GONE
            tvResendOTPCountdown.visibility = View.GONE
            // The OTP step is only reached through showOTPfield, which starts the timer, so the
            // timer is non-null whenever this branch runs.
            resentCountdownTimer!!.cancel()
            if (edtxPhoneNumber.text.toString().length > 5 && cb_txt_agreement.isChecked) {
                btn_continue.isEnabled = true
                btn_continue.setBackgroundResource(R.drawable.bg_curved_primary)
            } else {
                btn_continue.isEnabled = false
                btn_continue.setBackgroundResource(R.drawable.bg_curved_secondary)
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Called from onSuccessResponse after the number is accepted. It also starts the resend
     * countdown.
     */
    fun showOTPfield() {
        ctlPhoneNumber.visibility = View.GONE
        ctlOTP.visibility = View.VISIBLE
        isPhoneNumberLayoutIsVisible = false
        runCountdownTimer()
        tvResendOTPLabel.visibility = View.VISIBLE
    }

    /**
     * Set false by countdownTimerForOTPBackpress and back to true about 100 ms later.
     */
    private var isDeletable = true

    //AvailabParms
    private fun availabParams(): HashMap<String, String> {
        val paramMap = HashMap<String, String>()
        paramMap["country_code"] = ccp.selectedCountryNameCode.toString()
        paramMap["mobile_number"] = edtxPhoneNumber.text.toString()
        paramMap["user_type"] = "Provider"
        paramMap["forgotpassword"] = isForForgotPassword.toString()
        paramMap["language"] = sessionManager.languageCode!!
        return paramMap
    }

    /**
     * Order matters here. The layout must exist before ButterKnife binds, and injection must
     * finish before commonMethods is called below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mobile_number_verification)
        ButterKnife.bind(this)
        AppController.appComponent.inject(this)

        commonMethods.imageChangeforLocality(this, tvPhoneBack)
        commonMethods.imageChangeforLocality(this, handy__img_arrow_back)
        commonMethods.imageChangeforLocality(this, tv_back_otp_arrow)

        //viewmodel
        commonRegisterViewmodel = ViewModelProviders.of(this).get(CommonRegisterOTPViewmodel::class.java)
        commonRegisterViewmodel.apiListeneres = this
        commonRegisterViewmodel.initAppController()

        // Reads the intent extras, styles the picker and attaches the phone watcher, then attaches
        // the OTP watcher.
        initViews()
        initOTPTextviewListener()

        customTextView(txt_agreement, this@FacebookAccountKitActivity, this@FacebookAccountKitActivity)

        // The title lives inside the included header layout, so it is looked up through the header
        // view.
        val header = findViewById<View>(R.id.reg_header_phone)
        val tvTitle = header.findViewById<TextView>(R.id.handy_header_tvTitle)
        tvTitle.text = getString(R.string.mobile_verify)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * getIntentValues runs first so isForForgotPassword is set before any request can be built.
     */
    private fun initViews() {
        getIntentValues()
        ccp.setAutoDetectedCountry(true)

        // Resolves the theme's txtPrimary attribute. The resolved value in data is used as the
        // picker text colour.
        var typedValue = TypedValue()
             theme?.resolveAttribute(R.attr.txtPrimary, typedValue, true);
        ccp.getTextView_selectedCountry().setTextColor(typedValue.data);
        // For Persian or Arabic device locales, the picker shows its country names in Arabic.
        if (Locale.getDefault().language == "fa" || Locale.getDefault().language == "ar") {
            ccp.changeDefaultLanguage(CountryCodePicker.Language.ARABIC)
        }

        edtxPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Warns when the text starts with '0' and is longer than one character, for
                // example a pasted "0123". That text is left in place.
                if (s.toString().startsWith("0") && s.toString().length != 1) {
                    Toast.makeText(this@FacebookAccountKitActivity, resources.getString(R.string.start_zero), Toast.LENGTH_SHORT)
                        .show()
                }

            }

            override fun afterTextChanged(s: Editable) {
                // A lone leading "0" is cleared at once. Clearing fires the watcher again with
                // empty text, which reaches the else branch and disables the continue button.
                if (s.toString().length == 1 && s.toString().startsWith("0")) {
                    s.clear()
                    Toast.makeText(this@FacebookAccountKitActivity, resources.getString(R.string.start_zero), Toast.LENGTH_SHORT)
                        .show()
                } else {

                    if (edtxPhoneNumber.text.toString().length > 5 && cb_txt_agreement.isChecked) {
                        btn_continue.isEnabled = true
                        btn_continue.setBackgroundResource(R.drawable.bg_curved_primary)
                    } else {
                        btn_continue.isEnabled = false
                        btn_continue.setBackgroundResource(R.drawable.bg_curved_secondary)
                    }
                }
            }
        })
        initDirectionChanges()
    }

    /**
     * initDirectionChanges used to rotate the arrow icon based on the locality
     */
    private fun initDirectionChanges() {
        // The layout_direction string resource acts as a flag. "1" flips the next button and the
        // phone back arrow by 180 degrees.
        val changedDirection = resources.getString(R.string.layout_direction)
        if ("1" == changedDirection) {
            cvNext.rotation = 180f
            tvPhoneBack.rotation = 180f
        }
    }


    /**
     * getIntentValues is used to get the values that are
     * sent with the starting intent
     */
    private fun getIntentValues() {
        try {
            // Defaults to 0 when the extra is absent.
            isForForgotPassword = intent.getIntExtra("usableType", 0)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    private var backPressCounter: CountDownTimer? = null

    /**
     * initOTPTextviewListener tracks the otp entered in the single OTP textview (otpValue)
     */
    private fun initOTPTextviewListener() {
        // Only the single otpValue field is watched. The four digit fields are not.
        otpValue.addTextChangedListener(OtpTextWatcher())
    }

    /**
     * Builds the agreement text as terms1, terms_conditions, terms3, privacy_policy and a final
     * period, joined with no separator. Each link span is placed by measuring back from the
     * builder's current end, so it must be set before the next part is appended. Reusing the same
     * spanBold object moves its range to cover the whole text.
     */
    fun customTextView(view: TextView, context: Context, activity: Activity) {

        // data holds the colour resolved from the txtThird theme attribute, and both link parts
        // use it.
        var typedValue = TypedValue()

        val spanBold = object : StyleSpan(Typeface.BOLD) {}

        context.theme?.resolveAttribute(R.attr.txtThird, typedValue, true);

        val ss1 = SpannableStringBuilder(context.resources.getString(R.string.sigin_terms1))

        ss1.append("")
        ss1.append(context.resources.getString(R.string.terms_conditions))
        ss1.setSpan(spanBold, 0, ss1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = context.resources.getString(R.string.termPolicyUrl)

                val webpage = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                // NEW_TASK is set because the intent is started on the activity that was passed
                // in, to open the URL in an outside viewer.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)


            }
        }
        ss1.setSpan(clickableSpan, ss1.length - context.resources.getString(R.string.terms_conditions).length, ss1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss1.setSpan(ForegroundColorSpan(typedValue.data), ss1.length - context.resources.getString(R.string.terms_conditions).length, ss1.length, 0)

        ss1.append("")
        ss1.append(context.resources.getString(R.string.sigin_terms3))
        ss1.append("")
        ss1.append(context.resources.getString(R.string.privacy_policy))

        ss1.setSpan(spanBold, 0, ss1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val clickableSpanPrivacy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = context.resources.getString(R.string.PrivacyURL)

                val webpage = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }
        }

        ss1.setSpan(clickableSpanPrivacy, ss1.length - context.resources.getString(R.string.privacy_policy).length, ss1.length, 0)
        ss1.setSpan(ForegroundColorSpan(typedValue.data), ss1.length - context.resources.getString(R.string.privacy_policy).length, ss1.length, 0)

        ss1.append(".")
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        view.setMovementMethod(LinkMovementMethod.getInstance())
        view.setText(ss1, TextView.BufferType.SPANNABLE)
    }

    /**
     * The timer lasts 100 ms with a 1000 ms interval. The tick fires at most once, at the start,
     * and onFinish restores isDeletable about 100 ms later.
     */
    fun countdownTimerForOTPBackpress() {
        isDeletable = false
        if (backPressCounter != null) {
            backPressCounter!!.cancel()
        }
        backPressCounter = object : CountDownTimer(100, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                isDeletable = true
            }
        }.start()
    }


    /**
     * Slides the mobile-number heading out and sets it to GONE when the animation ends, so it
     * takes no layout space afterwards.
     */
    fun startAnimation() {
        val animation1: Animation = AnimationUtils.loadAnimation(this, R.anim.ub__slide_out_left)
        mobileNumberHeading.startAnimation(animation1)
        animation1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                mobileNumberHeading.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * The spinner shown here replaces the arrow until one of the response callbacks hides it.
     */
    fun callSendOTPAPI() {
        showProgressBarAndHideArrow(true)
        commonRegisterViewmodel.apiRequest(REQ_NUMBER_VALIDATION, availabParams(), this)
    }

    /**
     * true shows the spinner and hides the arrow; false does the reverse. Only one of the two is
     * visible at a time.
     */
    fun showProgressBarAndHideArrow(status: Boolean) {
        if (status) {
            pbNumberVerification.visibility = View.VISIBLE
            imgvArrow.visibility = View.GONE
        } else {
            pbNumberVerification.visibility = View.GONE
            imgvArrow.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the number and code and shows the shared progress dialog. onFailureResponse hides
     * that dialog.
     */
    internal fun callPhoneNumberValidationAPI(facebookVerifiedPhoneNumber: String, facebookVerifiedCountryCode: String) {
        this.facebookVerifiedCountryCode = facebookVerifiedCountryCode
        this.facebookVerifiedPhoneNumber = facebookVerifiedPhoneNumber
        commonMethods.showProgressDialog(this)


    }

    /**
     * Every edit recomputes otp and switches the OTP button between its active and inactive
     * backgrounds. Because the last statement hides the error text in both branches, any edit
     * clears a message shown by showOTPMismatchIssue.
     */
    private inner class OtpTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            CommonMethods.DebuggableLogI("Gofer", "Textchange")
            // Trimming with it <= ' ' strips spaces and control characters from both ends.
            if (otpValue.text.toString().trim { it <= ' ' }.length > 0) {
                otp = otpValue.text.toString().trim { it <= ' ' }
                btn_continue_otp.setBackgroundResource(R.drawable.bg_curved_primary)
            } else {
                otp = ""
                tvOTPErrorMessage.visibility = View.VISIBLE
                btn_continue_otp.setBackgroundResource(R.drawable.bg_curved_secondary)
            }
            tvOTPErrorMessage.visibility = View.GONE
        }

        override fun afterTextChanged(editable: Editable) {
            CommonMethods.DebuggableLogI("Gofer", "Textchange")
        }
    }

    /**
     * Expects at least four characters, since shorter input throws from substring. For example,
     * "4821" fills the fields with 4, 8, 2 and 1.
     */
    private fun setOtp(otp: String?) {
        if (otp != null) {
            edtxOne.setText(otp.substring(0, 1))
            edtxTwo.setText(otp.substring(1, 2))
            edtxThree.setText(otp.substring(2, 3))
            edtxFour.setText(otp.substring(3, 4))

        }
    }

    /**
     * Tapping OK dismisses the dialog and also finishes the activity, so any server message shown
     * here ends the screen. Nothing is shown if the activity is already finishing.
     */
    fun showSettingsAlert(statusMsg: String) {
        try {
            if (!this@FacebookAccountKitActivity.isFinishing) {
                val inflater = this@FacebookAccountKitActivity.layoutInflater
                val dialogView = inflater.inflate(R.layout.custom_dialog_common, null)
                val dialogBuilder =
                    AlertDialog.Builder(this@FacebookAccountKitActivity, R.style.CommonDialogStyle)
                dialogBuilder.setCancelable(true)
                dialogBuilder.setView(dialogView)
                val TVmessage = dialogView.findViewById<TextView>(R.id.tv_message)
                TVmessage.text = statusMsg
                val ok = dialogView.findViewById<Button>(R.id.button_common_ok)
                ok.visibility = View.VISIBLE
                dialogView.findViewById<LinearLayout>(R.id.common_buttons).visibility = View.GONE
                val alertDialog = dialogBuilder.create()
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                ok.visibility = View.VISIBLE
                ok.setSafeOnClickListener {
                    alertDialog.dismiss()
                    finish()
                }
                alertDialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the shared server-error message and then closes the screen.
     */
    private fun showErrorMessageAndCloseActivity() {
        showServerInternalErrorMessage(this@FacebookAccountKitActivity)
        finish()
    }

    /**
     * From the OTP step, back returns to phone entry instead of leaving the screen.
     */
    override fun onBackPressed() {
        if (isPhoneNumberLayoutIsVisible) {
            super.onBackPressed()
        } else {
            showPhoneNumberField()
        }
    }

    /**
     * Both spinner paths are reset first. jsonResponse.value is then cast to the model that
     * matches the request code, and a mismatched type would throw ClassCastException.
     */
    override fun onSuccessResponse(jsonResponse: LiveData<Any>, requestCode: Int) {
        showProgressBarAndHideArrow(false)
        if (requestCode == REQ_NUMBER_VALIDATION) {
            numberValidationModel = jsonResponse.value as NumberValidationModel
            if (numberValidationModel.status_code == "1") {
                // checkVersion and its otpEnabled flag are force-unwrapped, so either one being
                // null throws here. When OTP is off, the number is returned without an OTP step.
                if (SplashActivity.checkVersion?.otpEnabled!!) {
                    receivedOTPFromServer = numberValidationModel.otp
                    btn_continue_otp.setBackgroundResource(R.drawable.bg_curved_secondary)
                    showOTPfield()
                } else {
                    redirectionActivity()
                }

            } else {
                // A rejected number with a message shows a snackbar and the alert dialog, and
                // confirming the alert closes the screen.
                if (!TextUtils.isEmpty(numberValidationModel.status_message)) {
                    val snackbar = Snackbar.make(findViewById(android.R.id.content), numberValidationModel.status_message.toString(), Snackbar.LENGTH_LONG)
                    val sbView = snackbar.view
                    sbView.setBackgroundColor(R.attr.bgPrimary)
                    snackbar.setActionTextColor(R.attr.txtSecondary)
                    snackbar.show()
                    numberValidationModel.status_message?.let { showSettingsAlert(it) }
                }
            }

        } else if (requestCode == REQ_VERIFICATIONOTP) {
            var otpVerificationModel: OtpVerificationModel = jsonResponse.value as OtpVerificationModel
            // Only statusCode "1" with status true returns the number. The result carries the same
            // three extras as redirectionActivity, with the '+' removed from the country code.
            if (otpVerificationModel.statusCode == "1") {

                if (otpVerificationModel.status) {
                    val returnIntent = Intent().apply {
                        putExtra(FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_KEY, edtxPhoneNumber.text.toString().trim())
                        putExtra(FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_CODE_KEY, ccp.selectedCountryCodeWithPlus.replace("\\+".toRegex(), ""))
                        putExtra(FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_Name_CODE_KEY, ccp.selectedCountryNameCode)

                    }
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                } else {
                    // Either failing case ends in showSettingsAlert, which closes the screen when
                    // the user taps OK.
                    otpVerificationModel.statusMessage?.let { showSettingsAlert(it) }
                }
            } else {
                if (!TextUtils.isEmpty(otpVerificationModel.statusMessage)) {
                    otpVerificationModel.statusMessage?.let { showSettingsAlert(it) }
                }
            }
        }


    }

    /**
     * The progress dialog and the inline progress bar are both hidden after a failure.
     */
    override fun onFailureResponse(errorResponse: String, requestCode: Int) {
        commonMethods.hideProgressDialog()
        showProgressBarAndHideArrow(false)
        // The activity stays open afterwards, so the user can retry.
        commonMethods.showMessage(this@FacebookAccountKitActivity, dialog, errorResponse)
    }

    /**
     * Two launchers are provided. The first always sends usableType 0 under SIGNIN_REQUESTCODE.
     * The second sends the caller's type under ACTIVITY_REQUEST_CODE_START_FACEBOOK_ACCOUNT_KIT,
     * so callers tell the two results apart by request code.
     */
    companion object {
        fun openFacebookAccountKitActivity(activity: Activity) {
            val intent = Intent(activity, FacebookAccountKitActivity::class.java)
            intent.putExtra("usableType", 0)
            activity.startActivityForResult(intent, SIGNIN_REQUESTCODE)
        }

        fun openFacebookAccountKitActivity(activity: Activity, type: Int) {
            val intent = Intent(activity, FacebookAccountKitActivity::class.java)
            intent.putExtra("usableType", type)
            activity.startActivityForResult(intent, CommonKeys.ACTIVITY_REQUEST_CODE_START_FACEBOOK_ACCOUNT_KIT)
        }
    }
}
