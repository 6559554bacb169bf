package com.dorvatix.goferhandyprovider.common.ui

import butterknife.OnClick
import com.google.android.gms.maps.OnMapReadyCallback
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.FilterAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapSubServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.ServicesAdapter
import com.dorvatix.goferhandyprovider.common.datamodel.CommonProviderProfile
import com.dorvatix.goferhandyprovider.common.datamodel.HeatMapModel
import com.dorvatix.goferhandyprovider.common.datamodel.ServiceModel
import com.dorvatix.goferhandyprovider.common.datamodel.ServicesModel
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment
import java.util.ArrayList

/**
 * Receives callbacks from API calls, the permission dialog, map readiness and clicks in four
 * adapters, so one instance handles all of them.
 */
class HandyMainActivity : BaseActivity(), ApiListeneres,
    RuntimePermissionDialogFragment.RuntimePermissionRequestedCallback, ServiceListener, OnMapReadyCallback, FilterAdapter.OnClickListener, ServicesAdapter.OnClickListener, HeatMapServicesAdapter.OnClickListener, HeatMapSubServicesAdapter.OnClickListener {

    @OnClick(R.id.ll_service_availability)
    fun setAvailability() {
    }

    @OnClick(R.id.ll_manage_services)
    fun setManageServices() {
    }

    companion object {

        //Location settings updating
        protected val REQUEST_CHECK_SETTINGS = 0x1

        val ALT_HEATMAP_GRADIENT_START_POINTS = floatArrayOf(0.25f, 1f)

        /**
         * Empty until filled elsewhere.
         */
        var colors_2hr: IntArray = intArrayOf()
        /**
         * Reading this or heatMapModel before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var driverProfileModel: CommonProviderProfile
        lateinit var heatMapModel: HeatMapModel
        /**
         * Companion state is shared by every instance and outlives activity recreation while the
         * process lives, so stale entries persist until cleared.
         */
        var filterList = ArrayList<ServiceModel>()
        var serviceFilterList = ArrayList<ServicesModel>()
    }
}
