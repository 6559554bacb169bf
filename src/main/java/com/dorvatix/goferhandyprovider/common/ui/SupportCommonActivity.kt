/*
 * Shows a list of support contacts taken from the support entries held by
 * SplashActivity.checkVersion, and opens a matching app when a row is tapped. onCreate injects
 * dependencies and binds views, then initViews fills supportList, attaches SupportAdapter with
 * this activity as click listener, and shows or hides the empty message. Adapter clicks come back
 * through onClick, whose id picks WhatsApp (1), Skype (2) or a browser or dialer for any other
 * value. The error paths show messages through dialog, which is only assigned in onResume.
 */
package com.dorvatix.goferhandyprovider.common.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.SupportAdapter
import com.dorvatix.goferhandyprovider.common.interfaces.Support
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonMethods

import javax.inject.Inject

class SupportCommonActivity : BaseActivity(), SupportAdapter.OnClickListener {

    lateinit var dialog: AlertDialog
    @BindView(R.id.tv_listempty)
    lateinit var tvListempty: TextView
    @BindView(R.id.rv_support_list)
    lateinit var rvSupportList: RecyclerView
    /**
     * Filled by initViews and shared with SupportAdapter, which receives this same list instance.
     */
    var supportList: ArrayList<Support> = arrayListOf()
    @BindView(R.id.handy_header_tvTitle)
    lateinit var tvTitle: TextView

    @Inject
    lateinit var commonMethods: CommonMethods

    @OnClick(R.id.handy__img_arrow_back)
    fun onBack() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support_common)
        AppController.appComponent.inject(this)
        ButterKnife.bind(this)
        commonMethods.imageChangeforLocality(this, findViewById<ImageView>(R.id.handy__img_arrow_back))
        initViews()
    }

    private fun initViews() {
        supportList.clear()
        // Entries are copied only when checkVersion is set; otherwise the list stays empty and the
        // empty message is shown.
        SplashActivity.checkVersion?.let { supportList.addAll(it.support!!) }
        rvSupportList.adapter = SupportAdapter(this, supportList, this)
        tvTitle.setText(resources.getString(R.string.support))
        noDataFoundMsg()
    }

    fun noDataFoundMsg() {
        if (supportList.size < 1)
            tvListempty.visibility = View.VISIBLE
        else
            tvListempty.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on every resume; the error branches below pass it to showMessage, so they depend
        // on onResume having run first.
        dialog = commonMethods.getAlertDialog(this)
    }

    override fun onClick(id: Int, pos: Int) {
        if (id == 1) {
            // The row is looked up again by position in checkVersion.support, the list initViews
            // copied from, so positions match while that list is unchanged. The safe calls make a
            // missing checkVersion or support list do nothing.
            SplashActivity.checkVersion?.support?.get(pos)?.let { onClickWhatsApp(it.link) }
        } else if (id == 2) {
            SplashActivity.checkVersion?.support?.get(pos)?.let { openSkype(this, it.link) }
        } else {
            SplashActivity.checkVersion?.support?.get(pos)?.let { redirectWeb(it.link) }
        }
    }

    private fun redirectWeb(link: String) {
        try {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(link)
            // Links without a scheme that are not phone numbers are opened as web addresses
            if (!link.startsWith("http://")
                    && !link.startsWith("https://")
                    && !Patterns.PHONE.matcher(link).matches())
                i.data = Uri.parse("http://" + link)

            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
            // Reached when starting the view intent throws. A link that matches the phone pattern
            // opens the dialer with a tel: URI instead; anything else shows the not_a_valid_data
            // message.
            if (android.util.Patterns.PHONE.matcher(link).matches()) {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + link.toString())))
            } else {
                commonMethods.showMessage(this, dialog, getString(R.string.not_a_valid_data))
            }
        }

    }

    private fun openSkype(context: Context, skypeId: String) {
        // Without the Skype package the user is sent to its store page and no chat intent is
        // built.
        if (!isSkypeClientInstalled(context)) {
            goToMarket(context)
            return
        }
        // For skypeId "abc" this builds the URI skype:abc?chat.
        val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse("skype:$skypeId?chat"))
        myIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            context.startActivity(myIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            commonMethods.showMessage(this, dialog, getString(R.string.not_a_valid_data))
        }

    }

    fun isSkypeClientInstalled(myContext: Context): Boolean {
        val myPackageMgr = myContext.packageManager
        try {
            // Only the exception matters here; the returned package info is discarded, and
            // NameNotFoundException means the package is absent.
            myPackageMgr.getPackageInfo("com.skype.raider", PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        return true
    }

    fun goToMarket(myContext: Context) {
        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.skype.raider"))
        marketIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        myContext.startActivity(marketIntent)

    }

    fun onClickWhatsApp(phoneNumberWithCountryCode: String) {
        try {
            // whatsapp_url is formatted with the number as its first argument and an empty string
            // as its second.
            val url = String.format(getString(R.string.whatsapp_url), phoneNumberWithCountryCode, "")
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
            commonMethods.showMessage(this, dialog, getString(R.string.not_a_valid_data))
        }
    }
}
