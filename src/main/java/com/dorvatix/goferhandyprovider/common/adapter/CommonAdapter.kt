/*
 * Subclasses attach row clicks through BaseActivity.SafeClickListener, either as a View extension
 * from Kotlin or as a two-argument call from Java.
 */
package com.dorvatix.goferhandyprovider.common.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity

/**
 * Base of the adapters that mix item and loading rows in one list; it gives them the same
 * debounced click handling as the activities.
 */
abstract class CommonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        setOnClickListener(BaseActivity.SafeClickListener(onSafeCLick = onSafeClick))
    }

    /**
     * The extension above has the same JVM signature, (View, Function1), so this overload is
     * renamed setSafeOnClickListenerOf for Java callers.
     */
    @JvmName("setSafeOnClickListenerOf")
    fun setSafeOnClickListener(view: View, onSafeClick: (View) -> Unit) {
        view.setSafeOnClickListener(onSafeClick)
    }
}
