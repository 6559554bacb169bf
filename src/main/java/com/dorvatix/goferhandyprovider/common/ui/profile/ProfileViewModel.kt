/*
 * Sends one of three profile requests on a background coroutine and reports the outcome on the
 * main thread. The injected repository makes the call chosen by the request code. The exception
 * handler then turns the raw response into a success flag or an error. The listener receives
 * either a new LiveData holding the body or that error. initAppController must run before
 * apiRequestProfile, because the injected fields are lateinit.
 */
package com.dorvatix.goferhandyprovider.common.ui.profile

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import java.io.IOException
import retrofit2.Response
import javax.inject.Inject

class ProfileViewModel(): ViewModel() {

    @Inject
    lateinit var profileRepository: ProfileRepository

    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var apiExceptionHandler: ApiExceptionHandler
    @Inject
    lateinit var sessionManager: SessionManager

    var apiListeneres: ApiListeneres?= null
    /**
     * A new instance replaces this on every completed request, so anything observing an earlier
     * instance sees no later values.
     */
    lateinit var liveDataResponse : MutableLiveData<Any>

    var apiResponseHandler: ApiResponseHandler?= null

    fun initAppController(){
        AppController.getAppComponent().inject(this@ProfileViewModel)
    }

    fun apiRequestProfile(requestCode: Int, linkedHashMap: LinkedHashMap<String, String>?, requestBody: RequestBody?,
                          context: Context) {

        CoroutineScope(Dispatchers.IO).launch {

            var any: Response<Any>? =null
            try {
            // A request code matching none of these branches leaves the response null, the same as
            // a failed request.
            when (requestCode) {
                // Profile update and password change need a non-null map, while image upload needs
                // a request body and a stored access token.
                Enums.REQ_UPDATE_PROFILE -> any = profileRepository.updateUserProfileDetails(linkedHashMap!!)
                Enums.REQ_UPLOAD_PROFILE_IMG -> any = profileRepository.updateUserProfileImage(requestBody!!,sessionManager.accessToken!!)
                Enums.REQ_CHANGE_PASSWORD -> any = profileRepository.updateUserPassWord(linkedHashMap!!)
            }
            } catch (e: IOException) {
                // A failed request leaves this null, so the exception handler receives null.
                any = null
            }

            withContext(Dispatchers.Main){
                apiResponseHandler = apiExceptionHandler.exceptionHandler(any,context)
                liveDataResponse = MutableLiveData<Any>()
                if (apiResponseHandler!!.isSuccess){
                    liveDataResponse.value = any!!.body()
                    apiListeneres?.onSuccessResponse(liveDataResponse, requestCode)
                } else{
                    apiListeneres?.onFailureResponse(apiResponseHandler!!.errorResonse,requestCode)
                }
            }
        }
    }

}
