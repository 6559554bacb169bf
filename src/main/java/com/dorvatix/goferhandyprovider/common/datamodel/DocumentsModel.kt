/*
 * Serves Gson and data binding at once. Gson writes the backing fields directly, so parsing raises
 * no change notifications. A setter called from code stores the value and then notifies its BR id,
 * so bound views rebind with the new value. The changeText binding adapter turns the document url
 * into an add or change prompt on a TextView.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import com.dorvatix.goferhandyprovider.BR
import com.dorvatix.goferhandyprovider.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A provider or vehicle document. The bindable setters notify their BR id, so a bound row redraws
 * when an upload changes the url or the expiry date.
 */
class DocumentsModel : BaseObservable(), Serializable {

    @Expose
    @SerializedName("id")
    @get:Bindable
    var id: String? = null
        set(value) {
            field = value
            // The notification comes after the assignment, so an observer that reads id in its
            // callback already sees the new value. The other setters follow the same order.
            notifyPropertyChanged(BR.id)
        }

    @Expose
    @SerializedName("document_name")
    @get:Bindable
    var documentName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.documentName)
        }

    /**
     * Empty until the document has been uploaded.
     */
    @Expose
    @SerializedName("document_url")
    @get:Bindable
    var documentUrl: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.documentUrl)
        }

    @Expose
    @SerializedName("expired_date")
    @get:Bindable
    var expiredDate: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.expiredDate)
        }

    /**
     * "1" when the document needs an expiry date.
     */
    @Expose
    @SerializedName("expiry_required")
    @get:Bindable
    var expiryRequired: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.expiryRequired)
        }

    /**
     * The review status as the server words it, shown as is.
     */
    @Expose
    @SerializedName("status")
    @get:Bindable
    var documentStatus: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.documentStatus)
        }

    companion object {
        /**
         * Asks to add a document that has no url yet, and to change one that has.
         */
        @JvmStatic
        @BindingAdapter("changeText")
        fun changeText(view: TextView, url: String?) {
            // isNullOrEmpty treats null and "" alike. A document with a null url and one with the
            // default empty url both show tap_to_add. Any other text, even a single space, shows
            // tap_to_change.
            view.text = view.context.getString(if (url.isNullOrEmpty()) R.string.tap_to_add else R.string.tap_to_change)
        }
    }
}
