package com.dorvatix.goferhandyprovider.common.ui

import android.app.Dialog
import android.view.View

// Dismisses the dialog when the view is clicked
private class NavLogoutDismissClick(private val dialog: Dialog) : (View) -> Unit {
    /**
     * Usable directly as a click lambda for the logout dialog.
     */
    override fun invoke(v: View) = dialog.dismiss()
}
