package com.dorvatix.goferhandyprovider.common.ui.tripsdetails

/**
 * A single shared instance serves every view that needs a click handler that does nothing.
 */
internal object UpcomingViewHolderNoOpClick : (android.view.View) -> Unit {
    override fun invoke(it: android.view.View) {
    }
}
