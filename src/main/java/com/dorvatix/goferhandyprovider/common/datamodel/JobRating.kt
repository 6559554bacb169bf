/*
 * Gson fills both values as nullable text. userRating must be parsed before any numeric use, and
 * either field stays null when its key is absent.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The rating the user gave the provider for a job; the rating is a numeric string.
 */
class JobRating : Serializable {
    @Expose
    @SerializedName("user_rating")
    var userRating: String? = null

    @Expose
    @SerializedName("user_comments")
    var userComments: String? = null
}
