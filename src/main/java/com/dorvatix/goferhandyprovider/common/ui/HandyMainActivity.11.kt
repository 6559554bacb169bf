package com.dorvatix.goferhandyprovider.common.ui

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.google.android.gms.maps.OnMapReadyCallback
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.FilterAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapSubServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.ServicesAdapter
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.CommonProviderProfile
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.service.HeatMapUpdation
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment
import javax.inject.Inject

class HandyMainActivity : BaseActivity(), ApiListeneres,
    RuntimePermissionDialogFragment.RuntimePermissionRequestedCallback, ServiceListener,
    OnMapReadyCallback, FilterAdapter.OnClickListener, ServicesAdapter.OnClickListener,
    HeatMapServicesAdapter.OnClickListener, HeatMapSubServicesAdapter.OnClickListener {

    lateinit var serviceAdapter: ServicesAdapter
    @BindView(R.id.service_filter_sorting)
    lateinit var serviceFilterSorting: RecyclerView
    @BindView(R.id.filter_sorting)
    lateinit var filterSorting: RecyclerView
    @BindView(R.id.tv_History)
    lateinit var tvHistory: TextView
    @BindView(R.id.btnDone)
    lateinit var btnDone: Button
    @BindView(R.id.v_hr_line)
    lateinit var vHrLine: View
    @BindView(R.id.rlt_done)
    lateinit var rltDone: RelativeLayout
    @BindView(R.id.rlt_providers)
    lateinit var rltProviders: RelativeLayout

    @Inject
    lateinit var sessionManager: SessionManager
    lateinit var bussTyImgClos: TextView

    /**
     * Must be assigned before startTimer or cancelTimer is called, or reading it throws.
     */
    private lateinit var mContext: Context
    companion object{
        /**
         * Shared by all instances. It must be assigned before sortingBottomSheet runs, or reading
         * it throws.
         */
        lateinit var driverProfileModel : CommonProviderProfile
    }

    private fun sortingBottomSheet(isNewUser: Boolean) {
        rltProviders.visibility = View.VISIBLE
        rltDone.visibility = View.VISIBLE
        vHrLine.visibility = View.INVISIBLE
        tvHistory.visibility = View.VISIBLE
        serviceFilterSorting.visibility = View.GONE
        tvHistory.text = resources.getString(R.string.what_you_provide)
        btnDone.background = ContextCompat.getDrawable(
            this,
            R.drawable.bg_curved_primary
        )
        // New users get no close button, so Done is the only way out of the sheet.
        if (isNewUser) {
            bussTyImgClos.visibility = View.GONE

        } else {
            bussTyImgClos.visibility = View.VISIBLE
        }
        bussTyImgClos.setSafeOnClickListener {
            rltProviders.visibility = View.GONE
            rltDone.visibility = View.GONE

            rltProviders.animate().setDuration(1000)
        }

        btnDone.setSafeOnClickListener {
            // The profile is saved and reloaded only when at least one service is selected. The
            // heat map is switched off and its alarm cancelled either way.
            if (driverProfileModel.service.filter { it.isSelected }.isNotEmpty())
            {
                updateServices()
                getProviderProfile()

            }

            ivHeatMap.background =
                ContextCompat.getDrawable(this@HandyMainActivity, R.drawable.heatmap_off);
            sessionManager.setHeatMapChecked(false)
            sessionManager.setHeat(false)
            mOverlay2Hr?.clearTileCache()
            mOverlay2Hr?.remove()
            cancelTimer()
        }
        // Restore each service's selection from its saved business id
        for (i in 0 until driverProfileModel.service.size) {
            driverProfileModel.service[i].isSelected =
                driverProfileModel.service[i].selectedBusinessId

        }
        serviceAdapter = ServicesAdapter(this, driverProfileModel.service, sessionManager.serviceName,this)
        filterSorting.adapter = serviceAdapter
        serviceAdapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds the same PendingIntent as startTimer (same receiver, request code 0, same flags) so
     * AlarmManager matches it and cancels the repeating heat map alarm.
     */
    private fun cancelTimer() {
        val intent = Intent(mContext, HeatMapUpdation::class.java)
        val pending = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val alarmManager: AlarmManager = mContext.getSystemService(ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pending)
    }

    // Schedules the heat map update broadcast every five minutes
    private fun startTimer() {

        val manager: AlarmManager =
            mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(mContext, HeatMapUpdation::class.java)
        val pIntent = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        // First delivery is 300000 ms (5 min) from now, then every 5 * 60 * 1000 = 300000 ms. It
        // is inexact, so the system may shift or batch deliveries, and RTC_WAKEUP wakes the
        // device.
        manager.setInexactRepeating(
            AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 300000,
            (5 * 60 * 1000).toLong(), pIntent
        )

    }
}
