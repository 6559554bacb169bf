/*
 * Binds the views of a payment dialog's layout onto fields of PayToAdminActivity.DialogInject and
 * wires two click handlers in ButterKnife's style. The constructor looks up each view in the
 * source view and fails at once if one is missing or has the wrong type. It keeps the two
 * clickable views so that unbind can detach their listeners. unbind clears the target's fields and
 * may run only once.
 */
package com.dorvatix.goferhandyprovider.common.ui.payment

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import com.dorvatix.goferhandyprovider.R

class DialogInjectViewBinding(
    target: PayToAdminActivity.DialogInject,
    source: View
) : Unbinder {
    /**
     * Nullable so that unbind can mark the binding as cleared; a second unbind then throws.
     */
    private var target: PayToAdminActivity.DialogInject? = target
    /**
     * Held only so that unbind can remove the click listeners.
     */
    private var viewTvChange: View? = null
    private var viewBtnAddMoney: View? = null

    init {
        target.rlReferralAmt = Utils.findRequiredViewAsType(
            source,
            R.id.rl_referral_amt, "field 'rlReferralAmt'", RelativeLayout::class.java
        )
        target.tvReferralAmt = Utils.findRequiredViewAsType(
            source,
            R.id.tv_referral_amt, "field 'tvReferralAmt'", TextView::class.java
        )
        target.cbReferral = Utils.findRequiredViewAsType(
            source,
            R.id.cb_referral, "field 'cbReferral'", CheckBox::class.java
        )
        target.edtOweAmount = Utils.findRequiredViewAsType(
            source,
            R.id.edtOweAmount, "field 'edtOweAmount'", EditText::class.java
        )
        // Fetched as a plain View because the same view backs both the tvChange field and the
        // click handler; the description names both uses in the error if the id is missing.
        val view: View = Utils.findRequiredView(source, R.id.tvChange, "field 'tvChange' and method 'changePaymentMethod'")
        target.tvChange = Utils.castView(view, R.id.tvChange, "field 'tvChange'", TextView::class.java
        )
        viewTvChange = view
        // Debouncing ignores further clicks posted in the same frame as an accepted one, so a
        // quick double tap calls changePaymentMethod once.
        view.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(clicked: View?) {
                target.changePaymentMethod()
            }
        })
        target.tvPaymentMethod = Utils.findRequiredViewAsType(
            source,
            R.id.tvPaymentMethod,
            "field 'tvPaymentMethod'",
            TextView::class.java
        )
        target.ivPaymentImage = Utils.findRequiredViewAsType(
            source,
            R.id.ivPaymentImage,
            "field 'ivPaymentImage'",
            ImageView::class.java
        )
        target.currencySymbol = Utils.findRequiredViewAsType(
            source,
            R.id.currency_symbol_wallet,
            "field 'currencySymbol'",
            TextView::class.java
        )
        val view1: View = Utils.findRequiredView(
            source,
            R.id.btnAddMoney,
            "field 'btnAddMoney' and method 'addMoney'"
        )
        target.btnAddMoney = Utils.castView(view1,R.id.btnAddMoney,"field 'btnAddMoney'", Button::class.java)
        viewBtnAddMoney = view1
        view1.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(clicked: View?) {
                target.addMoney()
            }
        })
    }

    override fun unbind() {
        // The local both detects a prior unbind and keeps a non-null handle while this.target is
        // cleared.
        val target = target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.rlReferralAmt = null
        target.tvReferralAmt = null
        target.cbReferral = null
        target.edtOweAmount = null
        target.tvChange = null
        target.tvPaymentMethod = null
        target.ivPaymentImage = null
        target.currencySymbol = null
        target.btnAddMoney = null
        // The !! holds because the constructor sets both views before returning, and this line is
        // reached only once per binding.
        viewTvChange!!.setOnClickListener(null)
        viewTvChange = null
        viewBtnAddMoney!!.setOnClickListener(null)
        viewBtnAddMoney = null
    }
}
