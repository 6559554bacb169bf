package com.dorvatix.goferhandyprovider.common.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a network connection.
 */
class ConnectionDetector(private val context: Context) {

    @Suppress("DEPRECATION")
    fun isConnectingToInternet(): Boolean {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivity?.activeNetworkInfo?.isConnected == true
    }
}
