package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Response of get_job_request: the services the user asked for in a job.
 */
class ViewRequestServiceModel : Serializable {
    @Expose
    @SerializedName("status_code")
    var statusCode: String? = null

    @Expose
    @SerializedName("status_message")
    var statusMessage: String? = null

    @Expose
    @SerializedName("requested_services")
    var requestedServices: ArrayList<JobRequestServiceModel> = ArrayList()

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
