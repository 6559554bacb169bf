/*
 * Describes one service group for the heat map: an id string, a name, two flags and its nested
 * services list.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import androidx.databinding.BaseObservable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class HeatMapServiceModel : BaseObservable(), Serializable {

    @SerializedName("id")
    @Expose
    var Id: String? = null
    @SerializedName("is_heat")
    @Expose
    var is_heat: Boolean = false
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("selected_business_id")
    @Expose
    var selected_business_id: Boolean = false

    /**
     * Starts empty and is replaced by Gson when the services key is present.
     */
    @SerializedName("services")
    @Expose
    var heatmapService = ArrayList<ServicesModel>()

}
