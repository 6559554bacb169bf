/*
 * Wraps one page of job results in the same shape as the pending-job wrapper, but its data array
 * is parsed into JobDetailsModel items; all five fields stay null when their keys are absent.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Provider Job Model
 */

class ProviderJobModel : Serializable {
    @Expose
    @SerializedName("status_code")
    var statusCode: String? = null

    @Expose
    @SerializedName("status_message")
    var statusMessage: String? = null


    @Expose
    @SerializedName("current_page")
    var current_page: Int? = null

    @Expose
    @SerializedName("total_pages")
    var totalPages: Int? = null


    @Expose
    @SerializedName("data")
    var job_deatails: ArrayList<JobDetailsModel>? = null
}
