/*
 * Hands each new push registration token to MyFirebaseInstanceIDService through the EXTRA_TOKEN
 * extra; all message handling comes from the parent class.
 */
package com.dorvatix.goferhandyprovider.common.pushnotification

import android.content.Intent
import com.dorvatix.goferhandyprovider.common.database.AddFirebaseDatabase

/**
 * The FCM service the manifest registers. Push handling (Sinch calls, job requests and the other
 * data messages) is [AddFirebaseDatabase.onMessageReceived]; a new registration token is handed
 * to [MyFirebaseInstanceIDService], which stores it and sends it to the backend.
 */
class MyFirebaseMessagingService : AddFirebaseDatabase() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // super runs first, then a started service does the storage and network work outside this
        // callback.
        startService(Intent(this, MyFirebaseInstanceIDService::class.java).putExtra(MyFirebaseInstanceIDService.EXTRA_TOKEN, token))
    }
}
