/*
 * Shows a message activity with one button, whose behaviour comes from its intent extras. onCreate
 * reads the extras into the fields, runs the cleanup chosen by status and then shows the message.
 * onClick reads the same status and type fields to choose the next screen, so both methods must
 * agree on what each status value means. Touching outside the window does not close it.
 */
package com.dorvatix.goferhandyprovider.common.helper

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView

import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.database.AddFirebaseDatabase
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.ui.HandyMainActivity
import com.dorvatix.goferhandyprovider.common.ui.payment.JobPaymentActivity
import com.dorvatix.goferhandyprovider.common.ui.rating.Riderrating
import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.YourTrips
import com.dorvatix.goferhandyprovider.common.util.CommonKeys

import javax.inject.Inject

class CommonDialog : BaseActivity(), View.OnClickListener {
    @Inject
    lateinit var sessionManager: SessionManager
    /**
     * The status picks both the cleanup in onCreate and the destination in onClick: 1 opens the
     * trips list, 2 opens rating after payment, and 3 only closes. Any other value leads to the
     * main screen unless type is 3.
     */
    internal var status: Int=0
    internal var jobid: String?=null
    internal var type: Int=0
    internal var setMessage: String = ""
    internal var user_name: String?=null
    internal var tripId: String = ""
    internal var profile:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(currentTheme)
        setTheme(currentFont)
        setTheme(R.style.CommonDialogStyle)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setFinishOnTouchOutside(false)
        setContentView(R.layout.activity_common_dialog)
        AppController.appComponent.inject(this)
        val appname = findViewById(R.id.tv_appname) as TextView
        appname.text = getString(R.string.app_name)
        // The title extra read just below can replace this app name text.
        tripId = (intent.getStringExtra("tripid") as String?).toString()

        if (intent.hasExtra("title")) {
            val appname = findViewById(R.id.tv_appname) as TextView
            appname.text = intent.getStringExtra("title")
        }

        if (intent.hasExtra("message")) {
            // Status is read only inside the message check, so an intent that carries a status but
            // no message leaves it at 0.
            status = intent.getIntExtra("status", 0)
        }

        if (intent.hasExtra("message")) {
            // The !! throws if the message key is present but holds no string.
            setMessage = intent.getStringExtra("message")!!
        }

        if (intent.hasExtra("type")) {
            type = intent.getIntExtra("type", 0)
        }
        if (intent.hasExtra("userName")) {
            user_name = intent.getStringExtra("userName")
        }

        if (intent.hasExtra("imgprofile")) {
            profile = intent.getStringExtra("imgprofile")
        }
        jobid = intent.getStringExtra("jobid");
        // Status 1 and 2 both clear the trip's Firebase nodes. Status 2 also drops the local trip
        // record when a job id was sent, and it replaces any sent message with the
        // payment-completed text.
        if (status == 1) {
            AddFirebaseDatabase().removeNodesAfterCompletedTrip(this)
        }
        if (status == 2) {
            AddFirebaseDatabase().removeNodesAfterCompletedTrip(this)

            if (jobid != null)
            JobPaymentActivity.deleteTripDb(jobid!!, this)
            setMessage = resources.getString(R.string.paymentcompleted)

        }
        if (status == 3) {
            CommonKeys.invoiceChange = true
            // finish() does not end onCreate, so the message and button below are still bound
            // before the activity closes.
            finish()
        }

        val tv_message2 = findViewById(R.id.tv_message2) as TextView
        tv_message2.text = setMessage


        val button_common_ok = findViewById(R.id.button_common_ok) as Button
        button_common_ok.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.button_common_ok) {
            if (status == 2) {
                // The rating screen gets jobid, user_name and profile, and any of them is null if
                // its extra was missing.
                val rating = Intent(applicationContext, Riderrating::class.java)

                    rating.putExtra("jobId" , jobid)
                    rating.putExtra("userName" , user_name)
                    rating.putExtra("profile" , profile)
                startActivity(rating)
                finish()
            } else if (status == 1) {
                val go_trips = Intent(applicationContext, YourTrips::class.java)
                go_trips.putExtra("upcome", "upcome")
                // NEW_TASK is added because the intent is started from the application context.
                go_trips.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(go_trips)
                finish()
            } else if (status == 3 || type==3) {
                finish()
            } else {

                val intent = Intent(applicationContext, HandyMainActivity::class.java)
                // NO_HISTORY keeps the main activity off the back stack once the user leaves it.
                // The custom animation fades between the two screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                val options = ActivityOptions.makeCustomAnimation(applicationContext, R.anim.cb_fade_in, R.anim.cb_face_out)
                startActivity(intent, options.toBundle())
                finish()
            }
        }
    }

    // Back is ignored so the dialog can only be closed through its button
    override fun onBackPressed() {


    }

}
