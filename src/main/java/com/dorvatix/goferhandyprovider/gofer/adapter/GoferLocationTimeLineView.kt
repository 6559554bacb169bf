/*
 * RecyclerView adapter that lays out a list of address strings as timeline rows inflated from
 * item_timeline. Each row's view type comes from the timeline library, based on its position and
 * the item count. The ViewHolder draws the line for that type once, in a colour read through the
 * injected CommonMethods.
 */
package com.dorvatix.goferhandyprovider.gofer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.github.vipulasri.timelineview.TimelineView
import javax.inject.Inject

/**
 * Shows a request's addresses, pickup first, as a timeline joined by a line in the primary
 * colour.
 */
class GoferLocationTimeLineView(private val context: Context, private val locations: ArrayList<String>) :
    RecyclerView.Adapter<GoferLocationTimeLineView.ViewHolder>() {

    @Inject
    lateinit var commonMethods: CommonMethods

    init {
        // Injection has to run here, before any ViewHolder exists, because the holder's init reads
        // commonMethods, and an uninjected lateinit would throw.
        AppController.appComponent.inject(this)
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with three addresses, rows 0, 1 and 2 get the start, middle and end types, so a
        // holder reused for the same type never needs its line redrawn.
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_timeline, parent, false), viewType)
    }

    override fun getItemCount(): Int {
        return locations.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.address.text = locations[position]
        // The row layout's date label is always hidden, so only the address shows.
        holder.date.visibility = View.GONE
    }

    inner class ViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        val date: TextView = itemView.findViewById(R.id.text_timeline_date)
        val address: TextView = itemView.findViewById(R.id.text_timeline_title)
        val timeline: TimelineView = itemView.findViewById<View>(R.id.timeline) as TimelineView

        init {
            timeline.initLine(viewType)
            // The start and end segments use the same colour, so the line looks continuous across
            // rows.
            val lineColor = commonMethods.dynamicTextColor(context, R.attr.colorPrimary)
            timeline.setStartLineColor(lineColor, viewType)
            timeline.setEndLineColor(lineColor, viewType)
        }
    }
}
