/*
 * Dismiss listener that takes no action when its dialog closes.
 */
package com.dorvatix.goferhandyprovider.gofer.views

import android.content.DialogInterface

object OtpSheetDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {

    }
}
