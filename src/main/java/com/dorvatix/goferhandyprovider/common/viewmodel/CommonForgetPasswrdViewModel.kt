/*
 * Sends a forgot-password request through the injected repository and reports the outcome to the
 * listener in apiListeneres. initAppController must run before apiRequest so the lateinit
 * dependencies are injected. The request runs on the IO dispatcher, and its result or exception is
 * delivered on the main thread.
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

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

class CommonForgetPasswrdViewModel: ViewModel() {

    @Inject
    lateinit var apiExceptionHandler : ApiExceptionHandler

    @Inject
    lateinit var commonRepository: CommonRepository

    @Inject
    lateinit var commonMethods: CommonMethods

    /**
     * Replaced with a new instance on every completed response, so each success hands the listener
     * a fresh LiveData.
     */
    lateinit var liveDataResponse: MutableLiveData<Any>

    var apiResponseHandler: ApiResponseHandler? = null

    var apiListeneres: ApiListenerwithoutResponsecode? = null

    fun initAppController(){
        AppController.appComponent.inject(this)
    }

    fun apiRequest(hashMap: HashMap<String,String>,context: Context){
        // When offline, no request is made and the failure is reported at once on the caller's
        // thread.
        if(commonMethods.isOnline(context)){
            CoroutineScope(Dispatchers.IO).launch{
                val result = try {
                    commonRepository.commonForgetPassword(hashMap)
                } catch (e: Exception) {
                    // If the exception has no localized message, the no-internet string is sent
                    // instead; return@launch then skips response handling.
                    withContext(Dispatchers.Main){
                        apiListeneres?.onFailureResponse(e.localizedMessage ?: context.resources.getString(R.string.no_internet_connection))
                    }
                    return@launch
                }
                withContext(Dispatchers.Main){
                    // The handler decides success from the Response; on failure its errorResonse
                    // is the message passed to the listener.
                    apiResponseHandler = apiExceptionHandler.exceptionHandler(result,context)
                    liveDataResponse = MutableLiveData()
                    if(apiResponseHandler!!.isSuccess){
                        liveDataResponse.value = result.body()
                        apiListeneres?.onSuccessResponse(liveDataResponse)
                    }else{
                        apiListeneres?.onFailureResponse(apiResponseHandler!!.errorResonse)
                    }
                }
            }
        } else {
            apiListeneres?.onFailureResponse(context.resources.getString(R.string.no_internet_connection))
        }
    }
}
