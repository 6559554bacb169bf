/*
 * Shows a maintenance screen from which the user can email support or retry a server version
 * check. onCreate binds views, injects dependencies, wires the view model to report back to this
 * activity, raises the shared maintenance flag and colours the support address. Retrying disables
 * the button and calls checkMaintenance, which sends REQ_CHECKVERSION. The result arrives in
 * onSuccessResponse or onFailureResponse. A status of "1" reopens SplashActivity; any other
 * outcome re-enables the button.
 */
package com.dorvatix.goferhandyprovider.common.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.CheckVersion
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonCheckVersionViewModel

import javax.inject.Inject

class MaintenanceActivity : BaseActivity(), ApiListeneres {
    companion object {
        /**
         * Set to true in onCreate; nothing in this class sets it back to false.
         */
        var isInMaintenance = false
    }
    @BindView(R.id.rlt_try_again)
    lateinit var rltTryAgain: RelativeLayout

    @BindView(R.id.tv_once_dev)
    lateinit var tvMaintenanceMessage: TextView

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var customDialog: CustomDialog

    @Inject
    lateinit var commonMethods: CommonMethods

    @OnClick(R.id.tv_support_redirect)
    fun tvSupportRedirect() {
        // Builds a mailto URI addressed to the support mail string, which the chooser offers to
        // installed mail apps.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.support_mail),
                null))
        startActivity(Intent.createChooser(intent, null))
    }

    @OnClick(R.id.rlt_try_again)
    fun tryAgain() {
        // Blocks repeated taps while a request runs. Every path that stays on this screen
        // (offline, failure, status other than "1") turns it back on.
        rltTryAgain.isEnabled = false
        checkMaintenance()
    }

    private lateinit var commonViewModel: CommonCheckVersionViewModel
    lateinit var dialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance)
        ButterKnife.bind(this)
        AppController.getAppComponent().inject(this)
        initViewModel()
        dialog = commonMethods.getAlertDialog(this)
        isInMaintenance = true
        val textTochangecolor = getString(R.string.support_txt)
        val textTochangecolor1 = getString(R.string.support_mail)

        // Highlight the support mail address inside the support text
        val ofcl = SpannableString(textTochangecolor)
        // Colours from the first occurrence of the mail string to its end; for example, an address
        // of 15 characters at index 20 spans 20 to 35.
        ofcl.setSpan(ForegroundColorSpan(resources.getColor(R.color.txt_thrid)), textTochangecolor.indexOf(textTochangecolor1), (textTochangecolor.indexOf(textTochangecolor1) + textTochangecolor1.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvMaintenanceMessage.text = ofcl

    }

    private fun initViewModel() {
        commonViewModel = ViewModelProvider(this).get(CommonCheckVersionViewModel::class.java)
        commonViewModel.initAppController()
        // Routes request results back to onSuccessResponse and onFailureResponse below.
        commonViewModel.apiListeneres = this
    }

    private fun checkMaintenance() {
        if (!commonMethods.isOnline(applicationContext)) {
            commonMethods.showMessage(this@MaintenanceActivity, dialog, getString(R.string.no_internet_connection))
            // No request was sent, so the button is re-enabled here rather than in a callback.
            rltTryAgain.isEnabled = true
        } else {
            commonViewModel.apiRequest(Enums.REQ_CHECKVERSION,getCheckVersionParams(),this)
        }
    }

    private fun getCheckVersionParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        // Each session value must be non-null, since !! throws otherwise.
        map["token"] = sessionManager.accessToken!!
        map["user_type"] = sessionManager.type!!
        map["device_id"] = sessionManager.deviceId!!
        map["version"] = CommonMethods.getAppVersionNameFromGradle(this)
        map["device_type"] = CommonKeys.deviceTypeAndroid
        map["language"] = sessionManager.languageCode!!
        return map
    }

    override fun onSuccessResponse(jsonResponse: LiveData<Any>, requestCode: Int) {
        // Adds an observer on each success callback, bound to this activity's lifecycle.
        jsonResponse.observe(this, object  : Observer<Any> {
            override fun onChanged(t: Any?) {
                try {
                    // A failure to hide the progress dialog is only printed, so handling of the
                    // response continues.
                    commonMethods.hideProgressDialog()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (requestCode == Enums.REQ_CHECKVERSION) {
                    // Stores the result in SplashActivity's shared field, where other code can
                    // read it after the restart.
                    SplashActivity.checkVersion = jsonResponse.value as CheckVersion
                    if (SplashActivity.checkVersion?.status_code == "1") {
                        val intent = Intent(this@MaintenanceActivity, SplashActivity::class.java)
                        // CLEAR_TOP removes activities above an existing SplashActivity, so the
                        // splash flow starts again.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    } else {
                        rltTryAgain.isEnabled = true
                        // An empty status message shows no dialog, but the button has already been
                        // re-enabled.
                        if (!TextUtils.isEmpty(SplashActivity.checkVersion?.status_message)) {
                            commonMethods.showMessage(this@MaintenanceActivity, dialog, SplashActivity.checkVersion?.status_message!!)
                        }
                    }
                }


            }
        })
    }

    override fun onFailureResponse(errorResponse: String, requestCode: Int) {
        // On a failed request, this hides progress, shows the server error and re-enables the
        // button.
        commonMethods.hideProgressDialog()
        commonMethods.showMessage(this, dialog, errorResponse)
        rltTryAgain.isEnabled = true
    }

}
