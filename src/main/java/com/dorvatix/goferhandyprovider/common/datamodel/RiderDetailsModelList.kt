/*
 * Holds one job record decoded by Gson from the server's JSON, with each property bound to a
 * snake_case key through @SerializedName; TripsModel collects these in its riders list. Being
 * Serializable, an instance can be put in Intent extras or Bundles, and the companion object
 * supplies a data-binding adapter that loads image URLs into ImageViews with Picasso.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.picasso.Picasso
import java.io.Serializable

class RiderDetailsModelList : Serializable {


    /**
     * Non-null with an empty default, so callers can read it without a null check when the key is
     * missing from the response.
     */
    @SerializedName("mobile_number")
    @Expose
    var mobile_number: String = ""

    @SerializedName("image")
    @Expose
    var profileImage: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("id")
    @Expose
    var riderId: String? = null

    @SerializedName("user_type")
    @Expose
    var userType: String? = null

    /**
     * Rating, distances, time, fares and coordinates in this class all arrive as strings, so
     * callers must parse them before doing arithmetic.
     */
    @SerializedName("rating")
    @Expose
    var rating: String? = null

    @SerializedName("pickup")
    @Expose
    var pickupAddress: String? = null

    @SerializedName("drop")
    @Expose
    var destAddress: String? = null

    @SerializedName("car_type")
    @Expose
    var carType: String? = null

    /**
     * The element types of this list and of requested_services must also be serializable for Java
     * serialization of the whole object to succeed.
     */
    @SerializedName("invoice")
    @Expose
    var invoice: ArrayList<InvoiceModel>? = null

    @SerializedName("total_km")
    @Expose
    var totalKm: String? = null

    @SerializedName("total_time")
    @Expose
    var totalTime: String? = null

    @SerializedName("trip_path")
    @Expose
    var tripPath: String? = null

    @SerializedName("map_image")
    @Expose
    var mapImage: String? = null

    @SerializedName("currency_symbol")
    @Expose
    var currencySymbol: String? = null

    @SerializedName("car_active_image")
    @Expose
    var carActiveImage: String? = null

    @SerializedName("total_fare")
    @Expose
    var totalFare: String? = null

    @SerializedName("provider_payout")
    @Expose
    var driverPayout: String? = null

    @SerializedName("provider_earnings")
    @Expose
    var driverEarnings: String? = null

    @SerializedName("job_id")
    @Expose
    var tripId: String? = null

    @SerializedName("job_status")
    @Expose
    var status: String? = null

    @SerializedName("schedule_display_date")
    @Expose
    var scheduleDisplayDate: String? = null

    @SerializedName("otp")
    @Expose
    var otp: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    /**
     * Has no initializer: Gson fills it by reflection, and reading it after a response that lacked
     * booking_type throws UninitializedPropertyAccessException.
     */
    @SerializedName("booking_type")
    @Expose
    lateinit var bookingType: String

    @SerializedName("price_type")
    @Expose
    var price_type: String? = null

    @SerializedName("is_required_otp")
    @Expose
    var is_required_otp: String? = null

    @SerializedName("requested_services")
    @Expose
    var requested_services: ArrayList<ViewRequestServiceModel.JobRequestServiceModel>? = null

    @SerializedName("pickup_lat")
    @Expose
    var pickup_lat :String? =null

    @SerializedName("drop_lat")
    @Expose
    var drop_lat :String? =null

    @SerializedName("pickup_lng")
    @Expose
    var pickup_lng :String? =null

    @SerializedName("drop_lng")
    @Expose
    var drop_lng :String? =null

    /**
     * Stays "service" when the key is absent, since Gson only overwrites fields that are present
     * in the JSON.
     */
    @SerializedName("business_type")
    @Expose
    var businessType : String = "service"

    companion object {

        @BindingAdapter("android:loadImage")
        @JvmStatic
        fun loadImage(view: ImageView, url: String) {

            // Picasso rejects an empty path with IllegalArgumentException, so an empty URL skips
            // loading and the view keeps whatever image it already shows.
            if(url != "") {
                Picasso.get().load(url).into(view)
            }
        }
    }

}
