package com.dorvatix.goferhandyprovider.common.ui.profile

import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import butterknife.BindView
import com.hbb20.CountryCodePicker
import com.dorvatix.goferhandyprovider.R

class ProfileActivity {

    fun showChangePasswordDialog(dialog: AlertDialog, closeView: View) {
        // Tapping the close view dismisses the change password dialog
        val dismissDialog: (View) -> Unit = { dialog.dismiss() }
        closeView.setOnClickListener(dismissDialog)
    }

    /**
     * Title / value row of the profile screen, bound through ButterKnife
     */
    class TitleDescView {
        /**
         * Each lateinit view stays unset until ButterKnife binds this holder, so reading one
         * earlier throws UninitializedPropertyAccessException.
         */
        @BindView(R.id.tvTitle)
        lateinit var tvTitle: TextView

        @BindView(R.id.edtValue)
        lateinit var edtValue: EditText

        @BindView(R.id.rlt_ccp_view)
        lateinit var rltCcpView: RelativeLayout

        /**
         * Two CountryCodePicker fields are bound, v_view_ccp and v_ccp, so a change to one picker
         * does not reach the other.
         */
        @BindView(R.id.v_view_ccp)
        lateinit var v_viewCCP: CountryCodePicker

        @BindView(R.id.rlt_wholeview)
        lateinit var rltWholeView: RelativeLayout

        @BindView(R.id.v_ccp)
        lateinit var vCcp: CountryCodePicker
    }
}
