/*
 * One extra fee reason read by Gson, with its text under the key reason.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ExtraFeeReason: Serializable {
    /**
     * name and status are lateinit, so reading either before Gson sets it throws.
     */
    @SerializedName("reason") @Expose lateinit var name:String
    @SerializedName("id")@Expose var id:Int?=null

    @SerializedName("status") @Expose lateinit var status:String
}
