/*
 * Backs a RecyclerView with a paged list of past jobs kept in one ArrayList of PendingJobModel,
 * and draws each row with one of three layouts picked from the trips service filter stored in
 * SessionManager, plus a progress/retry footer row. The paging caller grows the list with add or
 * addAll, appends a placeholder footer with addLoadingFooter while the next page loads, and drops
 * it again with removeLoadingFooter. showRetry switches the footer into its error state, and the
 * footer's retry views report back through PaginationAdapterCallback. The isLoadingAdded flag is
 * what makes the last row count as the footer, so it must change together with the list.
 */
package com.dorvatix.goferhandyprovider.common.ui.tripsdetails

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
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

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.CommonAdapter
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.PendingJobModel
import com.dorvatix.goferhandyprovider.common.interfaces.PaginationAdapterCallback
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.util.Enums

import javax.inject.Inject

/**
 * The context is used for resource strings, colours and Glide loads; mCallback is only used by the
 * footer's retry views.
 */
class PastTripsPaginationAdapter(
    private val context: Context,
    internal val mCallback: PaginationAdapterCallback
) : CommonAdapter() {

    /**
     * Stays null until setOnItemRatingClickListner is called; every row click handler dereferences
     * it with !!, so it must be set before rows can be tapped.
     */
    private var onItemRatingClickListener: onItemRatingClickListner? = null
    /**
     * True while the last list element is the placeholder footer model; getItemViewType reads it
     * to pick the LOADING layout for that position.
     */
    private var isLoadingAdded:Boolean = false
    /**
     * When true, the footer binds its error layout instead of the progress bar; showRetry sets it.
     */
    private var retryPageLoad:Boolean = false

    /**
     * Kept across calls: showRetry only overwrites it with a non-null message, so a retry that
     * passes null leaves the earlier text in place.
     */
    private var errorMsg: String?=null

    /**
     * Filled by the injection in init; getItemViewType and the ITEM and Ride bindings read the
     * filter id and currency symbol from it.
     */
    @Inject
    lateinit var sessionManager: SessionManager
    /**
     * Holds both real jobs and, while paging, one trailing empty PendingJobModel that stands for
     * the footer.
     */
    private val tripStatusModels: ArrayList<PendingJobModel>

    /**
     * The count includes the footer placeholder, so a list that shows only the loading row is not
     * empty here.
     */
    fun isEmpty(): Boolean {
        return itemCount == 0
    }

    init {
        // Injection runs first in construction, so sessionManager is ready before RecyclerView
        // asks for any view type.
        AppController.getAppComponent().inject(this)
        this.tripStatusModels = ArrayList()
    }

    /**
     * Replaces any earlier listener; the latest one receives all later row clicks.
     */
    internal fun setOnItemRatingClickListner(onItemRatingClickListener: onItemRatingClickListner) {
        this.onItemRatingClickListener = onItemRatingClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each known view type assigns a holder; a type outside the four constants leaves it null
        // and the !! below throws.
        var viewHolder: RecyclerView.ViewHolder? = null
        val inflater = LayoutInflater.from(parent.context)

        when (viewType) {
            Service -> {
                val v1 = inflater.inflate(R.layout.service_completed_job_item, parent, false)
                viewHolder = PastTripsViewHolder(v1)
            }
            ITEM -> {
                val v3 = inflater.inflate(R.layout.trips_item_layout, parent, false)
                viewHolder = PastTripsViewHolder(v3)
            }
            Ride -> {
                val v31 = inflater.inflate(R.layout.gofer_app_trips_item_layout, parent, false)
                viewHolder = PastTripsViewHolder(v31)
            }
            LOADING -> {
                val v2 = inflater.inflate(R.layout.item_progress, parent, false)
                viewHolder = LoadingViewHolder(v2)
            }
        }
        // Service, ITEM and Ride all share PastTripsViewHolder, whose fields are looked up with
        // safe casts, so views missing from a layout stay null.
        return viewHolder!!
    }



    /**
     * Binding reads the model first and then branches on the same view type RecyclerView used to
     * create the holder, so the cast in each branch matches the holder built in
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For the footer row this is the empty placeholder model; the LOADING branch never reads
        // it.
        val tripStatusModel = tripStatusModels[position]
        when (getItemViewType(position)) {
            Service -> {
                val pastserviceViewHolder = holder as PastTripsViewHolder
                // Builds a label such as the number string, then "# ", then the job id, e.g.
                // "Number# 125" when job_id is 125.
                pastserviceViewHolder.tvServiceNumber?.text = context.resources.getString(R.string.number)+"# "+tripStatusModel.job_id
                pastserviceViewHolder.tvServiceBookingDate?.text = tripStatusModel.schedule_display_date.toString()
                pastserviceViewHolder.tvJobLocation?.text = tripStatusModel.pickup.toString()
                pastserviceViewHolder.tvDestinationLocation?.text = tripStatusModel.drop

                // The destination line and its title show only for distance-priced jobs that have
                // a non-empty drop; in both branches the dot view stays hidden.
                if (tripStatusModel.price_type == Enums.PriceType.Distance.priceType && !tripStatusModel.drop.isNullOrEmpty()) {

                    pastserviceViewHolder.tvDestinationLocation?.visibility = View.VISIBLE
                    pastserviceViewHolder.dotView?.visibility = View.GONE
                    pastserviceViewHolder.tvDestinationTitle?.visibility = View.VISIBLE
                } else {
                    pastserviceViewHolder.tvDestinationLocation?.visibility = View.GONE
                    pastserviceViewHolder.dotView?.visibility = View.GONE
                    pastserviceViewHolder.tvDestinationTitle?.visibility = View.GONE
                }

                // Each known status text is swapped for its localized string and coloured by
                // SpannableStringValue; matching is exact and case-sensitive.
                if (tripStatusModel.status == "Rating") {
                    pastserviceViewHolder.tv_job_status?.setText(SpannableStringValue(context.resources.getString(R.string.status) + " : ", context.getString(R.string.rating_status)), TextView.BufferType.SPANNABLE)
                } else if (tripStatusModel.status == "Cancelled") {
                    pastserviceViewHolder.tv_job_status?.setText(SpannableStringValue(context.resources.getString(R.string.status) + " : ", context.getString(R.string.cancelled_status)), TextView.BufferType.SPANNABLE)
                } else if (tripStatusModel.status == "Completed") {
                    pastserviceViewHolder.tv_job_status?.setText(SpannableStringValue(context.resources.getString(R.string.status) + " : ", context.getString(R.string.completed_status)), TextView.BufferType.SPANNABLE)
                } else if (tripStatusModel.status == "Payment") {
                    pastserviceViewHolder.tv_job_status?.setText(SpannableStringValue(context.resources.getString(R.string.status) + " : ",  context.getString(R.string.payment_status)), TextView.BufferType.SPANNABLE)
                } else if (tripStatusModel.status == "Begin job") {
                    pastserviceViewHolder.tv_job_status?.setText(SpannableStringValue(context.resources.getString(R.string.status) + " : ",  context.getString(R.string.begin_job)), TextView.BufferType.SPANNABLE)
                } else if (tripStatusModel.status == "End job") {
                    pastserviceViewHolder.tv_job_status?.setText(SpannableStringValue(context.resources.getString(R.string.status) + " : ",  context.getString(R.string.end_job)), TextView.BufferType.SPANNABLE)
                } else if (tripStatusModel.status == "Scheduled") {
                    pastserviceViewHolder.tv_job_status?.setText(SpannableStringValue(context.resources.getString(R.string.status) + " : ",  context.getString(R.string.scheduled_status)), TextView.BufferType.SPANNABLE)
                } else {
                    // Any other status is shown as the raw server text; when status is null the
                    // let yields null and the text view gets no span.
                    pastserviceViewHolder.tv_job_status?.setText(tripStatusModel.status?.let { SpannableStringValue(context.resources.getString(R.string.status) + " : ", it) }, TextView.BufferType.SPANNABLE)
                }

                // The click reports the position and model captured at bind time to the rating
                // listener.
                pastserviceViewHolder.rlLayout?.setSafeOnClickListener {
                    onItemRatingClickListener!!.setRatingClick(position, tripStatusModel)
                }

            }
            ITEM -> {
                val pastViewHolder = holder as PastTripsViewHolder
                // Read on every bind, so a changed currency symbol shows on rows as they are
                // rebound.
                val currencySymbol = sessionManager.getCurrencySymbol()
                pastViewHolder.tv_country?.text = context.resources.getString(R.string.job_id)+" : "+tripStatusModel.job_id
                pastViewHolder.carname?.text = tripStatusModel.car_type

                // Same status mapping as the Service rows, but as plain text without colour spans,
                // and the begin and end states use the trip strings.
                if (tripStatusModel.status == "Rating") {
                    pastViewHolder.status?.text = context.getString(R.string.rating_status)

                } else if (tripStatusModel.status == "Cancelled") {
                    pastViewHolder.status?.text = context.getString(R.string.cancelled_status)
                } else if (tripStatusModel.status == "Completed") {
                    pastViewHolder.status?.text = context.getString(R.string.completed_status)
                } else if (tripStatusModel.status == "Payment") {
                    pastViewHolder.status?.text = context.getString(R.string.payment_status)
                } else if (tripStatusModel.status == "Begin job") {
                    pastViewHolder.status?.text = context.getString(R.string.begin_trip)
                } else if (tripStatusModel.status == "End job") {
                    pastViewHolder.status?.text = context.getString(R.string.end_trip)
                } else if (tripStatusModel.status == "Scheduled") {
                    pastViewHolder.status?.text = context.getString(R.string.scheduled_status)
                } else {
                    // Unknown statuses fall back to the car type text rather than the status
                    // itself.
                    pastViewHolder.status?.text = tripStatusModel.car_type
                }

                // The symbol is prefixed with no space, e.g. "$" and "12.50" give "$12.50".
                pastViewHolder.amountcard?.text = currencySymbol + tripStatusModel.total_fare
                pastViewHolder.tv_pickLocation?.text = tripStatusModel.pickup
                pastViewHolder.tv_dropLocation?.text = tripStatusModel.drop

                // The map image is never shown in this layout.
                pastViewHolder.imageView?.visibility = View.GONE
                pastViewHolder.card_view?.setSafeOnClickListener {
                    onItemRatingClickListener!!.setRatingClick(position, tripStatusModel)
                }
            }
            Ride -> {
                val pastViewHolder = holder as PastTripsViewHolder
                val currencySymbol = sessionManager.getCurrencySymbol()
                // Unlike the Service rows, the trip id is appended directly after the label with
                // no separator; a null job_id throws here.
                pastViewHolder.tv_country?.text = context.resources.getString(R.string.trip_id) + tripStatusModel?.job_id!!
                pastViewHolder.carname?.text = tripStatusModel?.car_type
                pastViewHolder.status_title!!.text = context.getString(R.string.status) + " : "
                // The default colour is set before the status checks so a recycled row that was
                // red or green for an earlier item is reset; only Cancelled and Completed override
                // it.
                pastViewHolder.status!!.setTextColor(context.getColor(R.color.common_rating_color))

                if (tripStatusModel?.status == "Rating") {
                    pastViewHolder.status!!.text = context.getString(R.string.ratings)
                } else if (tripStatusModel?.status == "Cancelled") {
                    pastViewHolder.status?.text = context.getString(R.string.cancelled)
                    pastViewHolder.status!!.setTextColor(context.getColor(R.color.error_color))
                } else if (tripStatusModel?.status == "Completed") {
                    pastViewHolder.status!!.setTextColor(context.getColor(R.color.green_bg_color))
                    pastViewHolder.status?.text = context.getString(R.string.completed)
                } else if (tripStatusModel?.status == "Payment") {
                    pastViewHolder.status?.text = context.getString(R.string.payment_status)
                } else if (tripStatusModel?.status == "Begin job") {
                    pastViewHolder.status?.text = context.getString(R.string.begin_trip)
                } else if (tripStatusModel?.status == "End job") {
                    pastViewHolder.status?.text = context.getString(R.string.end_trip)
                } else if (tripStatusModel?.status == "Scheduled") {
                    pastViewHolder.status?.text = context.getString(R.string.scheduled_status)
                } else if (tripStatusModel?.status == "Pending") {
                    pastViewHolder.status?.text = context.getString(R.string.pending)
                } else {
                    pastViewHolder.status?.text = tripStatusModel?.car_type
                }

                pastViewHolder.amountcard?.text = currencySymbol + tripStatusModel?.total_fare

                // With no map image URL the static map view is shown and the image layout hidden;
                // otherwise the image layout is shown and the downloaded map fills imageView.
                if (TextUtils.isEmpty(tripStatusModel?.mapImage)) {
                    if (pastViewHolder.mapView != null) {
                        pastViewHolder.mapView!!.visibility = View.VISIBLE
                    }
                    // When the layout_direction string resource equals "1", the static map is
                    // mirrored horizontally by a 180 degree Y rotation.
                    if (context.resources.getString(R.string.layout_direction) == "1") {
                        if (pastViewHolder.mapView != null) {
                            pastViewHolder.mapView!!.rotationY = 180f
                        }
                    }
                    if (pastViewHolder.tv_pickLocation != null) {
                        pastViewHolder.tv_pickLocation!!.text = tripStatusModel?.pickup
                    }
                    if (pastViewHolder.tv_dropLocation != null) {
                        pastViewHolder.tv_dropLocation!!.text = tripStatusModel?.drop
                    }
                    if (pastViewHolder.imageLayout != null) {
                        pastViewHolder.imageLayout!!.visibility = View.GONE
                    }
                } else {
                    // This branch does not set the pickup and drop texts, so rows with a map image
                    // keep whatever those views held.
                    if (pastViewHolder.imageLayout != null) {
                        pastViewHolder.imageLayout!!.visibility = View.VISIBLE
                    }
                    if (pastViewHolder.view_line != null) {
                        pastViewHolder.view_line!!.visibility = View.GONE
                    }
                    if (pastViewHolder.mapView != null) {
                        pastViewHolder.mapView!!.visibility = View.INVISIBLE
                    }
                    // Picks the dark or light map URL from the current theme; the mapimg drawable
                    // shows while Glide loads.
                    if (BaseActivity.isDarkTheme(context.resources)) {
                        Glide.with(context).load(tripStatusModel?.dark_map_image).placeholder(R.drawable.mapimg)
                            .into(pastViewHolder.imageView!!)
                    } else {
                        Glide.with(context).load(tripStatusModel?.mapImage).placeholder(R.drawable.mapimg)
                            .into(pastViewHolder.imageView!!)
                    }
                }

                // The seat count is shown only when isPool is true and seats is either null or
                // non-zero; every other case hides it, including isPool being null.
                if (tripStatusModel.isPool != null) {
                    if (tripStatusModel.isPool!!) {

                        if (tripStatusModel.seats == null || tripStatusModel.seats != 0) {
                            pastViewHolder.seatcount!!.visibility = View.VISIBLE
                            pastViewHolder.seatcount!!.text = context.getString(R.string.no_of_seats) + " " + tripStatusModel.seats
                        } else {
                            pastViewHolder.seatcount!!.visibility = View.GONE
                        }
                    } else {
                        pastViewHolder.seatcount!!.visibility = View.GONE
                    }
                } else {
                    pastViewHolder.seatcount!!.visibility = View.GONE
                }
                // Uses the plain click listener, unlike the other row types, and reports the bound
                // position and model.
                pastViewHolder.card_view?.setOnClickListener {
                    onItemRatingClickListener!!.setRatingClick(position, tripStatusModel)
                }
            }
            // The footer shows either the progress bar or the error layout, never both.
            LOADING -> {
                val loadingViewHolder = holder as LoadingViewHolder
                if (retryPageLoad) {
                    loadingViewHolder.mErrorLayout.visibility = View.VISIBLE
                    loadingViewHolder.mProgressBar.visibility = View.GONE
                    // Falls back to the generic unknown-error string when no message has been
                    // stored.
                    loadingViewHolder.mErrorTxt.text = if (errorMsg != null)
                        errorMsg
                    else
                        context.getString(R.string.error_msg_unknown)
                } else {
                    loadingViewHolder.mErrorLayout.visibility = View.GONE
                    loadingViewHolder.mProgressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Includes the footer placeholder while one is added.
     */
    override fun getItemCount(): Int {
        return tripStatusModels?.size ?: 0
    }

    // The row layout follows the service filter selected for the trips list
    override fun getItemViewType(position: Int): Int {

        // The footer check comes first, so the last row is the loader while isLoadingAdded is true
        // whatever filter is selected.
        return if (position == tripStatusModels!!.size - 1 && isLoadingAdded) {
            LOADING
        } else if (sessionManager.getTripsFilterServiceId().equals("1", ignoreCase = true) ||
            sessionManager.getTripsFilterServiceId().equals("2", ignoreCase = true)
        ) {
            // Filter ids "1" and "2" share the Service layout, compared without case.
            Service
        } else if (sessionManager.getTripsFilterServiceId().equals("4", ignoreCase = true)) {
            // Filter id "4" gets the Ride layout; any other id, including an unset one, gets ITEM.
            Ride
        } else {
            ITEM
        }
    }

    /**
     * Appends at the end and notifies that single new index, e.g. on a list of 3 the new item is
     * inserted at 3.
     */
    fun add(tripStatusModel: PendingJobModel) {
        tripStatusModels!!.add(tripStatusModel)
        notifyItemInserted(tripStatusModels.size - 1)
    }

    /**
     * Adds items one at a time, so each gets its own insert notification; the list must not be
     * null.
     */
    fun addAll(tripDetailsModels: ArrayList<PendingJobModel>?) {
        for (tripDetailsModel in tripDetailsModels!!) {
            add(tripDetailsModel)
        }
    }

    /**
     * Removes the first element equal to the given model and notifies its old index; a model not
     * in the list does nothing.
     */
    private fun remove(tripStatusModel: PendingJobModel?) {
        val position = tripStatusModels!!.indexOf(tripStatusModel)

        if (position > -1) {
            tripStatusModels.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Drops the footer flag, then removes rows one by one from the front so each removal is
     * notified separately.
     */
    fun clear() {
        isLoadingAdded = false
        while (itemCount > 0) {
            remove(getItem(0))
        }
    }

    /**
     * Same end state as clear, but with a single full refresh instead of per-row removals.
     */
    internal fun clearAll() {
        isLoadingAdded = false
        tripStatusModels.clear()
        notifyDataSetChanged()
    }

    /**
     * The flag is set before the placeholder is added so the new last position already binds as
     * the footer.
     */
    internal fun addLoadingFooter() {
        isLoadingAdded = true
        add(PendingJobModel())
    }

    /**
     * Clears the flag and removes the last element, assuming it is the placeholder added by
     * addLoadingFooter.
     */
    internal fun removeLoadingFooter() {
        try {
            isLoadingAdded = false

            // On an empty list this is -1 and get throws; the catch prints the trace and leaves
            // the list unchanged with the flag already false.
            val position = tripStatusModels!!.size - 1
            val result = getItem(position)

            if (result != null) {
                tripStatusModels.removeAt(position)
                notifyItemRemoved(position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Throws for an index outside the list; callers pass 0 or the last index.
     */
    private fun getItem(position: Int): PendingJobModel? {
        return tripStatusModels?.get(position)
    }

    /**
     * Rebinds only the last row, which is the footer while one is added, so it switches between
     * progress and error views.
     */
    internal fun showRetry(show: Boolean, errorMsg: String?) {
        retryPageLoad = show
        notifyItemChanged(tripStatusModels!!.size - 1)

        // A null message keeps the previously stored text.
        if (errorMsg != null) this.errorMsg = errorMsg
    }

    /**
     * Implemented by the screen that owns the list; all three row types route their clicks through
     * it.
     */
    interface onItemRatingClickListner {
        fun setRatingClick(position: Int, tripStatusModel: PendingJobModel)
    }

    /**
     * One holder for the Service, ITEM and Ride layouts; each field is null when the inflated
     * layout lacks that id or it has another type.
     */
    protected inner class PastTripsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var date_and_time: TextView? = null
        internal var pickupaddress: TextView? = null
        internal var trip_id_button: Button? = null
        internal var trip_status: TextView? = null
        internal var manual_booking: TextView? = null
        internal val btnrate: Button? = null
        internal var view_line: View? = null
        internal var seatcount: TextView?=null
        internal var status_title: TextView? = null
        internal var imageLayout: RelativeLayout? = null
        internal var tv_country: TextView? = null
        internal var carname: TextView? = null
        internal var status: TextView? = null
        internal var tv_pickLocation: TextView? = null
        internal var tv_dropLocation: TextView? = null
        internal var amountcard: TextView? = null
        internal var imageView: ImageView? = null
        internal var destadddress: TextView? = null
        internal var mapView: ImageView? = null
        internal var card_view: CardView? = null

        internal var tvServiceNumber: TextView? = null
        internal var tvServiceBookingDate: TextView? = null
        internal var tvJobLocation: TextView? = null
        internal var tv_job_status: TextView? = null
        internal var rlLayout: RelativeLayout? = null
        internal var tvDestinationLocation: TextView? = null
        internal var tvDestinationTitle: TextView? = null
        internal var dotView: View? = null

        init {
            view_line = view.findViewById<View>(R.id.line3)
            // Safe casts make a missing or differently typed view null instead of throwing, which
            // is why the bindings use ?. or null checks.
            seatcount = view.findViewById<View>(R.id.seatcount) as? TextView
            status_title = view.findViewById<View>(R.id.status_title) as? TextView
            imageLayout = view.findViewById<View>(R.id.image_layout) as? RelativeLayout
            tv_country = view.findViewById<View>(R.id.datetime) as? TextView
            carname = view.findViewById<View>(R.id.carname) as? TextView
            status = view.findViewById<View>(R.id.status) as? TextView
            tv_pickLocation = view.findViewById<View>(R.id.tv_pick_location) as? TextView
            tv_dropLocation = view.findViewById<View>(R.id.tv_drop_location) as? TextView
            amountcard = view.findViewById<View>(R.id.amountcard) as? TextView
            imageView = view.findViewById<View>(R.id.imageView) as? ImageView
            destadddress = view.findViewById<View>(R.id.destadddress) as? TextView
            mapView = view.findViewById<View>(R.id.static_map) as? ImageView
            card_view = view.findViewById<View>(R.id.card_view) as? CardView
            tvServiceNumber = view.findViewById<View>(R.id.tv_service_number) as? TextView
            tvServiceBookingDate = view.findViewById<View>(R.id.tv_service_booking_date) as? TextView
            tvJobLocation = view.findViewById<View>(R.id.tv_service_job_address) as? TextView
            tv_job_status = view.findViewById<View>(R.id.tv_serviceStatus) as? TextView
            rlLayout = view.findViewById<View>(R.id.rl_layout) as? RelativeLayout
            tvDestinationLocation = view.findViewById<View>(R.id.tv_destination_location) as? TextView
            tvDestinationTitle = view.findViewById<View>(R.id.tv_destination_title) as? TextView
            // Kept as a plain View so any view type with this id fits.
            dotView = view.findViewById<View>(R.id.job_point)

        }
    }


    /**
     * Unlike the row holder, these lookups are not nullable, so item_progress must contain all
     * four ids.
     */
    protected inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val mProgressBar: ProgressBar
        private val mRetryBtn: ImageButton
        internal val mErrorTxt: TextView
        internal val mErrorLayout: LinearLayout

        init {

            mProgressBar = itemView.findViewById(R.id.loadmore_progress)
            mRetryBtn = itemView.findViewById(R.id.loadmore_retry)
            mErrorTxt = itemView.findViewById(R.id.loadmore_errortxt)
            mErrorLayout = itemView.findViewById(R.id.loadmore_errorlayout)

            // Both the retry button and the whole error layout switch the footer back to the
            // spinner before asking the callback for the page again.
            mRetryBtn.setSafeOnClickListener {
                showRetry(false, null)
                mCallback.retryPageLoad()
            }
            mErrorLayout.setSafeOnClickListener {
                showRetry(false, null)
                mCallback.retryPageLoad()
            }
        }
    }

    /**
     * Returns the label followed by the status text coloured by outcome, e.g. "Status : " plus the
     * completed string in the success colour.
     */
    private fun SpannableStringValue(statustxt: String, status: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(statustxt)

        val str2 = SpannableString(status)
        // Compares against the localized strings, so callers must pass text from the same
        // resources; anything other than completed or rating, including raw server text, gets the
        // failure colour.
        if (status == context.resources.getString(R.string.completed_status)){
            str2.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.common_job_status_success)), 0, str2.length, 0)

        }
        else if (status == context.resources.getString(R.string.rating_status)) {
            str2.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.common_job_status_color_info)), 0, str2.length, 0)

        }
        else {
            str2.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.common_job_status_failure)), 0, str2.length, 0)

        }
        // A relative size of 1 leaves the status text at the label's size.
        str2.setSpan(RelativeSizeSpan(1f), 0, str2.length, 0)
        builder.append(str2)
        return builder
    }

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        private const val ITEM = 0
        private const val LOADING = 1
        private const val Service = 2
        private const val Ride = 3
    }
}
