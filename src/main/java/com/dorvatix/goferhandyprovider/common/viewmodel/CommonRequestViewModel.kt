/*
 * With no network, failure is reported synchronously on the calling thread. Otherwise the request
 * runs in an IO coroutine, and ApiExceptionHandler judges its outcome on the main thread. Only
 * Enums.REQ_USER_RATING sends anything; for any other code, or when the request throws, the
 * handler gets a null response. Without a listener set, results go nowhere.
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
import com.dorvatix.goferhandyprovider.common.util.ConnectionDetector
import com.dorvatix.goferhandyprovider.common.util.Enums
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.util.HashMap
import java.util.LinkedHashMap
import javax.inject.Inject

/**
 * Sends the provider's rating of the customer (job_rating) off the main thread and reports the
 * result through the listener, tagged with the request code.
 */
class CommonRequestViewModel : ViewModel() {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var apiExceptionHandler: ApiExceptionHandler

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var commonRepository: CommonRepository

    private var listener: ApiListeneres? = null
    var apiResponseHandler: ApiResponseHandler? = null
    /**
     * A new LiveData replaces this one on every response, so observers of an earlier one never see
     * later results. Reading it before the first response throws.
     */
    lateinit var liveDataResponse: MutableLiveData<Any>

    fun setApiListeneres(listener: ApiListeneres) {
        this.listener = listener
    }

    /** Must be called before apiRequest, which uses the injected fields. */
    fun initAppController() {
        AppController.appComponent.inject(this)
    }

    fun apiRequest(requestCode: Int, hashMap: HashMap<String, String>, context: Context) {
        // Checked before any coroutine starts, so nothing is sent without a detected connection.
        if (!ConnectionDetector(context).isConnectingToInternet()) {
            listener?.onFailureResponse(context.resources.getString(R.string.no_internet_connection), requestCode)
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            var response: Response<Any>? = null
            try {
                // The copy keeps the HashMap's iteration order, which is not insertion order.
                if (requestCode == Enums.REQ_USER_RATING) response = commonRepository.serviceJobRating(LinkedHashMap(hashMap))
            } catch (e: Exception) {
                // A thrown exception is only printed; response stays null and the handler decides
                // the outcome.
                e.printStackTrace()
            }
            withContext(Dispatchers.Main) {
                apiResponseHandler = apiExceptionHandler.exceptionHandler(response, context)
                liveDataResponse = MutableLiveData()
                if (apiResponseHandler!!.isSuccess) {
                    // response!! assumes the handler never reports success for a null response.
                    liveDataResponse.value = response!!.body()
                    listener?.onSuccessResponse(liveDataResponse, requestCode)
                } else {
                    listener?.onFailureResponse(apiResponseHandler!!.errorResonse, requestCode)
                }
            }
        }
    }
}
