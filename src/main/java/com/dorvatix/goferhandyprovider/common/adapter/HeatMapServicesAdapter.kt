/*
 * Backs a RecyclerView list that puts a select-all toggle row ahead of a set of services and lets
 * the user mark each service for the heat map. Binding reads each ServiceModel's is_heat flag and
 * the adapter's selectedAll flag to set the checkboxes and the toggle row's label and icon. A tap
 * on any row goes through onAvailabilitySelected, which rewrites is_heat flags and the shared
 * CommonKeys and SessionManager flags, then reports the row to OnClickListener. Both binding and
 * every tap rebuild sessionManager.selectedServiceId from the heat-marked services.
 */
package com.dorvatix.goferhandyprovider.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.ServiceModel
import com.dorvatix.goferhandyprovider.common.datamodel.ServicesModel
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.HandyMainActivity
import com.dorvatix.goferhandyprovider.common.util.CommonKeys

import javax.inject.Inject

/**
 * Taps change filterModel in place, so the caller's list sees the new is_heat flags. selectedAll
 * is public and is changed both by taps and by binding row 0.
 */
class HeatMapServicesAdapter(private val context: Context,
                             private val filterModel: ArrayList<ServiceModel>,
                             var serviceName: String?,
                             var selectedAll:Boolean,
                             val onClickListener: OnClickListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The init block fills this during construction, so it is set before any bind or tap uses it.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Receives the adapter position of the tapped row: 0 for the toggle row, or the service index
     * plus one. It runs after the model and session flags are updated. Nothing in this adapter
     * calls a notify method itself.
     */
    interface OnClickListener {
        fun onHeatMapClick(pos:Int)
    }

    init {
        AppController.appComponent.inject(this)
    }

    /**
     * One layout serves both kinds of row; onBindViewHolder shows or hides the checkbox and the
     * select-all icon by position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val
                view = LayoutInflater.from(parent.context).inflate(R.layout.services_filter_adapter, parent, false)
        return ViewHolder(view)
    }

    /**
     * model stays null for row 0, and the click handlers pass that null on so
     * onAvailabilitySelected can tell that the toggle row was tapped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var model:ServiceModel? = null
        val itemHolder = holder as ViewHolder

        // Row 0 is the "select all / deselect all" toggle; the services follow it
        if (position == 0) {
            if (selectedAll) {
                itemHolder.tvServiceName.text = context.getString(R.string.deselect_all)
                itemHolder.ivSelectAll.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_select_all_checked))
                itemHolder.checkservice.isChecked = true
            }else {
                itemHolder.tvServiceName.text = context.getString(R.string.select_all)
                itemHolder.ivSelectAll.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_select_all_unchecked))
                itemHolder.checkservice.isChecked = false
            }
            itemHolder.ivSelectAll.visibility = View.VISIBLE
            itemHolder.checkservice.visibility = View.GONE
            itemHolder.checkservice.isChecked = selectedAll

        } else {
            itemHolder.ivSelectAll.visibility = View.GONE
            itemHolder.checkservice.visibility = View.VISIBLE
            // Service rows are shifted by one because row 0 has no model, so position 1 shows
            // filterModel[0].
            model = filterModel[position - 1]
            // While selectedAll is true, every service row shows checked whatever its own is_heat
            // flag is.
            if (selectedAll) {
                itemHolder.checkservice.isChecked = true
            } else {
                itemHolder.checkservice.isChecked = model.is_heat
            }
            itemHolder.tvServiceName.text = model.name
            // A service named exactly Services shows unchecked whenever CommonKeys.unCheckService
            // is false, which overrides both checks above.
            if (!CommonKeys.unCheckService && model.name.equals("Services")) {
                itemHolder.checkservice.isChecked = false
            }
        }

            // This recomputes the toggle label on every bind, but only row 0 uses the result. The
            // label reads "deselect all" when the count of heat-marked services equals
            // HandyMainActivity.filterList.size and each service's heat-marked sub-services match
            // its own service count; the first service that falls short decides "select all".
            // selectedAll is only ever set to true here, once every service has matched.
            for (i in 0 until filterModel.size) {
                // This list does not depend on i, so each pass rebuilds the same set of
                // heat-marked services.
                val arrayList: ArrayList<ServiceModel> = ArrayList()
                for (model in filterModel) {
                    if (model.is_heat) {
                      arrayList.add(model)
                    }
                }
                val arrayList1: ArrayList<ServicesModel> = ArrayList()
                for (lists in filterModel[i].service) {
                    if (lists.is_heat) {
                        arrayList1.add(lists)
                    }
                }
                if (position == 0) {
                        // The && short-circuits, so filterList[i] is read only after the counts
                        // match, and then filterList must have an entry at each index below
                        // filterModel.size. Example: filterList has size 3, all three services are
                        // heat-marked, and service 1 has 1 of its 2 sub-services marked. That
                        // yields select all at i = 1 and ends the loop.
                        if (arrayList.size == HandyMainActivity.filterList.size
                            && arrayList1.size == (HandyMainActivity.filterList[i].service.size))
                        {
                            itemHolder.tvServiceName.text = context.getString(R.string.deselect_all)
                            itemHolder.ivSelectAll.setImageDrawable(ContextCompat
                                .getDrawable(context, R.drawable.iv_select_all_checked))
                            if (i == filterModel.size - 1) selectedAll = true
                        }else {
                            itemHolder.tvServiceName.text = context.getString(R.string.select_all)
                            itemHolder.ivSelectAll.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_select_all_unchecked))
                            break
                        }
                }
            }

        // This runs on every bind, not just for row 0, so binding any row rewrites the session
        // value. Heat-marked ids 3 and 7 give ",3,7".
        val arrayList:ArrayList<ServiceModel> = ArrayList()
        var selectedIds = ""
        for (model in filterModel) {
            if (model.is_heat) {
                arrayList.add(model)
            }
        }
        // Every heat-marked service must carry a serviceId, because the !! throws on a null one.
        for (i in 0 until arrayList.size) {
            selectedIds += "," + arrayList[i].serviceId!!
        }
        sessionManager.selectedServiceId = selectedIds
        // The row and its label pass the opposite of the checkbox's current state, because tapping
        // them does not change the checkbox. The checkbox handler passes isChecked as it is, since
        // the CheckBox has already toggled itself when its listener runs. A tap on any service row
        // clears selectedAll, and a tap on row 0 flips it.
        itemHolder.layoutService.setOnClickListener{
            selectedAll = position == 0 && !selectedAll
            // For row 0, pos is -1 and model is null, which sends onAvailabilitySelected into one
            // of its two bulk branches, where pos is never used as an index.
            onAvailabilitySelected(!itemHolder.checkservice.isChecked, model, itemHolder, position - 1)
            onClickListener.onHeatMapClick(position)
        }
        itemHolder.tvServiceName.setOnClickListener {
            selectedAll = position == 0 && !selectedAll
            onAvailabilitySelected(!itemHolder.checkservice.isChecked, model, itemHolder, position - 1)
            onClickListener.onHeatMapClick(position)
        }
        itemHolder.checkservice.setOnClickListener {

            selectedAll = position == 0 && !selectedAll
            onAvailabilitySelected(itemHolder.checkservice.isChecked, model, itemHolder, position - 1)
            onClickListener.onHeatMapClick(position)
        }
    }

    /**
     * The extra row is the select-all toggle.
     */
    override fun getItemCount(): Int {
        return filterModel.size + 1
    }

    /**
     * A null model means the toggle row was tapped: with selectedAll true it marks every service,
     * and with selectedAll false it clears every service. A non-null model updates only
     * filterModel[pos]. Every path ends by rebuilding selectedServiceId.
     */
    private fun onAvailabilitySelected(isSelected: Boolean, model: ServiceModel?, holder: ViewHolder, pos: Int) {

        // servicechecked is set false at index 0 and ends true only if some service is named
        // Services. On an empty filterModel the loop does not run, so no CommonKeys or session
        // flag changes.
        if(selectedAll && model == null){
            for (j in 0 until filterModel.size) {
                filterModel[j].is_heat = true

                CommonKeys.selectall = true
                if(filterModel[j].name == "Services"){
                    sessionManager.servicechecked = true
                }else if (j == 0) {
                   sessionManager.servicechecked = false
                }
                CommonKeys.unCheckService = true
            }
            holder.ivSelectAll.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_select_all_checked))
        }else if (!selectedAll && model == null) {
            for (j in 0 until filterModel.size) {
                filterModel[j].is_heat = false
                CommonKeys.selectall = false
                if(filterModel[j].name == "Services"){
                    sessionManager.servicechecked = false
                }else{
                    sessionManager.servicechecked = false
                }
                CommonKeys.unCheckService = false
            }
            holder.ivSelectAll.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_select_all_unchecked))
        }else {
            // Only a service named Services changes servicechecked and unCheckService. Marking any
            // other service still resets CommonKeys.selectall to false.
            if (isSelected) {
                holder.checkservice.isChecked = true
                filterModel[pos].is_heat = true
                if(filterModel[pos].name == "Services"){
                    CommonKeys.selectall = true
                    sessionManager.servicechecked = true
                    CommonKeys.unCheckService = true
                }else{
                   CommonKeys.selectall = false
                }
                model?.isSelected = true
                holder.ivSelectAll.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_select_all_checked))
            } else {
                holder.checkservice.isChecked = false
                filterModel[pos].is_heat = false
                if(filterModel[pos].name == "Services"){
                    CommonKeys.selectall = false
                    sessionManager.servicechecked = false

                    CommonKeys.unCheckService = false
                }else{
                    CommonKeys.selectall = false
                }
                model?.isSelected = false
                holder.ivSelectAll.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_select_all_unchecked))
            }

            // This writes back the object read from filterModel[pos] at bind time. The branch is
            // reached only with a non-null model, because both null cases are handled above.
            filterModel[pos] = model!!
        }
        // This is the same rebuild as in onBindViewHolder, so the session value reflects the tap
        // before onHeatMapClick runs.
        val arrayList:ArrayList<ServiceModel> = ArrayList()
        var selectedIds = ""
        for (model in filterModel) {
            if (model.is_heat) {
                arrayList.add(model)
            }
        }
        for (i in 0 until arrayList.size) {
            selectedIds += "," + arrayList[i].serviceId!!
        }
        sessionManager.selectedServiceId = selectedIds
    }

    /**
     * Views are looked up once per inflated row. The casts throw if the layout's ids belong to
     * other view types.
     */
    class ViewHolder(itemView: View) : CommonViewHolder(itemView) {
        var tvServiceName = itemView.findViewById<View>(R.id.filter_name) as TextView
        var checkservice = itemView.findViewById<View>(R.id.checked_filter) as CheckBox
        var layoutService = itemView.findViewById<View>(R.id.rlt_filter) as RelativeLayout
        val ivSelectAll = itemView.findViewById<View>(R.id.iv_selectAll) as ImageView
    }
}
