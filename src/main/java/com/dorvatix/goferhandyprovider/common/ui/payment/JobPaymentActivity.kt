/*
 * Shows the invoice for the provider's current job and drives the cash-collection step that leads
 * to rating the user. On each resume, getInvoiceApi asks the CommonProgressViewModel for the
 * invoice using the session's job id and token. Results come back through onSuccessResponse or
 * onFailureResponse, because onCreate registers this activity as the view model's apiListeneres.
 * onSuccessJobDetails fills the screen from the first user in the JobDetailsModel and sets the
 * payment button's label and enabled state. The button then either posts a cash-collected request
 * or opens Riderrating; a confirmed collection clears chat and Firebase trip data before the
 * completion dialog leads to Riderrating.
 */
package com.dorvatix.goferhandyprovider.common.ui.payment

import android.app.ActivityOptions
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.firebase.database.FirebaseDatabase
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.database.AddFirebaseDatabase
import com.dorvatix.goferhandyprovider.common.datamodel.CommonStatusModel
import com.dorvatix.goferhandyprovider.common.datamodel.JobDetailsModel
import com.dorvatix.goferhandyprovider.common.datamodel.firebase_keys.FirebaseDbKeys
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.ui.HandyMainActivity
import com.dorvatix.goferhandyprovider.common.ui.rating.PriceRecycleAdapter
import com.dorvatix.goferhandyprovider.common.ui.rating.Riderrating
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonProgressViewModel

import java.io.Serializable

import javax.inject.Inject

/**
 * Implements ApiListeneres so the shared view model can return both the invoice and the
 * cash-collected result here; the two are told apart by request code.
 */
class JobPaymentActivity : BaseActivity(), ApiListeneres {
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var customDialog: CustomDialog

    @Inject
    lateinit var commonMethods: CommonMethods

    lateinit var jobProgressViewModel: CommonProgressViewModel

    @BindView(R.id.btn_payment)
    lateinit var btnPayment: Button

    @BindView(R.id.tv_total_fare)
    lateinit var tvTotalFare: TextView

    @BindView(R.id.tv_date)
    lateinit var tvDate: TextView

    @BindView(R.id.rlt_fare_details)
    lateinit var rltFareDeatils: RelativeLayout

    @BindView(R.id.farearrow)
    lateinit var fareArrow: ImageView

    @BindView(R.id.rv_fare_list)
    lateinit var rvFareList: RecyclerView

    @BindView(R.id.tv_location)
    lateinit var tvLocation: TextView

    @BindView(R.id.job_point)
    lateinit var jobPoint: View

    @BindView(R.id.tvTripDistance)
    lateinit var tvTripDistance: TextView

    @BindView(R.id.tvTripduration)
    lateinit var tvTripduration: TextView

    @BindView(R.id.tv_destination_location)
    lateinit var tvDestinationLocation: TextView

    @BindView(R.id.tv_destination_title)
    lateinit var tvDestinationTitle: TextView

    @BindView(R.id.tv_job_id)
    lateinit var tvJobid: TextView

    @BindView(R.id.handy_header_tvTitle)
    lateinit var tvTitle: TextView

    @BindView(R.id.tv_paymentMode)
    lateinit var tvPaymentMode: TextView

    @BindView(R.id.tv_price)
    lateinit var tv_price: TextView

    @BindView(R.id.tv_fareType)
    lateinit var tvFareType: TextView

    @BindView(R.id.llt_duration_distance)
    lateinit var lltDurationDistance: LinearLayout

    @BindView(R.id.llt_price_type)
    lateinit var lltPriceType: LinearLayout

    lateinit var dialog: AlertDialog

    /**
     * Set in onCreate and refreshed only by payment(); getInvoiceApi reads it without checking
     * again, so the invoice fetch uses the last stored value.
     */
    protected var isInternetAvailable = false

    private var mRegistrationBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Tracks whether the fare breakdown list is open; FareArrow flips it and rotates the arrow to
     * 180 degrees when open and back to 0 when closed.
     */
    var isExpanded = false

    /**
     * Assigned only by a REQ_GET_INVOICE response; the payment button, the cash-collected handler
     * and the completion dialog all read users[0] from it, and reading it before the invoice
     * arrives throws because it is lateinit.
     */
    private lateinit var jobDetailsModel: JobDetailsModel

    var payment_status: String? = null
    var payment_method: String? = null
    /**
     * Holds the "type" intent extra; only the value "upcome" makes back navigation a plain back
     * press.
     */
    var type: String = ""

    lateinit var addFirebaseDatabase: AddFirebaseDatabase

    /**
     * Copied from the invoice in onSuccessJobDetails; each of these two flags appends a label to
     * the payment-mode text.
     */
    private var walletApplied = false
    private var promoApplied = false
    private var isPaymentCompleted = false

    @OnClick(R.id.handy__img_arrow_back)
    fun onBack() {
        onBackPressed()
    }

    /**
     * For any type other than "upcome", this starts HandyMainActivity with a fade animation and
     * finishes this screen instead of popping back to the previous one.
     */
    override fun onBackPressed() {

        if (type == "upcome") {
            super.onBackPressed()
        } else {
            val intent = Intent(this@JobPaymentActivity, HandyMainActivity::class.java)
            val options = ActivityOptions.makeCustomAnimation(
                applicationContext, R.anim.cb_fade_in, R.anim.cb_face_out
            ).toBundle()
            startActivity(intent, options)
            finish()
        }
    }

    /**
     * Sends REQ_CASH_COLLECTED with an empty parameter map; onSuccessResponse or onFailureResponse
     * hides the progress dialog shown here.
     */
    fun cashCollected() {
        if (!isPaymentCompleted) {
            commonMethods.showProgressDialog(this)
            val params: LinkedHashMap<String, String> = LinkedHashMap()
            jobProgressViewModel?.apiRequestProfile(
                Enums.REQ_CASH_COLLECTED, params, null,
                this@JobPaymentActivity
            )
        }
    }

    /**
     * Toggles the fare breakdown; the view model's expand and collapse are applied to rvFareList,
     * and the arrow rotation is set to match the new state.
     */
    @OnClick(R.id.tv_fare_details)
    fun FareArrow() {
        if (isExpanded) {
            isExpanded = false
            fareArrow.rotation = 0f
            if (jobProgressViewModel != null)
                jobProgressViewModel?.collapse(rvFareList)
        } else {
            isExpanded = true
            fareArrow.rotation = 180f
            if (jobProgressViewModel != null)
                jobProgressViewModel?.expand(rvFareList)
        }
    }

    /**
     * Injection must run before commonMethods is used, and ButterKnife.bind must run before any
     * bound view is touched; the invoice is not fetched here but in onResume, after the view model
     * exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.job_payment)
        AppController.getAppComponent()
            .inject(this)
        ButterKnife.bind(this)

        // Publishes this instance through the companion; it is replaced each time the activity is
        // created.
        paymentAmountPageInstance = this
        // Marks the invoice as stale so the first onResume fetches it; getInvoiceApi clears the
        // flag when it sends.
        CommonKeys.invoiceChange = true
        isInternetAvailable = commonMethods.isOnline(this)
        tvTitle.setText(resources.getString(R.string.job_details))

        getIntentValues()
        commonMethods.imageChangeforLocality(this, findViewById<ImageView>(R.id.handy__img_arrow_back))
        jobProgressViewModel =
            ViewModelProviders.of(this).get(
                CommonProgressViewModel::class.java
            )
        jobProgressViewModel?.initAppController()
        jobProgressViewModel?.apiListeneres = this
        btnPayment.setSafeOnClickListener {
            payment()
        }
    }

    /**
     * When extras exist but hold no "type", toString turns the null into the text "null", which is
     * treated like any other value that is not "upcome".
     */
    private fun getIntentValues() {
        if (intent.extras != null) {
            type = (intent.getStringExtra("type") as String?).toString()
        }
    }

    /**
     * Fetches only when online and invoiceChange is set; the flag is cleared before the request
     * goes out, so later resumes do not fetch again, even after a failed request, unless something
     * sets the flag true again.
     */
    fun getInvoiceApi() {
        if (isInternetAvailable && CommonKeys.invoiceChange) {

            commonMethods.showProgressDialog(this@JobPaymentActivity)
            CommonKeys.invoiceChange = false
            val params = getReqJobParams()
            jobProgressViewModel?.apiRequestProfile(
                Enums.REQ_GET_INVOICE, params, null,
                this@JobPaymentActivity
            )
        }
    }

    /**
     * The button's current text selects the action: the cash-collected label posts the collection
     * after a fresh connectivity check, and any other label opens Riderrating for the first user
     * on the invoice.
     */
    private fun payment() {
        if (btnPayment.text.toString() == resources.getString(R.string.cash_collected)) {
            isInternetAvailable = commonMethods.isOnline(applicationContext)
            if (isInternetAvailable)
                cashCollected()
            else {
                val message = resources.getString(R.string.no_internet_connection)
                commonMethods.showMessage(
                    this@JobPaymentActivity,
                    dialog, message
                )
            }
        } else {

            CommonKeys.IS_ALREADY_IN_TRIP = false
            val intent = Intent(applicationContext, Riderrating::class.java)
            intent.putExtra("jobId", jobDetailsModel.users.get(0).job_id as Serializable)
            intent.putExtra(
                "user_name",
                jobDetailsModel.users.get(0)!!.name
            )
            startActivity(intent)
        }
    }

    /**
     * Builds the invoice request from the session; the trip id and access token are asserted
     * non-null, so a missing value throws before any request is made.
     */
    private fun getReqJobParams(): LinkedHashMap<String, String> {
        val params = LinkedHashMap<String, String>()

        params["user_type"] = sessionManager.type.toString()
        params["job_id"] = sessionManager.tripId!!
        params["token"] = sessionManager.accessToken!!

        return params
    }

    /**
     * Observes the returned LiveData with this activity as lifecycle owner and casts its current
     * value according to the request code; each call adds a new observer.
     */
    override fun onSuccessResponse(jsonResponse: LiveData<Any>, requestCode: Int) {

        jsonResponse.observe(this, Observer { t ->
        if (requestCode == Enums.REQ_GET_INVOICE) {
            commonMethods.hideProgressDialog()
            var responseModel: JobDetailsModel?=(jsonResponse!!.value) as JobDetailsModel
            jobDetailsModel = responseModel!!
            // Status code "1" means success; otherwise the server message is shown only when it is
            // not empty.
            if (jobDetailsModel.status_code == "1") {
               onSuccessJobDetails()
            } else if (!TextUtils.isEmpty(jobDetailsModel.status_message))
                jobDetailsModel.status_message?.let {
                    commonMethods.showMessage(
                        this@JobPaymentActivity, dialog,
                        it
                    )
                }
        } else if (requestCode == Enums.REQ_CASH_COLLECTED) {

            commonMethods.hideProgressDialog()
            var commonModel = (jsonResponse!!.value) as CommonStatusModel
            // On success, chat is turned off and its listener service stopped, the trip's
            // payment-type refresh node and the completed-trip nodes handled by
            // AddFirebaseDatabase are removed, and only then does the completion dialog offer the
            // way to rating.
            if (commonModel.status_code == "1") {
                sessionManager.setDriverAndRiderAbleToChat(false)
                CommonMethods.stopFirebaseChatListenerService(applicationContext)
                deleteTripDb(jobDetailsModel.users.get(0).job_id.toString(), this)
                AddFirebaseDatabase().removeNodesAfterCompletedTrip(this)

                var message = resources.getString(R.string.paymentcompleted)
                showDialog(message)

            } else if (!TextUtils.isEmpty(commonModel.status_message))
                commonModel.status_message?.let {
                    commonMethods.showMessage(
                        this@JobPaymentActivity, dialog,
                        it
                    )
                }
        }
        })


    }

    /**
     * Inflates the shared dialog layout with only the OK button visible and the two-button row
     * hidden; OK dismisses the dialog and opens Riderrating with the user's name, image and job id
     * as a string, while cancelling leaves this screen open.
     */
    fun showDialog(message: String) {
        val builder = AlertDialog.Builder(this,
            R.style.customDialog
        )
        val m_inflater = layoutInflater
        val m_view = m_inflater.inflate(R.layout.custom_dialog_common, null)
        builder.setCancelable(true)
        builder.setView(m_view)
        val m_tvMessage = m_view.findViewById(R.id.tv_message) as TextView
        m_tvMessage.text = message
        val m_btnOk = m_view.findViewById(R.id.button_common_ok) as Button
        m_btnOk.visibility = View.VISIBLE
        val m_btnCommonButtons =
            m_view.findViewById<View>(R.id.common_buttons) as LinearLayout
        m_btnCommonButtons.visibility = View.GONE
        val dialog = builder.create()
        m_btnOk.visibility = View.VISIBLE
        m_btnOk.setSafeOnClickListener{
            dialog.dismiss()

            CommonKeys.IS_ALREADY_IN_TRIP = false
            val intent = Intent(applicationContext, Riderrating::class.java)


            intent.putExtra(
                "userName",
                jobDetailsModel.users.get(0)!!.name
            )
            intent.putExtra(
                "profile",
                jobDetailsModel.users.get(0)!!.image
            )
           intent.putExtra("jobId", jobDetailsModel.users.get(0)!!.job_id.toString())
            startActivity(intent)
        }
        dialog.show()
    }

    /**
     * Reads every field from users[0], so an empty users list throws; a null walletSelected or
     * promoAdded also throws because of the non-null asserts.
     */
    private fun onSuccessJobDetails() {

        initInvoiceAdapter()

        // The total shows the provider's earnings with the currency symbol, not totalFare; for
        // example, symbol "$" and earnings "40" display as "$ 40 ".
        tvTotalFare.setText(
            jobDetailsModel.users.get(0).currency_symbol
                    + " " +
                    jobDetailsModel.users.get(0)!!.driverEarnings
                    + " "
        )
        tvDate.setText(jobDetailsModel.users.get(0)!!.scheduleDisplayDate)
        tvLocation.setText(jobDetailsModel.users.get(0)!!.pickup)

        tvDestinationLocation.setText(jobDetailsModel.users.get(0)!!.drop)
        walletApplied = jobDetailsModel.users.get(0)!!.walletSelected!!
        promoApplied = jobDetailsModel.users.get(0)!!.promoAdded!!
        // Only Distance-priced jobs show the destination text and title; jobPoint is hidden in
        // both branches.
        if (!jobDetailsModel.users.get(0)!!.price_type.equals(Enums.PriceType.Distance.priceType, ignoreCase = true)) {
            tvDestinationLocation.visibility = View.GONE
            tvDestinationTitle.visibility = View.GONE
            jobPoint.visibility = View.GONE
        } else {
            tvDestinationLocation.visibility = View.VISIBLE
            tvDestinationTitle.visibility = View.VISIBLE
            jobPoint.visibility = View.GONE
        }
        // Business id "4" shows distance and duration and swaps the price-type row for the vehicle
        // name; for example, total_km "12.5" displays as "12.5" followed by the km string.
        if (jobDetailsModel.users.get(0).business_id == "4") {
            lltDurationDistance.visibility = View.VISIBLE

            tvTripDistance.setText(
                jobDetailsModel.users.get(0)!!.total_km + " " + resources.getString(R.string.km)
            )
            tvTripduration.setText(
                jobDetailsModel.users.get(0)!!.total_time + " " + resources.getString(
                    R.string.mins
                )
            )
            findViewById<TextView>(R.id.tv_fareType).setText(jobDetailsModel.users.get(0)!!.vehicleName)
            tv_price.setText(resources.getString(R.string.vehicleType))
        } else {
            findViewById<TextView>(R.id.tv_fareType).setText(jobDetailsModel.users.get(0)!!.price_type)
            tv_price.setText(resources.getString(R.string.price_type))

        }
        // Labels are joined with " & ", so a cash mode with both flags set reads as the mode, then
        // the wallet label, then the promo label.
        var payment_mode = jobDetailsModel.users.get(0)!!.payment_mode
        if (walletApplied) {
            payment_mode += " & " + resources.getString(R.string.wallet)
        }
        if (promoApplied) {
            payment_mode += " & " + resources.getString(R.string.promo)
        }
        tvJobid.setText(
            resources.getString(R.string.service_no) + " #" +
                    jobDetailsModel.users.get(0)!!.job_id.toString()
        )
        tvPaymentMode.setText(payment_mode)
        payment_status = jobDetailsModel.users.get(0)!!.payment_status
        payment_method = jobDetailsModel.users.get(0)!!.payment_mode


        // totalFare arrives as a formatted string; commas are stripped before parsing, e.g.
        // "1,250.50" becomes 1250.5. A null fare gives a null totalFare, and the later !! check
        // throws for cash jobs.
        val value = jobDetailsModel.users.get(0)!!.totalFare
        val value_s = value?.replace(",", "")
        val totalFare = value_s?.toFloat()

        // A "Completed" status sets the label to paid, and the payment_method checks below
        // leave that label in place.
        if ("Completed" == payment_status) {
            btnPayment.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.common_job_status_success
                )
            )
            btnPayment.setText(resources.getString(R.string.paid))
        }
        // The price-type row is visible only for business ids "1" and "4".
        if (jobDetailsModel.users[0].business_id == "1" || jobDetailsModel.users[0].business_id == "4") {
            lltPriceType.visibility = View.VISIBLE

        } else {
            lltPriceType.visibility = View.GONE
        }

        if ("Completed" == payment_status) {
            // The paid label set above stays in place.
        } else if (payment_method!!.contains("cash", ignoreCase = true)) {
            // A cash job with a positive fare enables the collect label, except for business id
            // "2", which gets the disabled wait label; a fare of 0.0 also disables the button with
            // the wait label.
            if (totalFare!! > 0) {
                if (jobDetailsModel.users.get(0)!!.business_id == "2") {
                    btnPayment.setBackground(
                        ContextCompat
                            .getDrawable(
                                this,
                                R.drawable.bg_curved_secondary
                            )
                    )
                    btnPayment.setTextColor(
                        commonMethods.dynamicTextColor(
                            this,
                            R.attr.txtSecondary
                        )
                    )
                    btnPayment.setText(resources.getString(R.string.wait_for_user))
                    btnPayment.setEnabled(false)
                } else {
                    btnPayment.setBackground(
                        ContextCompat
                            .getDrawable(
                                this,
                                R.drawable.bg_curved_primary
                            )
                    )
                    btnPayment.setTextColor(
                        commonMethods.dynamicTextColor(
                            this,
                            R.attr.txtSecondary
                        )
                    )
                    btnPayment.setText(resources.getString(R.string.cash_collected))
                    btnPayment.setEnabled(true)
                }
            } else {
                btnPayment.setBackground(
                    ContextCompat
                        .getDrawable(
                            this,
                            R.drawable.bg_curved_secondary
                        )
                )

                btnPayment.setTextColor(
                    commonMethods.dynamicTextColor(
                        this,
                        R.attr.txtSecondary
                    )
                )
                btnPayment.setText(resources.getString(R.string.wait_for_user))
                btnPayment.setEnabled(false)
            }

        } else {
            // Payment modes without "cash" cannot be collected from this screen, so the button is
            // disabled and shows the wait label.
            btnPayment.setBackground(
                ContextCompat
                    .getDrawable(
                        this,
                        R.drawable.bg_curved_secondary
                    )
            )
            btnPayment.setTextColor(
                commonMethods.dynamicTextColor(
                    this,
                    R.attr.txtSecondary
                )
            )
            btnPayment.setText(resources.getString(R.string.wait_for_user))
            btnPayment.setEnabled(false)
        }
    }

    /**
     * With no invoice list, the adapter is null and the recycler's adapter is cleared.
     */
    private fun initInvoiceAdapter() {
        val mAdapter = jobDetailsModel.users[0].invoice?.let {
            PriceRecycleAdapter(this, it)
        }
        rvFareList.adapter = mAdapter
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Handles both request codes by hiding the progress dialog and showing the error text; after
     * an invoice failure, invoiceChange is already false, so onResume does not retry.
     */
    override fun onFailureResponse(errorResponse: String, requestCode: Int) {
        commonMethods.hideProgressDialog()
        commonMethods.showMessage(this@JobPaymentActivity, dialog, errorResponse)

    }

    /**
     * A fresh alert dialog is built on each resume before getInvoiceApi runs, so the messages
     * shown by later responses use it; any leftover progress dialog is hidden first.
     */
    override fun onResume() {
        super.onResume()
        dialog = commonMethods.getAlertDialog(this)
        commonMethods.hideProgressDialog()

        getInvoiceApi()
    }

    companion object {

        /**
         * Reading this before any JobPaymentActivity has been created throws, because it is
         * lateinit.
         */
        lateinit var paymentAmountPageInstance: JobPaymentActivity

        /**
         * Removes the payment type refresh node of the given trip from Firebase
         */
        fun deleteTripDb(tripID: String, context: Context) {
            try {

                // The path is the real_time_db string resource, then the refresh-payment-type key,
                // then the trip id; removeValue is not awaited, and the catch only covers
                // exceptions thrown while the call is built.
                val mFirebaseDatabase = FirebaseDatabase.getInstance().reference
                    .child(context.getString(R.string.real_time_db))
                    .child(FirebaseDbKeys.TRIP_PAYMENT_NODE_REFRESH_PAYMENT_TYPE_KEY)
                    .child(tripID)
                mFirebaseDatabase.removeValue()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
