/*
 * Adapter that binds each FeaturesInCarModel to a check box and writes every toggle back into the
 * model, so the list itself carries the current selection.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.datamodel.FeaturesInCarModel

/**
 * Lists the request options a vehicle can offer, each with a check box. Each change is kept in
 * the option's isSelected and reported to the listener. When reportSelected is set, options that
 * are already selected are reported once as they are first shown, so the listener starts from
 * them.
 */
class FeaturesInVehicleAdapter(
    private val reportSelected: Boolean,
    private val featuresList: List<FeaturesInCarModel>,
    private val featureSelectListener: FeatureSelectListener
) : RecyclerView.Adapter<FeaturesInVehicleAdapter.ViewHolder>() {

    /**
     * Holds the ids already reported at bind time. Rebinding a row while scrolling never reports
     * it again, and a second feature with a repeated id is not reported.
     */
    private val reportedIds = HashSet<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.features_in_vehicle_item, parent, false))
    }

    override fun getItemCount(): Int {
        return featuresList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val feature = featuresList[position]
        if (reportSelected && feature.isSelected && reportedIds.add(feature.id)) {
            // For example, a selected feature with id 7 reports (7, true) on its first bind only,
            // and rows never shown are never reported.
            featureSelectListener.onFeatureChoosed(feature.id, true)
        }
        holder.cbFeature.text = feature.name
        // The recycled holder's old listener is removed before isChecked is set. Otherwise setting
        // isChecked would fire that listener and change the previous row's feature.
        holder.cbFeature.setOnCheckedChangeListener(null)
        holder.cbFeature.isChecked = feature.isSelected
        holder.cbFeature.setOnCheckedChangeListener { _, isChecked ->
            feature.isSelected = isChecked
            featureSelectListener.onFeatureChoosed(feature.id, isChecked)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cbFeature: CheckBox = itemView.findViewById(R.id.cb_feature)
    }
}
