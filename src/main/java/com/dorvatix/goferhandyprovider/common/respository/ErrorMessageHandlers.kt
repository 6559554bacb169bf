/*
 * Turns an exception from a network call into a user-facing message, mostly taken from string
 * resources, and stores it in a field before returning it.
 */
package com.dorvatix.goferhandyprovider.common.respository

import android.content.Context
import com.dorvatix.goferhandyprovider.R
import okhttp3.internal.http2.ConnectionShutdownException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

class ErrorMessageHandlers {
    /**
     * Holds the message from the latest call; each call overwrites it.
     */
    var msg: String = ""

    fun getUpdatedErrorMessage(e: Exception, context: Context): String {

        // Branches are tried in order, so the timeout and unknown-host cases must stay above the
        // general IOException branch they inherit from.
        when (e) {
            is SocketTimeoutException -> {
                msg = context.getResources().getString(R.string.error_timeout)
            }
            is UnknownHostException -> {
                msg = context.getResources().getString(R.string.error_no_connection)
            }
            is ConnectionShutdownException -> {
                msg = context.getResources().getString(R.string.error_shutdown_connection)
            }
            is IOException -> {
                msg = context.getResources().getString(R.string.error_internal_server)
            }
            is IllegalStateException -> {
                // A null message becomes the text "null" here, as in the else branch.
                msg = e.message.toString()
            }
            is CancellationException -> {
                msg=""
            }
            else -> {
                msg = e.message.toString()
            }
        }

        // A cancelled coroutine job is reported as an empty message
        return if (msg.equals("Job was cancelled", true)) "" else msg
    }
}
