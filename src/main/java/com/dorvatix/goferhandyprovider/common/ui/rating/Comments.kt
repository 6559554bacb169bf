/*
 * Shows a business's rating comments as a paged list. Cached JSON stored under "Comment" plus the
 * business id is shown first, and the server is asked for fresh data afterwards.
 * updateUserComments sends the current page, and the response arrives in onSuccess or onFailure. A
 * successful first-page response replaces the cache; onSuccessComments then parses it and appends
 * its rows. Load-more adds a "load" placeholder row and advances pageNo. Swipe-to-refresh resets
 * to page 1 and clears the list. The fields pageNo, totalpages, isLoadMoreEnabled and
 * isViewUpdatedWithLocalDB carry state between these callbacks.
 */
package com.dorvatix.goferhandyprovider.common.ui.rating

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.google.gson.Gson
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.database.Sqlite
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.OnLoadMoreListener
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.model.JsonResponse
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseFragment
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.RequestCallback
import com.dorvatix.goferhandyprovider.taxi.datamodel.RiderFeedBackArrayModel
import com.dorvatix.goferhandyprovider.taxi.datamodel.RiderFeedBackModel

import javax.inject.Inject

import org.json.JSONException

class Comments : BaseFragment(), ServiceListener {
    /**
     * Empty-state label, made visible with a no-data message when a page has no comments or the
     * server reports failure.
     */
    @BindView(R.id.norating)
    lateinit var Def_rating_text: TextView
    private var adapter: CommentsRecycleAdapter? = null
    @BindView(R.id.my_recycler_view2)
    lateinit var recyclerView: RecyclerView
    /**
     * Backing list handed to the adapter, so it must be changed in place and followed by a notify
     * call; holds "item" rows plus any "load" placeholder.
     */
    private val feedbackarraylist = ArrayList<RiderFeedBackArrayModel>()

    @BindView(R.id.swipeToRefresh)
    lateinit var swipeToRefresh: SwipeRefreshLayout

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var dbHelper: Sqlite

    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Read once in onCreateView; it is not refreshed when connectivity changes later.
     */
    protected var isInternetAvailable: Boolean = false

    /**
     * Set only by onLoadMore and cleared only by swipe refresh; while true, onSuccess appends the
     * page without clearing the list or rewriting the cache.
     */
    private var isLoadMoreEnabled = false
    /**
     * Marks that the list came from the cache, so onSuccessComments issues one network refresh
     * afterwards.
     */
    private var isViewUpdatedWithLocalDB = false


    @Inject
    lateinit var customDialog: CustomDialog

    @Inject
    lateinit var gson: Gson

    lateinit var dialog: AlertDialog
    /**
     * Page number sent with the next request, starting at 1; onLoadMore raises it and
     * resetLoadMore lowers it when a load-more page fails.
     */
    var pageNo = 1
    /**
     * Page count from the last parsed response, used to stop load-more once pageNo passes it.
     */
    var totalpages = 1

    /**
     * Builds the request parameters from the session and the current pageNo. The !! calls throw if
     * the session has no type or token, and the cast requires the host activity to be
     * RiderFeedBack.
     */
    fun getUserComments(): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap["user_type"] = sessionManager.getType()!!
        hashMap["token"] = sessionManager.getAccessToken()!!
        hashMap["page"] = pageNo.toString()
        hashMap["business_id"] = (activity as RiderFeedBack).businuessId
        return hashMap
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.activity_comments, container, false)
        // Injection must run before commonMethods is used on the next lines, or the lateinit
        // fields throw.
        AppController.getAppComponent().inject(this)
        ButterKnife.bind(this, view)
        isInternetAvailable = commonMethods.isOnline(context)
        dialog = commonMethods.getAlertDialog(requireActivity())

        recyclerView.setHasFixedSize(true)
        recyclerView.setLayoutManager(LinearLayoutManager(activity as Context))
        adapter = CommentsRecycleAdapter(requireContext(), feedbackarraylist, recyclerView)
        recyclerView.setAdapter(adapter)
        // The listener is attached after the adapter is created, because it calls back into this
        // fragment's list and pageNo.
        adapter!!.setOnLoadMoreListener ( object : OnLoadMoreListener{
            override fun onLoadMore() {
                Log.e("load more", "load more clicked")
                pageNo = pageNo + 1

                // For example, with pageNo at 1 and totalpages at 3, pageNo becomes 2 and is
                // requested. With totalpages at 2 and pageNo at 2, it becomes 3 and nothing is
                // added or sent.
                if (totalpages >= pageNo) {

                    // Placeholder row marked "load" at the end of the list while the page is
                    // fetched; onSuccessComments or resetLoadMore removes it.
                    val model = RiderFeedBackArrayModel()
                    model.type = "load"
                    isLoadMoreEnabled = true

                    feedbackarraylist.add(model)
                    adapter?.notifyDataChanged()
                    updateUserComments()
                }

            }
        })
        swipeToRefresh.setOnRefreshListener( object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                isLoadMoreEnabled = false
                pageNo = 1
                feedbackarraylist.clear()
                adapter?.notifyDataSetChanged()
                updateUserComments()
                // The spinner is stopped at once rather than when the response arrives.
                swipeToRefresh.isRefreshing = false
            }
        })
        // Every callback only logs, and onInterceptTouchEvent returns false, so touches still
        // reach the rows.
        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            internal var gestureDetector = GestureDetector(activity as Context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    return true
                }
            })

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {

                CommonMethods.DebuggableLogI("Character sequence ", " Checkins")
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                CommonMethods.DebuggableLogI("Character sequence ", " Checkins")
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                CommonMethods.DebuggableLogI("Character sequence ", " Checkins")
            }
        })

        getLocalDataOfRatingComment()


        return view
    }

    /**
     * Uses the same key that onSuccess writes with insertWithUpdate, so a previous first-page
     * response is reused here.
     */
    private fun getLocalDataOfRatingComment() {
        // Cached comments exist for this business: show them, then refresh them from the server without a progress dialog
        val cursor = dbHelper.getLocalData("Comment" + (activity as RiderFeedBack).businuessId)
        if (cursor.moveToFirst()) {
            isViewUpdatedWithLocalDB = true
            try {
                // The cached string is parsed exactly like a server response; because the flag
                // above is set, parsing then triggers a network refresh.
                onSuccessComments(cursor.getString(0))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        } else if (isInternetAvailable) {
            if (!isLoadMoreEnabled)
                commonMethods.showProgressDialog(requireContext())
            updateUserComments()
        } else {
            // No cache and offline: only a message is shown and no request is made.
            commonMethods.showMessage(
                requireContext(),
                dialog,
                getString(R.string.no_internet_connection)
            )
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Three outcomes: online success (first page clears the list and replaces the cache), online
     * server failure (drop the placeholder, show the message and the no-data label), and offline
     * (show the data text and drop the placeholder).
     */
    override fun onSuccess(jsonResp: JsonResponse, data: String) {
        commonMethods.hideProgressDialog()
        if (jsonResp.isOnline) {
            if (jsonResp.isSuccess) {
                if (!isLoadMoreEnabled) {
                    feedbackarraylist.clear()
                    // Only responses outside load-more are cached, so the cache holds the latest
                    // first-page result.
                    dbHelper.insertWithUpdate(
                        "Comment" + (activity as RiderFeedBack).businuessId,
                        jsonResp.strResponse
                    )
                }
                onSuccessComments(jsonResp.strResponse)
            } else {
                resetLoadMore()
                if (!TextUtils.isEmpty(jsonResp.statusMsg)) {
                    commonMethods.showMessage(context, dialog, jsonResp.statusMsg)
                    Def_rating_text.setText(getString(R.string.no_data_found))
                    Def_rating_text.setVisibility(View.VISIBLE)
                }
            }
        } else {
            if (!TextUtils.isEmpty(data))
                commonMethods.showMessage(context, dialog, data)
            resetLoadMore()
        }
    }

    /**
     * Parses the response with Gson; statusCode "1" means success. A missing totalPages becomes 0,
     * which stops further load-more.
     */
    private fun onSuccessComments(jsonResp: String) {
        commonMethods.hideProgressDialog()
        val riderFeedBackModel = gson.fromJson<RiderFeedBackModel>(
            jsonResp,
            RiderFeedBackModel::class.java
        )
        if (riderFeedBackModel.statusCode == "1") {
            if (riderFeedBackModel != null) {
                totalpages = riderFeedBackModel.totalPages?.toInt() ?: 0

                // The !! throws if the response has no riderFeedBack list; one or more entries
                // shows the list, otherwise the no-data label.
                if (riderFeedBackModel.riderFeedBack?.size!! >= 1) {
                    Def_rating_text.setText(getString(R.string.ratings_comment))
                    Def_rating_text.setVisibility(View.GONE)
                    recyclerView.setVisibility(View.VISIBLE)
                } else {
                    Def_rating_text.setText(getString(R.string.no_data_found))
                    Def_rating_text.setVisibility(View.VISIBLE)
                    recyclerView.setVisibility(View.GONE)
                }
                // Drops the load-more placeholder before the new page is appended, so the new rows
                // follow the existing ones.
                for (i in feedbackarraylist.indices) {
                    if (feedbackarraylist[i].type == "load") {
                        feedbackarraylist.removeAt(i)
                    }
                }
                for (i in riderFeedBackModel.riderFeedBack?.indices!!) {

                    // Tags each new row "item", the type the adapter list uses for real comments
                    // as opposed to the "load" placeholder.
                    riderFeedBackModel.riderFeedBack?.get(i)!!.type = "item"
                }
                feedbackarraylist.addAll(riderFeedBackModel.riderFeedBack!!)
            }

            // Notifies a full change, since a whole page may have been added or the list cleared.
            adapter?.notifyDataSetChanged()
            adapter?.setLoaded()

        } else {
            // On a non-"1" status, only the server message is shown and the list is left as it
            // was.
            riderFeedBackModel.statusMessage?.let {
                commonMethods.showMessage(context, dialog, it)
            }
        }

        // After a list drawn from the cache, one request for the same page refreshes it; clearing
        // the flag first stops it from repeating on every later response.
        if (isViewUpdatedWithLocalDB) {
            isViewUpdatedWithLocalDB = false
            updateUserComments()
        }

    }

    /**
     * Pages back only when a placeholder was actually removed. For example, a failed load-more for
     * page 3 sets pageNo back to 2, so the next load-more asks for page 3 again.
     */
    private fun resetLoadMore() {
        if (feedbackarraylist.removeAll { it.type == "load" }) {
            pageNo = pageNo - 1
            adapter?.notifyDataSetChanged()
            adapter?.setLoaded()
        }
    }

    /**
     * A failure also undoes any pending load-more before the error text, if any, is shown.
     */
    override fun onFailure(jsonResp: JsonResponse, data: String) {
        commonMethods.hideProgressDialog()
        resetLoadMore()
        if (!TextUtils.isEmpty(jsonResp.errorMsg)) {
            jsonResp.errorMsg?.let { commonMethods.showMessage(context, dialog, it) }
        }
    }

    fun updateUserComments() {
        // Sends the parameters for the current pageNo, with this fragment passed as the
        // ServiceListener given to RequestCallback.
        apiService.updateRiderFeedBack(getUserComments()).enqueue(RequestCallback(this))

    }




    /**
     * Builds a non-cancelable no-internet dialog whose only button dismisses it.
     */
    fun dialogfunction() {
        val dialog = Dialog(requireContext(), R.style.CommonDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_dialog_common)
        val dialogTextMessage = dialog.findViewById<TextView>(R.id.tv_message)
        val dialogNoBtn = dialog.findViewById<Button>(R.id.button_cancel)
        val dialog_btn_ll = dialog.findViewById<LinearLayout>(R.id.common_buttons)
        val dialog_ok_btn = dialog.findViewById<Button>(R.id.button_common_ok)
        val dialogYesBtn = dialog.findViewById<Button>(R.id.button_ok)

        dialogTextMessage.text = getString(R.string.no_internet_connection)

        // Hides the two-button row and shows only the single OK button.
        dialog_btn_ll.visibility = View.GONE
        dialog_ok_btn.visibility = View.VISIBLE
        dialog_ok_btn.setSafeOnClickListener {
            dialog.dismiss()

        }
        dialog.show()
    }
}
