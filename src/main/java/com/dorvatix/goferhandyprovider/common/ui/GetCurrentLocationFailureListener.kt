/*
 * Failure listener for a location task that discards the exception.
 */
package com.dorvatix.goferhandyprovider.common.ui

import com.google.android.gms.tasks.OnFailureListener

private object GetCurrentLocationFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) = Unit
}
