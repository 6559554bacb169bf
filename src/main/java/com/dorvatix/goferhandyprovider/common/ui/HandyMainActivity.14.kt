package com.dorvatix.goferhandyprovider.common.ui

import android.view.Menu
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import butterknife.BindView
import com.github.angads25.toggle.widget.LabeledSwitch
import com.google.android.gms.maps.OnMapReadyCallback
import com.dorvatix.gofer.coroutinretrofit.ApiListeneres
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.adapter.FilterAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.HeatMapSubServicesAdapter
import com.dorvatix.goferhandyprovider.common.adapter.ServicesAdapter
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.BankDetailsModel
import com.dorvatix.goferhandyprovider.common.datamodel.CommonProviderProfile
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.util.RuntimePermissionDialogFragment
import javax.inject.Inject

class HandyMainActivity : BaseActivity(), ApiListeneres,
    RuntimePermissionDialogFragment.RuntimePermissionRequestedCallback,
    ServiceListener, OnMapReadyCallback, FilterAdapter.OnClickListener,
    ServicesAdapter.OnClickListener, HeatMapServicesAdapter.OnClickListener,
    HeatMapSubServicesAdapter.OnClickListener {

    @Inject
    lateinit var sessionManager: SessionManager

    @BindView(R.id.tv_pendingTrips_count)
    lateinit var tvPendingCount: TextView

    @BindView(R.id.tv_upcomingTrip_count)
    lateinit var tvUpcomingcount: TextView

    @BindView(R.id.ll_jobs_count)
    lateinit var llJobsCount: LinearLayout

    @BindView(R.id.rtl_document_details)
    lateinit var rtlDocumentDetails: LinearLayout

    @BindView(R.id.bg_relative)
    lateinit var bgRelative: RelativeLayout

    @BindView(R.id.switch_driverstatus)
    lateinit var switch_driverstatus: LabeledSwitch

     lateinit var driverOweAmount: TextView

    private var pendingcount: Int = 0

    private var completetdcount: Int = 0

    private var company_id: Int = 0

    private var companyName: String? = null

    private var bankDetailsModel: BankDetailsModel? = null

    private var driverStatus: String = ""

    private var menuItem: Menu? = null

    /**
     * A single profile shared by every instance of this activity for the session.
     */
    companion object {
        /***Get driverProfileModel for this session **/
        lateinit var driverProfileModel: CommonProviderProfile
    }

    /**
     * Does nothing until menuItem is set, and items missing from the menu are skipped.
     */
    private fun setMenuTitle() {
        menuItem?.findItem(R.id.nav_settings)?.setTitle(R.string.settings)
        menuItem?.findItem(R.id.nav_referral)?.setTitle(R.string.referral)
        menuItem?.findItem(R.id.trips)?.setTitle(R.string.your_jobs)
        menuItem?.findItem(R.id.earnings)?.setTitle(R.string.earnings)
        menuItem?.findItem(R.id.manage_documents)?.setTitle(R.string.manage_documents)
        menuItem?.findItem(R.id.manage_services)?.setTitle(R.string.manage_services)
        menuItem?.findItem(R.id.manage_gallery)?.setTitle(R.string.manage_gallery)
        menuItem?.findItem(R.id.my_availablity)?.setTitle(R.string.my_availability)
        menuItem?.findItem(R.id.pay_to_admin)?.setTitle(R.string.pay_to_admin)
        menuItem?.findItem(R.id.ratings)?.setTitle(R.string.ratings)
        menuItem?.findItem(R.id.nav_support)?.setTitle(R.string.support)
        menuItem?.findItem(R.id.nav_job_request)?.setTitle(R.string.pending_request)
        menuItem?.findItem(R.id.business_type)?.setTitle(R.string.business_Type)
        menuItem?.findItem(R.id.manage_vehicls)?.setTitle(R.string.manage_vehicle)
        menuItem?.findItem(R.id.nav_fonts)?.setTitle(R.string.font)
    }

    private fun setValuesOnViews() {
        // Needs driverProfileModel to be set first; reading an unset lateinit companion property
        // throws. The profile values are also copied into sessionManager for use elsewhere.
        sessionManager.phoneNumber = driverProfileModel.mobileNumber
        company_id = driverProfileModel.companyId
        companyName = driverProfileModel.companyName
        bankDetailsModel = driverProfileModel.bank_detail
        sessionManager.oweAmount = driverProfileModel.oweAmount
        sessionManager.providerImage = driverProfileModel.profileImage
        sessionManager.driverReferral = driverProfileModel.driverReferralEarning
        // Shows symbol, a space, then the amount, e.g. "$ 25".
        driverOweAmount.text =
            "${sessionManager.currencySymbol} ${sessionManager.oweAmount}"
        sessionManager.companyid = company_id
        sessionManager.companyName = companyName


        // Company ids 0 and 1 show Pay to Admin and Referral; any higher id hides both. With
        // menuItem still null, neither branch changes anything.
        if (company_id > 1) {
            menuItem?.findItem(R.id.pay_to_admin)?.isVisible = false
            menuItem?.findItem(R.id.nav_referral)?.isVisible = false
        } else {
            menuItem?.findItem(R.id.pay_to_admin)?.isVisible = true
            menuItem?.findItem(R.id.nav_referral)?.isVisible = true
        }

        // A missing count is treated as 0, which also hides its badge below.
        pendingcount = driverProfileModel.pending_jobs_count?.toInt()?:0
        completetdcount = driverProfileModel.completed_jobs_count?.toInt()?:0

        // Counts above 99 are capped so the badge stays short, e.g. 150 shows "99+" while 99 shows
        // "99".
        if (pendingcount > 99){
            tvPendingCount.text = "99+"
        } else{
            tvPendingCount.text = pendingcount.toString()
        }

        if(completetdcount > 99){
            tvUpcomingcount.text = "99+"
        } else{
            tvUpcomingcount.text = completetdcount.toString()
        }


        // pending count
        if(pendingcount>0){
            // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift
            // when a count drops to zero.
            findViewById<CardView>(R.id.card_pending_count).visibility = View.VISIBLE
        }else{
            findViewById<CardView>(R.id.card_pending_count).visibility = View.INVISIBLE
        }

        // completed count
        if(completetdcount>0){
            findViewById<CardView>(R.id.card_completed_count).visibility = View.VISIBLE
        }else{
            findViewById<CardView>(R.id.card_completed_count).visibility = View.INVISIBLE
        }
    }

    private fun visibleGoneView(status: String?) {
        // Exact match on "1"; every other value, null included, shows the document details
        // instead.
        if (status.equals("1", false)) {
            // Safe only because equals("1") on a null status returns false, so this branch never
            // sees null. Any other status leaves driverStatus at its previous value.
            driverStatus = status!!
            switch_driverstatus.visibility = View.VISIBLE
            llJobsCount.visibility = View.VISIBLE
            rtlDocumentDetails.visibility = View.GONE
            bgRelative.visibility = View.VISIBLE
        } else {
            switch_driverstatus.visibility = View.GONE
            llJobsCount.visibility = View.GONE
            rtlDocumentDetails.visibility = View.VISIBLE
            bgRelative.visibility = View.GONE
        }

    }



}
