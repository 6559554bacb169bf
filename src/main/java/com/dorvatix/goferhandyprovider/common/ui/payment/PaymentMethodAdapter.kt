/*
 * The adapter injects SessionManager in init; both binding and click handling read and write the
 * selected key there. Binding a row compares that key with the row's key to place the tick. A
 * click on a non-card row stores the new key and rebinds the whole list so the tick moves. The
 * list passed in is only read, never changed.
 */
package com.dorvatix.goferhandyprovider.common.ui.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.taxi.datamodel.PaymentMethodsModel
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * Lists the payment methods, ticking the session's method, or the default one while none is
 * chosen. Tapping the card method asks the listener to add a card; tapping any other method makes
 * it the session's method.
 */
class PaymentMethodAdapter(
    private val context: Context,
    private val paymentMethods: ArrayList<PaymentMethodsModel.PaymentMethods>,
    private val itemOnClickListener: ItemOnClickListener
) : RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder>() {

    /**
     * Set by the app component in init, so it is ready before the first onBindViewHolder reads it.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    init {
        AppController.appComponent.inject(this)
    }

    /**
     * Called instead of storing a selection when the card row is tapped. The owner decides how a
     * card gets added.
     */
    interface ItemOnClickListener {
        fun onItemClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.payment_method_item, parent, false))
    }

    override fun getItemCount(): Int {
        return paymentMethods.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val method = paymentMethods[position]
        holder.tvName.text = method.paymenMethodvalue
        // Rows with a null or empty icon address skip the Picasso load.
        if (!method.paymenMethodIcon.isNullOrEmpty()) Picasso.get().load(method.paymenMethodIcon).into(holder.ivIcon)
        val selectedKey = sessionManager.paymentMethodkey
        // Example: with no stored key, every row flagged as default is ticked. With a stored key,
        // only the row whose key equals it is ticked.
        val selected = if (selectedKey.isEmpty()) method.isDefaultPaymentMethod else selectedKey == method.paymenMethodKey
        holder.ivTick.visibility = if (selected) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            if (method.paymenMethodKey == CommonKeys.PAYMENT_CARD) {
                itemOnClickListener.onItemClick()
            } else {
                sessionManager.setPaymentMethodkey(method.paymenMethodKey)
                // Rebinds every row, because both the previously ticked row and the new one
                // change.
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_payment_icon)
        val tvName: TextView = itemView.findViewById(R.id.tv_payment_name)
        val ivTick: ImageView = itemView.findViewById(R.id.iv_payment_tick)
    }
}
