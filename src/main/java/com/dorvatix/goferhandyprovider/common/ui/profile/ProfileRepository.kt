/*
 * Forwards profile update, image upload and password change calls to the injected ApiService as
 * suspend functions. The instance injects itself in init, so it can be created with a plain
 * constructor, and each result is cast to Response<Any>.
 */
package com.dorvatix.goferhandyprovider.common.ui.profile

import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.network.AppController
import javax.inject.Inject
import okhttp3.RequestBody
import retrofit2.Response

class ProfileRepository{

    @Inject
    lateinit var apiService: ApiService

    /**
     * The app component must exist before construction, because apiService is filled here.
     */
    init {
        AppController.appComponent.inject(this)
    }

    suspend fun updateUserProfileDetails(hashMap: LinkedHashMap<String, String>): Response<Any> {

        return apiService.updateDriverProfile(hashMap) as Response<Any>
    }

    suspend fun updateUserProfileImage(requestBody: RequestBody, token: String): Response<Any>{
        return apiService.uploadProfileImage(requestBody,token) as Response<Any>
    }

    suspend fun updateUserPassWord(hashMap: LinkedHashMap<String, String>): Response<Any>{
        return apiService.updateUserPassword(hashMap) as Response<Any>
    }

}
