/*
 * Response model holding a status code, an observable status message, and the vehicles list read
 * from the vehicles_details key, empty by default.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dorvatix.goferhandyprovider.BR

import java.io.Serializable

class AddedVehiclesModel : BaseObservable(), Serializable {

    @SerializedName("status_code")
    @Expose
    var statusCode: String? = null

    @SerializedName("status_message")
    @Expose
    @get:Bindable
    var statusMessage: String? = null
        set(value) {
            // notifyPropertyChanged refreshes views bound to statusMessage.
            field = value
            notifyPropertyChanged(BR.statusMessage)
        }
    @SerializedName("vehicles_details")
    @Expose
    var vehicle = ArrayList<VehiclesModel>()

}
