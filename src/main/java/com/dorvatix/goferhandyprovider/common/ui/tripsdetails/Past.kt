/*
 * Shows the provider's past jobs in a paged list inside a fragment. When the view is created, it
 * first draws any JSON cached in the local database under the past key, then asks
 * CommonTripsViewModel for fresh data. While the user scrolls, the scroll listener raises
 * currentPage and requests the next page. Replies come back through onSuccessResponse: page one is
 * cached and handled by onSuccessPastTrips, and later pages go to onLoadMorePastTrips. The scroll
 * listener and both handlers share TOTAL_PAGES, isLoading and isLastPage, and swipe-to-refresh
 * resets them to start again at page one.
 */
package com.dorvatix.goferhandyprovider.common.ui.tripsdetails

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.google.gson.Gson
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.database.Sqlite
import com.dorvatix.goferhandyprovider.common.datamodel.PendingJobModel
import com.dorvatix.goferhandyprovider.common.datamodel.PendingUpcomingJobModel
import com.dorvatix.goferhandyprovider.common.helper.Constants
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.PaginationAdapterCallback
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseFragment
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.util.PaginationScrollListener
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonTripsViewModel

import javax.inject.Inject

import org.json.JSONException

/**
 * Description - This is Past Trips Class
 */

class Past : BaseFragment(), PaginationAdapterCallback,
    ApiListeneres {

    @BindView(R.id.past_recycler_view)
    lateinit var recyclerView: RecyclerView

    @Inject
    lateinit var apiService: ApiService

    @BindView(R.id.listempty)
    lateinit var emptylist: TextView

    @Inject
    lateinit var dbHelper: Sqlite

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var sessionManager: SessionManager

    @BindView(R.id.swipeToRefresh)
    lateinit var swipeToRefresh: SwipeRefreshLayout

    @Inject
    lateinit var customDialog: CustomDialog

    /**
     * Holds the rows across pages; it is cleared on refresh and before a new page one is drawn.
     */
    private var adapter: PastTripsPaginationAdapter? = null
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Set from the server's totalPages on each successful page; the scroll listener reads it
     * through getTotalPageCount.
     */
    private var TOTAL_PAGES = 0
    /**
     * One-based page number sent as the page parameter; it starts at PAGE_START, is raised by
     * loadMoreItems and is reset to 1 by a refresh.
     */
    private var currentPage = PAGE_START
    /**
     * Set after cached rows are drawn, so that onSuccessPastTrips fetches fresh data from the
     * network once and then clears it.
     */
    private var isViewUpdatedWithLocalDB = false
    /**
     * Set once the final page has been added; the scroll listener reads it through isLastPage().
     */
    private var isLastPage = false
    /**
     * True from loadMoreItems until onLoadMorePastTrips appends that page; a refresh also clears
     * it.
     */
    private var isLoading = false
    private var paginate = false
    protected var isInternetAvailable = false
    /**
     * Status of the most recently tapped row; it decides whether the history screen opens.
     */
    var tripStatus: String? = null


    /**
     * Last parsed response, shared by both result handlers.
     */
    private var driverTripsModel: PendingUpcomingJobModel? = null
    internal var gestureDetector: GestureDetector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }
    })
    /**
     * Rebuilt on every getPastTrips call, so each request carries the current page and session
     * values.
     */
    lateinit var linkedHashMap: LinkedHashMap<String, String>
    /**
     * Passed to showMessage for server and error messages; it is replaced in onResume.
     */
    lateinit var dialog: AlertDialog
    lateinit var commonTripsViewModel: CommonTripsViewModel

    /**
     * Injects dependencies before the ButterKnife binding, then sets up the list, paging, refresh
     * and row taps, and finally starts loading from the cache or the network.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.activity_past, container, false)
        AppController.getAppComponent().inject(this)
        ButterKnife.bind(this, view)

        dialog = commonMethods!!.getAlertDialog(requireActivity())
        commonTripsViewModel = ViewModelProviders.of(this).get(CommonTripsViewModel::class.java)
        // Must be set before any request so that replies reach onSuccessResponse and
        // onFailureResponse on this fragment.
        commonTripsViewModel.apiListeneres = this
        commonTripsViewModel.initAppController()
        val direction = getString(R.string.layout_direction)
        if ("1" == direction) {
            recyclerView!!.rotationY = 180f
            emptylist!!.rotationY = 180f
        }
        adapter = context?.let { PastTripsPaginationAdapter(it, this) }
        linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView!!.layoutManager = linearLayoutManager
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        recyclerView!!.adapter = adapter
        val controller = AnimationUtils.loadLayoutAnimation(context,
                R.anim.layout_animation_bottom_up)
        recyclerView!!.layoutAnimation = controller
        recyclerView!!.addOnScrollListener(object : PaginationScrollListener(linearLayoutManager!!) {
            // Marks a load in progress and advances the page; because currentPage is then above 1,
            // the reply is routed to onLoadMorePastTrips.
            override fun loadMoreItems() {
                this@Past.isLoading = true
                currentPage++
                paginate = true
                getPastTrips()
            }

            override fun getTotalPageCount(): Int = TOTAL_PAGES

            override fun isLastPage(): Boolean = this@Past.isLastPage

            override fun isLoading(): Boolean = this@Past.isLoading
        })
        swipeToRefresh!!.setOnRefreshListener {
            // A refresh restarts at page 1, empties the adapter and fetches again; the spinner is
            // stopped at once rather than when the reply arrives.
            currentPage = 1
            paginate = false
            isLoading = false
            isLastPage = false
            adapter!!.clearAll()
            getPastTrips()
            swipeToRefresh!!.isRefreshing = false
        }
        adapter?.setOnItemRatingClickListner(object : PastTripsPaginationAdapter.onItemRatingClickListner {
            override fun setRatingClick(position: Int, tripDetailsModel: PendingJobModel) {
                tripStatus = tripDetailsModel.status
                val JobId = tripDetailsModel.job_id

                val value = JobId!!.toString()

                // Both branches open JobHistoryActivity only for Completed, Cancelled or Rating
                // rows, and ignore other statuses. They differ only in the type extra: 4 when the
                // trips filter service id is "4", and 1 otherwise.
                if (sessionManager!!.tripsFilterServiceId == "4") {
                    if ("Completed" == tripStatus
                            || "Cancelled" == tripStatus || "Rating" == tripStatus

                    ) {
                        val intent = Intent(activity, JobHistoryActivity::class.java)
                        intent.putExtra("jobId", tripDetailsModel.job_id!!.toString())
                        intent.putExtra("type", 4)
                        startActivity(intent)
                        activity!!.overridePendingTransition(R.anim.ub__slide_in_right, R.anim.ub__slide_out_left)

                    }

                } else {

                    if ("Completed" == tripStatus
                            || "Cancelled" == tripStatus || "Rating" == tripStatus

                    ) {
                        val intent = Intent(activity, JobHistoryActivity::class.java)
                        intent.putExtra("jobId", tripDetailsModel.job_id!!.toString())
                        intent.putExtra("type", 1)
                        startActivity(intent)
                        activity!!.overridePendingTransition(R.anim.ub__slide_in_right, R.anim.ub__slide_out_left)

                    }

                }


            }
        })
        getLocalDataOfGetPastJObs()
        return view
    }

    /**
     * If cached data exists, it is drawn and onSuccessPastTrips then starts the network refresh.
     * With no cache, a progress dialog is shown on page one and the request is sent directly.
     */
    private fun getLocalDataOfGetPastJObs() {
        val cursor = dbHelper!!.getLocalData(Constants.DB_KEY_PAST)

        dbHelper!!.getLocalData("dbPastTrips")
        dbHelper!!.getLocalData("dbInstaPastTrips")
        if (cursor.moveToFirst()) {
            isViewUpdatedWithLocalDB = true
            try {
                adapter!!.clearAll()
                // Column 0 is read as the stored JSON string, the same text that onSuccessResponse
                // writes under DB_KEY_PAST.
                onSuccessPastTrips(cursor.getString(0))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            if (currentPage == 1) {
                commonMethods!!.showProgressDialog(requireActivity())
            }
            getPastTrips()
        }
    }

    /**
     * Requests currentPage again without changing it, so the same page is fetched once more.
     */
    override fun retryPageLoad() {
        getPastTrips()

    }

    /**
     * Builds the form parameters from the session and picks the request code from the trips filter
     * service id: "3" or "6" use 1013, "5" uses 1031, and any other value uses
     * Enums.REQ_PAST_TRIPS. The reply arrives later through onSuccessResponse or
     * onFailureResponse.
     */
    fun getPastTrips() {
        linkedHashMap = LinkedHashMap()
        // Each !! throws if the session lacks that value.
        linkedHashMap["token"] = sessionManager!!.getAccessToken()!!
        linkedHashMap["page"] = currentPage.toString()
        linkedHashMap["currency_code"] = sessionManager!!.getCurrencyCode()!!
        linkedHashMap["business_id"] = sessionManager!!.getTripsFilterServiceId()!!
        linkedHashMap["language"] = sessionManager!!.languageCode!!


        if (sessionManager!!.getTripsFilterServiceId() == "3" || sessionManager!!.getTripsFilterServiceId() == "6") {
            commonTripsViewModel.apiRequestProfile(1013, linkedHashMap, null, requireContext())
        } else if (sessionManager!!.getTripsFilterServiceId() == "5") {
            commonTripsViewModel.apiRequestProfile(1031, linkedHashMap, null, requireContext())

        } else {
            commonTripsViewModel.apiRequestProfile(Enums.REQ_PAST_TRIPS, linkedHashMap, null, requireContext())

        }


    }

    /**
     * Draws a full first page from raw JSON, for both the cache and the network. A statusCode of
     * "0" with a message shows the empty label on page one, and shows the message in the dialog on
     * later pages. Any other code fills the adapter.
     */
    private fun onSuccessPastTrips(jsonResponse: String) {
        driverTripsModel = gson!!.fromJson<PendingUpcomingJobModel>(jsonResponse, PendingUpcomingJobModel::class.java)
        if (driverTripsModel!!.statusCode == "0") {
            commonMethods!!.hideProgressDialog()
            if (currentPage == 1 && !TextUtils.isEmpty(driverTripsModel!!.statusMessage)) {
                recyclerView!!.visibility = View.GONE
                emptylist!!.visibility = View.VISIBLE
            } else if (!TextUtils.isEmpty(driverTripsModel!!.statusMessage)) {
                commonMethods!!.hideProgressDialog()

                if (driverTripsModel!!.statusMessage != null)
                    commonMethods!!.showMessage(context, dialog, driverTripsModel!!.statusMessage!!)
            }
        } else {
            commonMethods!!.hideProgressDialog()
            // A null job_deatails counts as empty here, so the null checks further down are
            // reached.
            if ((driverTripsModel!!.job_deatails?.size ?: 0) > 0) {
                TOTAL_PAGES = driverTripsModel!!.totalPages!!
                recyclerView!!.visibility = View.VISIBLE
                emptylist!!.visibility = View.GONE
                if (driverTripsModel!!.job_deatails != null)
                    adapter!!.addAll(driverTripsModel!!.job_deatails!!)
                adapter!!.notifyDataSetChanged()
                // Example: on currentPage 1 with TOTAL_PAGES 3, the condition 1<=3 and 3>1 holds,
                // so the footer is added. With TOTAL_PAGES 1, 1>1 fails and isLastPage is set
                // instead.
                if (currentPage <= TOTAL_PAGES && TOTAL_PAGES > 1)
                    adapter!!.addLoadingFooter() else isLastPage = true
            } else {
                // An explicitly empty list shows the empty label; a null list leaves the list
                // visible.
                if (driverTripsModel!!.job_deatails != null && driverTripsModel!!.job_deatails!!.size == 0) {
                    recyclerView!!.visibility = View.GONE
                    emptylist!!.visibility = View.VISIBLE
                } else {
                    recyclerView!!.visibility = View.VISIBLE
                    emptylist!!.visibility = View.GONE
                }
            }

        }
        // After cached data was drawn, the list is fetched once from the network; the flag is
        // cleared first so that the network reply does not trigger another fetch.
        if (isViewUpdatedWithLocalDB) {
            isViewUpdatedWithLocalDB = false
            getPastTrips()
        }
    }

    /**
     * Handles pages after the first, taking the model straight from the LiveData instead of
     * parsing JSON. On success it removes the footer, clears isLoading, appends the rows, and then
     * either adds the footer back or sets isLastPage.
     */
    private fun onLoadMorePastTrips(jsonResponse: LiveData<Any>) {
        driverTripsModel = jsonResponse.value as PendingUpcomingJobModel

        if (driverTripsModel!!.statusCode == "0") {
            commonMethods!!.hideProgressDialog()
            if (currentPage == 1 && !TextUtils.isEmpty(driverTripsModel!!.statusMessage)) {
                recyclerView!!.visibility = View.GONE
                emptylist!!.visibility = View.VISIBLE
            } else if (!TextUtils.isEmpty(driverTripsModel!!.statusMessage)) {
                commonMethods!!.hideProgressDialog()

                if (driverTripsModel!!.statusMessage != null)
                    commonMethods!!.showMessage(context, dialog, driverTripsModel!!.statusMessage!!)
            }
        } else {
            commonMethods!!.hideProgressDialog()
            TOTAL_PAGES = driverTripsModel!!.totalPages!!
            emptylist!!.visibility = View.GONE
            adapter?.removeLoadingFooter()
            isLoading = false
            adapter!!.addAll(driverTripsModel!!.job_deatails)
            adapter!!.notifyDataSetChanged()
            // Example: with TOTAL_PAGES 3, page 2 adds the footer back and page 3 sets isLastPage;
            // the != test relies on pages arriving one at a time up to TOTAL_PAGES.
            if (currentPage != TOTAL_PAGES)
                adapter!!.addLoadingFooter() else
                isLastPage = true
        }
    }

    /**
     * Shows a no-internet dialog that cannot be cancelled; the two-button row is hidden, and the
     * single visible OK button dismisses it.
     */
    fun dialogfunction() {
        val network = Dialog(requireContext(), R.style.CommonDialogStyle)
        network.requestWindowFeature(Window.FEATURE_NO_TITLE)
        network.setCancelable(false)
        network.setContentView(R.layout.custom_dialog_common)

        val message = network.findViewById<View>(R.id.tv_message) as TextView
        val negativeButton = network.findViewById<View>(R.id.button_cancel) as Button
        val linearLayout = network.findViewById<View>(R.id.common_buttons) as LinearLayout
        val okButton = network.findViewById<View>(R.id.button_common_ok) as Button
        val close_dialog = network.findViewById<View>(R.id.button_ok) as Button
        message.text = getString(R.string.no_internet_connection)
        linearLayout.visibility = View.GONE
        okButton.visibility = View.VISIBLE
        okButton.setSafeOnClickListener {
            network.dismiss()
        }
        network.show()
    }

    /**
     * Replaces the alert dialog from onCreateView with a new one each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        dialog = commonMethods!!.getAlertDialog(requireActivity())

    }

    companion object {
        /**
         * First page number; currentPage starts here and a refresh resets it to the same value.
         */
        private val PAGE_START = 1
    }

    /**
     * Hides the progress dialog, then observes the returned LiveData with this fragment as owner.
     * It acts only when the view model's responseCode is Enums.REQ_PAST_TRIPS. Page one clears the
     * adapter, is cached and is drawn; later pages are appended.
     */
    override fun onSuccessResponse(jsonResponse: LiveData<Any>, requestCode: Int) {

        commonMethods!!.hideProgressDialog()
        jsonResponse.observe(this as LifecycleOwner, androidx.lifecycle.Observer {
            // update UI
            if (commonTripsViewModel.responseCode != null && commonTripsViewModel.responseCode == Enums.REQ_PAST_TRIPS) {

                if (currentPage == 1) {
                    adapter!!.clearAll()
                    // Only page one is cached, and getLocalDataOfGetPastJObs draws exactly that
                    // page at startup.
                    dbHelper!!.insertWithUpdate(Constants.DB_KEY_PAST, gson!!.toJson(jsonResponse.value))
                    onSuccessPastTrips(gson!!.toJson(jsonResponse.value))
                } else onLoadMorePastTrips(jsonResponse)
            }

        })

    }

    /**
     * Hides the progress dialog and shows the error text in the alert dialog; the paging flags,
     * including isLoading, stay as they were.
     */
    override fun onFailureResponse(errorResponse: String, requestCode: Int) {

        commonMethods!!.hideProgressDialog()
        commonMethods!!.showMessage(context, dialog, errorResponse)

    }


}
