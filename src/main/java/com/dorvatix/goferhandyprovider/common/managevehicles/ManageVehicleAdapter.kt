/*
 * Turns a list of VehiclesModel entries into vehicle rows built from VehiclesLayoutBinding. Each
 * bind sets the row's model and colours the status text by the active flag. It also hides the
 * document icon when the vehicle has no document. The document, edit and delete icons report the
 * row position and a CommonKeys click type to the OnClickListener.
 */
package com.dorvatix.goferhandyprovider.common.managevehicles

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.CommonViewHolder
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.VehiclesModel
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.databinding.VehiclesLayoutBinding
import javax.inject.Inject

class ManageVehicleAdapter(
    val context: Context, private val vehiclesModelList: List<VehiclesModel>,
    var onClickListener: OnClickListener,
) : RecyclerView.Adapter<ManageVehicleAdapter.ViewHolder>() {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var commonMethods: CommonMethods
    lateinit var dialog: AlertDialog

    /**
     * Injection runs in init, so sessionManager and commonMethods are set as soon as the
     * constructor returns.
     */
    init {
        AppController.getAppComponent().inject(this)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = VehiclesLayoutBinding.inflate(inflater)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return vehiclesModelList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(vehiclesModelList[position])
        // An empty document string hides the icon. Both branches set visibility because a recycled
        // holder keeps the value from the row it showed before.
        if (vehiclesModelList[position].getDocument().isEmpty()) {
            holder.binding.ivDocument.visibility = View.GONE
        } else {
            holder.binding.ivDocument.visibility = View.VISIBLE
        }
    }

    inner class ViewHolder(val binding: VehiclesLayoutBinding) :
        CommonViewHolder(binding.root) {
        /**
         * bind value in layout
         */
        fun bind(vehicleType: VehiclesModel) {
            binding.vehicleType = vehicleType
            // Only the exact string "1" counts as active, and any other value gives the red
            // colour.
            if (vehicleType.isActive() == "1") {
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.green_bg_color))
            } else {
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.txt_red_color))
            }
            binding.ivDocument.setSafeOnClickListener {
                // adapterPosition is read at tap time, not at bind time, so it follows later
                // moves. It is RecyclerView.NO_POSITION (-1) if the row is no longer in the
                // adapter.
                onClickListener.onClick(adapterPosition, CommonKeys.DOCUMENT)
            }
            binding.ivEdit.setSafeOnClickListener {
                onClickListener.onClick(adapterPosition, CommonKeys.EDIT)
            }
            binding.ivDelete.setSafeOnClickListener {
                onClickListener.onClick(adapterPosition, CommonKeys.DELETE)
            }
            // Applies the data-binding change now instead of on the next frame, so the row is
            // measured with this vehicle's values.
            binding.executePendingBindings()
        }
    }

    /**
     * onclick listener
     *
     */
    interface OnClickListener {
        fun onClick(pos: Int, clickType: String)
    }


}
