/*
 * Clears the fee amount field's error as soon as its text is non-empty. Empty text leaves the
 * error state as it was, and the other two callbacks do nothing.
 */
package com.dorvatix.goferhandyprovider.gofer.views

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.google.android.material.textfield.TextInputLayout

/**Toll Fee Bottom Sheet Amount Text Watcher
 * */
internal class TollFeeAmountWatcher(private val tiplFeeAmount: TextInputLayout) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        if (!TextUtils.isEmpty(s.toString())) {
            tiplFeeAmount.isErrorEnabled = false
        }

    }
}
