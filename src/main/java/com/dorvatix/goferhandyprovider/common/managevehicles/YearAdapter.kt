/*
 * Backs a list of years: initYearModel supplies the rows, initCurrentYear names the year that
 * carries the tick, and a tap on a row passes its year and position to the listener set with
 * setOnYearClickListner. Either init call redraws every row. The injected fields are filled in the
 * constructor through AppController's component, so an instance can only be built after
 * AppController.onCreate has run.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvatix.goferhandyprovider.common.adapter.CommonViewHolder
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.databinding.YearLayoutBinding
import com.google.gson.Gson
import javax.inject.Inject

/**
 * The year picker: lists the years, ticking the one given to initCurrentYear, and reports the
 * tapped year to the listener set with setOnYearClickListner.
 */
class YearAdapter(val context: Context) : RecyclerView.Adapter<YearAdapter.ViewHolder>() {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var customDialog: CustomDialog

    private var yearList: ArrayList<Int> = ArrayList()
    /**
     * Kept as text and compared with each year's toString, so a value padded with spaces or
     * leading zeros ticks no row.
     */
    private var currentYear = ""
    private var yearClickListener: onYearClickListener? = null

    init {
        // Runs at construction, so appComponent must already be built, or this throws a
        // NullPointerException.
        AppController.appComponent.inject(this)
    }

    interface onYearClickListener {
        fun setYearClick(year: Int, position: Int)
    }

    fun initYearModel(yearList: ArrayList<Int>) {
        this.yearList = yearList
        notifyDataSetChanged()
    }

    fun initCurrentYear(currentYear: String) {
        this.currentYear = currentYear
        notifyDataSetChanged()
    }

    fun setOnYearClickListner(listener: onYearClickListener) {
        yearClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(YearLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return yearList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val year = yearList[position]
        holder.binding.year = year
        // Set in both directions on every bind, because a recycled holder may still show the tick
        // of another year.
        holder.binding.ivTick.visibility = if (year.toString() == currentYear) View.VISIBLE else View.GONE
        holder.setSafeOnClickListener(holder.binding.root) {
            // The year comes from the bind, and the position is read from the holder when the row
            // is tapped.
            yearClickListener?.setYearClick(year, holder.adapterPosition)
        }
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: YearLayoutBinding) : CommonViewHolder(binding.root)
}
