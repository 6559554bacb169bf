/*
 * Shows rider feedback as a scrolling list of comment cards, with spinner rows mixed in while more
 * feedback is fetched. Each list entry whose type is "load" becomes a spinner row, and every other
 * entry becomes a card showing the name, photo, comment, rating and localized date. A scroll
 * listener added in init calls onLoadMore when the user nears the end of the list. It then blocks
 * further calls until the owner calls setLoaded. The card's rating shows as thumbs up or down or
 * as a star with a number, chosen by sessionManager.ratingBusinessid.
 */
package com.dorvatix.goferhandyprovider.common.ui.rating

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.CommonAdapter
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.interfaces.OnLoadMoreListener
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.taxi.datamodel.RiderFeedBackArrayModel
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class CommentsRecycleAdapter constructor(context: Context, feedback_arraylist: ArrayList<RiderFeedBackArrayModel>, recyclerView: RecyclerView): CommonAdapter() {

    /**
     * Holds the caller's list by reference, not a copy, so the caller can change it and then call
     * notifyDataChanged to show the new rows.
     */
    var feedbackarraylist = feedback_arraylist
    var recyclerView=recyclerView
    private val ITEM = 1
    /**
     * View-type codes: getItemViewType returns LOADING (0) or ITEM (1), and onCreateViewHolder
     * branches on the same values.
     */
    private var LOADING = 0
    private var isExpanded: Boolean = false
    /**
     * Load-more fires once the last visible position is within this many rows of the end.
     */
    private val visibleThreshold = 2
    private var lastVisibleItem = 0
    private var totalItemCount = 0

    var onLoadMoreListener: OnLoadMoreListener? = null
        private set
    /**
     * Set true when load-more fires and cleared only by setLoaded, so one near-the-end scroll
     * triggers at most one request.
     */
    private var loading: Boolean = false
    @Inject
    lateinit var commonMethods: CommonMethods
    @Inject
    lateinit var sessionManager: SessionManager
    val context: Context = context

    init {
        // Fills commonMethods and sessionManager; onBindViewHolder reads both, so this must run
        // before any binding.
        AppController.appComponent.inject(this)
        // GridLayoutManager extends LinearLayoutManager, so it passes too; with any other layout
        // manager no listener is added and load-more never fires.
        if (recyclerView.getLayoutManager() is LinearLayoutManager) {
            val linearLayoutManager = recyclerView
                .getLayoutManager() as LinearLayoutManager?
            recyclerView
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Only downward scrolls are checked, so scrolling back up never requests
                        // more.
                        if (dy > 0) {
                            totalItemCount = linearLayoutManager!!.itemCount
                            lastVisibleItem = linearLayoutManager
                                .findLastVisibleItemPosition()
                            // With 10 items and last visible position 8, 10 <= 8 + 2 fires; at
                            // position 7, 10 <= 9 does not.
                            if (!loading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                                if (onLoadMoreListener != null) {
                                    onLoadMoreListener!!.onLoadMore()
                                }
                                // Set even when no listener is registered, so setLoaded is still
                                // needed before load-more can fire again.
                                loading = true
                            }
                        }
                    }
                })
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        var viewHolder: RecyclerView.ViewHolder? = null

        // The viewType comes from getItemViewType, so only ITEM and LOADING arrive here and
        // viewHolder is set before the !! below.
        if (viewType === ITEM) {
            val v2 = LayoutInflater.from(parent.context).inflate(R.layout.commant_cards_layout, parent, false)
            viewHolder = ViewHolder(v2)

        } else if (viewType === LOADING) {
            val v2 = inflater.inflate(R.layout.row_load, parent, false)
            viewHolder = LoadingViewHolder(v2)
        }

        return viewHolder!!
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {

        // Spinner rows have nothing to bind, so only feedback cards are filled in.
        if (getItemViewType(i) == ITEM) {

            val holder = viewHolder as ViewHolder

            holder.tvRiderComment.text = feedbackarraylist[i].getRiderComments()
            commonMethods.imageChangeforLocality(context, holder.imgv_arrow)
            // The expand arrow is shown only when there is comment text to expand.
            if (feedbackarraylist[i].getRiderComments() != null && feedbackarraylist[i].getRiderComments()!!.length != 0) {
                holder.imgv_arrow.visibility = View.VISIBLE
            } else {
                holder.imgv_arrow.visibility = View.GONE
            }

            var placeImage: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_default_profile_pic)
            // Picasso is only asked to load when the default drawable resolves, and that drawable
            // serves as the error image.
            if (placeImage != null) {
                Picasso.get().load(feedbackarraylist[i].user_image).error(placeImage).into(holder.imgv_user)
            }
            holder.tvuserName.text = feedbackarraylist[i].getUserName()
            holder.tvriderRating.setText(feedbackarraylist[i].getRiderRating())
            // Shows the raw date first; the reformatted date below replaces it only if parsing
            // succeeds.
            holder.date.setText(feedbackarraylist[i].getDate())
            holder.rc_star.rotation = 0F
            holder.rc_star.clearColorFilter()
            // The first matching ratingBusinessid branch wins; "3", "6" and "5" show a thumbs
            // icon, and any other value shows the star with a number.
            when {
                sessionManager.ratingBusinessid == "3" -> {
                    holder.go_rating.visibility = View.GONE
                    var rate = feedbackarraylist[i].is_thumbs_up
                    // is_thumbs_up equal to 1 means thumbs up; any other value gets the rotated,
                    // red thumbs-down look.
                    if (rate == 1) {
                        holder.rc_star.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.deliveryall_thumbs))
                    } else {
                        // Holders are recycled, so rotation and tint are reset before the when and
                        // only set here for a thumbs-down row.
                        holder.rc_star.rotation = 180F
                        holder.rc_star.setColorFilter(ContextCompat.getColor(context, R.color.error_color))
                        holder.rc_star.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.deliveryall_thumbs))
                    }
                }
                sessionManager.ratingBusinessid == "6" -> {
                    holder.go_rating.visibility = View.GONE
                    var rate = feedbackarraylist[i].is_thumbs_up
                    if (rate == 1) {
                        holder.rc_star.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.deliveryall_thumbs))
                    } else {
                        holder.rc_star.rotation = 180F
                        holder.rc_star.setColorFilter(ContextCompat.getColor(context, R.color.error_color))
                        holder.rc_star.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.deliveryall_thumbs))
                    }
                }
                sessionManager.ratingBusinessid == "5" -> {
                    holder.go_rating.visibility = View.GONE
                    var rate = feedbackarraylist[i].is_thumbs_up
                    if (rate == 1) {
                        holder.rc_star.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.deliveryall_thumbs))
                    } else {
                        holder.rc_star.rotation = 180F
                        holder.rc_star.setColorFilter(ContextCompat.getColor(context, R.color.error_color))
                        holder.rc_star.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.deliveryall_thumbs))
                    }
                }
                else -> {
                    holder.go_rating.visibility = View.VISIBLE
                    holder.rc_star.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_rate_star))
                    // Turns the rating text into a float string, so "4" shows as "4.0".
                    holder.go_rating.text = feedbackarraylist[i].getRiderRating()!!.toFloat().toString()

                }
         }


            /* Date format*/
            val dff = SimpleDateFormat("dd MMMM yyyy", Locale.US)
            // The US-locale parser dff reads English month names. The output format uses the
            // device locale unless the language code below picks Spanish, Persian or Arabic.
            var dfe: DateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())

            if (sessionManager.languageCode == "es")
                dfe = SimpleDateFormat("dd MMMM yyyy", Locale("es", "ES"))
            else if (sessionManager.languageCode == "fa")
                dfe = SimpleDateFormat("dd MMMM yyyy", Locale("fa", "AF"))
            else if (sessionManager.languageCode == "ar")
                dfe = SimpleDateFormat("dd MMMM yyyy", Locale("ar", "DZ"))
            try {
                // Parses with English month names and formats the same day with the month name in
                // the chosen locale.
                val adjusted_date_str = dfe.format(dff.parse(feedbackarraylist[i].getDate()))

                holder.date.setText(adjusted_date_str)

            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Reads and writes the adapter-level isExpanded, not a per-row flag. The arrow turns
            // 90 degrees while the comment is expanded and turns back on collapse.
            holder.imgv_arrow.setSafeOnClickListener {
                if (isExpanded) {
                    isExpanded = false
                    holder.imgv_arrow.rotation = 0F
                    commonMethods!!.collapse(holder.tvRiderComment)
                } else {
                    isExpanded = true
                    holder.imgv_arrow.rotation = 90F
                    commonMethods!!.expand(holder.tvRiderComment)

                }
            }
        }
    }

    override fun getItemCount(): Int {
        return feedbackarraylist.size
    }
    /**
     * The Java-style setter for onLoadMoreListener, whose property setter is private.
     */
    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener
    }
    /**
     * The owner calls this after a load-more request finishes, so the scroll listener can fire
     * again.
     */
    fun setLoaded() {
        loading = false
    }
    /**
     * Rebinds every row; needed after the shared list changes, since the adapter does no diffing.
     */
    fun notifyDataChanged() {
        notifyDataSetChanged()
    }
    override fun getItemViewType(position: Int): Int {
        val feedbackfragmentarray = feedbackarraylist[position]
        // The match is case-sensitive, so only the exact type "load" gives a spinner row and
        // "Load" gives a card.
        return if (feedbackfragmentarray.type.equals("load", ignoreCase = false)) LOADING else ITEM
    }

    /**
     * Looks up each card's child views once per inflated view, so rebinding on recycle skips
     * findViewById.
     */
    inner class ViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        internal val tvuserName: TextView = view.findViewById(R.id.tv_ridername)
        internal val tvRiderComment: TextView = view.findViewById(R.id.tv_rider_comment)
        internal val date: TextView = view.findViewById(R.id.tv_date)
        internal val go_rating: TextView = view.findViewById(R.id.rider_rating)
        internal val tvriderRating: TextView = view.findViewById(R.id.tv_rating)
        internal val imgv_user: RoundedImageView = view.findViewById(R.id.imgv_rider_profile)
        internal val rl_riderFeedback: RelativeLayout = view.findViewById(R.id.rl_rider_feedback)
        internal val imgv_arrow: ImageView = view.findViewById(R.id.imgv_arrow)
        internal val rc_star: ImageView = view.findViewById(R.id.rc_star)
    }

    /**
     * Spinner row for entries whose type is "load"; onBindViewHolder leaves it untouched.
     */
    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val progressBar: ProgressBar

        init {

            progressBar = itemView.findViewById(R.id.progressBar_loader) as ProgressBar

        }
    }

    /**
     * Callback contract taking the adapter position of the clicked row.
     */
    interface OnClickListener {
        fun onClick(pos: Int)
    }

}
