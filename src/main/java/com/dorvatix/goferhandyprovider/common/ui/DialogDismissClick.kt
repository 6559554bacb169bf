package com.dorvatix.goferhandyprovider.common.ui

import android.app.Dialog
import android.view.View

// Dismisses the dialog when the view is clicked
private class DialogDismissClick(private val dialog:Dialog) : (View) -> Unit {
    /**
     * Usable directly as a click lambda for dismiss buttons.
     */
    override fun invoke(v: View) = dialog.dismiss()
}
