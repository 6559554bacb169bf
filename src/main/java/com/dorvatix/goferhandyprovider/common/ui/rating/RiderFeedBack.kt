/*
 * Shows a header, a back arrow and a ViewPager of exactly one Comments page, with a TabLayout over
 * it. onCreate reads the business id from the launching intent into businuessId, which stays an
 * empty string when the extra is absent.
 */
package com.dorvatix.goferhandyprovider.common.ui.rating

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.material.tabs.TabLayout
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import javax.inject.Inject

/**
 * Customer feedback history for one business (extra CommonKeys.BUSINESS_ID), shown by [Comments].
 */
class RiderFeedBack : BaseActivity() {

    @Inject
    lateinit var commonMethods: CommonMethods

    @BindView(R.id.starcomment)
    lateinit var starcomment: RelativeLayout
    @BindView(R.id.tabLayout)
    lateinit var tabLayout: TabLayout
    @BindView(R.id.pager)
    lateinit var viewPager: ViewPager
    @BindView(R.id.handy_header_tvTitle)
    lateinit var tv_headerTitle: TextView

    var businuessId = ""

    @OnClick(R.id.handy__img_arrow_back)
    fun onpBack() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before ButterKnife.bind, which fills the @BindView fields from
        // it, and injection must precede the commonMethods call below.
        setContentView(R.layout.activity_rider_feedback)
        ButterKnife.bind(this)
        AppController.appComponent.inject(this)
        businuessId = intent.getStringExtra(CommonKeys.BUSINESS_ID) ?: ""
        tv_headerTitle.text = getString(R.string.ratings_comment)
        commonMethods.imageChangeforLocality(this, findViewById(R.id.handy__img_arrow_back))
        // Only the visible page is resumed; getItem builds a new Comments only when the fragment
        // manager holds none for that page.
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 1
            override fun getItem(position: Int): Fragment = Comments()
            override fun getPageTitle(position: Int): CharSequence = getString(R.string.ratings_comment)
        }
        // The tab's label comes from getPageTitle, so the tab and the header show the same string.
        tabLayout.setupWithViewPager(viewPager)
    }
}
