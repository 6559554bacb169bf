/*
 * Shows the profile of one user from a serialized JobDetailsModel passed in the launching intent,
 * picked by an index also taken from the intent, and offers call, chat and cancel actions for that
 * user's job. onCreate binds views, injects SessionManager and CommonMethods, fills the text and
 * image views, and copies the user's details into the session. The call handler passes the user's
 * id to CallProcessingActivity. The chat handler writes the user's details to the session and
 * clears chatJson before opening ActivityChat, and the cancel handler sends the user's job_id to
 * CancelYourTripActivity. Every handler indexes users with currentRiderPosition, so each relies on
 * onCreate having set tripDetailsModel first.
 */
package com.dorvatix.goferhandyprovider.gofer.views

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.squareup.picasso.Picasso
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.JobDetailsModel
import com.dorvatix.goferhandyprovider.common.firebaseChat.ActivityChat
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.ui.CancelYourTripActivity
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.voip.CallProcessingActivity

import javax.inject.Inject

class GoferRiderProfilePage : BaseActivity() {
    /**
     * Assigned in onCreate from the "riderDetails" extra; every click handler reads it, so it must
     * be set before any tap.
     */
    lateinit var tripDetailsModel: JobDetailsModel
    /**
     * Index into tripDetailsModel.users that selects the user shown; stays 0 when the intent
     * carries no such extra.
     */
    private var currentRiderPosition: Int = 0
    @BindView(R.id.rating_layout)
    lateinit var rating_layout: RelativeLayout

    @BindView(R.id.profile_image1)
    lateinit var profileimage: ImageView

    @BindView(R.id.nametext)
    lateinit var ridername: TextView

    @BindView(R.id.ratingtext)
    lateinit var ratingtext: TextView

    @BindView(R.id.adresstext)
    lateinit var adresstext: TextView

    @BindView(R.id.droplocation)
    lateinit var droplocation: TextView

    @BindView(R.id.chat_lay)
    lateinit var chat_lay: RelativeLayout

    @BindView(R.id.cartype)
    lateinit var cartype: TextView

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var commonMethods: CommonMethods

    @BindView(R.id.imgv_rider_accepted_cartypeImage)
    lateinit var riderAcceptedCartypeImage: ImageView

    @BindView(R.id.cancel_lay)
    lateinit var cancel_lay: RelativeLayout

    @BindView(R.id.cancel_txt)
    lateinit var cancel_txt: TextView

    @OnClick(R.id.imgBack)
    fun onBack() {
        onBackPressed()
    }

    @OnClick(R.id.img_chat)
    fun Call() {
        val intent = Intent(this, CallProcessingActivity::class.java)
        intent.putExtra(CommonKeys.KEY_TYPE, 1)
        // Uses the same users entry as the rest of the page, so currentRiderPosition decides who
        // is called.
        intent.putExtra(CommonKeys.KEY_CALLER_ID, tripDetailsModel.users[currentRiderPosition].id.toString())
        startActivity(intent)
    }

    @OnClick(R.id.rlt_chat)
    fun contact() {
        // A failure while reading any user field is only printed; fields written before the
        // failure stay in the session and the chat screen still opens.
        try {
            sessionManager.riderName = tripDetailsModel.users[currentRiderPosition].name
            sessionManager.riderId = tripDetailsModel.users[currentRiderPosition].id.toString()
            sessionManager.chatUserId = tripDetailsModel.users[currentRiderPosition].id.toString()
            sessionManager.riderRating = tripDetailsModel.users[currentRiderPosition].rating.toString()
            sessionManager.riderProfilePic = tripDetailsModel.users[currentRiderPosition].image
            sessionManager.tripId = tripDetailsModel.users[currentRiderPosition].job_id.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Emptied on every chat launch, even when the session writes above failed.
        sessionManager.chatJson = ""
        startActivity(Intent(this, ActivityChat::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gofer_app_activity_rider_profile)
        // Views must be bound and dependencies injected before anything below touches the bound
        // fields, sessionManager or commonMethods.
        ButterKnife.bind(this)
        AppController.getAppComponent().inject(this)
        val headertext = findViewById<View>(R.id.headertext) as TextView
        headertext.text = resources.getString(R.string.en_route)
        // tripDetailsModel is assigned only when extras exist; currentRiderPosition falls back to
        // 0 when its extra is missing.
        if (intent.extras != null) {
            tripDetailsModel = intent.getSerializableExtra("riderDetails") as JobDetailsModel
            currentRiderPosition = intent.getIntExtra("currentRiderPosition", 0)
        }

        hideChatAccordingToBookingType()

        ridername.text = tripDetailsModel.users[currentRiderPosition].name

        // Overwrites the session's name, id, rating and picture on every creation, so the session
        // holds the user shown here.
        insertRiderInfoToSession()

        // Compares the rating as text: "0.0" or an empty string hides the whole rating block,
        // while 4.5 is shown as "4.5".
        if (tripDetailsModel.users[currentRiderPosition].rating.toString().equals("0.0") || tripDetailsModel.users[currentRiderPosition].rating.toString().equals("")) {
            rating_layout.visibility = RelativeLayout.GONE
        } else {
            ratingtext.text = tripDetailsModel.users[currentRiderPosition].rating.toString()
        }
        adresstext.text = tripDetailsModel.users[currentRiderPosition].pickup
        val image = tripDetailsModel.users[currentRiderPosition].image
        droplocation.text = tripDetailsModel.users[currentRiderPosition].drop
        cartype.text = tripDetailsModel.users[currentRiderPosition].vehicleName
        // The profile picture loads through Picasso; the vehicle image loads through Glide, with
        // the car drawable shown until it arrives.
        Picasso.get().load(image).into(profileimage)
        Glide.with(this)
                .load(tripDetailsModel.users[currentRiderPosition].car_active_image).placeholder(R.drawable.car).into(riderAcceptedCartypeImage)

        // While the session trip status equals either slide label, cancel is disabled with primary
        // text on the secondary background; any other status, or null, enables it with the colours
        // swapped.
        if (sessionManager.tripStatus != null) {
            if (sessionManager.tripStatus == "Slide to Begin Job" || sessionManager.tripStatus == "Slide to End Job") {
                cancel_lay.isEnabled = false
                cancel_lay.isClickable = false
                cancel_txt.setTextColor(commonMethods.dynamicTextColor(this, R.attr.txtPrimary))
                cancel_lay.background.setTint(commonMethods.dynamicTextColor(this, R.attr.bgSecondary))
            } else {
                cancel_lay.isEnabled = true
                cancel_lay.isClickable = true
                cancel_txt.setTextColor(commonMethods.dynamicTextColor(this, R.attr.txtSecondary))
                cancel_lay.background.setTint(commonMethods.dynamicTextColor(this, R.attr.bgPrimary))
            }
        } else {
            cancel_lay.isEnabled = true
            cancel_lay.isClickable = true
            cancel_txt.setTextColor(commonMethods.dynamicTextColor(this, R.attr.txtSecondary))
            cancel_lay.background.setTint(commonMethods.dynamicTextColor(this, R.attr.bgPrimary))
        }

        cancel_lay.setOnClickListener {
            val intent = Intent(applicationContext, CancelYourTripActivity::class.java)
            intent.putExtra(CommonKeys.BUSINESSID, "4")
            // Cancels using the job_id of the user at currentRiderPosition.
            intent.putExtra("jobId", tripDetailsModel.users[currentRiderPosition].job_id.toString())
            startActivity(intent)
        }
    }

    /**
     * Hides the chat area only when the booking type equals "Manual Booking"; any other value,
     * including null, shows it.
     */
    private fun hideChatAccordingToBookingType() {
        if (sessionManager.bookingType == "Manual Booking") {
            chat_lay.visibility = View.GONE
        } else {
            chat_lay.visibility = View.VISIBLE
        }

    }

    /**
     * Unlike contact(), this reads the id with !! and toInt(), so a null id throws here. It does
     * not set chatUserId or tripId.
     */
    private fun insertRiderInfoToSession() {
        sessionManager.riderProfilePic = tripDetailsModel.users[currentRiderPosition].image
        sessionManager.riderRating = tripDetailsModel.users[currentRiderPosition].rating.toString()
        sessionManager.riderName = tripDetailsModel.users[currentRiderPosition].name
        sessionManager.riderId = tripDetailsModel.users[currentRiderPosition].id!!.toInt().toString()
    }
}
