package com.dorvatix.goferhandyprovider.common.datamodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each setter stores the value and then notifies observers with a fixed numeric id. The id must
 * stay in step with the binding id generated for that property, or the wrong view refreshes.
 */
class VehicleTypes  : BaseObservable(), Serializable {
    @SerializedName("id")
    @Expose
    @get:Bindable
    var id: String? = null
        set(id) {
            field = id
            // The id is hard-coded rather than referenced by name.
            notifyPropertyChanged(19)
        }

    @SerializedName("type")
    @Expose
    @get:Bindable
    var name: String? = null
        set(name) {
            field = name
            notifyPropertyChanged(24)
        }

    @SerializedName("location")
    @Expose
    @get:Bindable
    var location: String? = null
        set(location) {
            field = location
            notifyPropertyChanged(21)
        }

    @SerializedName("business_id")
    @Expose
    @get:Bindable
    var businessId: String? = null
        set(business_id) {
            field = business_id
            notifyPropertyChanged(7)
        }


    /**
     * The JSON key is "isPooled", not snake case like the other keys.
     */
    @SerializedName("isPooled")
    @Expose
    @get:Bindable
    var isPooled:Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(26)
        }



    @SerializedName("is_checked")
    @Expose
    @get:Bindable
    var isChecked:Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(9)
        }

}
