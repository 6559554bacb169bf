package com.dorvatix.goferhandyprovider.gofer.views

import android.content.DialogInterface

/**
 * Dialog button listener that takes no action when clicked.
 */
object GpsWarningNegativeListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {

    }
}
