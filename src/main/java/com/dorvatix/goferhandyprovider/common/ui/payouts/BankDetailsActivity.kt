/*
 * Lets the provider enter bank-transfer payout details and send them. The form binds to a
 * BankDetailsModel taken from the intent. MyClickHandlers, set on the binding, runs the submit: it
 * checks the required fields, builds the request map and sends it with this activity as listener.
 * onSuccess shows the server message and closes the screen on success; onFailure only hides the
 * dialog.
 */
package com.dorvatix.goferhandyprovider.common.ui.payouts

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.BankDetailsModel
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.model.JsonResponse
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.RequestCallback
import com.dorvatix.goferhandyprovider.databinding.ActivityBankDetailsBinding
import javax.inject.Inject

/**
 * Bank-transfer payout details (extra "bankdetailsModel" prefills the form), saved with
 * provider_bank_details.
 */
class BankDetailsActivity : BaseActivity(), ServiceListener {

    @Inject
    lateinit var commonMethods: CommonMethods
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var customDialog: CustomDialog

    lateinit var binding: ActivityBankDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_details)
        // Injection follows setContentView here; nothing injected is used before the submit click.
        AppController.appComponent.inject(this)
        // A missing or wrongly typed extra gives an empty model, so the form opens blank.
        binding.bankDetails = intent.getSerializableExtra("bankdetailsModel") as? BankDetailsModel ?: BankDetailsModel()
        binding.handlers = MyClickHandlers()
        binding.header.findViewById<TextView>(R.id.handy_header_tvTitle).text = getString(R.string.manage_payouts)
        binding.header.findViewById<View>(R.id.handy__img_arrow_back).setOnClickListener { onBackPressed() }
    }

    inner class MyClickHandlers {
        fun onButtonClick(view: View) {
            // Fields are checked in this order; email is sent but is not required.
            val fields = listOf(binding.edtAccName, binding.edtAccNum, binding.edtBankAcc, binding.edtBankLoc, binding.edtSwiftCode)
            // Only the first blank field is flagged and focused, and then submit stops. For
            // example, with the name filled and the number blank, only the number field is marked.
            // Text made only of spaces counts as blank.
            fields.firstOrNull { TextUtils.isEmpty(it.text.toString().trim()) }?.let {
                it.error = getString(R.string.please_enter)
                it.requestFocus()
                return
            }
            // Values are trimmed the same way as in the check. The token is asserted non-null, so
            // a missing session token throws here instead of sending.
            val params = hashMapOf(
                "token" to sessionManager.accessToken!!,
                "account_holder_name" to text(binding.edtAccName),
                "account_number" to text(binding.edtAccNum),
                "bank_name" to text(binding.edtBankAcc),
                "bank_location" to text(binding.edtBankLoc),
                "bank_code" to text(binding.edtSwiftCode),
                "email" to text(binding.edtAccEmail),
                "payout_method" to "bank_transfer"
            )
            // The dialog stays up until onSuccess or onFailure hides it.
            commonMethods.showProgressDialog(this@BankDetailsActivity)
            apiService.updateBankDetails(params).enqueue(RequestCallback(this@BankDetailsActivity))
        }
    }

    private fun text(editText: EditText) = editText.text.toString().trim()

    override fun onSuccess(jsonResp: JsonResponse, data: String) {
        commonMethods.hideProgressDialog()
        val message = if (TextUtils.isEmpty(jsonResp.statusMsg)) data else jsonResp.statusMsg
        if (jsonResp.isSuccess) {
            // Success closes the screen whether or not a message was shown.
            if (!TextUtils.isEmpty(message)) commonMethods.showMessage(this, message)
            finish()
        } else if (!TextUtils.isEmpty(message)) {
            commonMethods.showMessage(this, commonMethods.getAlertDialog(this), message)
        }
    }

    /**
     * A failed call only removes the dialog; the form keeps what was typed, so it can be sent
     * again.
     */
    override fun onFailure(jsonResp: JsonResponse, data: String) {
        commonMethods.hideProgressDialog()
    }
}
