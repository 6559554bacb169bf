/*
 * Adapter for a chat list that grows only at the end. updateChat appends to the in-memory list and
 * signals one insert, and onBindViewHolder shows one of two bubble layouts per row. Which side a
 * row uses depends only on the message's type field. The picture is loaded with Picasso from
 * either providerImage or the session.
 */
package com.dorvatix.goferhandyprovider.common.firebaseChat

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
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * The chat transcript. The provider's own messages show on one side with providerImage, the
 * other person's on the other side with the rider's picture from the session.
 */
class AdapterFirebaseRecylcerview(private val context: Context, private val providerImage: String?) :
    RecyclerView.Adapter<AdapterFirebaseRecylcerview.ViewHolder>() {

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Held only in memory and never cleared here; its order is the order in which updateChat
     * received the messages.
     */
    private val messages = ArrayList<FirebaseChatModelClass>()

    init {
        // Sets sessionManager at construction, before any bind reads riderProfilePic.
        AppController.appComponent.inject(this)
    }

    /**
     * Appends a message at the end of the transcript.
     */
    fun updateChat(message: FirebaseChatModelClass) {
        messages.add(message)
        // Index of the new last row: with three messages already shown, the new one goes in at
        // position 3.
        notifyItemInserted(messages.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.chat_message_item, parent, false))
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = messages[position]
        val mine = message.type == CommonKeys.FIREBASE_CHAT_TYPE_DRIVER
        // Both layouts are set on every bind because a recycled holder may still show the other
        // side.
        holder.rltMyMessage.visibility = if (mine) View.VISIBLE else View.GONE
        holder.rltOtherMessage.visibility = if (mine) View.GONE else View.VISIBLE
        val text = if (mine) holder.tvMyMessage else holder.tvOtherMessage
        val image = if (mine) holder.ivMyImage else holder.ivOtherImage
        text.text = message.message
        val imageUrl = if (mine) providerImage else sessionManager.riderProfilePic
        // No Picasso request is made when the URL is null or empty. The rider picture is read from
        // the session on each bind.
        if (!imageUrl.isNullOrEmpty()) Picasso.get().load(imageUrl).into(image)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rltMyMessage: View = itemView.findViewById(R.id.rlt_my_message)
        val tvMyMessage: TextView = itemView.findViewById(R.id.tv_my_message)
        val ivMyImage: ImageView = itemView.findViewById(R.id.iv_my_image)
        val rltOtherMessage: View = itemView.findViewById(R.id.rlt_other_message)
        val tvOtherMessage: TextView = itemView.findViewById(R.id.tv_other_message)
        val ivOtherImage: ImageView = itemView.findViewById(R.id.iv_other_image)
    }
}
