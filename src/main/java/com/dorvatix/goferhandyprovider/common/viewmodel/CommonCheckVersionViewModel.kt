/*
 * Runs the version-check and dynamic-language network requests and reports each outcome through
 * listener callbacks. initAppController must run first, because the repository, helpers and
 * exception handler are lateinit fields filled by injection. apiRequest checks connectivity and
 * calls the repository on an IO coroutine. It then switches to the main thread, where the
 * exception handler judges the response and the listener gets either a new LiveData holding the
 * body or an error message.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.util.HashMap
import javax.inject.Inject

class CommonCheckVersionViewModel : ViewModel() {

    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var commonCheckVersionRepository: CommonRepository
    /**
     * While this is null, every result is dropped, including the offline error.
     */
    var apiListeneres: ApiListeneres? = null
    var apiResponseHandler: ApiResponseHandler? = null
    /**
     * A new instance is created each time a request finishes, so observers of an earlier instance
     * see no later values.
     */
    lateinit var liveDataResponse : MutableLiveData<Any>
    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var apiExceptionHandler : ApiExceptionHandler

     fun initAppController(){
        AppController.appComponent.inject(this)

     }

    fun apiRequest(requestCode:Int, hashMap: HashMap<String, String>, context: Context) {
        if (commonMethods.isOnline(context)){
            CoroutineScope(Dispatchers.IO).launch {

                // Stays null if the repository call throws or requestCode matches neither branch,
                // and the null still goes to the exception handler.
                var response: Response<Any>? = null

                if (requestCode == Enums.REQ_CHECKVERSION) {
                    try {
                        response =
                            commonCheckVersionRepository.commonCheckversion(hashMap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }else if(requestCode == Enums.REQ_DYNAMICLANG){
                    try {
                        response =
                            commonCheckVersionRepository.commonDynamicLanguage()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


                withContext(Dispatchers.Main) {

                    apiResponseHandler = apiExceptionHandler.exceptionHandler(response,context)

                    liveDataResponse = MutableLiveData()

                    if (apiResponseHandler!!.isSuccess) {
                        liveDataResponse.value = response!!.body()
                        apiListeneres?.onSuccessResponse(liveDataResponse, requestCode)
                    }else{
                        apiListeneres?.onFailureResponse(apiResponseHandler!!.errorResonse,requestCode)
                    }
                }
            }
        }else{
            // The offline failure is reported at once on the calling thread, and no coroutine is
            // started.
            apiListeneres?.onFailureResponse(context.resources.getString(R.string.no_internet_connection),requestCode)
        }
    }

}
