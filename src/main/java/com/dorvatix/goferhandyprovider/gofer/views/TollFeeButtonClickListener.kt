/*
 * On click, shows the apply toll layout, hides the enter toll layout, and turns off errors on the
 * amount and description fields. This way, no error is still showing when the entry layout is
 * shown again.
 */
package com.dorvatix.goferhandyprovider.gofer.views

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textfield.TextInputLayout

/**Toll Fee Bottom Sheet Continue Button Listener
 * */
internal class TollFeeButtonClickListener(
    private val applyTollFare: ConstraintLayout,
    private val enterTollFare: ConstraintLayout,
    private val tiplFeeAmount: TextInputLayout,
    private val tiplFeeDescription: TextInputLayout
) : View.OnClickListener {
    override fun onClick(v: View) {
        applyTollFare.visibility = View.VISIBLE
        enterTollFare.visibility = View.GONE
        tiplFeeAmount.isErrorEnabled = false
        tiplFeeDescription.isErrorEnabled = false
    }
}
