/*
 * Shared constants of the push handling: local broadcast action names, a notification channel id
 * and a notification id.
 */
package com.dorvatix.goferhandyprovider.common.pushnotification

/**
 * Local broadcast actions and notification ids of the push handling.
 */
object Config {
    const val REGISTRATION_COMPLETE = "registrationComplete"
    const val PUSH_NOTIFICATION = "pushNotification"
    const val CANCEL_NOTIFICATION = "cancelNotification"

    const val NOTIFICATION_CHANNEL_ID = "gofer_provider_notifications"
    const val NOTIFICATION_ID = 100
}
