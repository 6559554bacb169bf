/*
 * Passes each payment request's parameter map straight to one ApiService endpoint and returns the
 * raw Retrofit response with its body typed as Any, leaving parsing to callers. The service is
 * injected by the app component in init, so it is ready once a repository is constructed.
 */
package com.dorvatix.goferhandyprovider.common.ui.payment

import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.network.AppController
import retrofit2.Response
import javax.inject.Inject

class PayToAdminRepository {

    @Inject
    lateinit var apiService: ApiService

    init {
        AppController.appComponent.inject(this)
    }

    /**
     * The generic cast is unchecked because of erasure, so it only changes the static type and
     * never fails here.
     */
    suspend fun getIntentId(paramMap: LinkedHashMap<String, String>): Response<Any> = apiService.viewCard(paramMap) as Response<Any>

    suspend fun saveCreditOrDebitCard(paramMap: LinkedHashMap<String, String>): Response<Any> = apiService.addCard(paramMap) as Response<Any>

    suspend fun payToAdmin(paramMap: LinkedHashMap<String, String>): Response<Any> = apiService.payToAdmin(paramMap) as Response<Any>

    suspend fun currencyConversion(paramMap: LinkedHashMap<String, String>): Response<Any> = apiService.currencyConversion(paramMap) as Response<Any>

    suspend fun getPaymentList(paramMap: LinkedHashMap<String, String>): Response<Any> = apiService.getPaymentMethodlist(paramMap) as Response<Any>
}
