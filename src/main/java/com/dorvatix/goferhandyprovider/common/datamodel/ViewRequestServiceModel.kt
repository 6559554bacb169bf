/*
 * JobRequestServiceModel is nested, so it is referenced as
 * ViewRequestServiceModel.JobRequestServiceModel. Gson fills its id and name as nullable text, and
 * either stays null when its key is missing.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Response of get_job_request: the services the user asked for in a job.
 */
class ViewRequestServiceModel : Serializable {
    /**
     * One requested service.
     */
    class JobRequestServiceModel : Serializable {
        @Expose
        @SerializedName("id")
        var id: String? = null

        @Expose
        @SerializedName("name")
        var name: String? = null
    }
}
