/*
 * Binds each InvoiceContent to a price_layout row. The key becomes the label, the value becomes
 * the amount with double quotes removed, and the info icon is always hidden. Emphasis is decided
 * per row and sets both the weight and the colour of both texts.
 */
package com.dorvatix.goferhandyprovider.common.ui.paymentstatement

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.datamodel.InvoiceContent
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import javax.inject.Inject

/**
 * Shows the earning rows of a statement summary in the invoice row layout, as a label and an
 * amount. Bar rows and coloured rows are set in bold.
 */
class PriceStatementAdapter(
    private val activity: Activity,
    private val contentList: ArrayList<InvoiceContent>
) : RecyclerView.Adapter<PriceStatementAdapter.ViewHolder>() {

    @Inject
    lateinit var commonMethods: CommonMethods

    /**
     * Injecting in the constructor means commonMethods is ready before the first bind.
     */
    init {
        AppController.appComponent.inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.price_layout, parent, false))
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val content = contentList[position]
        holder.faretxt.text = content.key
        // A null value stays null and shows as empty text. For example, "\"12.50\"" becomes 12.50.
        holder.fareAmt.text = content.value?.replace("\"", "")
        holder.fareinfo.visibility = View.GONE
        // Example: bar false with colour "" gives normal weight and txtFourth, while bar false
        // with a non-empty colour gives bold and txtPrimary.
        val emphasis = content.bar || !content.colour.isNullOrEmpty()
        val style = if (emphasis) Typeface.BOLD else Typeface.NORMAL
        // Style and colour are set on every bind, in both directions, because a recycled row may
        // still carry the previous row's bold face.
        holder.faretxt.setTypeface(Typeface.create(holder.faretxt.typeface, style))
        holder.fareAmt.setTypeface(Typeface.create(holder.fareAmt.typeface, style))
        val color = commonMethods.dynamicTextColor(activity, if (emphasis) R.attr.txtPrimary else R.attr.txtFourth)
        holder.faretxt.setTextColor(color)
        holder.fareAmt.setTextColor(color)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val faretxt: TextView = itemView.findViewById(R.id.faretxt)
        val fareinfo: ImageView = itemView.findViewById(R.id.fareinfo)
        val fareAmt: TextView = itemView.findViewById(R.id.fareAmt)
    }
}
