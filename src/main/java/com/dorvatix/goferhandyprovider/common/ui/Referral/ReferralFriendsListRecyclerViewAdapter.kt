/*
 * Shows each referred friend as one row with a name, an amount, a status line and a profile photo.
 * The status line depends on referralArrayType: for the incomplete list it shows the days and jobs
 * still needed, and for the completed list it shows an expired or completed label in red or green.
 * The list is read by position on each bind and is never copied or changed here. It must be
 * non-null before RecyclerView asks for the item count.
 */
package com.dorvatix.goferhandyprovider.common.ui.Referral

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.datamodel.CompletedOrPendingReferrals
import com.dorvatix.goferhandyprovider.common.util.CommonKeys

/**
 * referralArrayType is compared against CommonKeys.incompleteReferralArray and
 * CommonKeys.completedReferralArray to pick how the status line is filled.
 */
class ReferralFriendsListRecyclerViewAdapter(
    private val mContext: Context,
    private val referredFriendsModelArrayList: List<CompletedOrPendingReferrals>?,
    private val referralArrayType : Int
) : RecyclerView.Adapter<ReferralFriendsListRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val views = LayoutInflater.from(parent.context)
            .inflate(R.layout.recyclerview_adapter_referral_friends_status_single_row, parent, false)
        return ViewHolder(views)
    }

    /**
     * Fills the row for one position. The name and amount are always set, and the status text and
     * profile image depend on the list type and the entry.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The first !! smart-casts the list to non-null, so the later accesses in this method need
        // no further !!.
        holder.tvReferredFriend.text = referredFriendsModelArrayList!![position].name
        holder.tvAmountGain.text = referredFriendsModelArrayList[position].earnableAmount

        // If the type matches neither list key, the status line is left as it was inflated or last
        // bound.
        if (referralArrayType==CommonKeys.incompleteReferralArray){

            // Hides the status when no trips remain or when the day count is known and zero. For
            // example, days null with trips 2 stays visible, while days 0 with trips 3 is hidden.
            if (referredFriendsModelArrayList[position].remainingTrips == 0L ||
                (referredFriendsModelArrayList[position].remainingDays != null && referredFriendsModelArrayList[position].remainingDays == 0L)) {

                holder.tvRemainingDaysAndTrips.visibility = View.GONE


            } else {

                holder.tvRemainingDaysAndTrips.visibility = View.VISIBLE
                var string1 = mContext.resources.getString(R.string.days_left_to_complete)
                var string2 = mContext.getString(R.string.jobs)
                // The singular day wording is used only when exactly one day remains; a null day
                // count keeps the plural wording.
                if (referredFriendsModelArrayList[position].remainingDays != null && referredFriendsModelArrayList[position].remainingDays == 1L) {
                    string1 = mContext.resources.getString(R.string.day_left_to_complete)
                }

                if (referredFriendsModelArrayList[position].remainingTrips == 1L) {
                    string2 = mContext.resources.getString(R.string.job)
                }

                val stringBuilder = StringBuilder()
                // Builds "<days> <days text> <trips> <jobs text>", e.g. 3 days and 1 trip gives "3
                // " + day text + " 1 " + job text; a null day count leaves out the days part.
                if (referredFriendsModelArrayList[position].remainingDays != null) {
                    stringBuilder.append(referredFriendsModelArrayList[position].remainingDays)
                    stringBuilder.append(" $string1 ")
                }
                stringBuilder.append("${referredFriendsModelArrayList[position].remainingTrips}")
                stringBuilder.append(" $string2")
                holder.tvRemainingDaysAndTrips.text = stringBuilder

            }

        }
        else if (referralArrayType==CommonKeys.completedReferralArray){

            // The status checks are exact, case-sensitive string matches, so any other value
            // leaves the status line untouched.
            if (referredFriendsModelArrayList[position].orginal_status =="Expired"){
                holder.tvRemainingDaysAndTrips.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.error_color
                    )
                )
                holder.tvRemainingDaysAndTrips.text = mContext.getString(R.string.referral_expired)
            }
            else if (referredFriendsModelArrayList[position].orginal_status =="Completed"){
                holder.tvRemainingDaysAndTrips.visibility = View.VISIBLE
                holder.tvRemainingDaysAndTrips.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.green_color
                    )
                )
                holder.tvRemainingDaysAndTrips.text = mContext.getString(R.string.completed)
            }
        }

        // Picasso loads the image asynchronously into the rounded view. A thrown exception is only
        // printed, so the row's text still shows.
        try {
            Picasso.get().load(referredFriendsModelArrayList[position].profileImage)
                .into(holder.profilePicture)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        // A null list throws here, because of the !!.
        return referredFriendsModelArrayList!!.size
    }

    /**
     * Looks up the four row views once per inflated row, so rebinding a recycled row reuses them
     * instead of searching the layout again.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        internal val profilePicture: RoundedImageView = view.findViewById(R.id.circleImageView)
        internal val tvReferredFriend: TextView = view.findViewById(R.id.tv_referral_friend_name)
        internal val tvRemainingDaysAndTrips: TextView = view.findViewById(R.id.tv_remaining_days_and_trips)
        internal val tvAmountGain: TextView = view.findViewById(R.id.tv_amount_gain)

    }


}
