/*
 * Backs a list of make models: initModel supplies the rows, initCurrentModel names the row that
 * carries the tick, and a tap on any row passes the model and its position to the listener set
 * through setOnModelClickListner. Both init calls redraw every row, so they may come in either
 * order.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvatix.goferhandyprovider.common.adapter.CommonViewHolder
import com.dorvatix.goferhandyprovider.common.datamodel.Model
import com.dorvatix.goferhandyprovider.databinding.ModelLayoutBinding

/**
 * The model picker: lists the models of a make, ticking the one named by initCurrentModel, and
 * reports the tapped model to the listener set with setOnModelClickListner.
 */
class ModelAdapter(val context: Context) : RecyclerView.Adapter<ModelAdapter.ViewHolder>() {

    private var modelList: List<Model> = ArrayList()
    /**
     * Compared with each Model.name, not an id, so every row whose name equals it gets the tick.
     */
    private var currentModel = ""
    private var modelClickListener: onModelClickListener? = null

    interface onModelClickListener {
        fun setModelClick(selectedModel: Model, position: Int)
    }

    fun initModel(modelList: List<Model>) {
        this.modelList = modelList
        notifyDataSetChanged()
    }

    fun initCurrentModel(currentModel: String) {
        this.currentModel = currentModel
        notifyDataSetChanged()
    }

    fun setOnModelClickListner(listener: onModelClickListener) {
        modelClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ModelLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = modelList[position]
        holder.binding.model = model
        // The tick is set or cleared on every bind because holders are recycled; without the GONE
        // branch, a tick from an earlier row would show on another.
        holder.binding.ivTick.visibility = if (model.name == currentModel) View.VISIBLE else View.GONE
        holder.setSafeOnClickListener(holder.binding.root) {
            // The position is read when the row is tapped, not captured at bind, so it follows the
            // holder's current place in the list.
            modelClickListener?.setModelClick(model, holder.adapterPosition)
        }
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: ModelLayoutBinding) : CommonViewHolder(binding.root)
}
