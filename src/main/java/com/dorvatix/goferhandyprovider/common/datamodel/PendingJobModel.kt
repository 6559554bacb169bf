/*
 * Holds one job as the server sends it: Gson fills each property from the JSON key in its
 * @SerializedName, and nested parts such as invoice lines, job progress steps, requested services,
 * job image and rating are parsed into their own models in the same pass. Because the class has a
 * no-argument constructor, any property with an initializer keeps that value when its key is
 * absent from the reply. The companion adds a data-binding adapter that lets layouts load an image
 * into an ImageView from a URL string.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.picasso.Picasso
import java.io.Serializable

/**
 * Java serialization of a job also writes every nested object it holds, so JobImage, InvoiceModel,
 * JobRating, JobStatus and the requested-service class must be Serializable too, or writing fails
 * with NotSerializableException.
 */
class PendingJobModel : Serializable {

    @Expose
    @SerializedName("provider_id")
    var provider_id: String = ""

    @Expose
    @SerializedName("provider_name")
    var provider_name: String = ""

    @Expose
    @SerializedName("provider_image")
    var provider_image: String = ""

    @Expose
    @SerializedName("provider_rating")
    var provider_rating: String = ""

    @Expose
    @SerializedName("provider_address")
    var provider_address: String = ""

    @Expose
    @SerializedName("business_id")
    var business_id: String = ""

    /**
     * Starts as "service", so a reply without business_type still yields that value; an explicit
     * JSON null replaces it with null.
     */
    @Expose
    @SerializedName("business_type")
    var business_type: String? = "service"

    /**
     * Nullable, so a reply without the key leaves null rather than 0; request_id, job_id and
     * trip_id are separate keys, not aliases of this one.
     */
    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("request_id")
    var request_id: Int? = null

    @Expose
    @SerializedName("booking_type")
    var booking_type: String? = null

    @Expose
    @SerializedName("driver_earnings")
    var driver_earnings: String? = null

    @Expose
    @SerializedName("payment_mode")
    var payment_mode: String? = null

    @Expose
    @SerializedName("schedule_display_date")
    var schedule_display_date: String? = null

    /**
     * Non-null Int defaulting to 0, so a missing rating reads as 0, while provider_rating above is
     * text.
     */
    @Expose
    @SerializedName("rating")
    var rating: Int = 0

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("job_status")
    var job_status: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("is_current_job")
    var is_current_job: Boolean? = null

    @Expose
    @SerializedName("total_fare")
    var total_fare: String? = null

    @Expose
    @SerializedName("provider_earnings")
    var provider_earnings: String? = null

    @Expose
    @SerializedName("job_image")
    var job_image: JobImage? = null

    @Expose
    @SerializedName("invoice")
    var invoice: ArrayList<InvoiceModel>? = null

    @Expose
    @SerializedName("job_rating")
    var job_rating: JobRating? = null

    /**
     * Defaults to "sender" when the reply has no payer key.
     */
    @Expose
    @SerializedName("payer")
    var payer: String = "sender"

    @Expose
    @SerializedName("job_id")
    var job_id: Int? = null

    @Expose
    @SerializedName("driver_image")
    var driverImage: String? = null

    @Expose
    @SerializedName("pickup")
    var pickup: String? = null

    @Expose
    @SerializedName("drop")
    var drop: String? = null

    @Expose
    @SerializedName("map_image")
    var mapImage: String? = null

    @Expose
    @SerializedName("car_active_image")
    var car_active_image: String? = null

    @Expose
    @SerializedName("dark_map_image")
    var dark_map_image: String? = null

    /**
     * Coordinates arrive and are stored as strings, so callers must parse them to numbers before
     * any map or distance use.
     */
    @Expose
    @SerializedName("drop_lat")
    var drop_lat: String? = null

    @Expose
    @SerializedName("drop_lng")
    var drop_lng: String? = null

    @Expose
    @SerializedName("pickup_lat")
    var pickup_lat: String? = null

    @Expose
    @SerializedName("pickup_lng")
    var pickup_lng: String? = null

    @Expose
    @SerializedName("price_type")
    var price_type: String? = null

    /**
     * Defaults to false when the key is missing.
     */
    @Expose
    @SerializedName("job_at_user")
    var job_at_user: Boolean = false

    @Expose
    @SerializedName("mobile_number")
    var mobile_number: String? = null

    @Expose
    @SerializedName("requested_services")
    var requested_services: List<ViewRequestServiceModel.JobRequestServiceModel>? = null

    @Expose
    @SerializedName("is_required_otp")
    var is_required_otp: String? = null

    @Expose
    @SerializedName("image")
    var image: String? = null

    @Expose
    @SerializedName("begin_image_count")
    var begin_image_count: Int? = null

    @Expose
    @SerializedName("end_image_count")
    var end_image_count: Int? = null

    @Expose
    @SerializedName("image_upload")
    var image_upload: Int? = null

    @Expose
    @SerializedName("image_required")
    var image_required: Int? = null

    /**
     * Starts as an empty list, so code that loops over progress steps needs no null check when the
     * reply omits job_progress.
     */
    @Expose
    @SerializedName("job_progress")
    var job_progress : ArrayList<JobStatus> = ArrayList()

    /**
     * Filled from the "vehicle_type" key despite the property name.
     */
    @Expose
    @SerializedName("vehicle_type")
    var car_type: String? = null

    @Expose
    @SerializedName("currency_symbol")
    var currency_symbol: String? = null

    @Expose
    @SerializedName("seats")
    var seats: Int? = null

    @Expose
    @SerializedName("otp")
    var otp: String? = null

    @Expose
    @SerializedName("payment_status")
    var payment_status: String? = null

    @Expose
    @SerializedName("trip_id")
    var tripId: Int? = null

    @Expose
    @SerializedName("is_pool")
    var isPool: Boolean? = null

    companion object {

        @JvmStatic
        @BindingAdapter("android:loadImage")
        fun loadImage(view: ImageView, url: String) {
            if (url != "") {
                Picasso
                    .get()
                    .load(url)
                    .into(view)
            }
        }
    }
}
