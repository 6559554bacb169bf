/*
 * checkPermissionStatus answers at once when nothing is missing. Otherwise it adds this fragment,
 * putting the missing permissions and the caller's two codes in its arguments. The fragment asks
 * in onCreate, and when the answer arrives it reads the codes back from the arguments and calls
 * the callback. The callback lives in a plain field, so after recreation it is taken from the host
 * activity if that activity implements the interface, and results are dropped otherwise.
 */
package com.dorvatix.goferhandyprovider.common.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Asks for runtime permissions through the system dialog and reports the outcome to the callback,
 * tagged with the caller's request code and sub-division. It shows no window of its own and
 * removes itself once the user has answered.
 */
class RuntimePermissionDialogFragment : DialogFragment() {

    interface RuntimePermissionRequestedCallback {
        fun permissionGranted(requestCodeForCallbackIdentificationCode: Int, requestCodeForCallbackIdentificationCodeSubDivision: Int)
        fun permissionDenied(requestCodeForCallbackIdentificationCode: Int, requestCodeForCallbackIdentificationCodeSubDivision: Int)
    }

    private var callback: RuntimePermissionRequestedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No dialog window is created; the fragment serves only to request permissions.
        showsDialog = false
        if (callback == null) callback = activity as? RuntimePermissionRequestedCallback
        // Asking only on a fresh start keeps a recreated fragment from opening the system prompt a
        // second time. The caller's codes are not passed here; they stay in the arguments.
        if (savedInstanceState == null) requestPermissions(requireArguments().getStringArray(PERMISSIONS)!!, PERMISSION_REQUEST)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val args = requireArguments()
        val code = args.getInt(REQUEST_CODE)
        val subDivision = args.getInt(SUB_DIVISION)
        // An empty result, as from an interrupted request, counts as denied. One denial among
        // several fails them all: [GRANTED, DENIED] calls permissionDenied.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            callback?.permissionGranted(code, subDivision)
        else
            callback?.permissionDenied(code, subDivision)
        // Allows removal even after the host's state has been saved.
        dismissAllowingStateLoss()
    }

    companion object {
        private const val TAG = "RuntimePermissionDialogFragment"
        private const val PERMISSIONS = "permissions"
        private const val REQUEST_CODE = "requestCode"
        private const val SUB_DIVISION = "subDivision"
        private const val PERMISSION_REQUEST = 1

        const val LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
        const val PHONE_PERMISSION = Manifest.permission.READ_PHONE_STATE
        const val NOTIFICATION_PERMISSION = "android.permission.POST_NOTIFICATIONS"
        val CAMERA_PERMISSION_ARRAY = arrayOf(Manifest.permission.CAMERA)
        const val locationCallbackCode = 100

        /**
         * Reports permissionGranted at once when every permission is already held; otherwise asks
         * for the missing ones and reports the user's answer.
         */
        fun checkPermissionStatus(
            context: Context,
            fragmentManager: FragmentManager,
            callback: RuntimePermissionRequestedCallback,
            permissions: Array<String>,
            requestCodeForCallbackIdentificationCode: Int,
            requestCodeForCallbackIdentificationCodeSubDivision: Int
        ) {
            // Only missing permissions are requested: with CAMERA already held and LOCATION not,
            // the prompt asks for LOCATION alone, yet the reply covers the whole set.
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isEmpty()) {
                // This callback runs synchronously, before checkPermissionStatus returns.
                callback.permissionGranted(requestCodeForCallbackIdentificationCode, requestCodeForCallbackIdentificationCodeSubDivision)
                return
            }
            val fragment = RuntimePermissionDialogFragment()
            fragment.callback = callback
            fragment.arguments = Bundle().apply {
                putStringArray(PERMISSIONS, missing.toTypedArray())
                putInt(REQUEST_CODE, requestCodeForCallbackIdentificationCode)
                putInt(SUB_DIVISION, requestCodeForCallbackIdentificationCodeSubDivision)
            }
            // The commit is asynchronous, so the prompt and the answer always come after this
            // method has returned.
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
        }
    }
}
