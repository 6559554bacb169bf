/*
 * Shows a paged list of weekly pay statements, rendering a response cached in the local SQLite
 * database first and then refreshing it from the API. onCreate binds views, builds the
 * RecyclerView adapter over one list, reads the business id, then either renders the cached
 * response or shows a progress dialog and calls the API. Results arrive through the
 * ServiceListener callbacks, and onSuccessWeeklyTrip appends the parsed rows to that list.
 * Scrolling to the end adds a temporary "load" row and requests the next page, and tapping a row
 * opens the details screen for that week.
 */
package com.dorvatix.goferhandyprovider.common.ui.paymentstatement

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.gson.Gson
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.database.Sqlite
import com.dorvatix.goferhandyprovider.common.helper.Constants
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.OnLoadMoreListener
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.model.JsonResponse
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.util.RequestCallback
import com.dorvatix.goferhandyprovider.taxi.datamodel.Statement
import com.dorvatix.goferhandyprovider.taxi.datamodel.WeeklyTripStatement

import javax.inject.Inject

import org.json.JSONException

/**
 * Receives API results through ServiceListener and row taps through PayAdapter.DailyCallback.
 */
class PaymentStatementActivity : BaseActivity(), ServiceListener, PayAdapter.DailyCallback {
    /*Injection*/
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var customDialog: CustomDialog

    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var apiservice: ApiService

    @Inject
    lateinit var dbHelper: Sqlite

    /*Defining views*/
    @BindView(R.id.paystatementlist)
    lateinit var rcView: RecyclerView

    @BindView(R.id.listempty)
    lateinit var tvlistempty: TextView

    @BindView(R.id.handy_header_tvTitle)
    lateinit var tvTitle: TextView

    internal lateinit var dailyCallback: PayAdapter.DailyCallback
    internal lateinit var dialog: AlertDialog
    var weeklyTripModel: WeeklyTripStatement? = null
    /**
     * The list handed to PayAdapter; rows are typed "item" for statements or "load" for the paging
     * placeholder, and every change here is followed by notifyDataChanged.
     */
    private var weeklytriplistmodels: ArrayList<Statement> = ArrayList()

    private var searchlist: MutableList<PayModel>? = null
    private var adapter: PayAdapter? = null

    var businuessId = ""

    /**
     * Set from the response's total_page, or 0 when it is missing; onLoadMore requests a page only
     * while pageNo does not exceed it.
     */
    var totalpages = 1

    var pageNo = 1

    var count = 20

    /**
     * Set to true by the first load-more and never reset here, so from then on responses neither
     * clear the list nor update the cache.
     */
    private var isLoadMoreEnabled: Boolean = false

    /**
     * Marks that the list was filled from the cache, so onSuccessWeeklyTrip makes exactly one
     * network refresh afterwards.
     */
    private var isViewUpdatedWithLocalDB: Boolean = false

    @OnClick(R.id.handy__img_arrow_back)
    fun onpBack() {
        this.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_statement)
        ButterKnife.bind(this)
        AppController.getAppComponent().inject(this)
        commonMethods.imageChangeforLocality(this, findViewById(R.id.handy__img_arrow_back))
        tvTitle.text = resources.getString(R.string.pay_statement)
        // initviews must run before the local load, because rendering cached data uses the adapter
        // and the dialog, and getIntentData must run before it so the API call carries the
        // business id.
        initviews()
        getIntentData()
        getLocalDataOfPayStatement()
    }

    private fun getLocalDataOfPayStatement() {
        val localData = dbHelper.getLocalData(Constants.DB_KEY_PAYSTATEMENT)
        // Column 0 of the first row holds the stored JSON response; with no row, the screen waits
        // on a progress dialog for the API instead.
        if (localData.moveToFirst()) {
            isViewUpdatedWithLocalDB = true
            try {
                onSuccessWeeklyTrip(localData.getString(0))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        } else {
            if (!isLoadMoreEnabled)
                commonMethods.showProgressDialog(this@PaymentStatementActivity)
            weeklyTripApiCall()
        }
    }

    private fun getIntentData() {
        if (intent.hasExtra(CommonKeys.BUSINESS_ID)) {
            businuessId = "${intent.getStringExtra(CommonKeys.BUSINESS_ID)}"
        }
    }

    fun weeklyTripApiCall() {
        // The !! throws if no access token is stored; the reply is tagged with
        // REQ_WEEKLY_TRIP_STATEMENT and comes back to onSuccess or onFailure.
        var accessToken: String = sessionManager.accessToken!!
        apiservice.weeklyTripStatement(accessToken,businuessId, pageNo.toString() + "", count)
                .enqueue(RequestCallback(Enums.REQ_WEEKLY_TRIP_STATEMENT, this@PaymentStatementActivity))
    }

    override fun onBackPressed() {
        super.onBackPressed()

        overridePendingTransition(R.anim.ub__slide_in_left, R.anim.ub__slide_out_right)
    }

    override fun onSuccess(jsonResp: JsonResponse, data: String) {
        commonMethods.hideProgressDialog()

        // When offline, the response is not parsed and only a non-empty message is shown.
        if (!jsonResp.isOnline) {
            if (!TextUtils.isEmpty(data))
                commonMethods.showMessage(this, dialog, data)
            return
        }
        if (jsonResp.requestCode == Enums.REQ_WEEKLY_TRIP_STATEMENT) {
            if (jsonResp.isSuccess) {

                // A response that is not a load-more replaces the list and overwrites the cached
                // JSON that the next launch renders first.
                if (!isLoadMoreEnabled) {
                    weeklytriplistmodels.clear()
                    dbHelper.insertWithUpdate(Constants.DB_KEY_PAYSTATEMENT, jsonResp.strResponse)
                }

                onSuccessWeeklyTrip(jsonResp.strResponse)


            } else {
                if (!TextUtils.isEmpty(jsonResp.statusMsg))
                    commonMethods.showMessage(this, dialog, jsonResp.statusMsg)
            }

        }

    }

    fun onSuccessWeeklyTrip(strResponse: String) {

        weeklyTripModel = gson.fromJson(strResponse, WeeklyTripStatement::class.java)

        // Drops the placeholder row that onLoadMore added before the new page is appended.
        for (i in 0 until weeklytriplistmodels.size){
            if (weeklytriplistmodels.get(i).type.equals("load")){
                weeklytriplistmodels.removeAt(i)
            }
        }

        // Throws if the response has no job_week_details; each new row is tagged "item" so the
        // adapter draws it as a statement.
        for (i in 0 until (weeklyTripModel?.job_week_details?.size!!)) {
            weeklyTripModel?.job_week_details?.get(i)!!.type = "item"
        }

        // Appends, so with 20 rows already shown, a 20-row second page leaves 40 rows.
        weeklytriplistmodels.addAll(weeklyTripModel?.job_week_details!!)

        totalpages = weeklyTripModel?.total_page ?: 0
        if (!weeklytriplistmodels.isEmpty()) {
            tvlistempty.visibility = View.GONE
            // setLoaded lets the adapter fire onLoadMore again.
            adapter?.setLoaded()
            adapter?.notifyDataChanged()
        } else {
            tvlistempty.visibility = View.VISIBLE
        }

        if (isViewUpdatedWithLocalDB) {
            // Cleared before the call so the refreshed response does not start another request.
            isViewUpdatedWithLocalDB = false
            weeklyTripApiCall()
        }
    }

    override fun onFailure(jsonResp: JsonResponse, data: String) {
        commonMethods.hideProgressDialog()
        // Removes any pending placeholder so a failed page does not leave a loading row behind.
        weeklytriplistmodels.removeAll { it.type == "load" }
        adapter?.setLoaded()
        adapter?.notifyDataChanged()
        if (!TextUtils.isEmpty(data))
            commonMethods.showMessage(this, dialog, data)
    }


    fun initviews() {
        dialog = commonMethods.getAlertDialog(this@PaymentStatementActivity)
        rcView.setLayoutManager(LinearLayoutManager(this@PaymentStatementActivity, RecyclerView.VERTICAL, false))
        adapter = PayAdapter(this, weeklytriplistmodels,
                this@PaymentStatementActivity, rcView)
        rcView.setAdapter(adapter)

        adapter?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                Log.e("load more", "load more clicked");
                // pageNo is raised before the check: with totalpages 3 and pageNo 3 it becomes 4
                // and no request is sent.
                pageNo = pageNo + 1;
                if (totalpages >= pageNo) {
                    var load = Statement()
                    isLoadMoreEnabled = true
                    load.type = "load"
                    weeklytriplistmodels.add(load)
                    adapter?.notifyDataChanged()
                    weeklyTripApiCall()
                }
            }
        })

    }

    /**
     * Opens PayStatementDetails for the tapped week, passing the date and the same business id.
     */
    override fun onItemClick(date: String) {
        val intent = Intent(this@PaymentStatementActivity, PayStatementDetails::class.java)
        intent.putExtra("weekly_date", date)
        intent.putExtra(CommonKeys.BUSINESS_ID,businuessId)
        startActivity(intent)
    }


}
