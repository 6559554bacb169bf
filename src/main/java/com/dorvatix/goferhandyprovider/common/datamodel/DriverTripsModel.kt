/*
 * Holds one page of driver trips as Gson reads it: status fields, a total page count, and the
 * trips found under the key data.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dorvatix.goferhandyprovider.taxi.datamodel.TripDetailsModel

import java.util.ArrayList

class DriverTripsModel {
     @Expose
    @SerializedName("status_code")
    var statusCode: String? = null
     @Expose
    @SerializedName("status_message")
    var statusMessage: String? = null
     @Expose
    @SerializedName("total_pages")
    var totalPages: Int? = null
     /**
      * Null, not empty, when the response has no data key.
      */
     @Expose
     @SerializedName("data")
     var tripStatusModels: ArrayList<TripDetailsModel>? = null
}
