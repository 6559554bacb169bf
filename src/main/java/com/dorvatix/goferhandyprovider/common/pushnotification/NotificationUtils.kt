/*
 * Builds high-priority notifications on one channel and posts them with a PendingIntent that
 * reopens the given intent. The type argument is both the PendingIntent request code and an offset
 * added to the notification id, so each type keeps its own notification slot and its own pending
 * intent. The companion helpers report whether the app is in the background and clear every posted
 * notification.
 */
package com.dorvatix.goferhandyprovider.common.pushnotification

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.network.AppController
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Posts the app's notifications (pushes, chat messages, incoming calls); tapping one opens the
 * given intent.
 */
class NotificationUtils(private val context: Context) {

    /**
     * Shows title and message; timeStamp ("yyyy-MM-dd HH:mm:ss") is the time shown on it. Each
     * type keeps its own notification, so a chat message does not replace a call.
     */
    fun showNotificationMessage(title: String, message: String, timeStamp: String, intent: Intent, imageUrl: String?, type: Int) {
        // An empty message posts nothing.
        if (message.isEmpty()) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; creating one again with the same id is accepted by
        // the system, so this runs on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(Config.NOTIFICATION_CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        // NEW_TASK lets the activity start from a non-activity context; CLEAR_TOP brings an
        // existing instance of the target screen to the top instead of stacking another one.
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Using type as the request code keeps pending intents of different types apart;
        // FLAG_UPDATE_CURRENT puts the newest extras into the one for the same type, and
        // FLAG_IMMUTABLE is required when targeting Android 12 and above.
        val pendingIntent = PendingIntent.getActivity(
            context, type, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // When the app has no icon set (0), a platform chat icon is used instead.
        val icon = if (context.applicationInfo.icon != 0) context.applicationInfo.icon else android.R.drawable.stat_notify_chat
        val notification = NotificationCompat.Builder(context, Config.NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setWhen(timeInMillis(timeStamp))
            .setShowWhen(true)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .build()
        // For example, with type 2 the id is NOTIFICATION_ID + 2, so a later call with type 2
        // replaces that notification while another type posts beside it.
        manager.notify(Config.NOTIFICATION_ID + type, notification)
    }

    /** Plays the default notification sound. */
    fun playNotificationSound() {
        AppController.playSound(context)
    }

    /**
     * Parses with the US locale so the digits read the same on any device; a malformed stamp, or a
     * null parse result hitting !!, lands in the catch and the current time is shown.
     */
    private fun timeInMillis(timeStamp: String): Long = try {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(timeStamp)!!.time
    } catch (e: Exception) {
        System.currentTimeMillis()
    }

    companion object {

        /** True when none of the app's screens is in the foreground. */
        @JvmStatic
        fun isAppIsInBackground(context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // When the system gives no process list, the app counts as in the background.
            val processes = activityManager.runningAppProcesses ?: return true
            // The app counts as in the background when no running process is at foreground
            // importance while listing this package.
            return processes.none {
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                        it.pkgList?.contains(context.packageName) == true
            }
        }

        /** Removes every notification the app has posted. */
        @JvmStatic
        fun clearNotifications(context: Context) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        }
    }
}
