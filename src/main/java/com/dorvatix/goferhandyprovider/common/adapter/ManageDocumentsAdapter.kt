/*
 * Each row is a ManageDocumentsLayoutBinding. docType feeds the layout's own expressions, and bind
 * also sets the status text, loads the file thumbnail and hands ivCar to CommonMethods. Clicks go
 * through CommonViewHolder's debounced helper and report only a position, so the caller looks the
 * document up in its own list.
 */
package com.dorvatix.goferhandyprovider.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvatix.goferhandyprovider.common.datamodel.DocumentsModel
import com.dorvatix.goferhandyprovider.common.datamodel.UserDeatilsModel
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.databinding.ManageDocumentsLayoutBinding
import javax.inject.Inject

/**
 * Lists the provider's documents with their review status and a thumbnail of the uploaded file.
 * Tapping a row, or its edit icon, reports the row's position.
 */
class ManageDocumentsAdapter(
    val context: Context,
    private val documentList: List<DocumentsModel>,
    var onClickListener: OnClickListener
) : RecyclerView.Adapter<ManageDocumentsAdapter.ViewHolder>() {

    @Inject
    lateinit var commonMethods: CommonMethods

    init {
        AppController.getAppComponent().inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ManageDocumentsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return documentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(documentList[position])
    }

    /**
     * Declared inner so bind can reach the adapter's context, commonMethods and onClickListener.
     */
    inner class ViewHolder(val binding: ManageDocumentsLayoutBinding) : CommonViewHolder(binding.root) {
        fun bind(document: DocumentsModel) {
            binding.docType = document
            binding.tvCarStatus.text = document.documentStatus
            UserDeatilsModel.loadImage(binding.ivDocuments, document.documentUrl)
            commonMethods.imageChangeforLocality(context, binding.ivCar)
            // The row and its edit icon report the same position, so the listener cannot tell them
            // apart.
            binding.rltManageDoc.setSafeOnClickListener { onClickListener.onClick(adapterPosition) }
            binding.rltEdit.setSafeOnClickListener { onClickListener.onClick(adapterPosition) }
            // Applies docType now instead of on the next frame, so a recycled row never shows the
            // previous document's values.
            binding.executePendingBindings()
        }
    }

    interface OnClickListener {
        fun onClick(pos: Int)
    }
}
