/*
 * Gson fills this from the referral details response. Amounts and counts arrive as strings and are
 * kept unparsed. Both referral lists are null when their key is missing.
 */
package com.dorvatix.goferhandyprovider.taxi.datamodel

import com.dorvatix.goferhandyprovider.common.datamodel.CompletedOrPendingReferrals
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Response of get_referral_details: the provider's referral code and link, what a referral earns,
 * and the friends referred so far.
 */
class ReferredFriendsModel : Serializable {
    @Expose
    @SerializedName("status_code")
    var statusCode: String? = null

    @Expose
    @SerializedName("status_message")
    var statusMessage: String? = null

    @Expose
    @SerializedName("referral_code")
    var referralCode: String? = null

    @Expose
    @SerializedName("referral_link")
    var referralLink: String? = null

    /**
     * Kept as a string, so its formatting and any currency mark are whatever the server sent.
     */
    @Expose
    @SerializedName("referral_amount")
    var referralAmount: String? = null

    @Expose
    @SerializedName("remaining_referral")
    var remainingReferral: String? = null

    @Expose
    @SerializedName("total_earning")
    var totalEarning: String? = null

    /**
     * Pending and completed friends share one element type, so which list a friend is in is what
     * tells their state.
     */
    @Expose
    @SerializedName("pending_referrals")
    var pendingReferrals: ArrayList<CompletedOrPendingReferrals>? = null

    @Expose
    @SerializedName("completed_referrals")
    var completedReferrals: ArrayList<CompletedOrPendingReferrals>? = null
}
