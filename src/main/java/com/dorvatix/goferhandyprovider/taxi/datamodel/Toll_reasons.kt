/*
 * Holds the response that lists extra-fee reasons, read from the toll_reasons key.
 */
package com.dorvatix.goferhandyprovider.taxi.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dorvatix.goferhandyprovider.common.datamodel.ExtraFeeReason
import java.util.ArrayList

class Toll_reasons {

    @SerializedName("status_code")
    @Expose
    var statusCode: String? = null

    /**
     * Starts empty, so a missing key yields an empty list.
     */
    @SerializedName("toll_reasons")
    @Expose
    var extraFeeReason:ArrayList<ExtraFeeReason> = ArrayList()

}
