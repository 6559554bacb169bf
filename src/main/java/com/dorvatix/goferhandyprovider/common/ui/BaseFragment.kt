/*
 * Gives fragments the same debounced click listener as the activity base and makes them inflate
 * views through a context wrapped by Restring and ViewPump, so replaced strings apply inside
 * fragments too.
 */
package com.dorvatix.goferhandyprovider.common.ui

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.viewpump.ViewPump
import dev.b3nedikt.viewpump.ViewPumpContextWrapper

abstract class BaseFragment : Fragment() {

     /**
      * Dropped clicks don't move the timer, and each instance keeps its own timestamp.
      */
     class SafeClickListener(
        private var defaultInterval: Int = CommonKeys.SAFE_CLICK_INTERVAL,
        private val onSafeCLick: (View) -> Unit
    ) : View.OnClickListener {
        private var lastTimeClicked: Long = 0
        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                return
            }
            lastTimeClicked = SystemClock.elapsedRealtime()
            onSafeCLick(v)
        }
    }
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener(onSafeCLick = { onSafeClick(it) })
        setOnClickListener(safeClickListener)
    }
    /**
     * requireContext throws if the fragment isn't attached.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return ViewPumpContextWrapper.wrap(Restring.wrapContext(requireContext()))
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun onResume() {
        super.onResume()
        // Repoints ViewPump at this fragment's wrapped context on every resume.
        ViewPump.setOverwriteContext(Restring.wrapContext(requireContext()))
    }
}
