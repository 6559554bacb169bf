/*
 * Runs one of four trip or job requests on an IO coroutine, chosen by request code, then on the
 * main thread passes the response through the injected exception handler and reports the result to
 * apiListeneres. initAppController must be called before apiRequestProfile, because every
 * collaborator is a lateinit field filled by injection. liveDataResponse, apiResponseHandler and
 * responseCode are shared state that each finished request overwrites. When the device is offline,
 * no request is made and no callback fires.
 */
package com.dorvatix.goferhandyprovider.common.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.gofer.coroutinretrofit.ApiResponseHandler
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.respository.CommonRepository
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums

import java.util.LinkedHashMap

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.RequestBody

import retrofit2.Response

class CommonTripsViewModel : ViewModel() {

    var liveDataResponse: MutableLiveData<Any> = MutableLiveData()
    var apiResponseHandler: ApiResponseHandler? = null
    var responseCode: Int? = null

    var apiListeneres: ApiListeneres? = null

    @Inject lateinit var commonMethods: CommonMethods
    @Inject lateinit var apiService: ApiService
    @Inject lateinit var commonRepository: CommonRepository
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var apiExceptionHandler: ApiExceptionHandler

    fun initAppController() {
        AppController.appComponent.inject(this@CommonTripsViewModel)
    }

    fun apiRequestProfile(requestCode: Int, linkedHashMap: LinkedHashMap<String, String>?,
                          requestBody: RequestBody?, context: Context) {

        // Offline calls return silently, so the listener gets neither success nor failure.
        if (commonMethods.isOnline(context)) {
            // The coroutine runs in a new scope rather than the ViewModel's own scope, so clearing
            // this ViewModel does not cancel it.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    var response: Response<Any>? = null
                    // A request code not listed here leaves response null, and that null is still
                    // passed to the exception handler.
                    when (requestCode) {
                        Enums.REQ_PAST_TRIPS -> {
                            // A null map throws a NullPointerException here; the catch below
                            // reports it through onFailureResponse.
                            response = commonRepository.servicePastJobs(linkedHashMap!!)
                        }
                        Enums.REQ_JOB_ACCEPT -> {
                            response = commonRepository.accecptJobRequest(linkedHashMap!!)
                        }
                        Enums.REQ_RIDER_PROFILE -> {
                            response = commonRepository.serviceGetJobDetails(linkedHashMap!!)
                        }
                        Enums.REQ_UPCOMING_TRIPS -> {
                            response = commonRepository.serviceGetPendingJobs(linkedHashMap!!)
                        }
                    }
                   
                    // LiveData.value must be set on the main thread, and listeners may touch
                    // views, so the result is handled here.
                    withContext(Dispatchers.Main) {
                        apiResponseHandler = apiExceptionHandler.exceptionHandler(response, context)
                        // Holds the code of the most recently finished request, not necessarily
                        // the latest one started.
                        responseCode = requestCode

                        if (apiResponseHandler!!.isSuccess) {
                            // If body() is null, the LiveData holds null and the success callback
                            // still fires.
                            liveDataResponse.value = response!!.body()
                            apiListeneres?.onSuccessResponse(liveDataResponse, requestCode)
                        } else {
                            apiListeneres?.onFailureResponse(apiResponseHandler!!.errorResonse, requestCode)
                        }

                    }
                } catch (e: Exception) {
                    // Any failure, including one thrown by a listener, is logged and reported to
                    // the failure callback.
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        apiListeneres?.onFailureResponse(e.message.orEmpty(), requestCode)
                    }
                }
            }
        }
    }

}
