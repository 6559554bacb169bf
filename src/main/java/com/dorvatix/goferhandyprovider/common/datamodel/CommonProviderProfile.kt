/*
 * Holds a provider's profile and status data read from JSON by Gson, where each key given by
 * @SerializedName fills the field below it. The class has a no-argument constructor, so the
 * initial values written here stay in place for any key the JSON omits. carId has no @Expose, so
 * when Gson is set to require @Expose it is neither read nor written. Extending BaseObservable
 * lets data binding watch statusMessage. Serializable lets the whole object travel through Java
 * serialization.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dorvatix.goferhandyprovider.BR
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 * Get the input common model data to assign the values to individual base model
 *
 */
class CommonProviderProfile : BaseObservable(), Serializable {

    /**
     * Starts as an empty list, so callers can iterate it without a null check when the response
     * has no service key.
     */
    @Expose
    @SerializedName("service")
    var service: ArrayList<ServiceModel> = ArrayList()

    @Expose
    @SerializedName("status_message")
    @get:Bindable
    var statusMessage: String? = null
        set(value) {
            field = value
            // The notification comes after the assignment, so bound views that re-read the getter
            // see the new value.
            notifyPropertyChanged(BR.statusMessage)
        }

    /**
     * lateinit means reading this before Gson or code assigns it throws
     * UninitializedPropertyAccessException; a response without owe_amount leaves it unset.
     */
    @Expose
    @SerializedName("owe_amount")
    lateinit var oweAmount: String

    @Expose
    @SerializedName("selected_business_id")
    var selectedBusinessId: String? = null

    @Expose
    @SerializedName("vehicle_name")
    var vehicleName: String? = null

    @Expose
    @SerializedName("car_active_image")
    var carActiveImage: String? = null

    @Expose
    @SerializedName("vehicles_details")
    var vehicleDetails: ArrayList<VehiclesModel> = ArrayList()

    @Expose
    @SerializedName("car_type")
    var carType: String? = null

    @Expose
    @SerializedName("company_id")
    var companyId: Int = 0

    /**
     * Not mapped from JSON by any annotation, so it keeps 0 until code sets it.
     */
    var carId: Int = 0

    @Expose
    @SerializedName("vehicle_number")
    var vehicleNumber: String? = null

    @Expose
    @SerializedName("country_code")
    var countryCode: String? = null

    @Expose
    @SerializedName("bank_details")
    var bank_detail: BankDetailsModel? = null

    @Expose
    @SerializedName("documents")
    var driverDocuments: ArrayList<DocumentsModel> = ArrayList()

    @Expose
    @SerializedName("provider_status")
    var providerStatus: String? = null

    /**
     * Like oweAmount, this stays unset and throws on read if provider_referral_earning is missing.
     */
    @Expose
    @SerializedName("provider_referral_earning")
    lateinit var driverReferralEarning: String

    @Expose
    @SerializedName("company_name")
    var companyName: String? = null

    /**
     * Both flags stay false unless the response supplies true.
     */
    @Expose
    @SerializedName("checked_service")
    var checked_service: Boolean = false

    @Expose
    @SerializedName("checked_availability")
    var checked_availability: Boolean = false

    @Expose
    @SerializedName("pending_jobs_count")
    var pending_jobs_count: String? = null

    @Expose
    @SerializedName("completed_jobs_count")
    var completed_jobs_count: String? = null

    @Expose
    @SerializedName("location")
    var location: ProviderWorkLOcation? = null

    @Expose
    @SerializedName("postal_code")
    var postal_code: String? = null

    @Expose
    @SerializedName("service_type")
    var service_type: String? = null

    @Expose
    @SerializedName("currency_code")
    var currencyCode: String? = null


    /**
     * Non-null with an empty-string default, so string operations need no null check when
     * first_name is absent.
     */
    @Expose
    @SerializedName("first_name")
    var firstName: String = ""


    @Expose
    @SerializedName("last_name")
    var lastName: String? = null


    @Expose
    @SerializedName("mobile_number")
    var mobileNumber: String = ""

    @Expose
    @SerializedName("currency_symbol")
    var currencySymbol: String? = null

    @Expose
    @SerializedName("email_id")
    var emailId: String? = null

    @Expose
    @SerializedName("address_line1")
    var address_line1: String? = null

    @Expose
    @SerializedName("address_line2")
    var address_line2: String? = null

    @Expose
    @SerializedName("city")
    var city: String? = null

    @Expose
    @SerializedName("state")
    var state: String? = null

    @Expose
    @SerializedName("gender")
    var gender: String? = null

    @Expose
    @SerializedName("service_description")
    var serviceDescription: String = ""

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("profile_image")
    var profileImage: String? = null

    @Expose
    @SerializedName("status_code")
    var statusCode: String? = null
}
