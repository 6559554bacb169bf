/*
 * Sends payment requests (looking up a card intent, saving a card, paying the admin, converting
 * currency, listing payment methods) to an injected repository on an IO coroutine, then reports
 * the result to a listener on the main thread. Callers must call initAppController before
 * apiRequest so the lateinit fields are injected, and must set apiListeneres to receive results.
 * Each call replaces apiResponseHandler and liveDataResponse.
 */
package com.dorvatix.goferhandyprovider.common.ui.payment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.gofer.coroutinretrofit.ApiResponseHandler
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.Enums
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class PayToAdminViewModel : ViewModel() {

    @Inject
    lateinit var payToAdminRepository: PayToAdminRepository
    @Inject
    lateinit var apiExceptionHandler: ApiExceptionHandler
    var apiResponseHandler: ApiResponseHandler? = null
    lateinit var liveDataResponse: MutableLiveData<Any>
    var apiListeneres: ApiListeneres? = null

    fun initAppController() {
        AppController.appComponent.inject(this)
    }

    fun apiRequest(
            requestCode: Int,
            linkedHashMap: LinkedHashMap<String, String>,
            context: Context
    ) {

        CoroutineScope(Dispatchers.IO).launch {

            var response: Response<Any>? = null
            try {
            // A requestCode matching no branch leaves response null, and the exception handler
            // then judges that null.
            when (requestCode) {
                Enums.REQ_VIEW_CARD -> response =
                        payToAdminRepository.getIntentId(linkedHashMap)
                Enums.REQ_ADD_CARD -> response =
                        payToAdminRepository.saveCreditOrDebitCard(linkedHashMap)
                Enums.REQ_PAY_TO_ADMIN -> response =
                        payToAdminRepository.payToAdmin(linkedHashMap)
                Enums.REQ_CURRENCY_CONVERT -> response =
                        payToAdminRepository.currencyConversion(linkedHashMap)
                Enums.REG_GET_PAYMENTMETHOD -> response =
                        payToAdminRepository.getPaymentList(linkedHashMap)
            }
            } catch (e: Exception) {
                // A repository exception also ends with a null response, so it reaches the handler
                // the same way as an unknown request code.
                response = null
            }

            // The LiveData value is set and the listener runs on the main thread.
            withContext(Dispatchers.Main) {
                apiResponseHandler = apiExceptionHandler.exceptionHandler(response, context)
                liveDataResponse = MutableLiveData()
                // requestCode goes to either callback so one listener can tell the requests apart.
                if (apiResponseHandler!!.isSuccess) {
                    liveDataResponse.value = response!!.body()
                    apiListeneres?.onSuccessResponse(liveDataResponse, requestCode)
                } else
                    apiListeneres?.onFailureResponse(apiResponseHandler!!.errorResonse, requestCode)

            }
        }
    }
}
