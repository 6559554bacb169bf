/*
 * Shows a screen where the provider rates the user of a finished job and sends that rating to the
 * server. onCreate binds and injects dependencies, reads the job id, name and picture from the
 * intent, and then builds the view. On submit, a non-zero rating and the flattened comment go to
 * CommonRequestViewModel, which reports back through the ApiListeneres callbacks. A success, like
 * the skip button, goes through onBackPressed, which clears the trip state held in SessionManager
 * and returns to HandyMainActivity. Every message is shown in the AlertDialog that onResume
 * rebuilds.
 */
package com.dorvatix.goferhandyprovider.common.ui.rating

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.gson.Gson
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.CommonStatusModel
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.pushnotification.NotificationUtils
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.ui.HandyMainActivity
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonRequestViewModel

import java.util.LinkedHashMap

import javax.inject.Inject

class Riderrating : BaseActivity(), ApiListeneres {

    @BindView(R.id.driver_comments)
    lateinit var ridercomments: EditText

    @BindView(R.id.profile_image1)
    lateinit var profile_image1: RoundedImageView

    /**
     * Assigned only in initView, and onSubmit and onBackPressed dereference it with !!, so both
     * rely on initView having run first.
     */
    private var riderrate: SimpleRatingBar? = null
    protected var isInternetAvailable: Boolean = false
    var jobid: String? = null
    var userName: String? = null
    var user_thumb_image: String? = null

    //Common Values
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var customDialog: CustomDialog

    @Inject
    lateinit var sessionManager: SessionManager

    lateinit var commonRequestViewModel: CommonRequestViewModel
    /**
     * Rebuilt on every onResume and passed to every showMessage call in this screen.
     */
    lateinit var dialog: AlertDialog


    /**
     * Skipping takes the same exit path as a successful submit, so the trip state is cleared even
     * when no rating is sent.
     */
    @OnClick(R.id.handy_header_skip)
    fun skip() {
        onBackPressed()
    }

    @OnClick(R.id.rate_submit)
    fun onSubmit() {

        // The Float is turned into text, so 3.5f becomes "3.5", while an untouched bar at 0f gives
        // "0.0", which the next line rejects.
        var ratingstr = riderrate!!.rating.toString()

        if ("0.0" != ratingstr) {
            var comments = ridercomments.text.toString()
            // Each tab, newline or carriage return becomes one space, so "Great\njob" becomes
            // "Great job" and "\r\n" becomes two spaces.
            comments = comments.replace("[\\t\\n\\r]".toRegex(), " ")
            // This flag is read again on each submit, so a connection lost or regained while the
            // screen is open is seen here.
            isInternetAvailable = commonMethods.isOnline(this)
            if (isInternetAvailable) {
                submitRating(ratingstr, comments)
            } else {
                commonMethods.showMessage(this@Riderrating, dialog, resources.getString(R.string.no_internet_connection))
            }
        } else {
            commonMethods.showMessage(this@Riderrating, dialog, resources.getString(R.string.please_give_rating))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_riderrating)
        // Binding and injection must come before initView, which uses ridercomments,
        // profile_image1 and commonMethods, and getIntentValues must come before it because
        // initView reads userName.
        ButterKnife.bind(this)
        AppController.appComponent.inject(this)
        getIntentValues()
        initView()
        NotificationUtils.clearNotifications(this)
        // Resets the shared rating flag once this screen has opened.
        CommonKeys.rating = false

    }

    override fun onResume() {
        super.onResume()
        dialog = commonMethods.getAlertDialog(this)
    }

    // Initializing the necessary XML Views
    private fun initView() {
        // The view model is scoped to this activity, and registering this as its listener routes
        // responses to onSuccessResponse and onFailureResponse.
        commonRequestViewModel = ViewModelProviders.of(this).get(CommonRequestViewModel::class.java)
        commonRequestViewModel.setApiListeneres(this)
        commonRequestViewModel.initAppController()
        isInternetAvailable = commonMethods.isOnline(this)

        findViewById<ImageView>(R.id.handy__img_arrow_back).visibility = View.GONE
        findViewById<TextView>(R.id.handy_header_skip).visibility = View.VISIBLE
        findViewById<TextView>(R.id.handy_header_tvTitle).text = resources.getString(R.string.rate_your_job)
        findViewById<TextView>(R.id.rating_user_name).text = userName
        // A null or empty name hides the label rather than leaving a blank line in the layout.
        if (userName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.rating_user_name).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.rating_user_name).visibility = View.VISIBLE
        }

        riderrate = findViewById(R.id.driver_rating)

        // When this resource equals "1", the stars are aligned to the right.
        if (getString(R.string.layout_direction) == "1") {
            riderrate!!.setGravity(SimpleRatingBar.Gravity.Right)
        }
        ridercomments.clearFocus()

        // Rider image Added
        if (!TextUtils.isEmpty(user_thumb_image)) {

            val drawble = ContextCompat.getDrawable(this, R.drawable.ic_default_profile_pic)
            if (drawble != null)
                Picasso.get().load(user_thumb_image).error(drawble).into(profile_image1)

        }
    }

    /**
     * To submit rating API call
     *
     * @Param_comments and ratingstr is Update additional information or feedback from driver
     */
    fun submitRating(ratingstr: String, comments: String) {
        commonMethods.showProgressDialog(this)
        val params = LinkedHashMap<String, String>()
        // If the extra was missing, jobid is null and toString sends the text "null".
        params["job_id"] = jobid.toString()
        params["rating"] = ratingstr
        params["rating_comments"] = comments
        // The three session values are forced with !!, so a missing value throws before any
        // request is made.
        params["user_type"] = sessionManager.type!!
        params["token"] = sessionManager.accessToken!!
        params["language"] = sessionManager.languageCode!!
        // The progress dialog shown at the start of this method is hidden in whichever callback
        // receives the REQ_USER_RATING result.
        commonRequestViewModel.apiRequest(Enums.REQ_USER_RATING, params, this)
    }

    private fun getIntentValues() {

        // Without extras, all three fields stay null.
        if (intent.extras != null) {
            jobid = intent.getStringExtra("jobId")
            userName = intent.getStringExtra("userName")
            user_thumb_image = intent.getStringExtra("profile")
        }
    }

    override fun onBackPressed() {


        // Trip id, status and user details are cleared and chat is disabled before leaving, so the
        // main screen starts without an active job.
        sessionManager.clearTripID()
        sessionManager.clearTripStatus()
        sessionManager.clearRiderNameRatingAndProfilePicture()
        sessionManager.driverStatus = "Online"
        sessionManager.setDriverAndRiderAbleToChat(false)
        CommonMethods.stopFirebaseChatListenerService(applicationContext)

        val i = Intent(applicationContext, HandyMainActivity::class.java)
        CommonKeys.CALL_IN_COMPLETE = true
        // CLEAR_TOP removes any activities above an existing HandyMainActivity instead of stacking
        // a new copy on top of them.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(i)
        finish()
        riderrate!!.setRating(0f)
        ridercomments.setText("")

    }

    override fun onSuccessResponse(jsonResponse: LiveData<Any>, requestCode: Int) {
        commonMethods.hideProgressDialog()
        // The response is cast to CommonStatusModel, and only status_code "1" counts as success,
        // which then leaves the screen through onBackPressed.
        val model = jsonResponse.value as CommonStatusModel
        if(model.status_code=="1"){
            onBackPressed()
        }
        else if (!TextUtils.isEmpty(model.status_message)) {
            model.status_message?.let { commonMethods.showMessage(this, dialog, it) }
        }
    }

    override fun onFailureResponse(errorResponse: String, requestCode: Int) {
        // The failure text is shown as it is and the screen stays open, so the user can submit
        // again.
        commonMethods.hideProgressDialog()
        commonMethods.showMessage(this, dialog, errorResponse)
    }
}
