/*
 * A vehicle make that Gson parses and data binding observes. Setting id or name notifies the
 * matching BR id. model, isVehicleNumber and isSelected change without notification, so changing
 * one of them alone does not redraw a bound view.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dorvatix.goferhandyprovider.BR
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A vehicle make with its models. isVehicleNumber tells whether vehicles of this make carry a
 * licence number; isSelected is local UI state of the make picker.
 */
class Make : BaseObservable(), Serializable {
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

    @Expose
    @SerializedName("model")
    var model: ArrayList<Model> = ArrayList()

    /**
     * Defaults to true, so a response lacking is_vehicle_number treats the make as carrying a
     * number.
     */
    @Expose
    @SerializedName("is_vehicle_number")
    var isVehicleNumber: Boolean = true

    /**
     * Starts false on each new instance, and as a Serializable field it travels with the object
     * when the object is passed on.
     */
    var isSelected: Boolean = false
}
