/*
 * onReceive checks the session, builds the request from the stored token, the device time zone and
 * the selected business and service ids, then runs it on the IO dispatcher. goAsync keeps the
 * broadcast alive until that coroutine ends. The result is written to the shared
 * HandyMainActivity.heatMapModel.
 */
package com.dorvatix.goferhandyprovider.common.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dorvatix.goferhandyprovider.common.datamodel.HeatMapModel
import com.dorvatix.goferhandyprovider.common.respository.CommonRepository
import com.dorvatix.goferhandyprovider.common.ui.HandyMainActivity
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Alarm target of the heat map timer (every five minutes while the heat map is on): fetches the
 * demand points again for the selected service and keeps them as the home screen's heat map.
 */
class HeatMapUpdation : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val repository = CommonRepository()
        val session = repository.sessionManager
        // While the heat map is switched off, the broadcast is ignored.
        if (!session.isHeatMapChecked) return
        // With no access token, the elvis return leaves onReceive before goAsync is called or any
        // request is made.
        val params = hashMapOf(
            "token" to (session.accessToken ?: return),
            "timezone" to TimeZone.getDefault().id,
            "business_id" to session.isSelectedServiceId().toString(),
            "service_id" to session.isSelectedSubServiceId().toString()
        )
        // goAsync keeps the receiver alive past onReceive; finish in the finally block releases it
        // whether the request succeeds, throws or returns another body type.
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            // A body that is not a HeatMapModel leaves the previous map in place, and an exception
            // only logs its stack trace.
            try {
                (repository.getheatMap(params).body() as? HeatMapModel)?.let { HandyMainActivity.heatMapModel = it }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                pending.finish()
            }
        }
    }
}
