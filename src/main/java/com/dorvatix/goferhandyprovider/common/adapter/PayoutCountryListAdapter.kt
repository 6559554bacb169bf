/*
 * Binds each CountryModel into the shared list_select_item row, hides the detail text, and writes
 * a tapped country into the injected SessionManager. The tick matches the country code against
 * payPalCountryCode, the same key a tap writes, so the chosen row is ticked whenever rows bind
 * again.
 */
package com.dorvatix.goferhandyprovider.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.payout_model_classed.CountryModel
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.payouts.PayoutAddressDetailsActivity
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import javax.inject.Inject

/**
 * Lists the payout countries in the country sheet, ticking the session's choice. A tap stores the
 * country's name and code in the session and closes the sheet, whose dismiss listener shows the
 * name.
 */
open class PayoutCountryListAdapter(private val context: Context, private val countryList: ArrayList<CountryModel>) :
    RecyclerView.Adapter<PayoutCountryListAdapter.ViewHolder>() {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var commonMethods: CommonMethods

    /**
     * Injection happens in the constructor, so both fields are set before the first bind.
     */
    init {
        AppController.appComponent.inject(this)
    }

    /**
     * Public name for a full refresh; each rebind recomputes the tick from the session.
     */
    fun notifyDataChanged() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_select_item, parent, false))
    }

    override fun getItemCount(): Int {
        return countryList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = countryList[position]
        holder.tvName.text = country.countryName
        holder.tvDetail.visibility = View.GONE
        holder.ivTick.visibility = if (country.countryCode == sessionManager.payPalCountryCode) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // Name and code are stored before the dismiss, so the sheet's dismiss listener already
            // sees them.
            sessionManager.countryName = country.countryName
            sessionManager.payPalCountryCode = country.countryCode
            // The payout address sheet is closed whatever the context. If that reference is null,
            // the values are stored and nothing closes.
            PayoutAddressDetailsActivity.bottom_Dialog?.dismiss()
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvDetail: TextView = itemView.findViewById(R.id.tv_detail)
        val ivTick: ImageView = itemView.findViewById(R.id.iv_tick)
    }
}
