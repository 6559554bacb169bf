/*
 * Enables or disables the pay button in PayToAdminActivity's owed-amount dialog as the user types.
 * Only onTextChanged does any work. It reads the typed amount from the dialog's edit field, the
 * owed amount and referral credit from the activity's session manager, and whether the referral
 * checkbox is ticked. The button's enabled flag and background are always set together, so the
 * button never looks active while it is disabled.
 */
package com.dorvatix.goferhandyprovider.common.ui.payment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.dorvatix.goferhandyprovider.R

/**
 * The injected object supplies the edit field, checkbox, button and activity. They are read fresh
 * on every change, and the watcher keeps no state of its own.
 */
class OweAmountTextWatcher(private val inject: PayToAdminActivity.DialogInject) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Recomputes on every keystroke whether the pay button is enabled, comparing the typed amount
     * plus any checked referral credit against the owed amount.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        var enteredAmount = 0.0f
        var oweAmount = 0.0f
        // Starts at zero, so referral credit adds nothing when the session value is empty or the
        // checkbox is unticked.
        var referralAmount: Float? = 0.0f

        // Parses only when the first character is a digit, so text such as "." or "-" leaves
        // enteredAmount at zero instead of throwing.
        if (!TextUtils.isEmpty(inject.edtOweAmount.text.toString()) && Character.isDigit(inject.edtOweAmount.text.toString()[0])) {
            enteredAmount = java.lang.Float.valueOf(inject.edtOweAmount.text.toString())!!
        }

        // The session's oweAmount must not be null here, or the !! throws. An empty value leaves
        // oweAmount at 0, so any positive entry is then rejected.
        if (!TextUtils.isEmpty(inject.activity.sessionManager.oweAmount!!)) {
            oweAmount = java.lang.Float.valueOf(inject.activity.sessionManager.oweAmount!!)!!
        }

        // Referral credit counts only while the checkbox is ticked, and only if the session value
        // is non-empty.
        if (!TextUtils.isEmpty(inject.activity.sessionManager.driverReferral) && inject.cbReferral.isChecked) {
            referralAmount = java.lang.Float.valueOf(inject.activity.sessionManager.driverReferral!!)
        }

        // Both branches disable the button: a zero entry with no referral credit, an entry whose
        // referral total exceeds the owed amount, or any entry above it. Example: owed 50, entered 60 is disabled.
        if ((enteredAmount <= 0 && referralAmount!! <= 0) || enteredAmount + referralAmount!! > oweAmount) {
            inject.btnAddMoney.isEnabled = false
            inject.btnAddMoney.background = ContextCompat.getDrawable(inject.activity, R.drawable.bg_curved_secondary)
        } else if (enteredAmount > oweAmount) {
            inject.btnAddMoney.isEnabled = false
            inject.btnAddMoney.background = ContextCompat.getDrawable(inject.activity, R.drawable.bg_curved_secondary)
        } else {
            // Reached only when the total fits within the owed amount. For example, owed 50, typed
            // 30 and a ticked referral of 20 give 50, which is not above 50, so the button is
            // enabled.
            inject.btnAddMoney.isEnabled = true
            inject.btnAddMoney.background = ContextCompat.getDrawable(inject.activity, R.drawable.bg_curved_primary)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
