package com.dorvatix.goferhandyprovider.common.ui

import android.app.Dialog
import android.view.Menu
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.navigation.NavigationView
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.FilterAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapSubServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.ServicesAdapter
import com.dorvatix.goferhandyprovider.common.datamodel.CommonProviderProfile
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment

class HandyMainActivity : BaseActivity(), ApiListeneres,
        RuntimePermissionDialogFragment.RuntimePermissionRequestedCallback, ServiceListener,
        OnMapReadyCallback, FilterAdapter.OnClickListener,
        ServicesAdapter.OnClickListener, HeatMapServicesAdapter.OnClickListener, HeatMapSubServicesAdapter.OnClickListener {
  lateinit var dialog1: Dialog
  @BindView(R.id.nav_view)
  lateinit var navigationView: NavigationView
  @BindView(R.id.txt_driver_name)
  lateinit var tv_driverName: TextView
  @BindView(R.id.txt_vehicle_name)
  lateinit var tv_vehicleName: TextView
  @BindView(R.id.rlt_work_address)
  lateinit var rltWorkAddress: RelativeLayout
  @BindView(R.id.tv_change)
  lateinit var tv_change: TextView
  @BindView(R.id.llt_add_vehicles)
  lateinit var llt_add_vehicles: LinearLayout
  @BindView(R.id.llt_set_availability)
  lateinit var llt_set_availability: LinearLayout
  @BindView(R.id.llt_set_manage_service)
  lateinit var llt_set_manage_service: LinearLayout

  companion object {
    /**
     * Must be assigned before hideFeatureBasedOnServices runs, or reading this lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var driverProfileModel: CommonProviderProfile
  }

  // Shows or hides navigation menu items and profile views depending on the services the provider offers
  private fun hideFeatureBasedOnServices() {
    // Everything starts hidden so the loop below only has to switch features on; the result is the
    // union over all selected services.
    llt_add_vehicles.visibility = View.GONE
    llt_set_availability.visibility = View.GONE
    llt_set_manage_service.visibility = View.GONE
    tv_change.visibility = View.GONE
    rltWorkAddress.visibility = View.GONE
    tv_vehicleName.visibility = View.GONE
    tv_driverName.visibility = View.GONE


    val menu: Menu = navigationView.menu


    // These ids must exist in the nav menu, since findItem would return null and the isVisible
    // assignment would then throw.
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


    // With an empty service list nothing is turned on, business_type keeps its previous
    // visibility, and only the driver name is shown.
    for (i in 0 until driverProfileModel.service.size) {

      // This depends only on the list size, so the business switcher appears only when the
      // provider has two or more services.
      if (driverProfileModel.service.size == 1) {
        val business_type = menu.findItem(R.id.business_type)
        business_type.isVisible = false
      } else {
        val business_type = menu.findItem(R.id.business_type)
        business_type.isVisible = true
      }


      // A service counts only when selectedBusinessId is true; unselected entries change nothing.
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
        // The isShowing check keeps repeated calls from reopening the gender prompt while it is
        // already on screen.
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

    // The driver name stays hidden only when both the work address and the vehicle name are
    // visible. With services "1" and "2" both selected it is hidden, and with only "1" it is
    // shown.
    if (rltWorkAddress.visibility != View.VISIBLE)
      tv_driverName.visibility = View.VISIBLE
    else if (tv_vehicleName.visibility != View.VISIBLE)
      tv_driverName.visibility = View.VISIBLE

  }
}
