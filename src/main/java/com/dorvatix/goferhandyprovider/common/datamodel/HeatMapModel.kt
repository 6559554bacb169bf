/*
 * Holds a heat map response with status fields, point data under heat_map_data, and service groups
 * under service.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import androidx.databinding.BaseObservable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class HeatMapModel : BaseObservable() ,Serializable{
    @SerializedName("status_code")
    @Expose
    var status_code: String? = null

    @SerializedName("status_message")
    @Expose
    var status_message: String? = null

    @SerializedName("heat_map_data")
    @Expose
    var heatmapData = ArrayList<HeatMapDataModel>()

    /**
     * Both lists start empty, so callers can iterate over them without null checks when a key is
     * missing.
     */
    @SerializedName("service")
    @Expose
    var heatmapService = ArrayList<HeatMapServiceModel>()

}
