/*
 * Supplies a RecyclerView with a vertical timeline of job statuses, where each row shows a marker,
 * line segments above and below it, a time and a message. Each new holder gets the fixed
 * TimelineAttributes styling once, keyed by its row's timeline view type. Binding then recolors
 * the marker and lines by whether that status is reached and whether the next one is. The
 * injection in init fills commonMethods, which every bind needs.
 */
package com.dorvatix.goferhandyprovider.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.vipulasri.timelineview.TimelineView
import com.dorvatix.goferhandy.handyman.utils.TimelineAttributes
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.datamodel.JobStatus
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.VectorDrawableUtils

import javax.inject.Inject

class TimeLineAdapter(private val context: Context, private val mFeedList: List<JobStatus>, private var mAttributes: TimelineAttributes) : RecyclerView.Adapter<TimeLineAdapter.TimeLineViewHolder>() {
    /**
     * Holds the view type of the most recently created holder; each bind uses the bound row's own
     * type instead.
     */
    var viewTypeForLine = 0
    private lateinit var mLayoutInflater: LayoutInflater
    var activeUpto = ArrayList<String>()

    /**
     * Set by AppController injection in init; binding reads it for every color, so it must be
     * injected before the first bind.
     */
    @Inject
    lateinit var commonMethods: CommonMethods

    override fun getItemViewType(position: Int): Int {
        // The type depends on both position and itemCount, so first, last, middle and only rows
        // get different types and therefore different line ends.
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeLineViewHolder {
        // This value changes whenever a new holder is created.
        viewTypeForLine = viewType
        // Created once from the first parent's context and reused for every later holder.
        if (!::mLayoutInflater.isInitialized) mLayoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = mLayoutInflater.inflate(R.layout.item_timeline, parent, false)
        return TimeLineViewHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: TimeLineViewHolder, position: Int) {
        val status = mFeedList[position]
        // Shadows the field with the type this row was created with, so the line colors match its
        // segments.
        val viewTypeForLine = holder.itemViewType
        // A reached step gets a primary marker and primary lines, and its time is shown.
        if (status.status) {
            holder.timeline.setMarker(VectorDrawableUtils.getDrawable(context, R.drawable.bg_circle_primary))
            holder.timeline.setStartLineColor(commonMethods.dynamicTextColor(context,
                    R.attr.colorPrimary), viewTypeForLine)
            holder.timeline.setEndLineColor(commonMethods.dynamicTextColor(context,
                    R.attr.colorPrimary), viewTypeForLine)
            holder.date.visibility = View.VISIBLE
            holder.date.text = status.time
            // The last item has no next entry; that lookup throws and is only logged
            try {
                // The end line stays primary only if the next status is also reached. For statuses
                // [true, true, false], row 0 ends primary, row 1 ends in the border color, and row
                // 2 is all border color.
                if (mFeedList[position + 1].status) {
                    holder.timeline.setEndLineColor(commonMethods.dynamicTextColor(context, R.attr.colorPrimary), viewTypeForLine)
                } else {
                    holder.timeline.setEndLineColor(commonMethods.dynamicTextColor(context,
                            R.attr.bgBorderPrimary), viewTypeForLine)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // For an unreached step both lines and the marker are gray-toned, and the date is GONE
            // so it takes no space.
            holder.timeline.setStartLineColor(commonMethods.dynamicTextColor(context,
                    R.attr.bgBorderPrimary), viewTypeForLine)
            holder.timeline.setEndLineColor(commonMethods.dynamicTextColor(context,
                    R.attr.bgBorderPrimary), viewTypeForLine)
            holder.timeline.marker = VectorDrawableUtils.getDrawable(context, R.drawable.circle_shape_light_gray)
            holder.date.visibility = View.GONE
        }
        holder.message.text = status.job_status_msg
    }


    override fun getItemCount(): Int {
        return mFeedList.size
    }

    /**
     * The type given here is fixed for the holder's life, and the RecyclerView reuses holders only
     * for rows of the same type.
     */
    inner class TimeLineViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        val date: TextView = itemView.findViewById(R.id.text_timeline_date)
        val message: TextView = itemView.findViewById(R.id.text_timeline_title)
        val timeline: TimelineView = itemView.findViewById<View>(R.id.timeline) as TimelineView

        init {
            timeline.initLine(viewType)
            timeline.setMarkerSize(mAttributes.markerSize)
            timeline.setMarkerColor(mAttributes.markerColor)
            timeline.isMarkerInCenter = mAttributes.markerInCenter
            timeline.setMarkerPaddingLeft(mAttributes.markerLeftPadding)
            timeline.setMarkerPaddingTop(mAttributes.markerTopPadding)
            timeline.setMarkerPaddingRight(mAttributes.markerRightPadding)
            timeline.setMarkerPaddingBottom(mAttributes.markerBottomPadding)
            timeline.setLinePadding(mAttributes.linePadding)
            timeline.lineWidth = mAttributes.lineWidth
            timeline.setStartLineColor(mAttributes.startLineColor, viewType)
            timeline.setEndLineColor(mAttributes.endLineColor, viewType)
            timeline.setLineStyle(mAttributes.lineStyle)
            timeline.lineStyleDashLength = mAttributes.lineDashWidth
            timeline.lineStyleDashGap = mAttributes.lineDashGap
        }
    }

    /**
     * Returns the context passed to the constructor, not a parent's.
     */
    fun getContext(): Context {
        return context
    }

    init {
        // Runs once per adapter instance, before any holder is created or bound.
        AppController.appComponent.inject(this)
    }
}
