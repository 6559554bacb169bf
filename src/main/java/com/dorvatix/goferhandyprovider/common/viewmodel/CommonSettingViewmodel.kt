/*
 * Runs shared settings requests (currency, language, logout, provider profile, account deletion)
 * on the IO dispatcher and reports each outcome to a listener. Callers must call initAppController
 * before apiRequest and should set apiListeneres first. apiRequest checks connectivity, picks a
 * repository call by request code, then switches to Main, where the exception handler decides
 * success or failure. The body or error text goes to the listener along with the same request
 * code.
 */
package com.dorvatix.goferhandyprovider.common.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.gofer.coroutinretrofit.ApiResponseHandler
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.respository.CommonRepository
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * @package com.dorvatix.goferhandyprovider.common.viewmodel
 * @subpackage viewmodel
 * @category ViewModel
 */
class CommonSettingViewmodel: ViewModel() {
    /**
     * Replaced by a new instance on every result, so anything holding an earlier instance sees no
     * later values.
     */
    lateinit var liveDataResponse: MutableLiveData<Any>
    @Inject
    lateinit var commonRepository: CommonRepository

    @Inject
    lateinit var apiExceptionHandler: ApiExceptionHandler

    var apiResponseHandler: ApiResponseHandler? = null

    @Inject
    lateinit var commonMethods: CommonMethods

    /**
     * When null, success and failure results are both dropped.
     */
    var apiListeneres: ApiListeneres? = null


    /**
     * Must run before apiRequest, because the lateinit fields throw if read before injection.
     */
    fun initAppController() {
        AppController.appComponent.inject(this)
    }
    /**
     * @param requestCode (Get For -> API related to request_code)
     */
    fun apiRequest(requestCode: Int, hashMap: HashMap<String, String>, context: Context) {
        // When offline, no coroutine starts and the listener gets the localized no-internet text
        // immediately.
        if (commonMethods.isOnline(context)) {

            CoroutineScope(Dispatchers.IO).launch {

                var response: Response<Any>? = null
                try {
                // Only logout, profile and delete send hashMap. An unlisted code leaves response
                // null and is reported like a failed request.
                when (requestCode) {
                    //Common
                    Enums.REQ_CURRENCY -> response = commonRepository.commonGetCurrency()
                    Enums.REQ_LOGOUT -> response =  commonRepository.commonLogout(hashMap)
                    Enums.REQ_LANGUAGE -> response =  commonRepository.commonLanguage()
                    Enums.REQ_UPDATE_CURRENCY -> response =  commonRepository.commonUpdateCurrency()
                    Enums.REQ_DRIVER_PROFILE -> response =  commonRepository.commonGetProviderProfile(hashMap)
                    Enums.REQ_DELETE -> response =  commonRepository.deleteAccount(hashMap)

                }
                } catch (e: IOException) {
                    // A failed request leaves response null, so the exception handler reports it.
                    response = null
                }

                // LiveData.value must be set on the main thread, so results are handed over only
                // after switching back.
                withContext(Dispatchers.Main) {
                    apiResponseHandler =
                        apiExceptionHandler.exceptionHandler(
                            response,
                            context
                        )
                    liveDataResponse = MutableLiveData()
                    if (apiResponseHandler!!.isSuccess) {
                        liveDataResponse.value = response!!.body()
                        // The request code is echoed so one listener can tell which call finished,
                        // for example REQ_LOGOUT versus REQ_LANGUAGE.
                        apiListeneres?.onSuccessResponse(liveDataResponse, requestCode)
                    } else
                        apiListeneres?.onFailureResponse(
                            apiResponseHandler!!.errorResonse,
                            requestCode
                        )

                }

            }
        } else
            apiListeneres?.onFailureResponse(
                context.resources.getString(R.string.no_internet_connection),
                requestCode
            )
    }

}
