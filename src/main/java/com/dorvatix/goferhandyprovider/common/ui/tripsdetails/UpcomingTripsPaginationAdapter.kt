/*
 * Shows a provider's jobs and trips in a RecyclerView that grows page by page, with a loading
 * footer at the end. tripDetailsModel is the single backing list, and the footer is a blank
 * PendingJobModel appended to it. getItemViewType picks a view type from the session's filter
 * service id, the booking type and status, and the business type. It also stores the item in
 * tripStatusModel, which onCreateViewHolder then reads to choose a layout. onBindViewHolder fills
 * each row, and row taps and button taps go to two listener interfaces set from outside. The
 * footer switches between a progress bar and a retry panel through showRetry, and retrying calls
 * mCallback.
 */
package com.dorvatix.goferhandyprovider.common.ui.tripsdetails

import android.app.Activity
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.CommonAdapter
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.PendingJobModel
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.PaginationAdapterCallback
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import javax.inject.Inject

/**
 * activity supplies strings, colors, the Glide context and the alert dialog. mCallback is only
 * asked to reload a page when the footer's retry button is tapped.
 */
class UpcomingTripsPaginationAdapter( internal val activity: Activity, internal val mCallback: PaginationAdapterCallback
) : CommonAdapter(), ApiListeneres {

    /**
     * When true, the last position is reported as LOADING whatever model sits there.
     * addLoadingFooter sets it, and removeLoadingFooter, clear and clearAll reset it.
     */
    private var isLoadingAdded: Boolean = false
    /**
     * Chooses what the footer shows when bound: the error panel when true, the progress bar when
     * false. Only showRetry writes it.
     */
    private var retryPageLoad: Boolean = false

    /**
     * Holds the last non-null message passed to showRetry, even after the retry panel is hidden.
     * When it is null, the footer shows R.string.error_msg_unknown instead.
     */
    private var errorMsg: String? = null

    /**
     * Receives "decline" or "accept" from the holder's buttons. Calls go through a safe call, so
     * while this is unset those taps do nothing.
     */
    internal var onBooklaterclicklistener: onBooklaterClickListener? = null
    /**
     * Row and card taps call this with !!, so it must be set before any row can be tapped.
     */
    internal var onItemRatingClickListener: onItemRatingClickListner? = null

    /**
     * These lateinit fields are filled by the inject call in init, so none of them can be read
     * before that call runs.
     */
    @Inject lateinit var gson: Gson
    @Inject lateinit var apiService: ApiService
    @Inject lateinit var customDialog: CustomDialog
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var commonMethods: CommonMethods

    /**
     * Holds the real rows and, while a footer is shown, the footer placeholder as its last
     * element, so its size counts the footer. It starts as an empty list, and most methods
     * dereference it with !!.
     */
    var tripDetailsModel:  ArrayList<PendingJobModel>? =   java.util.ArrayList()
    /**
     * Scratch value written by every getItemViewType call, including the one made from
     * onBindViewHolder. onCreateViewHolder reads it as the model to inflate for.
     */
    private var tripStatusModel: PendingJobModel? = null

    /**
     * Built in init and used only by onFailureResponse to show error text.
     */
    lateinit var dialog: AlertDialog


    /**
     * ITEM, SERVICE_ITEM and PENDING_ITEM share the service and job layouts and the same binding
     * branch. Ride and PENDING_RIDE share the ride layouts. LOADING is the footer.
     */
    companion object {
        private const val ITEM = 0
        private const val LOADING = 1
        private const val Ride = 2
        private const val SERVICE_ITEM = 3
        private const val PENDING_ITEM = 4
        private const val PENDING_RIDE = 5
    }

    /**
     * The injection must come first, because commonMethods is lateinit. Calling getAlertDialog
     * before inject would throw UninitializedPropertyAccessException.
     */
    init {
        AppController.appComponent.inject(this)
        dialog = commonMethods.getAlertDialog(activity)
    }


    /**
     * Returns 0 when the list is null, and otherwise the full list size with the footer
     * placeholder included.
     */
    override fun getItemCount(): Int {
        return if (tripDetailsModel?.size==null)
            0;
        else tripDetailsModel!!.size


    }
    /**
     * A list that holds only the footer placeholder has an itemCount of 1, so it is not empty.
     */
    val isEmpty: Boolean
        get() = itemCount == 0


    /**
     * Stores the listener that row and card taps report to, together with the model and the
     * position captured at bind time.
     */
    fun setOnItemRatingClickListner( onItemRatingClickListener: onItemRatingClickListner) {
        this.onItemRatingClickListener = onItemRatingClickListener
    }

    /**
     * Stores the listener for the accept and decline buttons built in UpcomingViewHolder.
     */
    fun onClickBooklater(onBooklaterclicklistener: onBooklaterClickListener) {
        this.onBooklaterclicklistener = onBooklaterclicklistener
    }


    /**
     * The footer check wins over all others. The pending check runs before the business_type
     * check, so a pending service booking becomes PENDING_ITEM, not SERVICE_ITEM. Example: filter
     * id "2", business_type "Service", booking_type "Schedule Booking", status "pending" gives
     * PENDING_ITEM. The same item under filter id "4" gives PENDING_RIDE.
     */
    override fun getItemViewType(position: Int): Int {
        tripStatusModel = tripDetailsModel!![position]
        return if (position == tripDetailsModel!!.size - 1 && isLoadingAdded)
            LOADING
        else {
            // With the session's filter service id equal to "4", every row that isn't the footer
            // uses one of the two ride types, whatever its business_type.
            if (sessionManager.tripsFilterServiceId.equals("4", true))
                (if (isPendingBooking(tripStatusModel)) PENDING_RIDE else Ride)
            else if (isPendingBooking(tripStatusModel)) PENDING_ITEM
            else if (tripStatusModel?.business_type.equals("service", true)) SERVICE_ITEM
            else ITEM
        }
    }

    /**
     * All three comparisons ignore case. A null model, or a null booking_type or status, gives
     * false, because Kotlin's nullable String equals returns false against a non-null argument.
     */
    private fun isPendingBooking(model: PendingJobModel?): Boolean =
        ((model?.booking_type.equals("Manual Booking", true)
                || model?.booking_type.equals("Schedule Booking", true))
                && model?.status.equals("Pending", true))


    /**
     * Returns UpcomingViewHolder for every item and ride type and LoadingViewHolder for the
     * footer. Which layout is inflated depends on the model stored by the latest getItemViewType
     * call.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder? = null
        val inflater = LayoutInflater.from(parent.context)

        when (viewType) {
            ITEM, SERVICE_ITEM, PENDING_ITEM -> {
                // The layout is chosen from tripStatusModel, which holds the item whose view type
                // was asked for last. The view type tells the pending, service and other layouts
                // apart, so a recycled holder of the same view type keeps a matching layout.
                // The holder looks up every view with a nullable cast so that any of these layouts
                // binds without a crash.
                val v1: View = if (tripStatusModel?.business_type.equals("service", true)) {
                    // A pending Manual or Schedule Booking gets trips_manual_booking_lay whether
                    // or not it is a service. Any other item gets service_jobs_items_layout when
                    // business_type is "service", and trips_item_layout otherwise.
                    if (tripStatusModel?.booking_type.equals("Manual Booking", true)
                        || tripStatusModel?.booking_type.equals("Schedule Booking", true)
                    ) {
                        if (tripStatusModel?.status.equals("Pending", true))
                            inflater.inflate(R.layout.trips_manual_booking_lay, parent, false)
                        else
                            inflater.inflate(R.layout.service_jobs_items_layout, parent, false)
                    } else
                        inflater.inflate(R.layout.service_jobs_items_layout, parent, false)
                } else {
                    if (tripStatusModel?.booking_type.equals("Manual Booking", true)
                        || tripStatusModel?.booking_type.equals("Schedule Booking", true)
                    ) {
                        if (tripStatusModel?.status.equals("Pending", true))
                            inflater.inflate(R.layout.trips_manual_booking_lay, parent, false)
                        else
                            inflater.inflate(R.layout.trips_item_layout, parent, false)

                    } else
                        inflater.inflate(R.layout.trips_item_layout, parent, false)

                }
                return UpcomingViewHolder(v1)
            }

            // The status check compares with "pending" but ignores case, so it matches the same
            // items that isPendingBooking matches.
            Ride, PENDING_RIDE -> {
                val v3: View = if (tripStatusModel?.booking_type.equals("Manual Booking", true)
                    || tripStatusModel?.booking_type.equals("Schedule Booking", true)
                ) {
                    if (tripStatusModel?.status.equals("pending", true))
                        inflater.inflate(R.layout.gofer_app_trip_manual_booking_lay, parent, false)
                    else
                        inflater.inflate(R.layout.gofer_app_trips_item_layout, parent, false)

                } else
                    inflater.inflate(R.layout.gofer_app_trips_item_layout, parent, false)
                return UpcomingViewHolder(v3)
            }

            // The footer layout must contain the four ids that LoadingViewHolder looks up without
            // a nullable cast.
            LOADING -> {
                val v2 = inflater.inflate(R.layout.item_progress, parent, false)
                return LoadingViewHolder(v2)
            }
        }
        // This is reached only when viewType matches none of the view types above. viewHolder is
        // always null, so !! throws here.
        return viewHolder!!
    }


    /**
     * The view type is worked out again here, which also overwrites tripStatusModel. For the
     * footer, tripDetails is the blank placeholder and is never read.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tripDetails = tripDetailsModel!![position]
        when (getItemViewType(position)) {
            ITEM, SERVICE_ITEM, PENDING_ITEM -> {
                val itemViewHolder = holder as UpcomingViewHolder
                // Inside the item group, the branch is chosen again from business_type and not
                // from the view type. So a non-service PENDING_ITEM row binds through the
                // ride-style else branch below.
                if (tripDetails.business_type.equals("service", true)) {
                    itemViewHolder.tvUpcomingStatus?.setText(activity.getString(R.string.status) + " : ")
                    if (tripDetails.booking_type.equals("Manual Booking", true)
                        || tripDetails.booking_type.equals("Schedule Booking", true)
                    ) {
                        if (tripDetails.status.equals("Pending", true)) {
                            // Only business_id "1" shows the accept and decline row for a pending
                            // booking. Any other id hides lay_button completely.
                            if (tripDetails.business_id == "1") {
                                itemViewHolder.btnCancelOrDeclineServices?.setText(activity.getString(R.string.decline))
                                itemViewHolder.btn_job_status?.setText(activity.getString(R.string.accept))
                                itemViewHolder.btnCancelOrDeclineServices?.visibility = View.VISIBLE
                                itemViewHolder.btn_job_status?.visibility = View.VISIBLE
                                itemViewHolder.lay_button?.visibility = View.VISIBLE
                            } else {
                                itemViewHolder.lay_button?.visibility = View.GONE
                            }
                            // Pending bookings always show this button. Its label depends only on
                            // whether business_id is "2".
                            itemViewHolder.btn_viewRequestedServices?.setVisibility(View.VISIBLE)
                            if (tripDetails.business_id == "2") {
                                itemViewHolder.btn_viewRequestedServices?.setText(activity.getString(R.string.recipient_detail))
                            } else {
                                itemViewHolder.btn_viewRequestedServices?.setText(activity.getString(R.string.request_service))
                            }
                        } else {
                            // These status matches are case-sensitive, unlike the pending check
                            // above. An unknown status is shown as it arrives. "Scheduled", "Begin
                            // job" and "End job" hide the status button after setting its text.
                            when (tripDetails.status) {
                                "Pending" -> itemViewHolder.btn_job_status?.setText(tripDetails.status)
                                "Scheduled" -> {
                                    itemViewHolder.btn_job_status?.setText(activity.getString(R.string.scheduled_status))
                                    itemViewHolder.btn_job_status?.visibility = View.GONE
                                }
                                "Completed" -> itemViewHolder.btn_job_status?.setText(activity.getString(R.string.completed_status))
                                "Cancelled" -> itemViewHolder.btn_job_status?.setText(activity.getString(R.string.cancelled_status))
                                "Begin job" -> {
                                    itemViewHolder.btn_job_status?.setText(activity.getString(R.string.begin_job))
                                    itemViewHolder.btn_job_status?.visibility = View.GONE
                                }
                                "End job" -> {
                                    itemViewHolder.btn_job_status?.setText(activity.getString(R.string.end_job))
                                    itemViewHolder.btn_job_status?.visibility = View.GONE
                                }
                                "Payment" -> itemViewHolder.btn_job_status?.setText(activity.getString(R.string.payment_status))
                                "Rating" -> {
                                    itemViewHolder.btn_job_status?.setText(activity.getString(R.string.rating_status))
                                    itemViewHolder.tvStatus?.setText(activity.getString(R.string.rating_status))
                                }
                                else -> itemViewHolder.btn_job_status?.setText(tripDetails.status)
                            }

                            // The cancel button and the view-requested button start hidden. The
                            // cancel button comes back only for "Scheduled" or "Begin job".
                            // Example: status "End job" leaves both hidden.
                            itemViewHolder.btnCancelOrDeclineServices?.setText(activity.getString(R.string.cancel_job))
                            itemViewHolder.btnCancelOrDeclineServices?.visibility = View.GONE
                            if (tripDetails.business_id == "2") {
                                itemViewHolder.btn_viewRequestedServices?.setText(activity.getString(R.string.recipient_detail))
                            } else {
                                itemViewHolder.btn_viewRequestedServices?.setText(activity.getString(R.string.request_service))
                            }
                            itemViewHolder.btn_viewRequestedServices?.visibility = View.GONE
                            if (tripDetails.status == "Scheduled" || tripDetails.status == "Begin job") {
                                itemViewHolder.btnCancelOrDeclineServices?.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // Bookings that are neither Manual nor Schedule get the same button text
                        // and visibility as the non-pending manual path above.
                        when (tripDetails.status) {
                            "Pending" -> itemViewHolder.btn_job_status?.setText(tripDetails.status)
                            "Scheduled" -> {
                                itemViewHolder.btn_job_status?.setText(activity.getString(R.string.scheduled_status))
                                itemViewHolder.btn_job_status?.visibility = View.GONE
                            }
                            "Completed" -> itemViewHolder.btn_job_status?.setText(activity.getString(R.string.completed_status))
                            "Cancelled" -> itemViewHolder.btn_job_status?.setText(activity.getString(R.string.cancelled_status))
                            "Begin job" -> {
                                itemViewHolder.btn_job_status?.setText(activity.getString(R.string.begin_job))
                                itemViewHolder.btn_job_status?.visibility = View.GONE
                            }
                            "End job" -> {
                                itemViewHolder.btn_job_status?.setText(activity.getString(R.string.end_job))
                                itemViewHolder.btn_job_status?.visibility = View.GONE
                            }
                            "Payment" -> itemViewHolder.btn_job_status?.setText(activity.getString(R.string.payment_status))
                            "Rating" -> {
                                itemViewHolder.btn_job_status?.setText(activity.getString(R.string.rating_status))
                                itemViewHolder.tvStatus?.setText(activity.getString(R.string.rating_status))
                            }
                            else -> itemViewHolder.btn_job_status?.setText(tripDetails.status)
                        }
                        itemViewHolder.btnCancelOrDeclineServices?.setText(activity.getString(R.string.cancel_job))
                        itemViewHolder.btnCancelOrDeclineServices?.visibility = View.GONE
                        if (tripDetails.business_id == "2") {
                            itemViewHolder.btn_viewRequestedServices?.setText(activity.getString(R.string.recipient_detail))
                        } else {
                            itemViewHolder.btn_viewRequestedServices?.setText(activity.getString(R.string.request_service))
                        }
                        itemViewHolder.btn_viewRequestedServices?.visibility = View.GONE
                        if (tripDetails.status == "Scheduled" || tripDetails.status == "Begin job") {
                            itemViewHolder.btnCancelOrDeclineServices?.visibility = View.VISIBLE
                        }
                    }
                    // This second pass writes the status label. "Pending" also fills trip_status,
                    // and "Scheduled" is recolored only on API 23 and above, where
                    // Context.getColor exists. An unknown status writes its raw text to
                    // btn_job_status, not to tvStatus.
                    when (tripDetails.status) {
                        "Pending" -> {
                            itemViewHolder.trip_status?.setText(activity.applicationContext.getString(R.string.pending))
                            itemViewHolder.tvStatus?.setText(activity.applicationContext.getString(R.string.pending))
                        }
                        "Pending" -> itemViewHolder.tvStatus?.setText(activity.getString(R.string.pending_status))
                        "Scheduled" -> {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                itemViewHolder.tvStatus?.setTextColor(activity.getColor(R.color.common_rating_color))
                            itemViewHolder.tvStatus?.setText(activity.getString(R.string.scheduled_status))
                        }
                        "Completed" -> itemViewHolder.tvStatus?.setText(activity.getString(R.string.completed_status))
                        "Cancelled" -> itemViewHolder.tvStatus?.setText(activity.getString(R.string.cancelled_status))
                        "Begin job" -> itemViewHolder.tvStatus?.setText(activity.getString(R.string.begin_job))
                        "End job" -> itemViewHolder.tvStatus?.setText(activity.getString(R.string.end_job))
                        "Payment" -> itemViewHolder.tvStatus?.setText(activity.getString(R.string.payment_status))
                        "Rating" -> itemViewHolder.tvStatus?.setText(activity.getString(R.string.rating_status))
                        else -> itemViewHolder.btn_job_status?.setText(tripDetails.status)
                    }
                    // The job id is shown after the localized "number" label and "# ".
                    itemViewHolder.tvServiceNumber?.setText(activity.getString(R.string.number) + "# " + tripDetails.job_id.toString())
                    itemViewHolder.tvServiceBookingDate?.setText(tripDetails.schedule_display_date.toString())
                    itemViewHolder.tvJobLocation?.setText(tripDetails.pickup.toString())
                    itemViewHolder.tvDestinationLocation?.setText(tripDetails.drop)

                    // The destination rows appear only for distance-priced jobs that have a drop
                    // address. Example: a distance-priced job with drop "" hides the destination
                    // text and its title. The dot view is hidden in both branches.
                    if (tripDetails.price_type != Enums.PriceType.Distance.priceType || tripDetails.drop.isNullOrEmpty()) {
                        itemViewHolder.tvDestinationLocation?.visibility = View.GONE
                        itemViewHolder.dotView?.visibility = View.GONE
                        itemViewHolder.tvDestinationTitle?.visibility = View.GONE
                    } else {
                        itemViewHolder.tvDestinationLocation?.visibility = View.VISIBLE
                        itemViewHolder.dotView?.visibility = View.GONE
                        itemViewHolder.tvDestinationTitle?.visibility = View.VISIBLE
                    }
                    // position is captured when the row is bound, not read when it is tapped.
                    itemViewHolder.rlLayout?.setSafeOnClickListener {
                        onItemRatingClickListener!!.setRatingClick(tripDetails, position)
                    }
                } else {
                    //        gofer app start

                    if ((tripDetails.booking_type.equals("Manual Booking", true)
                                || tripDetails.booking_type.equals("Schedule Booking", true))
                        && tripDetails.status.equals("pending", true)
                    ) {
                        // In this path, trip_id_button shows the job id and date_and_time shows
                        // the schedule date.
                        itemViewHolder.date_and_time?.text = tripDetails.schedule_display_date
                        itemViewHolder.pickupaddress?.text = tripDetails.pickup
                        itemViewHolder.destadddress?.text = tripDetails.drop
                        itemViewHolder.trip_id_button?.text =
                            activity.applicationContext.getString(R.string.job_id) + " : " + tripDetails.job_id
                        // The status already matched "pending" ignoring case, but this match is
                        // case-sensitive. "Pending" shows the localized string, while another
                        // casing such as "PENDING" reaches the else branch and is shown raw.
                        when (tripDetails.status) {
                            "Pending" -> itemViewHolder.trip_status?.setText(
                                activity.applicationContext.getString(R.string.pending)
                            )
                            "Scheduled" -> itemViewHolder.trip_status?.setText(
                                activity.applicationContext.getString(R.string.scheduled_status)
                            )
                            "Completed" -> itemViewHolder.trip_status?.setText(
                                activity.applicationContext.getString(R.string.completed_status)
                            )
                            "Rating" -> itemViewHolder.trip_status?.setText(
                                activity.applicationContext.getString(R.string.rating_status)
                            )
                            "Cancelled" -> itemViewHolder.trip_status?.setText(
                                activity.applicationContext
                                    .getString(R.string.cancelled_status)
                            )
                            "Begin job" -> itemViewHolder.trip_status?.setText(
                                activity.applicationContext
                                    .getString(R.string.begin_job)
                            )
                            "End job" -> itemViewHolder.trip_status?.setText(
                                activity.applicationContext
                                    .getString(R.string.end_job)
                            )
                            "Payment" -> itemViewHolder.trip_status?.setText(
                                activity.applicationContext
                                    .getString(R.string.payment_status)
                            )
                            else -> itemViewHolder.trip_status?.setText(tripDetails.status)
                        }
                    } else {
                        val currency = sessionManager.currencySymbol
                        // tv_country is bound to R.id.datetime, but here it shows the job id.
                        if (itemViewHolder.tv_country != null)
                            itemViewHolder.tv_country!!.text = activity.applicationContext.resources
                                .getString(R.string.job_id) + " : " + tripDetails.job_id
                        itemViewHolder.carname?.text = tripDetails.car_type
                        itemViewHolder.status?.visibility = View.VISIBLE
                        // Most statuses write to status. "Pending" writes to trip_status instead,
                        // and an unknown status shows car_type.
                        when (tripDetails.status) {
                            "Pending" -> itemViewHolder.trip_status?.setText(
                                activity.applicationContext.getString(R.string.pending)
                            )
                            "Scheduled" -> itemViewHolder.status?.setText(
                                activity.applicationContext.getString(R.string.scheduled_status)
                            )
                            "Completed" -> itemViewHolder.status?.setText(
                                activity.applicationContext.getString(R.string.completed_status)
                            )
                            "Rating" -> itemViewHolder.status?.setText(
                                activity.applicationContext.getString(R.string.rating_status)
                            )
                            "Cancelled" -> itemViewHolder.status?.setText(
                                activity.applicationContext.getString(R.string.cancelled_status)
                            )
                            "Begin job" -> itemViewHolder.status?.setText(
                                activity.applicationContext.getString(R.string.begin_job)
                            )
                            "End job" -> itemViewHolder.status?.setText(
                                activity.applicationContext.getString(R.string.end_job)
                            )
                            "Payment" -> itemViewHolder.status?.setText(
                                activity.applicationContext.getString(R.string.payment_status)
                            )
                            else -> itemViewHolder.status?.setText(tripDetails.car_type)
                        }
                        // provider_earnings is shown as stored, with no currency symbol added. The
                        // map view is shown and imageView is hidden.
                        itemViewHolder.amountcard?.text = tripDetails.provider_earnings
                        itemViewHolder.tv_pickLocation?.text = tripDetails.pickup
                        itemViewHolder.tv_dropLocation?.text = tripDetails.drop
                        itemViewHolder.mapView?.visibility = View.VISIBLE
                        itemViewHolder.imageView?.visibility = View.GONE
                        // Like the service row, a card tap reports the model and the position
                        // captured at bind time.
                        itemViewHolder.card_view?.setSafeOnClickListener {
                            onItemRatingClickListener!!.setRatingClick(tripDetails, position)
                        }
                    }
                }


            }
            // statusTitle and status are dereferenced with !!, so both ride layouts must contain
            // status_title and status.
            Ride, PENDING_RIDE -> {
                val mapItemViewHolder = holder as UpcomingViewHolder
                mapItemViewHolder.statusTitle!!.text = activity.getString(R.string.status) + " : "

                // The pending layout in onCreateViewHolder accepts Manual or Schedule Booking.
                // This branch matches the same bookings, so both bind through the pending path.
                if ((tripDetails.booking_type.equals("Manual Booking", true)
                            || tripDetails.booking_type.equals("Schedule Booking", true))
                    && tripDetails.status.equals("pending", true)
                ) {

                    // Example: car_type "Mini", currency symbol "$" and total_fare "120" give
                    // "Mini $120".
                    if (mapItemViewHolder.carType != null) {
                        mapItemViewHolder.carType!!.text = tripDetails.car_type + " " +
                                sessionManager.currencySymbol + tripDetails.total_fare
                    }
                    mapItemViewHolder.tripId?.text = (activity.resources.getString(R.string.job_id)
                            + ": " + tripDetails.job_id.toString())
                    // In the pending ride layout, trip_status must exist because it is
                    // dereferenced with !!.
                    mapItemViewHolder.trip_status!!.setTextColor(activity.getColor(R.color.common_rating_color))
                    mapItemViewHolder.pickupaddress?.text = tripDetails.pickup
                    mapItemViewHolder.destadddress?.text = tripDetails.drop
                    mapItemViewHolder.trip_id_button?.text = tripDetails.schedule_display_date
                    // Matches are exact and case-sensitive. Text goes to trip_status, but
                    // "Cancelled" and "Completed" color the status view red or green. An unknown
                    // status is shown as it arrives.
                    if (tripDetails.status == "Rating") {
                        mapItemViewHolder.trip_status?.text = activity.getString(R.string.ratings)

                    } else if (tripDetails.status == "Cancelled") {

                        mapItemViewHolder.trip_status?.text = activity.getString(R.string.cancelled)
                        val red = activity.getColor(R.color.error_color)
                        mapItemViewHolder.status!!.setTextColor(red)
                    } else if (tripDetails.status == "Completed") {
                        mapItemViewHolder.trip_status?.text = activity.getString(R.string.completed)
                        val green = activity.getColor(R.color.green_bg_color)
                        mapItemViewHolder.status!!.setTextColor(green)
                    } else if (tripDetails.status == "Payment") {
                        mapItemViewHolder.trip_status?.text = activity.getString(R.string.payment_status)
                    } else if (tripDetails.status == "Begin job") {
                        mapItemViewHolder.trip_status?.text = activity.getString(R.string.begin_trip)
                    } else if (tripDetails.status == "End job") {
                        mapItemViewHolder.trip_status?.text = activity.getString(R.string.end_trip)
                    } else if (tripDetails.status == "Scheduled") {
                        mapItemViewHolder.trip_status?.text = activity.getString(R.string.scheduled_status)
                    } else if (tripDetails.status == "Pending") {
                        mapItemViewHolder.trip_status?.text = activity.getString(R.string.pending)
                    } else {
                        mapItemViewHolder.trip_status?.text = tripDetails.status
                    }

                    // Only the two exact booking types set tv_schedule. Any other value leaves its
                    // text as it was.
                    if (tripDetails.booking_type == "Manual Booking") {
                        mapItemViewHolder.tv_schedule?.text = activity.getString(R.string.manual_booking)
                    } else if (tripDetails.booking_type == "Schedule Booking") {
                        mapItemViewHolder.tv_schedule?.text = activity.getString(R.string.scheduled_status)
                    }
                } else {
                    val currency = sessionManager.currencySymbol
                    // The default color is set before the status chain on every bind. Otherwise a
                    // recycled holder would keep the red or green from an earlier cancelled or
                    // completed row.
                    mapItemViewHolder.status!!.setTextColor(activity.getColor(R.color.common_rating_color))
                    mapItemViewHolder.tv_country?.text = (activity.resources.getString(R.string.job_id)
                            + ": " + tripDetails.job_id.toString())
                    mapItemViewHolder.carname?.text = tripDetails.car_type
                    // The seat count appears only for pool trips with a non-zero seat count.
                    // Example: isPool true with seats 0 hides it, and isPool null hides it too.
                    if (tripDetails.isPool != null && tripDetails.isPool!! && (tripDetails.seats != 0)) {
                        mapItemViewHolder.seatcount?.visibility = View.VISIBLE
                        mapItemViewHolder.seatcount?.text = activity.getString(R.string.no_of_seats) + " " +
                                tripDetails.seats
                    } else {
                        mapItemViewHolder.seatcount?.visibility = View.GONE
                    }
                    mapItemViewHolder.status?.visibility = View.VISIBLE

                    // Matches are case-sensitive. "Cancelled" and "Completed" replace the default
                    // color set above, and an unknown status shows car_type.
                    if (tripDetails.status == "Rating") {
                        mapItemViewHolder.status?.text = activity.getString(R.string.ratings)

                    } else if (tripDetails.status == "Cancelled") {

                        mapItemViewHolder.status?.text = activity.getString(R.string.cancelled)
                        val red = activity.getColor(R.color.error_color)
                        mapItemViewHolder.status!!.setTextColor(red)
                    } else if (tripDetails.status == "Completed") {
                        mapItemViewHolder.status?.text = activity.getString(R.string.completed)
                        val green = activity.getColor(R.color.green_bg_color)
                        mapItemViewHolder.status!!.setTextColor(green)
                    } else if (tripDetails.status == "Payment") {
                        mapItemViewHolder.status?.text = activity.getString(R.string.payment_status)
                    } else if (tripDetails.status == "Begin job") {
                        mapItemViewHolder.status?.text = activity.getString(R.string.begin_trip)
                    } else if (tripDetails.status == "End job") {
                        mapItemViewHolder.status?.text = activity.getString(R.string.end_trip)
                    } else if (tripDetails.status == "Scheduled") {
                        mapItemViewHolder.status?.text = activity.getString(R.string.scheduled_status)
                    } else if (tripDetails.status == "Pending") {
                        mapItemViewHolder.status?.text = activity.getString(R.string.pending)
                    } else {
                        mapItemViewHolder.status?.text = tripDetails.car_type
                    }

                    mapItemViewHolder.amountcard?.text = tripDetails.provider_earnings

                    // When a map image URL is present, the image layout is shown and the map
                    // placeholder is made INVISIBLE, so it keeps its space. The theme decides
                    // whether dark_map_image or mapImage is loaded, with R.drawable.mapimg shown
                    // until then.
                    if (!TextUtils.isEmpty(tripDetails.mapImage)) {
                        mapItemViewHolder.imageLayout?.visibility = View.VISIBLE
                        mapItemViewHolder.view_line?.visibility = View.GONE
                        mapItemViewHolder.mapView?.visibility = View.INVISIBLE
                        if (BaseActivity.isDarkTheme(activity.resources)) {
                            Glide.with(activity)
                                .load(tripDetails.dark_map_image)
                                .placeholder(R.drawable.mapimg)
                                .into(mapItemViewHolder.imageView!!)
                        } else {
                            Glide.with(activity)
                                .load(tripDetails.mapImage)
                                .placeholder(R.drawable.mapimg)
                                .into(mapItemViewHolder.imageView!!)
                        }

                    } else {

                        // Without a map image, the pick-up and drop text and the static map view
                        // are shown instead.
                        mapItemViewHolder.tv_pickLocation?.text = tripDetails.pickup

                        // drop location
                        mapItemViewHolder.tv_dropLocation?.text = tripDetails.drop

                        mapItemViewHolder.mapView?.visibility = View.VISIBLE
                        mapItemViewHolder.imageLayout?.visibility = View.GONE
                        // When the layout_direction string resource is "1", the static map is
                        // mirrored by a 180° Y rotation.
                        if (activity
                                .resources
                                .getString(R.string.layout_direction)
                                .equals("1")
                        )
                            mapItemViewHolder.mapView?.rotationY = 180f
                    }

                    // A card tap reports the model and the position captured at bind time.
                    mapItemViewHolder.card_view?.setSafeOnClickListener {
                        onItemRatingClickListener!!.setRatingClick(tripDetails, position)

                    }
                }
            }

            // The footer's state comes from adapter fields rather than from the placeholder model,
            // so showRetry only needs to rebind the last row.
            LOADING -> {
                val loadingViewHolder = holder as LoadingViewHolder
                if (retryPageLoad) {
                    loadingViewHolder.mErrorLayout!!.visibility = View.VISIBLE
                    loadingViewHolder.mProgressBar!!.visibility = View.GONE

                    // With no message ever supplied, the generic unknown-error string is shown.
                    loadingViewHolder.mErrorTxt!!.text = if (errorMsg != null)
                        errorMsg else
                        activity.applicationContext.getString(R.string.error_msg_unknown)
                } else {
                    loadingViewHolder.mErrorLayout!!.visibility = View.GONE
                    loadingViewHolder.mProgressBar!!.visibility = View.VISIBLE

                }
            }
        }
    }


    /**
     * Implemented outside this adapter. It receives the tapped row's model and its adapter
     * position.
     */
    interface onItemRatingClickListner {
        fun setRatingClick(tripStatusModel: PendingJobModel, position: Int)
    }

    /**
     * type is "accept" or "decline", matching the button that was tapped in UpcomingViewHolder.
     */
    interface onBooklaterClickListener {
        fun onAcceptorDecline(type: String, tripStatusModel: PendingJobModel, position: Int)
    }



    /**
     * Appends the model and notifies one insert at the new last index. If the footer is still
     * present, the model lands after it, and the new last row is then drawn as the footer.
     */
    fun add(tripDetailsModel: PendingJobModel) {
        this.tripDetailsModel!!.add(tripDetailsModel)
        notifyItemInserted(this.tripDetailsModel!!.size - 1)
    }

    /**
     * Sends one insert notification per element. An empty list changes nothing.
     */
    fun addAll( tripStatusModels: ArrayList<PendingJobModel>) {
        for (tripStatusModel in tripStatusModels) {
            add(tripStatusModel)
        }
    }

    /**
     * Finds the model with equals and removes only the first match. A model not in the list is
     * ignored.
     */
    fun remove(tripStatusModel: PendingJobModel?) {
        val position = this.tripDetailsModel!!.indexOf(tripStatusModel)
        if (position > -1) {
            this.tripDetailsModel!!.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Removes rows from the front one at a time, each with its own remove notification, until
     * itemCount reaches 0. A null list ends the loop at once.
     */
    fun clear() {
        isLoadingAdded = false
        while (itemCount > 0) {
            remove(getItem(0))
        }
    }

    /**
     * Empties the list with a single full refresh instead of one notification per row.
     */
    fun clearAll(){
        isLoadingAdded = false
        this.tripDetailsModel!!.clear()
        notifyDataSetChanged()
    }


    /**
     * The flag is set before the placeholder is appended, so when the new last position is asked
     * for its view type, it already reports LOADING.
     */
    fun addLoadingFooter() {
        isLoadingAdded = true
        add(PendingJobModel())
    }

    /**
     * Removes the last row, whatever it holds, so call it only while the footer is present. On an
     * empty list the index is -1, and the exception is caught and printed.
     */
    fun removeLoadingFooter() {
        try {
            isLoadingAdded = false

            val position = tripDetailsModel!!.size - 1
            val result = getItem(position)

            if (result != null) {
                tripDetailsModel!!.removeAt(position)
                notifyItemRemoved(position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns null only when the list itself is null. An index out of range throws.
     */
    private fun getItem(position: Int): PendingJobModel? {
        return tripDetailsModel?.get(position)
    }

    /**
     * Rebinds the last row, which is the footer, so it switches between the progress bar and the
     * retry panel. A null errorMsg keeps the previous message.
     */
    fun showRetry(show: Boolean, errorMsg: String?) {
        retryPageLoad = show
        notifyItemChanged(tripDetailsModel!!.size - 1)

        if (errorMsg != null) this.errorMsg = errorMsg
    }

    /**
     * One holder class serves every item and ride layout. Each view is looked up with a nullable
     * cast, so any id missing from the inflated layout simply leaves its field null.
     */
    internal inner class UpcomingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Gives the holder a reference to the adapter that created it.
         */
        internal val adapter get() = this@UpcomingTripsPaginationAdapter

        //Booked trips
        internal var tv_country: TextView? = null
        internal var carname: TextView? = null
        internal var status: TextView? = null
        internal var statusTitle: TextView? = null
        internal var amountcard: TextView? = null
        internal var imageView: ImageView? = null
        internal var destadddress: TextView? = null
        internal var tvUpcomingStatus: TextView? = null
        internal var tvServiceNumber: TextView? = null
        internal var tvStatus:TextView? = null
        internal var tvServiceBookingDate: TextView? = null
        internal var tvJobLocation: TextView? = null
        internal var tvDestinationLocation: TextView? = null
        internal var tvDestinationTitle: TextView? = null
        internal var dotView:View? = null
        internal var btn_job_status:Button? = null
        internal var btnCancelOrDeclineServices:Button? = null
        internal var btn_viewRequestedServices:Button? = null
        internal var rlLayout: RelativeLayout? = null
        //gofer app

        internal var carType: TextView? = null
        internal var tripId: TextView? = null
        internal var trip_status: TextView? = null
        internal var tv_schedule: TextView? = null
        internal var view_line: View? = null
        internal var date_and_time: TextView? = null
        internal var trip_id_button: TextView? = null
        internal var pickupaddress: TextView? = null
        internal var rl_pick_drop_view: RelativeLayout? = null
        internal var lay_button: LinearLayout? = null

        //Map
        internal var mapView: ImageView? = null
        internal var card_view: CardView? = null
        internal var tv_pickLocation: TextView? = null
        internal var tv_dropLocation: TextView? = null
        internal var seatcount: TextView? = null
        internal var manual_booking: TextView? = null
        internal var imageLayout: RelativeLayout? = null


        init {

            //Booked trips
            tv_country = view.findViewById<View>(R.id.datetime) as? TextView
            carname = view.findViewById<View>(R.id.carname) as? TextView
            status = view.findViewById<View>(R.id.status) as? TextView
            statusTitle = view.findViewById<View>(R.id.status_title) as? TextView
            amountcard = view.findViewById<View>(R.id.amountcard) as? TextView
            imageView = view.findViewById<View>(R.id.imageView) as? ImageView
            destadddress = view.findViewById<View>(R.id.destadddress) as? TextView
            rl_pick_drop_view = view.findViewById<View>(R.id.relativeLayout2) as? RelativeLayout
            lay_button = view.findViewById<View>(R.id.lay_button) as? LinearLayout
            mapView = view.findViewById<View>(R.id.static_map) as? ImageView
            card_view = view.findViewById<View>(R.id.card_view) as? CardView
            tv_pickLocation = view.findViewById<View>(R.id.tv_pick_location) as? TextView
            tv_dropLocation = view.findViewById<View>(R.id.tv_drop_location) as? TextView

            tvServiceNumber = view.findViewById<View>(R.id.tv_service_number) as? TextView
            tvStatus = view.findViewById<View>(R.id.tv_status) as? TextView
            tvUpcomingStatus = view.findViewById<View>(R.id.tv_status_txt) as? TextView
            tvServiceBookingDate = view.findViewById<View>(R.id.tv_service_booking_date) as? TextView
            tvJobLocation = view.findViewById<View>(R.id.tv_service_job_address) as? TextView
            tvDestinationLocation = view.findViewById<View>(R.id.tv_destination_location) as? TextView
            tvDestinationTitle = view.findViewById<View>(R.id.tv_destination_title) as? TextView
            dotView = view.findViewById<View>(R.id.job_point) as? View
            btn_job_status = view.findViewById<View>(R.id.btn_serviceStatus) as? Button
            btnCancelOrDeclineServices = view.findViewById<View>(R.id.btn_cancel_decline_job) as? Button
            btn_viewRequestedServices = view.findViewById<View>(R.id.btn_view_requested_service) as? Button
            rlLayout = view.findViewById<View>(R.id.rl_layout) as? RelativeLayout

            //gofer app
            seatcount = view.findViewById<View>(R.id.seatcount) as? TextView
            carType = view.findViewById<View>(R.id.car_type) as? TextView
            tv_schedule = view.findViewById<View>(R.id.tv_schedule) as? TextView
            view_line = view.findViewById<View>(R.id.line3) as? View
            imageLayout = view.findViewById<View>(R.id.image_layout) as? RelativeLayout
            pickupaddress = view.findViewById<View>(R.id.pickupaddress) as? TextView
            trip_status = view.findViewById<View>(R.id.trip_status) as? TextView
            tripId = view.findViewById<View>(R.id.trip_id) as? TextView
            trip_id_button = view.findViewById<View>(R.id.trip_id_button) as? TextView

            // The position is read at click time. If the holder has no position, the click is ignored.
            btnCancelOrDeclineServices?.setSafeOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
                // The model is read from the list at the position the holder has when tapped. The
                // decline button always reports "decline".
                val model = tripDetailsModel!![absoluteAdapterPosition]
                onBooklaterclicklistener?.onAcceptorDecline("decline", model,
                    absoluteAdapterPosition
                )
            }
            // This button reports "accept" whatever status text it is currently showing.
            btn_job_status?.setSafeOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
                val model = tripDetailsModel!![absoluteAdapterPosition]
                onBooklaterclicklistener?.onAcceptorDecline("accept", model,
                    absoluteAdapterPosition
                )
            }
            btn_viewRequestedServices?.setSafeOnClickListener { }

        }

    }

    /**
     * These lookups are not nullable, so the footer layout must contain all four ids.
     */
    internal inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val adapter get() = this@UpcomingTripsPaginationAdapter
        internal val mProgressBar: ProgressBar = itemView.findViewById(R.id.loadmore_progress)
        private val mRetryBtn: ImageButton = itemView.findViewById(R.id.loadmore_retry)
        internal val mErrorTxt: TextView = itemView.findViewById(R.id.loadmore_errortxt)
        internal val mErrorLayout: LinearLayout = itemView.findViewById(R.id.loadmore_errorlayout)

        init {
            // Hides the error panel and shows the progress bar again before asking the callback to
            // load the page again.
            mRetryBtn.setSafeOnClickListener {
                showRetry(false, null)
                mCallback.retryPageLoad()
            }
            // Tapping the error panel only hides it. No reload is requested.
            mErrorLayout.setSafeOnClickListener { showRetry(false, null) }

        }

    }

    /**
     * Hides the progress dialog, then observes the LiveData with a SuccessResponseObserver built
     * for this requestCode.
     */
    override fun onSuccessResponse(jsonResponse: LiveData<Any>, requestCode: Int) {
        commonMethods.hideProgressDialog()

        jsonResponse.observe(activity.applicationContext as Fragment,SuccessResponseObserver<Any>(requestCode))
    }

    /**
     * Hides the progress dialog and shows the error text in the dialog built in init.
     */
    override fun onFailureResponse(errorResponse: String, requestCode: Int) {
        commonMethods.hideProgressDialog()
        commonMethods.showMessage(activity.applicationContext, dialog, errorResponse)
    }


}
