package com.dorvatix.goferhandyprovider.gofer.views

import android.content.DialogInterface

/**
 * Dialog button listener that dismisses its dialog. A null dialog throws through !!.
 */
object GpsWarningPositiveListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.dismiss()
    }
}
