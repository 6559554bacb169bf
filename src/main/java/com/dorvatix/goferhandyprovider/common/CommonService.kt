/*
 * Declares the two callbacks a single-request view model uses to return either the response as
 * LiveData or an error message.
 */
package com.dorvatix.goferhandyprovider.common

import androidx.lifecycle.LiveData

/**
 * Holder of the callback for view models that run a single request.
 */
object CommonService {

    /** Like ApiListeneres, without the request code: the view model has only one request. */
    interface ApiListenerwithoutResponsecode {
        fun onSuccessResponse(jsonResponse: LiveData<Any>)
        fun onFailureResponse(errorResponse: String)
    }
}
