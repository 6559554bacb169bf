/*
 * One car feature with an id, a name and a selection flag, each defaulting to zero, empty or false
 * when its key is absent.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FeaturesInCarModel : Serializable{

    @Expose
    @SerializedName("isSelected")
    var isSelected : Boolean = false

    @Expose
    @SerializedName("id")
    var id : Int = 0

    @Expose
    @SerializedName("name")
    var name = ""
}
