/*
 * Binds each nullable DynamicLanguages entry into the shared list_select_item row, hides the
 * detail text, and writes a tapped language straight into the injected SessionManager. On each
 * bind the tick compares the entry's lang with the stored language, so a stored language that
 * matches no entry ticks no row.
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
import com.dorvatix.goferhandyprovider.common.datamodel.DynamicLanguageModel
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.SettingActivity
import com.dorvatix.goferhandyprovider.common.ui.SigninSignupHomeActivityCommon
import javax.inject.Inject

/**
 * Lists the app languages in the language sheet, ticking the session's language. A tap stores
 * the language, its code and direction in the session, sets SettingActivity.langclick and closes
 * the sheet, whose dismiss listener then applies the choice.
 */
class LanguageAdapter(
    private val context: Context,
    private val languageList: ArrayList<DynamicLanguageModel.DynamicLanguages?>
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    @Inject
    lateinit var sessionManager: SessionManager

    init {
        AppController.appComponent.inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_select_item, parent, false))
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = languageList[position]
        holder.tvName.text = language?.lang
        holder.tvDetail.visibility = View.GONE
        holder.ivTick.visibility = if (language != null && language.lang == sessionManager.language) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // A null entry keeps its row with no text, but its tap returns before touching the
            // session.
            if (language == null) return@setOnClickListener
            sessionManager.language = language.lang
            sessionManager.languageCode = language.key
            // Concatenating with "" stores the string form of isRtl whatever its type, so true is
            // saved as "true" and a null value as "null".
            sessionManager.layoutDirection = "" + language.isRtl
            // Raised before the dismiss, so the flag is already set when the sheet's dismiss
            // listener runs.
            SettingActivity.langclick = true
            // Contexts other than SettingActivity close the sign-in/home sheet. A null reference
            // leaves the choice stored but the sheet open.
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
