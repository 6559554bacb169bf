package com.dorvatix.goferhandyprovider.common.ui

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import butterknife.BindView
import com.github.angads25.toggle.widget.LabeledSwitch
import com.google.android.gms.maps.OnMapReadyCallback
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.FilterAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapSubServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.ServicesAdapter
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.CommonProviderProfile
import com.dorvatix.goferhandyprovider.common.datamodel.CommonStatusModel
import com.dorvatix.goferhandyprovider.common.datamodel.GojekServiceModelList
import com.dorvatix.goferhandyprovider.common.datamodel.JobDetailsModel
import com.dorvatix.goferhandyprovider.common.datamodel.UpdateServices
import com.dorvatix.goferhandyprovider.common.datamodel.VehiclesModel
import com.dorvatix.goferhandyprovider.common.datamodel.payout_model_classed.GojekServiceModel
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonMainViewModel
import com.dorvatix.goferhandyprovider.google.locationmanager.TrackingService
import com.dorvatix.goferhandyprovider.google.locationmanager.TrackingServiceListener
import com.dorvatix.goferhandyprovider.taxi.datamodel.PaymentMethodsModel
import javax.inject.Inject

/**
 * Screen that takes every API result through onSuccessResponse and also serves as the click
 * listener for the filter, service and heat-map adapters.
 */
class HandyMainActivity : BaseActivity(), ApiListeneres, RuntimePermissionDialogFragment.RuntimePermissionRequestedCallback,
    ServiceListener, OnMapReadyCallback, FilterAdapter.OnClickListener, ServicesAdapter.OnClickListener,
    HeatMapServicesAdapter.OnClickListener, HeatMapSubServicesAdapter.OnClickListener {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var commonMethods: CommonMethods

    private var driverStatus = ""
    lateinit var commonMainViewModel: CommonMainViewModel
    lateinit var trackingServiceListener: TrackingServiceListener
    lateinit var dialog: AlertDialog

    @BindView(R.id.rlt_providers)
    lateinit var rltProviders: RelativeLayout

    @BindView(R.id.rlt_done)
    lateinit var rltDone: RelativeLayout

    @BindView(R.id.switch_driverstatus)
    lateinit var switch_driverstatus: LabeledSwitch

    @BindView(R.id.rtl_document_details)
    lateinit var rtlDocumentDetails: LinearLayout

    private var vehicleTypeModelList = ArrayList<VehiclesModel>()
    private var ServiceModelList = ArrayList<GojekServiceModelList>()

    companion object {
        // Shared through the companion, so it outlives this activity. It must be assigned before
        // deselectSelectVehicles runs, or reading it throws.
        lateinit var driverProfileModel: CommonProviderProfile
    }

    /**
     * Routes each result by requestCode. The progress dialog is hidden first, so every response,
     * even an unmatched code, clears it.
     */
    override fun onSuccessResponse(jsonResponse: LiveData<Any>, requestCode: Int) {
        commonMethods.hideProgressDialog()
        if (requestCode == Enums.REQ_COMMON_DATA)
            onSuccessCommonData(jsonResponse)
        // service list response
        else if (requestCode == 201)
            // Reads the view model's liveDataResponse, not jsonResponse, so that value must
            // already hold the service list.
            onSuccessServices()
        else if (requestCode == Enums.REQ_DRIVER_PROFILE)
            onSuccessProviderProfile(jsonResponse)
        else if (requestCode == Enums.REQ_HEAT_MAP)
            onSuccessCarDetails(jsonResponse)
        else if (requestCode == Enums.REQ_UPDATE_DRIVER_SERVICES) {

            // The cast assumes the payload type matches the request code. Any other type throws
            // ClassCastException.
            var updateServices = jsonResponse.getValue() as UpdateServices
            if (updateServices.statusCode.equals("1")) {
                rltProviders.visibility = View.GONE
                rltDone.visibility = View.GONE
                // Document details stay hidden only while driverStatus is "1".
                if (driverStatus == "1")
                    rtlDocumentDetails.visibility = View.GONE
                else
                    rtlDocumentDetails.visibility = View.VISIBLE

                onSuccessUpdateServices(updateServices)
            } else {

                updateServices.statusMessage?.let {
                    commonMethods.showMessage(this, dialog, it)
                }
                rltProviders.visibility = View.GONE
                rltDone.visibility = View.GONE
            }
        } else if (requestCode == Enums.REQ_TRIP_DETAILS) {
            commonMethods.hideProgressDialog()
            sessionManager.isTrip = false
            var tripDetailsModel = jsonResponse.getValue() as JobDetailsModel
            if (tripDetailsModel.status_code.equals("1")) {
                onSuccessIncompleteTripDetails(tripDetailsModel)
            }
        } else if (requestCode == Enums.REG_GET_PAYMENTMETHOD) {

            val getPaymentMethod: PaymentMethodsModel =
                jsonResponse.getValue() as PaymentMethodsModel


            if (getPaymentMethod.statusCode.equals("1")) {
                if (sessionManager.paymentMethodkey.length > 0) {

                    // Keep the stored payment method if it is still offered, otherwise clear it
                    for (i in 0 until getPaymentMethod.paymentlist.size) {
                        CommonKeys.setPaymentMethod = true
                        if (sessionManager.paymentMethodkey
                                .equals(getPaymentMethod.paymentlist[i].paymenMethodKey)){

                            return
                        }

                        if (getPaymentMethod.paymentlist[i].isDefaultPaymentMethod){

                            CommonKeys.setPaymentMethod = false

                        }

                    }
                    sessionManager.paymentMethodkey = ""
                } else {
                    // With no stored key, this branch can only clear the flag and never sets it to
                    // true.
                    for (i in 0 until getPaymentMethod.paymentlist.size){

                        if (getPaymentMethod.paymentlist[i].isDefaultPaymentMethod){

                            CommonKeys.setPaymentMethod = false

                        }

                    }



                }


            } else {
                commonMethods.showMessage(
                    this,
                    dialog,
                    getPaymentMethod.statusMessage
                )
            }

        } else if (requestCode == Enums.REQ_DEVICE_STATUS) {
            val updateDriver: CommonStatusModel =
                jsonResponse.getValue() as CommonStatusModel
            // Only a "0" status shows a message. Any other failure code is ignored.
            if (updateDriver.status_code.equals("0", ignoreCase = true)) {
                updateDriver.status_message?.let {
                    commonMethods.showMessage(this, dialog, it)
                }
            }


        } else if (requestCode == Enums.REQ_LOGOUT) {
            commonMethods.hideProgressDialog()
            val commonStatusModel: CommonStatusModel =
                jsonResponse.getValue() as CommonStatusModel
            if (commonStatusModel.status_code.equals("1")) {
                onSuccessLogOut()
            } else if (!TextUtils.isEmpty(commonStatusModel.status_message))
                // The !! cannot fail here, because the isEmpty check above has already ruled out
                // null.
                commonMethods.showMessage(this, dialog, commonStatusModel.status_message!!)
        } else if (requestCode == Enums.REQ_CHECK_STATUS) {
            commonMethods.hideProgressDialog()

            val statusModel: CommonStatusModel =
                jsonResponse.getValue() as CommonStatusModel
            if (statusModel.status_code.equals("1")) {
                // The !! throws a NullPointerException if a success response has no
                // provider_status.
                if (statusModel.provider_status
                        ?.equals("1", ignoreCase = true)!!
                ) {
                    visibleGoneView(statusModel.provider_status)
                    checkServicesAndAvailability()
                } else {
                    statusModel.provider_status_message?.let {
                        commonMethods.showMessage(this, dialog, it)
                    }
                }
            } else {
                statusModel.status_message?.let {
                    commonMethods.showMessage(this, dialog, it)
                }
            }


        } else if (requestCode == Enums.REQ_DRIVER_STATUS) {
            val updateDriver: CommonStatusModel =
                jsonResponse.getValue() as CommonStatusModel
            if (updateDriver.status_code.equals("1")) {
                CommonKeys.workLocationUpdate = true
            } else {
                // A failed toggle with a message puts the provider back Online and restarts
                // tracking if it stopped. A failure without a message leaves the switch as it is.
                if (!TextUtils.isEmpty(updateDriver.status_message)) {
                    sessionManager.driverStatus = "Online"
                    switch_driverstatus.isOn = true
                    if (!commonMethods.isMyServiceRunning(TrackingService::class.java, this)) {
                        // Checked first so that a second tracking service is not started.
                        trackingServiceListener.startTrackingService(true, true)
                    }
                    updateDriver.status_message?.let {
                        commonMethods.showMessage(this, dialog, it)
                    }
                }
            }

        } else if (requestCode == Enums.REQ_UPDATEWORKLOCATION) {
            val updateDriver: CommonStatusModel =
                jsonResponse.getValue() as CommonStatusModel
            if (updateDriver.status_code.equals("1")) {
                CommonKeys.workLocationUpdate = true
            } else {
                if (!TextUtils.isEmpty(updateDriver.status_message)) {
                    updateDriver.status_message?.let {
                        commonMethods.showMessage(this, dialog, it)
                    }
                }
            }

        }
    }

    private fun onSuccessServices() {
        // The cast is non-nullable, so a null value throws.
        val serviceModel = commonMainViewModel?.liveDataResponse?.value as GojekServiceModel
        if (serviceModel.statusCode == "1") {

            ServiceModelList.clear()
            ServiceModelList.addAll(serviceModel.gojekServiceModelList)
            initRecylerView()
        }
    }

    private fun deselectSelectVehicles() {
        for (i in 0 until vehicleTypeModelList.size) {
            vehicleTypeModelList[i].default = "0"
            // Index i is used on both lists, so vehicleDetails must be at least as long as
            // vehicleTypeModelList. For example, with 3 vehicles and 2 details, i = 2 throws.
            driverProfileModel.vehicleDetails[i].default = "0"
        }
    }

}
