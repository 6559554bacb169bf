/*
 * Holds one job or trip record built by Gson from a JSON response, with each property tied to its
 * JSON key by @SerializedName and marked @Expose so it is still read by a Gson instance that skips
 * unexposed fields. Instances are Serializable so the record can be passed around whole, which
 * also requires the nested JobRating, InvoiceModel, JobImage, JobStatus and requested-service
 * types to be Serializable. The companion object supplies a data-binding adapter that layouts use
 * to load an image URL into an ImageView with Picasso.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.picasso.Picasso
import java.io.Serializable
import java.util.ArrayList

class UserDeatilsModel : Serializable
{


    companion object {

        @JvmStatic
        @BindingAdapter("android:loadImage")
        fun loadImage(view: ImageView, url: String) {


            // An empty URL skips the Picasso request, and the view keeps whatever it already
            // shows.
            if (url != "") {


                // Picasso loads the image asynchronously and sets it on the view when it arrives,
                // with no placeholder or error image configured.
                Picasso.get()
                    .load(url)
                 .into(view);
            }
        }
    }

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("request_id")
    @Expose
    var request_id: Int? = null

    // The Kotlin name differs from the key here: trip_id fills tripId, and totalFare, driverImage
    // and similar properties are renamed the same way, so search by the annotation value.
    @SerializedName("trip_id")
    @Expose
    var tripId: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    // rating is a primitive Int, so a missing key or a JSON null leaves it at 0 rather than null.
    @SerializedName("rating")
    @Expose
    var rating: Int = 0

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("pickup_lat")
    @Expose
    var pickup_lat: String? = null

    @SerializedName("pickup_lng")
    @Expose
    var pickup_lng: String? = null

    @SerializedName("drop_lat")
    @Expose
    var drop_lat: String? = null

    @SerializedName("drop_lng")
    @Expose
    var drop_lng: String? = null

    @SerializedName("pickup")
    @Expose
    var pickup: String? = null

    @SerializedName("drop")
    @Expose
    var drop: String? = null

    @SerializedName("total_fare")
    @Expose
    var totalFare: String? = null

    @SerializedName("seats")
    @Expose
    var seats: Int? = null

    @SerializedName("driver_image")
    @Expose
    var driverImage: String? = null

    @SerializedName("driver_earnings")
    @Expose
    var driverEarnings: String? = null

    @SerializedName("waiting_time")
    @Expose
    var waitingTime: String? = null

    @SerializedName("schedule_display_date")
    @Expose
    var scheduleDisplayDate: String? = null

    @SerializedName("waiting_charge")
    @Expose
    var waitingCharge: String? = null

    @SerializedName("car_active_image")
    @Expose
    var car_active_image: String? = null

    @SerializedName("payment_mode")
    @Expose
    var payment_mode: String? = null

    @SerializedName("payment_status")
    @Expose
    var payment_status: String? = null

    @SerializedName("promo_added")
    @Expose
    var promoAdded: Boolean? = null

    @SerializedName("wallet_selected")
    @Expose
    var walletSelected: Boolean? = null

    @SerializedName("car_type")
    @Expose
    var carType: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("map_image")
    @Expose
    var mapImage: String? = null

    @SerializedName("vehicle_number")
    @Expose
    var vehicleNumber: String? = null

    @SerializedName("vehicle_name")
    @Expose
    var vehicleName: String? = null

    @SerializedName("job_status")
    @Expose
    var job_status: String? = null

    @SerializedName("job_rating")
    @Expose
    var job_rating: JobRating? = null

    @SerializedName("requested_services")
    @Expose
    var requested_services: List<ViewRequestServiceModel.JobRequestServiceModel>? = null

    @SerializedName("invoice")
    @Expose
    var invoice: ArrayList<InvoiceModel>? = null

    @SerializedName("currency_symbol")
    @Expose
    var currency_symbol: String? = null

    @SerializedName("job_id")
    @Expose
    var job_id: Int? = null

    @SerializedName("is_current_job")
    @Expose
    var is_current_job: Boolean? = null

    @SerializedName("price_type")
    @Expose
    var price_type: String? = null

    @SerializedName("mobile_number")
    @Expose
    var mobile_number: String? = null

    @SerializedName("image_upload")
    @Expose
    var image_upload: Int? = null

    @SerializedName("image_required")
    @Expose
    var image_required: Int? = null

    @SerializedName("begin_image_count")
    @Expose
    var begin_image_count: Int? = null

    @SerializedName("end_image_count")
    @Expose
    var end_image_count: Int? = null

    // From here several properties are non-null with defaults; Gson builds the object through its
    // no-arg constructor, so these initial values stay whenever the key is missing.
    @SerializedName("job_at_user")
    @Expose
    var job_at_user: Boolean = false

    @SerializedName("business_id")
    @Expose
    var business_id: String = ""

    // business_type falls back to "service" when the response omits it.
    @SerializedName("business_type")
    @Expose
    var business_type: String? = "service"

    @SerializedName("otp")
    @Expose
    var otp: String = ""

    @SerializedName("total_time")
    @Expose
    var total_time: String = ""

    @SerializedName("total_km")
    @Expose
    var total_km: String = ""

    @SerializedName("payer")
    @Expose
    var payer: String = "sender"

    @SerializedName("is_required_otp")
    @Expose
    var is_required_otp: String? = null

    @SerializedName("is_pool")
    @Expose
    var isPool: Boolean? = null

    @SerializedName("booking_type")
    @Expose
    var booking_type: String? = null

    @SerializedName("job_image")
    @Expose
    var job_image: JobImage? = null

    // job_progress starts as an empty list, so callers can iterate it without a null check when
    // the key is absent.
    @SerializedName("job_progress")
    @Expose
    var job_progress: ArrayList<JobStatus> = ArrayList()

}
