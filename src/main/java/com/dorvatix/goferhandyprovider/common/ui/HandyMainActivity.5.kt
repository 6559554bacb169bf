package com.dorvatix.goferhandyprovider.common.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.github.angads25.toggle.widget.LabeledSwitch
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.FilterAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapSubServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.ServicesAdapter
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.VehiclesModel
import com.dorvatix.goferhandyprovider.common.helper.CarTypeAdapter
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.managevehicles.ManageVehicles
import com.dorvatix.goferhandyprovider.common.ui.profile.ProfileViewModel
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonMainViewModel
import com.dorvatix.goferhandyprovider.google.locationmanager.TrackingService
import com.dorvatix.goferhandyprovider.google.locationmanager.TrackingServiceListener
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

// This file shows part 5 of the HandyMainActivity class: view setup, the last-known
// location and driver status handling, and the vehicle type list dialog.
// Members used here and declared in other parts of the class:
//   companion object (driverProfileModel)
//   fun setDefaultVehicle()
//   fun getAddressFromLocation()
//   fun getUpdateLocation()
//   fun getCommonData()
//   fun getCurrentLocation()
class HandyMainActivity : BaseActivity(), ApiListeneres, RuntimePermissionDialogFragment.RuntimePermissionRequestedCallback, ServiceListener,
        OnMapReadyCallback, FilterAdapter.OnClickListener, ServicesAdapter.OnClickListener,
        HeatMapServicesAdapter.OnClickListener, HeatMapSubServicesAdapter.OnClickListener {

    @BindView(R.id.switch_driverstatus)
    lateinit var switch_driverstatus: LabeledSwitch

    private var builder1: AlertDialog.Builder? = null
    private lateinit var mContext: Context
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var customDialog: CustomDialog
    @Inject
    lateinit var commonMethods: CommonMethods
    private var profileViewModel: ProfileViewModel? = null
    lateinit var commonMainViewModel: CommonMainViewModel
    lateinit var dialog: AlertDialog
    lateinit var adapter: CarTypeAdapter
    protected var isInternetAvailable = false
    var vehicleTypeDialog: android.app.AlertDialog? = null
    lateinit var rvVehicleType: RecyclerView
    private var vehicleTypeModelList: ArrayList<VehiclesModel?>? = null
    private var defaultVehiclePosition = 0
    lateinit var activity: AppCompatActivity
    lateinit var trackingServiceListener: TrackingServiceListener
    private var lastLocation: Location? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private fun viewInitialize() {
        mContext = this
        activity = this
        trackingServiceListener = TrackingServiceListener(activity)
        sessionManager.setPool(true)
        builder1 = AlertDialog.Builder(mContext)
        dialog = commonMethods.getAlertDialog(activity)
        commonMainViewModel = ViewModelProviders.of(this@HandyMainActivity).get(CommonMainViewModel::class.java)
        profileViewModel = ViewModelProviders.of(this@HandyMainActivity).get(ProfileViewModel::class.java)
        commonMainViewModel.apiListeneres = this
        commonMainViewModel.initAppController(mContext, activity)
        profileViewModel?.apiListeneres = this
        profileViewModel?.initAppController()
        // With no connection only a message is shown; setup and getCommonData still run.
        isInternetAvailable = commonMethods.isOnline(mContext)
        if (!isInternetAvailable)
            commonMethods.showMessage(mContext, dialog, getString(R.string.no_internet_connection))
        getCommonData()

        getLastLocation()
        getCurrentLocation()

        // Both branches run the same follow-up calls; only the label, the stored status string and
        // the Arabic text size differ.
        switch_driverstatus.setOnToggledListener { toggleableView, isOn ->
            isInternetAvailable = commonMethods.isOnline(mContext)
            if (isOn) {
                // Only Arabic changes the text size (16 when on, 11 when off); other languages
                // keep the current size.
                if (sessionManager.languageCode.toString() == "ar")
                    switch_driverstatus.textSize = 16
                switch_driverstatus.labelOn = this@HandyMainActivity.getString(R.string.online)
                sessionManager.setDriverStatus("Online")
                getAddressFromLocation()
                // getUpdateLocation runs only once a location has been fetched. The status is
                // stored in the session before these calls.
                if (lastLocation != null)
                    getUpdateLocation()
            } else {
                if (sessionManager.languageCode.toString() == "ar")
                    switch_driverstatus.textSize = 11
                switch_driverstatus.labelOff = getString(R.string.offline)
                sessionManager.setDriverStatus("Offline")
                getAddressFromLocation()
                if (lastLocation != null)
                    getUpdateLocation()
            }
            // The status request is sent with an empty parameter map after every toggle, whether
            // or not isInternetAvailable is true.
            commonMainViewModel.apiRequest(Enums.REQ_DRIVER_STATUS, HashMap<String, Any>(), mContext)
        }
    }

    fun getLastLocation() {
        try {
            // Either fine or coarse permission is enough; with neither, nothing is fetched and
            // lastLocation stays null.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                return

            fusedLocationClient.lastLocation
                    .addOnCompleteListener(this) { task ->
                        if (task.isSuccessful && task.result != null) {
                            this.lastLocation = task.result
                            startServiceWhenLocationFetched()
                            val currentLatLng = LatLng(lastLocation!!.latitude,
                                    lastLocation!!.longitude)

                        }
                    }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun startServiceWhenLocationFetched() {
        // Status "Online" or "Job" (any case) keeps TrackingService running; any other status
        // stops it. Start and stop happen only on a change, so repeated calls don't launch it
        // twice.
        if (sessionManager.driverStatus.equals("Online", ignoreCase = true) || sessionManager.driverStatus.equals("Job", ignoreCase = true)) {
            if (!commonMethods.isMyServiceRunning(TrackingService::class.java, this))
                trackingServiceListener.startTrackingService(true,true)
        } else {
            if (commonMethods.isMyServiceRunning(TrackingService::class.java, this))
                trackingServiceListener.stopTrackingService()
        }
    }

    /****************Vehicle type Adapter*****************/

    fun vehicleTypeList() {
        initRecyclerView()
        val inflater = LayoutInflater.from(activity)
        // Both layouts are inflated with no parent, so their root layout params are not applied;
        // the button row gets Rowparams when it is added.
        val header = inflater.inflate(R.layout.app_select_vehicle_header, null)
        val managebtn = inflater.inflate(R.layout.manage_button, null)
        val managebutton = managebtn.findViewById<Button>(R.id.btn_manage_vehicle)
        val newbutton = managebtn.findViewById<Button>(R.id.btn_new)
        val addview = LinearLayout(activity)
        val Rowparams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        Rowparams.gravity = Gravity.CENTER_HORIZONTAL
        // setMargins takes pixels, so this is 10 px on every side, not 10 dp.
        Rowparams.setMargins(10, 10, 10, 10)
        addview.setBackgroundResource(R.drawable.bg_curved_window)
        addview.orientation = LinearLayout.VERTICAL
        addview.addView(header)
        addview.addView(rvVehicleType)
        addview.addView(managebtn, Rowparams)
        // A layout_direction value of "1" mirrors the container horizontally.
        if ("1" == this.getString(R.string.layout_direction)) {
            addview.rotationY = 180f
        }
        // The dialog is dismissed before ManageVehicles starts.
        managebutton.setSafeOnClickListener {
            if (vehicleTypeDialog != null) {
                vehicleTypeDialog!!.dismiss()
            }
            val manageVehicles = Intent(activity, ManageVehicles::class.java)
            // The non-null casts need both profile fields to be non-null and Serializable, or they
            // throw.
            manageVehicles.putExtra("DOCUMENT DETAILS INTENT", driverProfileModel.driverDocuments as Serializable)
            manageVehicles.putExtra("VEHICLE DETAILS INTENT", driverProfileModel.vehicleDetails as Serializable)
            // The two buttons differ only in this flag: false from the manage button, true from
            // the new button.
            manageVehicles.putExtra("New", false)
            startActivity(manageVehicles)
        }
        newbutton.setSafeOnClickListener {
            if (vehicleTypeDialog != null) {
                vehicleTypeDialog!!.dismiss()
            }
            val manageVehicles = Intent(activity, ManageVehicles::class.java)
            manageVehicles.putExtra("DOCUMENT DETAILS INTENT", driverProfileModel.driverDocuments as Serializable)
            manageVehicles.putExtra("VEHICLE DETAILS INTENT", driverProfileModel.vehicleDetails as Serializable)
            manageVehicles.putExtra("New", true)
            startActivity(manageVehicles)
        }
        val select_your_vehicle = header.findViewById<TextView>(R.id.header)
        select_your_vehicle.text = resources?.getString(R.string.select_your_vehicle)
        // Each setView replaces the one before, so the dialog shows only addview, which already
        // holds the header, the list and the buttons.
        vehicleTypeDialog = android.app.AlertDialog.Builder(activity, R.style.customDialog).setView(header).setView(rvVehicleType).setView(addview).setCancelable(true).show()
    }

    fun initRecyclerView() {
        // A new RecyclerView is built on every call because a view can have only one parent, and
        // the previous list stays attached to the previous dialog's container.
        rvVehicleType = RecyclerView(activity)
        // The adapter gets vehicleTypeModelList as it is at this moment, which may still be null.
        adapter = CarTypeAdapter(this@HandyMainActivity, vehicleTypeModelList)
        val layoutManager = LinearLayoutManager(this@HandyMainActivity, RecyclerView.VERTICAL, false)
        rvVehicleType.layoutManager = layoutManager
        rvVehicleType.adapter = adapter
        adapter.notifyDataSetChanged()
        if ("1" == this.getString(R.string.layout_direction)) {
            rvVehicleType.rotationY = 180f
        }
        if (adapter != null)
            adapter.setOnVehicleClickListner(object : CarTypeAdapter.onVehicleClickListener {
                override fun setVehicleClick(vehicleTypeMode: VehiclesModel, position: Int) {
                    // The chosen position is recorded and the dialog closed before
                    // setDefaultVehicle runs.
                    defaultVehiclePosition = position
                    vehicleTypeDialog?.dismiss()
                    setDefaultVehicle()
                }
            })
    }



}
