/*
 * Shows the provider's upcoming jobs as a paged list and routes taps on each job to the matching
 * follow-up screen. onCreateView injects dependencies, binds views and calls init, which registers
 * the fragment as the listener of CommonTripsViewModel. It then reads pendingTrips, which sends
 * the request for currentPage. The view model reports back through onSuccessResponse, which picks
 * a handler by the view model's responseCode: page 1 replaces the list and is cached in Sqlite,
 * and later pages are appended. Paging state (currentPage, TOTAL_PAGES, isLastPage, isLoading) is
 * shared by the scroll listener, swipe refresh and the response handlers. tripStatus carries the
 * tapped job's status over to the later job-details response.
 */
package com.dorvatix.goferhandyprovider.common.ui.tripsdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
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
import com.dorvatix.goferhandyprovider.common.datamodel.InvoiceModel
import com.dorvatix.goferhandyprovider.common.datamodel.JobDetailsModel
import com.dorvatix.goferhandyprovider.common.datamodel.PendingJobModel
import com.dorvatix.goferhandyprovider.common.datamodel.PendingUpcomingJobModel
import com.dorvatix.goferhandyprovider.common.helper.Constants
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.PaginationAdapterCallback
import com.dorvatix.goferhandyprovider.common.interfaces.YourTripsListener
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseFragment
import com.dorvatix.goferhandyprovider.common.ui.CancelYourTripActivity
import com.dorvatix.goferhandyprovider.common.ui.payment.JobPaymentActivity
import com.dorvatix.goferhandyprovider.common.ui.rating.Riderrating
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.util.PaginationScrollListener
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonTripsViewModel
import com.dorvatix.goferhandyprovider.gofer.views.GoferRequestAcceptActivity
import java.io.Serializable
import javax.inject.Inject

/**
 * Implements PaginationAdapterCallback so the adapter's retry reaches retryPageLoad, and
 * ApiListeneres so the view model can report request results here.
 */
class Upcoming : BaseFragment(), PaginationAdapterCallback, ApiListeneres {

    /**
     * Set when a job is tapped and read again in onSuccessJobDeatils when the details arrive, so a
     * second tap before that response changes which screen opens.
     */
    private var tripStatus:String? =null
    /**
     * Copied from the server's totalPages; it stays 0 until a page with jobs arrives, so
     * loadMoreItems does not advance the page before then.
     */
    private var TOTAL_PAGES = 0
    /**
     * Both flags are read by PaginationScrollListener through the overrides in onCreateView;
     * isLoading is cleared only in onLoadMoreUpcomingTrips.
     */
    private var isLastPage = false
    private var isLoading = false
    /**
     * One-based page number sent as "page"; a value of 1 makes a response replace the list instead
     * of extending it.
     */
    private var currentPage = PAGE_START
    private var adapter: UpcomingTripsPaginationAdapter? = null
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var dbHelper: Sqlite
    @BindView(R.id.listempty)
    lateinit var emptyList: TextView
    @BindView(R.id.current_recycler_view)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.swipeToRefresh)
    lateinit var swipeToRefresh: SwipeRefreshLayout
    private var paginate = false
    private var driverTripsModel: PendingUpcomingJobModel? = null

    @Inject
    lateinit var customDialog: CustomDialog

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var commonMethods: CommonMethods
    /**
     * Rebuilt on every read of pendingTrips, so it always holds the parameters of the latest list
     * request.
     */
    lateinit var linkedHashMap: LinkedHashMap<String, String>
    private var isViewUpdatedWithLocalDB = false
    private lateinit var linearLayoutManager: LinearLayoutManager

    protected var isInternetAvailable = false

    /**
     * Created in onResume; showMessage calls that pass it need it to be assigned before they run.
     */
    lateinit var dialog: AlertDialog


    private var listener: YourTripsListener? = null
    private var mActivity: YourTrips? = null
    lateinit var commonTripsViewModel: CommonTripsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A non-null activity that does not implement YourTripsListener fails this cast and is
            // rethrown with a clearer message; a null activity leaves listener null, and init then
            // returns early.
            listener = activity as YourTripsListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("Upcoming must implement ActivityListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.activity_upcoming, container, false)
        // Injection has to come before init and pendingTrips, because both read injected lateinit
        // fields such as sessionManager and commonMethods.
        AppController.appComponent.inject(this)
        ButterKnife.bind(this, view)
        init()
        linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        // Null when the fragment has no activity, which is why later adapter calls go through ?.
        // or !!.
        adapter = activity?.let { UpcomingTripsPaginationAdapter(it, this) }
        recyclerView.adapter = adapter
        val controller = AnimationUtils.loadLayoutAnimation(context,
                R.anim.layout_animation_bottom_up)
        recyclerView.layoutAnimation = controller
        val layout_direction = getString(R.string.layout_direction)
        // When the layout_direction resource is "1", the list is mirrored horizontally.
        if ("1" == layout_direction) {
            recyclerView.rotationY = 180f
        }
        swipeToRefresh.setOnRefreshListener {
            // A swipe resets paging to the first page and empties the adapter before
            // re-requesting. The spinner is stopped at once, without waiting for the response.
            currentPage = 1
            isLastPage = false
            isLoading = false
            paginate = false
            adapter?.clearAll()
            pendingTrips
            swipeToRefresh.isRefreshing = false

        }
        recyclerView.addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {
            override fun loadMoreItems() {

                isLoading = true
                paginate = false
                // The next page is requested only when the server reported more than one page; for
                // example, with TOTAL_PAGES 3 and currentPage 1, the request asks for page 2.
                if (TOTAL_PAGES > 1) {
                    currentPage++
                    pendingTrips
                }
            }

            override fun getTotalPageCount(): Int {
                return TOTAL_PAGES
            }

            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }
        })

        adapter?.setOnItemRatingClickListner(object : UpcomingTripsPaginationAdapter.onItemRatingClickListner {
            override fun setRatingClick(upcomingTripDetailsModel: PendingJobModel,position:Int){
                tripStatus=upcomingTripDetailsModel.status
                val invoiceModels:ArrayList<InvoiceModel>? = upcomingTripDetailsModel.invoice
                // Every tap stores the job id, enables chat and starts the chat listener service
                // before the status is checked, whatever screen follows.
                sessionManager.setTripId(upcomingTripDetailsModel.job_id.toString())
                sessionManager.setDriverAndRiderAbleToChat(true)
                CommonMethods.startFirebaseChatListenerService(activity!!)

                // For these three statuses no screen opens yet; the details request is sent, and
                // onSuccessJobDeatils opens the screen when it answers. Statuses other than the
                // five handled here only get the session updates above.
                if (tripStatus.equals("Scheduled") || tripStatus.equals("Begin job")||tripStatus.equals("End job")) {
                    getJobDetails(upcomingTripDetailsModel.job_id)
                } else if (tripStatus.equals("Rating")) {
                    sessionManager.setTripStatus("Slide to End Job")
                    val intent = Intent(activity, Riderrating::class.java)
                    intent.putExtra("profile", upcomingTripDetailsModel.provider_image)
                    intent.putExtra("jobId", upcomingTripDetailsModel.job_id as Serializable?)
                    intent.putExtra("userName", upcomingTripDetailsModel.provider_name)
                    startActivity(intent)
                }else if (tripStatus.equals("Payment")) {
                    val bundle = Bundle()
                    // The job's invoice list goes to the payment screen as one serializable bundle
                    // entry; a null invoice is passed as null.
                    bundle.putSerializable("invoiceModels",invoiceModels as Serializable?)
                    val intent=Intent(activity, JobPaymentActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

            }
        })


        adapter?.onClickBooklater( object : UpcomingTripsPaginationAdapter.onBooklaterClickListener {
            override fun onAcceptorDecline(Type:String, TripListings:PendingJobModel,Position:Int) {
                // This local map hides the field of the same name and is only sent when the job is
                // accepted.
                val linkedHashMap = LinkedHashMap<String, String>()
                linkedHashMap.put("token", sessionManager.accessToken!!)
                linkedHashMap.put("request_id", TripListings.request_id.toString())
                linkedHashMap.put("language", sessionManager.getLanguageCode()!!)

                // Any Type other than "accept", ignoring case, opens the cancel screen with type
                // "1" rather than calling the server.
                if (Type.equals("accept", ignoreCase = true)) {
                    commonMethods.showProgressDialog(context!!)
                    commonTripsViewModel.apiRequestProfile(Enums.REQ_JOB_ACCEPT, linkedHashMap, null,context!!)
                } else {
                    val intent = Intent(context, CancelYourTripActivity::class.java)
                    intent.putExtra("type", "1")
                    intent.putExtra(CommonKeys.BUSINESSID, TripListings.business_id)
                    intent.putExtra("jobId", TripListings.job_id.toString())
                    context!!.startActivity(intent)
                }


            } })


        // Initial load of currentPage, which is 1 on first creation.
        pendingTrips
        return view
    }
    /**
     * Sends the details request for one job; the answer comes back through onSuccessResponse under
     * REQ_RIDER_PROFILE. A null jobId is sent as the text "null".
     */
    private fun getJobDetails(jobId: Int?) {
        val stringHashMap = java.util.LinkedHashMap<String, String>()
        stringHashMap.put("token", sessionManager.accessToken!!)
        stringHashMap.put("job_id", jobId.toString())
        stringHashMap.put("user_type", CommonKeys.userType)
        stringHashMap.put("language", sessionManager.getLanguageCode()!!)
        commonMethods.showProgressDialog(requireContext())
        commonTripsViewModel.apiRequestProfile(Enums.REQ_RIDER_PROFILE, stringHashMap, null, requireContext())
    }




    private fun init() {

        // The view model is assigned only past this check, and every later request goes through
        // it.
        listener?: return
        mActivity = listener!!.instance
         commonTripsViewModel = ViewModelProviders.of(this).get(CommonTripsViewModel::class.java)

        // Registering the fragment here is what routes the view model's results to
        // onSuccessResponse and onFailureResponse.
        commonTripsViewModel.apiListeneres = this
        commonTripsViewModel.initAppController()
    }

    /**
     * A property whose getter sends the list request, so each bare mention of pendingTrips in this
     * class is a request for currentPage.
     */
    val pendingTrips: Unit
        get() {
            commonMethods.hideProgressDialog()
            linkedHashMap = LinkedHashMap()
            // Each !! throws if the session lacks the value, so no request is sent in that case.
            linkedHashMap["token"] = sessionManager.accessToken!!
            linkedHashMap["page"] = currentPage.toString()
            linkedHashMap["currency_code"] = sessionManager.getCurrencyCode()!!
            linkedHashMap["business_id"] = sessionManager.getTripsFilterServiceId()!!
            linkedHashMap["language"] = sessionManager.getLanguageCode()!!



            // the request code depends on the selected service filter
            if (sessionManager.getTripsFilterServiceId()=="3" || sessionManager.getTripsFilterServiceId()=="6"){
                // Filter ids "3" and "6" use request code 1012, "5" uses 1032, and any other id
                // uses REQ_UPCOMING_TRIPS.
                commonTripsViewModel.apiRequestProfile(1012, linkedHashMap, null,requireContext())

            }
            else  if (sessionManager.getTripsFilterServiceId()=="5"){

                commonTripsViewModel.apiRequestProfile(1032, linkedHashMap, null,requireContext())

            }

            else{
                commonTripsViewModel.apiRequestProfile(Enums.REQ_UPCOMING_TRIPS, linkedHashMap, null,requireContext())

            }


        }

    /**
     * Handles the first page. A status code of "0" with a message shows the empty text on page 1
     * and a message dialog otherwise. Any other code fills the list, and a footer is added when
     * more pages exist. For example, TOTAL_PAGES 3 adds the footer, while TOTAL_PAGES 1 sets
     * isLastPage.
     */
    private fun onSuccessUpcomingTrips(responseModel: LiveData<Any>) {
         // The cast fails if the LiveData holds anything other than a PendingUpcomingJobModel.
         driverTripsModel= responseModel.value as PendingUpcomingJobModel
        if (driverTripsModel!!.statusCode.equals("0")) {
            if (currentPage == 1 && !TextUtils.isEmpty(driverTripsModel!!.statusMessage)) {
                recyclerView.visibility = View.GONE
                emptyList.visibility = View.VISIBLE
        } else if(!TextUtils.isEmpty(driverTripsModel!!.statusMessage)) {
            commonMethods.hideProgressDialog()
            commonMethods.showMessage(mActivity as Context?, dialog, driverTripsModel!!.statusMessage!!)
        }
        }else {
            // A null job_deatails counts as an empty list here.
            if ((driverTripsModel!!.job_deatails?.size ?: 0) > 0) {
                TOTAL_PAGES = driverTripsModel!!.totalPages!!
                recyclerView.visibility = View.VISIBLE
                driverTripsModel!!.job_deatails?.let { adapter!!.addAll(it) }
                adapter!!.notifyDataSetChanged()
                if (currentPage <= TOTAL_PAGES && TOTAL_PAGES > 1) {
                    adapter?.addLoadingFooter()
                } else isLastPage = true
            } else {
                // A null job_deatails reaches this branch but is not size 0, so in that case the
                // list stays visible and the empty text stays hidden.
                if (driverTripsModel!!.job_deatails?.size==0) {
                    recyclerView.visibility = View.GONE
                    emptyList.visibility = View.VISIBLE
                } else {
                    recyclerView.visibility = View.VISIBLE
                    emptyList.visibility = View.GONE
                }
            }

        }

        if (isViewUpdatedWithLocalDB) {
            isViewUpdatedWithLocalDB = false
            pendingTrips
        }
    }

    /**
     * Handles pages after the first. The loading footer is removed, the new jobs are appended, and
     * the footer is added back unless this was the last page. For example, page 2 of 3 re-adds the
     * footer, and page 3 of 3 sets isLastPage.
     */
    private fun onLoadMoreUpcomingTrips(responseModel: LiveData<Any>) {
        driverTripsModel= responseModel.value as PendingUpcomingJobModel
        if (driverTripsModel!!.statusCode.equals("0")) {
            if (currentPage == 1 && !TextUtils.isEmpty(driverTripsModel!!.statusMessage)) {
                recyclerView.visibility = View.GONE
                emptyList.visibility = View.VISIBLE
            } else if(!TextUtils.isEmpty(driverTripsModel!!.statusMessage)) {
                commonMethods.hideProgressDialog()
                commonMethods.showMessage(mActivity as Context?, dialog, driverTripsModel!!.statusMessage!!)
            }
        }else {
            TOTAL_PAGES = driverTripsModel!!.totalPages!!
            adapter?.removeLoadingFooter()
            isLoading = false
            driverTripsModel!!.job_deatails?.let { adapter!!.addAll(it) }
            adapter!!.notifyDataSetChanged()
            if (currentPage != TOTAL_PAGES) adapter!!.addLoadingFooter()
            else isLastPage = true
        }

    }

    /**
     * Called by the adapter to retry; it repeats the request for the unchanged currentPage.
     */
    override fun retryPageLoad() {
        pendingTrips
    }
    override fun onResume() {
        super.onResume()
        // A fresh alert dialog is built on every resume and used for later showMessage calls.
        dialog = commonMethods.getAlertDialog(requireActivity())


    }

    /**
     * Dispatch uses the view model's responseCode, not the requestCode argument. Each call adds
     * another observer to the given LiveData, tied to this fragment's lifecycle.
     */
    override fun onSuccessResponse(responseModel: LiveData<Any>, requestCode: Int) {
        commonMethods.hideProgressDialog()

        responseModel.observe(this, Observer{

            if (commonTripsViewModel.responseCode == Enums.REQ_RIDER_PROFILE) {
                commonMethods.hideProgressDialog()

                val tripDetailsModel = responseModel.value as JobDetailsModel?
                if (tripDetailsModel!!.status_code.equals("1")) {
                    onSuccessJobDeatils(tripDetailsModel)
                } else {
                    if (!TextUtils.isEmpty(tripDetailsModel.status_message)) {
                        tripDetailsModel.status_message?.let {
                            commonMethods.showMessage(context, dialog,
                                    it)
                        }
                    }
                }
            } else if (commonTripsViewModel.responseCode == Enums.REQ_UPCOMING_TRIPS) {
                // The list is cleared before the first page is handled, so it replaces what the
                // adapter held; later pages are appended to earlier ones.
                if (currentPage == 1) adapter?.clearAll()
                if (currentPage == 1) {
                    // The raw first-page response is stored as JSON under DB_KEY_COMPLETED,
                    // replacing any earlier entry.
                    dbHelper.insertWithUpdate(Constants.DB_KEY_COMPLETED, gson.toJson(responseModel.value))
                    onSuccessUpcomingTrips(responseModel) } else {
                    onLoadMoreUpcomingTrips(responseModel)
                }


            } else if (commonTripsViewModel.responseCode == Enums.REQ_RIDER_PROFILE) {
            } else if (commonTripsViewModel.responseCode == Enums.REQ_SCHEDULE_JOB_DECLINE) {
                commonMethods.hideProgressDialog()
                // After a decline succeeds, the list is reloaded from the first page so the
                // declined job no longer shows.
                currentPage = 1
                adapter?.clearAll()
                pendingTrips
                swipeToRefresh.isRefreshing = false
            }
        })



    }

    /**
     * Maps the status saved at tap time onto the session trip status, the sub-status, and the
     * extras of the job screen. "Scheduled" gives "Slide to Arrived" with confirm_arrived, "Begin
     * job" gives "Slide to Arrived" with begin_trip, and "End job" gives "Slide to Begin Job" with
     * end_trip. Only "End job" sets isTripBegin true.
     */
    private fun onSuccessJobDeatils(getDriversDetailsModel: JobDetailsModel) {
        if (tripStatus.equals("Scheduled") || tripStatus.equals("Begin job")||tripStatus.equals("End job")) {
            val intent = Intent(activity, GoferRequestAcceptActivity::class.java)
            intent.putExtra("riderDetails", getDriversDetailsModel)
            // NEW_TASK with CLEAR_TOP brings an existing job screen to the top instead of stacking
            // a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

            if (tripStatus == "Scheduled") {
                sessionManager.setTripStatus("Slide to Arrived")
                sessionManager.setSubTripStatus(resources.getString(R.string.confirm_arrived))
                intent.putExtra("isTripBegin", false)
                intent.putExtra("tripstatus", resources.getString(R.string.confirm_arrived))
            } else if (tripStatus == "Begin job") {
                sessionManager.setTripStatus("Slide to Arrived")
                sessionManager.setSubTripStatus(resources.getString(R.string.begin_trip))
                intent.putExtra("isTripBegin", false)
                intent.putExtra("tripstatus", resources.getString(R.string.begin_trip))
            }else if (tripStatus == "End job") {
                sessionManager.setTripStatus("Slide to Begin Job")
                sessionManager.setSubTripStatus(resources.getString(R.string.end_trip))
                intent.putExtra("isTripBegin", true)
                intent.putExtra("tripstatus", resources.getString(R.string.end_trip))
            }
            startActivity(intent)
        }
    }

    /**
     * Every failed request, whatever its code, ends the same way: the progress dialog is hidden
     * and the error text is shown.
     */
    override fun onFailureResponse(responseModel: String, requestCode: Int) {
        commonMethods.hideProgressDialog()
        commonMethods.showMessage(requireContext(), responseModel)
    }

    companion object {
        /**
         * First page number; currentPage starts here, and the refresh and decline paths reset it
         * to 1.
         */
        private const val PAGE_START = 1
    }

}
