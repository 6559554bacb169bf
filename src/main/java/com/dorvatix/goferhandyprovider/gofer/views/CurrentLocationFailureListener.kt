package com.dorvatix.goferhandyprovider.gofer.views

import com.google.android.gms.tasks.OnFailureListener

/**Google API's Current Location Failure Listener
 * */
internal object CurrentLocationFailureListener : OnFailureListener {
    /**
     * Location lookup failures are deliberately ignored.
     */
    override fun onFailure(e: Exception) {

    }
}
