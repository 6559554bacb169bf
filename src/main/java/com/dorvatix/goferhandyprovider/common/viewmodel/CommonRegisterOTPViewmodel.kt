/*
 * Sends one of two registration OTP requests, verifying a code or validating a number, through the
 * repository and reports the outcome to whichever listener the caller assigned to apiListeneres.
 * The injected fields are filled only by initAppController, so it must run before apiRequest. Each
 * request checks connectivity and runs the repository call on the IO dispatcher. It then switches
 * to the main thread, where the exception handler decides success and the body or the error text
 * goes to the listener.
 */
package com.dorvatix.goferhandyprovider.common.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.gofer.coroutinretrofit.ApiResponseHandler
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.respository.CommonRepository
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class CommonRegisterOTPViewmodel : ViewModel() {

    @Inject
    lateinit var commonRegisterOTPRepository: CommonRepository
    /**
     * A fresh instance is assigned for each response, so it stays unset until the first request
     * returns, and observers of an earlier instance see no later results.
     */
    lateinit var liveDataResponse: MutableLiveData<Any>
    @Inject
    lateinit var apiExceptionHandler: ApiExceptionHandler
    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var sessionManager: SessionManager
    var apiResponseHandler: ApiResponseHandler? = null

    var apiListeneres: ApiListeneres? = null
    @Inject
    lateinit var commonMethods: CommonMethods

    fun initAppController() {
        AppController.appComponent.inject(this)
    }

    fun apiRequest(requestCode: Int, hashMap: HashMap<String, String>, context: Context) {
        if (commonMethods.isOnline(context)) {
            CoroutineScope(Dispatchers.IO).launch {

                var response: Response<Any>? = null

                try {
                // Any other request code sends nothing and leaves response null, so the exception
                // handler receives it the same way as a failed call.
                if (requestCode == Enums.REQ_VERIFICATIONOTP)
                    response = commonRegisterOTPRepository.commonRegisterOTPVerification(requestCode, hashMap)
                else if (requestCode == Enums.REQ_NUMBER_VALIDATION)
                    response = commonRegisterOTPRepository.commonRegisterOTPRepository(requestCode, hashMap)
                } catch (e: IOException) {
                    // A failed request leaves response null, so the exception handler reports it.
                    response = null
                }

                // Setting a LiveData value with setValue requires the main thread, so the listener
                // callbacks run there too.
                withContext(Dispatchers.Main) {

                    apiResponseHandler = apiExceptionHandler.exceptionHandler(response, context)
                    liveDataResponse = MutableLiveData()

                    if (apiResponseHandler?.isSuccess!!) {
                        liveDataResponse.value = response!!.body()
                        apiListeneres?.onSuccessResponse(liveDataResponse, requestCode)
                    } else {
                        apiListeneres?.onFailureResponse(apiResponseHandler!!.errorResonse, requestCode)
                    }
                }
            }
        } else {
            // Offline requests fail at once on the caller's thread, without starting a coroutine.
            apiListeneres?.onFailureResponse(context.resources.getString(R.string.no_internet_connection), requestCode)
        }
    }
}
