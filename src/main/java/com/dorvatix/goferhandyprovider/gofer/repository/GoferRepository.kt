/*
 * Forwards job detail, arrival, trip start, trip end and toll reason requests to ApiService,
 * returning each Retrofit Response unchanged. The init block injects the dependencies when the
 * object is constructed, so every suspend call can use them.
 */
package com.dorvatix.goferhandyprovider.gofer.repository

import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.network.AppController
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import javax.inject.Inject

class GoferRepository {

    init {
        // Fills both lateinit fields; reading either before this runs would throw.
        AppController.appComponent.inject(this)
    }

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var apiService: ApiService


    suspend fun getJobDetails(hashMap: java.util.HashMap<String, String>): Response<Any> {
        // The result is cast to Response<Any>, so callers must cast the body themselves.
        return apiService.getJobdetails(hashMap) as Response<Any>
    }

    suspend fun arriveNow(hashMap: java.util.HashMap<String, String>): Response<Any> {
        return apiService.ariveNow(hashMap) as Response<Any>
    }

    suspend fun beginTrip(hashMap: java.util.HashMap<String, String>): Response<Any> {
        return apiService.beginTrip(hashMap) as Response<Any>
    }

    /**
     * Takes a prebuilt RequestBody and returns the raw ResponseBody without a cast.
     */
    suspend fun endTrip(requestBody: RequestBody): Response<ResponseBody> {
        return apiService.endTrip(requestBody)
    }

    suspend fun serviceGetTollReason(hashMap: java.util.HashMap<String, String>): Response<Any> {
        return apiService.getTollReasonGofer(hashMap) as Response<Any>
    }

}
