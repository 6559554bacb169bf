/*
 * Shows one week's pay statement. onCreate binds the views, sets up two lists, renders any cached
 * copy of the weekly answer and always sends the request. Cached and fresh JSON both go through
 * showStatement, which parses the text twice: once for the summary header, footer and price rows,
 * and once for the day rows. onSuccess stores a good answer under the same key before rendering
 * it, and tapping a day opens the daily screen for the same business.
 */
package com.dorvatix.goferhandyprovider.common.ui.paymentstatement

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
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
import com.dorvatix.goferhandyprovider.common.helper.Constants
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.model.JsonResponse
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.RequestCallback
import com.dorvatix.goferhandyprovider.taxi.datamodel.WeeklyStatementModel
import javax.inject.Inject

/**
 * One week's statement (extra "weekly_date", business CommonKeys.BUSINESS_ID): the summary and one
 * row per day, which opens [DailyEarningDetails]. The last answer is cached per week and shown
 * first, then refreshed from weekly_statement.
 */
class PayStatementDetails : BaseActivity(), ServiceListener, TripEarnListAdapter.DailyEarngCallback {

    @Inject
    lateinit var commonMethods: CommonMethods
    @Inject
    lateinit var customDialog: CustomDialog
    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var dbHelper: Sqlite

    @BindView(R.id.dailyearning_list)
    lateinit var listView: RecyclerView
    @BindView(R.id.nsv_whole)
    lateinit var nsvWhole: NestedScrollView
    @BindView(R.id.tv_week_date)
    lateinit var tvWeekDate: TextView
    @BindView(R.id.tv_week_amt)
    lateinit var tvWeekAmt: TextView
    @BindView(R.id.tv_base_fare)
    lateinit var tvBaseFare: TextView
    @BindView(R.id.tv_access_fare)
    lateinit var tvAccessFare: TextView
    @BindView(R.id.tv_time_fare)
    lateinit var tvTimeFare: TextView
    @BindView(R.id.rl_time_fare)
    lateinit var rlTimeFare: RelativeLayout
    @BindView(R.id.tv_gofer_earn)
    lateinit var tvGoferEarn: TextView
    @BindView(R.id.tv_cash_colltd)
    lateinit var tvCashColltd: TextView
    @BindView(R.id.tv_time_online)
    lateinit var tvTimeOnline: TextView
    @BindView(R.id.tv_cmptd_trip)
    lateinit var tvCmptdTrip: TextView
    @BindView(R.id.tv_cmptd_trip_title)
    lateinit var tvCmptdTripTitle: TextView
    @BindView(R.id.tv_bank_dep)
    lateinit var tvBankDep: TextView
    @BindView(R.id.header)
    lateinit var tvTitle: TextView
    @BindView(R.id.rv_weekly_stamt)
    lateinit var rvWeeklyStamt: RecyclerView
    @BindView(R.id.handy_header_tvTitle)
    lateinit var tvheaderTitle: TextView

    /**
     * Both values come from the intent and then stay fixed; together they form the cache key and
     * the request arguments.
     */
    private var weeklyDate = ""
    private var businuessId = ""
    /**
     * showStatement clears and refills this same list and then notifies the adapter it was handed
     * to.
     */
    private val days = ArrayList<DailyStatement.Statement>()

    @OnClick(R.id.handy__img_arrow_back)
    fun onpBack() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_statement_details)
        ButterKnife.bind(this)
        // Injection must come before the next lines, which already call commonMethods.
        AppController.appComponent.inject(this)
        tvheaderTitle.text = getString(R.string.pay_statement)
        commonMethods.imageChangeforLocality(this, findViewById(R.id.handy__img_arrow_back))
        // A missing extra becomes an empty string, which still goes into both the cache key and
        // the request.
        weeklyDate = intent.getStringExtra("weekly_date") ?: ""
        businuessId = intent.getStringExtra(CommonKeys.BUSINESS_ID) ?: ""
        listView.isNestedScrollingEnabled = false
        listView.layoutManager = LinearLayoutManager(this)
        listView.adapter = DailyEarnListAdapter(this, days, this, nsvWhole)
        rvWeeklyStamt.layoutManager = LinearLayoutManager(this)
        // The key is plain concatenation. For weeklyDate "W1" and business "B2" it is
        // DB_KEY_WEEKLYSTATEMENT followed by "W1B2", which matches the key onSuccess writes.
        val cached = dbHelper.getLocalData(Constants.DB_KEY_WEEKLYSTATEMENT + weeklyDate + businuessId)
        // moveToFirst returns false when no row exists. In that case the content stays hidden and
        // a progress dialog covers the wait until a callback hides it.
        if (cached.moveToFirst()) {
            showStatement(cached.getString(0))
        } else {
            nsvWhole.visibility = View.GONE
            commonMethods.showProgressDialog(this)
        }
        // The request is sent even when a cached copy was shown, so the screen is then refreshed
        // with the server's answer.
        apiService.weeklyStatement(sessionManager.accessToken, sessionManager.type, weeklyDate, businuessId)
            .enqueue(RequestCallback(this))
    }

    private fun showStatement(json: String) {
        // A body without driver_statement returns here and leaves the views as they were, which
        // means still hidden if nothing was cached.
        val statement = gson.fromJson(json, WeeklyStatementModel::class.java).driver_statement ?: return
        nsvWhole.visibility = View.VISIBLE
        tvWeekDate.text = statement.header?.key
        tvWeekAmt.text = statement.header?.value
        tvTitle.text = statement.title
        // Only the first footer entry is shown; an empty or missing footer leaves both texts
        // unchanged.
        statement.footer?.firstOrNull()?.let {
            tvCmptdTripTitle.text = it.key
            tvCmptdTrip.text = it.value
        }
        // A new adapter is set on each render, and missing content shows as an empty list.
        rvWeeklyStamt.adapter = PriceStatementAdapter(this, statement.content ?: ArrayList())
        days.clear()
        // The same JSON is read again as DailyStatement to get the day rows, so one body must
        // carry both shapes.
        days.addAll(gson.fromJson(json, DailyStatement::class.java).daily_statement)
        listView.adapter?.notifyDataSetChanged()
    }

    /**
     * The dialog is hidden first, whether or not one was shown.
     */
    override fun onSuccess(jsonResp: JsonResponse, data: String) {
        commonMethods.hideProgressDialog()
        if (jsonResp.isSuccess) {
            // The answer is stored before it is rendered, so the next visit to this week shows it
            // at once.
            dbHelper.insertWithUpdate(Constants.DB_KEY_WEEKLYSTATEMENT + weeklyDate + businuessId, jsonResp.strResponse)
            showStatement(jsonResp.strResponse)
        } else {
            // statusMsg takes priority and the raw data is the fallback; nothing is shown when
            // both are empty.
            val message = if (TextUtils.isEmpty(jsonResp.statusMsg)) data else jsonResp.statusMsg
            if (!TextUtils.isEmpty(message)) commonMethods.showMessage(this, commonMethods.getAlertDialog(this), message)
        }
    }

    /**
     * Any cached content stays on screen; only the message is added.
     */
    override fun onFailure(jsonResp: JsonResponse, data: String) {
        commonMethods.hideProgressDialog()
        val message = if (TextUtils.isEmpty(jsonResp.statusMsg)) data else jsonResp.statusMsg
        if (!TextUtils.isEmpty(message)) commonMethods.showMessage(this, commonMethods.getAlertDialog(this), message)
    }

    /** A day row carries its date as id. */
    override fun onItemClick(jobId: String) {
        // Forwards the business id along with the date, so the daily screen gets both of the keys
        // this screen used.
        startActivity(Intent(this, DailyEarningDetails::class.java)
            .putExtra("daily_date", jobId).putExtra(CommonKeys.BUSINESS_ID, businuessId))
    }
}
