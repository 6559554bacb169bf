/*
 * One entry of ServiceModel.service decoded by Gson from the id, name and is_heat keys; the id
 * stays a string, and is_heat is false when absent.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ServicesModel : BaseObservable(), Serializable {
    @Expose
    @SerializedName("id")
    var Id = ""

    @Expose
    @SerializedName("name")
    var name = ""

    @Expose
    @SerializedName("is_heat")
    var is_heat: Boolean = false
}
