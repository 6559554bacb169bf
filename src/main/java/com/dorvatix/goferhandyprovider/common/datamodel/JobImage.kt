/*
 * Gson fills each list with the url strings of one photo set. A missing key leaves that list null,
 * not empty, so callers must check both lists before use.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Urls of the photos taken before and after the job.
 */
class JobImage : Serializable {
    @Expose
    @SerializedName("before_image")
    var beforeImage: ArrayList<String>? = null

    @Expose
    @SerializedName("after_image")
    var afterImage: ArrayList<String>? = null
}
