/*
 * Applies the shared theme and font styles before creation, routes resources and inflation through
 * Restring and ViewPump, and on each resume checks the device time zone against the session's.
 * Theme and font IDs sit in the companion, so a change reaches every activity created afterwards.
 * A subclass that sets timeViewModel before onResume has its time zone response observed and saved
 * to the session.
 */
package com.dorvatix.goferhandyprovider.common.ui

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.database.CursorWindow
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.TimeZoneModel
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.Enums
import com.dorvatix.goferhandyprovider.common.viewmodel.CommonMainViewModel
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.viewpump.ViewPumpContextWrapper
import java.util.HashMap
import java.util.TimeZone
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity() {


    @Inject
    lateinit var commonMethod: CommonMethods
    var timeViewModel: CommonMainViewModel? = null

    companion object {

        private var RED = R.style.AppTheme_Handy
        private var GREEN = R.style.Gojek_GreenTheme
        private var GREEN_DIALOG = R.style.DialogTheme_Green
        private var SANS = R.style.font_1

        var currentFont= SANS
        var currentDilogTheme= GREEN_DIALOG
        var currentTheme = GREEN

        /**
         * Masks uiMode down to its night bits, so NIGHT_NO and NIGHT_UNDEFINED both give false.
         */
        fun isDarkTheme(resources: Resources): Boolean {
            return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both styles must be set before super.onCreate so the views built during creation use
        // them.
        setTheme(currentTheme)
        setTheme(currentFont)
        super.onCreate(savedInstanceState)
        // Enlarges the cursor window size through reflection on a hidden field; any failure is
        // only printed and creation goes on.
        try {
            val field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
            field.isAccessible = true
            field.set(null, 100 * 1024 * 1024) //the 100MB is the new size
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        val sessionManager = SessionManager()
        val defaultTimeZone = TimeZone.getDefault()
        val timeZon = defaultTimeZone.id
        initApiResponseHandler(sessionManager)
        // Only a mismatch with the stored zone ID triggers updateTimeZone; the observer is
        // registered first.
        if (timeZon.toString() != sessionManager.timeZone) {
            updateTimeZone(sessionManager)
        }
    }

    /* Register the ApiResponseHandler */
    private fun initApiResponseHandler(sessionManager: SessionManager) {
        if (timeViewModel != null) {

            // Hides the progress dialog on every emission; the zone is saved only on success with
            // REQ_UPDATE_TIMEZONE and a statusCode of "1".
            timeViewModel!!.liveDataResponse?.observe(this, Observer<Any> { response ->
                commonMethod.hideProgressDialog()
                when {
                    timeViewModel?.apiResponseHandler?.isSuccess!! -> {
                        when (timeViewModel?.responseCode) {
                            Enums.REQ_UPDATE_TIMEZONE -> {
                                val responseModel = timeViewModel!!.liveDataResponse.value as TimeZoneModel
                                if (responseModel.statusCode.equals("1")) {

                                    sessionManager.timeZone = responseModel.updateTimeZone
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    private fun updateTimeZone(sessionManager: SessionManager) {
    }

    private fun updateParams(sessionManager: SessionManager): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["token"] = sessionManager.accessToken.toString()
        val defaultTimeZone = TimeZone.getDefault()
        val timeZon = defaultTimeZone.id
        params["timezone"] = timeZon.toString()
        return params
    }

    /**
     * Restring wraps first so its strings replace resource strings, then ViewPump wraps that for
     * inflation.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(Restring.wrapContext(newBase)))
    }

    override fun getResources(): Resources {
        return Restring.wrapContext(baseContext).resources
    }

    /**
     * Takes effect only in activities created afterwards, since onCreate is the only reader;
     * updateFonts works the same way.
     */
    fun switchTheme(apptheme: Int) {
        currentTheme = apptheme

    }


    fun updateFonts(appFonts: Int) {
        currentFont = appFonts
    }

     /**
      * Drops clicks within defaultInterval milliseconds of the last accepted one: with 500, after
      * a click at 10000, one at 10300 is dropped and one at 10600 passes.
      */
     class SafeClickListener(
        private var defaultInterval: Int = CommonKeys.SAFE_CLICK_INTERVAL,
        private val onSafeCLick: (View) -> Unit
    ) : View.OnClickListener {
        private var lastTimeClicked: Long = 0
        override fun onClick(v: View) {
            // elapsedRealtime ignores wall clock changes; lastTimeClicked starts at 0, so the
            // first click normally passes.
            if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                return
            }
            lastTimeClicked = SystemClock.elapsedRealtime()
            onSafeCLick(v)
        }
    }
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener(onSafeCLick = { onSafeClick(it) })
        setOnClickListener(safeClickListener)
    }
    /**
     * The JvmName avoids a JVM signature clash with the extension above, which compiles to the
     * same parameters.
     */
    @JvmName("setSafeOnClickListenerOf")
    fun setSafeOnClickListener(view: View, onSafeClick: (View) -> Unit) = view.setSafeOnClickListener(onSafeClick)
}
