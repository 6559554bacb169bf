/*
 * Receives a push registration token through an intent extra, saves it in the session as the
 * device id and, when an access token is present, posts it with updateDevice. onStartCommand runs
 * the whole flow. RequestCallback is given this service as its ServiceListener, and both onSuccess
 * and onFailure stop the service, so each start lasts only as long as one request.
 */
package com.dorvatix.goferhandyprovider.common.pushnotification

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.model.JsonResponse
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.RequestCallback
import javax.inject.Inject

/**
 * Keeps the FCM registration token: stores it as the device id and, for a signed-in provider,
 * sends it with update_device. Stops once the request has answered.
 */
class MyFirebaseInstanceIDService : Service(), ServiceListener {

    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var commonMethods: CommonMethods

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Injection runs on every start, before any lateinit field below is read; reading one
        // earlier would throw.
        AppController.appComponent.inject(this)
        val token = intent?.getStringExtra(EXTRA_TOKEN)
        // A missing or empty extra stops the service without touching the session.
        if (token.isNullOrEmpty()) {
            stopSelf()
            return START_NOT_STICKY
        }
        // The token is stored before the access-token check, so it is kept even when the device
        // update is skipped.
        sessionManager.deviceId = token
        val accessToken = sessionManager.accessToken
        if (accessToken.isNullOrEmpty()) {
            stopSelf()
        } else {
            // A missing type or device type in the session falls back to a fixed default; the
            // session's access token is sent as "token".
            val params = hashMapOf("device_id" to token, "user_type" to (sessionManager.type ?: "Provider"),
                "device_type" to (sessionManager.deviceType ?: "2"), "token" to accessToken)
            // The service keeps running until the callback answers; with START_NOT_STICKY the
            // system does not restart it if it is killed meanwhile.
            apiService.updateDevice(params).enqueue(RequestCallback(this))
        }
        return START_NOT_STICKY
    }

    override fun onSuccess(jsonResp: JsonResponse?, data: String?) {
        stopSelf()
    }

    override fun onFailure(jsonResp: JsonResponse?, data: String?) {
        stopSelf()
    }

    companion object {
        const val EXTRA_TOKEN = "token"
    }
}
