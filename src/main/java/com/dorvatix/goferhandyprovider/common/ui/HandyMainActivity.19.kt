package com.dorvatix.goferhandyprovider.common.ui

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.text.TextUtils
import android.text.format.DateFormat
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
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
import com.dorvatix.goferhandyprovider.common.database.AddFirebaseDatabase
import com.dorvatix.goferhandyprovider.common.datamodel.CommonProviderProfile
import com.dorvatix.goferhandyprovider.common.datamodel.VehiclesModel
import com.dorvatix.goferhandyprovider.common.helper.Constants
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.model.JsonResponse
import com.dorvatix.goferhandyprovider.common.ui.SettingActivity.Companion.deleteDir
import com.dorvatix.goferhandyprovider.common.util.AppUtils
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.CommonMethods.Companion.DebuggableLogI
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment
import com.dorvatix.goferhandyprovider.google.locationmanager.TrackingService
import com.dorvatix.goferhandyprovider.google.locationmanager.TrackingServiceListener
import com.dorvatix.goferhandyprovider.google.locationmanager.UpdateLocations
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@SuppressLint("StaticFieldLeak")
public class HandyMainActivity : BaseActivity(), ApiListeneres, RuntimePermissionDialogFragment.RuntimePermissionRequestedCallback, ServiceListener,
    OnMapReadyCallback, FilterAdapter.OnClickListener, ServicesAdapter.OnClickListener,
    HeatMapServicesAdapter.OnClickListener, HeatMapSubServicesAdapter.OnClickListener{

    companion object {
        /**
         * Shared statically across instances. It must be set before any service or vehicle
         * callback reads it.
         */
        lateinit var driverProfileModel: CommonProviderProfile
    }

    lateinit var activity: AppCompatActivity

    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var sessionManager: SessionManager

    private lateinit var mContext: Context
    private var vehicleTypeModelList : ArrayList<VehiclesModel> = ArrayList()
    private var defaultVehiclePosition : Int =-1

    lateinit var dialog: AlertDialog



    lateinit var updateLocations: UpdateLocations

    lateinit var serviceAdapter: ServicesAdapter


    @BindView(R.id.btnDone)
    lateinit var btnDone: Button

    @BindView(R.id.switch_driverstatus)
    lateinit var switch_driverstatus: LabeledSwitch

    private var isRunTIme =false

    private var callInCompleted = false

    lateinit var addFirebaseDatabase: AddFirebaseDatabase

    lateinit var trackingServiceListener: TrackingServiceListener


    /**
     * Deletes everything under the app's data directory (the parent of cacheDir) except the "lib"
     * folder.
     */
    fun clearApplicationData() {
        val cacheDirectory = cacheDir
        val applicationDirectory = File(cacheDirectory.parent)
        if (applicationDirectory.exists()) {
            val fileNames = applicationDirectory.list()
            for (fileName in fileNames) {
                if (fileName != "lib") {
                    deleteDir(File(applicationDirectory, fileName))
                    DebuggableLogI("TAG", "**************** File /data/data/APP_PACKAGE/$fileName DELETED *******************")
                }
            }
        }
    }

    override fun onFailureResponse(errorResponse: String, requestCode: Int) {

        // The progress dialog is hidden before the error is shown so it does not stay on top.
        commonMethods.hideProgressDialog()
        commonMethods.showMessage(this@HandyMainActivity, dialog, errorResponse)


    }

    /**
     * Sub-division 0 re-runs the location permission check. Sub-division 1 first asks for GPS if
     * location is off. Any other request code loads the intent values, and job details are fetched
     * only when callInCompleted is set.
     */
    override fun permissionGranted(requestCodeForCallbackIdentificationCode: Int, requestCodeForCallbackIdentificationCodeSubDivision: Int) {

        if (requestCodeForCallbackIdentificationCode == RuntimePermissionDialogFragment.locationCallbackCode) {

            if (requestCodeForCallbackIdentificationCodeSubDivision == 0) {
                isRunTIme = true
                CommonKeys.checkPermision = true


                checkAllPermission(Constants.PERMISSIONS_LOCATION, "Location")
            } else if (requestCodeForCallbackIdentificationCodeSubDivision == 1) {

                if (!AppUtils.isLocationEnabled(mContext)) {
                    checkGPSEnable()
                } else {
                    isRunTIme = true
                    CommonKeys.checkPermision = true
                    checkAllPermission(Constants.PERMISSIONS_LOCATION, "Location")

                }
            }

        }else {
            isRunTIme = true
            CommonKeys.checkPermision = true

            getIntentValues()
            if (callInCompleted) {
                getJobDetails()
            }
        }
    }

    private fun getCurrentTime(): String {
        val c = Date()
        val df = SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.ENGLISH)
        return df.format(c)
    }

    // true when time is earlier than endtime
    private fun checkTimings(time: String, endtime: String): Boolean {
        val pattern = "dd MMM yyyy HH:mm:ss"
        // Locale.ENGLISH is needed for "MMM" to parse the English month names that getCurrentTime
        // produces.
        val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
        try {
            val date1 = sdf.parse(time)
            val date2 = sdf.parse(endtime)
            return date1.compareTo(date2) < 0
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * The input is in seconds: 1700000000 becomes 1700000000000 ms before formatting. The pattern
     * matches getCurrentTime and checkTimings, so the results can be compared.
     */
    private fun getTimeFromLong(time: Long): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = time * 1000
        val date = DateFormat.format("dd MMM yyyy HH:mm:ss", calendar).toString()
        return date
    }

    private fun onSuccessUpdateOnline() {

        if (sessionManager.driverStatus.equals("Offline", ignoreCase = true)) { // offline
            sessionManager.setGeoFireUpdatedWhenOnline(false)
            addFirebaseDatabase.removeDriverFromGeofire(this)
            if (commonMethods.isMyServiceRunning(TrackingService::class.java, this)) {
                trackingServiceListener.stopTrackingService()
            }
        } else {
            // The location is pushed to GeoFire only once per online period. The offline branch
            // clears this flag so the next online switch pushes again.
            if (!sessionManager.isGeoFireUpdatedWhenOnline!!) {
                val location = Location("")
                // Both stored coordinates must be present. Otherwise the flag stays false and a
                // later success tries again.
                if (!sessionManager.latitude.isNullOrEmpty()) {
                    if (!sessionManager.longitude.isNullOrEmpty()) {
                        location.latitude = sessionManager.latitude!!.toDouble()
                        location.longitude = sessionManager.longitude!!.toDouble()
                        // The flag is set before the update call, so a failed push is not retried
                        // until the driver goes offline.
                        sessionManager.setGeoFireUpdatedWhenOnline(true)
                        println("GEO FIRE UPDATED ")
                        updateLocations.updateDriverLocationInGeoFire(location, 16.0,this)
                    }
                }
            }
            // The running-service check prevents starting a second TrackingService.
            if (!commonMethods.isMyServiceRunning(TrackingService::class.java, this)) {
                trackingServiceListener.startTrackingService(true, true)
            }
        }
    }


    override fun onSuccess(jsonResp: JsonResponse, data: String) {
        // When offline, only the message in data is shown and no request code is handled.
        if (!jsonResp.isOnline) {
            if (!TextUtils.isEmpty(data))
            {
                commonMethods.showMessage(this, dialog, data)
            }
            return
        }
        when (jsonResp.requestCode) {
            Enums.REQ_UPDATE_ONLINE -> {
                val statusCode =
                    commonMethods.getJsonValue(jsonResp.strResponse, "status_code", String::class.java) as String
                commonMethods.hideProgressDialog()
                if (jsonResp.isSuccess ) {

                    onSuccessUpdateOnline()
                }else if (statusCode.equals("2",ignoreCase = true)){
                    sessionManager.driverStatus = "Online"
                    switch_driverstatus.setOn(true)
                    if (!commonMethods.isMyServiceRunning(TrackingService::class.java, this)) {
                        trackingServiceListener.startTrackingService(true, true)
                    }
                }
            }
            Enums.UPDATE_DEFAULT_VEHICLE -> {
                if (jsonResp.isSuccess){
                    onSuccessDefaultVehicle(jsonResp)
                }else{
                    if (!TextUtils.isEmpty(jsonResp.statusMsg)) {
                        commonMethods.showMessage(mContext, dialog, jsonResp.statusMsg)
                    }
                }
            }

        }
    }
    /**
     * defaultVehiclePosition must hold a valid index by the time this response arrives. Its
     * initial -1 would throw.
     */
    private fun onSuccessDefaultVehicle(jsonResp: JsonResponse) {
        // Clearing every default first leaves only one vehicle marked "1". Both the local list and
        // the shared profile are updated.
        deselectSelectVehicles()
        vehicleTypeModelList[defaultVehiclePosition].isDefault = "1"
        val data = driverProfileModel.vehicleDetails[defaultVehiclePosition]
        data.isDefault = "1"
        getProviderProfile()

    }

    override fun onServiceClick(pos: Int){
        driverProfileModel.service[pos].isSelected = !(driverProfileModel.service[pos].isSelected)

        var selectedCount = 0
         if(!driverProfileModel.service[pos].isSelected) {
            var totalservice = driverProfileModel.service.size
             // tripsFilterServiceId must be a non-null numeric string, or this line throws. For
             // example, with 5 services and a filter id of "2", deselecting position 3 resets the
             // filter to the first service's id.
             if (pos == (totalservice - sessionManager.tripsFilterServiceId!!.toInt()))
             {
                 sessionManager.tripsFilterServiceId =  driverProfileModel.service[0].serviceId
             }

        }


        // The Done button state is only recalculated when a business is selected.
        if(driverProfileModel.selectedBusinessId != null)
        {
            // After the loop, the button is enabled if at least one service is selected. Once
            // selectedCount is above 0, the disabling branch no longer runs.
            for (i in 0 until(driverProfileModel.service?.size!!))
            {
               if(driverProfileModel.service[i].isSelected)
               {
                   btnDone.isEnabled = true
                   btnDone.background =  ContextCompat.getDrawable(this, R.drawable.bg_curved_primary)
                   selectedCount++
               }
                if (selectedCount == 0)
                {
                    btnDone.background =  ContextCompat.getDrawable(this, R.drawable.bg_curved_secondary)
                    btnDone.isEnabled = false
                }
            }
        }

        serviceAdapter.notifyDataSetChanged()
    }

}
