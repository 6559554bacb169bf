/*
 * Shows the provider's rating summary for one service, chosen from a list of services passed in
 * the intent. onCreate binds the views and injects dependencies. It then resolves the active
 * service into businuessId and calls getLocalDataOfChart, which either renders a cached response
 * or asks the server. Server replies arrive through RequestCallback in onSuccess, which caches
 * them and hands them to onSuccessRating; that method picks a thumbs layout or a star layout by
 * service id. The bottom-sheet filter sends taps to onServiceClick, which changes businuessId and
 * fetches the ratings again.
 */
package com.dorvatix.goferhandyprovider.common.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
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
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.EarningsFilterAdapter
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.database.Sqlite
import com.dorvatix.goferhandyprovider.common.datamodel.ServiceModel
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.model.JsonResponse
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.rating.RiderFeedBack
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.RequestCallback
import com.dorvatix.goferhandyprovider.taxi.datamodel.RatingModel
import org.json.JSONException
import javax.inject.Inject

class RatingActivity : BaseActivity(), ServiceListener,
    EarningsFilterAdapter.OnClickListener {

    /**
     * Read once in onCreate and not refreshed later, so it only decides the first load in
     * getLocalDataOfChart.
     */
    protected var isInternetAvailable: Boolean = false
    /**
     * Set true only when cached data was rendered, so that onSuccessRating triggers exactly one
     * server refresh afterwards.
     */
    private var isViewUpdatedWithLocalDB: Boolean = false



    //<------------------------------------ Dependency Injection Start ------------------------------------>
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var customDialog: CustomDialog


    @Inject
    lateinit var dbHelper: Sqlite
    //<------------------------------------ Dependency Injection End ------------------------------------>

    lateinit var dialog: AlertDialog

    @BindView(R.id.ivThumbs_up)
    lateinit var ivThumbs_up: ImageView

    @BindView(R.id.ivThumbs_down)
    lateinit var ivThumbs_down: ImageView

    @BindView(R.id.lifetime)
    lateinit var lifetime: TextView

    @BindView(R.id.ratingtrips)
    lateinit var ratingtrips: TextView

    @BindView(R.id.fivestar)
    lateinit var fivestar: TextView

    @BindView(R.id.tv_rated_jobs)
    lateinit var tv_rated_jobs: TextView

    @BindView(R.id.tv_stars)
    lateinit var tv_stars: TextView

    @BindView(R.id.arrarowone)
    lateinit var arrarowone: ImageView


    @BindView(R.id.tv_rating_content)
    lateinit var tvRatingContent: TextView

    @BindView(R.id.iv_star)
    lateinit var ivStar: ImageView


    @BindView(R.id.textView2)
    lateinit var textView2: TextView

    @BindView(R.id.handy_header_tvTitle)
    lateinit  var tvTitle: TextView

    @BindView(R.id.feedbackhistorylayout)
    lateinit var feedbackhistorylayout: RelativeLayout

    @BindView(R.id.rating_lay)
    lateinit var rating_lay: RelativeLayout

    @BindView(R.id.llt_filter_trips_view)
    lateinit var lltFilterTripsView: LinearLayout

    @OnClick(R.id.handy_img_arrow_back)
     fun onBack() {
        onBackPressed()
    }

    /**
     * Filled from the intent extra; the isSelected flags on its items are changed by
     * getIntentValues and onServiceClick, and the same list is handed to the filter adapter.
     */
    var filterList=ArrayList<ServiceModel>()

    /**
     * Sent as business_id in every rating request and compared by onSuccessRating to choose the
     * layout; stays empty if no service is resolved in getIntentValues.
     */
    var businuessId="";
    var total_rating_count="";

    lateinit var ic_star: ImageView
    lateinit var filterAdapter: EarningsFilterAdapter
    lateinit var bottomSheetDialog: BottomSheetDialog

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rating)
        ButterKnife.bind(this)
        // Injection has to run before getIntentValues, because that method reads sessionManager.
        AppController.getAppComponent().inject(this)
        getIntentValues()
        dialog = commonMethods.getAlertDialog(this)
        isInternetAvailable = commonMethods.isOnline(this)
        textView2.visibility = View.GONE
        tvRatingContent.visibility = View.GONE

        commonMethods.imageChangeforLocality(this, findViewById<ImageView>(R.id.handy__img_arrow_back))
        arrarowone = findViewById(R.id.arrarowone)
        commonMethods.imageChangeforLocality(this, arrarowone)

        // When serviceTypeSize is the string "1" the filter row is hidden, so the user cannot
        // switch service on this screen.
        if (CommonKeys.serviceTypeSize.equals("1")){
            lltFilterTripsView.visibility = View.GONE
        }else{
            lltFilterTripsView.visibility = View.VISIBLE
        }

        getLocalDataOfChart()


    }

    /**
     * A nonzero stored filter id is looked up in filterList, and the last matching index wins; if
     * nothing matches, index 0 is used. Example: stored "5" with service ids [2, 5] gives
     * selectedPos 1. A stored id of 0 makes the first service the default and writes it back to
     * the session.
     */
    private fun getIntentValues() {
        if (intent.hasExtra(CommonKeys.servicesList)){
            filterList.addAll(intent.getSerializableExtra(CommonKeys.servicesList) as ArrayList<ServiceModel>)
        }

        var filterTripsServiceId = sessionManager.tripsFilterServiceId

        if(filterTripsServiceId!!.toInt()!=0){
            businuessId = sessionManager.tripsFilterServiceId!!

            var selectedPos  = 0
            for(i in 0 until filterList.size ){
                if(sessionManager.tripsFilterServiceId == filterList[i].serviceId)
                    selectedPos = i
            }
            sessionManager.serviceName = filterList[selectedPos].name
            filterList[selectedPos].isSelected = true
        }
        else{
            if(filterList.size > 0){
                sessionManager.tripsFilterServiceId = filterList[0].serviceId.toString()
                businuessId = sessionManager.tripsFilterServiceId!!
                sessionManager.serviceName = filterList[0].name
                filterList[0].isSelected = true
            }
        }
    }

    /**
     * The service id is passed both through the session and as an intent extra.
     */
    @OnClick(R.id.feedbackhistorylayout)
    fun feedbackHistoryLayout() {
        sessionManager.ratingBusinessid = businuessId
        val intent = Intent(this, RiderFeedBack::class.java)
        intent.putExtra(CommonKeys.BUSINESS_ID,businuessId)
        startActivity(intent)
    }

    @OnClick(R.id.llt_filter_trips_view)
    fun lltFilterView() {
        sortingBottomSheet()
    }

    //sorting dialog
    private fun sortingBottomSheet() {
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.filter_your_trips, null)
        bottomSheetDialog = BottomSheetDialog(this, R.style.share_dialog)
        bottomSheetDialog.setContentView(dialogView)
        val filter_sorting = bottomSheetDialog.findViewById<RecyclerView>(R.id.filter_sorting)
        val btn_done = bottomSheetDialog.findViewById<Button>(R.id.btnDone)
        val tv_History = bottomSheetDialog.findViewById<TextView>(R.id.tv_History)
        val v_hr_line = bottomSheetDialog.findViewById<View>(R.id.v_hr_line)

        btn_done!!.visibility = View.GONE
        tv_History!!.visibility=View.GONE
        v_hr_line!!.visibility=View.GONE

        filterAdapter = EarningsFilterAdapter(this,filterList,sessionManager.serviceName,this)

        filter_sorting!!.adapter = filterAdapter
        filterAdapter.notifyDataSetChanged()
        bottomSheetDialog.show()
    }

    /**
     * Builds the request parameters; the !! on user type and token throws if the session holds no
     * value for them.
     */
    fun getUserRating(): HashMap<String, String> {
        val user_rating = HashMap<String, String>()
        user_rating["user_type"] = sessionManager.type!!
        user_rating["token"] = sessionManager.accessToken!!
        user_rating["business_id"] = businuessId
        return user_rating
    }

    /**
     * With no cache, a server fetch happens only when the device was online at onCreate; offline
     * with no cache shows a message and nothing else.
     */
    private fun getLocalDataOfChart(){
        // If a cached "Rating" response exists it is rendered straight away with no progress
        // dialog; onSuccessRating then refreshes it once from the server.
        val cursor = dbHelper.getLocalData("Rating")
        if (cursor.moveToFirst()){
            isViewUpdatedWithLocalDB = true
            try {
                onSuccessRating(cursor.getString(0))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }else if (isInternetAvailable){
            commonMethods.showProgressDialog(this)
            updateEarningChart()
        }else {
            commonMethods.showMessage(this, dialog, getString(R.string.no_internet_connection))
        }
    }


    /**
     * Shows no progress dialog of its own; the result comes back to this activity's onSuccess or
     * onFailure.
     */
    fun updateEarningChart() {
        apiService.updateDriverRating(getUserRating()).enqueue(RequestCallback(this))
    }


    /**
     * hideProgressDialog runs even when no dialog was shown, as after a cached render or a filter
     * change.
     */
    override fun onSuccess(jsonResp: JsonResponse, data: String) {
        commonMethods.hideProgressDialog()
        if (!jsonResp.isOnline()) {
            if (!TextUtils.isEmpty(data)) commonMethods.showMessage(this, dialog, data)
            return
        }
        if (jsonResp.isSuccess()) {
            // The cache key does not include businuessId, so the single "Rating" row holds
            // whichever service was fetched last.
            dbHelper.insertWithUpdate("Rating",jsonResp.getStrResponse())
            onSuccessRating(jsonResp.strResponse)
        } else if (!TextUtils.isEmpty(jsonResp.statusMsg)) {
            commonMethods.showMessage(this, dialog, jsonResp.statusMsg)
        }
    }

    /**
     * Fills the count views through one of two helpers, then shows the overall rating. Example:
     * provider_rating "4.50" shows "4.50" with the star and rating label visible.
     */
    private fun onSuccessRating(jsonResp: String) {
        var ratingModel: RatingModel?= gson.fromJson(jsonResp, RatingModel::class.java)

        if (ratingModel!=null){
            val provider_rating: String? = ratingModel.provider_rating
            // Service ids "3", "5" and "6" use thumbs-up/down counts; every other id uses star
            // counts.
            if (businuessId.equals("3") || businuessId.equals("6") ||  businuessId.equals("5")){
                thumbsForDeliveryAll(ratingModel)
            }else{
                withoutThumbsForOthers(ratingModel)
            }

            // A rating of "0" or "0.00" hides the number and star and shows the placeholder text
            // at 20sp without drawables.
            if (provider_rating!!.equals("0.00",true) || provider_rating.equals("0",true)){
                tvRatingContent.visibility = View.GONE
                ivStar.visibility=View.GONE
                textView2.visibility = View.VISIBLE
                textView2.text=resources.getString(R.string.your_current_rating)
                textView2.textSize = 20F
                textView2.setCompoundDrawablesRelative(null, null, null, null)
            }else{
                textView2.visibility = View.VISIBLE
                textView2.text = provider_rating
                tvRatingContent.visibility = View.VISIBLE
                ivStar.visibility=View.VISIBLE
            }
        }

        // The flag is cleared before fetching, so the response to this fetch does not start
        // another one.
        if (isViewUpdatedWithLocalDB){
            isViewUpdatedWithLocalDB = false
            updateEarningChart()
        }
    }

    /**
     * Reuses the star-layout views: ratingtrips shows the thumbs-down count and fivestar shows the
     * thumbs-up count, while the star labels are hidden.
     */
    fun thumbsForDeliveryAll(ratingModel: RatingModel) {
        total_rating_count= ratingModel.totalRatingCount!!
        ratingtrips.text = ratingModel.thumbsDownCount
        fivestar.text = ratingModel.thumbsUpCount
        tv_rated_jobs.visibility= View.GONE
        tv_stars.visibility= View.GONE
        ivThumbs_up.visibility= View.VISIBLE
        ivThumbs_down.visibility= View.VISIBLE
        lifetime.text = total_rating_count
    }

    /**
     * Here ratingtrips shows the total rating and fivestar shows the count of five-star ratings;
     * the thumbs icons are hidden.
     */
    fun withoutThumbsForOthers(ratingModel: RatingModel) {
        val total_rating: String? = ratingModel.totalRating
        total_rating_count= ratingModel.totalRatingCount!!
        val five_rating_count: String? = ratingModel.fiveRatingCount

        lifetime.text = total_rating_count
        ratingtrips.text = total_rating
        fivestar.text =five_rating_count
        tv_rated_jobs.visibility= View.VISIBLE
        lifetime.visibility= View.VISIBLE
        tv_stars.visibility= View.VISIBLE
        ivThumbs_up.visibility= View.GONE
        ivThumbs_down.visibility= View.GONE
    }

    /**
     * A failed request only closes the progress dialog; no message is shown to the user.
     */
    override fun onFailure(jsonResp: JsonResponse, data: String) {
        commonMethods.hideProgressDialog()
    }

    /**
     * Builds a non-cancelable no-internet dialog where only the single OK button is visible, and
     * that button just dismisses it.
     */
    fun dialogfunction() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_dialog_common)
        val tv_message = dialog.findViewById<TextView>(R.id.tv_message)
        val button_cancel = dialog.findViewById(R.id.button_cancel) as Button
        val common_button = dialog.findViewById<LinearLayout>(R.id.common_buttons)
        val button_common_ok = dialog.findViewById<Button>(R.id.button_common_ok)
        val button_ok = dialog.findViewById(R.id.button_ok) as Button
        tv_message.text = resources.getString(R.string.no_internet_connection)
        common_button.visibility = View.GONE
        button_common_ok.visibility = View.VISIBLE
        button_common_ok.setSafeOnClickListener { dialog.dismiss() }
        dialog.show()
    }


    /**
     * Clears every selection flag so that exactly one service is marked, then refetches ratings
     * for the new id. The choice lives only in this activity; the session's stored filter id is
     * not changed here.
     */
    override fun onServiceClick(pos: Int) {
        for (i in 0 until filterList.size){
            filterList[i].isSelected = false
        }
        filterList[pos].isSelected = true
        businuessId = filterList[pos].serviceId.toString()
        bottomSheetDialog.dismiss()
        tvTitle.text=filterList[pos].name+" "+getString(R.string.ratings)
        updateEarningChart()
    }
}
