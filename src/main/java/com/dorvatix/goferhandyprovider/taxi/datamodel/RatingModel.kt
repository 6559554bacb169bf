/*
 * Holds a ratings summary response. Every count and score arrives as a nullable String, so callers
 * must null-check and parse each one before doing arithmetic.
 */
package com.dorvatix.goferhandyprovider.taxi.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RatingModel : Serializable {
    @SerializedName("status_code")
    @Expose
    var statusCode: String? = null

    @SerializedName("status_message")
    @Expose
    var statusMessage: String? = null

    @SerializedName("total_rating_count")
    @Expose
    var totalRatingCount: String? = null

    /**
     * Five-star count kept apart from totalRatingCount; both are text, so any share must be
     * computed after parsing.
     */
    @SerializedName("five_rating_count")
    @Expose
    var fiveRatingCount: String? = null

    @SerializedName("total_rating")
    @Expose
    var totalRating: String? = null

    @SerializedName("thumbs_up_count")
    @Expose
    var thumbsUpCount: String? = null

    @SerializedName("thumbs_down_count")
    @Expose
    var thumbsDownCount: String? = null

    /**
     * Unlike its siblings, this snake-case name matches the JSON key provider_rating directly.
     */
    @SerializedName("provider_rating")
    @Expose
    var provider_rating: String? = null

}
