/*
 * Supplies ViewModels with a click helper that drops repeated taps arriving within a set interval
 * of the last accepted tap.
 */
package com.dorvatix.goferhandyprovider.common.viewmodel

import android.os.SystemClock
import android.view.View

import androidx.lifecycle.ViewModel

import com.dorvatix.goferhandyprovider.common.util.CommonKeys

abstract class CommonViewModel : ViewModel() {
    /**
     * Wraps the lambda in SafeClickListener with the default interval.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }

    // Ignores clicks that arrive within defaultInterval of the previous accepted click
    class SafeClickListener(
            private var defaultInterval: Int = CommonKeys.SAFE_CLICK_INTERVAL,
            private val onSafeCLick: (View) -> Unit
    ) : View.OnClickListener {
        private var lastTimeClicked: Long = 0
        override fun onClick(v: View) {
            // For example, with a 500 ms interval, taps at 1000, 1300 and 1600 ms pass at 1000 and
            // 1600; the 1300 tap is dropped.
            if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                return
            }
            // The time is updated only on accepted clicks, so steady rapid tapping still gets
            // through once per interval.
            lastTimeClicked = SystemClock.elapsedRealtime()
            onSafeCLick(v)
        }
    }
}
