/*
 * Binds each PayoutDetailsListModel to an inflated PayoutDetailsListBinding row and passes taps to
 * the OnPayoutClick given at construction. The list is kept by reference, so a caller that changes
 * it must notify the adapter. The init block injects commonMethods before any row can be bound.
 */
package com.dorvatix.goferhandyprovider.common.ui.payouts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvatix.goferhandyprovider.common.adapter.CommonViewHolder
import com.dorvatix.goferhandyprovider.common.datamodel.PayoutDetailsListModel
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.databinding.PayoutDetailsListBinding
import javax.inject.Inject

/**
 * Lists the payout methods, marking the default one. A tap reports the method's key, the id of
 * the provider's saved payout for it ("0" while none is saved) and the row's position.
 */
class PayoutDetailsListAdapter(
    val context: Context,
    private val onPayoutClick: OnPayoutClick,
    private val payoutList: ArrayList<PayoutDetailsListModel>
) : RecyclerView.Adapter<PayoutDetailsListAdapter.ViewHolder>() {

    @Inject
    lateinit var commonMethods: CommonMethods

    init {
        AppController.appComponent.inject(this)
    }

    interface OnPayoutClick {
        fun onPayoutClicK(payoutType: String, payoutId: String, pos: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(PayoutDetailsListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return payoutList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val payout = payoutList[position]
        holder.binding.payoutModelList = payout
        // Set both ways because a recycled row keeps the visibility its previous payout gave it.
        holder.binding.tvDefault.visibility = if (payout.isDefault) View.VISIBLE else View.GONE
        holder.setSafeOnClickListener(holder.binding.rltPayout) {
            // Read at tap time, so it follows later moves; it is RecyclerView.NO_POSITION (-1) if
            // the row was removed meanwhile.
            onPayoutClick.onPayoutClicK(payout.key, payout.id, holder.adapterPosition)
        }
        // Applies the binding now rather than on the next frame, so the row is laid out with this
        // payout.
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: PayoutDetailsListBinding) : CommonViewHolder(binding.root)
}
