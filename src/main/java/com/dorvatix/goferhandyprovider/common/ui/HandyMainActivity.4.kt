package com.dorvatix.goferhandyprovider.common.ui

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.TileOverlay
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.R2
import com.dorvatix.goferhandyprovider.common.adapter.FilterAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapSubServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.ServicesAdapter
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.database.AddFirebaseDatabase
import com.dorvatix.goferhandyprovider.common.datamodel.CommonProviderProfile
import com.dorvatix.goferhandyprovider.common.datamodel.ServiceModel
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.managevehicles.DocumentDetails
import com.dorvatix.goferhandyprovider.common.managevehicles.ManageVehicles
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.profile.ProfileActivity
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.YourTrips
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonMainViewModel
import com.dorvatix.goferhandyprovider.google.locationmanager.UpdateLocations
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * The provider's main screen: menu actions, heat map toggling, lifecycle setup
 * and the request-map builders.
 */
class HandyMainActivity : BaseActivity(), ApiListeneres,
    RuntimePermissionDialogFragment.RuntimePermissionRequestedCallback,
    ServiceListener,
    OnMapReadyCallback, FilterAdapter.OnClickListener, ServicesAdapter.OnClickListener,
    HeatMapServicesAdapter.OnClickListener, HeatMapSubServicesAdapter.OnClickListener {

    val uiScope = CoroutineScope(Dispatchers.Main + Job())


    lateinit var commonMainViewModel: CommonMainViewModel
    lateinit var activity: AppCompatActivity;

    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var commonMethods: CommonMethods


    private var callInCompleted: Boolean = false;

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var mLocationManager: LocationManager

    private var mOverlay2Hr: TileOverlay? = null
    lateinit var mMapView: MapView
    lateinit var bussTyImgClos: TextView

    //Firebase
    lateinit var addFirebaseDatabase: AddFirebaseDatabase

    // Location Update
    lateinit var updateLocations: UpdateLocations


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_handy_main)

        // Injection must run before any call below reads sessionManager or commonMethods, since
        // both are lateinit.
        AppController.getAppComponent().inject(this)

        ButterKnife.bind(this)

        bussTyImgClos = findViewById(R.id.businessTy_close_btn);

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        mMapView = findViewById<View>(R.id.mapview) as MapView
        // MapView needs its own onCreate with the saved state before the map is requested
        // asynchronously.
        mMapView.onCreate(savedInstanceState)
        mMapView.getMapAsync(this)

        addFirebaseDatabase = AddFirebaseDatabase()
        updateLocations = UpdateLocations(this)

        mLocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        viewInitialize()
        initView()
        // commonMainViewModel is lateinit, so it must already be assigned by the calls above or
        // this request throws.
        getOurServices()

        showPermissionDialog()
        initNavitgaionview()
        initMapPlaceAPI()

    }

    private fun getOurServices() {
        // 201 is the request code the API callbacks use to recognise the landing-page response.
        commonMainViewModel.apiRequest(201, landingpage(), this)

    }

    private fun landingpage(): HashMap<String, String> {
        val map = java.util.HashMap<String, String>()
        // The double-bang throws a NullPointerException if no access token is stored, so this
        // assumes a logged-in session.
        map["token"] = sessionManager.accessToken!!
        return map

    }

    private fun getIntentValues() {
        // The flag is reset before the incomplete-trip request so a previous result is not taken
        // as this one's.
        callInCompleted = false

        callIncompleteTripDetailsAPI()
    }

    private fun logout() {
        val map = java.util.HashMap<String, String>()
        map["user_type"] = sessionManager.type!!
        map["token"] = sessionManager.accessToken!!
        // The progress dialog is shown before the logout request is sent.
        commonMethods.showProgressDialog(this)
        commonMainViewModel.apiRequest(Enums.REQ_LOGOUT, map, this)
    }


    companion object {
        /**
         * Companion fields are shared by every instance of this activity and outlive its
         * recreation.
         */
        private var filterList = ArrayList<ServiceModel>()
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException, so every
         * menu action that passes the profile depends on it having been loaded first.
         */
        lateinit var driverProfileModel: CommonProviderProfile


    }

    @OnClick(R2.id.iv_upcome)
    fun redirectToUpcoming(){
        System.out.println("onClick")
        // The "upcome" extra tells YourTrips to open on upcoming trips.
        startActivity(Intent(this, YourTrips::class.java).putExtra("upcome","upcome"))
    }

    @BindView(R.id.iv_heatMap)
    lateinit var ivHeatMap: ImageView

    @OnClick(R2.id.iv_heatMap)
    fun heatMap(){
        // With an empty filterList the loop body never runs, so tapping does nothing and the
        // toggle stays off. When the list holds one entry the loop runs once; otherwise
        // heatMapBottomSheet is called once per entry.
        if (!sessionManager.isHeatMapChecked) {
            for ( i in filterList.indices){
                if (filterList.size == 1 && filterList[i].name == "Services") {
                    heatMapBottomSheet(false)  // handy heatmap for all services
                } else if (filterList.size == 1) {
                    sessionManager.selectedServiceId = sessionManager.tripsFilterServiceId
                    callHeatMap() // One filter list heatmap
                    // Only this branch marks the heat map as on here; the bottom-sheet branches
                    // leave isHeatMapChecked unchanged.
                    sessionManager.isHeatMapChecked = true
                } else {
                    heatMapBottomSheet(false)  // handy heatmap other service
                }
            }
        } else {
            ivHeatMap.background = ContextCompat.getDrawable(
                this,
                R.drawable.heatmap_off
            )
            sessionManager.isHeatMapChecked = false
            sessionManager.setHeat(false)
            if (mOverlay2Hr != null) {
                // Cached tiles are cleared before the overlay is removed from the map; the
                // mOverlay2Hr reference itself is kept.
                mOverlay2Hr!!.clearTileCache()
                mOverlay2Hr!!.remove()
            }
            cancelTimer()
        }
    }




    // Provider documents
    @OnClick(R2.id.iv_provider_proof)
    fun addProviderProof() {
        startActivity(
            Intent(this, DocumentDetails::class.java)
                .putExtra("DOCUMENT DETAILS INTENT", driverProfileModel.driverDocuments as Serializable)
        )
    }

    //Vehicle Details
    @OnClick(R2.id.iv_manage_vehicles)
    fun manageVehicles() {
        // "New" is true only when the provider has no vehicles yet, so ManageVehicles starts in
        // add mode.
        if (driverProfileModel.vehicleDetails.size > 0) {
            startActivity(
                Intent(activity, ManageVehicles::class.java)
                    .putExtra("DOCUMENT DETAILS INTENT", driverProfileModel.driverDocuments as Serializable)
                    .putExtra("VEHICLE DETAILS INTENT", driverProfileModel.vehicleDetails as Serializable)
                    .putExtra("New", false)
            )
        } else {
            startActivity(
                Intent(activity, ManageVehicles::class.java)
                    .putExtra("DOCUMENT DETAILS INTENT", driverProfileModel.driverDocuments as Serializable)
                    .putExtra("VEHICLE DETAILS INTENT", driverProfileModel.vehicleDetails as Serializable)
                    .putExtra("New", true)
            )
        }

    }

    @OnClick(R2.id.check_status)
    fun checkStatus() {
        commonMethods.showProgressDialog(this);
        commonMainViewModel.apiRequest(Enums.REQ_CHECK_STATUS, getStatus(), this)
    }

    fun getStatus(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["user_type"] = sessionManager.type!!
        map["token"] = sessionManager.accessToken!!
        return map
    }



    @OnClick(R2.id.openProfile)
    fun openProfile() {

        startActivity(Intent(this, ProfileActivity::class.java)
            .putExtra("commonProviderProfile", driverProfileModel as Serializable))
        // Called right after startActivity so the slide animation applies to this transition.
        overridePendingTransition(R.anim.ub__slide_in_right, R.anim.ub__slide_out_left)


    }



    fun getDeviceId_2(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["user_type"] = sessionManager.type!!
        map["device_type"] = sessionManager.deviceType!!
        map["device_id"] = sessionManager.deviceId!!
        map["token"] = sessionManager.accessToken!!
        return map
    }





}
