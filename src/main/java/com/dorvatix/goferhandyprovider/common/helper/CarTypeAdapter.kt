/*
 * RecyclerView adapter that binds each VehiclesModel in the given list to a row with a name, a
 * licence number and a tick, and forwards taps to one optional listener. The list is held by
 * reference, so callers that change it must notify the adapter themselves.
 */
package com.dorvatix.goferhandyprovider.common.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.VehiclesModel
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.google.gson.Gson
import javax.inject.Inject

/**
 * Lists the provider's vehicles in the vehicle picker, ticking the default one. A tap reports the
 * vehicle and its position to the listener set with setOnVehicleClickListner.
 */
class CarTypeAdapter(private val context: Context, private val vehicleTypeModelList: ArrayList<VehiclesModel>) :
    RecyclerView.Adapter<CarTypeAdapter.ViewHolder>() {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var customDialog: CustomDialog

    @Inject
    lateinit var gson: Gson

    private var vehicleClickListener: onVehicleClickListener? = null

    init {
        // Injection runs in the constructor, so the app component must exist before the adapter is
        // created.
        AppController.appComponent.inject(this)
    }

    interface onVehicleClickListener {
        fun setVehicleClick(vehicleTypeMode: VehiclesModel, position: Int)
    }

    /**
     * Replaces any earlier listener; with none set, taps are ignored.
     */
    fun setOnVehicleClickListner(listener: onVehicleClickListener) {
        vehicleClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_select_item, parent, false))
    }

    override fun getItemCount(): Int {
        return vehicleTypeModelList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vehicle = vehicleTypeModelList[position]
        holder.tvName.text = vehicle.vehicleName
        holder.tvDetail.text = vehicle.licenseNumber
        // Only the exact string "1" shows the tick, and any other value, null included, hides it.
        // GONE is set explicitly because recycled holders keep the previous row's visibility.
        holder.ivTick.visibility = if (vehicle.isDefault() == "1") View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // The vehicle is captured at bind time, but the position is read when tapped, so it
            // reflects moves made since binding.
            vehicleClickListener?.setVehicleClick(vehicle, holder.adapterPosition)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder, not on every bind.
         */
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvDetail: TextView = itemView.findViewById(R.id.tv_detail)
        val ivTick: ImageView = itemView.findViewById(R.id.iv_tick)
    }
}
