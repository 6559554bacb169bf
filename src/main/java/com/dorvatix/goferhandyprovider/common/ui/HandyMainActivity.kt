package com.dorvatix.goferhandyprovider.common.ui

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.Color
import android.location.Address
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import com.github.angads25.toggle.widget.LabeledSwitch
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.maps.android.heatmaps.HeatmapTileProvider
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.FilterAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapSubServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.ServicesAdapter
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.database.AddFirebaseDatabase
import com.dorvatix.goferhandyprovider.common.datamodel.BankDetailsModel
import com.dorvatix.goferhandyprovider.common.datamodel.CommonProviderProfile
import com.dorvatix.goferhandyprovider.common.datamodel.GojekServiceModelList
import com.dorvatix.goferhandyprovider.common.datamodel.HeatMapModel
import com.dorvatix.goferhandyprovider.common.datamodel.ServiceModel
import com.dorvatix.goferhandyprovider.common.datamodel.ServicesModel
import com.dorvatix.goferhandyprovider.common.datamodel.VehiclesModel
import com.dorvatix.goferhandyprovider.common.helper.CarTypeAdapter
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.helper.RunTimePermission
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.ui.profile.ProfileViewModel
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonMainViewModel
import com.dorvatix.goferhandyprovider.google.locationmanager.PositionProvider
import com.dorvatix.goferhandyprovider.google.locationmanager.TrackingServiceListener
import com.dorvatix.goferhandyprovider.google.locationmanager.UpdateLocations
import java.util.ArrayList

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * This activity is itself the listener for API results, permission prompts, map readiness and
 * clicks from four adapters, so all those callbacks arrive here on the activity instance.
 */
class HandyMainActivity : BaseActivity(), ApiListeneres,
    RuntimePermissionDialogFragment.RuntimePermissionRequestedCallback, ServiceListener,
    OnMapReadyCallback,
    FilterAdapter.OnClickListener,
    ServicesAdapter.OnClickListener,
    HeatMapServicesAdapter.OnClickListener,
    HeatMapSubServicesAdapter.OnClickListener {

    var mMap: GoogleMap? = null
    lateinit var mMapView: MapView
    private var mProvider2Hr: HeatmapTileProvider? = null
    private var mOverlay2Hr: TileOverlay? = null

    private var fusedLocationClient: FusedLocationProviderClient? = null
    lateinit var updateLocations: UpdateLocations
    var marker: Marker? = null
    lateinit var carmarker: Marker
    private var gpsEnable = false

    val movepoints = arrayListOf<LatLng>()
    var startbear = 0f
    var endbear = 0f
    /**
     * Starting value only; every location fix overwrites it, and the listener floors it at 10
     * whenever a fix yields zero or less.
     */
    var speed = 13.0f

    @Inject
    lateinit var customDialog: CustomDialog

    /**
     * Coroutines launched in this scope run on the main thread and are not bound to the activity's
     * lifecycle by anything here.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)
    private var backPressed = 0
    private var isInternetAvailable = false

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.nav_view)
    lateinit var navigationView: NavigationView

    @BindView(R.id.drawer_layout)
    lateinit var mDrawerLayout: DrawerLayout

    lateinit var bottomSheetDialog: BottomSheetDialog

    private var mDrawerToggle: ActionBarDrawerToggle? = null
    private var company_id: Int = 0
    private var driverStatus = ""

    @Inject
    lateinit var runTimePermission: RunTimePermission
    private var address: String? = null
    private var currentAddress: String? = null
    lateinit var latlong: LatLng

    lateinit var activity: AppCompatActivity
    internal lateinit var addFirebaseDatabase: AddFirebaseDatabase

    lateinit var dialog: AlertDialog

    lateinit var countrys: String
    lateinit var bussTyImgClos: TextView
    private var isAllowMyLocation: Int = 0
    private var isLocationType: Int = 0
    private var getLocations: LatLng? = null
    lateinit var addressList: List<Address>
    private var country: String? = null
    private var isTrip = false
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

    private var builder1: AlertDialog.Builder? = null
    lateinit var dialog1: Dialog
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
    private var defaultVehiclePosition = 0
    private var pendingcount = 100
    private var workRadius = ""
    private var workAddress = ""
    private var addresss = ""
    private var completetdcount: Int = 0
    private val handler = Handler()
    private var mRegistrationBroadcastReceiver: BroadcastReceiver? = null
    private var valueAnimator: ValueAnimator? = null
    private var bankDetailsModel: BankDetailsModel? = null


    var selectAll = false
    lateinit var adapter: CarTypeAdapter


    var isRunTIme = false
    private var lastLocation: Location? = null
    protected var mLocationManager: LocationManager? = null
    var newLatLng: LatLng? = null


    /**
     * Each fix is written to the session as strings before the speed is worked out, so the stored
     * coordinates advance even if the map update later fails.
     */
    private val mLocationListener =
        object : LocationListener {
            override fun onLocationChanged(location: Location) {
                try {
                    sessionManager?.currentLatitude = location.latitude.toString()
                    sessionManager?.currentLongitude = location.longitude.toString()

                    var calculatedSpeed = 0f

                    // Seeds speed with the raw fix value; it stays in place if the computed value
                    // below turns out NaN or infinite.
                    speed = location.speed
                    if (lastLocation != null) {
                        // elapsed seconds since the previous fix, never below one
                        var timeDiff: Double = ((location.time -
                                (lastLocation!!.time)) / 1000).toDouble()
                        // The division is on whole milliseconds, so the gap is truncated to
                        // seconds: 1500 ms gives 1, 800 ms gives 0. Zero, or a negative gap from
                        // an out-of-order fix, becomes 1 so the division below never hits zero.
                        if (timeDiff <= 0)
                            timeDiff = 1.0
                        // Distance in metres over seconds gives metres per second, e.g. 30 m over
                        // 3 s is 10 m/s.
                        calculatedSpeed = (lastLocation!!.distanceTo(location) / timeDiff).toFloat()
                    }
                    // Stored before the hasSpeed check, so the next fix always measures from this
                    // one, whichever speed wins.
                    lastLocation = location

                    // A speed reported by the fix takes priority over the value derived from
                    // distance and time.
                    if (location.hasSpeed()) {
                        calculatedSpeed = location.speed
                    }
                    // Guards against NaN and infinity, which would otherwise be copied into speed
                    // unchanged.
                    if (!(calculatedSpeed.isNaN() || calculatedSpeed.isInfinite())) {
                        speed = calculatedSpeed
                    }
                    // Zero or negative speed is replaced with 10, so speed is always positive once
                    // a fix has passed this point.
                    if (speed <= 0) {
                        speed = 10f
                    }
                    changeMap(location)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Provider on/off and status changes are ignored; only new fixes are acted on.
            override fun onProviderDisabled(provider: String) {
            }

            override fun onProviderEnabled(provider: String) {
            }

            override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            }

        }

    var PermissonDialog: AlertDialog? = null

    lateinit var serviceAdapter: ServicesAdapter
    lateinit var heatMapserviceAdapter: HeatMapServicesAdapter
    lateinit var heatMapSubserviceAdapter: HeatMapSubServicesAdapter
    private var ServiceModelList: ArrayList<GojekServiceModelList> = ArrayList()

    private var GPSCallbackStatus: Status? = null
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


    /**
     * These are shared across all instances and survive the activity being recreated. The two
     * lateinit models throw UninitializedPropertyAccessException if read before they are assigned.
     */
    companion object {
        lateinit var driverProfileModel: CommonProviderProfile
        lateinit var heatMapModel: HeatMapModel
        private val TAG = "Handy Main Activity"
        private var serviceFilterList: ArrayList<ServicesModel> = ArrayList()
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

        /**
         * Pairs by index with colors_2hr, and both arrays hold five entries. Yellow runs from 0.05
         * through 0.3, orange sits at 0.5, and red holds from 0.7 up to 1.0.
         */
        private val ALT_HEATMAP_GRADIENT_START_POINTS = floatArrayOf(0.05f, 0.3f, 0.5f, 0.7f, 1.0f)
        /**
         * The first two and last two colours repeat, so the low and high ends show as solid yellow
         * and solid red bands rather than gradients.
         */
        private var colors_2hr = intArrayOf(
            Color.rgb(255, 255, 0),
            Color.rgb(255, 255, 0),
            Color.rgb(247, 109, 2),
            Color.rgb(255, 0, 0),
            Color.rgb(255, 0, 0)
        )

        private var filterList: ArrayList<ServiceModel> = ArrayList()
        private const val REQUEST_CHECK_SETTINGS = 1
        private const val SYSTEM_ALERT_WINDOW_PERMISSION = 2084

    }


}
