/*
 * Collects a payout postal address and passes it on to the email step. onCreate fills the fields
 * from a PayoutData passed in the launching intent and seeds the session's country code from it.
 * Tapping the country field fetches the country list through ApiService. The response comes back
 * through the ServiceListener callbacks and fills a bottom-sheet picker, whose dismissal copies
 * the session's country name into the field. payoutNext checks the required fields in order and,
 * once they pass, starts PayoutEmailActivity with the address and closes this screen.
 */
package com.dorvatix.goferhandyprovider.common.ui.payouts

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.PayoutCountryListAdapter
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
import com.dorvatix.goferhandyprovider.taxi.datamodel.PayoutData

import javax.inject.Inject

class PayoutAddressDetailsActivity : BaseActivity(), ServiceListener {
    lateinit var payoutaddress_street: EditText
    lateinit var payoutaddress_apt: EditText
    lateinit var payoutaddress_city: EditText
    lateinit var payoutaddress_state: EditText
    lateinit var payoutaddress_pin: EditText
    lateinit var payoutaddress_country: EditText
    lateinit var payoutaddress_title: ImageView
    lateinit var payout_next: Button

    var userid: String? = null

    /**
     * These are filled from the text fields only when payoutNext runs; reading them before that
     * throws because they are lateinit.
     */
    lateinit var address_street : String
    lateinit var address_apt : String
    lateinit var address_city : String
    lateinit var address_state : String
    lateinit var address_pin : String
    lateinit var address_country : String

    @Inject lateinit var sessionManager : SessionManager
    @Inject lateinit var gson: Gson
    @Inject lateinit var apiService: ApiService
    @Inject
    lateinit var customDialog : CustomDialog
    @Inject
    lateinit var commonMethods : CommonMethods

    lateinit var countryListAdapter: PayoutCountryListAdapter

    /**
     * Backing list handed to the country adapter; onSuccessC clears and refills it on every
     * successful response.
     */
    var countryModels: ArrayList<CountryModel> = ArrayList()

    lateinit var countryResult: CountryResult

    lateinit var payoutData: PayoutData

    lateinit var recyclerView1 : RecyclerView

    /**
     * Held in the companion, so one dialog reference spans all instances of this activity; each
     * getCountryDialog call replaces it.
     */
    companion object{
        var bottom_Dialog: BottomSheetDialog? = null
        lateinit var alertDialogStores : AlertDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payout_address_details)
        ButterKnife.bind(this)
        AppController.appComponent.inject(this)
        var Img_arrows = findViewById<ImageView>(R.id.handy__img_arrow_back)
        commonMethods.imageChangeforLocality(this, Img_arrows)

        // The launching intent must carry a serializable PayoutData under "payoutData"; a missing
        // extra makes this cast throw.
        payoutData=intent.getSerializableExtra("payoutData") as PayoutData

        val txt_title = findViewById<TextView>(R.id.handy_header_tvTitle)
        txt_title.text =resources.getString(R.string.payout)
        payoutaddress_street = findViewById(R.id.payoutaddress_street)
        payoutaddress_apt = findViewById(R.id.payoutaddress_apt)
        payoutaddress_city = findViewById(R.id.payoutaddress_city)
        payoutaddress_pin = findViewById(R.id.payoutaddress_pin)
        payoutaddress_state = findViewById(R.id.payoutaddress_state)
        payoutaddress_country = findViewById(R.id.payoutaddress_country)

        // Seeding the session code here means payoutNext forwards the prefilled country even if
        // the user never opens the picker.
        sessionManager.payPalCountryCode=payoutData.country
        payoutaddress_street.setText(payoutData.address1)
        payoutaddress_apt.setText(payoutData.address2)
        payoutaddress_city.setText(payoutData.city)
        payoutaddress_state.setText(payoutData.state)
        payoutaddress_country.setText(payoutData.country)
        payoutaddress_pin.setText(payoutData.postal_code)
        payoutaddress_title = findViewById(R.id.handy__img_arrow_back)
        payout_next = findViewById(R.id.payout_next)
        payout_next.setSafeOnClickListener {
            payoutNext()
        }
        payoutaddress_title.setSafeOnClickListener {
            onBackPressed()
        }
        // Each tap issues a new request and, on success, opens a new bottom sheet.
        payoutaddress_country.setSafeOnClickListener {
            countryList()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    fun payoutNext() {
        address_street = payoutaddress_street.text.toString()
        address_apt = payoutaddress_apt.text.toString()
        address_city = payoutaddress_city.text.toString()
        address_state = payoutaddress_state.text.toString()
        address_pin = payoutaddress_pin.text.toString()
        address_country = payoutaddress_country.text.toString()

        payoutaddress_street.setText(address_street)
        payoutaddress_apt.setText(address_apt)
        payoutaddress_city.setText(address_city)
        payoutaddress_state.setText(address_state)
        payoutaddress_pin.setText(address_pin)
        payoutaddress_country.setText(address_country)

        // The comparison is exact, so a field holding only spaces counts as filled.
        if (address_street == "") {
            val errorMessage = resources.getString(R.string.error_address)
            commonMethods.snackBar(errorMessage, "", false, 2, payoutaddress_street, payoutaddress_street, resources, this)
        } else if (address_city == "") {
            val errorMessage = resources.getString(R.string.error_city)
            commonMethods.snackBar(errorMessage, "", false, 2, payoutaddress_street, payoutaddress_street, resources, this)
        } else if (address_pin == "") {
            val errorMessage = resources.getString(R.string.error_zip_code)
            commonMethods.snackBar(errorMessage, "", false, 2, payoutaddress_street, payoutaddress_street, resources, this)
        } else if (address_country == "") {
            val errorMessage = resources.getString(R.string.error_country)
            commonMethods.snackBar(errorMessage, "", false, 2, payoutaddress_street, payoutaddress_street, resources, this)
            // An empty country both shows the error and opens the picker straight away.
            countryList()
        } else {
            val intent = Intent(applicationContext, PayoutEmailActivity::class.java)
            intent.putExtra("address1", address_street)
            intent.putExtra("address2", address_apt)
            intent.putExtra("city", address_city)
            intent.putExtra("state", address_state)
            intent.putExtra("postal_code", address_pin)
            // The email comes from the incoming PayoutData, since this screen has no email field.
            intent.putExtra("email",payoutData.paypal_email)
            // The country sent onward is read from the session code, not from the text the field
            // shows.
            intent.putExtra("country",sessionManager.payPalCountryCode)
            startActivity(intent)
            // finish removes this screen from the back stack, so going back from the email step
            // does not return here.
            finish()
        }
    }

    fun countryList(){
        countryListSearch()
    }

    override fun onSuccess(jsonResp: JsonResponse, data: String) {
        when {
            // Only a successful response parses the country list and opens the picker.
            jsonResp.isSuccess -> onSuccessC(jsonResp)
            // A failed response with a status message only hides the progress dialog, and no error
            // is shown to the user. A failed response with an empty message also only hides the
            // progress dialog.
            !TextUtils.isEmpty(jsonResp.statusMsg) -> {
                commonMethods.hideProgressDialog()
            }
            else -> commonMethods.hideProgressDialog()
        }
    }

    /**
     * A transport failure just hides the progress dialog started in countryListSearch.
     */
    override fun onFailure(jsonResp: JsonResponse, data: String) {
        commonMethods.hideProgressDialog()
    }

    fun countryListSearch() {
        commonMethods.showProgressDialog(this)
        // The !! throws if the session holds no access token. Results come back to onSuccess or
        // onFailure through RequestCallback(this).
        val api = apiService.getCountryList(sessionManager.accessToken!!)
        api.enqueue(RequestCallback(this))
    }

    fun onSuccessC(jsonResp: JsonResponse){
        commonMethods.hideProgressDialog()
        // The dialog must be built first because it creates countryListAdapter, which is lateinit
        // and is notified below.
        getCountryDialog()
        // Expects strResponse to be JSON matching CountryResult; its countryList is copied into
        // countryModels.
        countryResult = gson.fromJson(jsonResp.strResponse, CountryResult::class.java)
        val countryList = countryResult.countryList
        countryModels.clear()
        countryModels.addAll(countryList)
        countryListAdapter.notifyDataChanged()
    }

    private fun getCountryDialog() {
        val view = layoutInflater.inflate(R.layout.language_bottomsheet_common, null)
        val textView = view.findViewById<TextView>(R.id.header)
        textView.text = getString(R.string.select_country)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_language)
        countryListAdapter = PayoutCountryListAdapter(this, this.countryModels)
        recyclerView.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = countryListAdapter
        bottom_Dialog = BottomSheetDialog(this,R.style.MaterialDialogSheet)
        bottom_Dialog?.setContentView(view)
        bottom_Dialog?.show()
        // The field is refilled from the session's country name on every dismissal, including one
        // without a pick, and is cleared when that name is null.
        bottom_Dialog?.setOnDismissListener {
            val countryName = sessionManager.countryName
            if (countryName != null) {
                payoutaddress_country.setText(countryName)
            } else {
                payoutaddress_country.setText("")
            }
        }
    }
}
