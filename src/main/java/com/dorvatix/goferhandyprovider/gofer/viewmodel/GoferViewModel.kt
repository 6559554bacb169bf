/*
 * Runs a service provider's job steps (job details, arrive, begin trip, toll reasons, end trip)
 * against the server and hands each result back to the screen. Results return by three routes.
 * apiRequest puts a successful body in liveDataResponse, tagged by responseCode, and sends
 * failures to apiListeneres. endTrip posts OnSuccess or OnFailure to the injected apiStateHandler.
 * getTollReasons answers through RequestCallback into onSuccess or onFailure, which fill
 * live_data_response and notify requestAcceptActivityInterface. initAppController must run before
 * any of these, because it fills the injected fields and sets the context that every request
 * reads.
 */
package com.dorvatix.goferhandyprovider.gofer.viewmodel

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.gofer.coroutinretrofit.ApiResponseHandler
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.model.JsonResponse
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.respository.ApiStateHandler
import com.dorvatix.goferhandyprovider.common.respository.ErrorMessageHandlers
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.util.RequestCallback
import com.dorvatix.goferhandyprovider.gofer.repository.GoferRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Implements ServiceListener so that getTollReasons can pass this instance as the target of
 * RequestCallback.
 */
class GoferViewModel(): ViewModel(), ServiceListener{
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var goferRepository: GoferRepository



    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var apiExceptionHandler: ApiExceptionHandler

    @Inject
    lateinit var apiStateHandler: MutableLiveData<ApiStateHandler>

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var errorMessageHandlers: ErrorMessageHandlers

    lateinit var context: Context

    lateinit var activity: Activity

    /**
     * Holds the request code of the latest successful apiRequest, so observers of liveDataResponse
     * can tell which request the body answers.
     */
    var responseCode:Int?=null

    var apiResponseHandler: ApiResponseHandler? = null

    var apiListeneres: ApiListeneres? = null


    var requestAcceptActivityInterface: RequestAcceptActivityInterface? = null





    /**
     * Filled only by the ServiceListener callbacks, on both success and failure, so it holds
     * whichever response came last.
     */
    var live_data_response: MutableLiveData<JsonResponse> = MutableLiveData()

    var liveDataResponse: MutableLiveData<Any> = MutableLiveData()


    /**
     * Injection fills every lateinit field, so calling any other method before this fails on an
     * uninitialized property.
     */
    fun initAppController(context: Context, activity: Activity) {
        AppController.getAppComponent().inject( this)
        this.context = context;
        this.activity = activity;
    }

    fun apiRequest(requestCode: Int, hashMap: HashMap<String, String>, requestBody: RequestBody?) {

        // When offline, the no-connection message goes to the listener at once and no coroutine is
        // started.
        if(commonMethods.isOnline(context)){

            // The repository call runs on the IO dispatcher so the network wait stays off the main
            // thread.
            CoroutineScope(Dispatchers.IO).launch {

                var data: Response<Any>? =null
                try {

                    // job details request
                    if(requestCode == Enums.REQ_JOB_DETAILS){
                        data=goferRepository.getJobDetails(hashMap)
                    }else if(requestCode==Enums.REQ_ARRIVE_NOW){
                        data=goferRepository.arriveNow(hashMap)
                    }else if(requestCode==Enums.REQ_BEGIN_TRIP){
                        data=goferRepository.beginTrip(hashMap)
                    }
                    else if(requestCode==Enums.REQ_TOLL_REASON){
                    data=goferRepository.serviceGetTollReason(hashMap)
                }
                    // LiveData.value and the listener callbacks are used on the main thread, so
                    // the work switches back there.
                    withContext(Dispatchers.Main) {
                        // exceptionHandler decides from the raw response whether the call
                        // succeeded, and its result is kept in the field for the failure branch.
                        apiResponseHandler =
                            apiExceptionHandler.exceptionHandler(data, context)

                        if (apiResponseHandler!!.isSuccess) {
                            // The code is set before the value so an observer that fires on the
                            // new value reads the matching code.
                            responseCode=requestCode
                            liveDataResponse.value=data!!.body()

                        } else {
                            apiListeneres?.onFailureResponse(apiResponseHandler!!.errorResonse,requestCode)


                        }
                    }

                }catch (e: Exception) {
                    // A request that fails with an exception (no answer, or one that can't be
                    // read) is reported to the optional listener; liveDataResponse is left
                    // unchanged.
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        apiListeneres?.onFailureResponse(errorMessageHandlers.getUpdatedErrorMessage(e, context), requestCode)
                    }
                }
            }

        }else{
            apiListeneres?.onFailureResponse(context.resources.getString(R.string.no_internet_connection),requestCode)
        }

    }

    /**
     * The progress dialog is shown here. The answer arrives later through RequestCallback tagged
     * REQ_TOLL_REASON, which ends in onSuccess or onFailure.
     */
    fun getTollReasons(activity: AppCompatActivity) {
        commonMethods.showProgressDialog(activity)
        // The call needs a stored access token; a null token throws here.
        val call =apiService.getToll_reasons(sessionManager.accessToken!!)

        call.enqueue( RequestCallback(Enums.REQ_TOLL_REASON, this))

    }


    fun endTrip(requestBody: RequestBody, requestCode: Int) {
        // viewModelScope runs on the main thread, so apiStateHandler can be set directly, and the
        // job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {

                // The mapped response is paired with requestCode so the observer knows which
                // request finished.
                apiStateHandler.value = ApiStateHandler.OnSuccess(
                    apiExceptionHandler.mapResponseFromServer(
                        context,
                        goferRepository.endTrip(requestBody)
                    ),requestCode
                )
            } catch (exce: Exception) {
                exce.printStackTrace()
                // The !! requires getUpdatedErrorMessage to return a non-null message.
                apiStateHandler.value =
                    ApiStateHandler.OnFailure(
                        errorMessageHandlers.getUpdatedErrorMessage(
                            exce,
                            context
                        )!!
                    )

            }
        }

    }




    /**
     * Builds a Directions API request for driving. For example, origin (12.5, 80.1) and
     * destination (13.0, 80.2) give
     * ".../directions/json?origin=12.5,80.1&destination=13.0,80.2&sensor=false&mode=driving&key="
     * followed by the stored map key.
     */
    internal fun getDirectionsUrl(origin: LatLng, dest: LatLng): String {
        var url="";
        // Origin of route
        val str_origin = "origin=" + origin.latitude + "," + origin.longitude
        // Destination of route
        val str_dest = "destination=" + dest.latitude + "," + dest.longitude
        // Sensor parameter
        val sensor = "sensor=false"
        // Building the parameters to the web service
        val parameters = "$str_origin&$str_dest&$sensor&mode=driving"
        // Output format
        val output = "json"
        // Building the url to the web service
        url =
            "https://maps.googleapis.com/maps/api/directions/$output?$parameters&key="+sessionManager.googleMapKey
            // The logged text stops at "key=", so the map key itself is not printed.
            CommonMethods.DebuggablePrintln(
            "Static Map Url", "https://maps.googleapis.com/maps/api/directions/$output?$parameters&key="
        )
        return url
    }



    override fun onSuccess(jsonResp: JsonResponse, data: String) {
        this.live_data_response.value = jsonResp
        // The listener receives the LiveData holder itself, not the bare JsonResponse.
        requestAcceptActivityInterface?.onSuccessResponse(live_data_response);
    }

    override fun onFailure(jsonResp: JsonResponse, data: String) {
        this.live_data_response.value = jsonResp
        requestAcceptActivityInterface?.onFailureResponse(live_data_response);
    }

}
