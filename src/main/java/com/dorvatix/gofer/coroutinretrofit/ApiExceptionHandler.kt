/*
 * Turns Retrofit responses into app-level outcomes: exceptionHandler reduces a typed response to
 * an ApiResponseHandler flag and message, while mapResponseFromServer fills the injected
 * JsonResponse from the raw body's status fields. Both send non-success responses through
 * errorHandling. On 401 or 404, errorHandling clears the session but keeps the language and
 * currency settings, then restarts at SplashActivity. On 503 it opens MaintenanceActivity. When
 * the body's status message is "Token Expired", the refresh token from the same body is stored
 * through sessionManager.
 */
package com.dorvatix.gofer.coroutinretrofit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.helper.Constants
import com.dorvatix.goferhandyprovider.common.model.JsonResponse
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.MaintenanceActivity
import com.dorvatix.goferhandyprovider.common.ui.SplashActivity
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.LogManager
import javax.inject.Inject
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

class ApiExceptionHandler {
    @Inject
    lateinit var jsonResp: JsonResponse

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var commonMethods: CommonMethods

    /**
     * Injection runs before any method can touch the lateinit fields; reading one before this
     * would throw UninitializedPropertyAccessException.
     */
    init {
        AppController.appComponent.inject(this)
    }

    /**
     * Each completed path replaces this with a fresh instance, so a result handed to an earlier
     * caller is not changed by later calls.
     */
    var apiResponseHandler=ApiResponseHandler()
    /**
     * Success requires a 2xx code and a non-null body. A 204 with no body goes to errorHandling,
     * where the error body is null, and ends as internal_server_error.
     */
    suspend fun exceptionHandler(response: Response<Any>?, context: Context): ApiResponseHandler {

        try {
            if (response != null) {
                if (response.isSuccessful && response.body() != null) {
                    println("JSON RESPONSE : " + gson.toJson(response.body()).toString() + "")
                    apiResponseHandler= ApiResponseHandler()
                    apiResponseHandler.isSuccess=true
                    apiResponseHandler.errorResonse=""
                }
                else {
                    errorHandling(response, context)
                }
            } else {
                // A null response means no reply reached this handler, reported with the generic
                // server-error text.
                errorResponse(context.getString(R.string.internal_server_error))

            }
        } catch (e: HttpException) {
            // Both catches report the exception's own message as the error text.
            errorResponse(e.message!!)

        } catch (e: Throwable) {
            errorResponse(e.message!!)
        }

        return apiResponseHandler
    }

    fun errorResponse(errorMessage:String){
        apiResponseHandler= ApiResponseHandler()
        apiResponseHandler.isSuccess=false
        apiResponseHandler.errorResonse=errorMessage
    }
    fun errorHandling(response: Response<Any>, context: Context) {
        if (response.errorBody() != null) {
            if (response.code() == 401 || response.code() == 404) {




                // The locale and currency preferences are read before clearAll so that they can be
                // written back and survive the forced logout.
                val language = sessionManager.language
                val languageCode = sessionManager.languageCode
                val currencyCode = sessionManager.currencyCode
                val currencySymbol = sessionManager.currencySymbol

                sessionManager.clearToken()
                sessionManager.clearAll()

                sessionManager.language=language
                sessionManager.languageCode=languageCode
                sessionManager.currencyCode=currencyCode
                sessionManager.currencySymbol=currencySymbol

                val splashIntent = Intent(
                    context,
                    SplashActivity::class.java
                )
                // The splash screen starts at the top of a cleared stack. The context must be an
                // Activity; otherwise the casts below throw, and the caller's catch handles it.
                splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(splashIntent)
                (context as Activity).finish()
                (context as Activity).finishAffinity()
                // Set after navigation, so the caller still gets a failure result with the
                // token-expired text.
                errorResponse(context.getString(R.string.token_expired))

            } else if (response.code() == 503) {
                // The flag keeps several concurrent 503 replies from each opening another
                // maintenance screen.
                if (!MaintenanceActivity.isInMaintenance) {
                    val maintenanceIntent = Intent(
                        context,
                        MaintenanceActivity::class.java
                    )
                    maintenanceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    context.startActivity(maintenanceIntent)
                }
                errorResponse(context.getString(R.string.internal_server_error))

            } else {


                // Any other error code, such as 500, maps to the generic message; the error body
                // is not read here.
                errorResponse(context.getString(R.string.internal_server_error))
            }

        } else {

            errorResponse(context.getString(R.string.internal_server_error))

        }
    }



    /**
     * Reuses the single injected jsonResp. The defaults are written first, so any failure leaves
     * success false with the generic message. A null response returns jsonResp with whatever an
     * earlier call left in it.
     */
    @Suppress("UNCHECKED_CAST")
    fun mapResponseFromServer(
        context: Context,
        response: Response<ResponseBody>?): JsonResponse {
        if (response != null) {
            try {
                jsonResp.responseCode = response.code()
                jsonResp.setSuccess(false)
                jsonResp.setStatusMsg(context.resources.getString(R.string.internal_server_error))
                if (response.isSuccessful && response.body() != null) {
                    // A ResponseBody can be read only once, so the text is kept and reused for
                    // every lookup below.
                    val strResponse = response.body()!!.string()
                    jsonResp.setStrResponse(strResponse)
                    // getStatusMsg and getStatusCode each store the refresh token when the token
                    // has expired, so setToken runs twice with the same value.
                    val status_msg = getStatusMsg(strResponse)
                    jsonResp.setStatusMsg(status_msg)
                    jsonResp.setStatusCode(getStatusCode(strResponse))
                    // Replaces the raw expiry text so callers show the generic message instead.
                    if (jsonResp.getStatusMsg()
                            .equals("Token Expired", true)){
                        jsonResp.setStatusMsg(context.resources.getString(R.string.internal_server_error))
                    }

                    jsonResp.setSuccess(isSuccess(strResponse))

                    LogManager.e(strResponse.toString())
                } else {
                    // The raw error body is kept in errorMsg. The unchecked cast only widens the
                    // type for errorHandling, hence the suppression.
                    jsonResp.errorMsg = response.errorBody()!!.string()
                    errorHandling(response as Response<Any>, context)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return jsonResp
    }

    /**
     * True only when status_code holds the string "1", for example {"status_code":"1"}; any
     * exception leaves it false.
     */
    private fun isSuccess(jsonString: String): Boolean {
        var isSuccess = false
        try {
            if (!TextUtils.isEmpty(jsonString)) {
                val status_code = getJsonValue(jsonString, Constants.STATUS_CODE, String::class.java) as String
                if (!TextUtils.isEmpty(status_code)) {
                    if ("1" == status_code) isSuccess = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isSuccess
    }

    /**
     * Reads status_msg and, as a side effect, stores the refresh token when the message equals
     * "Token Expired", ignoring case.
     */
    private fun getStatusMsg(jsonString: String): String {
        var status_msg = ""
        try {
            if (!TextUtils.isEmpty(jsonString)) {
                status_msg = getJsonValue(jsonString, Constants.STATUS_MSG, String::class.java) as String
                if (status_msg.equals("Token Expired", true)) {
                    val refreshAccessToken = getJsonValue(jsonString, Constants.REFRESH_ACCESS_TOKEN, String::class.java) as String
                    sessionManager.setToken(refreshAccessToken)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return status_msg
    }

    // Returns the value stored under key, or defaultValue itself when the key is absent
    private fun getJsonValue(jsonString: String, key: String, defaultValue: Any): Any {
        return try {
            val jsonObj = JSONObject(jsonString)
            // jsonObj[key] returns whatever JSON type the key holds; callers cast it to String
            // inside their own try.
            if (jsonObj.has(key)) jsonObj[key] else defaultValue
        } catch (e: Exception) {
            e.printStackTrace()
            // An unparsable string yields a bare Object, so the callers' String cast throws and
            // their empty or false defaults remain.
            Object()
        }
    }

    /**
     * Returns status_code as a string. Like getStatusMsg, it also stores the refresh token on an
     * expired-token message.
     */
    private fun getStatusCode(jsonString: String): String {
        var status_code = ""
        try {
            if (!TextUtils.isEmpty(jsonString)) {
                status_code = getJsonValue(jsonString, Constants.STATUS_CODE, String::class.java) as String
                val status_msg = getJsonValue(jsonString, Constants.STATUS_MSG, String::class.java) as String
                if ("Token Expired".equals(status_msg, true)) {
                    val refreshAccessToken = getJsonValue(jsonString, Constants.REFRESH_ACCESS_TOKEN, String::class.java) as String
                    sessionManager.setToken(refreshAccessToken)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return status_code
    }
}
