/*
 * Response model for adding a document: status code and message, a document URL that defaults to
 * empty, and a list of documents that defaults to an empty list.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dorvatix.goferhandyprovider.BR

import java.io.Serializable

class AddDocumentDetails : BaseObservable(), Serializable {

    @SerializedName("status_code")
    @Expose
    var statusCode: String? = null

    @SerializedName("status_message")
    @Expose
    @get:Bindable
    var statusMessage: String? = null
        set(value) {
            // Gson sets fields by reflection and bypasses this setter, so only assignments made in
            // code notify bound views.
            field = value
            notifyPropertyChanged(BR.statusMessage)
        }

    @SerializedName("document_url")
    @Expose
    var documentUrl = ""

    @SerializedName("document")
    @Expose
    var document = ArrayList<DocumentsModel>()
}
