package com.dorvatix.goferhandyprovider.gofer.views

import android.content.DialogInterface

/**
 * Shared stateless listener for a dialog button with no action.
 */
object GpsEnableClickListener : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Nothing to do; the dialog just closes
    }

}
