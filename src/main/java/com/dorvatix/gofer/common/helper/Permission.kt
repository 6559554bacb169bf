/*
 * Collects the runtime permissions the start screen relies on and returns true only if every one
 * is already granted. It never prompts the user.
 */
package com.dorvatix.gofer.common.helper

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment

/**
 * Whether the home screen already holds what it asks for at start: location and phone, and on
 * Android 13 and later the notification permission too.
 */
object Permission {

    /**
     * Lets Java call Permission.checkPermission(context) directly, without going through INSTANCE.
     */
    @JvmStatic
    fun checkPermission(context: Context): Boolean {
        val permissions = mutableListOf(
            RuntimePermissionDialogFragment.LOCATION_PERMISSION,
            RuntimePermissionDialogFragment.PHONE_PERMISSION
        )
        // The notification permission is a runtime permission only from API 33, so older devices
        // check just location and phone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) permissions.add(RuntimePermissionDialogFragment.NOTIFICATION_PERMISSION)
        return permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }
}
