/*
 * Decodes update_timezone, status_code and status_message as strings, each left empty when its key
 * is missing.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.sinch.gson.annotations.Expose
import com.sinch.gson.annotations.SerializedName

class TimeZoneModel {

     @SerializedName("update_timezone")
     @Expose
     var updateTimeZone = ""

     @SerializedName("status_code")
     @Expose
     var statusCode = ""

     @SerializedName("status_message")
     @Expose
     var statusMessage = ""
}
