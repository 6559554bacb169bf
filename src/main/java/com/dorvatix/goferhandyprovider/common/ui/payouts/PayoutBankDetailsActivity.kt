/*
 * Runs a single-form flow: onCreate wires the views and requests the supported countries,
 * chooseCountry lets the user pick one, and submit validates the form and posts it as multipart
 * form data. Both requests report to this activity through ServiceListener, and onSuccess tells
 * them apart by jsonResp.requestCode, compared against REQ_COUNTRIES and REQ_SAVE. Each request is
 * preceded by showProgressDialog, and both onSuccess and onFailure hide it.
 */
package com.dorvatix.goferhandyprovider.common.ui.payouts

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.payout_model_classed.CountryModel
import com.dorvatix.goferhandyprovider.common.datamodel.payout_model_classed.CountryResult
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.model.JsonResponse
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.RequestCallback
import javax.inject.Inject
import okhttp3.MultipartBody

/**
 * Stripe payout: the bank account and address for a country Stripe supports
 * (stripe_supported_country_list), sent as payout method "stripe" to update_payout_preference.
 */
class PayoutBankDetailsActivity : BaseActivity(), ServiceListener {

    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var commonMethods: CommonMethods
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var customDialog: CustomDialog
    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Empty until the country response arrives, so a picker opened earlier lists nothing; a later
     * response replaces the list outright.
     */
    private var countries = ArrayList<CountryModel>()
    /**
     * Null until a row is picked; submit sends nothing while it is null.
     */
    private var country: CountryModel? = null
    private lateinit var dialog: AlertDialog
    private val tvCountry by lazy { findViewById<TextView>(R.id.tv_country) }
    /**
     * Keys are the form part names; linkedMapOf and mapValues keep insertion order, so validation
     * and the request both run from account holder to postal code. Being lazy, the lookup first
     * runs in submit, after setContentView.
     */
    private val fields by lazy {
        linkedMapOf("account_holder_name" to R.id.edt_account_holder, "account_number" to R.id.edt_account_number,
            "routing_number" to R.id.edt_routing_number, "address1" to R.id.edt_address1, "city" to R.id.edt_city,
            "state" to R.id.edt_state, "postal_code" to R.id.edt_postal_code).mapValues { findViewById<EditText>(it.value) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payout_bank_details)
        // Must come before the commonMethods and apiService calls below, since those lateinit
        // properties throw if read before injection.
        AppController.appComponent.inject(this)
        dialog = commonMethods.getAlertDialog(this)
        findViewById<TextView>(R.id.handy_header_tvTitle).text = getString(R.string.manage_payouts)
        findViewById<View>(R.id.handy__img_arrow_back).setOnClickListener { onBackPressed() }
        tvCountry.setOnClickListener { chooseCountry() }
        findViewById<Button>(R.id.btn_submit).setOnClickListener { submit() }
        commonMethods.showProgressDialog(this)
        apiService.stripeSupportedCountry(sessionManager.accessToken).enqueue(RequestCallback(REQ_COUNTRIES, this))
    }

    private fun chooseCountry() {
        AlertDialog.Builder(this).setTitle(R.string.select_country)
            .setItems(countries.map { it.countryName }.toTypedArray()) { _, which ->
                country = countries[which]
                tvCountry.text = country?.countryName
                tvCountry.error = null
            }.show()
    }

    private fun submit() {
        if (country == null) {
            tvCountry.error = getString(R.string.error_country)
            return
        }
        // Stops at the first field in map order whose trimmed text is empty: an account number of
        // three spaces gets the error and focus, and no request is made.
        fields.values.firstOrNull { TextUtils.isEmpty(it.text.toString().trim()) }?.let {
            it.error = getString(R.string.please_enter)
            it.requestFocus()
            return
        }
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("payout_method", "stripe")
            .addFormDataPart("country", country!!.countryCode ?: "")
        fields.forEach { (key, editText) -> body.addFormDataPart(key, editText.text.toString().trim()) }
        commonMethods.showProgressDialog(this)
        apiService.uploadStripe(body.build(), sessionManager.accessToken).enqueue(RequestCallback(REQ_SAVE, this))
    }

    override fun onSuccess(jsonResp: JsonResponse, data: String) {
        commonMethods.hideProgressDialog()
        // With an empty statusMsg and data "Saved", message becomes "Saved".
        val message = if (TextUtils.isEmpty(jsonResp.statusMsg)) data else jsonResp.statusMsg
        when {
            // Checked before the request code, so a failed save shows its message in the alert
            // dialog and leaves the form open, and a failed country fetch leaves the list empty.
            !jsonResp.isSuccess -> if (!TextUtils.isEmpty(message)) commonMethods.showMessage(this, dialog, message)
            jsonResp.requestCode == REQ_COUNTRIES ->
                countries = gson.fromJson(jsonResp.strResponse, CountryResult::class.java).countryList
            else -> {
                if (!TextUtils.isEmpty(message)) commonMethods.showMessage(this, message)
                finish()
            }
        }
    }

    override fun onFailure(jsonResp: JsonResponse, data: String) {
        // Only the progress dialog goes away; no message is shown and the typed values remain for
        // another try.
        commonMethods.hideProgressDialog()
    }

    companion object {
        private const val REQ_COUNTRIES = 1
        private const val REQ_SAVE = 2
    }
}
