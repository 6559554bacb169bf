/*
 * Holds a trip's details response: the riders, the provider's coordinates as text, payment mode,
 * pool data and status. It is Serializable so it can be passed whole.
 */
package com.dorvatix.goferhandyprovider.taxi.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dorvatix.goferhandyprovider.common.datamodel.RiderDetailsModelList
import java.io.Serializable
import java.util.ArrayList

class TripDetailsModel : Serializable {

    @SerializedName("users")
    @Expose
    var riderDetails: ArrayList<RiderDetailsModelList> = ArrayList()

    @SerializedName("provider_latitude")
    @Expose
    var provider_latitude: String? = null

    @SerializedName("provider_longitude")
    @Expose
    var provider_longitude: String? = null

    @SerializedName("status_message")
    @Expose
    var statusMessage: String? = null

    @SerializedName("payment_mode")
    @Expose
    lateinit var paymentMode:String

    /**
     * Defaults to false when the key is missing; seats likewise defaults to 0 and poolId to empty.
     */
    @SerializedName("is_pool")
    @Expose
    var isPool = false

    @SerializedName("seats")
    @Expose
    var seats: Int = 0

    @SerializedName("pool_id")
    @Expose
    var poolId: String = ""

    @SerializedName("status_code")
    @Expose
    var statusCode: String? = null
}
