package com.dorvatix.goferhandyprovider.common.ui.tripsdetails

internal class UpcomingViewHolderAcceptClick(
    private val holder: UpcomingTripsPaginationAdapter.UpcomingViewHolder
) : (android.view.View) -> Unit {
    override fun invoke(it: android.view.View) {
        // A pending manual or scheduled booking is accepted through the book-later listener
        // instead of the rating click.
        if ((holder.adapter.tripDetailsModel?.get(holder.adapterPosition)?.booking_type == "Manual Booking"
            || holder.adapter.tripDetailsModel?.get(holder.adapterPosition)?.booking_type.equals("Schedule Booking", ignoreCase = true)) && holder.adapter.tripDetailsModel?.get(holder.adapterPosition)?.status.equals("Pending", ignoreCase = true)) {

            holder.adapter.tripDetailsModel?.get(holder.adapterPosition)
                ?.let { it
                    ->
                holder.adapter.onBooklaterclicklistener!!.onAcceptorDecline(
                    "accept",
                    it,
                    holder.adapterPosition
                )
                return@invoke
            }
        }
        // Reached for every other booking, and when the pending case finds no model at that
        // position.
        holder.adapter.tripDetailsModel?.get(holder.adapterPosition)
            ?.let { model
                ->
            holder.adapter.onItemRatingClickListener!!.setRatingClick(model,holder.adapterPosition)
        }
    }
}
