/*
 * Collects a payout email on a screen prefilled from the launching intent, and sends it to
 * UpdatePayoutDetails together with address fields passed in through the same intent. onCreate
 * reads the extras, wires the views and attaches a text watcher. On every edit, the watcher runs
 * enableDisableSubmitBtn, so submit is enabled only while the trimmed text matches the platform
 * email pattern. Submitting checks connectivity, then enqueues the request with this activity as
 * the ServiceListener, and onSuccess or onFailure shows the returned status message in the shared
 * alert dialog.
 */
package com.dorvatix.goferhandyprovider.common.ui.payouts

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.gson.Gson
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.model.JsonResponse
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.ConnectionDetector
import com.dorvatix.goferhandyprovider.common.util.RequestCallback

import java.util.HashMap

import javax.inject.Inject

class PayoutEmailActivity : BaseActivity(), ServiceListener {

    @BindView(R.id.handy_header_tvTitle)
    lateinit var tvTitle: TextView

    lateinit var payoutemail_title: RelativeLayout
    lateinit var payoutemail_edittext: EditText
    lateinit var payout_submit: Button
    /**
     * Overwritten by each onPayoutSubmit call with the latest connectivity result.
     */
    protected var isInternetAvailable: Boolean = false
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var customDialog: CustomDialog
    @Inject
    lateinit var commonMethods: CommonMethods
    /**
     * Built once in onCreate and reused for every status or no-internet message.
     */
    lateinit var dialog: AlertDialog
    @BindView(R.id.handy__img_arrow_back)
    lateinit var ivBack: ImageView
    /**
     * These address fields are never edited here; they are copied unchanged from the intent into
     * the request parameters.
     */
    lateinit var address1: String
    lateinit var address2: String
    lateinit var city: String
    lateinit var state: String
    lateinit var country: String
    lateinit var pincode: String
    lateinit var email: String
    /**
     * Set from the raw EditText text at submit time and read again by updateProf's logging.
     */
    lateinit var payoutemail: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payout_email)
        ButterKnife.bind(this)
        AppController.getAppComponent().inject(this)

        val back: ImageView = findViewById(R.id.handy__img_arrow_back)
        commonMethods.imageChangeforLocality(this, back)
        dialog = commonMethods.getAlertDialog(this)
        val intent = intent
        // getStringExtra returns null for a missing key, and calling toString on that null gives
        // the literal text "null", so none of these fields is ever null.
        address1 = intent.getStringExtra("address1").toString()
        address2 = intent.getStringExtra("address2").toString()
        city = intent.getStringExtra("city").toString()
        state = intent.getStringExtra("state").toString()
        country = intent.getStringExtra("country").toString()
        pincode = intent.getStringExtra("postal_code").toString()
        email = intent.getStringExtra("email").toString()
        // payout_submit must be assigned before disableSubmitButton and enableDisableSubmitBtn run
        // below, or accessing the lateinit field throws.
        payout_submit = findViewById(R.id.payout_submit)
        tvTitle.text = resources.getString(R.string.payout)

        setSafeOnClickListener(payout_submit){ onPayoutSubmit() }
        setSafeOnClickListener(ivBack){ onBackPressed() }


        payoutemail_edittext = findViewById(R.id.payoutemail_edittext)
        // The prefill happens before the watcher is attached, so it does not trigger a validation
        // pass; the explicit enableDisableSubmitBtn call below covers that.
        payoutemail_edittext.setText(email)
        disableSubmitButton()
        payoutemail_edittext.addTextChangedListener(EmailTextWatcher(payoutemail_edittext))
        // Example: a missing "email" extra leaves the text "null", which fails the email pattern,
        // so the button stays disabled.
        enableDisableSubmitBtn()
    }

    @OnClick(R.id.payout_submit)
    fun payoutSubmit() {
        enableDisableSubmitBtn()
    }

    /**
     * Hides the progress dialog before showing the server's status message.
     */
    override fun onFailure(jsonResp: JsonResponse, data: String) {
        commonMethods.hideProgressDialog()
        commonMethods.showMessage(this, dialog, jsonResp.getStatusMsg())
    }

    /**
     * On a success flag, hides progress and shows the status; otherwise shows the status only when
     * it is non-empty.
     */
    override fun onSuccess(jsonResp: JsonResponse, data: String) {
        if (jsonResp.isSuccess()) {
            commonMethods.hideProgressDialog()
            commonMethods.showMessage(this, dialog, jsonResp.getStatusMsg())
        } else {
            if (!TextUtils.isEmpty(jsonResp.getStatusMsg())) commonMethods.showMessage(this, dialog, jsonResp.getStatusMsg())
        }
    }

    private fun isValidEmail(email: String): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun enableDisableSubmitBtn() {
        if (validateEmail()) {
            enableSubmitButton()
        } else {
            disableSubmitButton()
        }
    }

    private fun validateEmail(): Boolean {
        val email = payoutemail_edittext.text.toString().trim { it <= ' ' }
        return !email.isEmpty() && isValidEmail(email)
    }

    private fun enableSubmitButton() {
        payout_submit.isEnabled = true
        payout_submit.setBackgroundResource(R.drawable.bg_curved_primary)
    }

    private fun disableSubmitButton() {
        // The button is both disabled and given the secondary background, so its look tracks its
        // enabled state.
        payout_submit.isEnabled = false
        payout_submit.setBackgroundResource(R.drawable.bg_curved_secondary)
    }

    fun getNetworkState(): ConnectionDetector {
        return ConnectionDetector(this)
    }

    fun onPayoutSubmit() {
        payoutemail = payoutemail_edittext.text.toString()
        hideSoftKeyboard()
        // A new ConnectionDetector is built for every check rather than cached.
        isInternetAvailable = getNetworkState().isConnectingToInternet()
        if (isInternetAvailable) {
            val param = HashMap<String, String>()
            param["address1"] = address1
            param["address2"] = address2
            // The !! throws a NullPointerException if the session holds no access token.
            param["token"] = sessionManager.getAccessToken()!!
            param["email"] = payoutemail
            param["city"] = city
            param["state"] = state
            param["country"] = country
            param["postal_code"] = pincode
            // The payout method is fixed; this screen sends only the email as payout details.
            param["payout_method"] = "paypal"
            val call = apiService.UpdatePayoutDetails(param)
            // The response comes back asynchronously through onSuccess or onFailure on this
            // activity.
            call.enqueue(RequestCallback(this))
        } else {
            val statusMessage = resources.getString(R.string.no_internet_connection)
            commonMethods.showMessage(this, dialog, statusMessage)
        }
    }

    fun hideSoftKeyboard() {
        // With no focused view there is no window token to pass, so the keyboard is left alone.
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
    }

    fun updateProf() {
        CommonMethods.DebuggableLogI("Address 1", address1)
        CommonMethods.DebuggableLogI("Address 2", address2)
        CommonMethods.DebuggableLogI("email", payoutemail)
        CommonMethods.DebuggableLogI("city", city)
        CommonMethods.DebuggableLogI("state", state)
        CommonMethods.DebuggableLogI("Country", country)
        CommonMethods.DebuggableLogI("pincode", pincode)
        // Opens the progress dialog that onSuccess and onFailure later hide.
        commonMethods.showProgressDialog(this)
    }

    /**
     * Only afterTextChanged acts, because validation reads the finished text straight from the
     * EditText instead of using the change offsets.
     */
    private inner class EmailTextWatcher(private val view: View) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        // Re-evaluate the submit button state whenever the email text changes
        override fun afterTextChanged(s: Editable) {
            enableDisableSubmitBtn()
        }

    }
}
