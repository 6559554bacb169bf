/*
 * Gson fills one referral entry from JSON, and every field is nullable, so a key missing from the
 * response leaves its field null instead of failing the parse.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One referred friend, in either the pending or the completed referral list. The remaining counts
 * are null when the server does not track them for the referral.
 */
class CompletedOrPendingReferrals : Serializable {

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("profile_image")
    var profileImage: String? = null

    /**
     * Kept as text, so any arithmetic needs parsing first.
     */
    @Expose
    @SerializedName("earnable_amount")
    var earnableAmount: String? = null

    /**
     * A nullable Long keeps a missing count apart from a count of zero, for both days and trips.
     */
    @Expose
    @SerializedName("remaining_days")
    var remainingDays: Long? = null

    @Expose
    @SerializedName("remaining_trips")
    var remainingTrips: Long? = null

    /**
     * "Completed" or "Expired" for a completed referral.
     */
    @Expose
    @SerializedName("orginal_status")
    var orginal_status: String? = null
}
