/*
 * Uploads a document request body on an IO coroutine and reports the result to apiListeneres on
 * the main thread. initAppController must run first so the injected fields are set. A successful
 * body is wrapped in a new MutableLiveData for onSuccessResponse. Exceptions, failures flagged by
 * the handler and offline state each go to onFailureResponse as a message.
 */
package com.dorvatix.goferhandyprovider.common.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler
import com.dorvatix.gofer.coroutinretrofit.ApiResponseHandler
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.CommonService.ApiListenerwithoutResponsecode
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.respository.CommonRepository
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import retrofit2.Response

class CommonDocumentUpload : ViewModel() {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var commonRepository:CommonRepository

    @Inject
    lateinit var apiExceptionHandler: ApiExceptionHandler

    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var sessionManager: SessionManager

    var apiResponseHandler: ApiResponseHandler? = null

    var apiListeneres: ApiListenerwithoutResponsecode? = null
    lateinit var liveDataResponse: MutableLiveData<Any>


    fun initAppController() {
        AppController.appComponent.inject(this)
    }

    fun apiRequestDocumentUpload(responseBody: RequestBody?, context: Context){
        if (commonMethods.isOnline(context)) {
            CoroutineScope(Dispatchers.IO).launch {
                val response = try {
                    // A null body or access token makes !! throw inside the try, so it reaches the
                    // catch as a failure message rather than escaping the coroutine.
                    commonRepository.commonDocumentUpload( responseBody!!,sessionManager.accessToken!!)
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        // An exception with no localized message falls back to the no-connection
                        // string.
                        apiListeneres?.onFailureResponse(e.localizedMessage ?: context.resources.getString(R.string.no_internet_connection))
                    }
                    // Leaves the coroutine so the response handling below never sees an unassigned
                    // response.
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    apiResponseHandler = apiExceptionHandler.exceptionHandler(response,context)
                    // A fresh LiveData is created on each successful call, so each listener
                    // callback receives its own instance.
                    liveDataResponse = MutableLiveData()
                    if (apiResponseHandler!!.isSuccess) {
                        liveDataResponse.value= response.body()
                        apiListeneres?.onSuccessResponse(liveDataResponse)
                    } else {
                        apiListeneres?.onFailureResponse(apiResponseHandler!!.errorResonse)
                    }
                }
            }
        } else {
            // When offline, the failure is reported at once on the caller's thread and no request
            // is started.
            apiListeneres?.onFailureResponse(context.resources.getString(R.string.no_internet_connection))
        }
    }
}
