/*
 * A vehicle model that Gson parses and data binding observes. Setting id or name stores the value
 * and then notifies its BR id, so bound views rebind.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dorvatix.goferhandyprovider.BR
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A vehicle model of a Make; isSelected is local UI state of the model picker.
 */
class Model : BaseObservable(), Serializable {
    @Expose
    @SerializedName("id")
    @get:Bindable
    var id: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.id)
        }

    @Expose
    @SerializedName("name")
    @get:Bindable
    var name: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    /**
     * Changes raise no notification, so a new selection shows only once the bound view is
     * refreshed some other way.
     */
    var isSelected: Boolean = false
}
