/*
 * Sends error-level messages to Logcat under one fixed tag; while the flag is false or null,
 * nothing is written.
 */
package com.dorvatix.goferhandyprovider.common.util

import android.util.Log

/**
 * App log that writes only while CommonKeys.isLoggable is on.
 */
object LogManager {
    private const val TAG = "GoferHandyProvider"

    @JvmStatic
    fun e(message: String) {
        if (CommonKeys.isLoggable == true) Log.e(TAG, message)
    }
}
