/*
 * Click action, as a (View) -> Unit, for the pagination footer's retry: through the holder it
 * reaches the adapter, then calls its callback's retryPageLoad.
 */
package com.dorvatix.goferhandyprovider.common.ui.tripsdetails

internal class LoadingViewHolderRetryClick(
    private val holder: UpcomingTripsPaginationAdapter.LoadingViewHolder
) : (android.view.View) -> Unit {
    override fun invoke(it: android.view.View) {
        // Hiding the retry row before asking for the page again keeps the footer from offering a
        // second retry while this one is in flight.
        holder.adapter.showRetry(false, null)
        holder.adapter.mCallback.retryPageLoad()
    }
}
