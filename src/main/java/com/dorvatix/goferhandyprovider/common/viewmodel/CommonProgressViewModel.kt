/*
 * A ViewModel that sends network requests, chosen by request code, to CommonRepository on an IO
 * coroutine and reports each result to an ApiListeneres callback on the main thread. It also has
 * helpers that animate a view's height open or closed, and helpers that start navigation in Google
 * Maps or Waze. Dependencies are field-injected, so initAppController must run before the request
 * or navigation methods use them. Each completed request replaces apiResponseHandler and
 * liveDataResponse, so those fields only reflect the latest result.
 */
package com.dorvatix.goferhandyprovider.common.viewmodel

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.gofer.coroutinretrofit.ApiResponseHandler
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.JobDetailsModel
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.proswipebutton.ProSwipeButton
import com.dorvatix.goferhandyprovider.common.respository.CommonRepository
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import java.io.IOException
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import retrofit2.Response

/**
 * <h1>CommonProgressViewModel</h1>
 * <p>Class holding all data related to the UI</p>
 */

class CommonProgressViewModel:ViewModel() {

    /**
     * Filled by initAppController; reading any lateinit field here before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var commonMethods: CommonMethods
    @Inject lateinit var apiService: ApiService
    @Inject lateinit var commonRepository: CommonRepository
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var apiExceptionHandler: ApiExceptionHandler

    /**
     * Set on the main thread after each request from the exception handler's verdict, and null
     * until the first request completes.
     */
    var apiResponseHandler: ApiResponseHandler? = null

    /**
     * A new instance is created for every completed request instead of the old one being updated,
     * so an observer attached to an earlier instance sees none of the later results.
     */
    lateinit var liveDataResponse: MutableLiveData<Any>
    /**
     * Set by the caller to receive results; while it is null, online results are discarded through
     * the safe calls below.
     */
    var apiListeneres: ApiListeneres? = null

    /*
    * Initialize app controller
    * */
    fun initAppController() {
        // Injects every @Inject field above; commonMethods, commonRepository, sessionManager and
        // apiExceptionHandler are unusable until this has run.
        AppController.appComponent.inject(this)
    }

    /*
    * Expand view with animation
    * @param v view to be animated
    * */
    fun expand(v: View) {
        // Measures at the parent's exact width with an unconstrained height, so measuredHeight is
        // the height the content wants; the parent must be a View or the cast throws.
        val matchParentMeasureSpec = View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY)
        val wrapContentMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        v.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
        val targetHeight = v.measuredHeight

        // The view starts at 1px and is then made visible, so it appears nearly closed before the
        // animation grows it.
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val a = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // On the last frame the height switches to WRAP_CONTENT so later content changes
                // can still resize the view; before that it scales linearly, for example a 300px
                // target at time 0.5 gives 150px.
                v.layoutParams.height = if (interpolatedTime == 1f)
                    LinearLayout.LayoutParams.WRAP_CONTENT
                else
                    (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            // Returning true tells the framework that this animation changes the view's size.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // Expansion speed of 1dp/ms
        a.duration = (targetHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        // The duration set above is the height in dp treated as milliseconds, for example 300px at
        // density 2.0 gives 150 ms; heights under 1dp give a zero duration.
        v.startAnimation(a)
    }

    /*
    * Collapse the view with animation
    * @param v view to be animated
    * */
    fun collapse(v: View) {
        // Starts from the last measured height without measuring again, so the view must already
        // have been laid out.
        val initialHeight = v.measuredHeight

        val a = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The last frame hides the view with GONE instead of setting the height to 0, so
                // layoutParams.height keeps the previous frame's value until expand resets it to
                // 1.
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    // Shrinks linearly, for example an initial height of 200px at time 0.25 gives
                    // 200 - 50 = 150px.
                    v.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // Collapse speed of 1dp/ms
        a.duration = (initialHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        // Uses the same dp-per-millisecond rule as expand, based on the starting height.
        v.startAnimation(a)
    }

    /*
    * Api call for all common request
    * @param requestCode current request code to handle response difference
    * @param linkedHashMap     params for the web api request
    * @param requestBody       body for web api multipart request
    * @param context    context for the activity
    * */
    fun apiRequestProfile(requestCode: Int, linkedHashMap:LinkedHashMap<String, String>?,
                          requestBody:RequestBody?, context: Context) {
        // When offline, no coroutine starts and the no-internet message is reported synchronously
        // in the else branch.
        if (commonMethods.isOnline(context)) {
            // The request runs on the IO dispatcher, and its result is handed to the main thread
            // below.
            CoroutineScope(Dispatchers.IO).launch {
                var response: Response<Any>? = null

                try {
                // Each code maps to one repository call, and every call except REQ_CASH_COLLECTED
                // needs linkedHashMap to be non-null. A code that is not listed leaves response
                // null. REQ_CANCEL_TRIP and REQ_SCHEDULE_JOB_DECLINE call the same service and are
                // told apart only by the requestCode passed back to the listener.
                when(requestCode) {
                    Enums.REQ_UPCOMING_TRIPS->{
                        response = commonRepository.serviceGetPendingJobs(linkedHashMap!!)
                    }

                    Enums.REQ_RIDER_PROFILE->{
                        response = commonRepository.serviceGetJobDetails(linkedHashMap!!)
                    }

                    Enums.REQ_PAST_TRIPS->{
                        response = commonRepository.servicePastJobs(linkedHashMap!!)
                    }

                    Enums.REQ_ARRIVE_NOW->{
                        response = commonRepository.serviceArriveJobs(linkedHashMap!!)
                    }

                    Enums.REQ_BEGIN_TRIP->{
                        response = commonRepository.servicebeginJobs(linkedHashMap!!)
                    }

                    Enums.REQ_END_TRIP->{
                        response = commonRepository.serviceEndJobs(linkedHashMap!!)
                    }

                    Enums.REQ_TOLL_REASON->{
                        response = commonRepository.serviceGetTollReason(linkedHashMap!!)
                    }

                    Enums.REQ_CANCEL->{
                        response = commonRepository.serviceCancelReason(linkedHashMap!!)
                    }

                    Enums.REQ_CANCEL_TRIP->{
                        response = commonRepository.serviceCancelJob(linkedHashMap!!)
                    }

                    Enums.REQ_GET_INVOICE->{
                        response = commonRepository.serviceGetJobInvoice(linkedHashMap!!)
                    }

                    Enums.REQ_USER_RATING->{
                        response = commonRepository.serviceJobRating(linkedHashMap!!)
                    }

                    Enums.REQ_CASH_COLLECTED->{
                        response = commonRepository.serviceCashCollected()
                    }

                    Enums.REQ_JOB_DECLINE->{
                        response = commonRepository.declineJobRequest(linkedHashMap!!)
                    }

                    Enums.REQ_SCHEDULE_JOB_DECLINE->{
                        response = commonRepository.serviceCancelJob(linkedHashMap!!)
                    }
                }
                } catch (e: IOException) {
                    // A failed request leaves response null, so the exception handler reports it.
                    response = null
                }

                // Results are delivered on Main so LiveData.value can be set directly and
                // listeners can touch views. The exception handler decides success from the
                // response, which may be null.
                withContext(Dispatchers.Main) {
                    apiResponseHandler = apiExceptionHandler.exceptionHandler(response, context)
                    liveDataResponse = MutableLiveData()

                    // On success the body goes into the new LiveData, and the request code is
                    // passed along so one listener can tell the requests apart.
                    if (apiResponseHandler!!.isSuccess) {
                        liveDataResponse.value = response!!.body()

                        // Send success response
                        apiListeneres?.onSuccessResponse(liveDataResponse, requestCode)
                    } else {
                        // On failure the listener receives the handler's error text together with
                        // the same request code.
                        apiListeneres?.onFailureResponse(apiResponseHandler!!.errorResonse, requestCode)
                    }
                }
            }
        } else {
            // Offline failures use the no_internet_connection string and are reported only if a
            // listener is set.
            if (apiListeneres != null)
                apiListeneres!!.onFailureResponse(context.resources
                        .getString(R.string.no_internet_connection), requestCode)
        }
    }

    /*
    * Navigate from the current location to the pickup or drop location with google map if app is installed
    * @param context    context for the current activity
    * @param tripDetailsModel  current request trip details
    * @param tripastatusbutton  current slide button status
    * */
    fun navigateViaGoogleMap(context: Context, tripDetailsModel: JobDetailsModel,
                             tripastatusbutton: ProSwipeButton) {
        try {
            // Pickup coordinates come from the first entry in users, which must exist.
            val pickupLatLng = LatLng(tripDetailsModel.users[0]
                    .pickup_lat!!.toDouble(), tripDetailsModel.users[0]
                    .pickup_lng!!.toDouble())

            // The destination depends on the swipe button's text. If it equals slide_to, a space
            // and then arrive or begin_job, navigation goes to pickup; any other text goes to
            // drop.
            val latlongdata: String = if (tripastatusbutton.text.toString() == context.resources
                    .getString(R.string.slide_to) + " " + context.resources.getString(R.string.arrive)
                || tripastatusbutton.text.toString() == context.resources
                    .getString(R.string.slide_to) + " " + context.resources.getString(R.string.begin_job)) {
                pickupLatLng.latitude.toString() + "," + pickupLatLng.longitude.toString()
            } else {
                val dropLatLng = LatLng(tripDetailsModel.users[0]
                        .drop_lat!!.toDouble(), tripDetailsModel.users[0]
                        .drop_lng!!.toDouble())
                dropLatLng.latitude.toString() + "," + dropLatLng.longitude.toString()
            }

            // saddr is the session's stored current position and daddr is the chosen "lat,lng"
            // pair.
            val uri = Uri.parse("http://maps.google.com/maps?saddr=" + sessionManager.currentLatitude + "," +
                            sessionManager.currentLongitude + "&daddr=" + latlongdata)

            val intent = Intent(Intent.ACTION_VIEW, uri)
            // The explicit class name targets the Maps activity, so if that app is missing
            // startActivity throws ActivityNotFoundException and the store fallback below runs.
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
            println("googlemap URI  $uri")

            context.startActivity(intent)

        } catch (ane: ActivityNotFoundException) {
            // The fallback opens the Maps store page; if nothing can handle that intent either,
            // the user is asked to install the app.
            try {
                val uri = Uri.parse("market://details?id=com.google.android.apps.maps")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
            } catch (e: Exception) {
                CommonMethods.showUserMessage(context.resources
                        .getString(R.string.please_install_google_maps_app))
            }
        }catch (e: Exception) {
            // Any other failure, such as a parse error or an empty users list, is only printed,
            // and no navigation starts.
            e.printStackTrace()
        }
    }

    /*
    * Navigate from the current location to the pickup or drop location with waze map if app is installed
    * @param context    context for the current activity
    * @param tripDetailsModel  current request trip details
    * @param tripastatusbutton  current slide button status
    * */
    fun navigateViaWazeMap(context: Context, tripDetailsModel: JobDetailsModel,
                           tripastatusbutton: ProSwipeButton) {
        try {
            // Uses the same pickup and drop selection rule as navigateViaGoogleMap, with the same
            // requirement for a first user.
            val pickupLatLng = LatLng(tripDetailsModel.users.get(0)
                    .pickup_lat!!.toDouble(), tripDetailsModel.users.get(0)
                    .pickup_lng!!.toDouble())

            val latlongdata: String = if (tripastatusbutton.text.toString() == context.resources
                    .getString(R.string.slide_to) + " " + context.resources.getString(R.string.arrive)
                || tripastatusbutton.text.toString() == context.resources
                    .getString(R.string.slide_to) + " " + context.resources.getString(R.string.begin_job)) {
                pickupLatLng!!.latitude.toString() + "," + pickupLatLng.longitude.toString()
            } else {
                val dropLatLng = LatLng(tripDetailsModel.users.get(0)
                        .drop_lat!!.toDouble(), tripDetailsModel.users.get(0)
                        .drop_lng!!.toDouble())
                dropLatLng!!.latitude.toString() + "," + dropLatLng.longitude.toString()
            }

            // The chosen destination goes in the ll parameter, with immediate navigation and zoom
            // 17 requested.
            val uri = Uri.parse("https://waze.com/ul?ll=" + latlongdata + "&from"+
                    sessionManager.currentLatitude + "," + sessionManager.currentLongitude +
                    "&at=now&navigate=yes&zoom=17")

            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Restricting the intent to the Waze package means a missing app raises
            // ActivityNotFoundException, which leads to the store fallback.
            intent.setPackage("com.waze")
            context.startActivity(intent)

        } catch (ane: ActivityNotFoundException) {
            // Opens the Waze store page, and shows an install message if no store app can handle
            // it.
            try {
                val uri = Uri.parse("market://details?id=com.waze")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
            } catch (e:Exception) {
                CommonMethods.showUserMessage(
                        context.resources.getString(R.string.please_install_waze_maps_app))
            }
        }catch (e: Exception) {
            // Other failures are printed only, and no navigation starts.
            e.printStackTrace()
        }
    }
}
