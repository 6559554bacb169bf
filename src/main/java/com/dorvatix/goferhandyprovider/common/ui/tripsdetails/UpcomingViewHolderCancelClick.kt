package com.dorvatix.goferhandyprovider.common.ui.tripsdetails

import android.content.Intent
import com.dorvatix.goferhandyprovider.common.ui.CancelYourTripActivity
import com.dorvatix.goferhandyprovider.common.util.CommonKeys

internal class UpcomingViewHolderCancelClick(
    private val holder: UpcomingTripsPaginationAdapter.UpcomingViewHolder
) : (android.view.View) -> Unit {
    override fun invoke(it: android.view.View) {
        // Only a pending manual or scheduled booking is declined in place; "Manual Booking" must
        // match exactly, while the other two strings ignore case.
        if ((holder.adapter.tripDetailsModel?.get(holder.adapterPosition)?.booking_type == "Manual Booking"
            || holder.adapter.tripDetailsModel?.get(holder.adapterPosition)?.booking_type.equals("Schedule Booking", ignoreCase = true)) && holder.adapter.tripDetailsModel?.get(holder.adapterPosition)?.status.equals("Pending", ignoreCase = true)) {

            holder.adapter.tripDetailsModel?.get(holder.adapterPosition)
                ?.let { model
                    ->
                holder.adapter.onBooklaterclicklistener!!.onAcceptorDecline(
                    "decline",
                    model,
                    holder.adapterPosition
                )
                // Returning here skips the cancel screen, which is only meant for bookings outside
                // that pending case.
                return@invoke
            }
        } else {
            // Any other booking, or a row with no model, goes to the cancel screen.
            val intent = Intent(holder.adapter.activity.applicationContext, CancelYourTripActivity::class.java)
            // The string template turns a missing job id into the text "null" rather than leaving
            // the extra out.
            intent.putExtra("jobId", "${holder.adapter.tripDetailsModel?.get(holder.adapterPosition)?.job_id}" )
            intent.putExtra(CommonKeys.BUSINESSID, holder.adapter.tripDetailsModel?.get(holder.adapterPosition)?.business_id )
            intent.putExtra("type", "0")
            holder.adapter.activity.startActivity(intent)
        }
    }
}
