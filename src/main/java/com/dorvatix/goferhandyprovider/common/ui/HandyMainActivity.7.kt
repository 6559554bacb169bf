package com.dorvatix.goferhandyprovider.common.ui

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import butterknife.BindView
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.navigation.NavigationView
import com.dorvatix.gofer.common.helper.Permission
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.FilterAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapSubServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.ServicesAdapter
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.ServiceModel
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.managevehicles.DocumentDetails
import com.dorvatix.goferhandyprovider.common.managevehicles.ManageVehicles
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.pushnotification.NotificationUtils
import com.dorvatix.goferhandyprovider.common.ui.Referral.ShowReferralOptionsActivity
import com.dorvatix.goferhandyprovider.common.ui.earning.EarningActivity
import com.dorvatix.goferhandyprovider.common.ui.payment.PayToAdminActivity
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.YourTrips
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment.Companion.LOCATION_PERMISSION
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment.Companion.NOTIFICATION_PERMISSION
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment.Companion.PHONE_PERMISSION
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment.Companion.locationCallbackCode
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonMainViewModel
import java.io.Serializable
import javax.inject.Inject

class HandyMainActivity : BaseActivity(), ApiListeneres,
        RuntimePermissionDialogFragment.RuntimePermissionRequestedCallback,
        ServiceListener, OnMapReadyCallback, FilterAdapter.OnClickListener,
        ServicesAdapter.OnClickListener, HeatMapServicesAdapter.OnClickListener,
        HeatMapSubServicesAdapter.OnClickListener {
    private var count:Int = 0
    // Counts back presses; the app closes on the second one
    private var backPressed = 0

    @Inject lateinit var commonMethods: CommonMethods
    @BindView(R.id.drawer_layout)
    lateinit var mDrawerLayout: DrawerLayout
    @Inject lateinit var sessionManager: SessionManager

    private var isTrip:Boolean = false
    private var mDrawerToggle: ActionBarDrawerToggle?=null
    @Inject lateinit var customDialog: CustomDialog

    lateinit var commonMainViewModel : CommonMainViewModel
    lateinit var dialog1: Dialog
    var dialog: AlertDialog? = null

    lateinit var mMapView: MapView

    @BindView(R.id.nav_view)
    lateinit var navigationView: NavigationView

    private fun setupDrawerContent() {
        navigationView.setNavigationItemSelectedListener { menuItem ->
            mDrawerLayout.closeDrawer(GravityCompat.START)
            when (menuItem.itemId) {
                R.id.business_type ->  sortingBottomSheet(false)
                R.id.earnings -> {
                    // Only services whose selectedBusinessId is true are passed on. An empty
                    // filter result still sends an empty list.
                    val tempServicesList:  MutableList< ServiceModel> = driverProfileModel.service.filter {
                        it.selectedBusinessId
                    }.toMutableList()

                    // Copying into an ArrayList gives a concrete java.io.Serializable list for the
                    // Intent extra.
                    val servicesList = ArrayList(tempServicesList)
                    val intent = Intent(this, EarningActivity::class.java)
                    intent.putExtra(CommonKeys.servicesList, servicesList as Serializable )
                    startActivity(intent)
                }
                R.id.manage_documents  ->{
                    try {
                        val intent = Intent(this,
                            DocumentDetails::class.java)
                        intent.putExtra("DOCUMENT DETAILS INTENT", driverProfileModel.driverDocuments as Serializable)
                        startActivity(intent)
                        // Returning false here leaves the drawer item unchecked, unlike the other
                        // entries, which fall through to true.
                        return@setNavigationItemSelectedListener false}
                    catch (e:Exception){
                        e.printStackTrace()
                        return@setNavigationItemSelectedListener false
                    }
                }
                R.id.manage_vehicls ->{
                    val intent = Intent(this, ManageVehicles::class.java)
                    intent.putExtra("DOCUMENT DETAILS INTENT", driverProfileModel.driverDocuments as Serializable)
                    intent.putExtra("VEHICLE DETAILS INTENT", driverProfileModel.vehicleDetails as Serializable)
                    intent.putExtra("New",false)
                    startActivity(intent)
                }
                R.id.nav_fonts -> changeFonts()
                R.id.nav_theme -> createThemePopup()
                R.id.nav_referral -> startActivity(Intent(this, ShowReferralOptionsActivity::class.java))
                R.id.nav_support -> {
                    val support = Intent(applicationContext, SupportCommonActivity::class.java)
                    startActivity(support)
                    // Applies the slide-in-from-right transition to the support screen.
                    overridePendingTransition(R.anim.ub__slide_in_right, R.anim.ub__slide_out_left)
                }
                R.id.pay_to_admin -> startActivity( Intent(this, PayToAdminActivity::class.java))
                R.id.ratings -> {
                    val tempServicesList:  MutableList< ServiceModel> = driverProfileModel.service.filter {
                        it.selectedBusinessId
                    }.toMutableList()

                    val servicesList = ArrayList(tempServicesList)
                    val intent = Intent(this, RatingActivity::class.java)
                    intent.putExtra(CommonKeys.servicesList, servicesList as Serializable )
                    startActivity(intent)
                }
                R.id.trips -> {
                    val tempServicesList:  MutableList< ServiceModel> = driverProfileModel.service.filter {
                        it.selectedBusinessId
                    }.toMutableList()
                    val servicesList = ArrayList(tempServicesList)
                    val intent = Intent(this, YourTrips::class.java)
                    // The "upcome" extra is added only when no trip is in progress.
                    if (!sessionManager.isTrip) {
                        intent.putExtra("upcome", "upcome")
                    }
                    intent.putExtra(CommonKeys.servicesList, servicesList as Serializable)
                    startActivity(intent)
                }
                R.id.nav_settings -> {
                    val intent = Intent(this, SettingActivity::class.java)
                    startActivity(intent)
                }
                else -> return@setNavigationItemSelectedListener false
            }
            // True marks the tapped item as selected. Unknown ids return false above.
            true
        }
    }
    private fun changeFonts() {
        try {
        // Skips building the dialog when the activity is finishing, since showing a window for a
        // finishing activity can fail.
        if (!this@HandyMainActivity.isFinishing) {
            val layoutInflater = layoutInflater
            val content = layoutInflater.inflate(R.layout.custom_fonts_change, null)
            val alertDialog = AlertDialog.Builder(this@HandyMainActivity, R.style.customDialog)
            alertDialog.setCancelable(true)
            alertDialog.setView(content)
            val dialog = alertDialog.create()
            val font1 = content.findViewById<TextView>(R.id.tv_font1)
            val font2 = content.findViewById<TextView>(R.id.tv_font2)

            font1.setSafeOnClickListener {
                dialog.dismiss()
                updateFonts(R.style.font_1)
                // recreate() reinflates the views so the newly stored font style takes effect.
                this@HandyMainActivity.recreate()
            }

            font2.setSafeOnClickListener {
                dialog.dismiss()
                updateFonts(R.style.font_2)
                this@HandyMainActivity.recreate()
            }
            // The window feature has to be requested before show(), or the call fails.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            if(dialog.window!=null) dialog.window!!.attributes.windowAnimations = R.style.SlidingDialogAnimation
            dialog.show()
        } } catch (e:Exception){e.printStackTrace()}
    }
    
    private fun drawerListener() {
        mDrawerLayout.addDrawerListener (object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // The toolbar is hidden only when the drawer is fully open (offset 1.0). Any
                // partial slide shows it again.
                if(slideOffset==1f)toolbar.visibility = View.INVISIBLE
                else toolbar.visibility = View.VISIBLE
            }
            override fun onDrawerOpened(drawerView: View) {toolbar.visibility = View.INVISIBLE }
            override fun onDrawerClosed(drawerView: View) { toolbar.visibility = View.VISIBLE}
            override fun onDrawerStateChanged(newState: Int) { }
        })
    }


    /**
     * Clears the global in-trip flag so the next launch does not treat the provider as already on
     * a job. The MapView must get every lifecycle call forwarded, ending with onDestroy.
     */
    override fun onDestroy() {
        CommonKeys.IS_ALREADY_IN_TRIP = false
        super.onDestroy()
        mMapView.onDestroy()
    }


    /**
     * Back closes an open fragment first and restores the drawer menu and hamburger icon; only
     * with an empty back stack does it count toward exiting.
     */
    override fun onBackPressed() {

        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            initNavitgaionview()
            mDrawerToggle?.isDrawerIndicatorEnabled = true
        }
        else {
            // The first press only increments the counter and shows a toast. Any later press
            // clears the in-trip flag and finishes every activity in this task through
            // finishAffinity.
            if (backPressed >= 1) {
                CommonKeys.IS_ALREADY_IN_TRIP = false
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
        // Dismissing here keeps the dialog from outliving the paused window. dialog1 must be
        // initialised before the first pause.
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
        // This one-shot flag is cleared right after the request, so the call runs once until
        // something sets the flag again.
        if (CommonKeys.CALL_IN_COMPLETE) {
            val enterReqData = HashMap<String, String>()
            // Throws if the session holds no access token, so this must only run for a signed-in
            // provider.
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
        getCurrentLocation()
        AppController.killSound()
        // The alert dialog is rebuilt on every resume instead of reusing an earlier instance.
        dialog = commonMethods.getAlertDialog(this)
        if (CommonKeys.isRequested){ CommonKeys.isRequested = false }
        count=1
        NotificationUtils.clearNotifications(applicationContext)
        startServiceWhenLocationFetched()
        // The chat listener runs only while a trip id is stored and chatting is allowed. In every
        // other case it is stopped.
        if (!TextUtils.isEmpty(sessionManager.tripId)){
           if (sessionManager.isDriverAndRiderAbleToChat) CommonMethods.startFirebaseChatListenerService(this)
           else CommonMethods.stopFirebaseChatListenerService(this)
        }else{
            CommonMethods.stopFirebaseChatListenerService(this)
        }
        // The profile is fetched again on each resume, so drawer actions read the latest
        // driverProfileModel.
        getProviderProfile()
    }

    private fun showPermissionDialog() {
        if (!Permission.checkPermission(this)) {
            // From Android 13 (TIRAMISU) on, posting notifications needs a runtime grant, so it is
            // requested together with location and phone. When Permission.checkPermission already
            // passes, it goes straight to reading the intent values.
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
        // The outcome comes back through RuntimePermissionRequestedCallback, tagged with the
        // request code and its sub-division.
        RuntimePermissionDialogFragment.checkPermissionStatus(
            this,
            supportFragmentManager, this,
            requestPermissionFor, requestCodeForCallbackIdentificationCode,
            requestCodeForCallbackIdentificationCodeSubDivision
        )
    }
}
