/*
 * Hosts a payment on a web page. It loads the address from the intent with JavaScript enabled and
 * shows a progress dialog until a page finishes. It then checks every finished address for the
 * success or failure marker and closes with the matching result. PayToAdminActivity starts it for
 * result and acts only on RESULT_OK.
 */
package com.dorvatix.goferhandyprovider.common.ui.payment

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import javax.inject.Inject

/**
 * Runs a payment on the backend's web page (extra CommonKeys.PAYMENT_WEBVIEW_KEY holds its
 * address). The page ends by loading an address containing "payment_success" (result OK) or
 * "payment_failure" (result cancelled).
 */
class PaymentWebViewActivity : BaseActivity() {

    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var commonMethods: CommonMethods
    @Inject
    lateinit var customDialog: CustomDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_web_view)
        // Injection must run before commonMethods is used further down.
        AppController.appComponent.inject(this)
        findViewById<TextView>(R.id.handy_header_tvTitle).text = getString(R.string.payment_status)
        // Leaving with back sets no result, so the caller receives RESULT_CANCELED.
        findViewById<android.view.View>(R.id.handy__img_arrow_back).setOnClickListener { onBackPressed() }
        val webView = findViewById<WebView>(R.id.webview)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Runs for every page that finishes, including intermediate ones, so the dialog
                // closes after the first page.
                commonMethods.hideProgressDialog()
                // An address with neither marker keeps the page open. Success is checked first, so
                // an address containing both markers counts as a success.
                when {
                    url.contains("payment_success") -> finishWith(Activity.RESULT_OK)
                    url.contains("payment_failure") -> finishWith(Activity.RESULT_CANCELED)
                }
            }
        }
        commonMethods.showProgressDialog(this)
        webView.loadUrl(intent.getStringExtra(CommonKeys.PAYMENT_WEBVIEW_KEY) ?: "")
    }

    /**
     * Sets the result before finish so the caller's onActivityResult receives it.
     */
    private fun finishWith(result: Int) {
        setResult(result)
        finish()
    }
}
