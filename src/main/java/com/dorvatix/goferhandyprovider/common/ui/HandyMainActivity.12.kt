package com.dorvatix.goferhandyprovider.common.ui

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.TileOverlay
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.FilterAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapSubServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.ServicesAdapter
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.HeatMapModel
import com.dorvatix.goferhandyprovider.common.datamodel.ServiceModel
import com.dorvatix.goferhandyprovider.common.datamodel.ServicesModel
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonMainViewModel
import java.util.TimeZone
import javax.inject.Inject

class HandyMainActivity : BaseActivity(), ApiListeneres, RuntimePermissionDialogFragment.RuntimePermissionRequestedCallback, ServiceListener, OnMapReadyCallback,
    FilterAdapter.OnClickListener, ServicesAdapter.OnClickListener, HeatMapServicesAdapter.OnClickListener, HeatMapSubServicesAdapter.OnClickListener {

    lateinit var activity: AppCompatActivity
    private lateinit var mContext: Context

    @BindView(R.id.btnDone)
    lateinit var btnDone: Button

    internal var mOverlay2Hr: TileOverlay? = null

    @BindView(R.id.filter_sorting)
    lateinit var filterSorting: RecyclerView

    @BindView(R.id.rlt_providers)
    lateinit var rltProviders: RelativeLayout

    @BindView(R.id.rlt_done)
    lateinit var rltDone: RelativeLayout
    @BindView(R.id.service_filter_sorting)
    lateinit var serviceFilterSorting: RecyclerView
    lateinit var heatMapserviceAdapter: HeatMapServicesAdapter
    lateinit var bussTyImgClos: TextView
    lateinit var heatMapSubserviceAdapter: HeatMapSubServicesAdapter

    lateinit var commonMainViewModel: CommonMainViewModel

    lateinit var adapter: CarTypeAdapter
    private var selectAll = false


    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var commonMethods: CommonMethods


    @BindView(R.id.iv_heatMap)
    lateinit var ivHeatMap: ImageView

    @BindView(R.id.tv_History)
    lateinit var tvHistory: TextView

    @BindView(R.id.v_hr_line)
    lateinit var vHrLine: View


    private fun heatMapBottomSheet(isNewUser: Boolean) {

        rltProviders.visibility = View.VISIBLE
        rltDone.visibility = View.VISIBLE
        vHrLine.visibility = View.INVISIBLE
        tvHistory.visibility = View.VISIBLE
        tvHistory.text = resources.getString(R.string.heat_map)
        btnDone.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_curved_primary))
        // New users get no close control, so Done is the only way out of the sheet.
        if (isNewUser) {
            bussTyImgClos.visibility = View.GONE
        } else {
            bussTyImgClos.visibility = View.VISIBLE
        }
        // Closing only hides the sheet. Heat map flags and the running timer keep their state.
        bussTyImgClos.setSafeOnClickListener {
            rltProviders.visibility = View.GONE
            rltDone.visibility = View.GONE
            rltProviders.animate().duration = 1000
        }

        btnDone.setSafeOnClickListener {
            var isHeatSelected = false
            // Done turns the heat map on if at least one filter entry has is_heat set. Otherwise
            // it turns the heat map off, clears the session flags, removes any drawn overlay and
            // stops the refresh timer.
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
                // The overlay stays null until a heat map has been drawn, so there is nothing to
                // clear on first use.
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

        // Copies each entry's is_heat into its selected state before the adapters below are built,
        // so they show the stored choice.
        for (i in filterList.indices) {
            filterList.get(i).setSelectedHeatmap(filterList.get(i).is_heat)
        }

        //Enabling Done btn based on selected services
        var value = 1
        // value starts at 1 and goes up once per entry with is_heat, so value == 1 means no entry
        // has been selected yet. In both cases Done stays enabled, so a user with nothing selected
        // can still press Done to switch the heat map off.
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
        CommonKeys.setUnCheckService(true)

        for (i in filterList.indices) {
            // The "Services" entry is marked as heat-selected whenever the session says services
            // were checked. Only then is the sub-service list shown.
            if (filterList.get(i).name == "Services") {
                if (sessionManager.isServicechecked()) {
                    filterList.get(i).set_heat(true)
                    serviceFilterSorting.visibility = View.VISIBLE
                } else {
                    serviceFilterSorting.visibility = View.GONE
                }
            } else {
                serviceFilterSorting.visibility = View.GONE

            }
        }


        // Built after the loops above so the adapters see the updated is_heat values.
        heatMapserviceAdapter = HeatMapServicesAdapter(this, filterList, sessionManager.getServiceName(), selectAll, this)
        filterSorting.adapter = heatMapserviceAdapter
        heatMapserviceAdapter.notifyDataSetChanged()

        heatMapSubserviceAdapter = HeatMapSubServicesAdapter(this, serviceFilterList, sessionManager.getServiceName(), selectAll, this)
        serviceFilterSorting.adapter = heatMapSubserviceAdapter
        heatMapSubserviceAdapter.notifyDataSetChanged()


    }

    private fun callHeatMap() {
        // The timer starts before the request is sent, so it runs even if the request fails.
        startTimer()
        val map = HashMap<String, String>()
        // Throws if there is no access token.
        map["token"] = sessionManager.accessToken!!
        val zone = TimeZone.getDefault()
        // The device zone id, e.g. "Asia/Kolkata", lets the server interpret times in local time.
        val id = zone.id
        map["timezone"] = id
        map["business_id"] = sessionManager.isSelectedServiceId().toString()
        map["service_id"] = sessionManager.isSelectedSubServiceId().toString()
        commonMethods.showProgressDialog(this@HandyMainActivity)
        commonMainViewModel.apiRequest(Enums.REQ_HEAT_MAP, map, this)
        ivHeatMap.background =
            ContextCompat.getDrawable(this, R.drawable.heatmap_on)
        rltProviders.visibility = View.GONE
        rltDone.visibility = View.GONE
        rltProviders.animate().duration = 1000


    }

    private fun onSuccessCarDetails(jsonResponse: LiveData<Any>) {
        // The dialog is hidden first, so it closes even when the parsing below throws.
        commonMethods.hideProgressDialog()
        heatMapModel = jsonResponse.value as HeatMapModel
        if (heatMapModel != null) {
            val list = java.util.ArrayList<LatLng>()

            // A null or non-numeric coordinate stops the loop and shows a toast. Points already
            // read are still drawn: if the third entry is bad, the first two are passed to
            // addHeatMap.
            try {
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
     * Shared by every instance of this activity. heatMapBottomSheet changes filterList in place.
     */
    companion object {
        lateinit var heatMapModel: HeatMapModel
        var filterList = java.util.ArrayList<ServiceModel>()
        private var serviceFilterList = java.util.ArrayList<ServicesModel>()
    }


}
