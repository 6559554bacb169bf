/*
 * RecyclerView adapter that binds one UserDeatilsModel per row through
 * GoferDriverDetailsLayoutBinding. The list is fixed when the adapter is built, and its size is
 * the row count.
 */
package com.dorvatix.goferhandyprovider.gofer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvatix.goferhandyprovider.common.datamodel.UserDeatilsModel
import com.dorvatix.goferhandyprovider.databinding.GoferDriverDetailsLayoutBinding

/**
 * Shows the riders of the current trip, each with photo and name.
 */
class GoferDriverDetailsAdapter(private val riderList: List<UserDeatilsModel>) :
    RecyclerView.Adapter<GoferDriverDetailsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        return ViewHolder(GoferDriverDetailsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return riderList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.riderDetailsModelList = riderList[position]
        // Applies the binding now, so a recycled row doesn't show the previous rider until the
        // next frame.
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: GoferDriverDetailsLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
