/*
 * Keeps the pay dialog's amount field and pay button in step with the referral checkbox. It reads
 * the owed amount, the referral amount and the currency symbol from the activity's SessionManager,
 * reaching them through DialogInject. It reaches the views through that same DialogInject.
 * DialogInject.init attaches it after prefilling the amount, so it runs only when the box is
 * toggled.
 */
package com.dorvatix.goferhandyprovider.common.ui.payment

import android.text.TextUtils
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.dorvatix.goferhandyprovider.R

/**
 * Created once per dialog in DialogInject.init and holds that dialog's DialogInject.
 */
class ReferralCheckedChangeListener(private val inject: PayToAdminActivity.DialogInject) : CompoundButton.OnCheckedChangeListener {

    /**
     * Checking applies the referral credit against the owed amount; unchecking restores the full
     * owed amount and re-enables editing.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // Checking always enables the pay button and gives it the primary background, whatever
            // the amounts are.
            inject.btnAddMoney.isEnabled = true
            inject.btnAddMoney.background = ContextCompat.getDrawable(inject.activity, R.drawable.bg_curved_primary)
            // When either stored amount is empty, only the button changes and the amount field
            // keeps its current text.
            if (!TextUtils.isEmpty(inject.activity.sessionManager.oweAmount!!) && !TextUtils.isEmpty(inject.activity.sessionManager.driverReferral!!)) {
                val oweAmount = java.lang.Double.parseDouble(inject.activity.sessionManager.oweAmount!!)
                val referral = java.lang.Double.parseDouble(inject.activity.sessionManager.driverReferral!!)
                // Refreshes the shown referral amount from the session.
                inject.tvReferralAmt.text = inject.activity.sessionManager.currencySymbol + inject.activity.sessionManager.driverReferral
                // Example: owed 100.0 and referral 30.0 prefill "70.0". When the referral covers
                // the whole debt, the field is fixed at "0" and locked.
                if (oweAmount > referral) {
                    inject.edtOweAmount.setText((
                        oweAmount - referral).toString()
                    )
                } else {
                    // Equal amounts also land here: an owed amount of 30.0 and a referral of 30.0
                    // give "0" and lock the field.
                    inject.edtOweAmount.setText("0")
                    inject.edtOweAmount.isEnabled = false
                    inject.btnAddMoney.isEnabled = true
                    inject.btnAddMoney.background = ContextCompat.getDrawable(inject.activity, R.drawable.bg_curved_primary)
                }
            }

        } else {
            // Re-enables the field that the full-coverage case may have locked.
            inject.edtOweAmount.isEnabled = true
            // Writing the text here also fires the amount TextWatcher, which re-evaluates the
            // button state.
            inject.edtOweAmount.setText(inject.activity.sessionManager.oweAmount)
            inject.tvReferralAmt.text = inject.activity.sessionManager.currencySymbol + inject.activity.sessionManager.driverReferral
        }
    }

}
