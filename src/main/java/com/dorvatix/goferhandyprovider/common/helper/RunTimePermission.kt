/*
 * Helper that checks, reads and records Android runtime permissions for an Activity. It keeps a
 * single asked-before flag in a private SharedPreferences file, so the flag survives restarts.
 * setFirstTimePermission writes the flag, and isPermissionBlocked reads it through
 * isFirstTimePermission.
 */
package com.dorvatix.goferhandyprovider.common.helper

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dorvatix.goferhandyprovider.common.network.AppController
import javax.inject.Inject

/**
 * Runtime permission checks for the home screen. Remembers whether permissions were asked before,
 * so a denial with no rationale left can be told apart from a first request ("don't ask again").
 */
class RunTimePermission {

    @Inject
    lateinit var context: Context

    init {
        // The context is injected in the constructor, before any preference access.
        AppController.getAppComponent().inject(this)
    }

    /** The permissions of the list that are not granted yet. */
    fun checkHasPermission(activity: Activity, permissions: Array<out String>): ArrayList<String> {
        val denied = ArrayList<String>()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) denied.add(permission)
        }
        return denied
    }

    /** True when one of the permissions was refused for good: asked before and no rationale is shown any more. */
    fun isPermissionBlocked(activity: Activity, permissions: Array<out String>): Boolean {
        // Before the flag is set, a missing rationale only means the permission was never asked,
        // since Android also returns false then, so nothing counts as blocked.
        if (!isFirstTimePermission()) return false
        return permissions.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
    }

    /** The permissions the user refused in this answer. */
    fun onRequestPermissionsResult(permissions: Array<out String>, grantResults: IntArray): ArrayList<String> {
        val denied = ArrayList<String>()
        for (i in permissions.indices) {
            // A shorter grantResults array, such as the empty arrays after an interrupted request,
            // counts each unmatched permission as denied.
            if (i >= grantResults.size || grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(permissions[i])
        }
        return denied
    }

    fun setFirstTimePermission(asked: Boolean) {
        // apply writes to disk asynchronously, but the next read sees the new value at once.
        preferences().edit().putBoolean(KEY_ASKED, asked).apply()
    }

    private fun isFirstTimePermission(): Boolean = preferences().getBoolean(KEY_ASKED, false)

    private fun preferences() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    companion object {
        private const val PREFS = "runtime_permission"
        private const val KEY_ASKED = "permission_asked"
    }
}
