package com.dorvatix.goferhandyprovider.common.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.FilterAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapSubServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.ServicesAdapter
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.helper.RunTimePermission
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.util.AppUtils
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment
import javax.inject.Inject

class HandyMainActivity : BaseActivity(), ApiListeneres,
    RuntimePermissionDialogFragment.RuntimePermissionRequestedCallback, ServiceListener,
    OnMapReadyCallback, FilterAdapter.OnClickListener, ServicesAdapter.OnClickListener,
    HeatMapServicesAdapter.OnClickListener, HeatMapSubServicesAdapter.OnClickListener {

    companion object {
        /**
         * Request code passed to the Play Services error dialog so its result can be told apart.
         */
        private val PLAY_SERVICES_RESOLUTION_REQUEST = 0
    }

    @Inject
    lateinit var runTimePermission: RunTimePermission
    lateinit var activity: AppCompatActivity
    lateinit var dialog: androidx.appcompat.app.AlertDialog

    @Inject
    lateinit var customDialog: CustomDialog
    private var gpsEnable = false
    var alreadyDialogShowing = false

    private val LOCATION_UPDATE_MIN_DISTANCE = 0
    private val LOCATION_UPDATE_MIN_TIME = 0
    private var mLocationManager: LocationManager? = null

    private lateinit var mContext: Context

    @Inject
    lateinit var commonMethods: CommonMethods

    var isRunTIme = false
    private var callInCompleted = false
    private var lastLocation: Location? = null
    private var workAddress: String? = null

    private fun checkPlayServices(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(this)
        if (result != ConnectionResult.SUCCESS) {
            // Every non-success result returns false; the dialog is offered only when the user can
            // resolve the error.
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
            // If this throws, gpsEnable keeps its previous value, which starts out false.
            gpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)//check locaton enabled
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Without Play Services this falls to the else branch and asks for a single fix without
        // the settings prompt.
        if (checkPlayServices() && !gpsEnable) {
            // alreadyDialogShowing prevents a second prompt from stacking when this method runs
            // again while one is open.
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
                    // Request code 2 marks the return from the system location settings screen.
                    startActivityForResult(intent, 2)
                }

                // Only cancel clears the flag; the settings button leaves it set.
                tvCancel.setSafeOnClickListener {
                    dialog.dismiss()
                    alreadyDialogShowing = false

                }
                if (!dialog.isShowing) {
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

    /**
     * permissionString is requested again as a whole, even when only some of its entries were
     * denied.
     */
    private fun checkAllPermission(permissionString: Array<out String>, permission: String) {
        val permissionDeniedList =
            runTimePermission.checkHasPermission(this, permissionString)
        if (permissionDeniedList.isNotEmpty()) {
            val newPermissionStr = permissionDeniedList.toTypedArray()
            val showRationale =
                runTimePermission.isPermissionBlocked(this, newPermissionStr)
            isRunTIme = true

            if (showRationale) {
                // Posting to the main looper shows the dialog after the current call, including a
                // permission callback, has returned.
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
                // 150 is the request code that comes back in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, permissionString, 150)
            }
        } else {
            // With everything granted, intent values load first and job details follow only once
            // callInCompleted is set.
            isRunTIme = true
            CommonKeys.setCheckPermision(true)
            getIntentValues()
            if (callInCompleted) getJobDetails()
        }
    }

    private fun showEnablePermissionDailog(flag: Int, permission: String) {
        try {
            // Showing a dialog on a finishing activity would fail, so nothing is shown then.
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
                // Only the settings button is visible and the dialog can't be cancelled. The user
                // leaves it through the permission settings.
                cancelbtn.visibility = View.GONE
                okBtn.visibility = View.GONE
                okBtn.text = getString(R.string.location_settings)
                val commonButton = customView.findViewById<LinearLayout>(R.id.common_buttons)
                commonButton.visibility = View.VISIBLE
                dialog = builder.create()
                // Called before show(), because window features must be requested before the
                // dialog installs its content.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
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

        val newPermission =
            runTimePermission.onRequestPermissionsResult(permissions, grantResults)


        // Any permission still denied leads back to the rationale dialog or a new request with
        // just those permissions.
        if (newPermission.isNotEmpty()) {
            runTimePermission.setFirstTimePermission(true)

            val newPermissionStr = newPermission.toTypedArray()
            checkAllPermission(newPermissionStr, "Location")
        } else {
            isRunTIme = true
            CommonKeys.setCheckPermision(true)
            // The location lookup starts here only after a grant. It relies on mLocationManager
            // having been set, since it is force-unwrapped.
            getCurrentLocation()
            getIntentValues()
            if (callInCompleted) getJobDetails()
        }


    }

    /**
     * Keeps only the most recent fix. When a provider is switched off, it falls back to a single
     * location request.
     */
    private val mLocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            lastLocation = location
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

        }

        override fun onProviderEnabled(provider: String) {

        }

        override fun onProviderDisabled(provider: String) {
            getSingleLocation()
        }
    }


    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        // isNetworkEnabled holds the GPS provider's state and isPassiveEnabled holds the network
        // provider's state; the branches below test them in that sense.
        var isNetworkEnabled: Boolean = mLocationManager!!
            .isProviderEnabled("gps")

        // getting network provider status
        var isPassiveEnabled: Boolean = mLocationManager!!
            .isProviderEnabled("network")
        var fusedLocationClient: FusedLocationProviderClient? = null
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
        // Returns only when both fine and coarse location are missing, so coarse alone is enough
        // to go on.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            return
        }
        if (isPassiveEnabled) {
            // A zero minimum time and distance asks for every fix the provider delivers; each fix
            // only overwrites lastLocation.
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
        if (isNetworkEnabled) {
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
            // The fused client's last location can be null when no fix is cached yet; then the
            // stored session coordinates are left unchanged.
            fusedLocationClient.lastLocation?.addOnSuccessListener(OnSuccessListener { location ->
                // Got last known location. In some rare situations this can be null.
                if (location != null) {

                    // Coordinates are kept as strings in sessionManager.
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
                tvGreen.setSafeOnClickListener {

                    // The theme is switched before recreate() so the new activity instance
                    // inflates with it.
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
                // The window can be null before the dialog is shown, so the animation is set only
                // when it exists.
                if (dialog.window != null) {
                    dialog.window!!.attributes.windowAnimations = R.style.SlidingDialogAnimation
                }

                dialog.show()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
