/*
 * Lists the provider's payout methods and lets each one be opened, edited, deleted or made
 * default. Every onResume calls updatePayoutDetails, which posts token, type and payout_id through
 * CommonPayoutViewModel; the reply returns via onSuccessResponse or onFailureResponse. A
 * successful reply rebuilds the list adapter and clears the stored action fields. A row click
 * stores its type and id, then either opens the edit/delete/default bottom sheet or goes straight
 * to the matching add-payout screen. The sheet's delete and default options reuse the stored id
 * and send the same request with a different type value.
 */
package com.dorvatix.goferhandyprovider.common.ui.payouts

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.CommonService.ApiListenerwithoutResponsecode
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.BankDetailsModel
import com.dorvatix.goferhandyprovider.common.datamodel.PayoutDetailsListModel
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonPayoutViewModel
import com.dorvatix.goferhandyprovider.taxi.datamodel.PayoutDetailsList
import java.io.Serializable
import javax.inject.Inject

class PayoutDetailsListActivity : BaseActivity(), PayoutDetailsListAdapter.OnPayoutClick, ApiListenerwithoutResponsecode {

    @Inject lateinit var apiService: ApiService
    @Inject lateinit var gson: Gson
    @Inject lateinit var customDialog: CustomDialog
    @Inject lateinit var commonMethods: CommonMethods
    @Inject lateinit var sessionManager: SessionManager
    lateinit var commonPayoutViewModel: CommonPayoutViewModel
    lateinit var dialog: BottomSheetDialog
    lateinit var tvEdit: TextView
    /**
     * Empty means a plain list fetch; the bottom sheet sets "delete" or "default", and a
     * successful reply resets it to empty.
     */
    private var payoutFunctionality: String = ""
    private var payoutType: String = ""
    private var payoutId: String = ""
    private lateinit var payoutDetailsModel : PayoutDetailsList
    var payoutDetailsList: ArrayList<PayoutDetailsListModel> = ArrayList()
    private lateinit var alertDialog: AlertDialog

    /**
     * Rows only exist after onSuccessPayoutDetails has assigned payoutDetailsModel, so the
     * lateinit model is set by the time this runs.
     */
    override fun onPayoutClicK(payoutType: String, payoutId: String, pos: Int) {
        this.payoutType = payoutType
        this.payoutId = payoutId
        // For example, id "12" on a non-default row opens the sheet, while id "0" or a default row
        // goes straight to the add or edit screen.
        if(payoutId.toInt()!=0 && !payoutDetailsModel.paymentlist[pos].isDefault)
            showBottomSheet(pos)
        else
            addPayoutPageRedirection(pos)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payout_details_list)

        ButterKnife.bind(this)
        // Injection must come before commonMethods is used on the next line.
        AppController.appComponent.inject(this)
        alertDialog = commonMethods.getAlertDialog(this)
        commonPayoutViewModel = ViewModelProviders.of(this).get(CommonPayoutViewModel::class.java)
        // The listener is attached before any request is sent, so replies always reach this
        // activity.
        commonPayoutViewModel.apiListeneres = this
        commonPayoutViewModel.initAppController()
        commonMethods.imageChangeforLocality(this, findViewById<ImageView>(R.id.handy__img_arrow_back))

        findViewById<ImageView>(R.id.handy__img_arrow_back).setSafeOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.handy_header_tvTitle).text = resources.getString(R.string.manage_payouts)
    }

    private fun updatePayoutDetails() {
        commonMethods.showProgressDialog(this)
        commonPayoutViewModel.apiRequest(getPayoutListDetails(),this)
    }

    fun getPayoutListDetails(): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        val accessToken = sessionManager.accessToken
        // The session must hold an access token, or the !! throws a NullPointerException.
        hashMap["token"] = accessToken!!

        hashMap["type"] = payoutFunctionality
        hashMap["payout_id"] = payoutId
        return hashMap
    }

    private fun showBottomSheet(pos: Int) {
        val view = layoutInflater.inflate(R.layout.payout_edit_dialog, null)
        val tv_edit = view.findViewById<TextView>(R.id.tv_edit)
        val tv_delete = view.findViewById<TextView>(R.id.tv_delete)
        val tv_default = view.findViewById<TextView>(R.id.tv_default)
        val tv_payout_title = view.findViewById<TextView>(R.id.tv_payout_title)

        // A stripe entry labels the action "update" rather than "edit"; either label leads to
        // addPayoutPageRedirection.
        if(payoutDetailsModel.paymentlist[pos].key.equals("stripe", ignoreCase = true))
            tv_edit.text = resources.getString(R.string.update)
        else
            tv_edit.text = resources.getString(R.string.edit)
        // For example, value "PayPal" shows "PayPal " followed by the payout string.
        tv_payout_title.text = "${payoutDetailsModel.paymentlist[pos].value} ${resources.getString(R.string.payout)}"

        tv_edit.setSafeOnClickListener {
            addPayoutPageRedirection(pos)
            dialog.dismiss()
        }

        tv_delete.setSafeOnClickListener {
            // The request reuses the payoutId stored by onPayoutClicK for this row.
            payoutFunctionality = "delete"
            updatePayoutDetails()
            dialog.dismiss()
        }

        tv_default.setSafeOnClickListener {
            payoutFunctionality = "default"
            updatePayoutDetails()
            dialog.dismiss()
        }

        // The click handlers above read dialog only when tapped, which happens after it is
        // assigned here.
        dialog = BottomSheetDialog(this, R.style.share_dialog)
        dialog.setContentView(view)
        dialog.show()

    }

    override fun onResume() {
        super.onResume()
        // The list is fetched on every resume, so changes made on the add or edit screens appear
        // on return.
        updatePayoutDetails()
    }

    private fun addPayoutPageRedirection(pos: Int) {
        // The bank fields are copied into a BankDetailsModel for every type, but only the
        // bank_transfer branch passes it on.
        val payoutData = payoutDetailsModel.paymentlist[pos].payoutData
        val bankDetailsModel = BankDetailsModel().apply {
            account_holder_name = payoutData.getHolder_name()
            account_number = payoutData.getAccount_number()
            bank_code = payoutData.getBranch_code()
            bank_location = payoutData.getBank_location()
            bank_name = payoutData.getBank_name()
        }
        // Types are matched ignoring case; a type other than paypal, stripe or bank_transfer opens
        // no screen.
        if(payoutType.equals("paypal", ignoreCase = true)){
            val intent = Intent(applicationContext, PayoutAddressDetailsActivity::class.java).apply {
                putExtra("payoutData",  payoutData as Serializable)
            }
            startActivity(intent)
        }else if(payoutType.equals("stripe", ignoreCase = true)){
            val intent = Intent(applicationContext, PayoutBankDetailsActivity::class.java)
            startActivity(intent)
        }else if(payoutType.equals("bank_transfer", ignoreCase = true)){
            val intent = Intent(applicationContext, BankDetailsActivity::class.java).apply {
                putExtra("bankdetailsModel", bankDetailsModel)
            }
            startActivity(intent)
        }
    }

    private fun onSuccessPayoutDetails(jsonResp:LiveData<Any>) {
        // The reply value is cast straight to PayoutDetailsList.
        payoutDetailsModel = jsonResp.value as PayoutDetailsList
        // Status "1" is the only success case; any other status with a non-empty message shows
        // that message in the alert dialog.
        if (payoutDetailsModel.statusCode.equals("1")) {
            val payoutListAdapter = PayoutDetailsListAdapter(
                this, this,
                payoutDetailsModel.paymentlist
            )
            findViewById<RecyclerView>(R.id.rvPayoutList).adapter = payoutListAdapter
            // Clearing these fields stops the next resume from repeating a delete or default
            // action. Under any other status they keep their values.
            payoutId = ""
            payoutFunctionality = ""
            payoutType = ""
        } else if (!TextUtils.isEmpty(payoutDetailsModel.statusMessage)) {
            commonMethods.showMessage(
                this, alertDialog,
                payoutDetailsModel.statusMessage
            )
        }
    }

    override fun onSuccessResponse(jsonResponse: LiveData<Any>) {
        // The observer hides the progress dialog and handles each value the LiveData emits.
        jsonResponse.observe(this, Observer<Any> {
            commonMethods.hideProgressDialog()
            onSuccessPayoutDetails(jsonResponse)
        })
    }

    override fun onFailureResponse(errorResponse: String) {
        // Hides the progress dialog shown by updatePayoutDetails before showing the error text.
        commonMethods.hideProgressDialog()
        commonMethods.showMessage(this, alertDialog, errorResponse)
    }
}
