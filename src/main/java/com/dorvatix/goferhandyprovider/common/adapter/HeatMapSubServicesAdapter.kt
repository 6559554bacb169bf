/*
 * Row 0 is the select-all header and row n shows serviceList[n - 1]. Every tap goes through
 * onServiceSelected. It flips is_heat on the models, recomputes selectedAll, mirrors it into
 * CommonKeys.subServiceSelectall, rewrites the session's id string and rebinds all rows before
 * calling the listener.
 */
package com.dorvatix.goferhandyprovider.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.ServicesModel
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import javax.inject.Inject

/**
 * Lists the sub-services of the "Services" group for the heat map filter, with a select-all row
 * at the top, in the rows of HeatMapServicesAdapter. Selection is stored in each model's is_heat
 * and the selected ids in SessionManager.selectedSubServiceId, e.g. ",3,7".
 */
class HeatMapSubServicesAdapter(
    private val context: Context,
    private val serviceList: ArrayList<ServicesModel>,
    var serviceName: String?,
    var selectedAll: Boolean,
    val onClickListener: OnClickListener
) : RecyclerView.Adapter<HeatMapServicesAdapter.ViewHolder>() {

    @Inject
    lateinit var sessionManager: SessionManager

    interface OnClickListener {
        fun onHeatMapServiceClick(pos: Int)
    }

    init {
        AppController.appComponent.inject(this)
        // With selectedAll true every model starts selected; with false the models keep whatever
        // is_heat they already had.
        if (selectedAll) serviceList.forEach { it.is_heat = true }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeatMapServicesAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.services_filter_adapter, parent, false)
        return HeatMapServicesAdapter.ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The extra count is for the select-all row at position 0.
        return serviceList.size + 1
    }

    override fun onBindViewHolder(holder: HeatMapServicesAdapter.ViewHolder, position: Int) {
        if (position == 0) {
            // Recomputed so the header always matches the models. isNotEmpty matters because all
            // is true on an empty list.
            selectedAll = serviceList.isNotEmpty() && serviceList.all { it.is_heat }
            holder.tvServiceName.text = context.getString(if (selectedAll) R.string.deselect_all else R.string.select_all)
            holder.ivSelectAll.setImageDrawable(ContextCompat.getDrawable(context,
                if (selectedAll) R.drawable.iv_select_all_checked else R.drawable.iv_select_all_unchecked))
            holder.ivSelectAll.visibility = View.VISIBLE
            holder.checkservice.visibility = View.GONE
        } else {
            val model = serviceList[position - 1]
            holder.ivSelectAll.visibility = View.GONE
            holder.checkservice.visibility = View.VISIBLE
            holder.checkservice.isChecked = model.is_heat
            holder.tvServiceName.text = model.name
        }
        // Reads adapterPosition at tap time instead of capturing position, so a moved row reports
        // its current index.
        holder.layoutService.setOnClickListener { onServiceSelected(holder.adapterPosition) }
        holder.tvServiceName.setOnClickListener { onServiceSelected(holder.adapterPosition) }
        holder.checkservice.setOnClickListener { onServiceSelected(holder.adapterPosition) }
    }

    /**
     * Row 0 selects every sub-service, or clears them all when all are selected; any other row
     * toggles its own sub-service.
     */
    private fun onServiceSelected(position: Int) {
        // NO_POSITION is -1 during a removal or a pending update; if it got through, it would
        // index serviceList[-2] and throw.
        if (position == RecyclerView.NO_POSITION) return
        if (position == 0) {
            // Uses the last recompute: with all selected the tap clears every model, and with some
            // or none selected it selects all.
            val select = !selectedAll
            serviceList.forEach { it.is_heat = select }
        } else {
            serviceList[position - 1].is_heat = !serviceList[position - 1].is_heat
        }
        selectedAll = serviceList.isNotEmpty() && serviceList.all { it.is_heat }
        CommonKeys.subServiceSelectall = selectedAll
        // Prefixes each selected id with a comma and joins with nothing. For example, ids 5 and 12
        // give ",5,12", and with none selected the stored value is "".
        sessionManager.selectedSubServiceId = serviceList.filter { it.is_heat }.joinToString("") { "," + it.Id }
        notifyDataSetChanged()
        // The position passed on is the adapter's, so 0 means the select-all row, not the first
        // sub-service.
        onClickListener.onHeatMapServiceClick(position)
    }
}
