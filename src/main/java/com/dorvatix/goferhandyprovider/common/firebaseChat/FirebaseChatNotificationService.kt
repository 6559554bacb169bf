/*
 * Background service that keeps one FirebaseChatHandler alive for the current job and turns its
 * pushMessage callbacks into notifications. The handler is created on start and unregistered in
 * onDestroy, so the listener lives exactly as long as the service.
 */
package com.dorvatix.goferhandyprovider.common.firebaseChat

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.pushnotification.NotificationUtils
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Listens to the current job's chat while the chat screen is closed and shows a notification,
 * opening the chat, for each new message from the customer.
 */
class FirebaseChatNotificationService : Service(), FirebaseChatHandler.FirebaseChatHandlerInterface {

    private var firebaseChatHandler: FirebaseChatHandler? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AppController.appComponent.inject(this)
        // onStartCommand can run many times, and the null check keeps a single handler. With no
        // tripId, no handler is made and nothing is ever pushed.
        if (firebaseChatHandler == null && !SessionManager().tripId.isNullOrEmpty())
            firebaseChatHandler = FirebaseChatHandler(this, 2)
        // START_STICKY lets the system restart the service after a kill, calling this again with a
        // null intent.
        return START_STICKY
    }

    override fun pushMessage(firebaseChatModelClass: FirebaseChatModelClass?) {
        val message = firebaseChatModelClass ?: return
        // Skips the provider's own messages, and any message while the chat screen is open, so a
        // message is not shown twice.
        if (message.type == CommonKeys.FIREBASE_CHAT_TYPE_DRIVER || ActivityChat.isOnChat) return
        val intent = Intent(this, ActivityChat::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        NotificationUtils(this).showNotificationMessage(SessionManager().riderName ?: getString(R.string.app_name),
            message.message ?: "", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date()), intent, null, 0)
    }

    override fun onDestroy() {
        firebaseChatHandler?.unRegister()
        super.onDestroy()
    }
}
