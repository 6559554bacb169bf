/*
 * Shows a list of service models as rows, each with a name and a checkbox that mirrors the model's
 * isSelected flag. Taps on either the row or the checkbox only report the row's position to the
 * supplied listener. The adapter never changes selection itself, so the caller must update the
 * model and notify the adapter before a tap shows up on screen.
 */
package com.dorvatix.goferhandyprovider.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.datamodel.ServiceModel

/**
 * The list is kept by reference and read on every bind, so changes the caller makes to it appear
 * after a notify call.
 */
open class ServicesAdapter(private val context : Context,
                      private val filterModel : ArrayList<ServiceModel>,
                      var serviceName : String?,
                      val onClickListener: OnClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.services_filter_adapter, parent, false))
    }

    override fun getItemCount(): Int {
        return filterModel.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bindData(filterModel[position], position, onClickListener, serviceName)
    }


    class ViewHolder(itemView: View) : CommonViewHolder(itemView) {
        var tvServiceName: TextView = itemView.findViewById<View>(R.id.filter_name) as TextView
        var checkservice: CheckBox = itemView.findViewById<View>(R.id.checked_filter) as CheckBox
        var layoutService: RelativeLayout = itemView.findViewById<View>(R.id.rlt_filter) as RelativeLayout

        fun bindData(serviceModel: ServiceModel, position: Int, onClickListener: OnClickListener,serviceName: String?) {
            tvServiceName.text = serviceModel.name
            // Recycled rows keep their old checked state, so the box is cleared before isSelected
            // is applied.
            checkservice.isChecked = false;
            if(serviceModel.isSelected) {
                checkservice.isChecked = true
            }
            // The position is captured when the row is bound, so it goes stale if items move
            // without a rebind.
            setSafeOnClickListener(layoutService){
                onClickListener.onServiceClick(position)
            }

            setSafeOnClickListener(checkservice){
                onClickListener.onServiceClick(position)
            }

        }
    }

    interface OnClickListener {
        fun onServiceClick(pos: Int)
    }
}
