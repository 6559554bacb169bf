package com.dorvatix.goferhandyprovider.common.ui

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import butterknife.BindView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.FilterAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapSubServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.ServicesAdapter
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.CommonProviderProfile
import com.dorvatix.goferhandyprovider.common.datamodel.ServiceModel
import com.dorvatix.goferhandyprovider.common.datamodel.ServicesModel
import com.dorvatix.goferhandyprovider.common.datamodel.UpdateServices
import com.dorvatix.goferhandyprovider.common.datamodel.VehiclesModel
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonMainViewModel
import com.dorvatix.goferhandyprovider.google.locationmanager.Position
import com.dorvatix.goferhandyprovider.google.locationmanager.PositionProvider
import com.dorvatix.goferhandyprovider.google.locationmanager.PositionProviderFactory
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

/**
 * Activity that drives the provider's main screen: it loads the
 * provider profile, services, vehicles and work location, and updates the views.
 */
class HandyMainActivity : BaseActivity(), ApiListeneres, RuntimePermissionDialogFragment.RuntimePermissionRequestedCallback,
    ServiceListener, OnMapReadyCallback, FilterAdapter.OnClickListener, ServicesAdapter.OnClickListener, HeatMapServicesAdapter.OnClickListener,HeatMapSubServicesAdapter.OnClickListener {
    private var builder1: AlertDialog.Builder? = null
    var mMap: GoogleMap? = null
    @BindView(R.id.drawer_layout)
    lateinit var mDrawerLayout: DrawerLayout
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    @BindView(R.id.rlt_providers)
    lateinit var rltProviders: RelativeLayout

    @BindView(R.id.rlt_done)
    lateinit var rltDone: RelativeLayout
    lateinit var activity: AppCompatActivity
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var commonMethods: CommonMethods
    @BindView(R.id.rtl_document_details)
    lateinit var rtlDocumentDetails: LinearLayout
    lateinit var latlong: LatLng
    private var vehicleTypeModelList = ArrayList<VehiclesModel>()
    private var workAddress: String? = null
    lateinit var dialog: AlertDialog
    private var driverStatus = ""

    lateinit var bussTyImgClos: TextView
    lateinit var commonMainViewModel: CommonMainViewModel

    /* Requests one location fix, centres the map on it and resolves its address */
    private fun getSingleLocation() {
        PositionProviderFactory.create(this, object : PositionProvider.PositionListener {
            override fun onPositionUpdate(position: Position?) {
                // A null fix is ignored. A map that is not ready yet fails at mMap!!, and the
                // catch below absorbs it.
                if (position != null) {
                    try {
                        latlong = LatLng(position.latitude, position.longitude)
                        println("Latlng : one" + latlong.latitude.toString())
                        println("Latlng : one" + latlong.longitude.toString())
                        // A zoom of 16.5 is used both here and for a stored location, so both
                        // paths frame the map the same way.
                        val cameraPosition = CameraPosition.Builder().target(latlong).zoom(16.5f).build()
                        mMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                        getFullAddress(latlong)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onPositionError(error: Throwable?) {
                Log.e("OnError", error.toString())
            }
        }).requestSingleLocation()
    }

    fun getProviderProfile() {
        commonMethods.hideProgressDialog()
        commonMethods.showProgressDialog(this)
        val hashMap = HashMap<String, String>()
        // Both !! throw a NullPointerException if the session has no token or currency.
        hashMap["token"] = sessionManager.accessToken!!
        hashMap["currency_code"] = sessionManager.currencyCode!!
        commonMainViewModel.apiRequest(Enums.REQ_DRIVER_PROFILE, hashMap, this)
    }

    fun getJobDetails(){
        // LinkedHashMap keeps the parameters in insertion order.
        val hashMap = java.util.LinkedHashMap<String, String>()
        hashMap["token"] = sessionManager.accessToken!!
        hashMap.get("")
        hashMap["language"] = sessionManager.languageCode!!
        commonMainViewModel.apiRequest(Enums.REQ_JOB_DETAILS, hashMap, this)
    }

    fun onSuccessProviderProfile(jsonResponse: LiveData<Any>) {

        commonMethods.hideProgressDialog()

        (updateDeviceToken())
        // The cast throws ClassCastException if the response value is not a CommonProviderProfile.
        // The result lands in the companion object, so it is shared by every instance of this
        // activity.
        driverProfileModel = jsonResponse.value as CommonProviderProfile
        // "1" marks success. Any other code shows the server message, but only when one is
        // present.
        if (driverProfileModel.statusCode.equals("1")) {
            val list =
                driverProfileModel.service.filter {
                    it.selectedBusinessId
                }
            filterList.clear()
            filterList.addAll(list)

            // This counts every service as a string, not just the selected ones filtered above.
            CommonKeys.serviceTypeSize=driverProfileModel.service.size.toString()
            /*Flag for Service Pro*/
            for ((counter, all) in filterList.withIndex()) {

                // The flag is rewritten on every pass, so only the last entry of filterList
                // decides it. An empty filterList leaves the previous value untouched.
                if (filterList[counter].name == "Services" && filterList[counter].is_heat) {
                    sessionManager.servicechecked = true
                } else {
                    sessionManager.servicechecked = false
                }

            }

            // The list is cleared on each pass, so it ends up holding only the last service's
            // sub-services. With no services it keeps its old contents.
            for (i in driverProfileModel.service.indices) {
                serviceFilterList.clear()
                serviceFilterList.addAll(driverProfileModel.service[i].service)
            }
            sessionManager.setProfileDetail(driverProfileModel.toString())
            loadData()
        } else {
            driverProfileModel.statusMessage?.let {
                commonMethods.showMessage(this /* context */, dialog, it /* strMessage */)
            }
        }
    }

    fun onSuccessUpdateServices(updateServices: UpdateServices) {
        if (updateServices.statusCode.equals("1")) {

            // The list is replaced in place so the shared companion model reflects the update.
            driverProfileModel.service.clear()
            driverProfileModel.service.addAll(updateServices.service)

            /*Swipe enable*/
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            /* Show / Hide Service Information */
            toolbar.visibility = View.VISIBLE
            rltProviders.visibility = View.GONE
            rltDone.visibility = View.GONE
            // driverStatus starts as "", so the document details stay visible unless it was set to
            // "1".
            if (driverStatus.equals("1")) {
                rtlDocumentDetails.visibility = View.GONE
            } else {
                rtlDocumentDetails.visibility = View.VISIBLE
            }
        }
        // This runs whatever the status code, including after a failed update.
        hideFeatureBasedOnServices()
    }

    /*
    Handy value adding & Binding*/
    fun loadData() {
        setNavigationView()
        setMenuTitle()
        setValuesOnViews()
        getWorkAddress_2()
        vehicleTypeModelList.clear()

        vehicleTypeModelList.addAll(driverProfileModel.vehicleDetails)
        switchOnChange(driverProfileModel.providerStatus)

        headerViewset()

        getDocumentDetails()
        getVehicleDetails()

        // A stored location needs non-null latitude and longitude strings. parseDouble throws
        // NumberFormatException on text that is not a number, and mMap must already be set or the
        // !! throws.
        if (workAddress == null || workAddress!!.isEmpty()) {
            getSingleLocation()
        } else {
            latlong = LatLng(java.lang.Double.parseDouble(driverProfileModel.location!!.latitude!!), java.lang.Double.parseDouble(
                driverProfileModel.location!!.longitude!!))
            println("Latlng : one" + latlong.latitude.toString())
            println("Latlng : one" + latlong.longitude.toString())
            val cameraPosition = CameraPosition.Builder().target(latlong).zoom(16.5f).build()

            mMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }

        val list = driverProfileModel.service.filter {
            it.selectedBusinessId
        }

        // With no selected business the drawer is locked shut and the toolbar hidden while the
        // sorting sheet opens.
        if (list.isEmpty()) {

            /*Swipe disable*/
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            toolbar.visibility = View.INVISIBLE
            bussTyImgClos.visibility = View.VISIBLE
            sortingBottomSheet(true)
        }

        hideFeatureBasedOnServices()

        // The match is case-insensitive, so "job" and "JOB" also mark a trip in progress.
        if (driverProfileModel.providerStatus.equals("Job", true)) {
            sessionManager.setTrip(true)
        } else {
            sessionManager.setTrip(false)
        }

        visibleGoneView(driverProfileModel.status)
    }

    /**
     * lateinit means reading driverProfileModel before the first profile response throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var driverProfileModel: CommonProviderProfile
         val filterList = ArrayList<ServiceModel>()
        private val serviceFilterList = ArrayList<ServicesModel>()
    }

}
