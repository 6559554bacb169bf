/*
 * Shows a list of invoice lines as RecyclerView rows, each with a label (key), an amount (value)
 * and an optional info icon that opens a dialog with the line's comment. The constructor injects
 * CommonMethods through the app component before any row is bound, because binding and the info
 * click both use it. onBindViewHolder first sets default colours and visibility, then applies the
 * key, bar and colour rules in order, so later rules override earlier ones. The list may be
 * declared nullable, but both getItemCount and binding dereference it with !!, so it must be
 * non-null.
 */
package com.dorvatix.goferhandyprovider.common.ui.rating

import android.app.Activity
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.datamodel.InvoiceModel
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonMethods

import javax.inject.Inject

class PriceRecycleAdapter(private val activity: Activity, private val feedbackarraylist: ArrayList<InvoiceModel>?) : RecyclerView.Adapter<PriceRecycleAdapter.ViewHolder>() {

    private var Other_reason: String? = null

    @Inject
    lateinit var commonMethods: CommonMethods

    /**
     * Reassigned on every tap of an info icon, so it holds only the most recently opened dialog.
     */
    lateinit var dialog: AlertDialog

    init {
        // commonMethods is lateinit, so this injection has to run before onBindViewHolder; reading
        // it earlier throws UninitializedPropertyAccessException.
        AppController.appComponent.inject(this)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val v = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.price_layout, viewGroup, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        CommonMethods.DebuggableLogI("key", feedbackarraylist!![i].key)
        CommonMethods.DebuggableLogI("value", feedbackarraylist[i].value)

        // With resolveRefs set to true, typedValue.data holds the resolved value of the theme
        // attribute, and that value is passed straight to setTextColor below as the colour.
        val typedValue = TypedValue()
        activity.theme.resolveAttribute(
            R.attr.txtPrimary,
            typedValue,
            true
        )
        // Both texts get this default colour first, so a recycled row does not keep the colours of
        // the row it showed before.
        viewHolder.fareAmt.setTextColor(typedValue.data)
        viewHolder.faretxt.setTextColor(typedValue.data)

        viewHolder.faretxt.text = feedbackarraylist[i].key
        // Amounts may arrive wrapped in quotes
        viewHolder.fareAmt.text = feedbackarraylist[i].value!!.replace("\"", "")
        viewHolder.fareinfo.visibility = View.GONE
        viewHolder.fareAmt.visibility = View.VISIBLE

        // This is an exact, case-sensitive match, so "base fare" does not hide the view.
        if (feedbackarraylist[i].key == "Base fare") {
            viewHolder.isbase.visibility = View.GONE
        }

        // A null comment compares unequal to "", so the icon is shown for it as well as for any
        // non-empty text; only an exact empty string hides it.
        if(!feedbackarraylist[i].comment.equals("", ignoreCase = true)){
            viewHolder.fareinfo.visibility = View.VISIBLE
        } else {
            viewHolder.fareinfo.visibility = View.GONE
        }

        // setMargins takes pixels, so the 5 here is 5 px above and below, not 5 dp.
        if (feedbackarraylist[i].bar == "1") {
            val param = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            param.setMargins(0, 5, 0, 5)
            viewHolder.basrfarelayout.setLayoutParams(param)
            println("Key check feedback : " + feedbackarraylist[i].key!!)
        }else{
            viewHolder.basrfarelayout.elevation = 0F
            val typedValue = TypedValue()
            activity.theme.resolveAttribute(
                R.attr.topCurvedBorderShadow,
                typedValue,
                true
            )
        }

        if (feedbackarraylist[i].key == "Sub total") {
        }

        // The colour block below always runs after this one and sets both texts again in every
        // branch, so it decides the colour these rows finally get.
        if (feedbackarraylist[i].key == "Promo Amount") {
            viewHolder.fareAmt.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.bg_curved_third))
            viewHolder.faretxt.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.bg_curved_third))
        }

        // "black" uses the theme's txtPrimary and "green" uses fixed resource colours, and both
        // make the texts bold. Any other value, including null, falls back to the txtFourth
        // attribute through commonMethods.
        if (feedbackarraylist[i].colour == "black") {
            val typedValue = TypedValue()
            activity.theme.resolveAttribute(
                R.attr.txtPrimary,
                typedValue,
                true
            )
            viewHolder.fareAmt.setTextColor(typedValue.data)
            viewHolder.faretxt.setTextColor(typedValue.data)
            viewHolder.fareAmt.setTypeface(viewHolder.fareAmt.typeface, Typeface.BOLD)
            viewHolder.faretxt.setTypeface(viewHolder.faretxt.typeface, Typeface.BOLD)
        } else if (feedbackarraylist[i].colour == "green") {
            viewHolder.fareAmt.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.txt_primary))
            viewHolder.faretxt.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.bg_curved_third))
            viewHolder.fareAmt.setTypeface(viewHolder.fareAmt.typeface, Typeface.BOLD)
            viewHolder.faretxt.setTypeface(viewHolder.faretxt.typeface, Typeface.BOLD)
        } else {
            viewHolder.fareAmt.setTextColor(
                commonMethods.dynamicTextColor(
                    activity,
                    R.attr.txtFourth
                )
            )
            viewHolder.faretxt.setTextColor(
                commonMethods.dynamicTextColor(
                    activity,
                    R.attr.txtFourth
                )
            )
        }

        // The lambda captures the position i from bind time and reads the list when the icon is
        // tapped, so it shows that position's comment as the list stands at that moment.
        viewHolder.fareinfo.setOnClickListener {
            dialog = commonMethods.getAlertDialog(activity)
            commonMethods.showMessage(
                activity, dialog,
                feedbackarraylist[i].comment
            )
        }
    }

    override fun getItemCount(): Int {
        // Throws a NullPointerException if the adapter was built with a null list.
        return feedbackarraylist!!.size
    }

    /**
     * Each view is looked up once, when the row is inflated, and bindings reuse the stored
     * references.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val faretxt: TextView = itemView.findViewById(R.id.faretxt)
        internal val fareinfo: ImageView = itemView.findViewById(R.id.fareinfo)
        internal val fareAmt: TextView = itemView.findViewById(R.id.fareAmt)
        internal val isbase: TextView = itemView.findViewById(R.id.baseview)
        internal val rltprice: LinearLayout = itemView.findViewById(R.id.rltprice)
        internal val basrfarelayout: LinearLayout = itemView.findViewById(R.id.basrfarelayout)
        internal val viewlinebar: View = itemView.findViewById(R.id.View_linebar)
    }
}
