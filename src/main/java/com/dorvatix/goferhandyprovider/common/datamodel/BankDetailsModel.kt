/*
 * Observable bank-account form model mapped to and from JSON by Gson. Every property is Bindable,
 * and its setter calls notifyPropertyChanged with that property's own BR id, so bound views
 * refresh when code assigns a value.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dorvatix.goferhandyprovider.BR

import java.io.Serializable

class BankDetailsModel : BaseObservable(), Serializable {

    /**
     * The JSON key holder_name maps to account_holder_name.
     */
    @SerializedName("holder_name")
    @Expose
    @get:Bindable
    var account_holder_name: String? = null
        set(account_holder_name) {
            // Gson writes fields directly, so deserializing sends no change notifications.
            field = account_holder_name
            notifyPropertyChanged(BR.account_holder_name)
        }

    @SerializedName("account_number")
    @Expose
    @get:Bindable
    var account_number: String? = null
        set(account_holder_name) {
            field = account_holder_name
            notifyPropertyChanged(BR.account_number)
        }


    /**
     * The JSON key code maps to bank_code.
     */
    @SerializedName("code")
    @Expose
    @get:Bindable
    var bank_code: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.bank_code)
        }

    @SerializedName("bank_location")
    @Expose
    @get:Bindable
    var bank_location: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.bank_location)
        }

    @SerializedName("bank_name")
    @Expose
    @get:Bindable
    var bank_name: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.bank_name)
        }

}
