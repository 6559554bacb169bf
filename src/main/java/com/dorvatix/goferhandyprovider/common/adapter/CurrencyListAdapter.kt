/*
 * Binds each CurrencyModel into the shared list_select_item row and writes a tapped currency
 * straight into the injected SessionManager. The tick is worked out on every bind, so after a tap
 * it moves only once rows are bound again, for example through notifyDataChanged.
 */
package com.dorvatix.goferhandyprovider.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.CurrencyModel
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.SettingActivity
import com.dorvatix.goferhandyprovider.common.ui.SigninSignupHomeActivityCommon
import javax.inject.Inject

/**
 * Lists the currencies in the currency sheet, ticking the session's currency. A tap stores the
 * currency in the session, sets SettingActivity.currencyclick and closes the sheet, whose dismiss
 * listener then applies the choice.
 */
class CurrencyListAdapter(private val context: Context, private val currencyList: ArrayList<CurrencyModel>) :
    RecyclerView.Adapter<CurrencyListAdapter.ViewHolder>() {

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Injection runs in the constructor, so sessionManager is set before RecyclerView can call
     * onBindViewHolder.
     */
    init {
        AppController.appComponent.inject(this)
    }

    fun notifyDataChanged() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_select_item, parent, false))
    }

    override fun getItemCount(): Int {
        return currencyList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currency = currencyList[position]
        holder.tvName.text = currency.currencyName
        holder.tvDetail.text = currency.currencySymbol
        // Matches on the name because a tap stores the name as the code. For example, tapping a
        // row named EUR stores EUR, and that row is ticked on its next bind.
        holder.ivTick.visibility = if (currency.currencyName == sessionManager.currencyCode) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            sessionManager.currencyCode = currency.currencyName
            sessionManager.currencySymbol = currency.currencySymbol
            // Raised before the dismiss, so the flag is already true when the sheet's dismiss
            // listener runs.
            SettingActivity.currencyclick = true
            // Any context other than SettingActivity falls to the sign-in/home sheet. If that
            // sheet reference is null, the choice is still stored but nothing closes.
            if (context is SettingActivity) SettingActivity.botton_dialog1?.dismiss()
            else SigninSignupHomeActivityCommon.botton_dialog?.dismiss()
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvDetail: TextView = itemView.findViewById(R.id.tv_detail)
        val ivTick: ImageView = itemView.findViewById(R.id.iv_tick)
    }
}
