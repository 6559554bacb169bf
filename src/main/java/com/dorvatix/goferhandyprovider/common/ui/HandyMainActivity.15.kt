package com.dorvatix.goferhandyprovider.common.ui

import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.navigation.NavigationView
import com.squareup.picasso.Picasso
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.FilterAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapSubServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.ServicesAdapter
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.CommonProviderProfile
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment
import javax.inject.Inject

class HandyMainActivity : BaseActivity(),
    ApiListeneres,
    RuntimePermissionDialogFragment.RuntimePermissionRequestedCallback,
    ServiceListener, OnMapReadyCallback, FilterAdapter.OnClickListener, ServicesAdapter.OnClickListener,
    HeatMapServicesAdapter.OnClickListener, HeatMapSubServicesAdapter.OnClickListener {

    companion object {
        lateinit var driverProfileModel: CommonProviderProfile
    }

    lateinit var driverOweAmount: TextView

    lateinit var ivDriverImage: ImageView
    lateinit var ivDriverName: TextView
    lateinit var headerview: View
    @BindView(R.id.imgv_driver_profile)
    lateinit var imgv_driverProfile: ImageView
    @BindView(R.id.nav_view)
    lateinit var navigationView: NavigationView
    @Inject
    lateinit var sessionManager: SessionManager
    @BindView(R.id.tv_work_address)
    lateinit var tvWorkAddress: TextView
    @BindView(R.id.txt_driver_name)
    lateinit var tv_driverName: TextView
    @BindView(R.id.txt_vehicle_name)
    lateinit var tv_vehicleName: TextView
    private var workAddress: String? = null
    private var isAllowMyLocation = 0

    var latlong: LatLng? = null

    private var menuItem: Menu? = null
    private var isRunTIme = false

    private fun setNavigationView() {
        // driverProfileModel must be assigned before this runs, or the lateinit access throws.
        val driverFirstName: String = driverProfileModel.firstName
        val driverLastName: String = driverProfileModel.lastName
        val driverImage: String? = driverProfileModel.profileImage


        // These header views are looked up again on every call, so the fields always point at the
        // current header.
        headerview = navigationView.getHeaderView(0)
        ivDriverName = headerview.findViewById(R.id.ivDriverName)
        ivDriverImage = headerview.findViewById(R.id.ivDriverImage)
        driverOweAmount = headerview.findViewById(R.id.ivDriverWallet_bal)

        ivDriverName.text = "$driverFirstName $driverLastName"
        tv_driverName.text = "$driverFirstName $driverLastName"

        // vehicleNumber is shown when present. Otherwise vehicleName is shown.
        if (driverProfileModel.vehicleNumber != null)
            tv_vehicleName.text = driverProfileModel.vehicleNumber
        else
            tv_vehicleName.text = driverProfileModel.vehicleName

        driverOweAmount.text = sessionManager.oweAmount



        Picasso.get().load(driverImage).into(ivDriverImage)
        Picasso.get().load(driverImage).into(imgv_driverProfile)

        sessionManager.firstName = driverFirstName


        menuItem = navigationView.menu

        var hello = findViewById<TextView>(R.id.tv_hello).text.toString()
        // Capitalises the first character, so "hello" becomes "Hello". The tv_hello text must be
        // non-empty, or substring(0, 1) throws.
        hello = hello.substring(0, 1).toUpperCase() + hello.substring(1)
        findViewById<TextView>(R.id.tv_hello).text = hello


    }
    private fun getWorkAddress_2() {
        workAddress = driverProfileModel.location?.address
        // toString() on a null value gives the text "null", so these keys hold "null" rather than
        // null when location or the field is missing.
        CommonKeys.specified_address = driverProfileModel.location?.spec_address.toString();
        CommonKeys.specified_lat = driverProfileModel.location?.spec_latitude.toString();
        CommonKeys.specified_lng = driverProfileModel.location?.spec_longitude.toString();
        CommonKeys.landmark = driverProfileModel.location?.land_mark?:""
        CommonKeys.nickname = driverProfileModel.location?.nick_name ?: ""
        CommonKeys.flatno = driverProfileModel.location?.flat_no?:""

        CommonKeys.workRadius = driverProfileModel.location?.work_radius.toString()

        if (driverProfileModel.location?.work_radius!! > 1) driverProfileModel.location?.work_radius!! else driverProfileModel.location?.work_radius!!

        // location, is_specified and service_at_mylocation must all be non-null here, or !! throws
        // NullPointerException.
        CommonKeys.specified = driverProfileModel.location?.is_specified!!
        isAllowMyLocation = driverProfileModel.location?.service_at_mylocation!!
        CommonKeys.allowmyLocation = isAllowMyLocation

        // A null or empty address marks the work location as not set. GPS is checked only when
        // isRunTIme is true.
        if (workAddress == null || workAddress!!.length == 0) {
            CommonKeys.workLocationUpdate = false
            if (isRunTIme) {
                checkGPSEnable()
            }
        } else {
            var address = ""
            // Non-empty parts are joined with commas ahead of workAddress. For example, flatno
            // "12", landmark "" and nickname "Home" give "12,Home,Main St".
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
            // Only is_specified == 1 uses the spec_ coordinates. Any other value, or null, uses
            // the plain latitude and longitude and replaces the combined label with workAddress
            // alone.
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
}
