/*
 * Groups nested ServicesModel entries under a service id and name as parsed by Gson, plus two
 * local flags; setters call no notify method, so bound views refresh only when something else
 * rebinds them.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ServiceModel : BaseObservable(), Serializable {
    @Expose
    @SerializedName("service_id")
    var serviceId = ""

    @Expose
    @SerializedName("name")
    var name = ""

    @Expose
    @SerializedName("service")
    var service: ArrayList<ServicesModel> = ArrayList()

    @Expose
    @SerializedName("is_heat")
    var is_heat: Boolean = false

    @Expose
    @SerializedName("selected_business_id")
    var selectedBusinessId: Boolean = false

    var isSelected = false
    var isSelectedHeatmap = false
}
