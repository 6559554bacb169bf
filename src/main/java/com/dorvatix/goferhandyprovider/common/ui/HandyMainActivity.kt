/*
 * Runs the service provider's home screen: a map with a moving car marker, an online/offline
 * switch, a navigation drawer, and panels for picking offered services and heat-map filters.
 * onCreate builds the ViewModels before sending any request. onResume reloads the provider
 * profile, and its response reaches loadData, which fills the views, the drawer and the work
 * address. Requests go out through commonMainViewModel, with answers in onSuccessResponse by
 * request code, or through apiService with RequestCallback, with answers in onSuccess.
 * LocationManager fixes animate the car marker, and the profile and filter lists live in the
 * companion object, shared by every instance.
 */
package com.dorvatix.goferhandyprovider.common.ui

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.dorvatix.gofer.common.helper.Permission
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.R2
import com.dorvatix.goferhandyprovider.common.adapter.FilterAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapSubServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.ServicesAdapter
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.database.AddFirebaseDatabase
import com.dorvatix.goferhandyprovider.common.datamodel.BankDetailsModel
import com.dorvatix.goferhandyprovider.common.datamodel.CommonData
import com.dorvatix.goferhandyprovider.common.datamodel.CommonProviderProfile
import com.dorvatix.goferhandyprovider.common.datamodel.CommonStatusModel
import com.dorvatix.goferhandyprovider.common.datamodel.DocumentsModel
import com.dorvatix.goferhandyprovider.common.datamodel.GojekServiceModelList
import com.dorvatix.goferhandyprovider.common.datamodel.HeatMapModel
import com.dorvatix.goferhandyprovider.common.datamodel.JobDetailsModel
import com.dorvatix.goferhandyprovider.common.datamodel.ServiceModel
import com.dorvatix.goferhandyprovider.common.datamodel.ServicesModel
import com.dorvatix.goferhandyprovider.common.datamodel.UpdateServices
import com.dorvatix.goferhandyprovider.common.datamodel.VehiclesModel
import com.dorvatix.goferhandyprovider.common.datamodel.payout_model_classed.GojekServiceModel
import com.dorvatix.goferhandyprovider.common.helper.CarTypeAdapter
import com.dorvatix.goferhandyprovider.common.helper.Constants
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.helper.LatLngInterpolator
import com.dorvatix.goferhandyprovider.common.helper.RunTimePermission
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.managevehicles.DocumentDetails
import com.dorvatix.goferhandyprovider.common.managevehicles.ManageVehicles
import com.dorvatix.goferhandyprovider.common.model.JsonResponse
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.pushnotification.NotificationUtils
import com.dorvatix.goferhandyprovider.common.service.HeatMapUpdation
import com.dorvatix.goferhandyprovider.common.ui.Referral.ShowReferralOptionsActivity
import com.dorvatix.goferhandyprovider.common.ui.SettingActivity.Companion.deleteDir
import com.dorvatix.goferhandyprovider.common.ui.earning.EarningActivity
import com.dorvatix.goferhandyprovider.common.ui.payment.JobPaymentActivity
import com.dorvatix.goferhandyprovider.common.ui.payment.PayToAdminActivity
import com.dorvatix.goferhandyprovider.common.ui.profile.ProfileActivity
import com.dorvatix.goferhandyprovider.common.ui.profile.ProfileViewModel
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.YourTrips
import com.dorvatix.goferhandyprovider.common.util.AppUtils
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.CommonMethods.Companion.DebuggableLogI
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.util.RequestCallback
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment.Companion.LOCATION_PERMISSION
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment.Companion.NOTIFICATION_PERMISSION
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment.Companion.PHONE_PERMISSION
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment.Companion.locationCallbackCode
import com.dorvatix.goferhandyprovider.common.util.VectorDrawableUtils
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonMainViewModel
import com.dorvatix.goferhandyprovider.gofer.views.GoferRequestAcceptActivity
import com.dorvatix.goferhandyprovider.google.locationmanager.Position
import com.dorvatix.goferhandyprovider.google.locationmanager.PositionProvider
import com.dorvatix.goferhandyprovider.google.locationmanager.PositionProviderFactory
import com.dorvatix.goferhandyprovider.google.locationmanager.TrackingService
import com.dorvatix.goferhandyprovider.google.locationmanager.TrackingServiceListener
import com.dorvatix.goferhandyprovider.google.locationmanager.UpdateLocations
import com.dorvatix.goferhandyprovider.google.placesearch.AddressModel
import com.dorvatix.goferhandyprovider.google.placesearch.FetchAddress
import com.dorvatix.goferhandyprovider.taxi.datamodel.PaymentMethodsModel
import com.github.angads25.toggle.widget.LabeledSwitch
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.maps.android.heatmaps.Gradient
import com.google.maps.android.heatmaps.HeatmapTileProvider
import com.squareup.picasso.Picasso
import java.io.File
import java.io.Serializable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlin.math.atan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements the adapter, permission-fragment and network listener interfaces, so list taps,
 * permission results and both response paths all call straight back into this activity.
 */
@SuppressLint("StaticFieldLeak")
@Suppress("DEPRECATION", "PrivatePropertyName", "WhenWithOnlyElse")
class HandyMainActivity : BaseActivity(), ApiListeneres,
    RuntimePermissionDialogFragment.RuntimePermissionRequestedCallback, ServiceListener,
    OnMapReadyCallback,
    FilterAdapter.OnClickListener,
    ServicesAdapter.OnClickListener,
    HeatMapServicesAdapter.OnClickListener,
    HeatMapSubServicesAdapter.OnClickListener {

    /**
     * Null until onMapReady runs. Every method below that dereferences it with !! needs the map to
     * be ready first, or it throws.
     */
    var mMap: GoogleMap? = null
    lateinit var mMapView: MapView
    /**
     * Heat-map tile provider and its overlay. The provider is built on the first non-empty data
     * set and reused afterwards, while the overlay is removed and re-added on each update.
     */
    private var mProvider2Hr: HeatmapTileProvider? = null
    private var mOverlay2Hr: TileOverlay? = null

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    // Location Update
    lateinit var updateLocations: UpdateLocations
    /**
     * Points at carmarker once adddefaultMarker has run. animateMarker moves whatever this holds.
     */
    var marker: Marker? = null
    /**
     * Created in changeMap on the first location fix. adddefaultMarker only runs after that,
     * because moveMarker skips animation on its first call, so this is set before it is read.
     */
    lateinit var carmarker: Marker
    /**
     * Set by checkGPSEnable from the GPS provider state. It stays false if that check throws.
     */
    private var gpsEnable = false

    /**
     * Holds at most two points once filled: index 0 is the newest fix and index 1 the one before
     * it, as maintained by moveMarker.
     */
    val movepoints = arrayListOf<LatLng>()
    /**
     * Bearings in degrees. endbear keeps the last computed heading, which adddefaultMarker copies
     * into startbear before computing the next one.
     */
    var startbear = 0f
    var endbear = 0f
    /**
     * Metres per second used to size marker animations. Each fix replaces it, and 10 is used
     * whenever a fix yields zero or less.
     */
    var speed = 13.0f

    @Inject
    lateinit var customDialog: CustomDialog

    /**
     * Scope bound to the main dispatcher, so the view updates made in getFullAddress run on the UI
     * thread.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)
    // Counts back presses; the app closes on the second one
    private var backPressed = 0
    private var isInternetAvailable = false

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    /***
     * Navigation template
     */
    @BindView(R.id.nav_view)
    lateinit var navigationView: NavigationView

    @BindView(R.id.drawer_layout)
    lateinit var mDrawerLayout: DrawerLayout

    lateinit var bottomSheetDialog: BottomSheetDialog

    private var mDrawerToggle: ActionBarDrawerToggle? = null
    /**
     * Copied from the profile. Values above 1 hide the pay-to-admin and referral drawer items in
     * setValuesOnViews.
     */
    private var company_id: Int = 0
    /**
     * Assigned only when visibleGoneView sees status "1". After a service update, it decides
     * whether the document-details panel is hidden.
     */
    private var driverStatus = ""

    @Inject
    lateinit var runTimePermission: RunTimePermission
    private var address: String? = null
    /**
     * First address line geocoded from lastLocation. It is sent with location updates, and empty
     * text is sent while it is null.
     */
    private var currentAddress: String? = null
    /**
     * Map target, taken from the profile location, the specified work coordinates, or a single
     * location fix, depending on which path set it last.
     */
    lateinit var latlong: LatLng

    lateinit var activity: AppCompatActivity
    //Firebase
    internal lateinit var addFirebaseDatabase: AddFirebaseDatabase

    lateinit var dialog: AlertDialog

    lateinit var countrys: String
    lateinit var bussTyImgClos: TextView
    /**
     * Copied from the profile's service_at_mylocation and mirrored in CommonKeys.allowmyLocation,
     * which getFullAddress sends back to the server.
     */
    private var isAllowMyLocation: Int = 0
    private var isLocationType: Int = 0
    private var getLocations: LatLng? = null
    lateinit var addressList: List<Address>
    private var country: String? = null
    private var isTrip = false
    /**
     * Passed to LocationManager as the minimum move in metres and the minimum interval in
     * milliseconds between updates.
     */
    private val LOCATION_UPDATE_MIN_DISTANCE = 10
    private val LOCATION_UPDATE_MIN_TIME = 1000 // milisecond
    private var count = 1


    @BindView(R.id.iv_heatMap)
    lateinit var ivHeatMap: ImageView

    @BindView(R.id.v_hr_line)
    lateinit var vHrLine: View

    @BindView(R.id.switch_driverstatus)
    lateinit var switch_driverstatus: LabeledSwitch

    @BindView(R.id.bg_relative)
    lateinit var bgRelative: RelativeLayout

    @BindView(R.id.filter_sorting)
    lateinit var filterSorting: RecyclerView

    @BindView(R.id.service_filter_sorting)
    lateinit var serviceFilterSorting: RecyclerView


    @BindView(R.id.ll_jobs_count)
    lateinit var llJobsCount: LinearLayout

    @BindView(R.id.llt_set_availability)
    lateinit var llt_set_availability: LinearLayout

    @BindView(R.id.llt_set_manage_service)
    lateinit var llt_set_manage_service: LinearLayout

    @BindView(R.id.llt_add_driver_prooof)
    lateinit var llt_add_driver_prooof: LinearLayout

    @BindView(R.id.llt_add_vehicles)
    lateinit var llt_add_vehicles: LinearLayout

    @BindView(R.id.tv_work_address)
    lateinit var tvWorkAddress: TextView

    @BindView(R.id.rlt_work_address)
    lateinit var rltWorkAddress: RelativeLayout

    @BindView(R.id.rlt_done)
    lateinit var rltDone: RelativeLayout

    @BindView(R.id.tv_pendingTrips_count)
    lateinit var tvPendingCount: TextView

    @BindView(R.id.tv_upcomingTrip_count)
    lateinit var tvUpcomingcount: TextView

    @BindView(R.id.tv_add_vehicles)
    lateinit var tvAddVehicles: TextView

    @BindView(R.id.tv_History)
    lateinit var tvHistory: TextView

    @BindView(R.id.btnDone)
    lateinit var btnDone: Button

    @BindView(R.id.tv_add_driver_prooof)
    lateinit var tv_addProviderProof: TextView

    @BindView(R.id.tv_change)
    lateinit var tv_change: TextView

    @BindView(R.id.imgv_driver_profile)
    lateinit var imgv_driverProfile: ImageView

    @BindView(R.id.rtl_document_details)
    lateinit var rtlDocumentDetails: LinearLayout

    @BindView(R.id.txt_driver_name)
    lateinit var tv_driverName: TextView

    @BindView(R.id.txt_vehicle_name)
    lateinit var tv_vehicleName: TextView
    @BindView(R.id.rlt_providers)
    lateinit var rltProviders: RelativeLayout

    /**
     * Reused by statusDialog. Each call overwrites its message and positive button before creating
     * a new dialog from it.
     */
    private var builder1: AlertDialog.Builder? = null
    lateinit var dialog1: Dialog
    /**
     * Keeps checkGPSEnable from stacking location-settings dialogs. Only that dialog's cancel
     * button clears it, so after Done no second dialog appears in this instance.
     */
    private var alreadyDialogShowing = false

    lateinit var positionProvider: PositionProvider

    lateinit var trackingServiceListener: TrackingServiceListener

    lateinit var headerview: View
    lateinit var profilelayout: LinearLayout
    lateinit var nav_footer_logout: LinearLayout
    lateinit var imgv_closeNavDrawer: ImageView
    lateinit var imgv_headerDriverImage: ImageView
    lateinit var imgv_headerSetting: ImageView
    lateinit var ivDriverImage: ImageView
    lateinit var ivDriverName: TextView
    lateinit var driverOweAmount: TextView
    lateinit var rvVehicleType: RecyclerView
    lateinit var refresh: Runnable
    private lateinit var mContext: Context
    private var menuItem: Menu? = null
    private var vehicleTypeDialog: android.app.AlertDialog? = null
    private var vehicleTypeModelList = ArrayList<VehiclesModel>()
    /**
     * Index into both vehicleTypeModelList and driverProfileModel.vehicleDetails. It stays -1
     * until a vehicle is tapped in the picker.
     */
    private var defaultVehiclePosition: Int = -1
    private var pendingcount = 0
    private var completetdcount: Int = 0
    private var workRadius = ""
    private var workAddress: String? = null
    private var addresss = ""
    private val handler = Handler()
    private var mRegistrationBroadcastReceiver: BroadcastReceiver? = null
    /**
     * The single running marker animation. animateMarker cancels it before starting the next, so
     * fixes never animate the marker concurrently.
     */
    private var valueAnimator: ValueAnimator? = null
    private var bankDetailsModel: BankDetailsModel? = null


    var selectAll = false
    lateinit var adapter: CarTypeAdapter


    /**
     * Set once the location permission flow has run. getWorkAddress_2 runs the GPS check only when
     * it is true.
     */
    var isRunTIme = false
    /**
     * Previous LocationManager fix, used for speed estimates. getLastLocation also writes it from
     * the fused client, and several methods skip their work while it is null.
     */
    private var lastLocation: Location? = null
    private var mLocationManager: LocationManager? = null
    /**
     * Null until changeMap handles its first fix. That null is what makes changeMap create the car
     * marker and move the camera exactly once.
     */
    var newLatLng: LatLng? = null


    /**
     * Receives fixes from both the network and GPS providers registered in getCurrentLocation.
     * onPause unregisters it.
     */
    private val mLocationListener =
        object : LocationListener {
            override fun onLocationChanged(location: Location) {
                try {
                    // Stores the coordinates as strings in the session on every fix, before the
                    // speed is worked out and the marker is moved.
                    sessionManager?.currentLatitude = location.latitude.toString()
                    sessionManager?.currentLongitude = location.longitude.toString()

                    var calculatedSpeed = 0f

                    // Starts from the reported speed, which is replaced below by the
                    // distance-over-time estimate and then again by the reported value when the
                    // fix has one.
                    speed = location.speed
                    if (lastLocation != null) {
                        // elapsed seconds since the previous fix, never below one
                        var timeDiff: Double = ((location.time -
                                (lastLocation!!.time)) / 1000).toDouble()
                        // The division runs on Long milliseconds before conversion, so 1999 ms
                        // truncates to 1 s and anything under 1000 ms becomes 0, which is then
                        // raised to 1.
                        if (timeDiff <= 0)
                            timeDiff = 1.0
                        calculatedSpeed = (lastLocation!!.distanceTo(location) / timeDiff).toFloat()
                    }
                    lastLocation = location

                    // A provider-reported speed wins over the estimate. Example: fixes 5 s and 50
                    // m apart give 10 m/s, but a reported 8 m/s replaces it.
                    if (location.hasSpeed()) {
                        calculatedSpeed = location.speed
                    }
                    // A NaN or infinite estimate is discarded, so speed keeps the value set above.
                    if (!(calculatedSpeed.isNaN() || calculatedSpeed.isInfinite())) {
                        speed = calculatedSpeed
                    }
                    // Zero or negative speed becomes 10, so animateMarker never sizes a move with
                    // a non-positive speed.
                    if (speed <= 0) {
                        speed = 10f
                    }
                    // Moves or creates the car marker. Any exception on the way is caught and
                    // printed, so one bad fix does not stop later updates.
                    changeMap(location)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Provider-on and status changes are ignored. When a provider is switched off, it
            // falls back to a single location request.
            override fun onProviderDisabled(provider: String) {
                getSingleLocation()
            }

            override fun onProviderEnabled(provider: String) {
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            }

        }

    var PermissonDialog: AlertDialog? = null

    lateinit var serviceAdapter: ServicesAdapter
    lateinit var heatMapserviceAdapter: HeatMapServicesAdapter
    lateinit var heatMapSubserviceAdapter: HeatMapSubServicesAdapter
    /**
     * Filled by onSuccessServices from the request sent in getOurServices.
     */
    private var ServiceModelList: ArrayList<GojekServiceModelList> = ArrayList()

    private var GPSCallbackStatus: Status? = null
    /**
     * Checked after each permission step to decide whether getJobDetails runs. getIntentValues
     * resets it to false.
     */
    private var callInCompleted = false

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var commonMethods: CommonMethods

    private var profileViewModel: ProfileViewModel? = null
    lateinit var commonMainViewModel: CommonMainViewModel

    private var companyName: String? = null

    @OnClick(R.id.tv_change)
    fun changeVehicle() {
        vehicleTypeList()
    }

    @OnClick(R.id.tv_History)
    fun redirectToPending() {
        startActivity(Intent(this@HandyMainActivity, YourTrips::class.java))
    }

    /**
     * Shows a confirm dialog. Sign out sends REQ_LOGOUT, and status "1" in its response leads to
     * onSuccessLogOut.
     */
    @OnClick(R.id.nav_footer_logout)
    fun navlogout() {
        val dialog = Dialog(this@HandyMainActivity, R.style.CommonDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_logout)
        val btn_cancel = dialog.findViewById<View>(R.id.signout_cancel) as TextView
        val btn_signout = dialog.findViewById<View>(R.id.signout_signout) as TextView

        setSafeOnClickListener(btn_cancel) {
            dialog.dismiss()
        }

        // Only log out when online; the dialog closes either way
        setSafeOnClickListener(btn_signout) {
            if (commonMethods.isOnline(applicationContext))
                logout()

            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_handy_main)

        // Injected members such as sessionManager and commonMethods are used from viewInitialize
        // on, so injection has to come before it.
        AppController.getAppComponent().inject(this)

        // Binding needs the content view set above. It fills every @BindView field that
        // viewInitialize and later methods touch.
        ButterKnife.bind(this)

        bussTyImgClos = findViewById(R.id.businessTy_close_btn);

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        mMapView = findViewById<View>(R.id.mapview) as MapView
        // MapView needs its lifecycle calls forwarded, which onResume, onPause, onDestroy,
        // onSaveInstanceState and onLowMemory do below. getMapAsync ends in onMapReady.
        mMapView.onCreate(savedInstanceState)
        mMapView.getMapAsync(this)

        addFirebaseDatabase = AddFirebaseDatabase()
        updateLocations = UpdateLocations(this)

        mLocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // viewInitialize creates commonMainViewModel, which initView and getOurServices use, so it
        // must run before them.
        viewInitialize()
        initView()
        getOurServices()

        // If permissions are already granted, this goes straight to the incomplete-trip check.
        // Otherwise the dialog fragment asks and later calls permissionGranted.
        showPermissionDialog()
        initNavitgaionview()
        initMapPlaceAPI()

    }

    private fun getOurServices() {
        // Request code 201 is matched in onSuccessResponse, which hands the result to
        // onSuccessServices.
        commonMainViewModel.apiRequest(201, landingpage(), this)

    }

    private fun landingpage(): HashMap<String, String> {
        // The access token is force-unwrapped, so a session without one throws here.
        val map = java.util.HashMap<String, String>()
        map["token"] = sessionManager.accessToken!!
        return map

    }

    private fun getIntentValues() {
        // Clears the flag before the incomplete-trip request, so job details are fetched only if
        // something sets it again.
        callInCompleted = false

        callIncompleteTripDetailsAPI()
    }

    /**
     * The progress dialog shown here is hidden when the REQ_LOGOUT response or a failure arrives.
     * Status "1" leads to onSuccessLogOut, and other statuses show the server message.
     */
    private fun logout() {
        val map = java.util.HashMap<String, String>()
        map["user_type"] = sessionManager.type!!
        map["token"] = sessionManager.accessToken!!
        commonMethods.showProgressDialog(this)
        commonMainViewModel.apiRequest(Enums.REQ_LOGOUT, map, this)
    }

    @OnClick(R2.id.iv_upcome)
    fun redirectToUpcoming(){
        System.out.println("onClick")
        startActivity(Intent(this, YourTrips::class.java).putExtra("upcome","upcome"))
    }

    @OnClick(R2.id.iv_heatMap)
    fun heatMap(){
        if (!sessionManager.isHeatMapChecked) {
            for ( i in filterList.indices){
                if (filterList.size == 1 && filterList[i].name == "Services") {
                    heatMapBottomSheet(false)  // handy heatmap for all services
                } else if (filterList.size == 1) {
                    sessionManager.selectedServiceId = sessionManager.tripsFilterServiceId
                    callHeatMap() // One filter list heatmap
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
                mOverlay2Hr!!.clearTileCache()
                mOverlay2Hr!!.remove()
            }
            cancelTimer()
        }
    }

    // Provider documents
    @OnClick(R2.id.iv_provider_proof)
    fun addProviderProof() {
        // Reads the companion driverProfileModel, which is set only after the first profile
        // response, so this needs the profile to be loaded.
        startActivity(
            Intent(this, DocumentDetails::class.java)
                .putExtra("DOCUMENT DETAILS INTENT", driverProfileModel.driverDocuments)
        )
    }

    //Vehicle Details
    @OnClick(R2.id.iv_manage_vehicles)
    fun manageVehicles() {
        // The New extra is true only when vehicleDetails is empty, so ManageVehicles is told the
        // provider has no vehicle yet.
        if (driverProfileModel.vehicleDetails.size > 0) {
            startActivity(
                Intent(activity, ManageVehicles::class.java)
                    .putExtra("DOCUMENT DETAILS INTENT", driverProfileModel.driverDocuments)
                    .putExtra("VEHICLE DETAILS INTENT", driverProfileModel.vehicleDetails)
                    .putExtra("New", false)
            )
        } else {
            startActivity(
                Intent(activity, ManageVehicles::class.java)
                    .putExtra("DOCUMENT DETAILS INTENT", driverProfileModel.driverDocuments)
                    .putExtra("VEHICLE DETAILS INTENT", driverProfileModel.vehicleDetails)
                    .putExtra("New", true)
            )
        }

    }

    @OnClick(R2.id.check_status)
    fun checkStatus() {
        commonMethods.showProgressDialog(this);
        commonMainViewModel.apiRequest(Enums.REQ_CHECK_STATUS, getStatus(), this)
    }

    /**
     * Both values are force-unwrapped, so the session type and token must be set.
     */
    fun getStatus(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["user_type"] = sessionManager.type!!
        map["token"] = sessionManager.accessToken!!
        return map
    }

    @OnClick(R2.id.openProfile)
    fun openProfile() {

        startActivity(Intent(this, ProfileActivity::class.java)
            .putExtra("commonProviderProfile", driverProfileModel))
        overridePendingTransition(R.anim.ub__slide_in_right, R.anim.ub__slide_out_left)


    }

    /**
     * Builds the device map with user type, device type, device id and token. All four session
     * values are force-unwrapped.
     */
    fun getDeviceId_2(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["user_type"] = sessionManager.type!!
        map["device_type"] = sessionManager.deviceType!!
        map["device_id"] = sessionManager.deviceId!!
        map["token"] = sessionManager.accessToken!!
        return map
    }

    private fun viewInitialize() {
        // Both fields point at this instance and are assigned first, because the tracking
        // listener, dialogs and ViewModels below take them.
        mContext = this
        activity = this
        trackingServiceListener = TrackingServiceListener(activity)
        sessionManager.setPool(true)
        builder1 = AlertDialog.Builder(mContext)
        dialog = commonMethods.getAlertDialog(activity)
        // Both ViewModels are scoped to this activity and report back here through apiListeneres,
        // so their responses land in onSuccessResponse and onFailureResponse.
        commonMainViewModel = ViewModelProviders.of(this@HandyMainActivity).get(CommonMainViewModel::class.java)
        profileViewModel = ViewModelProviders.of(this@HandyMainActivity).get(ProfileViewModel::class.java)
        commonMainViewModel.apiListeneres = this
        commonMainViewModel.initAppController(mContext, activity)
        profileViewModel?.apiListeneres = this
        profileViewModel?.initAppController()
        // Without a connection a message is shown, but the requests below are still sent.
        isInternetAvailable = commonMethods.isOnline(mContext)
        if (!isInternetAvailable)
            commonMethods.showMessage(mContext, dialog, getString(R.string.no_internet_connection))
        getCommonData()

        // getLastLocation returns at once and fills lastLocation later. getCurrentLocation
        // registers the LocationManager listener that drives the marker.
        getLastLocation()
        getCurrentLocation()

        // Each toggle writes the new status to the session, sends a location update when a
        // position is known, and sends REQ_DRIVER_STATUS with an empty map. If that request fails
        // with a message, the response handler flips the switch back to online.
        switch_driverstatus.setOnToggledListener { toggleableView, isOn ->
            isInternetAvailable = commonMethods.isOnline(mContext)
            if (isOn) {
                // With language code "ar", the label text size is 16 when on and 11 when off.
                if (sessionManager.languageCode.toString() == "ar")
                    switch_driverstatus.textSize = 16
                switch_driverstatus.labelOn = this@HandyMainActivity.getString(R.string.online)
                sessionManager.setDriverStatus("Online")
                getAddressFromLocation()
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
            commonMainViewModel.apiRequest(Enums.REQ_DRIVER_STATUS, HashMap<String, String>(), mContext)
        }
    }

    fun getLastLocation() {
        try {
            // Returns silently without fine or coarse location permission, and no location is
            // fetched.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                return

            // The fused client answers asynchronously, so lastLocation changes only after this
            // method has returned.
            fusedLocationClient.lastLocation
                    .addOnCompleteListener(this) { task ->
                        if (task.isSuccessful && task.result != null) {
                            this.lastLocation = task.result
                            // Runs only after a non-null fix, so TrackingService is never started
                            // here before a location exists.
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
        // Keeps TrackingService in step with the session status: running for "Online" or "Job" in
        // any letter case, stopped otherwise. Each call is skipped when the service is already in
        // that state.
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
        // Builds a fresh list and dialog on every call. initRecyclerView must run first because it
        // creates the RecyclerView added to addview, and a view can have only one parent.
        initRecyclerView()
        val inflater = LayoutInflater.from(activity)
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
        Rowparams.setMargins(10, 10, 10, 10)
        addview.setBackgroundResource(R.drawable.bg_curved_window)
        addview.orientation = LinearLayout.VERTICAL
        addview.addView(header)
        addview.addView(rvVehicleType)
        addview.addView(managebtn, Rowparams)
        // When the layout_direction resource is "1", the container is mirrored around the Y axis.
        if ("1" == this.getString(R.string.layout_direction)) {
            addview.rotationY = 180f
        }
        // Both buttons pass the documents and vehicles to ManageVehicles. Only the New flag
        // differs: false to manage, true to add.
        managebutton.setSafeOnClickListener {
            if (vehicleTypeDialog != null) {
                vehicleTypeDialog!!.dismiss()
            }
            val manageVehicles = Intent(activity, ManageVehicles::class.java)
            manageVehicles.putExtra("DOCUMENT DETAILS INTENT", driverProfileModel.driverDocuments)
            manageVehicles.putExtra("VEHICLE DETAILS INTENT", driverProfileModel.vehicleDetails)
            manageVehicles.putExtra("New", false)
            startActivity(manageVehicles)
        }
        newbutton.setSafeOnClickListener {
            if (vehicleTypeDialog != null) {
                vehicleTypeDialog!!.dismiss()
            }
            val manageVehicles = Intent(activity, ManageVehicles::class.java)
            manageVehicles.putExtra("DOCUMENT DETAILS INTENT", driverProfileModel.driverDocuments)
            manageVehicles.putExtra("VEHICLE DETAILS INTENT", driverProfileModel.vehicleDetails)
            manageVehicles.putExtra("New", true)
            startActivity(manageVehicles)
        }
        val select_your_vehicle = header.findViewById<TextView>(R.id.header)
        select_your_vehicle.text = resources?.getString(R.string.select_your_vehicle)
        // Only the last setView call takes effect, and addview already holds the header, the list
        // and the buttons.
        vehicleTypeDialog = android.app.AlertDialog.Builder(activity, R.style.customDialog).setView(header).setView(rvVehicleType).setView(addview).setCancelable(true).show()
    }

    fun initRecyclerView() {
        // A new RecyclerView is created on each call, so the one from a previous dialog is never
        // re-added.
        rvVehicleType = RecyclerView(activity)
        // The adapter gets vehicleTypeModelList as it is at this moment, which may still be empty.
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
                // Stores the tapped position, closes the picker and sends it to the server as the
                // default vehicle.
                override fun setVehicleClick(vehicleTypeMode: VehiclesModel, position: Int) {
                    defaultVehiclePosition = position
                    vehicleTypeDialog?.dismiss()
                    setDefaultVehicle()
                }
            })
    }

    private fun setDefaultVehicle() {
        // The index is applied to vehicleDetails, which loadData copied into vehicleTypeModelList
        // in the same order. The answer arrives in onSuccess as UPDATE_DEFAULT_VEHICLE.
        val defaultVehicleId = driverProfileModel.vehicleDetails[defaultVehiclePosition].id
        apiService.updateDefaultVehicle(defaultVehicleId,sessionManager.accessToken!!)
                .enqueue(RequestCallback(Enums.UPDATE_DEFAULT_VEHICLE, this))
    }

    fun getAddressFromLocation() {
        // getLastLocation completes later, so the geocoding below uses whatever lastLocation held
        // before this call.
        getLastLocation()
        val geocoder = Geocoder(this, Locale.getDefault())
        var addresses: List<android.location.Address>?
        if (this.lastLocation != null) {
            try {
                // Asks for one result. A null or empty list throws inside the try and leaves
                // currentAddress unchanged.
                addresses = geocoder.getFromLocation(this.lastLocation!!.latitude,this.lastLocation!!.longitude, 1)
                currentAddress = addresses!![0].getAddressLine(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    // Every other value is force-unwrapped, so lastLocation and all listed session fields must
    // be set before this call or it throws a NullPointerException.
    private fun getUpdateLocation() {
        val map = HashMap<String, String>()
        map["latitude"] = this.lastLocation!!.latitude.toString()
        map["longitude"] = this.lastLocation!!.longitude.toString()
        map["user_type"] = sessionManager.type!!
        map["car_id"] = sessionManager.vehicle_id!!
        map["device_id"] = sessionManager.deviceId!!
        map["device_type"] = sessionManager.deviceType!!
        map["token"] = sessionManager.accessToken!!
        map["status"] = sessionManager.driverStatus!!
        map["address"] = currentAddress ?: ""
        map["language"] = sessionManager.languageCode!!
        apiService.updateLocation(map).enqueue(RequestCallback(Enums.REQ_UPDATE_ONLINE,this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 2 returns from the location-settings screen opened in checkGPSEnable and re-checks
        // GPS. Code 300 resets isRunTIme and re-runs the location permission check.
        if (requestCode == 2){
            checkGPSEnable()
        }
        else {
            if (requestCode == 300) {
                isRunTIme = false
                checkAllPermission(Constants.PERMISSIONS_LOCATION, "Location")
            }
        }
    }

    private fun getCommonData() {
        val map = HashMap<String, String>()
        map["token"] = sessionManager.accessToken!!
        // The response goes to onSuccessCommonData, which stores payment, chat and Firebase keys
        // and may restart the heat map.
        commonMainViewModel.apiRequest(Enums.REQ_COMMON_DATA,map,this)
    }

    private fun initMapPlaceAPI() {
        // Places is initialized once per process. Later calls skip it.
        if (!Places.isInitialized())
            Places.initialize(applicationContext, resources.getString(R.string.google_key_map_autocomplete))
    }

    fun dialogfunction(message: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_dialog_common)
        val tv_message = dialog.findViewById(R.id.tv_message) as TextView
        val button_cancel = dialog.findViewById(R.id.button_cancel) as Button
        val llButtonLayout: LinearLayout = dialog.findViewById(R.id.common_buttons) as LinearLayout
        val button_ok_common: Button = dialog.findViewById(R.id.button_common_ok) as Button
        val button_ok: Button = dialog.findViewById(R.id.button_ok) as Button
        tv_message.text = message
        // Hides the two-button row and shows a single OK button that only dismisses.
        llButtonLayout.visibility = View.GONE
        button_ok_common.visibility = View.VISIBLE
        setSafeOnClickListener(button_ok_common) {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun initView() {
        commonMethods.getFireBaseToken()
        getPaymentMethodList()
        // Both dialogs are built once. dialog1 is reused for the gender prompt in
        // hideFeatureBasedOnServices and dismissed in onPause.
        PermissonDialog = getAlertDialogForPermission(this)
        dialog1 = Dialog(this, R.style.customDialog)
    }

    private fun updateDeviceToken() {
        // The device id is sent only when it is not null, not empty and not the text "null".
        // Otherwise only a log line is printed.
        if (sessionManager.deviceId != null && sessionManager.deviceId != "" && sessionManager.deviceId?.length != 0
                && sessionManager.deviceId != "null") {
            updateDeviceId()
        } else {
            println("Unable to get Device Id. Please try again later...")
        }
    }

    private fun getAlertDialogForPermission(appCompatActivity: AppCompatActivity): androidx.appcompat.app.AlertDialog {
        // Non-cancelable dialog whose OK button opens the app's permission settings through
        // commonMethods.
        return androidx.appcompat.app.AlertDialog.Builder(appCompatActivity).apply {
            setCancelable(false)
            setPositiveButton(appCompatActivity.getString(R.string.ok), object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    di.dismiss()
                    commonMethods.callPermissionSettings(this@HandyMainActivity, this@HandyMainActivity)
                }

            })
        }.create().apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    fun getPaymentMethodList() {
        val listMap: MutableMap<String, String> = LinkedHashMap<String, String>()
        listMap["is_wallet"] = CommonKeys.isWallet.toString()
        listMap["token"] = sessionManager.accessToken!!
        listMap["language"] = sessionManager.languageCode!!
        // The cast is valid because LinkedHashMap extends HashMap, and insertion order is kept.
        commonMainViewModel.apiRequest(Enums.REG_GET_PAYMENTMETHOD, listMap as HashMap<String, String>,this)
    }

    fun updateDeviceId() {
        val map = HashMap<String, String>()
        map["device_id"] = sessionManager.deviceId!!
        map["user_type"] = sessionManager.type!!
        map["device_type"] = sessionManager.deviceType!!
        map["token"] = sessionManager.accessToken!!
        // The response is handled under REQ_DEVICE_STATUS, which shows a message only for status
        // "0".
        commonMainViewModel.apiRequest(Enums.REQ_DEVICE_STATUS, map,this)
    }

    fun statusDialog(message: String, show: Int) {
        // Skipped while the activity is finishing, so no dialog is attached to a closing window.
        if (!isFinishing) {
            builder1!!.setMessage(message)
            builder1!!.setPositiveButton(android.R.string.ok) { dialogInterface, _ -> dialogInterface.dismiss() }
            // The dialog is built after the message and button are set so it shows them
            val alert = builder1!!.create()
            if (!alert.isShowing) {
                try {
                    alert.show()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun initNavitgaionview() {
        setSupportActionBar(toolbar)
        // The built-in drawer arrow is turned off and replaced by a menu icon whose tap opens or
        // closes the drawer.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setElevation(0f)
        mDrawerToggle = androidx.appcompat.app.ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        mDrawerToggle!!.setDrawerIndicatorEnabled(false)
      mDrawerToggle?.setHomeAsUpIndicator( VectorDrawableUtils.getDrawable(this,R.drawable.app_ic_menu))
        mDrawerToggle!!.setToolbarNavigationClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                    mDrawerLayout.closeDrawer(Gravity.START)
                } else {
                    mDrawerLayout.openDrawer(Gravity.START)

                }

            }
        })
        // onBackPressed re-runs this whole setup after a fragment is popped, so each call attaches
        // another drawer listener.
        drawerListener()
        toolbar.visibility = View.VISIBLE
        setupDrawerContent()
        // Marks the first drawer item as checked.
        navigationView.menu.getItem(0).isChecked = true
        navigationView.elevation=0f
    }

    private fun setupDrawerContent() {
        // Returning true marks the tapped item as selected. manage_documents and unknown items
        // return false. The drawer closes before any action runs.
        navigationView.setNavigationItemSelectedListener { menuItem ->
            mDrawerLayout.closeDrawer(GravityCompat.START)
            when (menuItem.itemId) {
                R.id.business_type ->  sortingBottomSheet(false)
                R.id.earnings -> {
                    // Only services with selectedBusinessId true are passed on, copied into an
                    // ArrayList for the Intent extra. Earnings, ratings and trips all build the
                    // same list.
                    val tempServicesList:  MutableList< ServiceModel> = driverProfileModel.service.filter {
                        it.selectedBusinessId
                    }.toMutableList()

                    val servicesList = ArrayList(tempServicesList)
                    val intent = Intent(this, EarningActivity::class.java)
                    intent.putExtra(CommonKeys.servicesList, servicesList)
                    startActivity(intent)
                }
                R.id.manage_documents  ->{
                    try {
                        val intent = Intent(this,
                            DocumentDetails::class.java)
                        intent.putExtra("DOCUMENT DETAILS INTENT", driverProfileModel.driverDocuments)
                        startActivity(intent)
                        return@setNavigationItemSelectedListener false}
                    catch (e:Exception){
                        e.printStackTrace()
                        return@setNavigationItemSelectedListener false
                    }
                }
                R.id.manage_vehicls ->{
                    val intent = Intent(this, ManageVehicles::class.java)
                    intent.putExtra("DOCUMENT DETAILS INTENT", driverProfileModel.driverDocuments)
                    intent.putExtra("VEHICLE DETAILS INTENT", driverProfileModel.vehicleDetails)
                    intent.putExtra("New",false)
                    startActivity(intent)
                }
                R.id.nav_fonts -> changeFonts()
                R.id.nav_theme -> createThemePopup()
                R.id.nav_referral -> startActivity(Intent(this, ShowReferralOptionsActivity::class.java))
                R.id.nav_support -> {
                    val support = Intent(applicationContext, SupportCommonActivity::class.java)
                    startActivity(support)
                    overridePendingTransition(R.anim.ub__slide_in_right, R.anim.ub__slide_out_left)
                }
                R.id.pay_to_admin -> startActivity( Intent(this, PayToAdminActivity::class.java))
                R.id.ratings -> {
                    val tempServicesList:  MutableList< ServiceModel> = driverProfileModel.service.filter {
                        it.selectedBusinessId
                    }.toMutableList()

                    val servicesList = ArrayList(tempServicesList)
                    val intent = Intent(this, RatingActivity::class.java)
                    intent.putExtra(CommonKeys.servicesList, servicesList)
                    startActivity(intent)
                }
                R.id.trips -> {
                    val tempServicesList:  MutableList< ServiceModel> = driverProfileModel.service.filter {
                        it.selectedBusinessId
                    }.toMutableList()
                    val servicesList = ArrayList(tempServicesList)
                    val intent = Intent(this, YourTrips::class.java)
                    // The "upcome" extra is added only when the session is not on a trip.
                    if (!sessionManager.isTrip) {
                        intent.putExtra("upcome", "upcome")
                    }
                    intent.putExtra(CommonKeys.servicesList, servicesList)
                    startActivity(intent)
                }
                R.id.nav_settings -> {
                    val intent = Intent(this, SettingActivity::class.java)
                    startActivity(intent)
                }
                else -> return@setNavigationItemSelectedListener false
            }
            true
        }
    }

    private fun changeFonts() {
        try {
        if (!this@HandyMainActivity.isFinishing) {
            val layoutInflater = layoutInflater
            val content = layoutInflater.inflate(R.layout.custom_fonts_change, null)
            val alertDialog = AlertDialog.Builder(this@HandyMainActivity, R.style.customDialog)
            alertDialog.setCancelable(true)
            alertDialog.setView(content)
            val dialog = alertDialog.create()
            val font1 = content.findViewById<TextView>(R.id.tv_font1)
            val font2 = content.findViewById<TextView>(R.id.tv_font2)

            // updateFonts stores the style, and recreate rebuilds the screen so it takes effect.
            font1.setSafeOnClickListener {
                dialog.dismiss()
                updateFonts(R.style.font_1)
                this@HandyMainActivity.recreate()
            }

            font2.setSafeOnClickListener {
                dialog.dismiss()
                updateFonts(R.style.font_2)
                this@HandyMainActivity.recreate()
            }
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            if(dialog.window!=null) dialog.window!!.attributes.windowAnimations = R.style.SlidingDialogAnimation
            dialog.show()
        } } catch (e:Exception){e.printStackTrace()}
    }

    private fun drawerListener() {
        mDrawerLayout.addDrawerListener (object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // The toolbar hides only at slideOffset 1, that is, when the drawer is fully open.
                if(slideOffset==1f)toolbar.visibility = View.INVISIBLE
                else toolbar.visibility = View.VISIBLE
            }
            override fun onDrawerOpened(drawerView: View) {toolbar.visibility = View.INVISIBLE }
            override fun onDrawerClosed(drawerView: View) { toolbar.visibility = View.VISIBLE}
            override fun onDrawerStateChanged(newState: Int) { }
        })
    }

    override fun onDestroy() {
        // Resets the global in-trip flag before the activity goes away.
        CommonKeys.IS_ALREADY_IN_TRIP = false
        super.onDestroy()
        mMapView.onDestroy()
    }

    override fun onBackPressed() {

        // With fragments on the back stack, back pops one and rebuilds the drawer toggle.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            initNavitgaionview()
            mDrawerToggle?.isDrawerIndicatorEnabled = true
        }
        else {
            // backPressed is never reset, so after one press has shown the toast, any later back
            // press on the root screen exits.
            if (backPressed >= 1) {
                CommonKeys.IS_ALREADY_IN_TRIP = false
                // finishAffinity closes every activity of this task below this one as well.
                finishAffinity()
                super.onBackPressed()
            } else {
                backPressed++
                Toast.makeText(this, resources.getString(R.string.pressbackagain),Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
        // Unregisters the listener from both providers. onResume registers it again through
        // getCurrentLocation.
        mLocationManager?.removeUpdates(mLocationListener)
        if (dialog1.isShowing)  dialog1.dismiss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }

    public override fun onLowMemory() {
        super.onLowMemory()
        mMapView.onLowMemory()
    }

    private fun callIncompleteTripDetailsAPI() {
        // Runs only while CommonKeys.CALL_IN_COMPLETE is true and clears it right after sending,
        // so later calls do nothing until something sets it again. An empty job_id is sent.
        if (CommonKeys.CALL_IN_COMPLETE) {
            val enterReqData = HashMap<String, String>()
            enterReqData["token"] = sessionManager.accessToken!!
            enterReqData["job_id"] = ""
            enterReqData["user_type"] = CommonKeys.userType
            commonMainViewModel.apiRequest(Enums.REQ_TRIP_DETAILS, enterReqData, this)
            CommonKeys.CALL_IN_COMPLETE = false
        }
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
        // Registers location updates again after onPause removed them.
        getCurrentLocation()
        AppController.killSound()
        // Rebuilds the alert dialog for this instance, since every later showMessage call uses it.
        dialog = commonMethods.getAlertDialog(this)
        if (CommonKeys.isRequested){ CommonKeys.isRequested = false }
        count=1
        NotificationUtils.clearNotifications(applicationContext)
        startServiceWhenLocationFetched()
        // The chat listener service runs only while a trip id exists and chat is allowed, and is
        // stopped in every other case.
        if (!TextUtils.isEmpty(sessionManager.tripId)){
           if (sessionManager.isDriverAndRiderAbleToChat) CommonMethods.startFirebaseChatListenerService(this)
           else CommonMethods.stopFirebaseChatListenerService(this)
        }else{
            CommonMethods.stopFirebaseChatListenerService(this)
        }
        // Reloads the profile on every resume, which refreshes all bound views through
        // onSuccessProviderProfile and loadData.
        getProviderProfile()
    }

    private fun showPermissionDialog() {
        if (!Permission.checkPermission(this)) {
            // From Android 13 (TIRAMISU) on, notification permission is requested along with
            // location and phone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                verifyAccessPermission(
                    arrayOf(
                        LOCATION_PERMISSION,
                        PHONE_PERMISSION,
                        NOTIFICATION_PERMISSION
                    ),
                    locationCallbackCode, 0
                )
            else
                verifyAccessPermission(
                    arrayOf(LOCATION_PERMISSION, PHONE_PERMISSION),
                    locationCallbackCode, 0
                )
        } else getIntentValues()
    }

    fun verifyAccessPermission(
        requestPermissionFor: Array<String>,
        requestCodeForCallbackIdentificationCode: Int,
        requestCodeForCallbackIdentificationCodeSubDivision: Int
    ) {
        // Subdivision 0 is what permissionGranted later treats as the plain location-permission
        // check.
        RuntimePermissionDialogFragment.checkPermissionStatus(
            this,
            supportFragmentManager, this,
            requestPermissionFor, requestCodeForCallbackIdentificationCode,
            requestCodeForCallbackIdentificationCodeSubDivision
        )
    }

    private fun checkPlayServices(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(this)
        // Returns false when Play services are missing or unusable. A problem the user can fix
        // also shows Google's dialog with PLAY_SERVICES_RESOLUTION_REQUEST.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(
                    this, result,
                    PLAY_SERVICES_RESOLUTION_REQUEST
                )!!.show()
            }

            return false
        }
        return true
    }

    fun checkGPSEnable() {

        val locationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            gpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)//check locaton enabled
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // The dialog appears only when Play services are present, GPS is off, no location source
        // is on and no such dialog is showing. Every other path falls through to a single location
        // fix when there is no work address.
        if (checkPlayServices() && !gpsEnable) {
            if (!AppUtils.isLocationEnabled(mContext) && !alreadyDialogShowing) {
                val dialog = Dialog(this, R.style.customDialog)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.custom_dialog_common)
                val tvMsg = dialog.findViewById<TextView>(R.id.tv_message)
                val tvCancel = dialog.findViewById<Button>(R.id.button_cancel)
                val commonButton = dialog.findViewById<LinearLayout>(R.id.common_buttons)
                val okBtn = dialog.findViewById<Button>(R.id.button_common_ok)
                val tvDone = dialog.findViewById<Button>(R.id.button_ok)
                tvMsg.text =
                    (resources.getString(R.string.location_permission_description1) + " " +
                            getString(R.string.app_name) + " " + getString(R.string.to_access_your_a))
                commonButton.visibility = View.VISIBLE
                okBtn.visibility = View.GONE

                tvDone.setSafeOnClickListener {
                    dialog.dismiss()
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    // Request code 2 comes back in onActivityResult, which calls this method
                    // again.
                    startActivityForResult(intent, 2)
                }

                tvCancel.setSafeOnClickListener {
                    dialog.dismiss()
                    alreadyDialogShowing = false

                }
                if (!dialog.isShowing) {
                    // The flag is set just before showing, so a second call while the dialog is up
                    // does nothing.
                    alreadyDialogShowing = true
                    dialog.show()
                }

            } else if (workAddress.isNullOrEmpty()) {
                getSingleLocation()
            }
        } else {
            if (workAddress.isNullOrEmpty()) {
                getSingleLocation()
            }
        }

    }

    private fun checkAllPermission(permissionString: Array<out String>, permission: String) {
        // Gets the subset of permissionString that is still denied. An empty result means
        // everything is granted.
        val permissionDeniedList =
            runTimePermission.checkHasPermission(this, permissionString)
        if (permissionDeniedList.isNotEmpty()) {
            val newPermissionStr = permissionDeniedList.toTypedArray()
            // Blocked means the system will not ask again, so the only route left is the settings
            // dialog, posted to the main looper.
            val showRationale =
                runTimePermission.isPermissionBlocked(this, newPermissionStr)
            isRunTIme = true

            if (showRationale) {
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    showEnablePermissionDailog(
                        0,
                        getString(R.string.location_permission_description1) + " " + getString(R.string.app_name) + " " + getString(
                            R.string.to_access_your_a
                        )
                    )
                }
            } else {
                // Request code 150. The result reaches onRequestPermissionsResult, which handles
                // any code the same way.
                ActivityCompat.requestPermissions(this, permissionString, 150)
            }
        } else {
            // All granted: the flags are set, the incomplete-trip check runs, and job details
            // follow only when callInCompleted is set.
            isRunTIme = true
            CommonKeys.checkPermision = true
            getIntentValues()
            if (callInCompleted) getJobDetails()
        }
    }

    private fun showEnablePermissionDailog(flag: Int, permission: String) {
        try {
            // Skipped while finishing, so the dialog is never attached to a closing window.
            if (!isFinishing) {

                val inflater = layoutInflater
                val customView = inflater.inflate(R.layout.custom_dialog_common, null)
                val dialog: androidx.appcompat.app.AlertDialog
                val builder: androidx.appcompat.app.AlertDialog.Builder =
                    androidx.appcompat.app.AlertDialog.Builder(this, R.style.customDialog)

                builder.setCancelable(false)
                builder.setView(customView)
                val tvMsg = customView.findViewById<TextView>(R.id.tv_message)
                tvMsg.text = permission
                val okBtn = customView.findViewById<Button>(R.id.button_ok)
                val cancelbtn = customView.findViewById<Button>(R.id.button_cancel)
                cancelbtn.visibility = View.GONE
                okBtn.visibility = View.GONE
                okBtn.text = getString(R.string.location_settings)
                val commonButton = customView.findViewById<LinearLayout>(R.id.common_buttons)
                commonButton.visibility = View.VISIBLE
                dialog = builder.create()
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Only the location-settings button ends up visible. The cancel button stays
                // hidden, so its handler below is not reachable from this layout.
                okBtn.visibility = View.VISIBLE

                okBtn.setSafeOnClickListener {
                    dialog.dismiss()
                    commonMethods.callPermissionSettings(this, this)
                }
                cancelbtn.setSafeOnClickListener {
                    dialog.dismiss()
                    isRunTIme = false
                    if (callInCompleted) getJobDetails()
                }
                dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        println("Never Ask again : ")

        // Returns the permissions that are still denied. A non-empty result loops back through
        // checkAllPermission; otherwise location updates start and the incomplete-trip check runs.
        val newPermission =
            runTimePermission.onRequestPermissionsResult(permissions, grantResults)


        if (newPermission.isNotEmpty()) {
            runTimePermission.setFirstTimePermission(true)

            val newPermissionStr = newPermission.toTypedArray()
            checkAllPermission(newPermissionStr, "Location")
        } else {
            isRunTIme = true
            CommonKeys.checkPermision = true
            getCurrentLocation()
            getIntentValues()
            if (callInCompleted) getJobDetails()
        }


    }

    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        // Both provider states are read before the permission check, and mLocationManager must
        // already be set in onCreate.
        var isGpsEnabled: Boolean = mLocationManager!!
            .isProviderEnabled("gps")

        // getting network provider status
        var isNetworkEnabled: Boolean = mLocationManager!!
            .isProviderEnabled("network")
        var fusedLocationClient: FusedLocationProviderClient? = null
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
        // Without fine or coarse location permission, nothing is registered.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            return
        }
        if (isNetworkEnabled) {
            // A fix is delivered at most once a second and only after a 10 m move; each fix
            // updates the session coordinates, the speed and the car marker.
            mLocationManager!!.requestLocationUpdates(
                "network",
                LOCATION_UPDATE_MIN_TIME.toLong(),
                LOCATION_UPDATE_MIN_DISTANCE.toFloat(),
                mLocationListener
            )

            mLocationManager!!.getLastKnownLocation(
                LocationManager
                    .NETWORK_PROVIDER
            )
        }
        // if GPS Enabled get lat/long using GPS Services
        if (isGpsEnabled) {
            // Both providers feed the same listener, so fixes from either one move the marker and
            // update the speed.
            mLocationManager!!.requestLocationUpdates(
                "gps",
                LOCATION_UPDATE_MIN_TIME.toLong(),
                LOCATION_UPDATE_MIN_DISTANCE.toFloat(),
                mLocationListener
            )

            mLocationManager!!.getLastKnownLocation(
                LocationManager
                    .GPS_PROVIDER
            )
        }
        if (fusedLocationClient != null) {
            fusedLocationClient.lastLocation?.addOnSuccessListener(OnSuccessListener { location ->
                // Got last known location. In some rare situations this can be null.
                if (location != null) {

                    // The fused last location goes into sessionManager.latitude and longitude,
                    // which onSuccessUpdateOnline reads for GeoFire. The listener above writes
                    // currentLatitude and currentLongitude instead.
                    sessionManager.latitude = location.latitude.toString()
                    sessionManager.longitude = location.longitude.toString()
                }
            })?.addOnFailureListener(
                OnFailureListener { it.printStackTrace() }
            )


        }


    }

    private fun createThemePopup() {
        try {
            if (!isFinishing) {
                val dialog: androidx.appcompat.app.AlertDialog
                val inflater = layoutInflater
                val customView = inflater.inflate(R.layout.custom_theme_dialog, null)
                //Create the dialog using the Builder
                val builder: androidx.appcompat.app.AlertDialog.Builder =
                    androidx.appcompat.app.AlertDialog.Builder(this, R.style.customDialog)
                builder.setCancelable(true)
                builder.setView(customView)
                val tvGreen = customView.findViewById<TextView>(R.id.tv_green)
                val tvDefault = customView.findViewById<TextView>(R.id.tv_default)
                val tvOrange = customView.findViewById<TextView>(R.id.tv_orange)
                val tvBlue = customView.findViewById<TextView>(R.id.tv_blue)
                // switchTheme stores the style, and recreate rebuilds the screen so the theme
                // applies.
                tvGreen.setSafeOnClickListener {

                    switchTheme(R.style.Gojek_GreenTheme)
                    recreate();
                }
                tvDefault.setSafeOnClickListener {
                    recreate();
                }
                tvOrange.setSafeOnClickListener {
                    recreate();
                }
                tvBlue.setSafeOnClickListener {

                    switchTheme(R.style.AppTheme_BLUE)
                    recreate();


                }


                dialog = builder.create()

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                if (dialog.window != null) {
                    dialog.window!!.attributes.windowAnimations = R.style.SlidingDialogAnimation
                }

                dialog.show()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /* Requests one location fix, centres the map on it and resolves its address */
    private fun getSingleLocation() {
        PositionProviderFactory.create(this, object : PositionProvider.PositionListener {
            override fun onPositionUpdate(position: Position?) {
                if (position != null) {
                    try {
                        latlong = LatLng(position.latitude, position.longitude)
                        println("Latlng : one" + latlong.latitude.toString())
                        println("Latlng : one" + latlong.longitude.toString())
                        val cameraPosition = CameraPosition.Builder().target(latlong).zoom(16.5f).build()
                        // Needs a ready map. If mMap is still null, the exception is caught and
                        // getFullAddress is skipped for this fix.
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
        // Hides any open progress dialog before showing a new one, so repeated calls from onResume
        // and button handlers leave a single dialog.
        commonMethods.hideProgressDialog()
        commonMethods.showProgressDialog(this)
        val hashMap = HashMap<String, String>()
        hashMap["token"] = sessionManager.accessToken!!
        hashMap["currency_code"] = sessionManager.currencyCode!!
        commonMainViewModel.apiRequest(Enums.REQ_DRIVER_PROFILE, hashMap, this)
    }

    fun getJobDetails(){
        // Sends the token and language. The response code is REQ_JOB_DETAILS.
        val hashMap = java.util.LinkedHashMap<String, String>()
        hashMap["token"] = sessionManager.accessToken!!
        hashMap.get("")
        hashMap["language"] = sessionManager.languageCode!!
        commonMainViewModel.apiRequest(Enums.REQ_JOB_DETAILS, hashMap, this)
    }

    fun onSuccessProviderProfile(jsonResponse: LiveData<Any>) {

        commonMethods.hideProgressDialog()

        (updateDeviceToken())
        // Stores the profile in the companion, where other screens and isProfileLoaded can read
        // it.
        driverProfileModel = jsonResponse.value as CommonProviderProfile
        if (driverProfileModel.statusCode.equals("1")) {
            val list =
                driverProfileModel.service.filter {
                    it.selectedBusinessId
                }
            filterList.clear()
            // filterList is rebuilt to hold only the services with selectedBusinessId true. The
            // heat-map panels and the single-filter case in heatMap work on this list.
            filterList.addAll(list)

            // Records the total number of services, selected or not, as text.
            CommonKeys.serviceTypeSize=driverProfileModel.service.size.toString()
            /*Flag for Service Pro*/
            for ((counter, all) in filterList.withIndex()) {

                // The flag is cleared on the first pass and set by any checked "Services" entry.
                // An empty filterList leaves the previous value untouched.
                if (filterList[counter].name == "Services" && filterList[counter].is_heat) {
                    sessionManager.servicechecked = true
                } else if (counter == 0) {
                    sessionManager.servicechecked = false
                }

            }

            for (i in driverProfileModel.service.indices) {
                // Each pass clears the list first, so after the loop serviceFilterList holds the
                // sub-services of the last service only.
                serviceFilterList.clear()
                serviceFilterList.addAll(driverProfileModel.service[i].service)
            }
            sessionManager.setProfileDetail(driverProfileModel.toString())
            // loadData fills every view from the new profile. It runs only for status "1"; other
            // statuses show the server message.
            loadData()
        } else {
            driverProfileModel.statusMessage?.let {
                commonMethods.showMessage(this /* context */, dialog, it /* strMessage */)
            }
        }
    }

    fun onSuccessUpdateServices(updateServices: UpdateServices) {
        if (updateServices.statusCode.equals("1")) {

            // The profile's service list is replaced in place, so adapters holding the same list
            // see the new entries.
            driverProfileModel.service.clear()
            driverProfileModel.service.addAll(updateServices.service)

            /*Swipe enable*/
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            /* Show / Hide Service Information */
            toolbar.visibility = View.VISIBLE
            rltProviders.visibility = View.GONE
            rltDone.visibility = View.GONE
            // The document-details panel stays hidden only when the profile status was "1".
            if (driverStatus.equals("1")) {
                rtlDocumentDetails.visibility = View.GONE
            } else {
                rtlDocumentDetails.visibility = View.VISIBLE
            }
        }
        // Runs whatever the status, so the drawer items always match the current service list.
        hideFeatureBasedOnServices()
    }

    /*
    Handy value adding & Binding*/
    fun loadData() {
        // setNavigationView must run first, because it assigns menuItem, headerview and
        // driverOweAmount, which setMenuTitle, setValuesOnViews and headerViewset use.
        setNavigationView()
        setMenuTitle()
        setValuesOnViews()
        // Sets workAddress, which decides below between a fresh single fix and the stored
        // coordinates.
        getWorkAddress_2()
        vehicleTypeModelList.clear()

        // The vehicle picker list is replaced with the profile's vehicles, in the same order, so
        // one index fits both lists.
        vehicleTypeModelList.addAll(driverProfileModel.vehicleDetails)
        switchOnChange(driverProfileModel.providerStatus)

        headerViewset()

        getDocumentDetails()
        getVehicleDetails()

        if (workAddress == null || workAddress!!.isEmpty()) {
            getSingleLocation()
        } else {
            // Both stored coordinates are force-unwrapped and parsed, and mMap must be ready, or
            // this throws.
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

        // With no selected service, the drawer is locked shut, the toolbar hidden and the service
        // panel forced open with its close button hidden.
        if (list.isEmpty()) {

            /*Swipe disable*/
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            toolbar.visibility = View.INVISIBLE
            bussTyImgClos.visibility = View.VISIBLE
            sortingBottomSheet(true)
        }

        hideFeatureBasedOnServices()

        // The session trip flag follows the profile status "Job", ignoring letter case.
        if (driverProfileModel.providerStatus.equals("Job", true)) {
            sessionManager.setTrip(true)
        } else {
            sessionManager.setTrip(false)
        }

        // Shows the switch and job counts for status "1"; otherwise shows the document panel
        // instead.
        visibleGoneView(driverProfileModel.status)
    }

  // Shows or hides navigation menu items and profile views depending on the services the provider offers
  private fun hideFeatureBasedOnServices() {
    // Every service-dependent view and menu item is hidden first, and the loop below re-enables
    // only what the selected services need.
    llt_add_vehicles.visibility = View.GONE
    llt_set_availability.visibility = View.GONE
    llt_set_manage_service.visibility = View.GONE
    tv_change.visibility = View.GONE
    rltWorkAddress.visibility = View.GONE
    tv_vehicleName.visibility = View.GONE
    tv_driverName.visibility = View.GONE


    val menu: Menu = navigationView.menu


    val myAvailability = menu.findItem(R.id.my_availablity)
    myAvailability.isVisible = false

    val manage_vehicls = menu.findItem(R.id.manage_vehicls)
    manage_vehicls.isVisible = false


    val manage_service = menu.findItem(R.id.manage_services)
    manage_service.isVisible = false


    val manage_gallery = menu.findItem(R.id.manage_gallery)
    manage_gallery.isVisible = false

    val nav_job_request = menu.findItem(R.id.nav_job_request)
    nav_job_request.isVisible = false


    for (i in 0 until driverProfileModel.service.size) {

      // The business-type item shows only when there is more than one service. It is set inside
      // the loop, so an empty service list leaves it as it was.
      if (driverProfileModel.service.size == 1) {
        val business_type = menu.findItem(R.id.business_type)
        business_type.isVisible = false
      } else {
        val business_type = menu.findItem(R.id.business_type)
        business_type.isVisible = true
      }


      // A selected service with id "1" shows availability, manage services, gallery and
      // job-request items plus the work address.
      if (driverProfileModel.service[i].serviceId == "1" && driverProfileModel.service[i].selectedBusinessId == true) {
        llt_set_manage_service.visibility = View.GONE
        llt_set_availability.visibility = View.GONE
        myAvailability.isVisible = true
        manage_service.isVisible = true
        manage_gallery.isVisible = true
        nav_job_request.isVisible = true
        rltWorkAddress.visibility = View.VISIBLE
      } else if (driverProfileModel.service[i].serviceId == "2" && driverProfileModel.service[i].selectedBusinessId == true) {
        llt_add_vehicles.visibility = View.VISIBLE
        tv_vehicleName.visibility = View.VISIBLE
        tv_change.visibility = View.VISIBLE
        manage_vehicls.isVisible = true
      } else if (driverProfileModel.service[i].serviceId == "3" && driverProfileModel.service[i].selectedBusinessId == true) {
        llt_add_vehicles.visibility = View.VISIBLE
        tv_vehicleName.visibility = View.VISIBLE
        tv_change.visibility = View.VISIBLE
        manage_vehicls.isVisible = true
      } else if (driverProfileModel.service[i].serviceId == "4" && driverProfileModel.service[i].selectedBusinessId == true) {
        llt_add_vehicles.visibility = View.VISIBLE
        tv_vehicleName.visibility = View.VISIBLE
        tv_change.visibility = View.VISIBLE
        manage_vehicls.isVisible = true
        // Id "4" shows the same vehicle views and also opens the gender prompt when the profile
        // has no gender and dialog1 is not already open.
        if (driverProfileModel.gender == null && !dialog1.isShowing) {
          showDialog(resources.getString(R.string.select_gender), dialog1)
        }
      } else if (driverProfileModel.service[i].serviceId == "5" && driverProfileModel.service[i].selectedBusinessId == true) {
        llt_add_vehicles.visibility = View.VISIBLE
        tv_vehicleName.visibility = View.VISIBLE
        tv_change.visibility = View.VISIBLE
        manage_vehicls.isVisible = true
      } else if (driverProfileModel.service[i].serviceId == "6" && driverProfileModel.service[i].selectedBusinessId == true) {
        llt_add_vehicles.visibility = View.VISIBLE
        tv_vehicleName.visibility = View.VISIBLE
        tv_change.visibility = View.VISIBLE
        manage_vehicls.isVisible = true
      }

    }

    // The provider name is hidden only when both the work address and the vehicle name are
    // visible. Every other combination shows it.
    if (rltWorkAddress.visibility != View.VISIBLE)
      tv_driverName.visibility = View.VISIBLE
    else if (tv_vehicleName.visibility != View.VISIBLE)
      tv_driverName.visibility = View.VISIBLE

  }

    private fun sortingBottomSheet(isNewUser: Boolean) {
        // Reuses the shared panel for the service list, titled "what you provide", with the
        // sub-service list hidden.
        rltProviders.visibility = View.VISIBLE
        rltDone.visibility = View.VISIBLE
        vHrLine.visibility = View.INVISIBLE
        tvHistory.visibility = View.VISIBLE
        serviceFilterSorting.visibility = View.GONE
        tvHistory.text = resources.getString(R.string.what_you_provide)
        btnDone.background = ContextCompat.getDrawable(
            this,
            R.drawable.bg_curved_primary
        )
        // For a new user the close button is hidden, so the panel can only be left through Done.
        if (isNewUser) {
            bussTyImgClos.visibility = View.GONE

        } else {
            bussTyImgClos.visibility = View.VISIBLE
        }
        bussTyImgClos.setSafeOnClickListener {
            rltProviders.visibility = View.GONE
            rltDone.visibility = View.GONE

            rltProviders.animate().setDuration(1000)
        }

        btnDone.setSafeOnClickListener {
            // With at least one service selected, the new selection is saved and the profile
            // reloaded. With none, nothing is sent.
            if (driverProfileModel.service.filter { it.isSelected }.isNotEmpty())
            {
                updateServices()
                getProviderProfile()

            }

            // Whatever the selection, the heat map is switched off: icon, session flags, overlay
            // and repeating alarm.
            ivHeatMap.background =
                ContextCompat.getDrawable(this@HandyMainActivity, R.drawable.heatmap_off);
            sessionManager.setHeatMapChecked(false)
            sessionManager.setHeat(false)
            mOverlay2Hr?.clearTileCache()
            mOverlay2Hr?.remove()
            cancelTimer()
        }
        // Restore each service's selection from its saved business id
        for (i in 0 until driverProfileModel.service.size) {
            driverProfileModel.service[i].isSelected =
                driverProfileModel.service[i].selectedBusinessId

        }
        // The adapter reads isSelected from driverProfileModel.service and toggles it through
        // onServiceClick.
        serviceAdapter = ServicesAdapter(this, driverProfileModel.service, sessionManager.serviceName,this)
        filterSorting.adapter = serviceAdapter
        serviceAdapter.notifyDataSetChanged()
    }

    private fun cancelTimer() {
        // Builds the same broadcast PendingIntent as startTimer (same target, request code 0, same
        // flags), which is what lets AlarmManager.cancel match the scheduled alarm.
        val intent = Intent(mContext, HeatMapUpdation::class.java)
        val pending = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val alarmManager: AlarmManager = mContext.getSystemService(ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pending)
    }

    // Schedules the heat map update broadcast every five minutes
    private fun startTimer() {

        // The first broadcast fires 300000 ms (five minutes) from now, then roughly every five
        // minutes. RTC_WAKEUP wakes the device, and inexact timing lets the system batch it.
        val manager: AlarmManager =
            mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(mContext, HeatMapUpdation::class.java)
        val pIntent = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        manager.setInexactRepeating(
            AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 300000,
            (5 * 60 * 1000).toLong(), pIntent
        )

    }

    private fun heatMapBottomSheet(isNewUser: Boolean) {

        // Reuses the same panel as sortingBottomSheet, retitled for the heat map. The Done handler
        // set here replaces the one set there.
        rltProviders.visibility = View.VISIBLE
        rltDone.visibility = View.VISIBLE
        vHrLine.visibility = View.INVISIBLE
        tvHistory.visibility = View.VISIBLE
        tvHistory.text = resources.getString(R.string.heat_map)
        btnDone.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_curved_primary))
        if (isNewUser) {
            bussTyImgClos.visibility = View.GONE
        } else {
            bussTyImgClos.visibility = View.VISIBLE
        }
        bussTyImgClos.setSafeOnClickListener {
            rltProviders.visibility = View.GONE
            rltDone.visibility = View.GONE
            rltProviders.animate().duration = 1000
        }

        btnDone.setSafeOnClickListener {
            var isHeatSelected = false
            // If any filterList entry has is_heat, the session heat flags are turned on and the
            // heat map is requested. Otherwise everything heat-related is turned off and the panel
            // closes.
            if (filterList
                    .filterTo(ArrayList()) { it.is_heat }
                    .isNotEmpty()
            ) {
                sessionManager.setHeat(true)
                sessionManager.setHeatMapChecked(true)
                isHeatSelected = true
            }

            if (isHeatSelected) {
                callHeatMap()
            } else {
                ivHeatMap.background =
                    ContextCompat.getDrawable(this@HandyMainActivity, R.drawable.heatmap_off)
                sessionManager.setHeatMapChecked(false)
                sessionManager.setHeat(false)
                if (mOverlay2Hr != null) {
                    mOverlay2Hr!!.clearTileCache()
                    mOverlay2Hr!!.remove()
                }
                cancelTimer()
                rltProviders.visibility = View.GONE
                rltDone.visibility = View.GONE
                rltProviders.animate().duration = 1000
            }
        }

        for (i in filterList.indices) {
            // Copies each entry's saved is_heat into isSelectedHeatmap before the adapter shows
            // it.
            filterList.get(i).isSelectedHeatmap = filterList.get(i).is_heat
        }

        //Enabling Done btn based on selected services
        var value = 1
        // For a non-empty filterList, Done always ends enabled with the primary background: either
        // an entry has is_heat, or value is still 1 on the first pass.
        for (i in filterList.indices) {
            if (filterList[i].is_heat) {
                btnDone.setEnabled(true)
                btnDone.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_curved_primary))
                value++

            }
            if (value == 1) {
                btnDone.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_curved_primary))

                btnDone.setEnabled(true)

            }

        }
        CommonKeys.unCheckService = true

        // Each entry overwrites the sub-service list visibility, so the last entry of filterList
        // decides it. A "Services" entry also gets is_heat when the session says it was checked.
        for (i in filterList.indices) {
            if (filterList.get(i).name == "Services") {
                if (sessionManager.isServicechecked()) {
                    filterList.get(i).is_heat = true
                    serviceFilterSorting.visibility = View.VISIBLE
                } else {
                    serviceFilterSorting.visibility = View.GONE
                }
            } else {
                serviceFilterSorting.visibility = View.GONE

            }
        }


        // Both adapters report taps through onHeatMapClick and onHeatMapServiceClick, which update
        // the Done button and the sub-service list.
        heatMapserviceAdapter = HeatMapServicesAdapter(this, filterList, sessionManager.getServiceName(), selectAll, this)
        filterSorting.adapter = heatMapserviceAdapter
        heatMapserviceAdapter.notifyDataSetChanged()

        heatMapSubserviceAdapter = HeatMapSubServicesAdapter(this, serviceFilterList, sessionManager.getServiceName(), selectAll, this)
        serviceFilterSorting.adapter = heatMapSubserviceAdapter
        heatMapSubserviceAdapter.notifyDataSetChanged()


    }

    private fun callHeatMap() {
        // The five-minute alarm is scheduled before the request, so it keeps running even if the
        // request fails.
        startTimer()
        val map = HashMap<String, String>()
        map["token"] = sessionManager.accessToken!!
        val zone = TimeZone.getDefault()
        val id = zone.id
        // Sends the device time zone ID, together with the service and sub-service ids selected in
        // the session.
        map["timezone"] = id
        map["business_id"] = sessionManager.isSelectedServiceId().toString()
        map["service_id"] = sessionManager.isSelectedSubServiceId().toString()
        commonMethods.showProgressDialog(this@HandyMainActivity)
        commonMainViewModel.apiRequest(Enums.REQ_HEAT_MAP, map, this)
        // The icon switches to on and the panel closes before the response arrives.
        ivHeatMap.background =
            ContextCompat.getDrawable(this, R.drawable.heatmap_on)
        rltProviders.visibility = View.GONE
        rltDone.visibility = View.GONE
        rltProviders.animate().duration = 1000


    }

    private fun onSuccessHeatMap(jsonResponse: LiveData<Any>) {
        commonMethods.hideProgressDialog()
        // Stores the response in the companion heatMapModel.
        heatMapModel = jsonResponse.value as HeatMapModel
        if (heatMapModel != null) {
            val list = java.util.ArrayList<LatLng>()

            try {
                // Each point's latitude and longitude strings are force-unwrapped and parsed. On
                // the first failure a toast appears, and the points read before it are still
                // drawn.
                if (heatMapModel.heatmapData != null) {
                    for (i in 0 until heatMapModel.heatmapData.size)
                        list.add(
                            LatLng(
                                heatMapModel.heatmapData[i].latitude!!.toDouble(), heatMapModel.heatmapData[i].longitude!!.toDouble()
                            )
                        )
                }
            } catch (e: Exception) {
                Toast.makeText(activity, mContext.resources.getString(R.string.er_read_loc), Toast.LENGTH_LONG).show()
            }

            addHeatMap(list)
        }


    }

    /**
     * Callers must have the map ready first, because mMap is dereferenced with !!.
     */
    private fun addHeatMap(req2Hour: List<LatLng>) {
        // Five colours paired with five start points. A Gradient needs both arrays to have the
        // same length.
        var progressGradient = Gradient(colors_2hr, ALT_HEATMAP_GRADIENT_START_POINTS)

        // Check if need to instantiate (avoids setData etc twice)
        if (req2Hour.isNotEmpty()) {
            if (mProvider2Hr == null) {
                mProvider2Hr = HeatmapTileProvider.Builder()
                    .data(req2Hour)
                    .gradient(progressGradient)
                    .build()
                val tileOverlayOptions = TileOverlayOptions()
                mOverlay2Hr = mMap!!.addTileOverlay(tileOverlayOptions.tileProvider(mProvider2Hr!!))

            } else {
                // Reuses the provider with new data, then removes and re-adds the overlay so the
                // tiles are redrawn.
                mProvider2Hr!!.setData(req2Hour)
                mOverlay2Hr!!.clearTileCache()
                mOverlay2Hr!!.remove()
                val tileOverlayOptions = TileOverlayOptions()
                mOverlay2Hr = mMap!!.addTileOverlay(tileOverlayOptions.tileProvider(mProvider2Hr!!))
            }
        } else {
            // Empty data removes the overlay but keeps the provider, so the next non-empty set
            // goes through the reuse branch.
            if (mProvider2Hr != null) {
                mOverlay2Hr!!.clearTileCache()
                mOverlay2Hr!!.remove()
            }
        }

    }

    fun showDialog(message: String, dialog: Dialog) {

        // Fills the passed dialog with the common layout and turns it into a non-cancelable gender
        // prompt.
        dialog.setContentView(R.layout.custom_dialog_common)
        dialog.setCancelable(false)
        dialog.window!!.setDimAmount(0.25f)
        val tvMessage: TextView = dialog.findViewById(R.id.tv_message)
        val cancelBtn: Button = dialog.findViewById(R.id.button_cancel)
        val okBtn: Button = dialog.findViewById(R.id.button_common_ok)
        val commonButtons: LinearLayout = dialog.findViewById(R.id.common_buttons)
        val lltGenderSelect: LinearLayout = dialog.findViewById(R.id.llt_gender)
        val rdGroup: RadioGroup = dialog.findViewById(R.id.rd_group)
        okBtn.visibility = View.GONE
        cancelBtn.visibility = View.GONE
        val updateButton: Button = dialog.findViewById(R.id.button_ok)
        updateButton.text = getString(R.string.update)
        // Update starts disabled and greyed. The first radio check enables it, so a button is
        // always checked by the time Update runs.
        updateButton.isEnabled = false
        updateButton.background = ContextCompat.getDrawable(this, R.drawable.bg_curved_secondary)


        tvMessage.text = message

        val loc : LinkedHashMap<String, String>  = LinkedHashMap<String, String>()
        commonButtons.visibility = View.VISIBLE
        lltGenderSelect.visibility = View.VISIBLE

        rdGroup.setOnCheckedChangeListener { group, checkedId ->
            if (!updateButton.isEnabled) {
                updateButton.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_curved_primary)
                updateButton.isEnabled = true
            }
        }

        updateButton.setSafeOnClickListener{
            dialog.dismiss()

            try {
                val selectedId: Int = rdGroup.getCheckedRadioButtonId()
                // The checked radio button's label becomes the gender value sent with page "home"
                // and the token.
                val radioButton = dialog.findViewById<RadioButton>(selectedId)
                loc["page"]="home"
                loc["gender"]=""+radioButton.text
                loc["token"]=sessionManager.getAccessToken()!!
            // Sends the profile update through profileViewModel, then reloads the profile so the
            // prompt does not come back once a gender is stored.
            profileViewModel?.apiRequestProfile(Enums.REQ_UPDATE_PROFILE,loc,null,this)
           getProviderProfile()
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
        dialog.show()
    }

    private fun updateServices() {

        commonMethods.showProgressDialog(this@HandyMainActivity)
        var serviceFieldValue = ""


        // Joins the ids of the selected services with commas
        driverProfileModel.service.asSequence().filter { it.isSelected }.toList().apply {

            for (i in this.indices)
                // Joins the selected service ids with commas, with no leading comma. Example:
                // selected ids "1" and "3" give "1,3"; none selected gives an empty string.
                serviceFieldValue =
                        if (serviceFieldValue == "") this[i].serviceId else "$serviceFieldValue,${this[i].serviceId}"
        }
        val serviceList: HashMap<String, String> = HashMap()
        serviceList.put("token", sessionManager.getAccessToken()!!)
        serviceList.put("business_id", serviceFieldValue)

        // The response is handled under REQ_UPDATE_DRIVER_SERVICES, which closes the panel and
        // calls onSuccessUpdateServices on status "1".
        commonMainViewModel.apiRequest(Enums.REQ_UPDATE_DRIVER_SERVICES, serviceList, this)

    }

    private fun checkServicesAndAvailability() {
        // Reminders appear only for status "1", and the most specific message wins: both missing,
        // then availability, then services.
        if (driverProfileModel.status == "1") {
            if (!driverProfileModel.checked_availability && !driverProfileModel.checked_service)
                customToast(
                    getString(R.string.set_both_availability_and_services)
                )
            else if (!driverProfileModel.checked_availability)
                customToast(
                    getString(R.string.set_availability)
                )
            else if (!driverProfileModel.checked_service)
                customToast(
                    getString(R.string.set_services)
                )
        }
        // The two labels are refreshed whatever the status.
        serviceTextChange()
        availabilityTextChange()
    }

    private fun serviceTextChange() {
        if (driverProfileModel.checked_service)
            findViewById<TextView>(R.id.tv_set_manage_service).text = getString(R.string.manage_services)
        else
            findViewById<TextView>(R.id.tv_set_manage_service).text = getString(R.string.set_services)
    }

    private fun availabilityTextChange() {
        if (driverProfileModel.checked_availability)
            findViewById<TextView>(R.id.tv_set_availability).text = getString(R.string.manage_availability)
        else
            findViewById<TextView>(R.id.tv_set_availability).text = getString(R.string.set_availability)

    }

    fun customToast(customMessage: String) {
        // The snackbar is anchored to ivDriverName, which setNavigationView assigns, so it needs a
        // loaded profile. The tint comes from the theme's bgPrimary attribute.
        Snackbar.make(
            ivDriverName,
            customMessage,
            Snackbar.LENGTH_LONG
        ).apply {
            with(TypedValue()) {
                theme.resolveAttribute(R.attr.bgPrimary, this, true)
                setBackgroundTint(this.data)
            }
            show()
        }

    }

    private fun setMenuTitle() {
        // menuItem is null until setNavigationView assigns it, and all these calls are then
        // skipped through ?.
        menuItem?.findItem(R.id.nav_settings)?.setTitle(R.string.settings)
        menuItem?.findItem(R.id.nav_referral)?.setTitle(R.string.referral)
        menuItem?.findItem(R.id.trips)?.setTitle(R.string.your_jobs)
        menuItem?.findItem(R.id.earnings)?.setTitle(R.string.earnings)
        menuItem?.findItem(R.id.manage_documents)?.setTitle(R.string.manage_documents)
        menuItem?.findItem(R.id.manage_services)?.setTitle(R.string.manage_services)
        menuItem?.findItem(R.id.manage_gallery)?.setTitle(R.string.manage_gallery)
        menuItem?.findItem(R.id.my_availablity)?.setTitle(R.string.my_availability)
        menuItem?.findItem(R.id.pay_to_admin)?.setTitle(R.string.pay_to_admin)
        menuItem?.findItem(R.id.ratings)?.setTitle(R.string.ratings)
        menuItem?.findItem(R.id.nav_support)?.setTitle(R.string.support)
        menuItem?.findItem(R.id.nav_job_request)?.setTitle(R.string.pending_request)
        menuItem?.findItem(R.id.business_type)?.setTitle(R.string.business_Type)
        menuItem?.findItem(R.id.manage_vehicls)?.setTitle(R.string.manage_vehicle)
        menuItem?.findItem(R.id.nav_fonts)?.setTitle(R.string.font)
    }

    private fun setValuesOnViews() {
        // Copies phone, owed amount, image, referral earning and company into the session before
        // the views read them.
        sessionManager.phoneNumber = driverProfileModel.mobileNumber
        company_id = driverProfileModel.companyId
        companyName = driverProfileModel.companyName
        bankDetailsModel = driverProfileModel.bank_detail
        sessionManager.oweAmount = driverProfileModel.oweAmount
        sessionManager.providerImage = driverProfileModel.profileImage
        sessionManager.driverReferral = driverProfileModel.driverReferralEarning
        driverOweAmount.text =
            "${sessionManager.currencySymbol} ${sessionManager.oweAmount}"
        sessionManager.companyid = company_id
        sessionManager.companyName = companyName


        // Company ids above 1 hide pay-to-admin and referral. Any other value shows them.
        if (company_id > 1) {
            menuItem?.findItem(R.id.pay_to_admin)?.isVisible = false
            menuItem?.findItem(R.id.nav_referral)?.isVisible = false
        } else {
            menuItem?.findItem(R.id.pay_to_admin)?.isVisible = true
            menuItem?.findItem(R.id.nav_referral)?.isVisible = true
        }

        // A null count becomes 0. Non-null text is parsed with toInt.
        pendingcount = driverProfileModel.pending_jobs_count?.toInt()?:0
        completetdcount = driverProfileModel.completed_jobs_count?.toInt()?:0

        // Counts above 99 show "99+". Example: 120 pending shows "99+", 7 shows "7".
        if (pendingcount > 99){
            tvPendingCount.text = "99+"
        } else{
            tvPendingCount.text = pendingcount.toString()
        }

        if(completetdcount > 99){
            tvUpcomingcount.text = "99+"
        } else{
            tvUpcomingcount.text = completetdcount.toString()
        }


        // pending count
        if(pendingcount>0){
            // A zero count uses INVISIBLE rather than GONE, so the badge keeps its space in the
            // layout.
            findViewById<CardView>(R.id.card_pending_count).visibility = View.VISIBLE
        }else{
            findViewById<CardView>(R.id.card_pending_count).visibility = View.INVISIBLE
        }

        // completed count
        if(completetdcount>0){
            findViewById<CardView>(R.id.card_completed_count).visibility = View.VISIBLE
        }else{
            findViewById<CardView>(R.id.card_completed_count).visibility = View.INVISIBLE
        }
    }

    private fun visibleGoneView(status: String?) {
        // Compared with case respected. A null status falls to the else branch and leaves
        // driverStatus unchanged.
        if (status.equals("1", false)) {
            driverStatus = status!!
            switch_driverstatus.visibility = View.VISIBLE
            llJobsCount.visibility = View.VISIBLE
            rtlDocumentDetails.visibility = View.GONE
            bgRelative.visibility = View.VISIBLE
        } else {
            switch_driverstatus.visibility = View.GONE
            llJobsCount.visibility = View.GONE
            rtlDocumentDetails.visibility = View.VISIBLE
            bgRelative.visibility = View.GONE
        }

    }

    private fun setNavigationView() {
        // A missing last name becomes empty, so the full name may end with a space.
        val driverFirstName: String = driverProfileModel.firstName
        val driverLastName: String = driverProfileModel.lastName ?: ""
        val driverImage: String? = driverProfileModel.profileImage


        // The header views are looked up here on every load. headerViewset and customToast rely on
        // these assignments.
        headerview = navigationView.getHeaderView(0)
        ivDriverName = headerview.findViewById(R.id.ivDriverName)
        ivDriverImage = headerview.findViewById(R.id.ivDriverImage)
        driverOweAmount = headerview.findViewById(R.id.ivDriverWallet_bal)

        ivDriverName.text = "$driverFirstName $driverLastName"
        tv_driverName.text = "$driverFirstName $driverLastName"

        if (driverProfileModel.vehicleNumber != null)
            tv_vehicleName.text = driverProfileModel.vehicleNumber
        else
            tv_vehicleName.text = driverProfileModel.vehicleName

        driverOweAmount.text = sessionManager.oweAmount



        // The same profile image URL is loaded into the drawer header and the main screen avatar.
        Picasso.get().load(driverImage).into(ivDriverImage)
        Picasso.get().load(driverImage).into(imgv_driverProfile)

        sessionManager.firstName = driverFirstName


        // Keeps the drawer menu for setMenuTitle and setValuesOnViews.
        menuItem = navigationView.menu

        var hello = findViewById<TextView>(R.id.tv_hello).text.toString()
        // Capitalises the first letter of the greeting, such as "hello" to "Hello". It needs
        // non-empty text.
        hello = hello.substring(0, 1).uppercase() + hello.substring(1)
        findViewById<TextView>(R.id.tv_hello).text = hello


    }

    private fun getWorkAddress_2() {
        // workAddress comes from the profile here. getFullAddress may replace it later with a
        // geocoded address.
        workAddress = driverProfileModel.location?.address
        // When a location field is null, toString stores the text "null" in CommonKeys.
        CommonKeys.specified_address = driverProfileModel.location?.spec_address.toString();
        CommonKeys.specified_lat = driverProfileModel.location?.spec_latitude.toString();
        CommonKeys.specified_lng = driverProfileModel.location?.spec_longitude.toString();
        CommonKeys.landmark = driverProfileModel.location?.land_mark?:""
        CommonKeys.nickname = driverProfileModel.location?.nick_name ?: ""
        CommonKeys.flatno = driverProfileModel.location?.flat_no?:""

        CommonKeys.workRadius = driverProfileModel.location?.work_radius.toString()

        if (driverProfileModel.location?.work_radius!! > 1) driverProfileModel.location?.work_radius!! else driverProfileModel.location?.work_radius!!

        // is_specified and service_at_mylocation are force-unwrapped, so the profile must carry a
        // location with both set.
        CommonKeys.specified = driverProfileModel.location?.is_specified!!
        isAllowMyLocation = driverProfileModel.location?.service_at_mylocation!!
        CommonKeys.allowmyLocation = isAllowMyLocation

        // With no work address, the GPS check runs only after the permission flow has set
        // isRunTIme.
        if (workAddress == null || workAddress!!.length == 0) {
            CommonKeys.workLocationUpdate = false
            if (isRunTIme) {
                checkGPSEnable()
            }
        } else {
            // Joins flat number, landmark and nickname in front of the address. Example: flat
            // "12B", landmark "Park", no nickname gives "12B,Park,<workAddress>".
            var address = ""
            if (CommonKeys.flatno.length > 0) address = "" + CommonKeys.flatno
            if (CommonKeys.landmark.length > 0) address += "," + CommonKeys.landmark
            if (CommonKeys.nickname.length > 0) address += "," + CommonKeys.nickname
            if (address.length == 0) {
                tvWorkAddress.text = workAddress
            } else {
                tvWorkAddress.text = "$address,$workAddress"
            }
            CommonKeys.workLocationUpdate = true
            var latitude: Double? = null
            var longitude: Double? = null
            // Unless is_specified is 1, the plain profile coordinates are used and the label is
            // reset to the bare address. So the composed label only survives for a specified
            // location.
            if (driverProfileModel.location!!.is_specified == null || driverProfileModel.location!!.is_specified != 1) {
                latitude =
                    if (driverProfileModel.location?.latitude != null)
                        driverProfileModel.location?.latitude?.toDouble() else null
                longitude =
                    if (driverProfileModel.location?.longitude != null)
                        driverProfileModel.location?.longitude?.toDouble() else null
                tvWorkAddress.text = workAddress
            } else {
                latitude =
                    if (driverProfileModel.location?.spec_latitude != null)
                        driverProfileModel.location?.spec_latitude?.toDouble() else null
                longitude =
                    if (driverProfileModel.location?.spec_longitude != null)
                        driverProfileModel.location?.spec_longitude?.toDouble() else null
            }
            try {
                // Missing coordinates leave the previous latlong in place
                latlong = (if (latitude != null && longitude != null) LatLng(latitude, longitude) else null)!!
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun switchOnChange(providerStatus: String?){
        // The switch is on for any status other than "Offline", ignoring case. For example, "Job"
        // turns it on.
        switch_driverstatus.isOn = providerStatus.equals("Offline",ignoreCase = true).not()
        sessionManager.setDriverStatus(providerStatus)
        setOnlineOffline()
        // Tracking starts for "Online" in any case, or for "Job" with exact case, and only when it
        // is not already running. This method never stops it.
        val tracking_bool = sessionManager.driverStatus.equals("Online",ignoreCase = true) || sessionManager.driverStatus.equals("Job")
        if (tracking_bool) {
            if (commonMethods.isMyServiceRunning(TrackingService::class.java, this).not()) {
                trackingServiceListener.startTrackingService(true, true)
            }
        }
    }

    fun setOnlineOffline() {

        // Exact-case matches, so a status such as "Job" leaves both labels unchanged. driverStatus
        // must be non-null.
        if (sessionManager.driverStatus!!.equals("Online")) {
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
        // Uses headerview from setNavigationView, so it must run after it.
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
        // The label reads "manage" when at least one vehicle exists and "add" otherwise.
        if (driverProfileModel.vehicleDetails.size > 0) {
            tvAddVehicles.text = resources.getString(R.string.manage_vehicle)
        } else {
            tvAddVehicles.text = resources.getString(R.string.add_vehicles)
        }
    }

    private fun getDocumentDetails() {
        // An empty document list hides the proof row. Otherwise the label reads "manage" only if
        // every document has a non-empty URL; the first one without stops the loop with the "add"
        // label.
        if (driverProfileModel.driverDocuments.size != 0) {
            if (driverProfileModel.driverDocuments.size > 0) {
                val documentList= ArrayList<DocumentsModel>()
                documentList.addAll(driverProfileModel.driverDocuments)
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
           llt_add_driver_prooof.visibility = View.GONE
            }
    }

    private fun getFullAddress(latlong: LatLng) {
        // Runs on the main-thread scope, so the label update below happens on the UI thread.
        uiScope.launch {

                var latLng = LatLng(latlong.latitude,
                    latlong.longitude);
                var addressModel :AddressModel = FetchAddress(activity).fetchAddress(latLng)
                // A null full address leaves workAddress and the label untouched, and no update is
                // sent.
                if (addressModel.fullAddress != null) {
                    workAddress = addressModel.fullAddress
                    address = addressModel.fullAddress
                    println("Work address : two" + workAddress)
                    tvWorkAddress.text = workAddress
                    // The work location is sent only once a profile exists, because the request
                    // carries the profile's work radius. is_specified is sent as "0".
                    if(isProfileLoaded()){
                        val map = HashMap<String, String>()
                        map.put("token", sessionManager.accessToken!!)
                        map.put("latitude", "" + latlong!!.latitude)
                        map.put("longitude", "" + latlong.longitude)
                        map.put("service_at_mylocation", "" + CommonKeys.allowmyLocation.toString())
                        map.put("is_specified", "0")
                        map.put("address", "" + workAddress.toString())
                        map.put("work_radius", "" + driverProfileModel.location?.work_radius)
                        commonMainViewModel.apiRequest(Enums.REQ_UPDATEWORKLOCATION, map, this@HandyMainActivity)
            }
        }

    }
    }

    override fun onSuccessResponse(jsonResponse: LiveData<Any>, requestCode: Int) {
        // Every response hides the progress dialog first, whatever its request code.
        commonMethods.hideProgressDialog()
        if (requestCode == Enums.REQ_COMMON_DATA)
            onSuccessCommonData(jsonResponse)
        // service list response
        else if (requestCode == 201)
            onSuccessServices()
        else if (requestCode == Enums.REQ_DRIVER_PROFILE)
            onSuccessProviderProfile(jsonResponse)
        else if (requestCode == Enums.REQ_HEAT_MAP)
            onSuccessHeatMap(jsonResponse)
        else if (requestCode == Enums.REQ_UPDATE_DRIVER_SERVICES) {

            // On status "1", both panels close and the document panel follows driverStatus, then
            // onSuccessUpdateServices swaps in the new service list. Otherwise the server message
            // is shown and the panels still close.
            var updateServices = jsonResponse.getValue() as UpdateServices
            if (updateServices.statusCode.equals("1")) {
                rltProviders.visibility = View.GONE
                rltDone.visibility = View.GONE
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
            // Clears the session trip flag before reading the result. Only status "1" reopens the
            // ongoing job.
            sessionManager.isTrip = false
            var tripDetailsModel = jsonResponse.getValue() as JobDetailsModel
            if (tripDetailsModel.status_code.equals("1")) {
                onSuccessIncompleteTripDetails(tripDetailsModel)
            }
        } else if (requestCode == Enums.REG_GET_PAYMENTMETHOD) {

            val getPaymentMethod: PaymentMethodsModel =
                jsonResponse.getValue() as PaymentMethodsModel


            if (getPaymentMethod.statusCode.equals("1")) {
                // A stored key is kept if the server still lists it: the loop returns on a match.
                // When no entry matches, the stored key is cleared. Example: list [A default, B]
                // with stored B sets the flag false at A, then true at B and returns.
                if (sessionManager.paymentMethodkey.length > 0) {

                    // Keep the stored payment method if it is still offered, otherwise clear it
                    for (i in 0 until getPaymentMethod.paymentlist.size) {
                        CommonKeys.isSetPaymentMethod = true
                        if (sessionManager.paymentMethodkey
                                .equals(getPaymentMethod.paymentlist[i].paymenMethodKey)){

                            return
                        }

                        if (getPaymentMethod.paymentlist[i].isDefaultPaymentMethod){

                            CommonKeys.isSetPaymentMethod = false

                        }

                    }
                    sessionManager.paymentMethodkey = ""
                } else {
                    // With no stored key, the flag is cleared when any entry is the default
                    // method.
                    for (i in 0 until getPaymentMethod.paymentlist.size){

                        if (getPaymentMethod.paymentlist[i].isDefaultPaymentMethod){

                            CommonKeys.isSetPaymentMethod = false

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
            // Only status "0" shows the message. Success is silent.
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
                commonMethods.showMessage(this, dialog, commonStatusModel.status_message!!)
        } else if (requestCode == Enums.REQ_CHECK_STATUS) {
            commonMethods.hideProgressDialog()

            val statusModel: CommonStatusModel =
                jsonResponse.getValue() as CommonStatusModel
            if (statusModel.status_code.equals("1")) {
                // provider_status is force-unwrapped after the safe call, so a status-"1" response
                // must include it.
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
            // Success marks the work location as updated. A failure with a message puts the
            // session and switch back online, restarts tracking if needed and shows the message.
            if (updateDriver.status_code.equals("1")) {
                CommonKeys.workLocationUpdate = true
            } else {
                if (!TextUtils.isEmpty(updateDriver.status_message)) {
                    sessionManager.driverStatus = "Online"
                    switch_driverstatus.isOn = true
                    if (!commonMethods.isMyServiceRunning(TrackingService::class.java, this)) {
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
        // Reads the ViewModel's own liveDataResponse, not a passed value. Only status "1" replaces
        // ServiceModelList.
        val serviceModel = commonMainViewModel?.liveDataResponse?.value as GojekServiceModel
        if (serviceModel.statusCode == "1") {

            ServiceModelList.clear()
            ServiceModelList.addAll(serviceModel.gojekServiceModelList)
            initRecylerView()
        }
    }

    private fun deselectSelectVehicles() {
        // Uses one index for both lists. This relies on loadData having copied vehicleDetails into
        // vehicleTypeModelList in the same order.
        for (i in 0 until vehicleTypeModelList.size) {
            vehicleTypeModelList[i].default = "0"
            driverProfileModel.vehicleDetails[i].default = "0"
        }
    }

    private fun onSuccessIncompleteTripDetails(tripDetailsModel: JobDetailsModel) {
        var is_pool: String = ""
        // Reads the first user entry, so the response must hold at least one. Trip id, booking
        // type and pickup point are taken from it.
        val jobStatus = tripDetailsModel.users[0].job_status

        sessionManager!!.setTripId(tripDetailsModel.users[0].job_id!!.toString())
        sessionManager!!.bookingType = tripDetailsModel.users[0].booking_type.toString()
        sessionManager!!.setBeginLatitude(tripDetailsModel.users[0].pickup_lat)
        sessionManager!!.setBeginLongitude(tripDetailsModel.users[0].pickup_lng)
        var invoice = tripDetailsModel.users[0].invoice
        sessionManager!!.setPoolIds("")
        // For pool trips, all job ids are joined with commas, such as 11 and 12 giving "11,12".
        // Otherwise pool ids stay empty.
        if (tripDetailsModel.isPool) {
            for (i in 0 until tripDetailsModel.users.size) {
                if (is_pool.length > 0) {
                    is_pool += "," + tripDetailsModel.users[i].job_id!!.toString()
                } else {
                    is_pool += tripDetailsModel.users[i].job_id!!.toString()
                }
            }
        }
        sessionManager!!.setPoolIds(is_pool)
        isTrip = false
        // "Scheduled" opens the request screen at the arrival step, "Begin job" at the begin step,
        // and "End job" at the end step with isTripBegin true. "Payment" opens the payment screen
        // with the invoice. Any other status opens nothing.
        when {
            jobStatus.equals("Scheduled") -> {
                val startTripIntent = Intent(mContext, GoferRequestAcceptActivity::class.java)
                startTripIntent.putExtra("riderDetails", tripDetailsModel)
                isTrip = true
                sessionManager!!.setTrip(true);
                sessionManager!!.setTripStatus("Slide to Arrived")
                sessionManager!!.setSubTripStatus(resources.getString(R.string.confirm_arrived))
                CommonKeys.tripBegin = false
                startTripIntent.putExtra("isTripBegin", false)
                startTripIntent.putExtra("tripstatus", resources.getString(R.string.confirm_arrived))
                startActivity(startTripIntent)
            }
            jobStatus.equals("Begin job") -> {
                val startTripIntent = Intent(mContext, GoferRequestAcceptActivity::class.java)
                startTripIntent.putExtra("riderDetails", tripDetailsModel)
                isTrip = true
                sessionManager!!.setTrip(true);
                sessionManager!!.setTripStatus("Slide to Arrived")
                sessionManager!!.setSubTripStatus(resources.getString(R.string.begin_trip))
                startTripIntent.putExtra("isTripBegin", false)
                startTripIntent.putExtra("tripstatus", resources.getString(R.string.begin_trip))
                startActivity(startTripIntent)
            }
            jobStatus.equals("End job") -> {
                val startTripIntent = Intent(mContext, GoferRequestAcceptActivity::class.java)
                startTripIntent.putExtra("riderDetails", tripDetailsModel)
                isTrip = true
                sessionManager!!.setTrip(true);
                sessionManager!!.setTripStatus("Slide to Begin Job")
                sessionManager!!.setSubTripStatus(resources.getString(R.string.end_trip))
                startTripIntent.putExtra("isTripBegin", true)
                startTripIntent.putExtra("tripstatus", resources.getString(R.string.end_trip))
                startActivity(startTripIntent)
            }
            jobStatus.equals("Payment") -> {
                isTrip = false
                val bundle = Bundle()
                bundle.putSerializable("invoiceModels", invoice)
                val startTripIntent = Intent(activity, JobPaymentActivity::class.java)
                startTripIntent.putExtras(bundle)
                startActivity(startTripIntent)
            }
            else -> {
            }
        }
        // The slide transition is applied even when no activity was started above.
        activity.overridePendingTransition(R.anim.ub__slide_in_right, R.anim.ub__slide_out_left)

    }

    /**
     * Clears the session on logout, keeping language and currency, and restarts from the splash screen.
     */

    private fun onSuccessLogOut() {

        // Language and currency are read before clearAll wipes the session, then written back
        // after it.
        val language: String? = sessionManager!!.language
        val languageCode: String? = sessionManager!!.languageCode
        val currencyCode: String? = sessionManager!!.currencyCode
        val currencySymbol: String? = sessionManager!!.currencySymbol

        // Removes the Firebase push listener and stops tracking before signing out of Firebase and
        // stopping the Sinch service.
        AddFirebaseDatabase().removeFirebasePushListener(this)

        if (commonMethods.isMyServiceRunning(TrackingService::class.java, this)) {
            TrackingServiceListener(this as Activity).stopTrackingService()
        }
        Firebase.auth.signOut()
        CommonMethods.stopSinchService(this)


        sessionManager!!.clearAll()
        // Deletes the app data folders after clearing the session. The four restored values are
        // written afterwards.
        clearApplicationData()


        sessionManager!!.setLanguage(language)
        sessionManager!!.setLanguageCode(languageCode)
        sessionManager!!.setCurrencyCode(currencyCode)
        sessionManager!!.setCurrencySymbol(currencySymbol)

        val loginIntent = Intent(this, SplashActivity::class.java)
        // CLEAR_TASK with NEW_TASK drops the logged-in screens, so back does not return to them.
        loginIntent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(loginIntent)
    }

    /*
    *
    * Update common details
    * */
    fun onSuccessCommonData(jsonResponse: LiveData<Any>) {
        val profileResult = jsonResponse.value as CommonData

        when (profileResult.statusCode) {
            "1" -> {
                sessionManager.setSinchKey(profileResult.sinchKey)
                sessionManager.setSinchSecret(profileResult.sinchSecretKey)
                sessionManager.googleMapKey = resources.getString(R.string.google_key_url)
                sessionManager.setStripePublishKey(profileResult.stripePublishKey)

                // paypalMode is force-unwrapped, so a status-"1" response must carry it.
                var paypalMode = profileResult.paypalMode!!
                sessionManager!!.setPaypal_mode(paypalMode)
                sessionManager!!.setPaypal_app_id(profileResult.paypalClient)

                sessionManager.setCardBrand(profileResult.brand)
                sessionManager.setCardValue(profileResult.last4)
                commonMethods.initStripeData(mContext)
                sessionManager.setRequestTime(profileResult.request_second)
                sessionManager.setExtraFeeCollectable(profileResult.applyTripExtraFee)
                sessionManager.setFirebaseCustomToken(profileResult.firebaseToken)

                try{
                    // A failure to read the web-payment flag stores false.
                    sessionManager.setPayementModeWebView(profileResult.isWebPaymentEnable)
                }catch (e:java.lang.Exception){
                    e.printStackTrace()
                    sessionManager.setPayementModeWebView(false)
                }

                // The heat-map button shows only when the server sends "1". Otherwise the session
                // heat flag, overlay and alarm are all cleared.
                if (profileResult.heatMap == "1") {
                    ivHeatMap.visibility = View.VISIBLE
                } else {
                    sessionManager.isHeat = false
                    ivHeatMap.visibility = (View.GONE)
                    if (mOverlay2Hr != null) {
                        mOverlay2Hr!!.clearTileCache()
                        mOverlay2Hr!!.remove()
                    }
                    cancelTimer()
                }
                // A heat map still on in the session is requested again, so it survives a restart
                // of this screen.
                if (sessionManager.isHeat) {
                    callHeatMap()

                }
                // Chat and Firebase are started only after a status-"1" response.
                CommonMethods.startSinchService(applicationContext)
                signinFirebase()
            }
            else -> {
                profileResult.statusMessage?.let { commonMethods.showMessage(this, dialog, it) }
            }
        }
    }

    private fun signinFirebase() {
        // Firebase sign-in with the custom token from the server
        var firebaseAuth = Firebase.auth
        var createCustomToken = sessionManager.firebaseCustomToken
        // A null or empty token skips sign-in. On success, the token-updated flag is stored and
        // the push listener is registered.
        if (createCustomToken != null) {
            if (createCustomToken.isNotEmpty()) {
                val logInWithCustomToken = firebaseAuth.signInWithCustomToken(createCustomToken)
                logInWithCustomToken.addOnCompleteListener(
                    activity,
                    OnCompleteListener { task: Task<AuthResult?> ->
                        if (task.isSuccessful) {
                            sessionManager.setFirebaseTokenUpdated(true)
                            println("signInWithCustomToken:Success")
                            AddFirebaseDatabase().firebasePushLisener(this@HandyMainActivity);
                        } else {
                            println("signInWithCustomToken:failure" + task.exception)
                        }
                    })
            } else {
                println("firebaseCustomToken: Empty")
            }
        }
    }

    fun clearApplicationData() {
        // cacheDir's parent is the app's private data folder. Everything in it except "lib" is
        // deleted through deleteDir.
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

        // Every failure hides the progress dialog and shows the error text in the shared alert
        // dialog.
        commonMethods.hideProgressDialog()
        commonMethods.showMessage(this@HandyMainActivity, dialog, errorResponse)


    }

    override fun permissionGranted(requestCodeForCallbackIdentificationCode: Int, requestCodeForCallbackIdentificationCodeSubDivision: Int) {

        // For the location callback, subdivision 0 goes straight to the permission check;
        // subdivision 1 first needs location turned on, and otherwise opens the GPS dialog.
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
            // Any other callback code marks permissions as checked, sends the incomplete-trip
            // request and fetches job details only when callInCompleted is set.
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
        // English month names keep the text parseable by checkTimings whatever the device
        // language.
        val df = SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.ENGLISH)
        return df.format(c)
    }

    // true when time is earlier than endtime
    private fun checkTimings(time: String, endtime: String): Boolean {
        val pattern = "dd MMM yyyy HH:mm:ss"
        val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
        // Both strings must match the same pattern. A ParseException returns false.
        try {
            val date1 = sdf.parse(time)
            val date2 = sdf.parse(endtime)
            return date1.compareTo(date2) < 0
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }

    private fun getTimeFromLong(time: Long): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        // Takes seconds, not milliseconds. Example: 90 becomes 90000 ms, formatted in the device
        // time zone.
        calendar.timeInMillis = time * 1000
        val date = DateFormat.format("dd MMM yyyy HH:mm:ss", calendar).toString()
        return date
    }

    private fun onSuccessUpdateOnline() {

        // Offline: the GeoFire flag is reset, the driver is removed from GeoFire and tracking
        // stops.
        if (sessionManager.driverStatus.equals("Offline", ignoreCase = true)) { // offline
            sessionManager.setGeoFireUpdatedWhenOnline(false)
            addFirebaseDatabase.removeDriverFromGeofire(this)
            if (commonMethods.isMyServiceRunning(TrackingService::class.java, this)) {
                trackingServiceListener.stopTrackingService()
            }
        } else {
            // Online: the position is pushed to GeoFire once per online period, and only when both
            // session coordinates are non-empty. Tracking starts if it is not running.
            if (!sessionManager.isGeoFireUpdatedWhenOnline!!) {
                val location = Location("")
                if (!sessionManager.latitude.isNullOrEmpty()) {
                    if (!sessionManager.longitude.isNullOrEmpty()) {
                        location.latitude = sessionManager.latitude!!.toDouble()
                        location.longitude = sessionManager.longitude!!.toDouble()
                        sessionManager.setGeoFireUpdatedWhenOnline(true)
                        println("GEO FIRE UPDATED ")
                        updateLocations.updateDriverLocationInGeoFire(location, 16.0,this)
                    }
                }
            }
            if (!commonMethods.isMyServiceRunning(TrackingService::class.java, this)) {
                trackingServiceListener.startTrackingService(true, true)
            }
        }
    }

    override fun onSuccess(jsonResp: JsonResponse, data: String) {
        // An offline response shows its message, if any, and stops here.
        if (!jsonResp.isOnline) {
            if (!TextUtils.isEmpty(data))
            {
                commonMethods.showMessage(this, dialog, data)
            }
            return
        }
        when (jsonResp.requestCode) {
            Enums.REQ_UPDATE_ONLINE -> {
                // Read before the success check, because status "2" needs it when isSuccess is
                // false.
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

    private fun onSuccessDefaultVehicle(jsonResp: JsonResponse) {
        // The default flag is cleared on both lists, then set on the chosen index, and the profile
        // is reloaded from the server.
        deselectSelectVehicles()
        vehicleTypeModelList[defaultVehiclePosition].isDefault = "1"
        val data = driverProfileModel.vehicleDetails[defaultVehiclePosition]
        data.isDefault = "1"
        getProviderProfile()

    }

    override fun onServiceClick(pos: Int){
        // Flips the tapped service's selection. Deselecting the entry at size minus
        // tripsFilterServiceId resets the filter to the first service's id. Example: 3 services
        // with filter "2" reacts at position 1.
        driverProfileModel.service[pos].isSelected = !(driverProfileModel.service[pos].isSelected)

        var selectedCount = 0
         if(!driverProfileModel.service[pos].isSelected) {
            var totalservice = driverProfileModel.service.size
             if (pos == (totalservice - sessionManager.tripsFilterServiceId!!.toInt()))
             {
                 sessionManager.tripsFilterServiceId =  driverProfileModel.service[0].serviceId
             }

        }


        if(driverProfileModel.selectedBusinessId != null)
        {
            // After the loop, Done is enabled only if at least one service is selected, and
            // disabled with the secondary background when none is. This happens only when
            // selectedBusinessId is non-null.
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

    override fun onHeatMapClick(pos: Int) {
        var checkCount = 1

        // The sub-service list shows while the session marks "Services" as checked. For a
        // non-empty filterList, Done always ends enabled.
        for (i in filterList.indices) {

            if (sessionManager.isServicechecked) {
                serviceFilterSorting.visibility = View.VISIBLE

                heatMapSubserviceAdapter.notifyDataSetChanged()

            } else {
                serviceFilterSorting.visibility = View.GONE
            }
            if (filterList[i].is_heat) {
                checkCount++
                btnDone.isEnabled = true
                btnDone.background = ContextCompat.getDrawable(this, R.drawable.bg_curved_primary)

            }

            if (checkCount == 1) {
                btnDone.isEnabled = true
                btnDone.background = ContextCompat.getDrawable(this, R.drawable.bg_curved_primary)

            }
        }
        heatMapserviceAdapter.notifyDataSetChanged()

    }

    override fun onHeatMapServiceClick(pos: Int) {
        var checkCount = 1

        // After the loop, the "Services" entry's is_heat and the session flag are true only when
        // at least one sub-service has is_heat. Example: [false, true] first unchecks, then checks
        // again.
        for (i in serviceFilterList.indices) {


            if (serviceFilterList[i].is_heat) {

                if (sessionManager.isServicechecked) {
                    serviceFilterSorting.visibility = View.VISIBLE
                }
                checkCount++
                sessionManager.isServicechecked = true
                CommonKeys.unCheckService = true
                for (k in filterList.indices) {
                    if (filterList[k].name == "Services") {
                        filterList[k].is_heat = true
                    }
                }
            }

            if (checkCount == 1) {
                serviceFilterSorting.visibility = View.GONE
                for (k in filterList.indices) {
                    if (filterList[k].name == "Services") {
                        filterList[k].is_heat = false
                    }
                }
                CommonKeys.unCheckService = false

                sessionManager.isServicechecked = false

            } else {
                serviceFilterSorting.visibility = View.VISIBLE
            }
        }

        heatMapserviceAdapter.notifyDataSetChanged()
    }

    private fun changeMap(location: Location) {
        // Without location permission, the marker is not touched.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        // check if map is created successfully or not
        if (mMap != null) {
            // The built-in location dot is turned off on every fix, since the car marker shows the
            // position instead.
            mMap!!.uiSettings.isZoomControlsEnabled = false
            mMap!!.isMyLocationEnabled = false
            mMap!!.uiSettings.isMyLocationButtonEnabled = false

            val coord = LatLng(location.latitude, location.longitude)

            // Only the first fix creates the marker and moves the camera. Later fixes just animate
            // it.
            if (newLatLng == null) {
                val options = MarkerOptions()
                options.position(coord)
                options.anchor(0.5f, 0.5f)
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.app_car_go))
                carmarker = mMap!!.addMarker(options)!!

                val cameraPosition = CameraPosition.Builder()
                        .target(coord)
                        .zoom(16.5f)
                        .build()
                mMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                println("Camera Position : one")
            }
            moveMarker(coord)
            // Set after moveMarker, so only the first call ever sees it null.
            newLatLng = coord
        }
    }

    fun moveMarker(latLng: LatLng) {
        // The first point fills both slots, so the two stored points are equal and nothing
        // animates. After that, the newest fix shifts the previous one to index 1.
        if (movepoints.size < 1) {
            movepoints.add(0, latLng)
            movepoints.add(1, latLng)
        } else {
            movepoints[1] = movepoints[0]
            movepoints[0] = latLng
        }
        // Compares the points rounded to seven decimals with '.' as separator. Example:
        // 12.97160004 and 12.9716 both print "12.9716", so that change is ignored.
        val df = DecimalFormat("#.#######")
        val otherSymbols = DecimalFormatSymbols()
        otherSymbols.decimalSeparator = '.'
        df.decimalFormatSymbols = otherSymbols
        val oldlati = df.format(movepoints[0].latitude)
        val oldlongi = df.format(movepoints[0].longitude)
        val newlati = df.format(movepoints[1].latitude)
        val newlongi = df.format(movepoints[1].longitude)
        if (oldlati != newlati || oldlongi != newlongi) adddefaultMarker(movepoints[1], movepoints[0])
    }

    /**
     * latlng is the previous point and latlng1 the newest. The bearing runs from the first to the
     * second.
     */
    fun adddefaultMarker(latlng: LatLng, latlng1: LatLng) {

        val startloc = Location(LocationManager.GPS_PROVIDER)
        val destiloc = Location(LocationManager.GPS_PROVIDER)
        startloc.latitude = latlng.latitude
        startloc.longitude = latlng.longitude
        destiloc.latitude = latlng1.latitude
        destiloc.longitude = latlng1.longitude
        if (endbear != 0.0f) {
            startbear = endbear
        }
        carmarker.isFlat = true
        carmarker.setAnchor(0.5f, 0.5f)
        marker = carmarker
        ensureMarkerOnBounds(latlng, "updated")
        // bearing returns radians, and the existing conversion below turns them into degrees.
        endbear = bearing(startloc, destiloc).toFloat()
        // radians to degrees, using 3.14 for pi
        endbear = (endbear * (180 / 3.14)).toFloat()
        CommonMethods.DebuggableLogV("float", "doublehain" + startloc.distanceTo(destiloc))
        // The animation starts only when the two points are apart.
        if (startloc.distanceTo(destiloc).toDouble() > 0) animateMarker(latlng1, marker, speed, endbear)

    }

    // Approximate bearing in radians from the plain latitude/longitude differences
    private fun bearing(startPoint: Location, endPoint: Location): Double {
        val longDiff = endPoint.longitude - startPoint.longitude
        val latDiff = endPoint.latitude - startPoint.latitude

        // 1.57 stands for half of 3.14. Example: longDiff 1 and latDiff 1 give 1.57 minus 0.785,
        // which is 0.785 rad, about 45 degrees. longDiff -1 and latDiff 1 give 2.355 plus 3.14,
        // about 315 degrees.
        val angle = 1.57 - atan(latDiff / longDiff)

        return when {
            longDiff > 0 -> angle
            longDiff < 0 -> angle + 3.14
            // With no longitude change, a move south returns 3.14 (180 degrees). A move north or
            // no move returns 0.
            latDiff < 0 -> 3.14
            else -> 0.0
        }

    }

    fun animateMarker(destination: LatLng, marker: Marker?, speed: Float, endbear: Float) {

        if (marker != null) {
            // Starts from the marker's current position, not the previous fix, so a restarted
            // animation continues from where the marker is.
            val startPosition = marker.position
            val endPosition = LatLng(destination.latitude, destination.longitude)

            val startloc = Location(LocationManager.GPS_PROVIDER)
            startloc.latitude = startPosition.latitude
            startloc.longitude = startPosition.longitude
            val destiloc = Location(LocationManager.GPS_PROVIDER)
            destiloc.latitude = endPosition.latitude
            destiloc.longitude = endPosition.longitude

            // calculate the distance
            val distanceinmeter = startloc.distanceTo(destiloc).toDouble()

            val actualtime = (distanceinmeter / speed * 1015).toLong()

            var startBearing = marker.rotation
            val latLngInterpolator = LatLngInterpolator.LinearFixed()
            if (valueAnimator != null) {
                // Cancelling and ending the previous animator stops its updates before the new one
                // starts.
                valueAnimator!!.cancel()
                valueAnimator!!.end()
            }
            valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            // Every move takes 1015 ms, whatever the distance or speed.
            valueAnimator!!.duration = 1015
            valueAnimator!!.interpolator = LinearInterpolator()
            valueAnimator!!.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {

                override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                    try {
                        val v = valueAnimator.animatedFraction
                        val newPosition = latLngInterpolator.interpolate(v, startPosition, endPosition)
                        marker.position = newPosition
                        marker.setAnchor(0.5f, 0.5f)
                        // Rotates from the marker's rotation at the start toward endbear, along
                        // the shorter way round.
                        marker.rotation = computeRotation(v, startBearing, endbear)
                    } catch (e: Exception) {
                    }
                }
            })
            valueAnimator!!.start()

        }
    }

    private fun ensureMarkerOnBounds(toPosition: LatLng, type: String) {
        if (marker != null) {
            val cameraZoom = mMap!!.cameraPosition.zoom
            val bearing = mMap!!.cameraPosition.bearing
            val cameraPosition = CameraPosition.Builder().target(toPosition).zoom(cameraZoom).bearing(bearing).build()
        }
    }

    private fun initRecylerView() {

    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Styles the map with the dark or the normal raw style, depending on the theme.
        mMap = googleMap
        if (BaseActivity.isDarkTheme(resources)) {
            mMap!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(this.activity, R.raw.map_style_dark))

        } else {
            mMap!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(this.activity, R.raw.map_style))

        }
        // Without location permission, the map stays styled but has no location layer and no
        // initial camera move.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // The location layer is on, but its button and the compass are hidden. changeMap later
        // turns the layer off once the car marker takes over.
        mMap?.isMyLocationEnabled = true
        (mMap as GoogleMap).uiSettings?.isMyLocationButtonEnabled = false
        (mMap as GoogleMap).uiSettings?.isCompassEnabled = false

        // Centres the map on a fix that has already arrived. Otherwise changeMap or loadData moves
        // the camera later.
        lastLocation?.let {
            val coord = LatLng(lastLocation!!.latitude, lastLocation!!.longitude)

            val cameraPosition = CameraPosition.Builder()
                    .target(coord)
                    .zoom(16.5f)
                    .build()
            mMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    private fun computeRotation(fraction: Float, start: Float, end: Float): Float {
        // Takes the shorter turn. Example: from 350 to 10, the difference is 20, so half-way gives
        // 360 mod 360, which is 0. From 10 to 350 the difference is 340, which is above 180, so it
        // turns by -20 instead.
        val normalizeEnd = end - start // rotate start to 0
        val normalizedEndAbs = (normalizeEnd + 360) % 360

        val direction = (if (normalizedEndAbs > 180) -1 else 1).toFloat() // -1 = anticlockwise, 1 = clockwise
        val rotation: Float
        rotation = if (direction > 0) {
            normalizedEndAbs
        } else {
            normalizedEndAbs - 360
        }

        val result = fraction * rotation + start
        return (result + 360) % 360
    }

    @OnClick(R.id.btn_go_to_work)
    fun gotoworkAddress() {

    }

    override fun onFailure(JsonResponse: JsonResponse?, requestCode: String?) {

    }

    override fun permissionDenied(requestCodeForCallbackIdentificationCode: Int, requestCodeForCallbackIdentificationCodeSubDivision: Int) {

    }

    @OnClick(R.id.ll_service_availability)
    fun setAvailability() {
    }

    @OnClick(R.id.ll_manage_services)
    fun setManageServices() {
    }

    companion object {
        /**
         * Kept in the companion so the profile and heat-map data outlive this instance. Code that
         * reads them before the first response throws.
         */
        lateinit var driverProfileModel: CommonProviderProfile
        lateinit var heatMapModel: HeatMapModel
        /**
         * Lets getFullAddress check whether a profile has arrived before reading it.
         */
        private fun isProfileLoaded() = ::driverProfileModel.isInitialized
        private val TAG = "Handy Main Activity"
        /**
         * Sub-services of the last service in the profile, shown by the heat-map sub-service
         * adapter.
         */
        private var serviceFilterList: ArrayList<ServicesModel> = ArrayList()
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

        /**
         * Five start points, between 0.05 and 1.0, matched one to one with the five colours below
         * for the heat-map gradient.
         */
        private val ALT_HEATMAP_GRADIENT_START_POINTS = floatArrayOf(0.05f, 0.3f, 0.5f, 0.7f, 1.0f)
        private var colors_2hr = intArrayOf(
            Color.rgb(255, 255, 0),
            Color.rgb(255, 255, 0),
            Color.rgb(247, 109, 2),
            Color.rgb(255, 0, 0),
            Color.rgb(255, 0, 0)
        )

        /**
         * Services with selectedBusinessId true, rebuilt on each profile load. Its is_heat flags
         * record the heat-map choice.
         */
        var filterList: ArrayList<ServiceModel> = ArrayList()

        //Location settings updating
        private const val REQUEST_CHECK_SETTINGS = 1
        private const val SYSTEM_ALERT_WINDOW_PERMISSION = 2084

    }
}
