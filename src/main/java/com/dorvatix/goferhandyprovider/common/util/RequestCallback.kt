/*
 * Each callback clears the injected JsonResponse before filling it, so no field from an earlier
 * request carries over. Both outcomes read Context and SessionManager, which Dagger sets in init.
 * Every branch hands listeners the same JsonResponse object, and requestCode tells which call it
 * answers.
 */
package com.dorvatix.goferhandyprovider.common.util

import android.content.Context
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.helper.Constants
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.model.JsonResponse
import com.dorvatix.goferhandyprovider.common.network.AppController
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import javax.inject.Inject

/**
 * Retrofit callback that reads the raw body into the shared JsonResponse, tagged with requestCode,
 * and hands it to the listener: onSuccess for every body the server returned (isSuccess tells
 * whether status_code was "1") and for an unreachable server (isOnline false, data the message to
 * show); onFailure for HTTP errors, with the error body in errorMsg.
 */
class RequestCallback(private val requestCode: Int, private val listener: ServiceListener) : Callback<ResponseBody> {

    @Inject
    lateinit var jsonResp: JsonResponse

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * With only a listener, replies are tagged with request code 0.
     */
    constructor(listener: ServiceListener) : this(0, listener)

    init {
        // Injection runs during construction, so the lateinit fields are set before Retrofit can
        // call onResponse or onFailure.
        AppController.getAppComponent().inject(this)
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        jsonResp.clear()
        jsonResp.requestCode = requestCode
        jsonResp.isOnline = true
        jsonResp.responseCode = response.code()
        val body = response.body()
        // A successful status with no body, such as 204, takes the error branch and reaches
        // onFailure.
        if (response.isSuccessful && body != null) {
            // string() reads the whole body at once, and it can be read only this one time.
            val strResponse = body.string()
            // A body that is not JSON becomes an empty object. Then statusCode is empty and
            // isSuccess is false, but onSuccess still gets the raw text.
            val json = try {
                JSONObject(strResponse)
            } catch (e: JSONException) {
                JSONObject()
            }
            jsonResp.strResponse = strResponse
            jsonResp.statusCode = json.optString(Constants.STATUS_CODE)
            jsonResp.statusMsg = json.optString(Constants.STATUS_MSG)
            // A refreshed token comes with "Token Expired"; it is stored and the message is not shown.
            if (jsonResp.statusMsg.equals("Token Expired", true)) {
                sessionManager.setToken(json.optString(Constants.REFRESH_ACCESS_TOKEN))
                jsonResp.statusMsg = context.getString(R.string.internal_server_error)
            }
            // optString turns a numeric 1 into "1" as well, so both {"status_code":"1"} and
            // {"status_code":1} count as success.
            jsonResp.isSuccess = jsonResp.statusCode == "1"
            listener.onSuccess(jsonResp, strResponse)
        } else {
            // A missing error body leaves errorMsg empty rather than null.
            jsonResp.errorMsg = response.errorBody()?.string() ?: ""
            jsonResp.statusMsg = context.getString(R.string.internal_server_error)
            listener.onFailure(jsonResp, jsonResp.errorMsg)
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        jsonResp.clear()
        jsonResp.requestCode = requestCode
        jsonResp.errorMsg = t.message ?: ""
        // IOException covers timeouts and unreachable hosts, and isOnline stays as clear() left
        // it. ConnectionDetector then picks between the server-error text and the no-internet
        // text.
        if (t is IOException) {
            val message = if (ConnectionDetector(context).isConnectingToInternet()) R.string.internal_server_error
            else R.string.no_internet_connection
            jsonResp.statusMsg = context.getString(message)
            listener.onSuccess(jsonResp, jsonResp.statusMsg)
        } else {
            // Any other throwable is reported like an HTTP error, with isOnline set to true.
            jsonResp.isOnline = true
            jsonResp.statusMsg = context.getString(R.string.internal_server_error)
            listener.onFailure(jsonResp, jsonResp.errorMsg)
        }
    }
}
