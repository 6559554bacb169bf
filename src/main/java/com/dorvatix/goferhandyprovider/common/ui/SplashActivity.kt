/*
 * Runs the launch screen, which sends a version check and a dynamic-language request through
 * CommonCheckVersionViewModel and waits for both answers before leaving. Each success handler sets
 * its own completion flag and then calls moveToNextScreen, which does nothing until both flags are
 * true, so whichever answer arrives second performs the navigation. While an update dialog is
 * open, isforceUpdateCall stops the language handler from navigating, and choosing skip clears it
 * and tries again. The downloaded strings are loaded into Restring for the session language and
 * reapplied to the visible views before the user goes to the main screen or the sign-in screen.
 */
package com.dorvatix.goferhandyprovider.common.ui

import android.app.ActivityOptions
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import butterknife.ButterKnife
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.DynamicLanguageModel
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.CheckVersion
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonCheckVersionViewModel
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.reword.Reword
import java.util.Locale
import javax.inject.Inject

class SplashActivity : BaseActivity(), ApiListeneres {
    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var apiService: ApiService

    /**
     * Assigned in onCreate before any request is sent, so every message path below can use it.
     */
    lateinit var dialog: AlertDialog

    /**
     * Set only by a check-version response whose status_code is "1"; without it moveToNextScreen
     * never navigates.
     */
    var isCheckVersionAPICompleted = false
    /**
     * Set as soon as the language response is parsed; moveToNextScreen needs this flag too.
     */
    var isDynContAPICompleted = false

    /**
     * Filled from the language response and passed to the sign-in screen; it stays empty until
     * that response arrives.
     */
    private var defaultLanguage = ""

    private var defaultCurrencyCode = ""
    /**
     * True while the update dialog is open, so the language handler leaves navigation to the
     * dialog's skip button.
     */
    var isforceUpdateCall = false

    private var driverStatus: String? = null
    private var accessToken: String? = null
    private var mReservation: WifiManager.LocalOnlyHotspotReservation? = null
    lateinit var commonCheckVersionViewModel:CommonCheckVersionViewModel

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        ButterKnife.bind(this)
        AppController.getAppComponent().inject(this)
        CommonKeys.CALL_IN_COMPLETE = true
        commonCheckVersionViewModel = ViewModelProviders.of(this).get(CommonCheckVersionViewModel::class.java)
        // Results come back to this activity through onSuccessResponse and onFailureResponse.
        commonCheckVersionViewModel.apiListeneres = this
        commonCheckVersionViewModel.initAppController()
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        dialog = commonMethods.getAlertDialog(this)
        accessToken = sessionManager.accessToken
        driverStatus = sessionManager.driverSignupStatus
        // Device type and user type are stored before callForceUpdateAPI, which reads the type
        // back for its request parameters.
        sessionManager.setDeviceType("2")
        sessionManager.setType("Provider")
        callForceUpdateAPI()
    }

    private fun callForceUpdateAPI() {
        // When offline, only a message is shown and no request is sent, so neither completion flag
        // is set and the screen stays put.
        if (!commonMethods.isOnline(this)) {
            val alertMessage = resources.getString(R.string.no_internet_connection)
            commonMethods.showMessage(this, this.dialog, alertMessage)
        } else {
            val params = HashMap<String, String>()
            // Each session value read with !! must be non-null here, or the request is never
            // built.
            params["token"] = sessionManager.accessToken!!
            params["user_type"] = sessionManager.type!!
            params["device_id"] = sessionManager.deviceId!!
            params["version"] = CommonMethods.getAppVersionNameFromGradle(this)
            params["device_type"] = CommonKeys.deviceTypeAndroid
            params["language"] = sessionManager.languageCode!!
            // Both requests share one parameter map, and their answers are told apart by the
            // request code.
            commonCheckVersionViewModel.apiRequest(Enums.REQ_CHECKVERSION,params,this)
            commonCheckVersionViewModel.apiRequest(Enums.REQ_DYNAMICLANG,params,this)

        }
    }

    fun setLocale() {
        // With no stored language, English is saved as the default, but the resource configuration
        // is left as it is.
        if (sessionManager.language != "") {
            val lang = sessionManager.languageCode
            val myLocale = Locale(lang)
            Locale.setDefault(myLocale)
            // A fresh Configuration carries only the locale, so updateConfiguration changes only
            // the language setting.
            val config = Configuration()
            config.locale = myLocale
            resources.updateConfiguration(config, resources.displayMetrics)
        } else {
            sessionManager.language = "English"
            sessionManager.languageCode = "en"
        }
    }

    private fun startMainActivity() {
        val i = Intent(applicationContext, HandyMainActivity::class.java)
        // Extras tell HandyMainActivity that it was opened from sign-in or launch.
        i.putExtra(CommonKeys.CALL_IN_COMPELTE_JOB, true)
        i.putExtra("signinup",true)
        startActivity(
            i, ActivityOptions.makeCustomAnimation(
                applicationContext, R.anim.cb_fade_in,
                R.anim.cb_face_out
            ).toBundle()
        )
        // Finishing the splash means the back button does not return to it.
        finish()
    }

    fun showSettingsAlert(force_update: String?) {
        // Skipped once the activity is finishing, so no dialog is shown over a closing window.
        if (!isFinishing) {
            val alertDialog = Dialog(this, R.style.CommonDialogStyle)
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The dialog cannot be dismissed by back or an outside tap, so the user must pick one
            // of its buttons.
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.setContentView(R.layout.custom_dialog_common)
            val tv_message = alertDialog.findViewById<TextView>(R.id.tv_message)
            val tv_title = alertDialog.findViewById<TextView>(R.id.tv_title)
            val tv_ok = alertDialog.findViewById<Button>(R.id.button_ok)
            val tv_cancel = alertDialog.findViewById<Button>(R.id.button_cancel)
            tv_cancel.setText(getString(R.string.skip))
            tv_ok.setText(getString(R.string.visit_play_store))
            // For "skip_update" both buttons stay visible, and for any other value the skip button
            // is hidden, which leaves only the Play Store option.
            if (force_update == "skip_update") {
                tv_title.setText(getString(R.string.new_version_available))
                tv_message.setText(getString(R.string.update_app))
            } else {
                tv_cancel.setVisibility(View.GONE)
                tv_title.setText(getString(R.string.new_version_available))
                tv_message.setText(getString(R.string.update_description))
            }
            // Opening the store ends the splash without navigating, so the app does not continue
            // in its old version.
            tv_ok.setSafeOnClickListener(){
                alertDialog.dismiss()
                CommonMethods.openPlayStore(this@SplashActivity)
                finish()
            }

            tv_cancel.setSafeOnClickListener(){
                alertDialog.dismiss()
                // Clearing the flag lets a language response that arrives later navigate on its
                // own if it was not yet complete.
                isforceUpdateCall = false
                moveToNextScreen()
            }

            alertDialog.show()
        }
    }

    fun moveToNextScreen() {
        if (isCheckVersionAPICompleted && isDynContAPICompleted) {
            // A non-empty stored token is treated as signed in; a null or empty token goes to
            // sign-in.
            if (accessToken != null && accessToken!!.length > 0) {
                startMainActivity()
            } else {
                val intent = Intent(applicationContext, SigninSignupHomeActivityCommon::class.java)
                intent.putExtra("default_language", defaultLanguage)
                intent.putExtra("default_currency_code", defaultCurrencyCode)
                startActivity(
                    intent, ActivityOptions.makeCustomAnimation(
                        applicationContext, R.anim.cb_fade_in,
                        R.anim.cb_face_out
                    ).toBundle()
                )
                finish()
            }
        }
    }

    override fun onSuccessResponse(jsonResponse: LiveData<Any>, requestCode: Int) {
        // Request codes other than these two are ignored.
        when (requestCode) {
            Enums.REQ_CHECKVERSION -> onSuccessCheckVersion(jsonResponse)
            Enums.REQ_DYNAMICLANG -> onSuccessDynamicLanguage(jsonResponse)
        }
    }

    private fun onSuccessDynamicLanguage(jsonResponse: LiveData<Any>) {
        // Stored in the companion object, so the model remains reachable after this activity
        // finishes.
        dynamicLanguageModel = jsonResponse.value as DynamicLanguageModel
        isDynContAPICompleted = true
        // A server default is used only when no language is stored, so a user's earlier choice is
        // kept.
        if (sessionManager.language == "") {
            sessionManager.language = dynamicLanguageModel!!.defaultLanguage
            sessionManager.languageCode = dynamicLanguageModel!!.defaultLanguageCode
        }

        // Looks for the entry whose name equals the session language and stores its isRtl as text,
        // for example "true", stopping at the first match.
        for (i in 0 until dynamicLanguageModel?.language?.size!!) {
            if (dynamicLanguageModel?.language!![i]?.lang == sessionManager.language) {
                sessionManager.layoutDirection = "" + dynamicLanguageModel?.language!![i]?.isRtl
                break
            }
        }

        // Every string group is registered under the same session language code, and the layout
        // direction map is added last.
        Restring.putStrings(Locale(sessionManager.languageCode), dynamicLanguageModel?.handy!!)
        Restring.putStrings(Locale(sessionManager.languageCode), dynamicLanguageModel?.gofer!!)
        Restring.putStrings(Locale(sessionManager.languageCode), dynamicLanguageModel?.delivery!!)
        Restring.putStrings(Locale(sessionManager.languageCode), dynamicLanguageModel?.instaCart!!)
        Restring.putStrings(Locale(sessionManager.languageCode), dynamicLanguageModel?.laundry!!)
        Restring.putStrings(Locale(sessionManager.languageCode), dynamicLanguageModel?.deliveryAll!!)
        Restring.putStrings(Locale(sessionManager.languageCode), dynamicLanguageModel?.payout!!)
        Restring.putStrings(Locale(sessionManager.languageCode), dynamicLanguageModel?.driver!!)
        Restring.putStrings(Locale(sessionManager.languageCode), dynamicLanguageModel?.other!!)
        Restring.putStrings(Locale(sessionManager.languageCode), dynamicLanguageModel?.common!!)
        Restring.putStrings(Locale(sessionManager.languageCode), updateLanguages())
        Restring.setLocale(Locale(sessionManager.languageCode!!))
        defaultLanguage = dynamicLanguageModel?.defaultLanguage.toString()
        setLocale()
        // Reword reapplies the newly registered strings to the views already inflated in the
        // content area.
        val view: View = window.decorView.findViewById(android.R.id.content)
        Reword.reword(view)

        // Navigation is held back while an update dialog waits for the user.
        if (!isforceUpdateCall)
            moveToNextScreen()
    }

    private fun updateLanguages(): java.util.HashMap<String, String> {
        val map: java.util.HashMap<String, String> = java.util.HashMap<String, String>()
        // Exposes the stored direction to Restring under the key layout_direction.
        map["layout_direction"] = sessionManager.layoutDirection!!
        return map
    }

    private fun onSuccessCheckVersion(jsonResponse: LiveData<Any>) {
        checkVersion = jsonResponse.value as CheckVersion
        if (checkVersion!!.status_code == "1") {
            // The flag is set before the update check, so both the update branch and the normal
            // branch count the version check as done.
            isCheckVersionAPICompleted = true
            defaultCurrencyCode = checkVersion!!.default_curreny_code!!

            //enableReferralViewCondition
            sessionManager.setReferralOptionEnabled(checkVersion!!.enable_referral)
            //referralOption
            sessionManager.setReferralOpiton(checkVersion!!.enable_referral)

            // Defaults are written only when both the code and the symbol are empty, for example a
            // stored code "USD" with an empty symbol keeps "USD" and nothing is overwritten.
            if (sessionManager.currencyCode.isNullOrEmpty() && sessionManager.currencySymbol.isNullOrEmpty()) {
                sessionManager.setCurrencyCode(checkVersion?.default_curreny_code)
                sessionManager.setCurrencySymbol(checkVersion?.default_curreny_symbol)
            }

            // Only these two values open the update dialog; any other value moves on at once.
            when (checkVersion?.force_update!!) {
                "skip_update", "force_update" ->{
                    isforceUpdateCall = true
                    showSettingsAlert(checkVersion?.force_update)
                }

                else ->{
                    isCheckVersionAPICompleted = true
                    moveToNextScreen()
                }
            }

        } else {
            // For a status other than "1" the flag stays unset, so no navigation follows and only
            // a non-empty server message is shown.
            val strMessage = checkVersion?.status_message
            if (!TextUtils.isEmpty(strMessage))
                commonMethods.showMessage(this, dialog, strMessage.toString())
        }
    }

    override fun onFailureResponse(errorResponse: String, requestCode: Int) {
        // Either request failing shows the error text and leaves the completion flags unchanged.
        commonMethods.hideProgressDialog()
        commonMethods.showMessage(this, dialog, errorResponse)
    }

    companion object {
        /**
         * Holds the latest version-check response for the rest of the process.
         */
        var checkVersion: CheckVersion? = null
        private val SPLASH_TIME_OUT = 2000
        var dynamicLanguageModel: DynamicLanguageModel? = null
    }
}
