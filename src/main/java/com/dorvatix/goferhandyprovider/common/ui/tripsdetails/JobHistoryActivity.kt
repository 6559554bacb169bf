/*
 * Shows one past job, identified by the "jobId" intent extra, and lets the provider rate the
 * customer while the job is still waiting for a rating. On create it renders any cached copy of
 * the job JSON from the local SQLite store at once, then asks the view model for fresh details.
 * Network results come back through the ApiListeneres callbacks, which route by request code: job
 * details are cached and rendered through onSuccessJobDetails, and a rating submission locks the
 * rating views. After a successful rating, the isRating flag makes back navigation open YourTrips
 * instead of closing.
 */
package com.dorvatix.goferhandyprovider.common.ui.tripsdetails

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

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
import com.dorvatix.goferhandyprovider.common.database.Sqlite
import com.dorvatix.goferhandyprovider.common.datamodel.CommonStatusModel
import com.dorvatix.goferhandyprovider.common.datamodel.JobDetailsModel
import com.dorvatix.goferhandyprovider.common.helper.Constants
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.ui.rating.PriceRecycleAdapter
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonProgressViewModel

import javax.inject.Inject


import org.json.JSONException

/**
 * Registers itself as the view model's ApiListeneres, so both request kinds report back through
 * onSuccessResponse or onFailureResponse. Views come from two sources: lazy findViewById
 * properties and ButterKnife fields.
 */
class JobHistoryActivity : BaseActivity(), ApiListeneres {
    /**
     * Each lazy view is looked up on first access, so it must not be read before setContentView
     * runs in onCreate.
     */
    private val edt_feedback by lazy { findViewById<android.widget.EditText>(R.id.edt_feedback) }
    private val rb_provider_rating by lazy { findViewById<SimpleRatingBar>(R.id.rb_provider_rating) }
    private val fare_line by lazy { findViewById<View>(R.id.fare_line) }
    private val rlt_job_image by lazy { findViewById<View>(R.id.rlt_job_image) }
    private val rlt_submit_button by lazy { findViewById<View>(R.id.rlt_submit_button) }
    private val rlt_user_profile by lazy { findViewById<View>(R.id.rlt_user_profile) }
    private val rtl_rating by lazy { findViewById<View>(R.id.rtl_rating) }
    private val tv_after_services by lazy { findViewById<TextView>(R.id.tv_after_services) }
    private val tv_before_services by lazy { findViewById<TextView>(R.id.tv_before_services) }
    private val tv_date by lazy { findViewById<TextView>(R.id.tv_date) }
    private val tv_fareType by lazy { findViewById<TextView>(R.id.tv_fareType) }
    private val tv_price by lazy { findViewById<TextView>(R.id.tv_price) }
    private val user_rating by lazy { findViewById<TextView>(R.id.user_rating) }
    /**
     * The response LiveData is observed with this activity as lifecycle owner, so handling runs
     * only while the activity is started. The value's type depends on the request code:
     * REQ_RIDER_PROFILE expects a JobDetailsModel and REQ_USER_RATING a CommonStatusModel. Any
     * other code is ignored.
     */
    override fun onSuccessResponse(jsonResponse: LiveData<Any>, requestCode: Int) {
        jsonResponse.observe(this@JobHistoryActivity, androidx.lifecycle.Observer {
            when {
                requestCode == Enums.REQ_RIDER_PROFILE -> {
                    commonMethods.hideProgressDialog()
                    val jobDetailsModel = jsonResponse.value as JobDetailsModel
                    // On status "1" the model is cached as JSON under DB_KEY_JOBHISTORY + jobid
                    // and rendered from that same JSON, the same path a cached copy takes. Another
                    // status shows a dialog only when its message is non-empty.
                    if (jobDetailsModel.status_code == "1") {
                        dbHelper.insertWithUpdate(Constants.DB_KEY_JOBHISTORY + jobid, gson.toJson(jsonResponse.value))
                        onSuccessJobDetails(gson.toJson(jsonResponse.value))
                    } else if (!TextUtils.isEmpty(jobDetailsModel.status_message))
                        jobDetailsModel.status_message?.let { mes ->
                            commonMethods.showMessage(
                                this,
                                dialog,
                                mes
                            )
                        }
                }
                //  Submit rating response
                requestCode == Enums.REQ_USER_RATING -> {
                    commonMethods.hideProgressDialog()
                    val commonStatusModel: CommonStatusModel = jsonResponse.value as CommonStatusModel
                    if (commonStatusModel.status_code == "1") {
                        // Marks the rating as submitted, which changes what onBackPressed does.
                        isRating = true
                        if (edt_feedback.text.toString().isEmpty())
                            edt_feedback.visibility = View.GONE
                        else
                            edt_feedback.visibility = View.GONE
                        // Locks the rating bar and hides the submit button, so the rating cannot
                        // be submitted twice from this screen.
                        setViews(false)
                        commonStatusModel.status_message?.let {
                            commonMethods.showMessage(
                                this,
                                dialog,
                                it
                            )
                        }
                    } else if (!TextUtils.isEmpty(commonStatusModel.status_message))
                        commonStatusModel.status_message?.let {
                            commonMethods.showMessage(
                                this,
                                dialog,
                                it
                            )
                        }
                }
            }
        })
    }

    /**
     * Success response for Job Details api
     */
    private fun onSuccessJobDetails(jsonResponse: String) {
        // Only users[0] is read. A null users list, an empty list, or a null walletSelected or
        // promoAdded throws. The caller's catch covers only JSONException.
        val jobDetailsModel = gson.fromJson(jsonResponse, JobDetailsModel::class.java)
        // Joins the currency symbol and the earnings with nothing between them, e.g. "$" and "120"
        // give "$120".
        tvTotalFare.text = jobDetailsModel.users!![0].currency_symbol.toString() + "" + jobDetailsModel.users!![0].driverEarnings
        tvUserName.text = jobDetailsModel.users!![0].name
        tvPaymentMode.text = jobDetailsModel.users!![0].payment_mode
        walletApplied = jobDetailsModel.users!![0].walletSelected!!
        promoApplied = jobDetailsModel.users!![0].promoAdded!!
        val amountList = jobDetailsModel.users!![0].invoice
        // A null invoice list sets a null adapter, which leaves the fare breakdown empty.
        val adapter = if (amountList != null) PriceRecycleAdapter(this, amountList) else null
        rvFareList.setAdapter(adapter)
        // job_status picks one of three layouts. "Rating" shows an editable rating section.
        // "Cancelled" hides the rating, the fare line and the customer profile. Any other status
        // shows the earlier rating read-only.
        val status = jobDetailsModel.users!![0].job_status == "Rating"
        if (status) {
            rtl_rating.visibility = View.VISIBLE
            setViews(isVisible = true)
        } else if (jobDetailsModel.users!![0].job_status == "Cancelled") {
            rtl_rating.visibility = View.GONE
            fare_line.visibility = View.GONE
            rlt_user_profile.visibility = View.GONE
            setViews(isVisible = false)
        } else {
            rtl_rating.visibility = View.VISIBLE
            if (!jobDetailsModel.users!![0].job_rating?.userRating.isNullOrEmpty())
                // The stored rating string is parsed as a float, e.g. "4.5" gives 4.5f. A
                // non-numeric string would throw NumberFormatException.
                rb_provider_rating.rating = jobDetailsModel.users!![0].job_rating?.userRating?.toFloat()!!
            if (jobDetailsModel.users!![0].job_rating?.userComments.isNullOrEmpty()) {
                edt_feedback.visibility = View.GONE
            } else {
                edt_feedback.visibility = View.VISIBLE
                edt_feedback.background = ContextCompat.getDrawable(this,R.drawable.bg_curved_window)
                edt_feedback.setText(jobDetailsModel.users!![0].job_rating?.userComments)
            }
            setViews(isVisible = false)
        }
        // The image is loaded only when the default profile drawable resolves; that drawable is
        // also shown if the load fails.
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_default_profile_pic)
        if (drawable != null) {
            Picasso.get().load(jobDetailsModel.users?.get(0)?.image)
                    .error(drawable).into(cvUser)
        }
        tv_date.text = jobDetailsModel.users!![0].scheduleDisplayDate

        // The customer's rating label appears only for a value above 0; 0 or less hides it.
        if (jobDetailsModel.users!![0].rating > 0) {
            user_rating.visibility = View.VISIBLE
            user_rating.text = jobDetailsModel.users!![0].rating.toString()
        } else {
            user_rating.visibility = View.GONE
        }
        // business_id "1" or "4" shows the price-type row. Only "4" labels it with the vehicle
        // name; every other id uses price_type.
        if (jobDetailsModel.users!![0].business_id == "1" || jobDetailsModel.users!![0].business_id == "4") {
            lltPriceType.visibility = View.VISIBLE
        } else {
            lltPriceType.visibility = View.GONE
        }
        if (jobDetailsModel.users!![0].business_id == "4") {
            tv_fareType.text = jobDetailsModel.users!![0].vehicleName
            tv_price.text = resources.getString(R.string.vehicleType)
        } else {
            tv_fareType.text = jobDetailsModel.users!![0].price_type
            tv_price.text = resources.getString(R.string.price_type)
        }
        // Builds the service-number string followed by " #" and job_id, e.g. job_id "42" ends in "
        // #42".
        tvJobid.text = resources.getString(R.string.service_no) + " #" + jobDetailsModel.users!![0].job_id
        tvLocation.text = jobDetailsModel.users!![0].pickup
        tvDestinationLocation.text = jobDetailsModel.users!![0].drop

        updateView(jobDetailsModel)

        // A render from the cache triggers one network refresh. The flag is cleared first, so the
        // refreshed render does not fetch again and start a loop.
        if (isViewUpdatedWithLocalDB) {
            isViewUpdatedWithLocalDB = false
            getJobDetails()
        }
        // Overwrites the payment mode set earlier, appending the wallet and promo labels. For
        // example, payment_mode "Cash" with both flags set gives "Cash & " + wallet string + " & "
        // + promo string.
        var fare = jobDetailsModel.users!![0].payment_mode
        if (walletApplied) {
            fare = "$fare & ${resources.getString(R.string.wallet)}"
        }
        if (promoApplied) {
            fare = "$fare & ${resources.getString(R.string.promo)}"
        }
        tvPaymentMode.text = fare
    }

    /**
     * To set the view as per rating status
     */
    private fun setViews(isVisible: Boolean) {
        // true makes the rating bar interactive, shows submit and enables the feedback box. false
        // turns the bar into an indicator only, disables the feedback box and sets its minimum
        // height to 0 pixels.
        if (isVisible) {
            rb_provider_rating.setIndicator(false)
            rb_provider_rating.isFocusable = true
            rlt_submit_button.visibility = View.VISIBLE
            edt_feedback.isFocusable = true
            edt_feedback.isEnabled = true
            edt_feedback.minHeight = 100
        } else {
            rb_provider_rating.isFocusable = false
            rb_provider_rating.setIndicator(true)
            rlt_submit_button.visibility = View.GONE
            edt_feedback.isFocusable = false
            edt_feedback.isEnabled = false
            edt_feedback.minHeight = 0
        }
    }

    /**
     * Updating view as per type of service
     */
    private fun updateView(jobDetailsModel: JobDetailsModel) {
        // The destination rows appear only for the Distance price type with a non-empty drop
        // location.
        if (jobDetailsModel.users!![0].price_type == Enums.PriceType.Distance.priceType && !jobDetailsModel.users!![0].drop.isNullOrEmpty()) {
            tvDestinationLocation.visibility = View.VISIBLE
            tvDestinationTitle.visibility = View.VISIBLE
            jobPoint.visibility = View.GONE
        } else {
            tvDestinationLocation.visibility = View.GONE
            tvDestinationTitle.visibility = View.GONE
            jobPoint.visibility = View.GONE
        }
        // A null job_image or image list counts as 0. With none of either kind the section is
        // hidden; with more than one of each it is shown as laid out. If only one kind is missing,
        // that kind's title and list are hidden. When either count is exactly 1 and the other is
        // non-zero, no branch matches, so visibility stays as it was.
        if ((jobDetailsModel.users!![0].job_image?.beforeImage?.size ?: 0) < 1 && (jobDetailsModel.users!![0].job_image?.afterImage?.size
                        ?: 0) < 1) {
            rlt_job_image.visibility = View.GONE
        } else if ((jobDetailsModel.users!![0].job_image?.beforeImage?.size
                        ?: 0) > 1 && (jobDetailsModel.users!![0].job_image?.afterImage?.size
                        ?: 0) > 1) {
            rlt_job_image.visibility = View.VISIBLE
        } else if ((jobDetailsModel.users!![0].job_image?.beforeImage?.size ?: 0) < 1) {
            rlt_job_image.visibility = View.VISIBLE
            tv_before_services.visibility = View.GONE
            rvBeforeService.visibility = View.GONE
            tv_after_services.visibility = View.VISIBLE
            rvAfterService.visibility = View.VISIBLE
        } else if ((jobDetailsModel.users!![0].job_image?.afterImage?.size ?: 0) < 1) {
            rlt_job_image.visibility = View.VISIBLE
            tv_before_services.visibility = View.VISIBLE
            rvBeforeService.visibility = View.VISIBLE
            tv_after_services.visibility = View.GONE
            rvAfterService.visibility = View.GONE
        }
    }

    /**
     * bind XML Views
     */
    @BindView(R.id.farearrow)
    lateinit var fareArrow: ImageView

    /**
     * ButterKnife fills these fields in ButterKnife.bind during onCreate; reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.tv_paymentMode)
    lateinit var tvPaymentMode: TextView

    @BindView(R.id.tv_user_name)
    lateinit var tvUserName: TextView

    @BindView(R.id.tv_total_fare)
    lateinit var tvTotalFare: TextView

    @BindView(R.id.tv_destination_title)
    lateinit var tvDestinationTitle: TextView

    @BindView(R.id.tv_destination_location)
    lateinit var tvDestinationLocation: TextView

    @BindView(R.id.tv_location)
    lateinit var tvLocation: TextView

    @BindView(R.id.main_lay)
    lateinit var mainLay: RelativeLayout

    @BindView(R.id.handy_header_tvTitle)
    lateinit var tvTitle: TextView

    @BindView(R.id.tv_job_id)
    lateinit var tvJobid: TextView

    @BindView(R.id.cv_user)
    lateinit var cvUser: RoundedImageView

    @BindView(R.id.rv_fare_list)
    lateinit var rvFareList: RecyclerView
    @BindView(R.id.rv_before_service)
    lateinit var rvBeforeService: RecyclerView
    @BindView(R.id.rv_after_service)
    lateinit var rvAfterService: RecyclerView
    @BindView(R.id.llt_price_type)
    lateinit var lltPriceType: LinearLayout
    @BindView(R.id.user_rate)
    lateinit var userRate: LinearLayout
    /**
     * Points at the same view id as rb_provider_rating and is used here only to set its gravity.
     */
    @BindView(R.id.rb_provider_rating)
    lateinit var rbProviderRating: SimpleRatingBar
    @BindView(R.id.job_point)
    lateinit var jobPoint: View

    /**
     * Toggled by FareArrow to track whether the fare list is open.
     */
    var isExpanded = false

    /**
     * Set only after a successful rating submit; read in onBackPressed.
     */
    var isRating = false
    /**
     * Sent to YourTrips as the "isJobCompleted" extra.
     */
    var isJobCompleted = false

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var dbHelper: Sqlite

    /**
     * Read once in initView; getJobDetails uses this value and does not check again.
     */
    protected var isInternetAvailable: Boolean = false
    lateinit var dialog: AlertDialog
    /**
     * Stays null without intent extras. The cache key and the "job_id" parameter then contain the
     * text "null".
     */
    var jobid: String? = null
    lateinit var jobProgressViewModel: CommonProgressViewModel
    /**
     * true while the screen shows cached data that has not yet been refreshed.
     */
    private var isViewUpdatedWithLocalDB = false
    private var promoApplied = false
    private var walletApplied = false

    @Inject
    lateinit var commonMethods: CommonMethods
    @Inject
    lateinit var customDialog: CustomDialog
    var imageType = true

    /**
     * Order matters: the layout is set before binding, injection comes before initView uses
     * commonMethods, and the intent is read before the cache lookup builds its key from jobid.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_job_history)
        AppController.getAppComponent().inject(this)
        ButterKnife.bind(this)
        // A layout_direction string of "1" right-aligns the rating bar.
        if (resources.getString(R.string.layout_direction) == "1") {
            rbProviderRating.gravity = SimpleRatingBar.Gravity.Right
        }
        initView()
        getIntentValues()
        getLocalDataOfJobDetails()
    }

    /**
     * check updated job details from local database
     */
    private fun getLocalDataOfJobDetails() {
        // Column 0 of the first row holds the cached JSON. A hit renders it without a progress
        // dialog and flags it for a refresh.
        val cursorJobDeatils = dbHelper.getLocalData(Constants.DB_KEY_JOBHISTORY + jobid)
        if (cursorJobDeatils.moveToFirst()) {
            isViewUpdatedWithLocalDB = true
            try {
                onSuccessJobDetails(cursorJobDeatils.getString(0))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        } else {
            // The dialog is hidden again by either response callback.
            commonMethods.showProgressDialog(this)
            getJobDetails()
        }
    }


    @OnClick(R.id.handy__img_arrow_back)
    fun onBack() {
        onBackPressed()
    }

    /**
     * Set up the header, alert dialog and view model
     */
    private fun initView() {
        // Samples connectivity once for this activity instance.
        isInternetAvailable = commonMethods.isOnline(this)
        commonMethods.imageChangeforLocality(this, findViewById(R.id.handy__img_arrow_back))
        dialog = commonMethods.getAlertDialog(this)
        jobProgressViewModel = ViewModelProviders.of(this).get(CommonProgressViewModel::class.java)
        // Routes the view model's responses to this activity's callbacks before any request is
        // made.
        jobProgressViewModel.apiListeneres = this
        jobProgressViewModel.initAppController()
        tvTitle.text = resources.getString(R.string.job_details)
    }

    private fun getIntentValues() {
        intent.apply {
            if (extras != null) {
                jobid = getStringExtra("jobId")
            }
        }
    }

    /**
     * Builds the details request. The !! on accessToken and languageCode throws if the session
     * lacks either. Offline, only a message is shown.
     */
    private fun getJobDetails() {
        if (isInternetAvailable) {
            val jobDetailendpoint = LinkedHashMap<String, String>()
            jobDetailendpoint["token"] = sessionManager.accessToken!!
            jobDetailendpoint["job_id"] = jobid.toString()
            jobDetailendpoint["user_type"] = CommonKeys.userType
            jobDetailendpoint["language"] = sessionManager.languageCode!!

            jobProgressViewModel.apiRequestProfile(Enums.REQ_RIDER_PROFILE, jobDetailendpoint, null, this)
        } else {
            commonMethods.showMessage(this, dialog, resources.getString(R.string.no_internet_connection))
        }
    }

    /**
     * Submit customer rating
     */
    @OnClick(R.id.submit_rating)
    fun submitRating() {
        // The rating is truncated before the check, e.g. 0.5 becomes 0 and is rejected, while 1.0
        // passes. It is sent as a float string such as "4.0".
        if (rb_provider_rating.rating.toInt() > 0) {
            commonMethods.showProgressDialog(this)
            val jobDetailendpoint = LinkedHashMap<String, String>()
            jobDetailendpoint["job_id"] = jobid.toString()
            jobDetailendpoint["rating"] = rb_provider_rating.rating.toString()
            jobDetailendpoint["rating_comments"] = edt_feedback.text.toString()
            jobDetailendpoint["user_type"] = sessionManager.type!!
            jobDetailendpoint["token"] = sessionManager.accessToken!!
            jobDetailendpoint["language"] = sessionManager.languageCode!!

            jobProgressViewModel.apiRequestProfile(Enums.REQ_USER_RATING, jobDetailendpoint, null, this)
        } else
            commonMethods.showMessage(this, dialog, resources.getString(R.string.please_give_rating))
    }

    /**
     * Handles every request code the same way: it hides the progress dialog and shows the error
     * text.
     */
    override fun onFailureResponse(errorResponse: String, requestCode: Int) {
        commonMethods.hideProgressDialog()
        commonMethods.showMessage(this, dialog, errorResponse)
    }

    /**
     * A rotation of 180 marks the open state; the view model animates the list.
     */
    @OnClick(R.id.farearrow)
    fun FareArrow() {
        if (isExpanded) {
            isExpanded = false
            fareArrow.rotation = 0f
            jobProgressViewModel.collapse(rvFareList)
        } else {
            isExpanded = true
            fareArrow.rotation = 180f
            jobProgressViewModel.expand(rvFareList)
        }
    }

    /**
     * An open fragment is popped and the main views shown again. After a rating, pageCount is
     * reset to 0 and YourTrips is started without calling super, so this activity is not finished
     * here.
     */
    override fun onBackPressed() {
        println("fragment Count" + supportFragmentManager.backStackEntryCount)
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            mainLay.visibility = View.VISIBLE
            userRate.visibility = View.VISIBLE
        } else if (isRating) {
            CommonKeys.pageCount = 0
            isJobCompleted = true
            callCompletedTrips()
        } else {
            super.onBackPressed()
        }
    }

    /*  Navigate to completed trips*/
    private fun callCompletedTrips() {
        // Opens YourTrips with the "upcome" extra and the isJobCompleted flag.
        val i = Intent(applicationContext, YourTrips::class.java)
        i.putExtra("upcome", "upcome")
        i.putExtra("isJobCompleted", isJobCompleted)
        startActivity(i)
    }
}
