package com.dorvatix.goferhandyprovider.common.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import butterknife.BindView
import com.github.angads25.toggle.widget.LabeledSwitch
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.FilterAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapSubServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.ServicesAdapter
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.DocumentsModel
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.ui.profile.ProfileActivity
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment
import com.dorvatix.goferhandyprovider.google.locationmanager.TrackingService
import com.dorvatix.goferhandyprovider.google.locationmanager.TrackingServiceListener
import com.dorvatix.goferhandyprovider.google.placesearch.AddressModel
import com.dorvatix.goferhandyprovider.google.placesearch.FetchAddress
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HandyMainActivity : BaseActivity(),ApiListeneres,RuntimePermissionDialogFragment.RuntimePermissionRequestedCallback,
    ServiceListener,
    OnMapReadyCallback,
    FilterAdapter.OnClickListener,
    ServicesAdapter.OnClickListener,HeatMapServicesAdapter.OnClickListener,HeatMapSubServicesAdapter.OnClickListener{

    /**
     * Must be assigned before switchOnChange runs, or the lateinit access throws.
     */
    lateinit var trackingServiceListener: TrackingServiceListener

    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var sessionManager: SessionManager
    private val uiScope = CoroutineScope(Dispatchers.Main)
    lateinit var headerview: View
    lateinit var imgv_closeNavDrawer: ImageView
    lateinit var imgv_headerSetting: ImageView
    lateinit var imgv_headerDriverImage: ImageView
    lateinit var ivDriverImage: ImageView

    @BindView(R.id.switch_driverstatus)
    lateinit var switch_driverstatus: LabeledSwitch

    @BindView(R.id.llt_add_driver_prooof)
    lateinit var llt_add_driver_prooof: LinearLayout

    @BindView(R.id.tv_add_vehicles)
    lateinit var tvAddVehicles: TextView

    @BindView(R.id.tv_add_driver_prooof)
    lateinit var tv_addProviderProof: TextView
    private var address: String? = null


    private fun switchOnChange(providerStatus: String){
        // Any status other than "Offline" (in any case) turns the switch on, so "Job" shows as on
        // too.
        switch_driverstatus.isOn = providerStatus.equals("Offline",ignoreCase = true).not()
        sessionManager.setDriverStatus(providerStatus)
        setOnlineOffline()
        // Tracking runs for "Online" in any case but only for "Job" spelled exactly so; all other
        // statuses leave tracking as it is.
        val tracking_bool = sessionManager.driverStatus.equals("Online",ignoreCase = true) || sessionManager.driverStatus.equals("Job")
        if (tracking_bool) {
            // Starts the service only when it is not already running, so repeated status changes
            // never launch a second instance.
            if (commonMethods.isMyServiceRunning(TrackingService::class.java, this).not()) {
                trackingServiceListener.startTrackingService(true, true)
            }
        }
    }

    fun setOnlineOffline() {

        // These matches are case-sensitive, so "Job" or a lower-case "online" leaves both labels
        // unchanged. The non-null assertion throws when no status is stored.
        if (sessionManager.driverStatus!!.equals("Online")) {
            // For Arabic the on label is drawn at 16 and the off label at 11.
            if(sessionManager.languageCode.toString() == "ar")
                switch_driverstatus.textSize = 16

            switch_driverstatus.setLabelOn(getString(R.string.online))
        }
        if (sessionManager.driverStatus!!.equals("Offline")) {
            if(sessionManager.languageCode.toString() == "ar")
                switch_driverstatus.textSize = 11

            switch_driverstatus.setLabelOff(getString(R.string.offline))
        }
    }

    fun headerViewset() {
        // headerview must be assigned before this call, since every lookup reads from it.
        imgv_headerDriverImage = headerview.findViewById(R.id.ivDriverImage)
        imgv_closeNavDrawer = headerview.findViewById(R.id.img_close)
        imgv_headerSetting = headerview.findViewById(R.id.imgv_settings)

        imgv_headerDriverImage.setSafeOnClickListener {
            val intent = Intent(this, ProfileActivity::class.java)
            intent.putExtra("commonProviderProfile", driverProfileModel)
            startActivity(intent)
            overridePendingTransition(R.anim.ub__slide_in_right, R.anim.ub__slide_out_left)
            mDrawerLayout.closeDrawer(GravityCompat.START)
        }

        imgv_headerSetting.setSafeOnClickListener {
            val intent = Intent(this, SettingActivity::class.java)
            startActivity(intent)
        }

        imgv_closeNavDrawer.setSafeOnClickListener {
            mDrawerLayout!!.closeDrawers()
        }


    }



    private fun getVehicleDetails() {
        // One or more vehicles switches the label to managing instead of adding.
        if (driverProfileModel.vehicleDetails.size > 0) {
            tvAddVehicles.text = resources.getString(R.string.manage_vehicle)
        } else {
            tvAddVehicles.text = resources.getString(R.string.add_vehicles)
        }
    }

    private fun getDocumentDetails() {
        if (driverProfileModel.driverDocuments.size != 0) {
            if (driverProfileModel.driverDocuments.size > 0) {
                val documentList= ArrayList<DocumentsModel>()
                documentList.addAll(driverProfileModel.driverDocuments)
                // The label ends as "manage" only when every document has a non-empty URL. The
                // first document with a null or empty URL sets "add" and stops the loop.
                for (i in 0 until documentList.size){
                    if (documentList[i].documentUrl != null&&documentList[i].documentUrl != ""){
                        tv_addProviderProof.text  = resources.getString(R.string.manage_provider_document)
                    }
                    else{
                        tv_addProviderProof.text  = resources.getString(R.string.add_provider_proof)
                        break
                    }
                }
            }
            else{
                 tv_addProviderProof.text  = resources.getString(R.string.add_provider_proof)
            }
        } else {
           // With no documents at all, the proof row is hidden instead of asking for upload.
           llt_add_driver_prooof.visibility = View.GONE
            }
    }

    private fun getFullAddress(latlong: LatLng) {
        // Runs on the main dispatcher, so the label can be updated directly after the lookup.
        uiScope.launch {

                var latLng = LatLng(latlong.latitude,
                    latlong.longitude);
                var addressModel :AddressModel = FetchAddress(getActivity()).fetchAddress(latLng)
                // When no full address is found, neither the label nor the server location is
                // updated.
                if (addressModel.fullAddress != null) {
                    setWorkAddress(addressModel.fullAddress)
                    setAddress(addressModel.fullAddress)
                    println("Work address : two" + getWorkAddress())
                    tvWorkAddress.text = getWorkAddress()
                    if(driverProfileModel != null){
                        val map = HashMap<String, String>()
                        // Throws if no access token is stored. Every value is sent as a string,
                        // and is_specified is always "0" here.
                        map.put("token", sessionManager.accessToken!!)
                        map.put("latitude", "" + latlong!!.latitude)
                        map.put("longitude", "" + latlong.longitude)
                        map.put("service_at_mylocation", "" + CommonKeys.allowmyLocation.toString())
                        map.put("is_specified", "0")
                        map.put("address", "" + getWorkAddress().toString())
                        // When location is null, the text "null" is sent as the radius.
                        map.put("work_radius", "" + driverProfileModel.location?.work_radius)
                        commonMainViewModel.apiRequest(Enums.REQ_UPDATEWORKLOCATION, map, this@HandyMainActivity)
            }
        }

    }
    }
}
