/*
 * Describes one vehicle type entry read from JSON by Gson, where each property has a @Bindable
 * getter so layouts bound to an instance refresh when its setter runs. The class is also
 * Serializable, so an entry can be passed around whole.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dorvatix.goferhandyprovider.BR
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each setter stores the value and then notifies observers with that property's binding id.
 */
class VehicleTypes  : BaseObservable(), Serializable {
    @SerializedName("id")
    @Expose
    @get:Bindable
    var id: String? = null
        set(id) {
            field = id
            notifyPropertyChanged(BR.id)
        }

    /**
     * The name property is filled from the JSON key "type", not "name".
     */
    @SerializedName("type")
    @Expose
    @get:Bindable
    var name: String? = null
        set(name) {
            field = name
            notifyPropertyChanged(BR.name)
        }

    @SerializedName("location")
    @Expose
    @get:Bindable
    var location: String? = null
        set(location) {
            field = location
            notifyPropertyChanged(BR.location)
        }

    @SerializedName("business_id")
    @Expose
    @get:Bindable
    var businessId: String? = null
        set(business_id) {
            field = business_id
            notifyPropertyChanged(BR.businessId)
        }


    @SerializedName("isPooled")
    @Expose
    @get:Bindable
    var isPooled:Boolean = false
        set(value) {
            field = value
            // Data binding drops the "is" prefix of a Boolean getter, so isPooled reports
            // BR.pooled and isChecked reports BR.checked.
            notifyPropertyChanged(BR.pooled)
        }



    @SerializedName("is_checked")
    @Expose
    @get:Bindable
    var isChecked:Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.checked)
        }

}
