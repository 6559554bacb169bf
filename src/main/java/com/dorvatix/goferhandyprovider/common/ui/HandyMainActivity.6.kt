package com.dorvatix.goferhandyprovider.common.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import butterknife.BindView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.libraries.places.api.Places
import com.google.android.material.navigation.NavigationView
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.FilterAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapSubServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.ServicesAdapter
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.CommonProviderProfile
import com.dorvatix.goferhandyprovider.common.helper.Constants
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.util.RequestCallback
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment
import com.dorvatix.goferhandyprovider.common.util.VectorDrawableUtils
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonMainViewModel
import java.util.Locale
import javax.inject.Inject

class HandyMainActivity : BaseActivity(),
    ApiListeneres, RuntimePermissionDialogFragment.RuntimePermissionRequestedCallback, ServiceListener
    , OnMapReadyCallback, FilterAdapter.OnClickListener,ServicesAdapter.OnClickListener , HeatMapServicesAdapter.OnClickListener,
    HeatMapSubServicesAdapter.OnClickListener{
    @BindView(R.id.drawer_layout) lateinit var mDrawerLayout: DrawerLayout
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar

    @BindView(R.id.nav_view) lateinit var navigationView: NavigationView
    @Inject  lateinit var commonMethods: CommonMethods
    @Inject  lateinit var sessionManager: SessionManager
    @Inject  lateinit var apiService: ApiService
    lateinit var commonMainViewModel: CommonMainViewModel
    private lateinit var  PermissonDialog: androidx.appcompat.app.AlertDialog
    var dialog1: Dialog?=null
    private var lastLocation: Location? = null
    private var currentAddress:String?=null
    lateinit var activity: AppCompatActivity
    private var mDrawerToggle: androidx.appcompat.app.ActionBarDrawerToggle? = null
    private var isRunTIme:Boolean=false
    var dialog: androidx.appcompat.app.AlertDialog? = null
    private  var builder1: androidx.appcompat.app.AlertDialog.Builder?=null
    private var defaultVehiclePosition  =0

    companion object {
        /**
         * This lives in the companion object, so every instance shares one profile.
         */
        lateinit var driverProfileModel: CommonProviderProfile
    }

    private fun setDefaultVehicle() {
        // driverProfileModel is a lateinit companion property, so this throws if no profile has
        // been assigned yet, and defaultVehiclePosition must be a valid index into vehicleDetails.
        val defaultVehicleId = driverProfileModel.vehicleDetails[defaultVehiclePosition].id
        apiService.updateDefaultVehicle(defaultVehicleId,sessionManager.accessToken!!)
                .enqueue(RequestCallback(Enums.UPDATE_DEFAULT_VEHICLE, this))
    }
    fun getAddressFromLocation() {
        getLastLocation()
        val geocoder = Geocoder(this, Locale.getDefault())
        var addresses: List<android.location.Address>?
        if (this.lastLocation != null) {
            try {
                // The blocking Geocoder lookup runs on the calling thread and asks for at most one
                // result.
                addresses = geocoder.getFromLocation(this.lastLocation!!.latitude,this.lastLocation!!.longitude, 1)
                // A null or empty result throws inside the try and is caught, so currentAddress
                // keeps its previous value.
                currentAddress = addresses!![0].getAddressLine(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
    // Every value is force-unwrapped, so lastLocation, currentAddress and all listed session
    // fields must be set before this call or it throws a NullPointerException.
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
        map["address"] = currentAddress!!
        map["language"] = sessionManager.languageCode!!
        apiService.updateLocation(map).enqueue(RequestCallback(Enums.REQ_UPDATE_ONLINE,this))
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2 re-checks GPS, request code 300 clears isRunTIme and re-checks location
        // permission, and any other code is passed only to super.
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
        val map = HashMap<String?, String?>()
        map["token"] = sessionManager.accessToken!!
        commonMainViewModel.apiRequest(Enums.REQ_COMMON_DATA,map,this)
    }
    private fun initMapPlaceAPI() {
        // The guard keeps Places from being initialized a second time when this runs again.
        if (!Places.isInitialized())
            Places.initialize(applicationContext, resources.getString(R.string.google_key_map_autocomplete))
    }
    fun dialogfunction(message: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Because the dialog can't be cancelled, the OK button is its only way to close.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_dialog_common)
        val tv_message = dialog.findViewById(R.id.tv_message) as TextView
        val button_cancel = dialog.findViewById(R.id.button_cancel) as Button
        val llButtonLayout: LinearLayout = dialog.findViewById(R.id.common_buttons) as LinearLayout
        val button_ok_common: Button = dialog.findViewById(R.id.button_common_ok) as Button
        val button_ok: Button = dialog.findViewById(R.id.button_ok) as Button
        tv_message.text = message
        // The two-button row is hidden so that only the single OK button shows.
        llButtonLayout.visibility = View.GONE
        button_ok_common.visibility = View.VISIBLE
        setSafeOnClickListener(button_ok_common) {
            dialog.dismiss()
        }

        dialog.show()
    }
    // Uses commonMainViewModel through getPaymentMethodList, so the view model must be assigned
    // before this runs.
    private fun initView() {
        commonMethods.getFireBaseToken()
        getPaymentMethodList()
        PermissonDialog = getAlertDialogForPermission(this)
        dialog1 = Dialog(this, R.style.customDialog)
    }

    private fun updateDeviceToken() {
        if (sessionManager.deviceId != null && sessionManager.deviceId != "" && sessionManager.deviceId?.length != 0
                && sessionManager.deviceId != "null") {
            updateDeviceId()
        } else {
            println("Unable to get Device Id. Please try again later...")
        }
    }

    private fun getAlertDialogForPermission(appCompatActivity: AppCompatActivity): androidx.appcompat.app.AlertDialog {
        return androidx.appcompat.app.AlertDialog.Builder(appCompatActivity).apply {
            // The dialog can't be dismissed by back or an outside tap, so OK is the only way out
            // and it always opens the permission settings.
            setCancelable(false)
            setPositiveButton(appCompatActivity.getString(R.string.ok), object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    di.dismiss()
                    commonMethods.callPermissionSettings(this@HandyMainActivity, this@HandyMainActivity)
                }

            })
        }.create().apply {
            // The window feature is set before the dialog is first shown, while that is still
            // allowed.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    fun getPaymentMethodList() {
        val listMap: MutableMap<String?, String?> = LinkedHashMap<String?, String?>()
        listMap["is_wallet"] = CommonKeys.isWallet().toString()
        listMap["token"] = sessionManager.accessToken!!
        listMap["language"] = sessionManager.languageCode!!
        // The cast holds because LinkedHashMap extends HashMap, and the parameters keep their
        // insertion order.
        commonMainViewModel.apiRequest(Enums.REG_GET_PAYMENTMETHOD, listMap as HashMap<String?, String?>,this)
    }
    fun updateDeviceId() {
        val map = HashMap<String?, String?>()
        map["device_id"] = sessionManager.deviceId!!
        map["user_type"] = sessionManager.type!!
        map["device_type"] = sessionManager.deviceType!!
        map["token"] = sessionManager.accessToken!!
        commonMainViewModel.apiRequest(Enums.REQ_DEVICE_STATUS, map,this)
    }


    fun statusDialog(message: String, show: Int) {
        // Skipping a finishing activity avoids showing a dialog on a window that is being torn
        // down.
        if (!isFinishing) {
            builder1!!.setMessage(message)
            builder1!!.setPositiveButton(android.R.string.ok) { dialogInterface, _ -> dialogInterface.dismiss() }
            // The dialog is built after the message and button are set so it shows them
            val alert = builder1!!.create()
            if (!alert.isShowing) {
                // Any failure to show is printed and swallowed, so callers never see it.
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
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setElevation(0f)
        mDrawerToggle = androidx.appcompat.app.ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        mDrawerToggle!!.setDrawerIndicatorEnabled(false)
      mDrawerToggle?.setHomeAsUpIndicator( VectorDrawableUtils.getDrawable(this,R.drawable.app_ic_menu))
        // ActionBarDrawerToggle calls this listener only while the drawer indicator is disabled,
        // so it depends on the setDrawerIndicatorEnabled(false) call above.
        mDrawerToggle!!.setToolbarNavigationClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Gravity.START follows layout direction, so the same drawer opens from the right
                // in right-to-left locales.
                if (mDrawerLayout.isDrawerVisible(Gravity.START)) {
                    mDrawerLayout.closeDrawer(Gravity.START)
                } else {
                    mDrawerLayout.openDrawer(Gravity.START)

                }

            }
        })
        drawerListener()
        toolbar.visibility = View.VISIBLE
        setupDrawerContent()
        // Marks the first menu entry as the default selection, which requires the menu to be
        // non-empty once setupDrawerContent has run.
        navigationView.menu.getItem(0).isChecked = true
        navigationView.elevation=0f
    }

}
