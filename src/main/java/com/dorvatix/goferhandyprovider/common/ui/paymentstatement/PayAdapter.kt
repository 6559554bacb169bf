/*
 * Shows a list of Statement rows in a RecyclerView. Each row shows its week label and the provider
 * earnings, prefixed by the currency symbol taken from the hosting PaymentStatementActivity; rows
 * whose type is "load" show a progress row instead. The init block adds a scroll listener that
 * calls onLoadMore once the user scrolls down to within two items of the end. It then sets a
 * loading flag that blocks further calls until setLoaded is called. Tapping a row passes its date
 * to DailyCallback, and callers change the shared list and then call notifyDataChanged.
 */
package com.dorvatix.goferhandyprovider.common.ui.paymentstatement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.CommonAdapter
import com.dorvatix.goferhandyprovider.common.interfaces.OnLoadMoreListener
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.taxi.datamodel.Statement

import javax.inject.Inject

/**
 * The context must be a PaymentStatementActivity, because onBindViewHolder casts it to read the
 * currency symbol. modelItems is kept by reference, so changes the caller makes to that list are
 * what the adapter counts and binds.
 */
class PayAdapter(context: Context, modelItems: ArrayList<Statement>, dailyCallback: DailyCallback, recyclerView: androidx.recyclerview.widget.RecyclerView) : CommonAdapter() {
    var context: Context
    var modelItems: ArrayList<Statement>
    var dailyCallback: DailyCallback

    /**
     * Filled by AppController.appComponent.inject(this) in init, which runs before any ViewHolder
     * is built; each ViewHolder uses it in its own init.
     */
    @Inject
    lateinit var commonMethods: CommonMethods

    // Paging
    private var LOADING = 0
    private var onLoadMoreListener: OnLoadMoreListener? = null
    private val ITEM = 1
    private var loading: Boolean = false
    /**
     * With 20 items and the last visible position at 18, 20 <= 18 + 2 holds and a load fires; at
     * position 17, 20 <= 19 fails.
     */
    private val visibleThreshold = 2
    private var lastVisibleItem: Int = 0
    private var totalItemCount: Int = 0

    init {
        this.context = context
        this.modelItems = modelItems
        this.dailyCallback = dailyCallback
        AppController.appComponent.inject(this)
        // Paging is wired only when the layout manager is a LinearLayoutManager or a subclass of
        // it; otherwise onLoadMore is never called.
        if (recyclerView.layoutManager is androidx.recyclerview.widget.LinearLayoutManager) {

            val linearLayoutManager = recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager?
            recyclerView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Only downward scrolls are checked, so scrolling back up near the end
                    // requests nothing.
                    if (dy > 0) {
                        totalItemCount = linearLayoutManager!!.itemCount
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                        if (!loading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                            // End has been reached
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener!!.onLoadMore()
                            }
                            // The flag is set even when no listener is registered, so later
                            // scrolls stay blocked until setLoaded is called.
                            loading = true
                        }
                    }
                }
            })
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        var viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder? = null
        // viewType comes from getItemViewType, so "load" rows get the spinner layout and every
        // other row gets the statement layout.
        if (viewType == ITEM) {
            val itemLay = LayoutInflater.from(viewGroup.context).inflate(R.layout.pay_statement_itemlayout, viewGroup, false)
            return ViewHolder(itemLay)
        } else if (viewType == LOADING) {
            val view = inflater.inflate(R.layout.row_load, viewGroup, false)
            viewHolder = LoadingViewHolder(view)
        }
        return viewHolder!!
    }

    override fun onBindViewHolder(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // Loading rows need no binding because their layout shows only the progress bar.
        if (getItemViewType(position) == ITEM) {
            val viewHolder = viewHolder as ViewHolder
            val intPosition = position
            val modelItem = getItem(intPosition)
            viewHolder.tripdatetime.text = modelItem.week
            viewHolder.tripamount.text = (context as PaymentStatementActivity).weeklyTripModel?.symbol + " " + modelItem.provider_earnings
            viewHolder.parentLay.setSafeOnClickListener {
                // The tap does nothing when the statement has no date.
                modelItem.date?.let { it1 ->
                    dailyCallback.onItemClick(
                            it1
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return modelItems.size
    }

    private fun getItem(position: Int): Statement {
        return modelItems[position]
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    /**
     * Must be called after each page has been handled; otherwise the scroll listener never asks
     * for another page.
     */
    fun setLoaded() {
        loading = false
    }

    /**
     * Rebinds every row, including a loading row that was added or removed.
     */
    fun notifyDataChanged() {
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val item = modelItems[position]
        // Only an exact "load" type gives the loading row; any other value, null included, is a
        // normal statement row.
        return if (item.type == "load") LOADING else ITEM
    }

    inner class ViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        val tripdatetime: TextView = view.findViewById(R.id.tripdatetime)
        val tripamount: TextView = view.findViewById(R.id.tripamount)
        val trippayback: TextView = view.findViewById(R.id.pay_statement_back)
        val parentLay: RelativeLayout = view.findViewById(R.id.parent_lay)

        init {
            // Runs once for each holder created, not on every bind.
            commonMethods.imageChangeforLocality(context, trippayback)
        }
    }

    interface DailyCallback {
        fun onItemClick(date: String)
    }

    internal class LoadingViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        private val progressBar: ProgressBar = itemView.findViewById<View>(R.id.progressBar_loader) as ProgressBar
    }
}
