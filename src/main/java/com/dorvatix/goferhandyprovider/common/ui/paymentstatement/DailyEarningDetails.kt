/*
 * Shows one day's earnings statement for a service provider: a header total, a fare breakdown
 * list, a completed-jobs footer and a paged list of that day's jobs. onCreate binds views, injects
 * dependencies and builds the paged list, then reads the date and business id from the intent. It
 * loads any cached response for that date from SQLite. If a cached response exists, it is shown at
 * once and then refreshed from the server once. Otherwise the API is called behind a progress
 * dialog. Responses come back through onSuccess and onFailure. Page 1 replaces and re-caches the
 * whole screen, while later pages are appended to the shared job list. Tapping a job opens its
 * history screen.
 */
package com.dorvatix.goferhandyprovider.common.ui.paymentstatement

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.gson.Gson
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.database.Sqlite
import com.dorvatix.goferhandyprovider.common.datamodel.DailyStatement
import com.dorvatix.goferhandyprovider.common.datamodel.InvoiceContent
import com.dorvatix.goferhandyprovider.common.helper.Constants
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.OnLoadMoreListener
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.model.JsonResponse
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.JobHistoryActivity
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.util.RequestCallback
import com.dorvatix.goferhandyprovider.taxi.datamodel.WeeklyStatementModel

import java.util.TimeZone

import javax.inject.Inject

import org.json.JSONException

/**
 * Implements ServiceListener so RequestCallback can deliver API results to onSuccess and
 * onFailure, and DailyEarngCallback so the job list adapter can report row taps.
 */
class DailyEarningDetails : BaseActivity(), ServiceListener,
    TripEarnListAdapter.DailyEarngCallback {

    @BindView(R.id.handy_header_tvTitle)
    lateinit var header_tvTitle: TextView

    @Inject
    lateinit var dbHelper: Sqlite

    @BindView(com.dorvatix.goferhandyprovider.R.id.tv_day)
    internal lateinit var tvDay: TextView

    @BindView(com.dorvatix.goferhandyprovider.R.id.tv_daily_amt)
    internal lateinit var tvDailyAmt: TextView

    @BindView(com.dorvatix.goferhandyprovider.R.id.tv_gofer_earn)
    internal lateinit var tvGoferEarn: TextView

    @BindView(com.dorvatix.goferhandyprovider.R.id.ftv_title)
    internal lateinit var tvTitle: TextView

    @BindView(com.dorvatix.goferhandyprovider.R.id.tv_base_fare)
    internal lateinit var tvBaseFare: TextView

    @BindView(com.dorvatix.goferhandyprovider.R.id.tv_time_fare)
    internal lateinit var tvTimeFare: TextView

    @BindView(com.dorvatix.goferhandyprovider.R.id.tv_time_online)
    internal lateinit var tvTimeOnline: TextView

    @BindView(com.dorvatix.goferhandyprovider.R.id.tv_access_fare)
    internal lateinit var tvAccessFare: TextView

    @BindView(com.dorvatix.goferhandyprovider.R.id.tv_cmptd_trip_title)
    internal lateinit var tvCmptdTripTitle: TextView

    @BindView(com.dorvatix.goferhandyprovider.R.id.tv_cmptd_trip)
    internal lateinit var tvCmptdTrip: TextView

    @Inject
    internal lateinit var commonMethods: CommonMethods

    @BindView(com.dorvatix.goferhandyprovider.R.id.rl_time_fare)
    internal lateinit var rlTimeFare: RelativeLayout

    @BindView(com.dorvatix.goferhandyprovider.R.id.progressBar_loader)
    lateinit var loader: ProgressBar

    @BindView(com.dorvatix.goferhandyprovider.R.id.rv_daily_stamt)
    internal lateinit var rvDailyStamt: RecyclerView

    @Inject
    internal lateinit var gson: Gson

    @Inject
    internal lateinit var sessionManager: SessionManager

    @Inject
    internal lateinit var apiService: ApiService

    @Inject
    internal lateinit var customDialog: CustomDialog

    /**
     * Holds the most recently parsed response; first-page rendering and load-more parsing both
     * overwrite it.
     */
    internal lateinit var dailyStatement: DailyStatement

    internal lateinit var dailyDriverStatement: DailyStatement.Driver_statement

    internal lateinit var weeklyDriverStatement: WeeklyStatementModel.DriverStatement

    internal lateinit var dailyDriverStatementContent: java.util.ArrayList<InvoiceContent>

    /**
     * Backing list shared with TripEarnListAdapter; it is mutated in place and the adapter is
     * notified, so replacing this reference would detach it from the adapter.
     */
    var dailyStatementList = java.util.ArrayList<DailyStatement.Statement>()

    var adapter: TripEarnListAdapter? = null
    @BindView(com.dorvatix.goferhandyprovider.R.id.tripearning_list)
    lateinit var listView: RecyclerView
    /**
     * Set from the response's total_page, falling back to 1 when that is null; load-more only
     * requests while pageNo stays at or below it.
     */
    var totalPages = 1
    /**
     * One-based page sent with the next request; onLoadMore increments it before the request and
     * onFailure rolls it back.
     */
    var pageNo = 1
    var businuessId = ""
    @BindView(com.dorvatix.goferhandyprovider.R.id.nsv_whole)
    internal lateinit var nsvWhole: NestedScrollView

    /**
     * True only while cached data is on screen and the single server refresh has not yet been
     * started.
     */
    private var isViewUpdatedWithLocalDB = false

    private var searchlist: List<PayModel>? = null

    var Paydate = arrayOf("5.36 AM", "6.10 AM", "7.05 AM", "9.00AM", "1.00PM", "4.35PM", "6.00PM")
    var Payamount = arrayOf("\$92.88", "\$82.88", "\$72.88", "\$9002.88", "\$902.88", "\$92.88", "\$892.88")

    @BindView(com.dorvatix.goferhandyprovider.R.id.tv_cash_colltd)
    internal lateinit var tvCashColltd: TextView

    @BindView(com.dorvatix.goferhandyprovider.R.id.tv_bank_dep)
    internal lateinit var tvBankDep: TextView

    /**
     * Goes through onBackPressed so the slide-out animation also applies to the header arrow.
     */
    @OnClick(R.id.handy__img_arrow_back)
    fun onBack() {
        onBackPressed()
    }

    /**
     * Order matters: views must be bound and dependencies injected before anything touches them,
     * and the intent values must be read before the cache lookup because both the cache key and
     * the request use dailyDate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.dorvatix.goferhandyprovider.R.layout.activity_daily_earning_details)
        ButterKnife.bind(this)
        AppController.getAppComponent().inject(this)
        dialog = commonMethods.getAlertDialog(this)
        header_tvTitle.text = resources.getString(com.dorvatix.goferhandyprovider.R.string.daily_earnings)
        commonMethods.imageChangeforLocality(
            this@DailyEarningDetails,
            findViewById<View>(com.dorvatix.goferhandyprovider.R.id.handy__img_arrow_back) as ImageView
        )
        // Content stays hidden until the first statement is rendered from the cache or from the
        // server.
        nsvWhole.setVisibility(View.GONE)
        initView()
        getIntentValues()
        getLocalDataOfDailyEarnnings()
    }

    private var dailyDate = ""
    private fun getIntentValues() {
        if (intent.hasExtra("daily_date")) {
            dailyDate = intent.getStringExtra("daily_date").toString()
        }
        if (intent.hasExtra(CommonKeys.BUSINESS_ID)) {
            businuessId = intent.getStringExtra(CommonKeys.BUSINESS_ID).toString()
        }
    }
    /**
     * The cache key is the earnings prefix plus the date, so each day is cached separately. A hit
     * renders immediately and onSuccessDaily then starts the refresh; a miss goes straight to the
     * API.
     */
    private fun getLocalDataOfDailyEarnnings() {
        val trips_data_cursor = dbHelper.getLocalData(
            Constants.DB_KEY_DAILYEARNINGS + dailyDate
        )
        if (trips_data_cursor.moveToFirst()) {
            isViewUpdatedWithLocalDB = true
            try {
                nsvWhole.setVisibility(View.VISIBLE)
                val data_response = trips_data_cursor.getString(0)
                onSuccessDaily(data_response)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            if (pageNo == 1) commonMethods.showProgressDialog(this@DailyEarningDetails)
            dailyEarngApiCall()
        }
    }


    internal lateinit var dialog: AlertDialog
    /**
     * The job list scrolls inside nsvWhole, so its own nested scrolling is turned off. The adapter
     * receives the shared list and the scroll view to drive load-more.
     */
    private fun initView() {

        listView.setHasFixedSize(false)
        listView.setNestedScrollingEnabled(false)
        val mLayoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        listView.setLayoutManager(mLayoutManager)
        adapter = TripEarnListAdapter(
            this@DailyEarningDetails,
            dailyStatementList,
            this, nsvWhole
        )
        listView.setAdapter(adapter)
        adapter?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                Log.e("load more", "load more clicked")
                // Incremented before the check. With totalPages = 2 and pageNo = 2, pageNo becomes
                // 3 and no request is sent.
                pageNo++
                if (totalPages >= pageNo) {

                    loader.visibility = View.VISIBLE
                    dailyEarngApiCall()
                }
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            com.dorvatix.goferhandyprovider.R.anim.ub__slide_in_left,
            com.dorvatix.goferhandyprovider.R.anim.ub__slide_out_right
        )
    }

    /**
     * The progress dialog is hidden first in every case. Offline responses only show their
     * message, and only the daily statement request code is handled.
     */
    override fun onSuccess(jsonResp: JsonResponse, data: String) {
        commonMethods.hideProgressDialog()
        if (!jsonResp.isOnline) {
            if (!TextUtils.isEmpty(data))
                commonMethods.showMessage(this@DailyEarningDetails, dialog, data)
            return
        }

        if (jsonResp.requestCode == Enums.REQ_DAILY_STATEMENT) {
            when {
                jsonResp.isSuccess -> {
                    nsvWhole.setVisibility(View.VISIBLE)
                    // Page 1 resets everything and is cached as the latest copy for this date; any
                    // higher page is treated as a load-more append.
                    if (pageNo == 1) {
                        dailyStatementList.clear()
                        // Written before rendering so the next visit to this date can show the
                        // fresh response without waiting for the network.
                        dbHelper.insertWithUpdate(
                            Constants.DB_KEY_DAILYEARNINGS + dailyDate,
                            jsonResp.strResponse
                        )
                        onSuccessDaily(jsonResp.strResponse)
                    } else
                        OnLoadMoreDailyStatement(jsonResp)
                }
                // Unsuccessful responses surface the server's status message, if any.
                !TextUtils.isEmpty(jsonResp.statusMsg) -> {
                    commonMethods.showMessage(this@DailyEarningDetails, dialog, jsonResp.statusMsg)
                }
            }
        }
    }

    /**
     * Appends one page without rebuilding the screen. For example, with 10 rows shown and 10
     * returned, it notifies an insert of 10 items starting at index 10. setLoaded lets the adapter
     * fire load-more again.
     */
    private fun OnLoadMoreDailyStatement(jsonResp: JsonResponse) {
        dailyStatement = gson.fromJson(jsonResp.strResponse, DailyStatement::class.java)
        val insertStart = dailyStatementList.size
        dailyStatementList.addAll(dailyStatement.daily_statement)
        adapter?.notifyItemRangeInserted(insertStart, dailyStatementList.size - insertStart)
        adapter?.setLoaded()
        loader.visibility = View.GONE
    }

    /**
     * Renders a full page-1 response, whether cached or from the network. It requires
     * driver_statement with a header, content and at least one footer entry; the non-null
     * assertions and footer[0] throw otherwise. A new PriceStatementAdapter is built for every
     * render.
     */
    fun onSuccessDaily(jsonResponse: String) {
        dailyStatement = gson.fromJson(jsonResponse, DailyStatement::class.java)
        dailyStatementList.clear()
        dailyDriverStatement = dailyStatement.driver_statement!!
        dailyDriverStatementContent = dailyStatement.driver_statement!!.content!!
        tvDay.text = dailyDriverStatement.header!!.key
        tvDailyAmt.text = dailyDriverStatement.header!!.value
        tvTitle.text = dailyDriverStatement.title
        tvCmptdTripTitle.text = dailyDriverStatement.footer!![0].key
        tvCmptdTrip.text = dailyDriverStatement.footer!![0].value
        rvDailyStamt.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(this@DailyEarningDetails)
        rvDailyStamt.setLayoutManager(mLayoutManager)
        // This local adapter shadows the field, which is why the job list adapter is reached
        // through this.adapter below.
        val adapter: RecyclerView.Adapter<PriceStatementAdapter.ViewHolder> =
            PriceStatementAdapter(this@DailyEarningDetails, dailyDriverStatementContent)
        rvDailyStamt.setAdapter(adapter)
        dailyStatementList.addAll(dailyStatement.daily_statement)
        totalPages = dailyStatement.total_page ?: 1
        this.adapter?.notifyDataSetChanged()
        this.adapter?.setLoaded()
        loader.visibility = View.GONE

        // Cached data was shown first; refresh it from the server once
        if (isViewUpdatedWithLocalDB) {
            // Cleared before the call, so when the server response re-enters here through
            // onSuccess it does not start another refresh.
            isViewUpdatedWithLocalDB = false
            dailyEarngApiCall()
        }

    }

    /**
     * Requires a stored access token, because of the non-null assertion. The device time zone id
     * and the current pageNo are sent as strings, and the result returns through RequestCallback
     * tagged REQ_DAILY_STATEMENT.
     */
    private fun dailyEarngApiCall() {
        apiService.dailyStatement(
            sessionManager.accessToken!!,
            dailyDate,
            TimeZone.getDefault().id, pageNo.toString(), businuessId
        )
            .enqueue(RequestCallback(Enums.REQ_DAILY_STATEMENT, this@DailyEarningDetails))
    }

    /**
     * Undoes the load-more state. For example, if page 3 fails, pageNo returns to 2, so the next
     * load-more asks for page 3 again. Page 1 is never decremented.
     */
    override fun onFailure(jsonResp: JsonResponse, data: String) {
        commonMethods.hideProgressDialog()
        loader.visibility = View.GONE
        if (pageNo > 1) pageNo--
        adapter?.setLoaded()
        if (!TextUtils.isEmpty(data))
            commonMethods.showMessage(this@DailyEarningDetails, dialog, data)
    }
    /**
     * Opens the job history screen for the tapped row.
     */
    override fun onItemClick(jobId: String) {
        // JobHistoryActivity receives the tapped job's id under the "jobId" extra.
        val intent = Intent(this, JobHistoryActivity::class.java)
        intent.putExtra("jobId", jobId)
        startActivity(intent)
    }



}
