/*
 * Represents an API call as loading, success with its response and request code, or failure with
 * an error message.
 */
package com.dorvatix.goferhandyprovider.common.respository

import com.dorvatix.goferhandyprovider.common.model.JsonResponse

sealed class ApiStateHandler {
    object OnLoading : ApiStateHandler()
    data class OnSuccess(val jsonResponse: JsonResponse?, val requestCode: Int) : ApiStateHandler()
    data class OnFailure(val errorMessage: String) : ApiStateHandler()
}
