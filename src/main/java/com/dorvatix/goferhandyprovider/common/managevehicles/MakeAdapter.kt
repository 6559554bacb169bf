/*
 * Adapter over a list of Make objects bound through MakeLayoutBinding. initMakeModel and
 * initCurrentMake each replace their value and rebind every row. The tick compares each make's
 * name with currentMake, so every row with an equal name is ticked.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvatix.goferhandyprovider.common.adapter.CommonViewHolder
import com.dorvatix.goferhandyprovider.common.datamodel.Make
import com.dorvatix.goferhandyprovider.databinding.MakeLayoutBinding

/**
 * The make picker: lists the makes, ticking the one named by initCurrentMake, and reports the
 * tapped make to the listener set with setOnMakeClickListner.
 */
class MakeAdapter(val context: Context) : RecyclerView.Adapter<MakeAdapter.ViewHolder>() {

    private var makeList: List<Make> = ArrayList()
    private var currentMake = ""
    private var makeClickListener: onMakeClickListener? = null

    interface onMakeClickListener {
        fun setMakeClick(selectedMake: Make, position: Int)
    }

    fun initMakeModel(makeList: List<Make>) {
        this.makeList = makeList
        // notifyDataSetChanged rebinds all rows, since no per-item change is tracked.
        notifyDataSetChanged()
    }

    fun initCurrentMake(currentMake: String) {
        this.currentMake = currentMake
        notifyDataSetChanged()
    }

    fun setOnMakeClickListner(listener: onMakeClickListener) {
        makeClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(MakeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return makeList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val make = makeList[position]
        holder.binding.make = make
        holder.binding.ivTick.visibility = if (make.name == currentMake) View.VISIBLE else View.GONE
        holder.setSafeOnClickListener(holder.binding.root) {
            // The make is captured at bind time, while the position is read at tap time. With no
            // listener set, the tap does nothing.
            makeClickListener?.setMakeClick(make, holder.adapterPosition)
        }
        // Applies the new make at once instead of on the next frame, so a recycled row never shows
        // the previous make.
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: MakeLayoutBinding) : CommonViewHolder(binding.root)
}
