/*
 * Android service that owns one Sinch voice client for the signed-in user: it creates the client
 * in `onCreate` from session data and shuts it down in `onDestroy`. The client and the latest
 * incoming call live in the companion object, so other code can reach them without binding, while
 * bound callers get the service through `MyBinder`. Sinch asks for credentials through
 * `onCredentialsRequired`, which signs a JWT from the session key, secret and user id. An incoming
 * call on Android 10 or later while the app is in the background is announced with a notification
 * and a local broadcast. Otherwise `CallProcessingActivity` opens directly. The remaining client
 * callbacks only log.
 */
package com.dorvatix.goferhandyprovider.common.voip

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.sinch.android.rtc.ClientRegistration
import com.sinch.android.rtc.Sinch
import com.sinch.android.rtc.SinchClient
import com.sinch.android.rtc.SinchClientListener
import com.sinch.android.rtc.SinchError
import com.sinch.android.rtc.calling.Call
import com.sinch.android.rtc.calling.CallClient
import com.sinch.android.rtc.calling.CallClientListener
import com.sinch.android.rtc.calling.CallListener
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.pushnotification.Config
import com.dorvatix.goferhandyprovider.common.pushnotification.NotificationUtils
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.JWT

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

class GoferSinchService : Service() , SinchClientListener {

    val sinchService: GoferSinchService
        get() = this
    lateinit var mContext: Context
    @Inject
    lateinit var sessionManager: SessionManager

    internal var mPushTokenIsRegistered = true
    internal var userCallId = ""
    private var mBinder = MyBinder()

    companion object {
        // The latest incoming call, replaced on each new one; reading it before any call arrives
        // throws because it is `lateinit`.
        lateinit var call: Call
        // Null before `createSinchClient` succeeds and again after `onDestroy`.
        var sinchClient: SinchClient? = null
        private val TAG = GoferSinchService::class.java.simpleName
    }

    fun getSinchClient(): SinchClient? = sinchClient

    override fun onBind(intent: Intent): IBinder {
        // Each bind gets a new binder, but every binder returns this same service.
        mBinder = MyBinder()
        return mBinder
    }

    override fun onCreate() {
        super.onCreate()
         println("GoferSinch Call ")
        mContext = applicationContext
        AppController.appComponent.inject(this)
        // Needs the user id, Sinch key and secret in the session, since a null value throws
        // `NullPointerException` here and the service fails to create.
        createSinchClient(sessionManager.userId!!,sessionManager.sinchKey!!,sessionManager.sinchSecret!!,mContext)
    }

    override fun onDestroy() {
        // The listener is removed before termination so no callbacks reach the service as it is
        // destroyed. The static is then cleared so `getSinchClient` returns null.
        sinchClient?.let {
            it.removeSinchClientListener(this)
            it.terminateGracefully()
        }
        sinchClient = null
        super.onDestroy()
    }
    /**
     * Listeners are attached before `start` so early callbacks are not missed. `sinchClient` is
     * assigned only after `start` returns, so an exception is printed and leaves the previous
     * value in place.
     */
    fun createSinchClient(userCallId:String,sinchKey:String,sinchSecret:String,context: Context) {
        try {
            this.userCallId = userCallId
            val client = Sinch.getSinchClientBuilder()
                .context(context)
                .environmentHost("ocra.api.sinch.com")
                .userId(userCallId)
                .callerIdentifier("")
                .applicationKey(sinchKey)
                .build()
            client.addSinchClientListener(this)
            client.callClient.addCallClientListener(SinchCallClientListener())
            // Managed push lets calls arrive through push, shown with the "missed call" string as
            // display name.
            client.setSupportManagedPush(true)
            client.pushNotificationDisplayName = getString(R.string.missed_call)
            client.startListeningOnActiveConnection()
            client.start()
            sinchClient = client
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCredentialsRequired(p0: ClientRegistration?) {
        // Credentials are read from the session on each request, so they reflect the current
        // session rather than the values used at creation.
        var key = sessionManager.sinchKey!!
        var secret = sessionManager.sinchSecret!!
        val userName = sessionManager.userId!!
         // Signs a token from the key, secret and user id, and the registration callback is
         // completed with it.
         val userNameChallenge = JWT.create(key, secret, userName)
        p0!!.register(userNameChallenge)
    }

    override fun onUserRegistered() {
        Log.d(TAG, "onUserRegistered called")
    }

    override fun onUserRegistrationFailed(p0: SinchError?) {
        Log.d(TAG, "onUserRegistrationFailed "+p0)
    }

    override fun onPushTokenRegistered() {
        Log.d(TAG, "onPushTokenRegistered")

    }

    override fun onPushTokenRegistrationFailed(p0: SinchError?) {
        Log.d(TAG, "onPushTokenRegistrationFailed "+p0)
    }

    override fun onClientStarted(p0: SinchClient?) {
        Log.d(TAG,"onClientStarted")
    }
    override fun onClientFailed(p0: SinchClient?, p1: SinchError?) {
        Log.d(TAG,"onClientFailed "+p1)
    }

    override fun onLogMessage(p0: Int, p1: String?, p2: String?) {
        Log.d(TAG,"onLogMessage "+p1+" "+p2)
    }

    /**
     * The property named `sinchClient` returns the service, not the Sinch client.
     */
    inner class MyBinder : Binder() {
        // Returns the service so bound clients can call its public methods
        val sinchClient: GoferSinchService
            get() = this@GoferSinchService
    }

    private inner class SinchCallClientListener : CallClientListener {
        override fun onIncomingCall(callClient: CallClient, incomingCall: Call) {
            // Stored in the shared companion field, so the most recent incoming call replaces any
            // earlier one.
            call = incomingCall
            call.addCallListener(object : CallListener {
                override fun onCallEstablished(p0: Call?) {
                    println("onCallEstablished")
                }

                override fun onCallProgressing(p0: Call?) {
                    println("onCallProgressing")
                }
                override fun onCallEnded(p0: Call?) {
                    println("onCallEnded")
                    // Clears the processing flag set in the background branch and removes the call
                    // notification.
                    CommonKeys.callProcessing = false
                    NotificationUtils.clearNotifications(mContext)
                }
            })
            try {
                // Android 10 restricts starting activities from the background, so in that case
                // the call is announced through a notification carrying the activity intent. In
                // the foreground or on older versions, the activity starts at once.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && NotificationUtils.isAppIsInBackground(mContext)) {
                    val timeStamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                    val resultIntent = Intent(mContext, CallProcessingActivity::class.java)
                    CommonKeys.callProcessing = true
                    resultIntent.putExtra(CommonKeys.KEY_TYPE, 0)
                    resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    val notificationUtils = NotificationUtils(mContext)
                    notificationUtils.playNotificationSound()
                    // For example, the message is the stored caller name followed by the "calling"
                    // string.
                    val message = CommonKeys.keyCaller+getString(R.string.calling)
                    val title= mContext.getString(R.string.app_name)
                    notificationUtils.showNotificationMessage(
                        title,
                        message,
                        timeStamp,
                        resultIntent,
                        null,
                        0
                    )
                    // A local broadcast on the push-notification action lets in-app receivers
                    // react to the call.
                    var pushNotification = Intent(Config.PUSH_NOTIFICATION)
                    pushNotification.putExtra("message", "message")
                    val localBroadcastManager = LocalBroadcastManager.getInstance(mContext)
                    localBroadcastManager.sendBroadcast(pushNotification)
                }else{
                    val intent = Intent(applicationContext, CallProcessingActivity::class.java)
                    intent.putExtra(CommonKeys.KEY_TYPE,0)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    applicationContext.startActivity(intent)
                }
            } catch (e: Exception) {
                // A failure while notifying or starting the activity is printed, and the call
                // object and its listener stay in place.
                e.printStackTrace()
            }
        }
    }
}
