/*
 * Passes a parameter map to ApiService.getReferralDetails and returns the result as Response<Any>.
 * The init block injects apiService from AppController's component, so it is set before
 * getReferalDetails can run.
 */
package com.dorvatix.goferhandyprovider.common.ui.Referral

import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.network.AppController

import java.util.LinkedHashMap

import javax.inject.Inject

import retrofit2.Response

class ShowReferralOptionsRepository {

    @Inject
    lateinit var apiService: ApiService

    init {
        AppController.getAppComponent().inject(this)
    }

    suspend fun getReferalDetails(hashMap: LinkedHashMap<String, String>): Response<Any> {
        return apiService.getReferralDetails(hashMap) as Response<Any>
    }
}
