/*
 * Callback contract for API results, keyed by request code: LiveData or error text.
 */
package com.dorvatix.gofer.coroutinretrofit

import androidx.lifecycle.LiveData

interface ApiListeneres {
    fun onSuccessResponse(jsonResponse: LiveData<Any>, requestCode:Int)
    fun onFailureResponse(errorResponse: String,requestCode:Int)
}
