/*
 * Shows daily statement entries in a list, drawing entries typed "load" as a progress row and all
 * others as tappable rows with time and earning. A scroll listener on the enclosing
 * NestedScrollView calls the registered load-more listener when scrolling reaches the bottom. It
 * then sets a loading flag that blocks further requests until setLoaded is called. The adapter
 * reads the list it was given on every count and bind, so changes to that list show after
 * notifyDataChanged. A row tap passes the entry's id to the callback.
 */
package com.dorvatix.goferhandyprovider.common.ui.paymentstatement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.CommonAdapter
import com.dorvatix.goferhandyprovider.common.datamodel.DailyStatement
import com.dorvatix.goferhandyprovider.common.interfaces.OnLoadMoreListener
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import javax.inject.Inject

open class TripEarnListAdapter internal constructor(
    internal var context: Context,
    private val modelItems: List<DailyStatement.Statement>,
    internal var dailyEarngCallback: DailyEarngCallback, recyclerView: NestedScrollView
) : CommonAdapter() {
    private var onLoadMoreListener: OnLoadMoreListener? = null

    /**
     * Filled by the injection in init, which must run before any ViewHolder is created, since each
     * holder's init uses it.
     */
    @Inject
    lateinit var commonMethods: CommonMethods
    /**
     * Becomes true once the bottom is reached and stays true until setLoaded, so one load-more
     * request is made per page.
     */
    private var loading: Boolean =
        false
    private val ITEM = 1

    //Loading item
    private var LOADING = 0
    fun setLoaded() {
        loading = false
    }

    private var totalItemCount: Int = 0
    private var lastVisibleItem: Int = 0
    private val visibleThreshold = 2


    init {
        AppController.appComponent.inject(this)
        // Request the next page once the scroll reaches the bottom of the content
        recyclerView.setOnScrollChangeListener {
            v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val vi: View = (v as NestedScrollView).getChildAt(0)
            // Fires only at the exact maximum scroll offset: with content 1500 px tall and a 600
            // px viewport, only at scrollY 900.
            if ((scrollY == vi.measuredHeight - v.measuredHeight) && !loading) {
                if (onLoadMoreListener != null) {
                    onLoadMoreListener!!.onLoadMore()
                }
                // Set even when no listener is registered, so a listener added later won't fire
                // until setLoaded is called.
                loading = true
            }
        }
    }

    fun notifyDataChanged(){
        notifyDataSetChanged()
    }


    override fun getItemViewType(position: Int): Int {
        val modelItem = modelItems[position]
        // Any type other than "load" is treated as a normal earning row.
        return if (modelItem.type.equals("load")) LOADING else ITEM
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val viewHolder: RecyclerView.ViewHolder?
        if (viewType == ITEM) {
            val v1 = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.trip_earning_layout, viewGroup, false)
            viewHolder = ViewHolder(v1)
        } else if (viewType == LOADING) {
            val v2 = inflater.inflate(R.layout.row_load, viewGroup, false)
            viewHolder = LoadingViewHolder(v2)
        } else {
            viewHolder = null
        }
        // getItemViewType only returns ITEM or LOADING, so it never leads to the null branch.
        return viewHolder!!
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // Loading rows need no binding because their layout is static.
        if (getItemViewType(i) == ITEM) {
            val viewHolder1 = viewHolder as ViewHolder
            val modelItem = getItem(i)


            viewHolder1.dailytrip.text = modelItem.time
            viewHolder1.dailyamount.text = modelItem.driver_earning
            // Taps report the statement's id, which the callback receives as jobId.
            setSafeOnClickListener(viewHolder1.parentLay) { dailyEarngCallback.onItemClick(modelItem.id) }

        }
    }

    override fun getItemCount(): Int {
        return modelItems!!.size
    }

    private fun getItem(position: Int): DailyStatement.Statement {
        return modelItems!![position]
    }

    fun getOnLoadMoreListener(): OnLoadMoreListener? {
        return onLoadMoreListener
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dailytrip: TextView
        val dailyamount: TextView
        val dailyarrow: TextView
        val parentLay: RelativeLayout

        init {
            dailytrip = itemView.findViewById(R.id.dailytrip)
            dailyamount = itemView.findViewById(R.id.dailyamount)
            dailyarrow = itemView.findViewById(R.id.trip_earning_arrow)
            parentLay = itemView.findViewById(R.id.rl_parent)

            // Runs once per created holder and needs the outer adapter's context and injected
            // helper, which is why this is an inner class.
            commonMethods.imageChangeforLocality(context, dailyarrow)
        }
    }

    interface DailyEarngCallback {
        fun onItemClick(jobId: String)
    }


    //FOR Loader
    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar_loader)
    }
}
