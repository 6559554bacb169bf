/*
 * Sends a login request through the injected repository on an IO coroutine, then reports the
 * outcome to the listener on the main thread. initAppController must run first to fill the
 * lateinit fields that apiRequest reads. The exception handler judges each response: on success
 * the body goes out in a new LiveData, otherwise its error text does. Being offline or an
 * IOException during the call both report the no-internet string.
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

class CommonLoginViewModel : ViewModel() {
    @Inject
    lateinit var commonRepository: CommonRepository
    /**
     * A new instance is made for every response, so observers of an earlier instance never see
     * later results.
     */
    lateinit var liveDataResponse: MutableLiveData<Any>

    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var apiExceptionHandler: ApiExceptionHandler
    var apiResponseHandler: ApiResponseHandler? = null

    /**
     * When null, the outcome of a request is silently dropped.
     */
    var apiListeneres: ApiListenerwithoutResponsecode? = null

    /**
     * method to inject dependency
     */
    fun initAppController() {
        AppController.appComponent.inject(this)
    }

    /**
     * method to request api service
     * @param hashMap request parameters
     * @param context access context
     */
    fun apiRequest(hashMap: HashMap<String, String>, context: Context) {
        // Offline is reported at once on the calling thread, without starting a coroutine.
        if (commonMethods.isOnline(context)) {
            CoroutineScope(Dispatchers.IO).launch {
                val response = try {
                    commonRepository.commonLogin(hashMap)
                } catch (e: IOException) {
                    withContext(Dispatchers.Main) {
                        apiListeneres?.onFailureResponse(context.resources.getString(R.string.no_internet_connection))
                    }
                    return@launch
                }

                // The LiveData value setter must run on the main thread, as do the listener
                // callbacks.
                withContext(Dispatchers.Main)
                {

                    apiResponseHandler = apiExceptionHandler.exceptionHandler(response, context)

                    liveDataResponse =
                        MutableLiveData<Any>()
                    if (apiResponseHandler!!.isSuccess) {
                        liveDataResponse.value =
                            response.body()
                        apiListeneres?.onSuccessResponse(liveDataResponse)
                    } else {
                        apiListeneres?.onFailureResponse(apiResponseHandler!!.errorResonse)
                    }
                }
            }
        } else {
            val message = context.resources.getString(R.string.no_internet_connection)
            apiListeneres?.onFailureResponse(message)
        }
    }
}
