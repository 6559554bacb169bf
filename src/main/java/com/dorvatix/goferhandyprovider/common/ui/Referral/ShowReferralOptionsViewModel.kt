/*
 * Loads referral details off the main thread through ShowReferralOptionsRepository. It then checks
 * the result on the main thread with ApiExceptionHandler and passes either a new LiveData holding
 * the body, or the handler's error, to apiListeneres along with the request code.
 * initAppController must run before apiRequestProfile, because the injected fields are lateinit.
 * Callbacks reach the caller only if apiListeneres is set.
 */
package com.dorvatix.goferhandyprovider.common.ui.Referral

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.gofer.coroutinretrofit.ApiResponseHandler
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.Enums

import java.io.IOException
import java.util.LinkedHashMap

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

class ShowReferralOptionsViewModel : ViewModel(){

    var apiResponseHandler: ApiResponseHandler? = null

    var apiListeneres: ApiListeneres? = null

    lateinit var liveDataResponse: MutableLiveData<Any>

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var apiExceptionHandler: ApiExceptionHandler

    @Inject
    lateinit var showReferralOptionsRepository: ShowReferralOptionsRepository

    @Inject
    lateinit var sessionManager: SessionManager

    fun initAppController(){
        AppController.getAppComponent().inject(this)
    }

    fun apiRequestProfile(requestCode: Int, linkedHashMap: LinkedHashMap<String, String>, context: Context) {
        // The request runs in its own CoroutineScope on the IO dispatcher rather than in a
        // ViewModel-bound scope.
        CoroutineScope(Dispatchers.IO).launch {
            var response: Response<Any>? = null

            // Only Enums.REQ_REFERAL makes a call. Any other code leaves response null, and that
            // null is still handed to the exception handler.
            when (requestCode) {
                Enums.REQ_REFERAL -> {
                    // An IOException becomes a null response. Other exceptions are not caught
                    // here.
                    response = try {
                        showReferralOptionsRepository.getReferalDetails(linkedHashMap)
                    } catch (e: IOException) {
                        null
                    }
                }
            }

            withContext(Dispatchers.Main){
                apiResponseHandler = apiExceptionHandler.exceptionHandler(response,context)
                // A fresh LiveData is created for each response and handed to the listener, so
                // anyone holding an earlier instance does not see the new value.
                liveDataResponse = MutableLiveData()
                if (apiResponseHandler!!.isSuccess){
                    liveDataResponse.value = response!!.body()
                    if (apiListeneres != null)
                        apiListeneres!!.onSuccessResponse(
                            liveDataResponse,requestCode
                        )
                }else{
                    if (apiListeneres!=null){
                        apiListeneres!!.onFailureResponse(
                            apiResponseHandler!!.errorResonse,requestCode
                        )
                    }

                }
            }

        }
    }
}
