package com.dorvatix.goferhandyprovider.common.ui.tripsdetails

import android.content.res.Resources
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.helper.CustomDialog
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.YourTripsListener
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import javax.inject.Inject

/**
 * The provider's jobs in two tabs: pending ([Upcoming]) and completed ([Past]). Extra "upcome"
 * opens the pending tab; CommonKeys.DEFALUT_SERVICE_ID picks the business whose jobs are listed.
 */
class YourTrips : BaseActivity(), YourTripsListener {

    @Inject
    lateinit var commonMethods: CommonMethods
    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var customDialog: CustomDialog

    override val instance: YourTrips
        get() = this
    override val res: Resources
        get() = resources

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_your_trips)
        AppController.appComponent.inject(this)
        findViewById<TextView>(R.id.handy_header_tvTitle).text = getString(R.string.your_jobs)
        commonMethods.imageChangeforLocality(this, findViewById(R.id.handy__img_arrow_back))
        findViewById<android.view.View>(R.id.handy__img_arrow_back).setOnClickListener { onBackPressed() }
        intent.getStringExtra(CommonKeys.DEFALUT_SERVICE_ID)?.let { sessionManager.tripsFilterServiceId = it }
        val pager = findViewById<ViewPager>(R.id.pager)
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 2
            override fun getItem(position: Int): Fragment = if (position == 0) Upcoming() else Past()
            override fun getPageTitle(position: Int): CharSequence =
                getString(if (position == 0) R.string.pending else R.string.completed)
        }
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(pager)
        pager.currentItem = if (intent.hasExtra("upcome")) 0 else 1
    }
}
