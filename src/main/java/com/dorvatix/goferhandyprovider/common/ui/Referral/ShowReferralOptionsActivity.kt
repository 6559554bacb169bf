/*
 * Loads the signed-in user's referral details from the server and shows them: the referral code, a
 * benefit statement, the remaining and total earned amounts, and lists of pending and completed
 * referred friends. In onCreate the views are bound, dependencies are injected and a view model is
 * created with this activity as its listener; then the referral request is sent with the session
 * token. The view model answers through onSuccessResponse or onFailureResponse. A status code of
 * "1" reveals the scroll view and fills the screen from the stored model. The code and link kept
 * from that response are what the copy and share handlers use.
 */
package com.dorvatix.goferhandyprovider.common.ui.Referral

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.gson.Gson
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.taxi.datamodel.ReferredFriendsModel

import java.util.LinkedHashMap

import javax.inject.Inject

/**
 * Implements ApiListeneres so the view model can hand the referral response back to
 * onSuccessResponse or onFailureResponse.
 */
class ShowReferralOptionsActivity : BaseActivity(), ApiListeneres {
    /**
     * Built once in onCreate and reused for every server or error message on this screen.
     */
    lateinit var dialog: AlertDialog
    /**
     * Request parameters for the referral call; put replaces any earlier token value, so a
     * repeated call still sends one token entry.
     */
    private var referalParams = LinkedHashMap<String, String>()
    /**
     * Assigned only in onSuccessResponse, so updateReferralCodeInUI and the proceed methods must
     * not run before a response has arrived.
     */
    private lateinit var referredFriendsModel: ReferredFriendsModel
    /**
     * Key-String value -  ReferralCode
     */
    private var referralCode: String =""
    /**
     * Stays empty until a successful response, so sharing before then sends an empty link, and
     * copying or sharing sends an empty code.
     */
    private var referralLink: String =""

    @BindView(R.id.tv_referral_code)
    lateinit var tvReferralCode: TextView

    @BindView(R.id.tv_referral_benifit_text)
    lateinit var tvReferralBenifitStatement: TextView

    @BindView(R.id.tv_amount)
    lateinit var tvEarnedAmount: TextView

    @BindView(R.id.remaing_referral_amount)
    lateinit var remainingReferral: TextView

    @BindView(R.id.tv_total_earned)
    lateinit var tvTotalEarned: TextView

    @BindView(R.id.tv_no_referrals_yet)
    lateinit var tvNoReferralsYet: TextView

    @BindView(R.id.rv_in_completed_referrals)
    lateinit var rvIncompletedReferrals: RecyclerView

    @BindView(R.id.rv_completed_referrals)
    lateinit var rvCompletedReferrals: RecyclerView

    @BindView(R.id.constraintLayout_referral_code)
    lateinit var cvReferralHeader: ConstraintLayout

    @BindView(R.id.constraintLayout_in_completed_friends)
    lateinit var cvIncompleteFriends: RelativeLayout

    @BindView(R.id.constraintLayout_completed_friends)
    lateinit var cvCompleteFriends: ConstraintLayout

    @BindView(R.id.tv_share_option)
    lateinit var tv_share_option: TextView

    @BindView(R.id.scv_referal)
    lateinit var scvReferal: ScrollView

    @BindView(R.id.rlt_share)
    lateinit var rltShare: RelativeLayout

    @BindView(R.id.handy_header_tvTitle)
    lateinit var tvTitle: TextView

    @BindView(R.id.handy__img_arrow_back)
    lateinit var iv_back: ImageView

    /**
     * Injected fields are filled by appComponent.inject in onCreate.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var customDialog: CustomDialog

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var apiService: ApiService

    /**
     * Created in onCreate and scoped to this activity, so it is reused across configuration
     * changes.
     */
    private var showReferralOptionsViewModel: ShowReferralOptionsViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_referral_options)
        // Views must be bound and fields injected before anything below reads them; getAlertDialog
        // on the next line depends on commonMethods already being injected.
        ButterKnife.bind(this)
        AppController.appComponent.inject(this)
        dialog = commonMethods.getAlertDialog(this)
        showReferralOptionsViewModel = ViewModelProviders.of(this).get(ShowReferralOptionsViewModel::class.java)
        // The listener is set before the request is sent so that the response reaches this
        // activity.
        showReferralOptionsViewModel?.apiListeneres = this
        showReferralOptionsViewModel?.initAppController()
        commonMethods.imageChangeforLocality(this,findViewById(R.id.handy__img_arrow_back))
        // The content stays hidden until a response with status code "1" makes it visible.
        scvReferal.visibility=View.GONE
        tvTitle.text=resources.getString(R.string.referral)
        initView()
    }

    private fun initView() {
        showOrHideReferralAccordingToSessionData()
        getReferralInformationFromAPI()
    }

    private fun showOrHideReferralAccordingToSessionData() {
        // Only a value equal to true shows the referral code header; any other value hides it.
        if (sessionManager!!.isReferralOptionEnabled == true) {
            cvReferralHeader!!.visibility = View.VISIBLE
        } else {
            cvReferralHeader!!.visibility = View.GONE
        }

    }

    private fun getReferralInformationFromAPI() {
        // The progress dialog opened here is closed in both response callbacks.
        commonMethods!!.showProgressDialog(this)
        // accessToken is force-unwrapped, so a session with no token throws here before any
        // request is sent.
        referalParams.put(
            "token",
            sessionManager!!.accessToken!!)
        // REQ_REFERAL comes back as requestCode in the callbacks, though the callbacks here do not
        // check it.
        showReferralOptionsViewModel?.apiRequestProfile(Enums.REQ_REFERAL,referalParams,this )
    }

    /**
     * The copy button has two click bindings, this one and copyReferralCode(), so both handlers fire and
     * the same code is copied twice.
     */
    @OnClick(R.id.textView_copy_code)
    fun copy() {
        copyReferralCode()
    }

    @OnClick(R.id.tv_share_option)
    fun share(){
        // Builds and launches a plain-text share of the referral code and link.
        shareMyReferralCode();
    }

    @OnClick(R.id.handy__img_arrow_back)
    fun backPressed() {
        onBackPressed()
    }

    @OnClick(R.id.textView_copy_code)
    fun copyReferralCode() {
        // Copies the code stored from the last successful response.
        CommonMethods.copyContentToClipboard(this, referralCode)
    }


    /**
     * To share the referral code to others
     */
    fun shareMyReferralCode() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        // The app the user picks for the share opens as its own document task instead of inside
        // this activity's task.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT,resources.getString(R.string.app_name)+" "+resources.getString(R.string.referral))
        // Message body is the space-joined sequence: sign_up_get, use_my_referral, the code,
        // start_your_journey, the app name, from_here, then the link.
        shareIntent.putExtra(Intent.EXTRA_TEXT,resources.getString(R.string.sign_up_get)
            +" " +resources.getString(R.string.use_my_referral)
            + " " +spannableString(referralCode)
            + " " + getString(R.string.start_your_journey)
            + " " + applicationContext.getString(R.string.app_name)
            + " " + getString(R.string.from_here)
            + " " + referralLink )
        // Shows the system chooser, so the user picks the target app on every share.
        startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.share_my_code)))

    }

    private fun spannableString(string: String): String {
        val str = SpannableString(string)
        str.setSpan(StyleSpan(Typeface.BOLD), 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return str.toString()
    }

    /**
     * if success result for api call
     */
    private fun onSuccessResult(referredFriendsModel: ReferredFriendsModel) {
        // An empty or null remainingReferral shows the session currency symbol followed by "0",
        // for example "$0".
        if (!TextUtils.isEmpty(referredFriendsModel.remainingReferral)){
            remainingReferral.text =referredFriendsModel.remainingReferral
        }else{
            remainingReferral.text =sessionManager.currencySymbol +"0"
        }
        // Runs first so referralCode and referralLink are set even when there are no referrals to
        // list.
        updateReferralCodeInUI()

        // Only when both lists report size 0 is the "no referrals yet" text shown instead of the
        // two sections.
        if (referredFriendsModel.pendingReferrals?.size==0 && referredFriendsModel.completedReferrals?.size==0) {
            showReferralsNotAvailable(false)
        } else {
            showReferralsNotAvailable(true)
            // Each proceed method may hide its own section again; with 2 completed and 0 pending,
            // the completed list shows and the pending section is hidden.
            proceedCompleteReferralDetails()
            proceedIncompleteReferralDetails()
        }
    }

    /**
     * To update the referral details (referralCode,amount) to UI
     */
    private fun updateReferralCodeInUI() {
        // Stored in fields so that copyReferralCode and shareMyReferralCode use the values from
        // this response.
        referralCode = "${referredFriendsModel.referralCode}"
        referralLink = "${referredFriendsModel.referralLink}"
        tvReferralCode.text = referralCode
        // When referralAmount is null or empty, the benefit statement is left as it was and only
        // the total earned amount is updated.
        if (!referredFriendsModel.referralAmount.isNullOrEmpty()) {
            // A layout_direction string of "1" selects the right-to-left branch, which moves the
            // amount's leading character to its end.
            if (resources.getString(R.string.layout_direction).equals("1", ignoreCase = true)) {
                // API 24 and above use the flagged fromHtml; older versions use the
                // single-argument form. Either way, toString keeps only the text, with any markup
                // removed.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    tvReferralBenifitStatement.text=
                        resources.getString(R.string.get_upto) + " " +
                            setCurrencyFrontForRTL(Html.fromHtml(referredFriendsModel.referralAmount, Html.FROM_HTML_MODE_LEGACY).toString())+" " +
                            resources.getString(R.string.for_every_friend_jobs)+" " +applicationContext.getString(R.string.app_name)+" "+
                            resources.getString(R.string.account)
                } else {
                    tvReferralBenifitStatement.text =
                        resources.getString(R.string.get_upto) + " " +
                            setCurrencyFrontForRTL(Html.fromHtml(referredFriendsModel.referralAmount).toString())+" " +
                            resources.getString(R.string.for_every_friend_jobs)+" " +applicationContext.getString(R.string.app_name)+" " +
                            applicationContext.getString(
                        R.string.account
                    )
                }
            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    tvReferralBenifitStatement.text =
                        resources.getString(R.string.get_upto) + " " +
                            Html.fromHtml(referredFriendsModel.referralAmount, Html.FROM_HTML_MODE_LEGACY).toString()+" " +
                            resources.getString(R.string.for_every_friend_jobs)+" " +applicationContext.getString(R.string.app_name)+" "+
                            resources.getString(R.string.account)
                } else {
                    tvReferralBenifitStatement.text =
                        resources.getString(R.string.get_upto) + " " +
                            Html.fromHtml(referredFriendsModel.referralAmount).toString()+" " +
                            resources.getString(R.string.for_every_friend_jobs)+" " +resources.getString(R.string.app_name)+" " +
                            applicationContext.getString(
                        R.string.account
                    )
                }
            }
        }
            // Set whether or not a referral amount was present.
            tvEarnedAmount.text = referredFriendsModel.totalEarning

    }

    /**
     * Treats the first character as the currency symbol: "$10" gives currency "$", replace yields
     * " 10", and the result is " 10$".
     */
    private fun setCurrencyFrontForRTL(amount: String): String {

        println("amount $amount")
        val currency: String = amount.substring(0, 1)
        println("currency $currency")
        val replace: String = amount.replace(currency, " ")
        return replace + currency

    }

    /**
     * true shows both friend sections and hides the "no referrals yet" text; false does the
     * reverse.
     */
    private fun showReferralsNotAvailable(show: Boolean) {
        if (show) {
            cvIncompleteFriends!!.visibility = View.VISIBLE
            cvCompleteFriends!!.visibility = View.VISIBLE
            tvNoReferralsYet!!.visibility = View.GONE
        } else {
            cvIncompleteFriends!!.visibility = View.GONE
            cvCompleteFriends!!.visibility = View.GONE
            tvNoReferralsYet!!.visibility = View.VISIBLE
        }
    }

    private fun proceedIncompleteReferralDetails() {
        if (referredFriendsModel.pendingReferrals?.size==0) {
            cvIncompleteFriends!!.visibility = View.GONE
        } else {
            // Each list gets a vertical LinearLayoutManager and an adapter built from its referral
            // list plus a CommonKeys array that differs between pending and completed.
            rvIncompletedReferrals!!.setHasFixedSize(true)
            rvIncompletedReferrals!!.layoutManager = LinearLayoutManager(this)
            rvIncompletedReferrals!!.adapter =
                ReferralFriendsListRecyclerViewAdapter(this, referredFriendsModel.pendingReferrals, CommonKeys.incompleteReferralArray)
        }
    }

    /**
     * Fills the completed-referrals list, or hides its section when that list has size 0.
     */
    private fun proceedCompleteReferralDetails() {
        if (referredFriendsModel.completedReferrals?.size==0) {
            cvCompleteFriends!!.visibility = View.GONE
        } else {
            rvCompletedReferrals!!.setHasFixedSize(true)
            rvCompletedReferrals!!.layoutManager = LinearLayoutManager(this)
            rvCompletedReferrals!!.adapter = ReferralFriendsListRecyclerViewAdapter(this,referredFriendsModel.completedReferrals, CommonKeys.completedReferralArray)
        }
    }


    /**
     * Response
     */
    override fun onSuccessResponse(jsonResponse: LiveData<Any>, requestCode: Int) {
        commonMethods.hideProgressDialog()
        // Assumes the value is a ReferredFriendsModel, since this screen makes only the referral
        // request; any other type throws ClassCastException.
        referredFriendsModel= jsonResponse.value as ReferredFriendsModel
        // Only status "1" counts as success; any other status shows the server message and leaves
        // the content hidden.
        if (referredFriendsModel.statusCode.equals("1")) {
            scvReferal.visibility=View.VISIBLE
            onSuccessResult(referredFriendsModel)
        } else {
            // statusMessage is force-unwrapped, so a failed status with no message throws here.
            commonMethods.showMessage(this, dialog, referredFriendsModel.statusMessage!!)
        }
    }

    /**
     * A transport or parsing failure closes the progress dialog and shows the error text in the
     * shared dialog, and the content stays hidden.
     */
    override fun onFailureResponse(errorResponse: String, requestCode: Int) {
        commonMethods.hideProgressDialog()
        commonMethods.showMessage(this, dialog, errorResponse)
    }
}
