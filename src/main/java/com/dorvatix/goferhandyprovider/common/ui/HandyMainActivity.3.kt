package com.dorvatix.goferhandyprovider.common.ui

import android.app.Dialog
import android.content.Intent
import android.view.Menu
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.TileOverlay
import com.google.maps.android.heatmaps.HeatmapTileProvider
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.FilterAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapSubServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.ServicesAdapter
import com.dorvatix.goferhandyprovider.common.datamodel.GojekServiceModelList
import com.dorvatix.goferhandyprovider.common.helper.RunTimePermission
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.ui.profile.ProfileViewModel
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.YourTrips
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonMainViewModel
import javax.inject.Inject

class HandyMainActivity : BaseActivity(), ApiListeneres, RuntimePermissionDialogFragment.RuntimePermissionRequestedCallback, ServiceListener, OnMapReadyCallback,
    FilterAdapter.OnClickListener, ServicesAdapter.OnClickListener, HeatMapServicesAdapter.OnClickListener,
    HeatMapSubServicesAdapter.OnClickListener {

    var workAddress: String? = ""

    /**
     * Starts empty rather than null, so it can be iterated before any service data arrives.
     */
    var ServiceModelList: ArrayList<GojekServiceModelList> = ArrayList()

    //View Binding
    @BindView(R.id.ll_jobs_count)
    lateinit var llJobsCount: LinearLayout

    @BindView(R.id.rlt_done)
    lateinit var rltDone: RelativeLayout

    @BindView(R.id.v_hr_line)
    lateinit var vHrLine: View

    @BindView(R.id.filter_sorting)
    lateinit var filterSorting: RecyclerView

    @BindView(R.id.service_filter_sorting)
    lateinit var serviceFilterSorting: RecyclerView

    @BindView(R.id.btnDone)
    lateinit var btnDone: Button

    @BindView(R.id.rlt_work_address)
    lateinit var rltWorkAddress: RelativeLayout

    @BindView(R.id.rlt_providers)
    lateinit var rltProviders: RelativeLayout

    @BindView(R.id.rtl_document_details)
    lateinit var rtlDocumentDetails: LinearLayout

    @BindView(R.id.txt_vehicle_name)
    lateinit var tv_vehicleName: TextView

    @BindView(R.id.txt_driver_name)
    lateinit var tv_driverName: TextView

    @BindView(R.id.iv_heatMap)
    lateinit var ivHeatMap: ImageView

    @BindView(R.id.tv_change)
    lateinit var tv_change: TextView

    @BindView(R.id.tv_upcomingTrip_count)
    lateinit var tvUpcomingcount: TextView

    @BindView(R.id.tv_History)
    lateinit var tvHistory: TextView

    @Inject
    lateinit var runTimePermission: RunTimePermission

    lateinit var nav_footer_logout: LinearLayout
    lateinit var bussTyImgClos: TextView
    lateinit var imgv_headerDriverImage: ImageView
    lateinit var imgv_closeNavDrawer: ImageView
    lateinit var imgv_headerSetting: ImageView
    /**
     * lateinit, so it must be assigned before first use or access throws.
     */
    lateinit var commonMainViewModel: CommonMainViewModel
    lateinit var countrys: String
    var menuItem: Menu? = null
    var profileViewModel: ProfileViewModel? = null
    /**
     * Stays null until a heat map is drawn; callers must handle null before removing or refreshing
     * the overlay.
     */
    internal var mOverlay2Hr: TileOverlay? = null
    internal var mProvider2Hr: HeatmapTileProvider? = null
    var gpsEnable = false
    var isLocationType = 0
    var isAllowMyLocation = 0
    var getLocations: LatLng? = null
    lateinit var refresh: Runnable
    var address: String? = ""
    var addresss: String = ""
    var country: String? = null
    var currentAddress: String? = null
    var workRadius: String = ""
    /**
     * Both counts start at zero until real values are assigned.
     */
    var pendingcount = 0
    var completetdcount = 0

    @OnClick(R.id.tv_change)
    fun changeVehicle() {
        vehicleTypeList()
    }

    @OnClick(R.id.tv_History)
    fun redirectToPending() {
        // No intent flags are set, so this activity stays on the back stack and Back returns here.
        startActivity(Intent(this@HandyMainActivity, YourTrips::class.java))
    }


    @OnClick(R.id.nav_footer_logout)
    fun navlogout() {
        // requestWindowFeature must run before setContentView, because Android rejects window
        // features requested after content is added.
        val dialog = Dialog(this@HandyMainActivity, R.style.CommonDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_logout)
        // Both views must exist in dialog_logout; if either id is missing, findViewById returns
        // null and the cast throws.
        val btn_cancel = dialog.findViewById<View>(R.id.signout_cancel) as TextView
        val btn_signout = dialog.findViewById<View>(R.id.signout_signout) as TextView

        setSafeOnClickListener(btn_cancel) {
            dialog.dismiss()
        }

        // Only log out when online; the dialog closes either way
        setSafeOnClickListener(btn_signout) {
            if (getCommonMethods().isOnline(applicationContext))
                logout()

            // Dismissing after the online check means an offline tap still closes the dialog, with
            // no retry prompt.
            dialog.dismiss()
        }
        dialog.show()
    }

}
