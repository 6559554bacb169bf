/*
 * Dialog button listener that dismisses the dialog whichever button was pressed.
 */
package com.dorvatix.goferhandyprovider.common.ui

import android.content.DialogInterface

private object StatusDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
