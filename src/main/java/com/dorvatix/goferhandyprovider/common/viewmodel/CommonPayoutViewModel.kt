/*
 * Sends a payout update through the repository on a background coroutine and reports the result to
 * a listener on the main thread. initAppController must run before apiRequest, because the
 * injected fields are lateinit. IO errors and responses rejected by the exception handler go to
 * onFailureResponse. On success, the body goes into a new LiveData that is passed to
 * onSuccessResponse.
 */
package com.dorvatix.goferhandyprovider.common.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler
import com.dorvatix.gofer.coroutinretrofit.ApiResponseHandler
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.CommonService.ApiListenerwithoutResponsecode
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.respository.CommonRepository
import com.dorvatix.goferhandyprovider.common.util.CommonMethods

import java.io.IOException
import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

class CommonPayoutViewModel : ViewModel() {


    @Inject
    lateinit var commonRepository: CommonRepository

    @Inject
    lateinit var apiExceptionHandler: ApiExceptionHandler

    /**
     * Null until the first response is checked, then replaced on each response.
     */
    var apiResponseHandler: ApiResponseHandler? = null

    @Inject
    lateinit var commonMethods: CommonMethods

    /**
     * A new instance is made on each response, so observers of an earlier instance see no later
     * values.
     */
    lateinit var liveDataResponse: MutableLiveData<Any>

    /**
     * If no listener is set, results are dropped.
     */
    var apiListeneres: ApiListenerwithoutResponsecode? = null

    fun initAppController() {
        AppController.getAppComponent().inject(this@CommonPayoutViewModel)
    }


    fun apiRequest(hashMap: HashMap<String, String>, context: Context) {
        if (commonMethods.isOnline(context)) {

            // A new scope on each call, not tied to the ViewModel's lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                val response = try {
                    commonRepository.commonUpdatePayout(hashMap)
                } catch (e: IOException) {
                    withContext(Dispatchers.Main) {
                        apiListeneres?.onFailureResponse(context.resources.getString(R.string.no_internet_connection))
                    }
                    // Leaving here skips the response handling below, so the listener gets one
                    // callback; only IOException is caught.
                    return@launch
                }
                // LiveData.value must be set on the main thread.
                withContext(Dispatchers.Main) {

                    apiResponseHandler =
                        apiExceptionHandler.exceptionHandler(response, context)

                    liveDataResponse = MutableLiveData()
                    if (apiResponseHandler!!.isSuccess) {
                        liveDataResponse.value = response.body()
                        apiListeneres?.onSuccessResponse(liveDataResponse)
                    } else {
                        apiListeneres?.onFailureResponse(apiResponseHandler!!.errorResonse)
                    }
                }
            }
        } else {
            // When offline, the listener is called at once on the caller's thread and no coroutine
            // starts.
            apiListeneres?.onFailureResponse(context.resources.getString(R.string.no_internet_connection))


        }
    }
}
