package com.dorvatix.goferhandyprovider.common.ui

import android.animation.ValueAnimator
import android.location.Address
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import com.github.angads25.toggle.widget.LabeledSwitch
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.FilterAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapSubServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.ServicesAdapter
import com.dorvatix.goferhandyprovider.common.datamodel.BankDetailsModel
import com.dorvatix.goferhandyprovider.common.datamodel.VehiclesModel
import com.dorvatix.goferhandyprovider.common.helper.CarTypeAdapter
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment
import com.dorvatix.goferhandyprovider.google.locationmanager.PositionProvider
import com.dorvatix.goferhandyprovider.google.locationmanager.TrackingServiceListener
import java.util.ArrayList

import javax.inject.Inject

/**
 * This activity is itself the listener for API results, permission prompts, the service, the
 * map-ready callback and all four adapters, so it must stay alive while any of them can call back.
 */
class HandyMainActivity : BaseActivity()  ,
    ApiListeneres, RuntimePermissionDialogFragment.RuntimePermissionRequestedCallback, ServiceListener,
    OnMapReadyCallback, FilterAdapter.OnClickListener,
    ServicesAdapter.OnClickListener, HeatMapServicesAdapter.OnClickListener,
    HeatMapSubServicesAdapter.OnClickListener {

    @BindView(R.id.drawer_layout)
    lateinit var mDrawerLayout: DrawerLayout
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.tv_pendingTrips_count)
    lateinit var tvPendingCount: TextView

    lateinit var headerview: View


    /**
     * Filled by Dagger injection; like any lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var commonMethods: CommonMethods
    @Inject
    lateinit var customDialog: CustomDialog

    /***
     * Navigation template
     */
    @BindView(R.id.nav_view)
    lateinit var navigationView: NavigationView

    lateinit var ivDriverImage: ImageView
    lateinit var profilelayout: LinearLayout
    lateinit var ivDriverName: TextView


    @BindView(R.id.llt_add_vehicles)
    lateinit var llt_add_vehicles: LinearLayout

    @BindView(R.id.llt_add_driver_prooof)
    lateinit var llt_add_driver_prooof: LinearLayout

    @BindView(R.id.llt_set_availability)
    lateinit var llt_set_availability: LinearLayout

    @BindView(R.id.llt_set_manage_service)
    lateinit var llt_set_manage_service: LinearLayout

    @BindView(R.id.imgv_driver_profile)
    lateinit var imgv_driverProfile: ImageView

    @BindView(R.id.tv_work_address)
    lateinit var tvWorkAddress: TextView

    @BindView(R.id.tv_add_vehicles)
    lateinit var tvAddVehicles: TextView



    @BindView(R.id.tv_add_driver_prooof)
    lateinit var tv_addProviderProof: TextView

    @BindView(R.id.bg_relative)
    lateinit var bgRelative: RelativeLayout


    @BindView(R.id.switch_driverstatus)
    lateinit var switch_driverstatus: LabeledSwitch

    /**
     * Null until bank details are set, so every read needs a null check.
     */
    internal var bankDetailsModel: BankDetailsModel? = null


    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var apiService: ApiService

    lateinit var activity: AppCompatActivity

    /**
     * Nullable, so code that runs before the toggle is created has to handle null.
     */
    var mDrawerToggle: ActionBarDrawerToggle? = null

    lateinit var positionProvider: PositionProvider

    var endbear: Float = 0f
    var startbear: Float = 0f
    var valueAnimator: ValueAnimator? = null
    /**
     * Stays null until a marker is assigned.
     */
    var marker: Marker?=null
    lateinit var trackingServiceListener: TrackingServiceListener
   var isTrip=false

    protected var isInternetAvailable: Boolean = false

    var alreadyDialogShowing: Boolean = false




    /**
     * Nothing assigns these at construction, so reading one before code sets it throws.
     */
    lateinit var latlong: LatLng
    lateinit var addressList: List<Address>
    lateinit var driverOweAmount: TextView

    /**
     * Starts as an empty list rather than null, so it can be iterated right away.
     */
    var vehicleTypeModelList: ArrayList<VehiclesModel> = ArrayList()
    lateinit var adapter: CarTypeAdapter

    lateinit var rvVehicleType:RecyclerView
    var vehicleTypeDialog: android.app.AlertDialog? = null


    var driverStatus: String = ""

    val LOCATION_UPDATE_MIN_DISTANCE = 0
    val LOCATION_UPDATE_MIN_TIME = 0

    var count: Int = 0

}
