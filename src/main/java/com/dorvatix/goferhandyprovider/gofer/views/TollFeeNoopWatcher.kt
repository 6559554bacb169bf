/*
 * Text watcher whose callbacks change no state. afterTextChanged only checks whether the text is
 * empty.
 */
package com.dorvatix.goferhandyprovider.gofer.views

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

internal class TollFeeNoopWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        TextUtils.isEmpty(s.toString())
    }
}
