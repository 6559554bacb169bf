/*
 * Shows every vehicle type with a check box and keeps each box's state in that type's own
 * isChecked, so the caller can read the chosen types straight from allVehiclesList. The
 * constructor checks the types whose ids appear in vehiclesList. Each toggle by the user writes
 * isChecked before the listener hears of it.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvatix.goferhandyprovider.common.adapter.CommonViewHolder
import com.dorvatix.goferhandyprovider.common.datamodel.VehicleTypes
import com.dorvatix.goferhandyprovider.databinding.VehicleLayoutBinding

/**
 * Lists every vehicle type with a check box. The types of the vehicle being edited (vehiclesList)
 * start checked; each change is kept in the type's isChecked and reported to the listener.
 */
class VehicleTypeAdapter(
    val context: Context,
    vehiclesList: List<VehicleTypes>,
    private val allVehiclesList: List<VehicleTypes>,
    private val onClickListener: OnClickListener
) : RecyclerView.Adapter<VehicleTypeAdapter.ViewHolder>() {

    init {
        // Example: vehiclesList ids 2 and 5 against allVehiclesList ids 1, 2 and 5 leave the boxes
        // unchecked, checked, checked; any isChecked value set earlier is overwritten.
        val checkedIds = vehiclesList.map { it.id }
        allVehiclesList.forEach { it.isChecked = it.id in checkedIds }
    }

    interface OnClickListener {
        fun onClick(pos: Int, isChecked: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(VehicleLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return allVehiclesList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vehicleType = allVehiclesList[position]
        holder.binding.vehicleType = vehicleType
        // The old listener is removed before isChecked is set; otherwise setting the box on a
        // recycled holder would fire that listener and write this row's state into the type it
        // showed before.
        holder.binding.cbVehicleType.setOnCheckedChangeListener(null)
        holder.binding.cbVehicleType.isChecked = vehicleType.isChecked
        holder.binding.cbVehicleType.setOnCheckedChangeListener { _, isChecked ->
            vehicleType.isChecked = isChecked
            onClickListener.onClick(holder.adapterPosition, isChecked)
        }
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: VehicleLayoutBinding) : CommonViewHolder(binding.root)
}
