/*
 * Settings screen for a service provider. It opens the document and payout screens, picks a
 * language or currency from bottom sheets, signs out and deletes the account. Every server call
 * goes through commonSettingViewmodel.apiRequest with an Enums request code. The activity is
 * registered as the view model's listener, so results return to onSuccessResponse, which branches
 * on that code, or to onFailureResponse. Each bottom sheet reads a companion flag when it is
 * dismissed to decide whether to send an update. Account deletion is a two-request exchange driven
 * by isChecked.
 */
package com.dorvatix.goferhandyprovider.common.ui

import android.app.ActivityOptions
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.CurrencyListAdapter
import com.dorvatix.goferhandyprovider.common.adapter.LanguageAdapter
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.database.AddFirebaseDatabase
import com.dorvatix.goferhandyprovider.common.datamodel.BankDetailsModel
import com.dorvatix.goferhandyprovider.common.datamodel.CommonProviderProfile
import com.dorvatix.goferhandyprovider.common.datamodel.CommonStatusModel
import com.dorvatix.goferhandyprovider.common.datamodel.CurrencyDetailsModel
import com.dorvatix.goferhandyprovider.common.datamodel.CurrencyModel
import com.dorvatix.goferhandyprovider.common.datamodel.CurreneyListModel
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.managevehicles.DocumentDetails
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.payouts.PayoutDetailsListActivity
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonSettingViewmodel
import com.dorvatix.goferhandyprovider.google.locationmanager.TrackingService
import com.dorvatix.goferhandyprovider.google.locationmanager.TrackingServiceListener

import java.io.File
import java.util.Locale

import javax.inject.Inject

/**
 * Implements ApiListeneres so the view model can hand every request's LiveData or error text back
 * to this activity.
 */
class SettingActivity : BaseActivity(), ApiListeneres {

    /**
     * Created in onCreate. It must exist before any click handler runs, because every handler's
     * request goes through it.
     */
    lateinit var commonSettingViewmodel: CommonSettingViewmodel
    /**
     * Filled in onSuccessgetCurrency with one decoded symbol per currency, at the same index as
     * currencycode.
     */
    lateinit var symbol: Array<String?>

    /**
     * Sent as "is_checked". "0" means the first delete request has not yet been accepted. After
     * the server accepts it, this becomes "1" and the confirm dialog is shown. Cancelling that
     * dialog resets it to "0".
     */
    var isChecked = "0"
    /**
     * Shared by the language and currency sheets. It holds the RecyclerView of whichever sheet was
     * built last.
     */
    lateinit var languageView: RecyclerView

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var customDialog: CustomDialog

    @Inject
    lateinit var sessionManager: SessionManager

    @BindView(com.dorvatix.goferhandyprovider.R.id.handy_header_tvTitle)
    lateinit var tvTitle: TextView

    @BindView(R.id.tv_document_text)
    lateinit var tvDocumentText: TextView

    @BindView(R.id.rltLanguage)
    lateinit var languagelayout: RelativeLayout

    @BindView(R.id.rlt_currency)
    lateinit var currencylayout: RelativeLayout

    @BindView(R.id.tv_language)
    lateinit var languageText: TextView

    @BindView(R.id.rlt_delete)
    lateinit var rlt_delete: RelativeLayout

    @BindView(com.dorvatix.goferhandyprovider.R.id.tv_currency)
    lateinit var currency_code: TextView

    /**
     * Set only by loadData, from the profile's bank detail.
     */
    internal var bankDetailsModel: BankDetailsModel? = null
    /**
     * Created in initViews and replaced in onFailureResponse. It is passed to showMessage for
     * every server message.
     */
    private var dialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Refreshed from the session in onResume and again when the currency sheet closes after a
     * selection.
     */
    var currency = ""
    lateinit var currencycode: Array<String?>
    lateinit var langocde: String
    var language: String? = null

    /**
     * A new list is made in currency_list before each fetch. getCurrencyView gives this same
     * instance to the adapter, so rows added later appear after notifyDataChanged.
     */
    lateinit var currencyList: ArrayList<CurrencyModel>
    lateinit var languageAdapter: LanguageAdapter
    lateinit var currencyListAdapter: CurrencyListAdapter

    lateinit var recyclerView1: RecyclerView

    @OnClick(R.id.document_details_tv)
    fun document() {
        // Clears the session's register flag before the document screen opens.
        sessionManager.isRegister = false
        val documentIntent = Intent(this, DocumentDetails::class.java)
        // The extra is read from HandyMainActivity.driverProfileModel at click time, so it carries
        // whatever profile that holder has then.
        documentIntent.putExtra("DOCUMENT DETAILS INTENT",
                HandyMainActivity.driverProfileModel.driverDocuments)
        startActivity(documentIntent)
        overridePendingTransition(R.anim.ub__slide_in_right, R.anim.ub__slide_out_left)

    }

    @OnClick(R.id.bank_details_tv)
    fun bankDetails() {
        val intent = Intent(this, PayoutDetailsListActivity::class.java)
        startActivity(intent)
    }

    @OnClick(R.id.backImage)
    fun onBack() {
        onBackPressed()
    }

    @OnClick(R.id.rltLanguage)
    fun language() {
        // Disabled so a second tap cannot build another sheet. languagelist turns it back on once
        // its sheet is shown.
        languagelayout.setClickable(false)
        try {
            // Any exception while building the sheet, such as a missing language model hitting a
            // !!, is caught so the screen stays open.
            languagelist()
        } catch (e: Exception) {
        }
    }

    @OnClick(R.id.rlt_currency)
    fun currency() {
        // Stays unclickable until getCurrencyView runs on a successful currency response.
        currencylayout.setClickable(false)
        currency_list()
    }

    /**
     * The first call (isChecked "0") sends the request straight away. When the server answers
     * status "1", onSuccessResponse sets isChecked to "1" and calls this again. That second call
     * shows the confirm dialog, and confirming sends the request again with "1".
     */
    fun deleteAccount() {

        if (isChecked.equals("0")) {
            deleteApi()
        } else {
            val mInflater = LayoutInflater.from(this)
            val promptsView = mInflater.inflate(R.layout.dialog_delete, null)
            val dialog = Dialog(this, R.style.customDialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(promptsView)
            // Not cancelable, so the dialog closes only through its cancel or delete button.
            dialog.setCancelable(false)
            val cancel = dialog.findViewById(R.id.signout_cancel) as TextView
            val delete = dialog.findViewById(R.id.signout_signout) as TextView
            cancel.setSafeOnClickListener {
                // Resetting means the next tap on the delete row starts again from the first
                // request.
                isChecked = "0"
                dialog.dismiss()
            }
            delete.setSafeOnClickListener {
                dialog.dismiss()
                deleteApi()
            }
            dialog.show()
        }
    }

    fun deleteApi() {
        commonMethods.showProgressDialog(this)
        val map = HashMap<String, String>()
        map.put("is_checked", isChecked)
        // The !! throws if the session holds no access token.
        map.put("token", sessionManager.accessToken!!)
        commonSettingViewmodel.apiRequest(Enums.REQ_DELETE, map, this)
    }

    @OnClick(R.id.signout_tv)
    fun logoutpopup() {
        // Confirming runs logout, which starts the request, then closes the dialog. The outcome is
        // handled in the REQ_LOGOUT branch.
        val dialog = Dialog(this@SettingActivity, R.style.CommonDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(R.layout.dialog_logout)

        val cancel = dialog.findViewById(R.id.signout_cancel) as TextView
        val signout = dialog.findViewById(R.id.signout_signout) as TextView
        cancel.setSafeOnClickListener {
            dialog.dismiss()

        }
        signout.setSafeOnClickListener {
            logout()
            dialog.dismiss()
        }
        dialog.show()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_)
        // Views are bound and dependencies injected before the view model is used, because its
        // listener and initViews rely on both.
        ButterKnife.bind(this)
        AppController.appComponent.inject(this)
        commonSettingViewmodel = ViewModelProviders.of(this).get(CommonSettingViewmodel::class.java)
        // Without this, the view model would have no listener to deliver results to this screen.
        commonSettingViewmodel.apiListeneres = this
        commonSettingViewmodel.initAppController()
        val backImg = findViewById<View>(R.id.handy__img_arrow_back) as ImageView // back arrow
        commonMethods.imageChangeforLocality(this, backImg)
        initViews()
        // The delete row uses setSafeOnClickListener rather than an @OnClick binding.
        rlt_delete.setSafeOnClickListener {
            deleteAccount()
        }
    }

    private fun initViews() {

        tvTitle.text = getString(R.string.settings)
        // This dialog is reused by showMessage for server messages until a failure replaces it.
        dialog = commonMethods.getAlertDialog(this)


    }

    fun currency_list() {

        // getCurrencyView later wraps this fresh list in the adapter, so it has to be created
        // before the response arrives.
        currencyList = ArrayList<CurrencyModel>()
        fetchCurrency()


    }

    fun fetchCurrency() {

        commonMethods.showProgressDialog(this)
        // The request body is empty. The result is handled in the REQ_CURRENCY branch.
        commonSettingViewmodel.apiRequest(Enums.REQ_CURRENCY, HashMap(), this)


    }

    private fun logout() {
        commonMethods.showProgressDialog(this)
        val map = HashMap<String, String>()
        // Both session values use !!, so a missing user type or token throws before any request is
        // sent.
        map.put("user_type", sessionManager.type!!)
        map.put("token", sessionManager.accessToken!!)
        commonSettingViewmodel.apiRequest(Enums.REQ_LOGOUT, map, this)
    }

    override fun onResume() {
        super.onResume()

        // Reread on each resume so a currency chosen elsewhere is shown. With symbol "$" and code
        // "USD", the label reads "$ USD". The !! throws if no currency code is stored.
        currency = sessionManager.currencyCode!!
        currency_code.text = sessionManager.currencySymbol + " " + currency
        language = sessionManager.language

        // Falls back to the literal "English" when the session has no language name.
        if (language != null) {
            languageText.text = language
        } else {
            languageText.text = "English"
        }
    }

    /**
     * Sends the token and currency code. The REQ_DRIVER_PROFILE branch only hides the progress
     * dialog.
     */
    private fun getDriverProfile() {
        commonMethods.showProgressDialog(this)
        val map = HashMap<String, String>()
        map.put("token", sessionManager.accessToken!!)
        map.put("currency_code", sessionManager.currencyCode!!)
        commonSettingViewmodel.apiRequest(Enums.REQ_DRIVER_PROFILE, map, this)


    }


    /**
     * Copies the owe amount and referral earnings into the session and keeps the bank detail on
     * this activity.
     */
    fun loadData(driverProfileModel: CommonProviderProfile) {


        sessionManager.oweAmount = driverProfileModel.oweAmount
        sessionManager.driverReferral = driverProfileModel.driverReferralEarning
        bankDetailsModel = driverProfileModel.bank_detail

    }

    @Suppress("deprecation")
    fun setLocale(lang: String) {
        // Applies the language code to this activity's resources. Layout direction follows the
        // locale, so a code such as "ar" gives right-to-left layout.
        val myLocale = Locale(lang)
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.setLocale(myLocale)
        conf.setLayoutDirection(myLocale)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            createConfigurationContext(conf)
        } else {
            res.updateConfiguration(conf, res.displayMetrics)
        }
        // This update runs on every API level, after the version-specific branch above.
        res.updateConfiguration(conf, dm)

    }

    /**
     * The currency list is copied into the shared curreneyListModels and then into currencyList,
     * with each symbol run through Html.fromHtml. For example, an entity such as "&#8377;" arrives
     * as one rendered character. Index i lines up currencycode, symbol and currencyList.
     */
    private fun onSuccessgetCurrency(jsonResp: LiveData<Any>) {

        // For a REQ_CURRENCY response the LiveData value is expected to be a CurrencyDetailsModel.
        // Any other type makes this cast throw.
        val currencyDetailsModel: CurrencyDetailsModel = jsonResp.value as CurrencyDetailsModel

        // Status "1" fills the sheet. Any other status only shows success_message, and only when
        // it is not empty.
        if (currencyDetailsModel.status_code.equals("1")) {
            // The sheet is built and shown before the rows exist. The loop below fills the list
            // the adapter already holds.
            getCurrencyView()
            // The list lives in the companion, so clearing it keeps repeated openings from
            // stacking duplicate entries.
            curreneyListModels.clear()
            curreneyListModels.addAll(currencyDetailsModel.currency_list)
            // Both arrays match the response size, so three currencies give indices 0 to 2 in each
            // array and in currencyList.
            currencycode = arrayOfNulls(curreneyListModels.size)
            symbol = arrayOfNulls(curreneyListModels.size)
            currencyList.clear()
            for (i in curreneyListModels.indices) {
                currencycode[i] = curreneyListModels[i].code
                symbol[i] = curreneyListModels[i].symbol
                // Uses FROM_HTML_MODE_COMPACT on API 24 and later, and the single-argument
                // overload below that.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    symbol[i] = Html.fromHtml(symbol[i], Html.FROM_HTML_MODE_COMPACT).toString()
                } else {
                    symbol[i] = Html.fromHtml(symbol[i]).toString()
                }
                val model = CurrencyModel()
                model.currencyName = currencycode[i]
                model.currencySymbol = symbol[i]
                currencyList.add(model)
            }
            // One notification after the loop refreshes every row at once.
            currencyListAdapter.notifyDataChanged()
        } else {
            if (!TextUtils.isEmpty(currencyDetailsModel.success_message))
                commonMethods.showMessage(this, dialog, currencyDetailsModel.success_message!!)
        }


    }

    private fun getCurrencyView() {
        currencyListAdapter = CurrencyListAdapter(this, currencyList)
        val view = layoutInflater.inflate(R.layout.language_bottomsheet_common, null)
        val header = view.findViewById<TextView>(R.id.header)
        header.text = getString(R.string.select_currency)
        languageView = view.findViewById<View>(R.id.rv_language) as RecyclerView
        languageView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        languageView.adapter = currencyListAdapter
        // Stored in the companion and shared with the language sheet, so it points at whichever
        // sheet opened last.
        botton_dialog1 = BottomSheetDialog(this, R.style.share_dialog)
        botton_dialog1!!.setContentView(view)
        botton_dialog1!!.show()
        // Re-enables the currency row that currency() disabled.
        currencylayout.setClickable(true)
        // currencyclick is only read and reset in this file, never set to true. When it is true on
        // dismissal, the label is rebuilt from the session and REQ_UPDATE_CURRENCY is sent.
        // Dismissing without it does nothing.
        botton_dialog1!!.setOnDismissListener {
            if (currencyclick!!) {

                currencyclick = false
                currency = sessionManager.currencyCode!!
                print("currency" + currency)
                currency_code.text = sessionManager.currencySymbol + " " + currency
                updateCurrency()
            }
        }
    }

    private fun onSuccessLogOut() {
        // Language and currency are saved before clearAll and written back afterwards, so they
        // survive sign-out.
        val language = sessionManager.language
        val languageCode = sessionManager.languageCode
        val currencyCode= sessionManager.currencyCode
        val currencySymbol= sessionManager.currencySymbol
        // The tracking service is stopped only if it is currently running.
        if (commonMethods.isMyServiceRunning(TrackingService::class.java, this)) {
            val trackingServiceListener = TrackingServiceListener(this)
            trackingServiceListener.stopTrackingService()
        }
        val addFirebaseDatabase = AddFirebaseDatabase()
        addFirebaseDatabase.removeFirebasePushListener(this)
        Firebase.auth.signOut()
        CommonMethods.stopSinchService(this@SettingActivity)
        // The session is cleared first and then the app's files are deleted. The saved values are
        // restored afterwards.
        sessionManager.clearAll()
        clearApplicationData()
        sessionManager.language=language
        sessionManager.languageCode=languageCode
        sessionManager.currencyCode=currencyCode
        sessionManager.currencySymbol=currencySymbol
        val splashIntent = Intent(this@SettingActivity, SplashActivity::class.java)
        // NEW_TASK with CLEAR_TASK starts Splash in a fresh task after the session has been wiped,
        // so back does not return to the logged-in screens.
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(splashIntent)

    }

    /**
     * The parent of cacheDir is the app's data directory. Every entry except "lib" is deleted
     * recursively. For entries cache, files, shared_prefs and lib, the first three are removed.
     */
    fun clearApplicationData() {
        val cacheDirectory = cacheDir
        val applicationDirectory = File(cacheDirectory.parent)
        if (applicationDirectory.exists()) {
            val fileNames = applicationDirectory.list()
            for (fileName in fileNames) {
                if ("lib" != fileName) {
                    deleteDir(File(applicationDirectory, fileName))
                    CommonMethods.DebuggableLogI("TAG", "**************** File /data/data/APP_PACKAGE/$fileName DELETED *******************")
                }
            }
        }
    }

    private fun updateCurrency() {
        commonMethods.showProgressDialog(this)
        // Sends an empty body. The server's status_message, if there is one, is shown in the
        // REQ_UPDATE_CURRENCY branch.
        commonSettingViewmodel.apiRequest(Enums.REQ_UPDATE_CURRENCY, HashMap(), this)
    }


    /**
     * The adapter is backed by SplashActivity.dynamicLanguageModel's language list. If that model
     * or its list is null, the !! throws and language() catches the exception.
     */
    fun languagelist() {
        val view = layoutInflater.inflate(R.layout.language_bottomsheet_common, null)
        val header = view.findViewById<TextView>(R.id.header)
        header.text = getString(R.string.select_language)
        languageView = view.findViewById<View>(R.id.rv_language) as RecyclerView
        loadlang()
        languageAdapter = LanguageAdapter(this, SplashActivity.dynamicLanguageModel?.language!!)
        languageView.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        languageView.adapter = languageAdapter
        botton_dialog1 = BottomSheetDialog(this, R.style.share_dialog)
        botton_dialog1!!.setContentView(view)
        botton_dialog1!!.show()
        languagelayout.setClickable(true)
        // langclick is only read and reset in this file. When it is true on dismissal,
        // REQ_LANGUAGE is sent. Otherwise closing the sheet changes nothing.
        botton_dialog1!!.setOnDismissListener {
            if (langclick) {
                langclick = false
                val code = sessionManager.languageCode!!
                val language = sessionManager.language!!
                updateLanguage()
            }
        }
    }

    /**
     * Walks the language list, skipping null entries and null lang or key fields. The !! calls
     * throw if the model or its list is null.
     */
    fun loadlang() {
        val span = ArrayList<String>()
        val spancode = ArrayList<String>()
        val language = SplashActivity.dynamicLanguageModel!!.language

        for (i in language!!.indices) {
            language[i]?.lang?.let { span.add(it) }
            language[i]?.key?.let { spancode.add(it) }
        }
    }

    /**
     * Runs only after the second delete request, the one sent with isChecked "1", returns status
     * "1".
     */
    fun onSuccessDelete() {
        val intent = Intent(applicationContext, DeleteOtpVerification::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent, ActivityOptions.makeCustomAnimation(this,
                R.anim.cb_fade_in, R.anim.cb_face_out).toBundle())

    }

    /**
     * Sends an empty body. On success, the REQ_LANGUAGE branch applies the session's language code
     * and restarts from Splash.
     */
    fun updateLanguage() {
        commonMethods.showProgressDialog(this)
        commonSettingViewmodel.apiRequest(Enums.REQ_LANGUAGE, HashMap(), this)
    }

    override fun onSuccessResponse(jsonResponse: LiveData<Any>, requestCode: Int) {
        // The activity is the lifecycle owner. The observer reads jsonResponse.value rather than
        // the emitted value, and each branch hides the progress dialog before handling its result.
        jsonResponse?.observe(this, Observer {


            if (requestCode == Enums.REQ_CURRENCY) {
                commonMethods.hideProgressDialog()
                onSuccessgetCurrency(jsonResponse)
            } else if (requestCode == Enums.REQ_LOGOUT) {
                commonMethods.hideProgressDialog()
                // Status "1" runs the full sign-out. Otherwise status_message is shown when it is
                // not empty.
                val commonStatusModel: CommonStatusModel = jsonResponse.value as CommonStatusModel
                if (commonStatusModel.status_code.equals("1")) {
                    onSuccessLogOut()
                } else {

                    if (!TextUtils.isEmpty(commonStatusModel.status_message))
                        commonMethods.showMessage(this, dialog, commonStatusModel.status_message!!)

                }

            } else if (requestCode == Enums.REQ_DRIVER_PROFILE) {
                // The profile response only hides the progress dialog and is not read.
                commonMethods.hideProgressDialog()


            } else if (requestCode == Enums.REQ_DELETE) {
                commonMethods.hideProgressDialog()
                val commonStatusModel: CommonStatusModel = jsonResponse.value as CommonStatusModel
                if (commonStatusModel.status_code.equals("1")) {
                    // The first request was accepted, so isChecked moves to "1" and deleteAccount
                    // runs again, this time showing the confirm dialog.
                    if (isChecked.equals("0")) {
                        isChecked = "1"
                        deleteAccount()
                    } else {
                        onSuccessDelete()
                    }

                } else {
                    if (!TextUtils.isEmpty(commonStatusModel.status_message)) {
                        commonMethods.hideProgressDialog()
                        commonMethods.showMessage(this, dialog, commonStatusModel.status_message!!)
                    }
                }

            } else if (requestCode == Enums.REQ_UPDATE_CURRENCY) {
                commonMethods.hideProgressDialog()
                val commonStatusModel: CommonStatusModel = jsonResponse.value as CommonStatusModel
                if (!TextUtils.isEmpty(commonStatusModel.status_message)) {
                    commonMethods.showMessage(this, dialog, commonStatusModel.status_message!!)
                }
            } else if (requestCode == Enums.REQ_LANGUAGE) {
                commonMethods.hideProgressDialog()
                val commonStatusModel: CommonStatusModel = jsonResponse.value as CommonStatusModel
                if (commonStatusModel.status_code.equals("1")) {
                    // A null language code skips setLocale, but Splash is still restarted.
                    val newLocale = sessionManager.languageCode
                    if (newLocale != null) {
                        setLocale(newLocale)
                    }
                    val intent = Intent(this, SplashActivity::class.java)
                    // CLEAR_TOP removes activities above an existing Splash instance in the task.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                } else {
                    if (!TextUtils.isEmpty(commonStatusModel.status_message)) {
                        commonMethods.showMessage(this, dialog, commonStatusModel.status_message!!)
                    }
                }

            }


        })

    }


    /**
     * Used for every request code. It hides the progress dialog, creates a fresh alert dialog and
     * shows the error text.
     */
    override fun onFailureResponse(errorResponse: String, requestCode: Int) {
        commonMethods.hideProgressDialog()
        dialog = commonMethods.getAlertDialog(this)
        commonMethods.showMessage(this, dialog, errorResponse)
    }

    /**
     * Companion state is shared by every instance of this activity and lasts as long as the
     * process.
     */
    companion object {
        var alertDialogStores1: AlertDialog? = null
        var alertDialogStores2: AlertDialog? = null
        var botton_dialog: BottomSheetDialog? = null
        var botton_dialog1: BottomSheetDialog? = null
        var langclick = false
        /**
         * Nullable and read with !!, so assigning null would make the currency sheet's dismiss
         * listener throw.
         */
        var currencyclick: Boolean? = false


        /**
         * Depth-first: children are deleted before their directory, and the first failure returns
         * false at once. For a directory a holding file b, b is deleted first and then a. A null
         * dir throws at the final !!.
         */
        fun deleteDir(dir: File?): Boolean {
            if (dir != null && dir.isDirectory) {
                val tempChilren = dir.list()
                if (tempChilren != null) {
                    for (i in tempChilren.indices) {
                        val tempFile = File(dir, tempChilren[i])
                        val tempSucces = deleteDir(tempFile)
                        if (!tempSucces) {
                            return false
                        }
                    }
                }
            }
            return dir!!.delete()
        }


        /**
         * Rewritten on each successful currency response. It mirrors the server's list in the
         * order received.
         */
        var curreneyListModels: ArrayList<CurreneyListModel> = java.util.ArrayList()


    }


}
