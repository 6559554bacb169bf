/*
 * Shows a provider's earnings for one Monday-to-Sunday week as totals, axis labels and a seven-bar
 * chart. onCreate injects dependencies, reads the service list and the selected service, fills
 * `days` with the current week and sends the first request. The previous and next buttons rewrite
 * `days` one week at a time, and picking a service in the bottom sheet changes `businuessId`; both
 * then request again. RequestCallback passes results to onSuccess or onFailure, which store the
 * raw response locally and parse it in onSuccessChartEarning, which in turn calls randomSet. `now`
 * and `days` are shared by every week calculation, request and screen change.
 */
package com.dorvatix.goferhandyprovider.common.ui.earning

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.hadiidbouk.charts.BarData
import com.hadiidbouk.charts.ChartProgressBar
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.EarningsFilterAdapter
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.database.Sqlite
import com.dorvatix.goferhandyprovider.common.datamodel.EarningModel
import com.dorvatix.goferhandyprovider.common.datamodel.ServiceModel
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.model.JsonResponse
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.ui.paymentstatement.PaymentStatementActivity
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.YourTrips
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.RequestCallback

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Earnings Screen
 */
class EarningActivity : BaseActivity(), ServiceListener, EarningsFilterAdapter.OnClickListener {


    /**
     * Dialog that commonMethods.showMessage displays in; created in onCreate before any request
     * can run.
     */
    var dialog: AlertDialog? = null
    /** Check Internet Connection (True / False)  */
    protected var isInternetAvailable: Boolean = false
    /**
     * Values from the latest successful response, assigned in onSuccessChartEarning.
     */
    var last_trip: String? = null
    lateinit var currency_symbol: String
    lateinit var currency_code: String
    var total_week_amount: String? = null
    var recent_payout: String? = null
    /**
     * Sized per response from the number of trip entries; only `fare` is read again, to find the
     * week's maximum.
     */
    lateinit var day: Array<String?>
    lateinit var fare: FloatArray
    lateinit var dates: Array<String?>
    /**
     * Symbol read from the session in onCreate, used for the axis labels and the weekly and payout
     * text. Bars use `currency_symbol`, the HTML-decoded symbol from the response, instead.
     */
    lateinit var currencysymbol: String
    /**
     * Monday of the week shown when the screen opened; comparing it with days[0] decides the
     * "week" label and whether the next button is shown.
     */
    lateinit var current_date: String
    /**
     * Largest daily fare of the week shown, used to scale the chart.
     */
    var max: Float = 0.toFloat()

    /**
     * Views below are assigned by ButterKnife.bind in onCreate and must not be touched before it
     * runs.
     */
    @BindView(R.id.last_trip_amount)
    lateinit var last_trip_amount: TextView

    @BindView(R.id.weekly_fare)
    lateinit var weekly_fare: TextView

    @BindView(R.id.most_resent_payout)
    lateinit var most_resent_payout: TextView

    @BindView(R.id.paystatementarrow)
    lateinit var tv_paystatementarrow: TextView

    @BindView(R.id.triphistoryarrow)
    lateinit var tv_triphistoryarrow: TextView

    @BindView(R.id.show_date)
    lateinit var show_date: TextView

    /**
     * Hidden while the current week is shown, so the user cannot move into future weeks.
     */
    @BindView(R.id.next_search)
    lateinit var next_search: TextView

    @BindView(R.id.before_search)
    lateinit var before_search: TextView

    @BindView(R.id.barChart)
    lateinit var barChart: ChartProgressBar

    /**
     * Y-axis labels filled from the scaled chart maximum in onSuccessChartEarning.
     */
    @BindView(R.id.value_top)
    lateinit var value_top: TextView

    @BindView(R.id.value_mid)
    lateinit var value_mid: TextView

    @BindView(R.id.value_bottom)
    lateinit var value_bottom: TextView

    /**
     * Empty-state text; always toggled opposite to horizontalScrollView, which holds the chart.
     */
    @BindView(R.id.chat_empty)
    lateinit var chat_empty: TextView

    @BindView(R.id.horizontalScrollView)
    lateinit var horizontalScrollView: RelativeLayout

    @BindView(R.id.triphistorylayout)
    lateinit var triphistorylayout: RelativeLayout

    @BindView(R.id.paystatementlayout)
    lateinit var paystatementlayout: RelativeLayout

    @BindView(R.id.tv_total_pay)
    lateinit var tvTotalPay: TextView
    /** local calendar instance */
    lateinit var now: Calendar


    /**
     * Set to the chosen service name plus the earnings string after a filter pick.
     */
    @BindView(com.dorvatix.goferhandyprovider.R.id.handy_header_tvTitle)
    lateinit var tvTitle: TextView

    /**
     * Recreated each time the bottom sheet opens.
     */
    lateinit var filterAdapter: EarningsFilterAdapter

    /**
     * Filter row, hidden when CommonKeys.serviceTypeSize is "1".
     */
    @BindView(R.id.llt_filter_trips_view)
    lateinit var lltFilterTripsView: LinearLayout

    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var dbHelper: Sqlite
    /** methods used in all over the application are maintained in this  */
    @Inject lateinit var commonMethods: CommonMethods
    /** contain the all webservice methods  */
    @Inject lateinit var apiService: ApiService
    /** GSON use for parsing wenservice response */
    @Inject lateinit var gson: Gson
    @Inject lateinit var customDialog: CustomDialog

    private var isViewUpdatedWithLocalDB = false
    /**
     * Service id sent as business_id and passed to the statement and trips screens; set in
     * getIntentValues and onServiceClick.
     */
    var businuessId = ""

    /**
     * Assigned only in sortingBottomSheet; onServiceClick dismisses it, and that callback comes
     * from the adapter inside the sheet.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    /** Array list for store and pass to the Service Selection Adapter - Filter option */
    var filterList = ArrayList<ServiceModel>()
    /** Array List for store the Job Earning Data from Web service response and pass to Chart view data */
    var dataList = ArrayList<BarData>()
    /** Array List for store the Job Earning Data from Web service response and pass to Chart view list */
    var farelist = ArrayList<Int>()
    /** contain the Start Date and End data String array - import: chart view data  */
    var days = arrayOfNulls<String>(7)

    /**
     * onCreate - to initialize and  implementation for Earnings Screen Implementation
     *
     * @param savedInstanceState - save old Earnings Design
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_earnings)
        AppController.getAppComponent().inject(this)
        ButterKnife.bind(this)
        // Read once; later requests and week changes use this value without checking again.
        isInternetAvailable = commonMethods.isOnline(this@EarningActivity)
        // In the "1" layout direction the back arrow image is swapped and the row arrows lose
        // their rotation.
        if ("1" == resources.getString(R.string.layout_direction)) {
            commonMethods.imageChangeforLocality(this@EarningActivity, findViewById<ImageView>(R.id.handy__img_arrow_back))
            tv_triphistoryarrow.rotation = 0f
            tv_paystatementarrow.rotation = 0f
        }
        now = Calendar.getInstance()
        // Must run before updateEarningChart, because it sets businuessId for the request.
        getIntentValues()
        dialog = commonMethods.getAlertDialog(this@EarningActivity)

        // The payment statement row is shown only for company ids of 1 or less.
        if (sessionManager.companyid > 1) {
            paystatementlayout.visibility = View.GONE
        } else {
            paystatementlayout.visibility = View.VISIBLE
        }

        // Throws if the session has no stored symbol.
        currencysymbol = sessionManager.currencySymbol!!
        if (!TextUtils.isEmpty(sessionManager.userType)) {
            // Any user type other than "0" or "1" gets the total job amount label.
            if (!sessionManager.userType.equals("0", true) && !sessionManager.userType.equals("1", true)) {
                //Services
                tvTotalPay.text = resources.getString(R.string.total_job_amount)
            }
        }

        if (CommonKeys.serviceTypeSize == "1") {
            lltFilterTripsView.visibility = View.GONE
        } else {
            lltFilterTripsView.visibility = View.VISIBLE
        }


        val layout = findViewById<View>(R.id.horizontalScrollView) as RelativeLayout
        // The listener removes itself on the first layout pass and does nothing else.
        layout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {


            override fun onGlobalLayout() {
                layout.viewTreeObserver.removeGlobalOnLayoutListener(this)
            }
        })

        /** Build the current week (Monday to Sunday) as the initial chart range */
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        if (now.get(Calendar.DAY_OF_WEEK) == 1) {
            now.add(Calendar.DATE, -2)
        }
        // Moves back to Monday; for a Wednesday (4) this adds -4+2 = -2.
        now.add(Calendar.DATE, -now.get(Calendar.DAY_OF_WEEK) + 2)
        // Fills days[0..6] with Monday through Sunday as yyyy-MM-dd; `now` ends on the following
        // Monday.
        for (i in 0..6) {
            days[i] = simpleDateFormat.format(now.time)
            now.add(Calendar.DATE, 1)
        }
        current_date = days[0]!!

        updateEarningChart()


        setSafeOnClickListener(next_search) {
            nextSearch()
        }

        setSafeOnClickListener(before_search) {
            beforeSearch()
        }
    }
    /**
     * Adds the service list passed in the intent, then marks the stored filter service, or else
     * the first service, as selected.
     */
    private fun getIntentValues() {
        if (intent.hasExtra(CommonKeys.servicesList)) {
            filterList.addAll(intent.getSerializableExtra(CommonKeys.servicesList) as ArrayList<ServiceModel>)
        }

        // Requires a numeric stored id, and a non-empty filterList when that id is not 0.
        if (sessionManager.tripsFilterServiceId!!.toInt() != 0) {
            businuessId = sessionManager.tripsFilterServiceId!!
            var selected = 0

            for (i in filterList.indices) {
                // Keeps the last match; if nothing matches, `selected` stays 0 and the first
                // service's name is used.
                if (sessionManager.tripsFilterServiceId.equals(filterList[i].serviceId)) selected = i
            }
            sessionManager.serviceName = filterList[selected].name
//            This will highlight the active service in filter options
            filterList[selected].isSelected = true
        } else if (filterList.size > 0) {
            // With no stored filter, the first service becomes the default and is saved in the
            // session.
            sessionManager.tripsFilterServiceId = filterList[0].serviceId.toString()
            businuessId = sessionManager.tripsFilterServiceId!!
            sessionManager.serviceName = filterList[0].name
//            This will highlight the active service in filter options
            filterList[0].isSelected = true
        }
    }


    /**
     * Requests the earnings chart for the selected week when the network is available
     */
    fun updateEarningChart() {
        if (isInternetAvailable) {
            /** Show Progress Dialog - to load application  */
            commonMethods.showProgressDialog(this@EarningActivity)
            /** Service interface call  */
            val call = apiService.updateEarningChart(earningsChart)
            // RequestCallback sends the result to this activity's onSuccess or onFailure.
            call.enqueue(RequestCallback(this@EarningActivity))
        } else {
            val message = resources.getString(R.string.no_internet_connection)
            commonMethods.showMessage(this@EarningActivity, dialog, message)
        }
    }

    /**
     * Implementation for Chart Values
     *
     * @return - Hashmap Values
     */
    val earningsChart: HashMap<String, String>
        get() {
            // start_date and end_date are days[0] (Monday) and days[6] (Sunday).
            val jsonParams = HashMap<String, String>()
            val lang = sessionManager.type!!
            jsonParams["user_type"] = lang
            jsonParams["start_date"] = days[0]!!
            jsonParams["end_date"] = days[days.size - 1]!!
            jsonParams["token"] = sessionManager.accessToken!!
            jsonParams["business_id"] = businuessId
            return jsonParams
        }

    /** Implementation to move on Payment Statement Screen  */
    @OnClick(R.id.paystatementlayout)
    fun paystatementLayout() {
        // Passes the week currently shown and the selected service to the statement screen.
        val i = Intent(this@EarningActivity, PaymentStatementActivity::class.java)
        i.putExtra("start_date", days[0])
        i.putExtra("end_date", days[days.size - 1])
        i.putExtra(CommonKeys.BUSINESS_ID, businuessId)
        startActivity(i)
        overridePendingTransition(R.anim.ub__slide_in_right, R.anim.ub__slide_out_left)
    }

    /** Implementation to move on Trip History Screen  */
    @OnClick(R.id.triphistorylayout)
    fun tripHistoryLayout() {
        // Passes the full service list and the current service id, with type 1.
        val i = Intent(this@EarningActivity, YourTrips::class.java)
        i.putExtra(CommonKeys.servicesList,filterList)
        i.putExtra(CommonKeys.DEFALUT_SERVICE_ID,businuessId)
        i.putExtra("type",1)
        startActivity(i)
        overridePendingTransition(R.anim.ub__slide_in_right, R.anim.ub__slide_out_left)
    }

    /**
     * Closes the Earnings screen
     */
    @OnClick(R.id.handy__img_arrow_back)
    fun onBack() {
        onBackPressed()
    }

    @OnClick(R.id.llt_filter_trips_view)
    fun lltFilterView() {
        sortingBottomSheet()
    }

    /**
     * Moves the chart to the following week
     */
    fun nextSearch() {
        val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        var date: Date? = null
        try {
            date = simpleDateFormat1.parse(days[days.size - 1])
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        now.time = date
        now.add(Calendar.DATE, 1)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        now.add(Calendar.DATE, -now.get(Calendar.DAY_OF_WEEK) + 2)
        for (i in 0..6) {
            days[i] = simpleDateFormat.format(now.time)
            now.add(Calendar.DATE, 1)
        }
        // updateEarningChart checks connectivity as well; this branch shows the go_online message
        // instead of no_internet_connection.
        if (isInternetAvailable) {
            updateEarningChart()
        } else {
            val message = resources.getString(R.string.go_online)
            commonMethods.showMessage(this@EarningActivity, dialog, message)
        }
    }

    /**
     * Moves the chart to the previous week
     */
    fun beforeSearch() {
        val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        var date: Date? = null
        try {
            date = simpleDateFormat2.parse(days[0])
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        now.time = date
        now.add(Calendar.DATE, -2)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        now.add(Calendar.DATE, -now.get(Calendar.DAY_OF_WEEK) + 2)
        for (i in 0..6) {
            days[i] = simpleDateFormat.format(now.time)
            now.add(Calendar.DATE, 1)
        }
        if (isInternetAvailable) {
            updateEarningChart()
        } else {
            val message = resources.getString(R.string.go_online)
            commonMethods.showMessage(this@EarningActivity, dialog, message)
        }
    }

    /**
     * Method to show the Success case response
     *
     * @param jsonResp - Json response
     * @param data     - Message shown when offline
     */
    override fun onSuccess(jsonResp: JsonResponse, data: String) {
            //Hide progress Dialog
            commonMethods.hideProgressDialog()
            // When offline, the message passed in `data` is shown, if there is one, and the view
            // is left unchanged.
            if (jsonResp.isOnline) {
                if (jsonResp.isSuccess) {
                    try {
                        // The raw response is stored under "Earnnings" before parsing. A
                        // JSONException from parsing is caught here, so the previous chart stays
                        // on screen.
                        dbHelper.insertWithUpdate("Earnnings", jsonResp.strResponse)
                        onSuccessChartEarning(jsonResp.strResponse)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    // An error status changes to the empty state only when it carries a message.
                    if (!TextUtils.isEmpty(jsonResp.getStatusMsg())) {
                        chat_empty.visibility = View.VISIBLE
                        horizontalScrollView.visibility = View.INVISIBLE
                        commonMethods.showMessage(this@EarningActivity, dialog, jsonResp.getStatusMsg())
                        commonMethods.hideProgressDialog()
                    }
                }
            } else {
                if (!TextUtils.isEmpty(data)) {
                    commonMethods.showMessage(this@EarningActivity, dialog, data)
                }
            }
    }

    /**
     * Method to show the Failure case response
     * @param jsonResp - json Response
     * @param data     - Response data
     */
    override fun onFailure(jsonResp: JsonResponse, data: String) {
        // Any failure switches to the empty state without a message.
        commonMethods.hideProgressDialog()
        chat_empty.visibility = View.VISIBLE
        horizontalScrollView.visibility = View.INVISIBLE
    }


    /**
     * Method for view the updated earnings details
     *
     * @param jsonResp - Json response
     */
    @Throws(JSONException::class)
    private fun onSuccessChartEarning(jsonResp: String) {
        // Gson returns null for empty input; the null check skips all updates in that case.
        val earningModel = gson.fromJson(jsonResp, EarningModel::class.java)
        if (earningModel != null) {
            last_trip = earningModel.getLastTrip()
            currency_code = earningModel.getCurrencyCode()
            currency_symbol = earningModel.getCurrencySymbol()
            recent_payout = earningModel.getRecentPayout()
            total_week_amount = earningModel.getTotalWeekAmount()

            println("Total Week Amount" + total_week_amount!!)

            // Decodes an HTML-encoded symbol into plain text; API 24 and above use the mode-taking
            // overload.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                currency_symbol = Html.fromHtml(currency_symbol, Html.FROM_HTML_MODE_LEGACY).toString()
            } else {
                currency_symbol = Html.fromHtml(currency_symbol).toString()
            }

            /** set Currency code into session */
            sessionManager.currencyCode = currency_code
            /** set Currency symbol into session */
            sessionManager.currencySymbol = currency_symbol

            /** Check Amount is greater than zero to show chart views */
            if (Regex(",").replace(earningModel.getTotalWeekAmount()!!, "").toFloat() > 0) {
                // Reached when the week total, with commas removed, parses above zero, for example
                // "1,250.50" gives 1250.5. A zero total takes the else branch.
                chat_empty.visibility = View.INVISIBLE
                horizontalScrollView.visibility = View.VISIBLE
                // The trip details are serialized back to JSON and read as a JSONArray. Each entry
                // needs day, created_at and daily_fare, or a JSONException reaches onSuccess.
                val res = gson.toJson(earningModel.getTripDetails())
                val jr = JSONArray(res)
                day = arrayOfNulls(jr.length())
                dates = arrayOfNulls(jr.length())
                fare = FloatArray(jr.length())
                // Cleared so each response replaces the bars instead of adding to them.
                farelist.clear()
                for (i in 0 until jr.length()) {
                    val trip_obj = jr.get(i) as JSONObject
                    day[i] = trip_obj.getString("day")
                    dates[i] = trip_obj.getString("created_at")
                    val daily_fare = trip_obj.getString("daily_fare")
                    // `fare` keeps the fraction for scaling, while farelist rounds for bar values:
                    // "1,234.6" gives 1234.6 here and 1235 below.
                    fare[i] = Regex(",").replace(daily_fare,"").toFloat()

                    /** Array list for Daily fare details */
                    val daily_farelist = trip_obj.getString("daily_fare")
                    val round_fare = Math.round(Regex(",").replace(daily_farelist,"").toDouble()).toInt()
                    farelist.add(round_fare)

                }

                /** set Daily fare details into List based on Layout direction */
                if (resources.getString(R.string.layout_direction) == "1") {
                    // Reversed in the "1" layout direction so the bars run Sunday to Monday,
                    // matching the labels randomSet uses there.
                    Collections.reverse(farelist)
                }

                /** Max Value implementation for Graph Data based on Chart values */
                max = fare[0]
                // Finds the largest fare; fare[0] needs at least one trip entry.
                for (i in 1 until fare.size) {
                    if (fare[i] > max) {
                        max = fare[i]
                    }
                }
                // Adds 10% headroom, so max 200 gives chartMax 220, half 110 and min 55. The
                // labels truncate to whole numbers.
                val chartMax = max / 10 + max

                val half = chartMax / 2
                val min = half / 2

                value_mid.text = half.toInt().toString() + " " + currencysymbol
                value_bottom.text = min.toInt().toString() + " " + currencysymbol
                value_top.text = chartMax.toInt().toString() + " " + currencysymbol
                /** Chart data implementation with Based on Layout direction */
                randomSet(barChart, chartMax)
            } else {
                // farelist and max keep their previous values here; only visibility changes.
                chat_empty.visibility = View.VISIBLE
                horizontalScrollView.visibility = View.INVISIBLE
            }

            /** ---Implementation Start--- SET EVERY DATA INTO TEXT VIEW */
            weekly_fare.text = currencysymbol + " " + total_week_amount
            // The "1" layout direction puts the symbol after the amount.
            if (resources.getString(R.string.layout_direction) == "1") {
                most_resent_payout.text = resources.getString(R.string.most_recent_payout).toString() + " " + recent_payout + " " + currencysymbol

            } else {
                most_resent_payout.text = resources.getString(R.string.most_recent_payout).toString() + " " + currencysymbol + " " + recent_payout

            }

            /** ---Implementation Ends--- SET EVERY DATA INTO TEXT VIEW */

            /** Earning Start Date and End date implementation and set in to below text */
            if (days[0] == current_date) {
                // String comparison of yyyy-MM-dd dates: the opening week shows the "week" label
                // and hides the next button.
                show_date.text = resources.getString(R.string.week)
                next_search.visibility = View.GONE
            } else {

                // Other weeks show as "dd MMM yyyy - dd MMM yyyy" with US month abbreviations.
                val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val simpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
                var date: Date? = null
                var date1: Date? = null
                var startDate = ""
                var endDate = ""
                try {
                    date = simpleDateFormat1.parse(days[0])
                    date1 = simpleDateFormat1.parse(days[days.size - 1])
                    startDate = simpleDateFormat.format(date)
                    endDate = simpleDateFormat.format(date1)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                show_date.text = "$startDate - $endDate"
                next_search.visibility = View.VISIBLE
            }
            //Hide Progress Dialog
            commonMethods.hideProgressDialog()
        }
    }

    /**
     * Dialog view for internet not available
     */
    fun dialogfunction() {
        // Builds and shows a non-cancelable no-internet dialog with an OK button.
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.no_internet_connection)).setCancelable(false).setPositiveButton(getString(R.string.ok), object :DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, id: Int) {

                builder.setCancelable(true)

            }
        })

        val alert11 = builder.create()
        alert11.show()
    }

    private fun sortingBottomSheet() {
        // A new sheet and adapter are built on each open. The done button, history heading and
        // separator from the shared layout are hidden.
        val view = layoutInflater.inflate(R.layout.filter_your_trips, null)
        bottomSheetDialog = BottomSheetDialog(this, R.style.share_dialog)
        bottomSheetDialog.setContentView(view)

        val filterSorting = bottomSheetDialog.findViewById<RecyclerView>(R.id.filter_sorting)
        val btnDone = bottomSheetDialog.findViewById<Button>(R.id.btnDone)
        val tvHistory = bottomSheetDialog.findViewById<TextView>(R.id.tv_History)
        val vHrLine = bottomSheetDialog.findViewById<View>(R.id.v_hr_line)

        // The inflated layout must contain these views.
        btnDone!!.visibility = View.GONE
        tvHistory!!.visibility = View.GONE
        vHrLine!!.visibility = View.GONE

        val selected_service_id = sessionManager.serviceName

        // The adapter receives sessionManager.serviceName as its selected value and reports picks
        // to onServiceClick.
        filterAdapter = EarningsFilterAdapter(this, filterList, selected_service_id, this)
        filterSorting!!.adapter = filterAdapter
        filterAdapter.notifyDataSetChanged()
        bottomSheetDialog.show()
    }

    /**
     * Only the in-memory selection, businuessId and the title change; the session filter values
     * are not written here.
     */
    override fun onServiceClick(pos: Int) {
        val size = filterList.size
        for (i in 0 until size)
            filterList[i].isSelected=false
        filterList[pos].isSelected=true
        businuessId = filterList[pos].serviceId.toString()
        bottomSheetDialog.dismiss()
        tvTitle.text = filterList[pos].name + " " + getString(R.string.earnings)
        updateEarningChart()
    }

    /**
     * Method for view the random chart implementation
     *
     * @param barChart - Chart view
     * @param maxValue -Max value for Chart view
     */
    private fun randomSet(barChart: ChartProgressBar?, maxValue: Float) {
        // Builds seven bars from farelist[0..6], so at least seven entries are required. Each bar
        // uses the rounded fare as its value and the response symbol plus the amount as its text.
        val verifyDocumentLang = this.getString(R.string.layout_direction)

        // The "1" layout direction labels the bars Sunday to Monday, matching the reversed
        // farelist.
        if (verifyDocumentLang == "1") {

            // Cleared so a rebuild replaces the previous bars.
            dataList.clear()


            val dayFare1 = farelist[0]
            val dayFare2 = farelist[1]
            val dayFare3 = farelist[2]
            val dayFare4 = farelist[3]
            val dayFare5 = farelist[4]
            val dayFare6 = farelist[5]
            val dayFare7 = farelist[6]

            val data1 = BarData("Su", dayFare1.toFloat(), currency_symbol + " " + dayFare1.toString())
            dataList.add(data1)
            val data2 = BarData("SA", dayFare2.toFloat(), currency_symbol + " " + dayFare2.toString())
            dataList.add(data2)
            val data3 = BarData("F", dayFare3.toFloat(), currency_symbol + " " + dayFare3.toString())
            dataList.add(data3)
            val data4 = BarData("TH", dayFare4.toFloat(), currency_symbol + " " + dayFare4.toString())
            dataList.add(data4)
            val data5 = BarData("w", dayFare5.toFloat(), currency_symbol + " " + dayFare5.toString())
            dataList.add(data5)
            val data6 = BarData("TU", dayFare6.toFloat(), currency_symbol + " " + dayFare6.toString())
            dataList.add(data6)
            val data7 = BarData("M", dayFare7.toFloat(), currency_symbol + " " + dayFare7.toString())
            dataList.add(data7)
            // maxValue is chartMax, so the tallest bar reaches max/(1.1·max), about 91% of the
            // chart height.
            barChart!!.setDataList(dataList)
            barChart.setMaxValue(maxValue)
            barChart.build()
        } else {
            // Other directions label the bars Monday to Sunday, matching the order of `days`.
            dataList.clear()


            val dayFare1 = farelist[0]
            val dayFare2 = farelist[1]
            val dayFare3 = farelist[2]
            val dayFare4 = farelist[3]
            val dayFare5 = farelist[4]
            val dayFare6 = farelist[5]
            val dayFare7 = farelist[6]

            val data1 = BarData("M", dayFare1.toFloat(), currency_symbol + " " + dayFare1.toString())
            dataList.add(data1)
            val data2 = BarData("TU", dayFare2.toFloat(), currency_symbol + " " + dayFare2.toString())
            dataList.add(data2)
            val data3 = BarData("W", dayFare3.toFloat(), currency_symbol + " " + dayFare3.toString())
            dataList.add(data3)
            val data4 = BarData("TH", dayFare4.toFloat(), currency_symbol + " " + dayFare4.toString())
            dataList.add(data4)
            val data5 = BarData("F", dayFare5.toFloat(), currency_symbol + " " + dayFare5.toString())
            dataList.add(data5)
            val data6 = BarData("SA", dayFare6.toFloat(), currency_symbol + " " + dayFare6.toString())
            dataList.add(data6)
            val data7 = BarData("SU", dayFare7.toFloat(), currency_symbol + " " + dayFare7.toString())
            dataList.add(data7)
            // Same scaling as the other branch.
            barChart!!.setDataList(dataList)
            barChart.setMaxValue(maxValue)
            barChart.build()
        }
    }


}
