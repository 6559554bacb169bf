/*
 * Runs the provider app's shared API requests on a background coroutine and returns each result on
 * the main thread to a listener. It also turns a button on or off based on a distance typed into a
 * text field. initAppController must be called first, because it injects the repository,
 * CommonMethods and the exception handler. apiRequest picks a repository call by request code and
 * passes the response through apiExceptionHandler. It then stores the body in liveDataResponse and
 * calls apiListeneres with the same request code.
 */
package com.dorvatix.goferhandyprovider.common.viewmodel

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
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

class CommonMainViewModel : ViewModel() {
    @Inject
    lateinit var commonRepository: CommonRepository

    @Inject
    lateinit var commonMethods: CommonMethods

    lateinit var context: Context
    lateinit var activity: Activity
    /**
     * All requests share this object. Each success overwrites its value, so a listener tells the
     * results apart only by the request code it receives.
     */
    var liveDataResponse: MutableLiveData<Any> = MutableLiveData()

    @Inject
    lateinit var apiExceptionHandler: ApiExceptionHandler

    /**
     * When this is null, results are dropped without notice, including the offline failure.
     */
    var apiListeneres: ApiListeneres? = null
    var apiResponseHandler: ApiResponseHandler? = null
    /**
     * Each coroutine sets this when it starts, so with overlapping requests it holds the code of
     * whichever started last.
     */
    var responseCode: Int? = null

    /**
     * This runs the dependency injection for the lateinit repository and handler fields, so
     * calling apiRequest before it fails on an uninitialised property.
     */
    fun initAppController(context: Context, activity: Activity) {
        AppController.appComponent.inject(this)
        this.context = context
        this.activity = activity
    }

    /**
     * When offline, no coroutine starts and the no-internet failure is reported at once, on the
     * caller's thread.
     */
    fun apiRequest(requestCode: Int, hashMap: HashMap<String, String>, context: Context) {
        if (commonMethods.isOnline(context)) {
            // Each call creates its own standalone scope on the IO dispatcher.
            CoroutineScope(Dispatchers.IO).launch {
                var response: Response<Any>? = null
                responseCode = requestCode
                try {
                // Request codes are checked in order. A code that matches no branch leaves
                // response null, and the exception handler then receives it just as it receives a
                // failed request.
                if (requestCode == Enums.REQ_COMMON_DATA) {
                    response = commonRepository.commonGetCommonData(hashMap)
                } else if (requestCode == Enums.REQ_DRIVER_PROFILE) {
                    response = commonRepository.commonGetProviderProfile(hashMap)
                } else if (requestCode == Enums.REQ_DEVICE_STATUS) {
                    response = commonRepository.commonUpdateDevice(hashMap)
                } else if (requestCode == Enums.REQ_LOGOUT) {
                    response = commonRepository.commonLogout(hashMap)
                } else if (requestCode == Enums.REQ_UPDATEWORKLOCATION) {
                    response = commonRepository.commonUpdateWorkLocation(hashMap)
                } else if (requestCode == Enums.REQ_UPDATE_LOCATION) {
                    response = commonRepository.commonUpdateLocation(hashMap)
                } else if (requestCode == Enums.REQ_UPDATE_DRIVER_SERVICES) {
                    response = commonRepository.updateDriverService(hashMap)
                }
                else if (requestCode==Enums.REQ_DRIVER_STATUS){
                    // This is the only branch that sends no parameters, so hashMap is ignored
                    // here.
                    response = commonRepository.commonUpdateProviderStatus()
                }
                else if (requestCode==  201){
                    // Code 201 is compared as a literal and routed to landingPage.
                    response = commonRepository.landingPage(hashMap)
                }
                else if (requestCode==Enums.REQ_TRIP_DETAILS){
                    response = commonRepository.getInCompleTrips( hashMap)
                }
               else if (requestCode==Enums.REQ_CHECK_STATUS){
                    response = commonRepository.commonCheckProviderStatus( hashMap)
                }
               else if (requestCode==Enums.REQ_JOB_DETAILS){
                    response = commonRepository.getJobDetails(hashMap)
                }
              else  if (requestCode== Enums.REG_GET_PAYMENTMETHOD){
                    response = commonRepository.getPaymentList( hashMap)
                }
                else if (requestCode== Enums.REQ_HEAT_MAP){
                    response = commonRepository.getheatMap(hashMap)
                }
               else  if (requestCode== Enums.REQ_UPDATE_TIMEZONE){
                    response = commonRepository.timeZone( hashMap)
                }
                } catch (e: IOException) {
                    // A failed request leaves response null, so the exception handler reports it.
                    response = null
                }

                // LiveData.value may only be set on the main thread, so the result is handled
                // after switching to Main.
                withContext(Dispatchers.Main) {
                    // The handler decides success or failure from the response. It uses the
                    // context argument of this call, not the stored field.
                    apiResponseHandler = apiExceptionHandler.exceptionHandler(response, context)
                    if (apiResponseHandler!!.isSuccess) {
                        liveDataResponse.value = response!!.body()
                        // The listener receives the LiveData holder, not the body, and reads the
                        // body from its value.
                        apiListeneres?.onSuccessResponse(liveDataResponse, requestCode)
                    } else {
                        apiListeneres?.onFailureResponse(
                            apiResponseHandler!!.errorResonse,
                            requestCode
                        )
                    }
                }
            }
        } else {
            if (apiListeneres != null)
                apiListeneres!!.onFailureResponse(
                    context.resources.getString(R.string.no_internet_connection),
                    requestCode
                )
        }
    }

    /**
     * The button state is recalculated after every edit, including when the field is cleared.
     */
    fun initTextListener(edtSearch: EditText,context: Context,btnWorkChange:TextView){
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                isEnableBtn(s.toString(),context,btnWorkChange)
            }
        })
    }

    // Enables the button only for a distance between 1 and 9999 km
    private fun isEnableBtn(s: String?,context: Context,btnWorkChange:TextView
    ) {
        try {
            // For "250 KM", removing "km" without regard to case leaves "250 ", and toInt rejects
            // the trailing space. Input such as "250km" gives 250, which is in range, so the
            // button is enabled. "0" or "10000" give values out of range, so it is disabled.
            if ((!s.isNullOrEmpty() && s.replace("km", "", ignoreCase = true).toInt() in 1..9999)) {
                btnWorkChange.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_curved_primary
                )
                btnWorkChange.isEnabled=true
            } else {
                btnWorkChange.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_curved_secondary
                )
                btnWorkChange.isEnabled=false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
