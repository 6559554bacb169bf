/*
 * Runs the provider app's sign-in and sign-up landing screen. The screen shows the chosen language
 * and currency, lets the user change either through a bottom sheet, opens the user app or its
 * store page, and sends the user on to sign-in or to phone verification for sign-up. onCreate must
 * bind views and inject dependencies before anything else, because later steps use sessionManager,
 * commonMethods and the bound views. Currency data travels from loadcurrency through
 * CommonSettingViewmodel back into onSuccessResponse and onSuccessgetCurrency, which refill
 * currencyList, the same list the open sheet's adapter displays. A pick in either sheet is
 * detected on dismiss through static flags on SettingActivity, which each dismiss listener clears
 * after reading.
 */
package com.dorvatix.goferhandyprovider.common.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.CurrencyListAdapter
import com.dorvatix.goferhandyprovider.common.adapter.LanguageAdapter
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.database.AddFirebaseDatabase
import com.dorvatix.goferhandyprovider.common.datamodel.CurrencyDetailsModel
import com.dorvatix.goferhandyprovider.common.datamodel.CurrencyModel
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.pushnotification.Config
import com.dorvatix.goferhandyprovider.common.pushnotification.NotificationUtils
import com.dorvatix.goferhandyprovider.common.ui.facebookAccountKit.FacebookAccountKitActivity
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonSettingViewmodel
import com.dorvatix.goferhandyprovider.google.locationmanager.Position
import com.dorvatix.goferhandyprovider.google.locationmanager.PositionProvider
import com.dorvatix.goferhandyprovider.google.locationmanager.PositionProviderFactory
import com.dorvatix.goferhandyprovider.google.locationmanager.TrackingServiceListener
import com.dorvatix.goferhandyprovider.google.placesearch.FetchAddress
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements ApiListeneres so that CommonSettingViewmodel can report request results back to
 * onSuccessResponse and onFailureResponse.
 */
class SigninSignupHomeActivityCommon : BaseActivity(), ApiListeneres {

    /**
     * Uses the main dispatcher, so work launched here, such as in getFullAddress, runs on the UI
     * thread.
     */
    val uiScope = CoroutineScope(Dispatchers.Main)
    @BindView(R.id.rlt_currency)
    lateinit var rlt_currency: RelativeLayout
    @BindView(R.id.rlt_language)
    lateinit var rlt_language: RelativeLayout
    @BindView(R.id.signin)
    lateinit var signin: Button
    @BindView(R.id.signup)
    lateinit var signup: Button
    @BindView(R.id.tv_language)
    lateinit var tv_language: TextView
    /**
     * The same list object is handed to CurrencyListAdapter, so refilling it in
     * onSuccessgetCurrency changes what the open sheet shows.
     */
    var currencyList = ArrayList<CurrencyModel>()
    /**
     * Indexed in parallel with currencycode: both arrays are reallocated to the list size on each
     * successful currency response.
     */
    lateinit var symbol: Array<String?>
    /**
     * Both defaults come from intent extras in getIntentValues; an empty string means the extra
     * was not supplied.
     */
    private var defaultLanguage = ""
    private var defaultCurrencyCode = ""

    @OnClick(R.id.rlt_language)
    fun languagetext() {
        languagelist()
        // languagelist has already set the row clickable again before returning, so this line
        // leaves the row disabled while the sheet is open. The sheet's dismiss listener re-enables
        // it, which stops a second sheet opening on a double tap.
        rlt_language!!.setClickable(false)
    }

    @OnClick(R.id.rlt_user_app_redirect)
    fun userAppRedirect() {
        var uri: Uri? = null

        // If the user app is installed, it is started as a launcher entry; otherwise a market URI
        // for the same package opens its store listing.
        var intent = packageManager.getLaunchIntentForPackage(resources.getString(R.string.package_user))
        if (null != intent) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            startActivity(intent)
        } else {
            uri = Uri.parse("market://details?id=" + resources.getString(R.string.package_user))
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    @OnClick(R.id.rlt_currency)
    fun currency() {
        currencylist()
    }

    @OnClick(R.id.signin)
    fun signin() {
        // Treats a null id, an empty id and the literal text "null" as missing. When the id is
        // missing, fireBaseToken is read and the id is checked again; only that second check
        // chooses between the error message and navigation.
        if ((sessionManager!!.deviceId == null) || (sessionManager!!.deviceId == "") || (sessionManager!!.deviceId == null) || sessionManager!!.deviceId!!.isEmpty() || (sessionManager!!.deviceId == "null"))
            commonMethods!!.fireBaseToken

        if ((sessionManager!!.deviceId == null) || (sessionManager!!.deviceId == "") || (sessionManager!!.deviceId == null) || sessionManager!!.deviceId!!.isEmpty() || (sessionManager!!.deviceId == "null")) {
            commonMethods!!.showMessage(this, dialog, getString(R.string.unable_to_get_device_id_msg))
        } else {
            openSigninActivity()
        }
    }

    /**
     * Finishes this screen, so pressing back from sign-in does not return here.
     */
    fun openSigninActivity() {
        val intent = Intent(applicationContext, SigninActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.ub__slide_in_right, R.anim.ub__slide_out_left)
        finish()
    }

    /**
     * When a device id is present, sign-up begins with the account kit flow, whose result returns
     * through onActivityResult. When it is missing, the error message is shown.
     */
    @OnClick(R.id.signup)
    fun signUp() {

        if ((sessionManager!!.deviceId == null) || (sessionManager!!.deviceId == "") || (sessionManager!!.deviceId == null) || sessionManager!!.deviceId!!.isEmpty() || (sessionManager!!.deviceId == "null")) {
            if ((sessionManager!!.deviceId == null) || (sessionManager!!.deviceId == "") || (sessionManager!!.deviceId == null) || sessionManager!!.deviceId!!.isEmpty() || (sessionManager!!.deviceId == "null")) {
                commonMethods!!.showMessage(this, dialog, getString(R.string.unable_to_get_device_id_msg))
            } else {
                commonMethods!!.fireBaseToken
                val intent = Intent(applicationContext, SigninActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.ub__slide_in_right, R.anim.ub__slide_out_left)
            }
        } else {
            openFacebookAccountKit()
        }
    }

    /**
     * Assigned only in displayFirebaseRegId; reading it before that throws because it is lateinit.
     */
    lateinit var token: String


    /**
     * The injected fields are filled by AppController.appComponent in onCreate and cannot be read
     * before that call.
     */
    @Inject
    lateinit var customDialog: CustomDialog
    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var commonMethods: CommonMethods
    @Inject
    lateinit var gson: Gson

    /**
     * Created in onCreate, where this activity is registered as its listener before any request
     * can be made.
     */
    lateinit var commonSettingViewmodel: CommonSettingViewmodel


    /**
     * Checked once in onCreate; loadcurrency checks connectivity again for each request.
     */
    protected var isInternetAvailable: Boolean = false
    /**
     * Shared by the language and currency sheets and reassigned each time either sheet is built.
     */
    lateinit var languageView: RecyclerView
    lateinit var currencycode: Array<String?>
    /**
     * Used by every showMessage call here. It is built in onCreate and rebuilt in
     * onActivityResult.
     */
    lateinit var dialog: AlertDialog
    /**
     * Set by the dismiss listeners once a pick has happened. onResume uses isLanguageClicked to
     * choose which language text to show.
     */
    var isLanguageClicked: Boolean = false
    var isCurrencyClicked: Boolean = false

    /**
     * Registered in onResume for two actions and unregistered in onPause, so it only receives
     * while the screen is in the foreground.
     */
    private var mRegistrationBroadcastReceiver: BroadcastReceiver? = null


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.signsignupnew_)
        ButterKnife.bind(this)
        // Must run before the next lines, which read sessionManager.
        AppController.appComponent!!.inject(this)

        // Reads the extras first so the labels below can prefer them over stored session values.
        getIntentValues()

        val curreny = sessionManager!!.currencyCode

        // An intent default takes priority over the stored session language; the currency label
        // below follows the same rule.
        if (defaultLanguage == "") {
            tv_language!!.text = sessionManager!!.language
        } else {
            tv_language!!.text = defaultLanguage
        }

        if (defaultCurrencyCode.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_currency).text = defaultCurrencyCode
        } else {
            findViewById<TextView>(R.id.tv_currency).text = sessionManager!!.currencyCode
        }

        // The listener must be set before initAppController and before any apiRequest, so that
        // responses reach this activity.
        commonSettingViewmodel = ViewModelProviders.of(this).get(CommonSettingViewmodel::class.java)
        commonSettingViewmodel.apiListeneres = this
        commonSettingViewmodel.initAppController()

        // Created before the connectivity check below, which may use it to show a message.
        dialog = commonMethods!!.getAlertDialog(this)

        AddFirebaseDatabase().removeFirebasePushListener(this)
        isInternetAvailable = commonMethods!!.isOnline(this)
        if (!isInternetAvailable) {
            commonMethods!!.showMessage(this, dialog, getString(R.string.no_internet_connection))
        }

        TrackingServiceListener(this).stopTrackingService()
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        commonMethods!!.fireBaseToken
        // Marks the session as a provider with device type "2" before any sign-in screen reads
        // these values.
        sessionManager!!.type = "Provider"
        sessionManager!!.deviceType = "2"

        println("Device Id : " + sessionManager!!.deviceId)

        // If no language is stored, setLocale stores English and restarts this activity.
        setLocale()
        mRegistrationBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
            }
        }

    }

    private fun getIntentValues(){
        // A missing extra becomes an empty string, which the onCreate checks treat as no default.
        defaultLanguage = intent.getStringExtra("default_language") ?: ""
        defaultCurrencyCode = intent.getStringExtra("default_currency_code") ?: ""
    }
    /**
     * Requests one position fix. A non-null position becomes a LatLng for getFullAddress; errors
     * are ignored.
     */
    private fun getSingleLocation() {
        val positionProvider = PositionProviderFactory.create(this, object : PositionProvider.PositionListener {
            override fun onPositionUpdate(position: Position?) {
                if (position != null){
                    val latlong = LatLng(position.latitude, position.longitude)
                    getFullAddress(latlong)
                }
            }

            override fun onPositionError(error: Throwable?) {
            }
        })
        positionProvider.requestSingleLocation()
    }

    private fun getFullAddress(latlong: LatLng) {
        // fetchAddress runs inside a coroutine on the main scope. The currency code is only
        // logged, and only when a full address was found.
        uiScope.launch {
            val address = FetchAddress(this@SigninSignupHomeActivityCommon)
            val model = address.fetchAddress(LatLng(latlong.latitude, latlong.longitude))


            if (model.fullAddress != null) {
                println("Currency " + model.currencyCode)

                model.currencyCode?.let { Log.d("Currency Code ", it) }

            }


        }
    }


    private fun displayFirebaseRegId() {

        // Stores the token in the session only when the string is not empty.
        token = FirebaseInstanceId.getInstance().token.toString()

        CommonMethods.DebuggableLogE(TAG, "Firebase reg id: " + token)

        if (!TextUtils.isEmpty(token)) {
            sessionManager!!.deviceId = token
        }
    }


    override fun onResume() {
        super.onResume()
        // Refreshes both labels whenever the screen returns to the foreground.
        val languageCode = sessionManager!!.language;

        var currency = sessionManager!!.currencyCode

        // Every branch shows the session's currencyCode, so after this point the label always
        // matches the stored currency, whatever the intent default was.
        if (currency != null) {
            if (!isCurrencyClicked) {
                findViewById<TextView>(R.id.tv_currency).text = sessionManager!!.currencyCode
            } else {
                findViewById<TextView>(R.id.tv_currency).text = sessionManager!!.currencyCode
            }

        } else {
            findViewById<TextView>(R.id.tv_currency).text = sessionManager!!.currencyCode
        }

        // Before any language pick, the session language is shown; after one, the intent's
        // defaultLanguage is shown instead.
        if (!isLanguageClicked) {
            tv_language!!.text = languageCode
        } else {
            tv_language!!.text = defaultLanguage;
        }


        // One receiver instance is registered for both actions, so the single unregister call in
        // onPause removes both.
        if (mRegistrationBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver!!,
                    IntentFilter(Config.REGISTRATION_COMPLETE))
        }

        // register new push message receiver
        // by doing this, the activity will be notified each time a new message arrives
        if (mRegistrationBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver!!,
                    IntentFilter(Config.PUSH_NOTIFICATION))
        }

        // clear the notification area when the app is opened
        NotificationUtils.clearNotifications(applicationContext)
    }
    override fun onPause() {
        super.onPause()
        if (mRegistrationBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver!!)
        }


    }

    /**
     * finishAffinity closes every activity in this task affinity, so back leaves the app instead
     * of returning to an earlier screen.
     */
    override fun onBackPressed() {
        finishAffinity()
        super.onBackPressed()

    }

    /**
     * Shows a dialog that cannot be cancelled by tapping outside; its OK button only closes it.
     */
    fun dialogfunction(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok)) { _, _ -> }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Depends on SplashActivity.dynamicLanguageModel and its language list being non-null; the !!
     * operators throw otherwise.
     */
    fun languagelist() {
        val li = layoutInflater
        val myInflatedView = li.inflate(R.layout.language_bottomsheet_common, null)
        val textView = myInflatedView.findViewById<View>(R.id.header) as TextView
        textView.text = getString(R.string.select_language)
        languageView = myInflatedView.findViewById<View>(R.id.rv_language) as RecyclerView
        loadlang()
        LanguageAdapter = LanguageAdapter(this, SplashActivity.dynamicLanguageModel?.language!!)

        languageView.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        languageView.adapter = LanguageAdapter


        // The static field holds whichever sheet was opened last, so opening the currency sheet
        // replaces this reference.
        botton_dialog = BottomSheetDialog(this, R.style.share_dialog)
        botton_dialog!!.setContentView(myInflatedView)



        botton_dialog!!.show()
        rlt_language!!.setClickable(true)

        // A pick is signalled by SettingActivity.langclick. The flag is cleared at once so that a
        // later dismiss without a pick is not taken as a change; the locale is then reapplied and
        // SplashActivity is restarted with CLEAR_TOP.
        botton_dialog!!.setOnDismissListener { di ->

            if (SettingActivity.langclick) {
                SettingActivity.langclick = false
                isLanguageClicked = true;


                val languageCode = sessionManager!!.language!!
                tv_language!!.text = languageCode

                setLocale()

                val intent = Intent(this, SplashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)


            }

            rlt_language!!.setClickable(true)
        }

    }

    /**
     * Sends the currency request before building the adapter. The adapter wraps currencyList,
     * which onSuccessgetCurrency later refills before notifying the adapter.
     */
    private fun currencylist() {
        val li = layoutInflater
        val myInflatedView = li.inflate(R.layout.language_bottomsheet_common, null)
        val textView = myInflatedView.findViewById<View>(R.id.header) as TextView
        textView.text = getString(R.string.select_currency)
        languageView = myInflatedView.findViewById<View>(R.id.rv_language) as RecyclerView
        loadcurrency()

        currencyListAdapter = CurrencyListAdapter(this, currencyList)

        languageView.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        languageView.adapter = currencyListAdapter

        botton_dialog = BottomSheetDialog(this, R.style.share_dialog)
        botton_dialog!!.setContentView(myInflatedView)
        botton_dialog!!.show()
        if (botton_dialog != null) {
            // Makes the window behind the sheet transparent so only the sheet's own layout shows.
            botton_dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // SettingActivity.currencyclick marks a pick. It is reset, isCurrencyClicked is set, and
        // the label shows the currency stored in the session.
        botton_dialog!!.setOnDismissListener(DialogInterface.OnDismissListener { di ->


            if (SettingActivity.currencyclick!!) {
                SettingActivity.currencyclick = false
                isCurrencyClicked = true
                var currencyCode = sessionManager!!.currencyCode!!
                findViewById<TextView>(R.id.tv_currency).text = currencyCode

            }

        })

    }


    /**
     * Skips null lang and null key values separately, so the two lists can differ in length. For
     * example, entries (English, en) and (null, ar) give one ISO entry and two code entries.
     */
    fun loadlang() {

        val mCountryIsoCodeList = ArrayList<String?>()
        mCountryIsoCodeList.clear()

        val mCountryCodeList = ArrayList<String?>()
        mCountryCodeList.clear()
        for (temp in SplashActivity.dynamicLanguageModel!!.language!!.indices) {
            if (SplashActivity.dynamicLanguageModel!!.language!![temp]?.lang != null)
                mCountryIsoCodeList.add(SplashActivity.dynamicLanguageModel!!.language!![temp]?.lang)
            if (SplashActivity.dynamicLanguageModel!!.language!![temp]?.key != null)
                mCountryCodeList.add(SplashActivity.dynamicLanguageModel!!.language!![temp]?.key)
        }

    }

    /**
     * Sends the request with empty parameters only when online. The progress dialog shown here is
     * hidden by onSuccessResponse or onFailureResponse; when offline, a message is shown and no
     * request is made.
     */
    private fun loadcurrency() {
        if (commonMethods!!.isOnline(applicationContext)) {
            commonMethods!!.showProgressDialog(this)
            commonSettingViewmodel.apiRequest(Enums.REQ_CURRENCY, HashMap(), this)
        } else {
            commonMethods!!.showMessage(this, dialog, getString(R.string.no_internet_connection))
        }
    }


    /**
     * Applies the locale to a copy of the current configuration. On API 24 and above only
     * createConfigurationContext is called; below that, the resources are updated in place.
     */
    fun setLocale(lang: String) {
        val locale = Locale(lang)
        val dm = resources.displayMetrics
        val conf = resources.configuration
        conf.setLocale(locale)
        conf.setLayoutDirection(locale)
        if (Build.VERSION.SDK_INT >= 24) {
            createConfigurationContext(conf)
        } else {
            @Suppress("DEPRECATION")
            resources.updateConfiguration(conf, resources.displayMetrics)
        }
    }

    /**
     * Uses languageCode, not the language name, to build the Locale, and also sets it as the
     * process default.
     */
    fun setLocale() {
        if (sessionManager!!.language != "") {
            val lang = sessionManager!!.languageCode
            val locale = Locale(lang!!)
            Locale.setDefault(locale)
            val config = Configuration()
            config.setLocale(locale)
            config.setLayoutDirection(locale)
            // On API 24 and above the configuration also goes to createConfigurationContext. All
            // releases update the resources directly.
            if (Build.VERSION.SDK_INT >= 24) {
                createConfigurationContext(config)
                @Suppress("DEPRECATION")
                resources.updateConfiguration(config, resources.displayMetrics)
            } else {
                @Suppress("DEPRECATION")
                resources.updateConfiguration(config, resources.displayMetrics)
            }
        } else {
            // The language is stored before the recursive call, so that call takes the first
            // branch and ends. The activity is then restarted with CLEAR_TOP so the new locale is
            // used.
            val lang = "English"
            sessionManager!!.language = lang
            sessionManager!!.languageCode = "en"
            setLocale()
            val intent = Intent(this, SigninSignupHomeActivityCommon::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)

        }
    }


    fun openFacebookAccountKit() {
        FacebookAccountKitActivity.openFacebookAccountKitActivity(this)
    }

    /**
     * Passes the verified phone number, country code and country name code to Register, then
     * finishes this screen.
     */
    fun openRegisterActivity(phoneNumber: String, countryCode: String, CountryNameCode: String) {
        val intent = Intent(applicationContext, Register::class.java)
        intent.putExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_KEY, phoneNumber)
        intent.putExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_CODE_KEY, countryCode)
        intent.putExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_Name_CODE_KEY, CountryNameCode)
        startActivity(intent)
        overridePendingTransition(R.anim.ub__slide_in_right, R.anim.ub__slide_out_left)
        finish()
    }

    /**
     * Only CommonKeys.SIGNIN_REQUESTCODE with RESULT_OK is handled. A missing extra becomes the
     * text "null", because toString on a nullable String gives that value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dialog = commonMethods!!.getAlertDialog(this)
        when (requestCode) {
            CommonKeys.SIGNIN_REQUESTCODE -> if (resultCode == RESULT_OK) {
                openRegisterActivity(data!!.getStringExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_KEY).toString(),
                        data.getStringExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_CODE_KEY).toString(),
                        data.getStringExtra(CommonKeys.FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_Name_CODE_KEY).toString())

            }
        }
    }

    /**
     * A status_code of "1" means success. Any other status shows success_message if it is not
     * empty and shows nothing otherwise.
     */
    private fun onSuccessgetCurrency(jsonResp: LiveData<Any>) {

        val updateValuetemp = jsonResp.value as CurrencyDetailsModel?

        val status_code = updateValuetemp!!.status_code
        if (status_code == "1") {

            // SettingActivity.curreneyListModels is a static list, so clearing and refilling it
            // also changes what other screens reading it see.
            SettingActivity.curreneyListModels.clear()
            SettingActivity.curreneyListModels.addAll(updateValuetemp.currency_list!!)
            // The arrays are sized to the received list. For example, three currencies give arrays
            // of size 3, filled at indices 0, 1 and 2.
            currencycode = arrayOfNulls(SettingActivity.curreneyListModels.size)
            symbol = arrayOfNulls(SettingActivity.curreneyListModels.size)
            currencyList.clear()
            for (temp in SettingActivity.curreneyListModels.indices) {

                val currencyModel = CurrencyModel()
                currencycode[temp] = SettingActivity.curreneyListModels[temp].code
                symbol[temp] = SettingActivity.curreneyListModels[temp].symbol
                // Symbols arrive HTML-encoded and are decoded to plain text, e.g. "&amp;" becomes
                // "&". API 24 and above need the mode flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    symbol[temp] = Html.fromHtml(symbol[temp], Html.FROM_HTML_MODE_COMPACT).toString()
                } else {
                    symbol[temp] = Html.fromHtml(symbol[temp]).toString()

                }
                // Each CurrencyModel takes its code as the name and the decoded symbol, then goes
                // into the list shared with the adapter.
                currencyModel.currencyName = currencycode[temp]
                currencyModel.currencySymbol = symbol[temp]
                currencyList.add(currencyModel)


            }

            //To update Currency Adapter Data
            currencyListAdapter.notifyDataChanged()

        } else if (!TextUtils.isEmpty(updateValuetemp.success_message)) {
            commonMethods!!.showMessage(this, dialog, updateValuetemp.success_message!!)


        }
    }


    /**
     * Observes the LiveData with this activity's lifecycle. Each emission for REQ_CURRENCY hides
     * the progress dialog and parses the result; other request codes are ignored.
     */
    override fun onSuccessResponse(jsonResponse: LiveData<Any>, requestCode: Int) {

        jsonResponse.observe(this, Observer { `object` ->

            if (requestCode == Enums.REQ_CURRENCY) {
                commonMethods!!.hideProgressDialog()
                onSuccessgetCurrency(jsonResponse)

            }

        }
        )
    }

    /**
     * Handles any failed request the same way: the progress dialog is hidden and the error text is
     * shown.
     */
    override fun onFailureResponse(errorResponse: String, requestCode: Int) {
        commonMethods!!.hideProgressDialog()
        commonMethods!!.showMessage(this, dialog, errorResponse)
    }




    companion object {

        /**
         * Used as the log tag in displayFirebaseRegId.
         */
        private val TAG = SigninSignupHomeActivityCommon::class.java.simpleName


        /**
         * Static, so the reference survives beyond one sheet and always points to the last sheet
         * opened.
         */
        @SuppressLint("StaticFieldLeak")
        var botton_dialog: BottomSheetDialog? = null
        var alertDialogStores: android.app.AlertDialog? = null
    }



    /**
     * Assigned each time the language sheet is built.
     */
    lateinit var LanguageAdapter: LanguageAdapter

    /**
     * Assigned in currencylist; onSuccessgetCurrency calls notifyDataChanged on it.
     */
    lateinit var currencyListAdapter: CurrencyListAdapter


    inner class DialogInject {


    }


}
