/*
 * Binds each Support entry into support_item. It always sets the name and loads the image with
 * Picasso only when the image string is non-empty. Taps are debounced through CommonViewHolder's
 * helper and report the entry's id with the holder's position at tap time. The two injected fields
 * are set in init before any bind.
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
import com.dorvatix.goferhandyprovider.common.interfaces.Support
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * Lists the support channels with their icon and name. A tap reports the channel's id, which picks
 * how the link is opened, and the row's position.
 */
class SupportAdapter(
    private val context: Context,
    private val supportList: ArrayList<Support>,
    private val onClickListener: OnClickListener
) : RecyclerView.Adapter<SupportAdapter.ViewHolder>() {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var commonMethods: CommonMethods

    init {
        AppController.appComponent.inject(this)
    }

    interface OnClickListener {
        /**
         * pos is adapterPosition, which is RecyclerView.NO_POSITION (-1) if the row was being
         * removed when tapped.
         */
        fun onClick(id: Int, pos: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.support_item, parent, false))
    }

    override fun getItemCount(): Int {
        return supportList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val support = supportList[position]
        holder.tvName.text = support.name
        // Picasso rejects an empty path with an exception, so this check also keeps an empty image
        // from throwing; null is skipped too.
        if (!support.image.isNullOrEmpty()) Picasso.get().load(support.image).into(holder.ivImage)
        // Uses the two-argument helper form. id comes from the entry bound here, while pos is read
        // from the holder when tapped.
        holder.setSafeOnClickListener(holder.itemView) { onClickListener.onClick(support.id, holder.adapterPosition) }
    }

    class ViewHolder(itemView: View) : CommonViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_support_name)
        val ivImage: ImageView = itemView.findViewById(R.id.iv_support_image)
    }
}
