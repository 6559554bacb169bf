/*
 * Holder base; the SupportAdapter and ManageDocumentsAdapter holders extend it to wrap row clicks
 * in BaseActivity.SafeClickListener.
 */
package com.dorvatix.goferhandyprovider.common.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity

/**
 * Base view holder with the activities' debounced click handling.
 */
open class CommonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        setOnClickListener(BaseActivity.SafeClickListener(onSafeCLick = onSafeClick))
    }

    /**
     * Renamed for the JVM because the extension above has the same (View, Function1) signature;
     * Java sees it as setSafeOnClickListenerOf.
     */
    @JvmName("setSafeOnClickListenerOf")
    fun setSafeOnClickListener(view: View, onSafeClick: (View) -> Unit) {
        view.setSafeOnClickListener(onSafeClick)
    }
}
