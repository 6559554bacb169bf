/*
 * Callback contract that delivers a JsonResponse wrapped in LiveData, through separate success and
 * failure methods.
 */
package com.dorvatix.goferhandyprovider.gofer.viewmodel

import androidx.lifecycle.LiveData
import com.dorvatix.goferhandyprovider.common.model.JsonResponse

interface RequestAcceptActivityInterface {
    fun onSuccessResponse(jsonResponse: LiveData<JsonResponse>)
    fun onFailureResponse(jsonResponse: LiveData<JsonResponse>)
}
