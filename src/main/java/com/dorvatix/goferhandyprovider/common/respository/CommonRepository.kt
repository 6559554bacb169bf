/*
 * Exposes the provider app's remote calls as suspending functions that each return the Retrofit
 * Response from one ApiService method. The two injected dependencies are filled in the init block,
 * so every method can run on any instance right after construction. Most methods pass the caller's
 * map to ApiService unchanged, so callers choose the request fields. A smaller group takes no map
 * and builds its arguments from SessionManager values such as the access token and language code.
 * The cast to Response<Any> is unchecked because generics are erased at runtime, so callers must
 * handle the body's real type themselves.
 */
package com.dorvatix.goferhandyprovider.common.respository

import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.network.AppController
import javax.inject.Inject
import okhttp3.RequestBody
import retrofit2.Response

class CommonRepository {

    /**
     * Declared lateinit, so this is unset until the init block's injection runs; reading it
     * earlier would throw UninitializedPropertyAccessException.
     */
    @Inject lateinit var apiService: ApiService
    /**
     * Source of the stored values (access token, language code, type, driver status, currency
     * code, trip id) that the no-argument methods send.
     */
    @Inject lateinit var sessionManager: SessionManager

    init {
        // Injection runs inside the constructor, so AppController.appComponent must already be
        // built when any CommonRepository is created.
        AppController.appComponent.inject(this)
    }

    suspend fun commonRegisterOTPRepository(requestCode: Int, hashMap: HashMap<String, String>): Response<Any> {
        return apiService.numberValidation(hashMap) as Response<Any>
    }

    suspend fun commonRegisterOTPVerification(requestCode: Int, hashMap: HashMap<String, String>): Response<Any> {
        return apiService.otpVerification(hashMap) as Response<Any>
    }

    suspend fun commonCheckversion(hashMap: HashMap<String, String>): Response<Any> {
        return apiService.checkVersion(hashMap) as Response<Any>
    }

    suspend fun commonDynamicLanguage(): Response<Any> {
        // Both values come from the session, and each `!!` throws NullPointerException before any
        // request is sent if that value was never stored.
        return apiService.dynamicLanguage(sessionManager.getType()!!, sessionManager.getLanguageCode()!!) as Response<Any>
    }

    suspend fun commonGetCommonData(hashMap: HashMap<String, String>): Response<Any> {
        return apiService.commonData(hashMap) as Response<Any>
    }

    suspend fun commonLanguage(): Response<Any> {
        // Arguments go in the order language code, then access token, so the server gets the
        // language currently saved in the session, not one passed by the caller.
        return apiService.Updatelanguage(sessionManager.getLanguageCode()!!, sessionManager.getAccessToken()!!) as Response<Any>
    }

    suspend fun commonRegister(hashMap: HashMap<String, String>): Response<Any> {
        return apiService.register(hashMap) as Response<Any>
    }

    suspend fun commonLogin(hashMap: HashMap<String, String>): Response<Any> {
        return apiService.login(hashMap) as Response<Any>
    }

    suspend fun commonForgetPassword(hashMap: HashMap<String, String>): Response<Any> {
        return apiService.forgotpassword(hashMap) as Response<Any>
    }

    suspend fun commonGetProviderProfile(hashMap: HashMap<String, String>): Response<Any> {
        return apiService.getProviderProfile(hashMap) as Response<Any>
    }

    suspend fun commonLogout(hashMap: HashMap<String, String>): Response<Any> {
        return apiService.logout(hashMap) as Response<Any>
    }

    suspend fun deleteAccount(hashMap: HashMap<String, String>): Response<Any> {
        return apiService.deleteAccount(hashMap) as Response<Any>
    }

    suspend fun commonUpdateDevice(hashMap: HashMap<String, String>): Response<Any> {
        return apiService.commonUpdatedevice(hashMap) as Response<Any>
    }

    /**
     * The token travels as its own argument next to the multipart body instead of inside a map, so
     * the caller must supply it explicitly.
     */
    suspend fun commonDocumentUpload(responseBody: RequestBody, token: String): Response<Any> {
        return apiService.updateDocument(responseBody, token) as Response<Any>
    }

    suspend fun commonUpdateWorkLocation(hashMap: HashMap<String, String>): Response<Any> {
        return apiService.UpdateWorkLocation(hashMap) as Response<Any>
    }

    suspend fun commonUpdateLocation(hashMap: HashMap<String, String>): Response<Any> {
        return apiService.updateLocation(hashMap) as Response<Any>
    }

    suspend fun updateDriverService(hashMap: HashMap<String, String>): Response<Any> {
        return apiService.updateDriverService(hashMap) as Response<Any>
    }

    suspend fun getJobDetails(hashMap: HashMap<String, String>): Response<Any> {
        return apiService.getJobdetail(hashMap) as Response<Any>
    }

    suspend fun getInCompleTrips(hashMap: HashMap<String, String>): Response<Any> {
        return apiService.getDeliverydetails(hashMap) as Response<Any>
    }

    /**
     * Takes a LinkedHashMap, so entries reach ApiService in the order the caller inserted them.
     */
    suspend fun acceptDeliveryRequest(hashMap: LinkedHashMap<String, String>): Response<Any> {
        return apiService.acceptDeliveryRequest(hashMap) as Response<Any>
    }

    suspend fun commonUpdatePayout(hashMap: HashMap<String, String>): Response<Any> {
        return apiService.GetpayoutDetails(hashMap) as Response<Any>
    }

    suspend fun commonUpdateProviderStatus(): Response<Any> {
        // Sends the stored driver status with the token, so the caller must save the new status in
        // SessionManager before calling; otherwise the previously stored value is sent.
        return apiService.providerStatus(sessionManager.getAccessToken()!!, sessionManager.getDriverStatus()!!) as Response<Any>
    }

    suspend fun commonGetCurrency(): Response<Any> {
        // Needs only the access token; a missing token makes `!!` throw instead of sending an
        // unauthenticated request.
        return apiService.getCurrencyList(sessionManager.getAccessToken()!!) as Response<Any>
    }

    suspend fun commonUpdateCurrency(): Response<Any> {
        // The currency code is read from the session, so a chosen currency must be saved there
        // first. For example, storing a new code and then calling this sends that new code with
        // the token.
        return apiService.updateCurrency(sessionManager.getCurrencyCode()!!, sessionManager.getAccessToken()!!) as Response<Any>
    }

    suspend fun commonCheckProviderStatus(hashMap: HashMap<String, String>): Response<Any> {
        return apiService.CheckProviderStatus(hashMap) as Response<Any>
    }

    suspend fun landingPage(hashMap: HashMap<String, String>): Response<Any> {
        return apiService.getGojekService(hashMap) as Response<Any>
    }

    suspend fun getPaymentList(hashMap: HashMap<String, String>): Response<Any> {
        return apiService.getPaymentMethodlists(hashMap) as Response<Any>
    }

    suspend fun serviceGetPendingJobs(linkedHashMap: LinkedHashMap<String, String>): Response<Any> {
        // This method and the job methods after it take LinkedHashMap, which keeps the request
        // fields in the order the caller inserted them.
        return apiService.getPendingJobs(linkedHashMap) as Response<Any>
    }

    suspend fun serviceGetJobDetails(linkedHashMap: LinkedHashMap<String, String>): Response<Any> {
        return apiService.getJobdetails(linkedHashMap) as Response<Any>
    }

    suspend fun accecptJobRequest(hashMap: LinkedHashMap<String, String>): Response<Any> {
        return apiService.acceptJobRequest(hashMap) as Response<Any>
    }

    suspend fun declineJobRequest(hashMap: LinkedHashMap<String, String>): Response<Any> {
        return apiService.declineJobRequest(hashMap) as Response<Any>
    }

    suspend fun getheatMap(hashMap: HashMap<String, String>): Response<Any> {
        return apiService.heatMap(hashMap) as Response<Any>
    }

    suspend fun serviceJobRating(linkedHashMap: LinkedHashMap<String,String>): Response<Any> {
        return apiService.jobRating(linkedHashMap) as Response<Any>
    }

    suspend fun servicePastJobs(linkedHashMap: LinkedHashMap<String,String>): Response<Any> {
        return apiService.getCompletedJobs(linkedHashMap) as Response<Any>
    }

    suspend fun serviceEndJobs(linkedHashMap: LinkedHashMap<String,String>): Response<Any> {
        return apiService.endJob(linkedHashMap) as Response<Any>
    }

    suspend fun timeZone(hashMap: HashMap<String,String>): Response<Any> {
        return apiService.updateTimeZone(hashMap) as Response<Any>
    }

    suspend fun serviceCashCollected(): Response<Any> {
        // Identifies the job by the trip id stored in the session rather than by a map, so the
        // trip id must be set before cash collection is reported.
        return apiService.JobcashCollected(sessionManager.getTripId()!!,sessionManager.getAccessToken()!!) as Response<Any>
    }

    suspend fun serviceGetJobInvoice(linkedHashMap: LinkedHashMap<String,String>): Response<Any> {
        return apiService.getJobInvoice(linkedHashMap) as Response<Any>
    }

    suspend fun serviceCancelJob(linkedHashMap: LinkedHashMap<String,String>): Response<Any> {
        return apiService.cancelJob(linkedHashMap) as Response<Any>
    }

    suspend fun serviceCancelReason(linkedHashMap: LinkedHashMap<String,String>): Response<Any> {
        return apiService.cancelJobReasons(linkedHashMap) as Response<Any>
    }

    //=JOB
    suspend fun serviceArriveJobs(linkedHashMap: LinkedHashMap<String,String>): Response<Any> {
        // Forwards the caller's ordered map as-is; this method builds no fields itself and reads
        // nothing from the session.
        return apiService.arriveJob(linkedHashMap) as Response<Any>
    }

    suspend fun servicebeginJobs(linkedHashMap: LinkedHashMap<String,String>): Response<Any> {
        return apiService.beginJob(linkedHashMap) as Response<Any>
    }

    suspend fun serviceGetTollReason(linkedHashMap: LinkedHashMap<String, String>): Response<Any> {
        // Like the other job calls, returns the raw Response, so checking success and reading the
        // body is left to the caller.
        return apiService.getTollReason(linkedHashMap) as Response<Any>
    }



}
