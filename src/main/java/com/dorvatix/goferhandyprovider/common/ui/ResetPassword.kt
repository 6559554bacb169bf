/*
 * Runs the password-reset screen: two password fields are checked as the user types, and a valid
 * pair is sent with the verified mobile number to CommonForgetPasswrdViewModel. onCreate must bind
 * views, inject dependencies and register this activity as the view model's listener before any
 * submit. The reply comes back through onSuccessResponse or onFailureResponse. A status of "1"
 * stores the session and opens HandyMainActivity, and any other reply shows a message in the
 * shared alert dialog. Back navigation either returns to the caller or asks for confirmation
 * before going to SigninActivity.
 */
package com.dorvatix.goferhandyprovider.common.ui

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.CommonService.ApiListenerwithoutResponsecode
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.LoginDetails
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonForgetPasswrdViewModel

import java.util.HashMap

import javax.inject.Inject

class ResetPassword : BaseActivity(), ApiListenerwithoutResponsecode {

    lateinit var dialog: AlertDialog
    /**
     * Set in onCreate, then read again in forgotPwd just before the request, so a connection lost
     * while typing is still caught.
     */
    protected var isInternetAvailable: Boolean = false
    /**
     * These three values are read from the launching intent. The number and the country name code
     * become the mobile_number and country_code request parameters.
     */
    var facebookKitVerifiedMobileNumber: String = ""
    var facebookVerifiedMobileNumberCountryCode: String = ""
    var facebookVerifiedMobileNumberCountryNameCode: String = ""
    lateinit var commonForgetPasswrdViewModel: CommonForgetPasswrdViewModel
    @BindView(R.id.progressBar)
    lateinit var progressBar: ProgressBar
    @BindView(R.id.rlt_error_confirm_pwd)
    lateinit var rlt_error_confirm_pwd: RelativeLayout
    @BindView(R.id.rlt_error_new_pwd)
    lateinit var rlt_error_new_pwd: RelativeLayout
    @BindView(com.dorvatix.goferhandyprovider.R.id.handy_header_tvTitle)
    lateinit var tvTitle : TextView
    @BindView(R.id.input_password)
    lateinit var input_password: EditText
    @BindView(R.id.input_confirmpassword)
    lateinit var input_confirmpassword: EditText
    @BindView(R.id.input_layout_confirmpassword)
    lateinit var input_layout_confirmpassword: TextInputLayout
    @BindView(R.id.input_layout_password)
    lateinit var input_layout_password: TextInputLayout
    @BindView(R.id.next)
    lateinit var next: RelativeLayout
    @BindView(R.id.nextArrow)
    lateinit var nextArrow: ImageView
    @Inject
    lateinit var apiService: ApiService
    @BindView(R.id.tv_confirm_pass)
    lateinit var tv_confirm_pass: TextView
    @BindView(R.id.tv_new_pass)
    lateinit var tv_new_pass: TextView
    @BindView(com.dorvatix.goferhandyprovider.R.id.handy__img_arrow_back)
    lateinit var backArrow: ImageView
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var customDialog: CustomDialog

    /**
     * Chooses the back behaviour: true returns to the previous screen directly, false shows the
     * cancel confirmation sheet.
     */
    var isFromProfile :Boolean=false

    /**
     * The forgetpassword view is the submit action, even though it is named like a link.
     */
    @OnClick(R.id.forgetpassword)
    fun forgetPassword() {
        forgotPwd()
    }

    @OnClick(com.dorvatix.goferhandyprovider.R.id.handy__img_arrow_back)
    fun backPressed() {
        onBackPressed()
    }

    @Inject
    lateinit var commonMethods: CommonMethods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_resetpassword)
        // Binding must come before tvTitle is used on the next line, or the lateinit property
        // throws.
        ButterKnife.bind(this)
        tvTitle.setText(resources.getString(R.string.reset_password))
        AppController.getAppComponent().inject(this)
        commonForgetPasswrdViewModel =
            ViewModelProviders.of(this).get(CommonForgetPasswrdViewModel::class.java)
        // Without this listener, results from apiRequest would never reach onSuccessResponse or
        // onFailureResponse.
        commonForgetPasswrdViewModel.apiListeneres = this
        commonForgetPasswrdViewModel.initAppController()
        commonMethods.imageChangeforLocality(
            this@ResetPassword,
            findViewById(R.id.handy__img_arrow_back)
        )
        commonMethods.imageChangeforLocality(this@ResetPassword, nextArrow)
        getMobileNumerAndCountryCodeFromIntent()
        // The dialog is created once and reused by every showMessage call, so it must exist before
        // any submit or reply.
        this.dialog = commonMethods.getAlertDialog(this@ResetPassword)
        this.isInternetAvailable = commonMethods.isOnline(this)
        input_password.addTextChangedListener(NameTextWatcher(input_password))
        input_confirmpassword.addTextChangedListener(NameTextWatcher(input_confirmpassword))
    }
    /**
     * Shared by both password fields; the view passed in selects which validator runs first.
     */
    private inner class NameTextWatcher(private val view: View) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            CommonMethods.DebuggableLogI("GoferHandy", "Textchange")
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            CommonMethods.DebuggableLogI("GoferHandy", "Textchange")
        }

        /**
         * First the edited field's own error label is refreshed, then both validators run again to
         * colour btn_continue. The validators return false only for blank fields, so "abc" in both
         * fields already gives the primary background; length and match are enforced only in
         * forgotPwd.
         */
        override fun afterTextChanged(editable: Editable) {
            when (view.id) {
                R.id.input_password -> validateNewPassword()
                R.id.input_confirmpassword -> validateConfirmPassword()
            }

            if (validateNewPassword() && validateConfirmPassword()) {
                findViewById<Button>(R.id.btn_continue)
                    .setBackgroundResource(R.drawable.bg_curved_primary)
            } else {
                findViewById<Button>(R.id.btn_continue)
                    .setBackgroundResource(R.drawable.bg_curved_secondary)
            }

        }
    }

    /**
     * A missing extra comes back null and is turned into text by toString(). The from-profile flag
     * defaults to false.
     */
    private fun getMobileNumerAndCountryCodeFromIntent() {
        if (intent != null) {
            facebookKitVerifiedMobileNumber =
                intent.getStringExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_KEY).toString()
            facebookVerifiedMobileNumberCountryCode =
                intent.getStringExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_CODE_KEY)
                    .toString()
            facebookVerifiedMobileNumberCountryNameCode =
                intent.getStringExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_Name_CODE_KEY)
                    .toString()
            isFromProfile= intent.getBooleanExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_FROM_PROFILE_KEY, false)
        }
    }

    /**
     * Checks run in order: connectivity refresh, blank-field validators, then length and equality
     * on the trimmed text, and only then the network request.
     */
    private fun forgotPwd() {
        isInternetAvailable = commonMethods.isOnline(this@ResetPassword)

        if (!validateNewPassword()) {
            return
        }

        if (!validateConfirmPassword()) {
            return
        }
        findViewById<Button>(R.id.btn_continue).setBackgroundResource(R.drawable.bg_curved_primary)
        var confirmPassword = ""
        // The trim lambda drops every character at or below the space code, so leading and
        // trailing spaces, tabs and newlines are removed.
        val newPassword = input_password.text.toString().trim { it <= ' ' }
        confirmPassword = input_confirmpassword.text.toString().trim { it <= ' ' }

        // Worked cases: "secret1"/"secret1" has 7 characters and matches, so it is sent.
        // "abc"/"abc" matches but is too short, so it falls through to password_validation_msg.
        // "abcdef"/"abcdeg" goes to password_mismatch.
        if (newPassword.length > 5 && confirmPassword.length > 5 && confirmPassword == newPassword) {
            // The new password is stored in the session before the server replies, so it is kept
            // even if the request then fails.
            sessionManager.password = newPassword
            if (isInternetAvailable) {
                // The progress bar replaces the arrow until onSuccessResetPWd or onFailureResponse
                // swaps them back.
                progressBar.visibility = View.VISIBLE
                nextArrow.visibility = View.GONE
                var params: HashMap<String, String> = HashMap()
                params["mobile_number"] = facebookKitVerifiedMobileNumber
                // The !! operators throw if the session has no user type, device id, device type
                // or language code.
                params["user_type"] = sessionManager.type!!
                params["country_code"] = facebookVerifiedMobileNumberCountryNameCode
                params["password"] = newPassword
                params["device_id"] = sessionManager.deviceId!!
                params["device_type"] = sessionManager!!.deviceType!!
                params["language"] = sessionManager.getLanguageCode()!!
                // The call returns nothing here; the outcome arrives later through this activity
                // as ApiListenerwithoutResponsecode.
                commonForgetPasswrdViewModel.apiRequest(params, this@ResetPassword)
            } else {
                commonMethods.showMessage(
                    this@ResetPassword,
                    dialog,
                    resources.getString(R.string.no_internet_connection)
                )
            }
        } else if (confirmPassword != newPassword) {
            commonMethods.showMessage(
                this@ResetPassword,
                dialog,
                resources.getString(R.string.password_mismatch)
            )
        } else {
            commonMethods.showMessage(
                this@ResetPassword,
                dialog,
                resources.getString(R.string.password_validation_msg)
            )
        }
    }

    /**
     * Returns false only when the trimmed text is empty. A length under 6 shows the validation
     * message but still returns true. The length is measured on the untrimmed text, so "  ab  "
     * counts as 6 and clears the error.
     */
    private fun validateNewPassword(): Boolean {
        if (input_password.text.toString().trim { it <= ' ' }.isEmpty()) {
            tv_new_pass.setText(resources.getString(R.string.new_password))
            rlt_error_new_pwd.setVisibility(View.VISIBLE);
            return false
        } else if (input_password.text.toString().length < 6) {
            rlt_error_new_pwd.setVisibility(View.VISIBLE);
            tv_new_pass.setText(resources.getString(R.string.password_validation_msg))
        } else {
            rlt_error_new_pwd.setVisibility(View.GONE);
        }
        return true
    }

    /**
     * Returns false only when the confirmation is blank. The length branch measures
     * input_password, not the confirmation field, so its message follows the new password's
     * length.
     */
    private fun validateConfirmPassword(): Boolean {
        if (input_confirmpassword.text.toString().trim { it <= ' ' }.isEmpty()) {
            tv_confirm_pass.setText(resources.getString(R.string.confirm_password_field))
            rlt_error_confirm_pwd.setVisibility(View.VISIBLE)
            return false
        } else if (input_password.text.toString().length < 6) {
            tv_confirm_pass.setText(resources.getString(R.string.password_validation_msg))
            rlt_error_confirm_pwd.setVisibility(View.VISIBLE)
        } else {
            rlt_error_confirm_pwd.setVisibility(View.GONE)
        }
        return true
    }

    private fun requestFocus(view: View) {
        if (view.requestFocus()) {
            window
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    /**
     * On the cancel path, the sheet's confirm button sends the user to sign-in and its other
     * button just dismisses the sheet.
     */
    override fun onBackPressed() {
        if(isFromProfile){
            super.onBackPressed()
        }else {
            val inflater = this.layoutInflater
            val rattingsScreen = inflater.inflate(R.layout.dialogsignup_cancel, null)
            val mBottomSheetDialog =
                BottomSheetDialog(this, R.style.CommonAlertDialogStyle)
            mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            mBottomSheetDialog.setContentView(rattingsScreen)
            val pde_btnAccept: Button? =
                mBottomSheetDialog.findViewById<Button>(R.id.signup_cancel_confirm)
            val pde_btnReject: Button? =
                mBottomSheetDialog.findViewById<Button>(R.id.signup_cancel)
            val pde_sboarding_text: TextView? =
                mBottomSheetDialog.findViewById<TextView>(R.id.canceltext)
            // Builds the prompt by joining the cancel and reset_password strings with a trailing
            // question mark.
            pde_sboarding_text!!.text =
                getString(R.string.cancel) + " " + getString(R.string.reset_password) + "?"
            pde_btnReject!!.setSafeOnClickListener {
                mBottomSheetDialog.dismiss()
            }
            pde_btnAccept!!.setSafeOnClickListener {
                mBottomSheetDialog.dismiss()
                var intent = Intent(this@ResetPassword, SigninActivity::class.java)
                // CLEAR_TOP removes the activities above an existing SigninActivity, so back from
                // sign-in does not return to this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.ub__slide_in_left, R.anim.ub__slide_out_right)
                finish()

            }

            mBottomSheetDialog.show()
        }
    }

    /**
     * Restores the arrow before reading the reply, so the button looks idle whatever the status
     * is. A status other than "1" with an empty message leaves the screen unchanged and shows
     * nothing.
     */
    private fun onSuccessResetPWd(jsonResp: LiveData<Any>) {
        progressBar.visibility = View.GONE
        nextArrow.visibility = View.VISIBLE
        // The unchecked cast throws ClassCastException if the LiveData holds anything other than
        // LoginDetails.
        var loginDetails = (jsonResp.value) as LoginDetails
        if (loginDetails != null) {
            if (loginDetails.statusCode == "1") {
                // The user id, access token and registered flag are written before navigating, so
                // HandyMainActivity starts with a signed-in session.
                sessionManager.userId = loginDetails.userID
                sessionManager.setAcesssToken(loginDetails.token)
                sessionManager.setRegister(true)
                startMainActivity()
            } else {
                if (!TextUtils.isEmpty(loginDetails.statusMessage)) {
                    progressBar.visibility = View.GONE
                    nextArrow.visibility = View.VISIBLE
                    commonMethods.showMessage(
                        this@ResetPassword,
                        dialog,
                        loginDetails.statusMessage
                    )
                }
            }
        }
    }

    /**
     * Adds the "signinup" flag, uses a fade animation, and finishes this activity so back cannot
     * return to the reset form.
     */
    private fun startMainActivity() {
        val intent = Intent(applicationContext, HandyMainActivity::class.java)
        intent.putExtra("signinup", true)
        startActivity(
            intent,
            ActivityOptions.makeCustomAnimation(
                applicationContext,
                R.anim.cb_fade_in,
                R.anim.cb_face_out
            ).toBundle()
        )
        finish()
    }

    fun openMainActivity() {
        val intent = Intent(applicationContext, HandyMainActivity::class.java)
        intent.putExtra("signinup", true)
        startActivity(
            intent,
            ActivityOptions.makeCustomAnimation(
                applicationContext,
                R.anim.cb_fade_in,
                R.anim.cb_face_out
            ).toBundle()
        )
        finish()
    }

    /**
     * Hides any shared progress dialog before handing the reply to onSuccessResetPWd.
     */
    override fun onSuccessResponse(jsonResponse: LiveData<Any>) {
        commonMethods.hideProgressDialog()
        onSuccessResetPWd(jsonResponse)
    }

    /**
     * Undoes the submit state from forgotPwd and shows the error text as it is received.
     */
    override fun onFailureResponse(errorResponse: String) {
        commonMethods.hideProgressDialog()
        progressBar.visibility = View.GONE
        nextArrow.visibility = View.VISIBLE
        commonMethods.showMessage(this@ResetPassword, dialog, errorResponse)
    }
}
