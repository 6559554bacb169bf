/*
 * Gson fills one timeline step. status defaults to false, so a step whose status key is missing
 * counts as not reached, while time and job_status_msg stay null.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One step of a job's progress timeline; status is true once the step is reached, at time.
 */
class JobStatus : Serializable {
    @Expose
    @SerializedName("status")
    var status: Boolean = false

    @Expose
    @SerializedName("time")
    var time: String? = null

    @Expose
    @SerializedName("job_status_msg")
    var job_status_msg: String? = null
}
