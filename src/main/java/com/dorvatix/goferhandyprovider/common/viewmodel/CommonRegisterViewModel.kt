/*
 * Builds a sign-in terms line with two tappable links, and sends the common registration request.
 * Dagger fills the three injected fields only when initAppController runs, so that call must come
 * before apiRequest. apiRequest checks connectivity, calls the repository on the IO dispatcher,
 * then on the main thread passes the Retrofit response through the exception handler. It reports
 * either the body, wrapped in liveDataResponse, or an error string to apiListeneres, which callers
 * set beforehand. customTextView uses only the view, context and activity passed to it.
 */
package com.dorvatix.goferhandyprovider.common.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorvatix.gofer.coroutinretrofit.ApiExceptionHandler
import com.dorvatix.gofer.coroutinretrofit.ApiResponseHandler
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.CommonService.ApiListenerwithoutResponsecode
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.respository.CommonRepository
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class CommonRegisterViewModel : ViewModel() {
    /**
     * Replaced by a new MutableLiveData on each completed response, so reading it before the first
     * response arrives throws UninitializedPropertyAccessException.
     */
    lateinit var liveDataResponse: MutableLiveData<Any>

    @Inject
    lateinit var commonRepository: CommonRepository

    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var apiExceptionHandler: ApiExceptionHandler

    var apiResponseHandler: ApiResponseHandler? = null
    /**
     * Every callback below uses a safe call, so while this is null, results are dropped.
     */
    var apiListeneres: ApiListenerwithoutResponsecode? = null

    lateinit var termpolicy: String;

    /* initializing dagger */
    fun initAppController() {
        AppController.appComponent.inject(this)
    }
    /*
    * Custom text for textview
    * */
    fun customTextView(view: TextView, context: Context, activity: Activity) {

        val font = StyleSpan(Typeface.BOLD)
        val typedValue = TypedValue()
        val theme = context.theme
        // typedValue.data becomes the link colour below, so txtThird must resolve to a colour
        // value.
        theme.resolveAttribute(R.attr.txtThird, typedValue, true)
        val builder = SpannableStringBuilder(context.resources.getString(R.string.sigin_terms1))
        builder.append("" + "")
        builder.append(context.resources.getString(R.string.terms_conditions))
        // The same StyleSpan object is set again later; setSpan on an attached span moves its
        // range rather than adding a second span.
        builder.setSpan(font, 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The link covers the last terms_conditions.length characters, exactly the text just
        // appended; with a 20-character prefix and an 18-character terms string, that is 20..38.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                var intent: Intent
                val termPolicyUrl = context.resources.getString(R.string.termPolicyUrl)
                intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(termPolicyUrl)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)

            }
        }, builder.length - context.resources.getString(R.string.terms_conditions).length,
                builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(typedValue.data), builder.length - context.resources.getString(R.string.terms_conditions).length,
                builder.length, 0)
        builder.append("" + "")
        builder.append(context.resources.getString(R.string.sigin_terms3))
        builder.append("" + "")
        // setSpan runs on the builder returned by append, so the moved bold range 0..length now
        // includes the privacy text.
        builder.append(context.resources.getString(R.string.privacy_policy)).setSpan(font, 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val privacyUrl = context.resources.getString(R.string.PrivacyURL)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(privacyUrl)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }
        }, builder.length - context.resources.getString(R.string.privacy_policy).length,
                builder.length, 0)
        builder.setSpan(ForegroundColorSpan(typedValue.data), builder.length - context.resources.getString(R.string.privacy_policy).length,
                builder.length, 0)
        // The bold span's end is exclusive, so this period is not bold.
        builder.append(".")

        // Without LinkMovementMethod, taps never reach the ClickableSpan onClick handlers.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.setText(builder, TextView.BufferType.SPANNABLE)
    }

    /*
* common registration api
*
* */
    fun apiRequest(hashMap: HashMap<String, String>, context: Context) {
        if (commonMethods.isOnline(context)) {
            CoroutineScope(Dispatchers.IO).launch {
                val response = try {
                    commonRepository.commonRegister(hashMap)
                } catch (e: IOException) {
                    withContext(Dispatchers.Main) {
                        apiListeneres?.onFailureResponse(context.resources.getString(R.string.no_internet_connection))
                    }
                    return@launch
                }
                // LiveData.value must be set on the main thread, and the listener callbacks run
                // there too.
                withContext(Dispatchers.Main) {
                    apiResponseHandler = apiExceptionHandler.exceptionHandler(response, context)
                    liveDataResponse = MutableLiveData()
                    // The result of exceptionHandler is treated as non-null; its isSuccess flag
                    // decides which callback fires.
                    if (apiResponseHandler!!.isSuccess) {
                        liveDataResponse.value = response.body()
                        // The listener receives the LiveData holding the body, not the body
                        // itself.
                        apiListeneres?.onSuccessResponse(liveDataResponse)
                    } else {
                        apiListeneres?.onFailureResponse(apiResponseHandler!!.errorResonse)


                    }

                }

            }
        } else {
            apiListeneres?.onFailureResponse(context.getResources().getString(R.string.no_internet_connection))

        }
    }

}
