/*
 * Runs the chat screen for one job. Whenever it is created or resumed it copies any pending
 * notification payload from the session into the session's rider name, job id, picture, sender id
 * and rating. It then fills the header from those values and builds a new adapter and
 * FirebaseChatHandler. The handler delivers messages through pushMessage, which appends them to
 * the list. Sending passes the trimmed text to the handler and posts the untrimmed text, job id,
 * receiver id and conversation type to the API, whose callbacks do nothing. The handler is
 * unregistered in onPause and onDestroy.
 */
package com.dorvatix.goferhandyprovider.common.firebaseChat

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.gson.Gson
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.interfaces.ApiService
import com.dorvatix.goferhandyprovider.common.interfaces.ServiceListener
import com.dorvatix.goferhandyprovider.common.model.JsonResponse
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.pushnotification.NotificationUtils
import com.dorvatix.goferhandyprovider.common.ui.BaseActivity
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.common.util.RequestCallback
import java.util.HashMap
import javax.inject.Inject
import org.json.JSONObject

/**
 * ActivityChat.
 * <p>
 * This Activity helps users to chat with each other
 */
class ActivityChat : BaseActivity(), FirebaseChatHandler.FirebaseChatHandlerInterface, ServiceListener {
    @BindView(R.id.rv_chat)
    lateinit var rv: RecyclerView
    @BindView(R.id.edt_new_msg)
    lateinit var newMessage: EditText
    @BindView(R.id.header_tvTitle)
    lateinit var profileName: TextView
    @BindView(R.id.header_tvrating)
    lateinit var profileRating: TextView
    @BindView(R.id.imgvu_emptychat)
    lateinit var noChats: ImageView
    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var commonMethods: CommonMethods
    @Inject
    lateinit var gson: Gson
    /**
     * Replaced with a new instance on every onResume, so messages shown before a pause come only
     * from what the new handler delivers.
     */
    internal lateinit var adapterFirebaseRecylcerview: AdapterFirebaseRecylcerview
    internal lateinit var firebaseChatHandler: FirebaseChatHandler
    internal var sourceActivityCode: Int = 0
    /**
     * Raw notification JSON last read from the session; an empty string counts as no payload.
     */
    private var chatJson: String? = null

    @OnClick(R.id.img_back)
    fun backIconClickEvent() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        ButterKnife.bind(this)
        AppController.getAppComponent().inject(this)
        commonMethods.imageChangeforLocality(this, findViewById<ImageView>(R.id.imgvu_back))
        commonMethods.imageChangeforLocality(this, findViewById<ImageView>(R.id.iv_send))
        // Runs before the header texts below are set, so a notification's rider name and job id
        // are the values shown.
        getIntentFromPush()
        getIntentValues()
        val toolBar = findViewById<TextView>(R.id.header_skip)
        toolBar.visibility = View.VISIBLE
        (findViewById<View>(R.id.handy_header_tvTitle) as TextView).text = sessionManager!!.riderName
        (findViewById<View>(R.id.header_skip) as TextView).text = resources.getString(R.string.number) + "# " + sessionManager!!.tripId
        // A static shared with FirebaseChatHandler and sent in chatParams; store sessions switch
        // it to the store variant.
        FirebaseChatHandler.conversationType = "user_to_driver"
        if (sessionManager!!.isStore) {
            FirebaseChatHandler.conversationType = "store_to_driver"
        }
    }

    private fun getIntentValues() {
        // The receiver id is only overwritten when the intent carries one, otherwise the session
        // keeps its previous value.
        if (intent.hasExtra(CommonKeys.CHAT_USER_ID)) {
            val userId = intent.getStringExtra(CommonKeys.CHAT_USER_ID) as String
            sessionManager!!.chatUserId = userId
        }
    }

    private fun getIntentFromPush() {

        // Marks the screen as open; only onDestroy sets it back to false.
        isOnChat = true
        chatJson = sessionManager!!.chatJson

        if (chatJson != null && !chatJson!!.equals("", ignoreCase = true)) {

            val chatJsonResponse = JSONObject(chatJson)
            // Cleared right after parsing so a later onResume does not apply the same payload
            // again.
            sessionManager.chatJson = ""

            // Every field comes from custom.chat_notification; getJSONObject and getString throw
            // JSONException if a key is absent.
            sessionManager!!.riderName = chatJsonResponse.getJSONObject("custom")
                    .getJSONObject("chat_notification")
                    .getString("user_name")

            sessionManager!!.tripId = chatJsonResponse.getJSONObject("custom")
                    .getJSONObject("chat_notification")
                    .getString("job_id")

            sessionManager!!.riderProfilePic = chatJsonResponse.getJSONObject("custom")
                    .getJSONObject("chat_notification")
                    .getString("user_image")

            sessionManager!!.riderId = chatJsonResponse.getJSONObject("custom")
                    .getJSONObject("chat_notification")
                    .getString("sender_id")

            sessionManager!!.riderRating = chatJsonResponse.getJSONObject("custom")
                    .getJSONObject("chat_notification")
                    .getString("rating")

        }
    }


    override fun pushMessage(firebaseChatModelClass: FirebaseChatModelClass?) {
        // A null model leaves the adapter unchanged, but the list is still scrolled to its end and
        // the empty-chat image is hidden.
        if (firebaseChatModelClass != null)
            adapterFirebaseRecylcerview.updateChat(firebaseChatModelClass)
        rv!!.scrollToPosition(adapterFirebaseRecylcerview!!.itemCount - 1)
        rv!!.visibility = View.VISIBLE
        noChats!!.visibility = View.GONE
    }

    @OnClick(R.id.iv_send)
    fun sendMessage() {
        if (commonMethods.isOnline(this)) {
            // Blank messages are still passed on; trimming only affects the text given to the
            // handler.
            val msg = newMessage!!.text.toString().trim { it <= ' ' }
            firebaseChatHandler!!.addMessage(msg)
            // chatParams reads the EditText, so it must be built before the clear below empties
            // the field.
            apiService!!.updateChat(chatParams).enqueue(RequestCallback(this))
            newMessage!!.text!!.clear()
        } else Toast.makeText(this, resources.getString(R.string.connection_lost) + " " + getString(R.string.try_again), Toast.LENGTH_SHORT).show()
    }

    /**
     * Built anew on each read from the current field text and session values.
     */
    private val chatParams: HashMap<String, String>
        get() {
            val param = HashMap<String, String>()
            param.put("message", newMessage!!.text.toString())
            // String concatenation turns the trip id into text, producing "null" if it is null.
            param.put("job_id", "" + sessionManager!!.tripId)
            param.put("receiver_id", sessionManager.chatUserId)
            param.put("type_of_conversation", FirebaseChatHandler.conversationType)
            param.put("token", sessionManager.accessToken!!)
            return param
        }

    override fun onDestroy() {
        super.onDestroy()
        isOnChat = false
        firebaseChatHandler!!.unRegister()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // The background chat listener is stopped and notifications cleared while this screen is
        // visible, so incoming messages go to this screen's handler.
        CommonMethods.stopFirebaseChatListenerService(this)
        NotificationUtils.clearNotifications(this)
        // Parsed again because a notification may have been stored while the screen was paused.
        getIntentFromPush()
        updateRiderProfileOnHeader()
        rv.layoutManager = LinearLayoutManager(this)
        adapterFirebaseRecylcerview = AdapterFirebaseRecylcerview(this, sessionManager.providerImage)
        rv!!.adapter = adapterFirebaseRecylcerview
        firebaseChatHandler = FirebaseChatHandler(this, CommonKeys.FirebaseChatServiceTriggeredFrom.chatActivity)
        rv!!.visibility = View.VISIBLE
        // Both list and empty-chat image start visible; the first pushMessage hides the image.
        noChats!!.visibility = View.VISIBLE
    }

    override fun onPause() {
        firebaseChatHandler!!.unRegister()
        super.onPause()
    }

    /**
     * Responses to the updateChat call are ignored on success and failure alike.
     */
    override fun onSuccess(responseBody: JsonResponse, requestCode: String) {

    }

    override fun onFailure(responseBody: JsonResponse, requestCode: String) {

    }

    private fun updateRiderProfileOnHeader() {

        val image = sessionManager!!.riderProfilePic
        val name = sessionManager!!.riderName
        if (!TextUtils.isEmpty(name))
            profileName!!.text = name
        else
            profileName!!.text = resources.getString(R.string.rider)

        // The rating is shown only when non-empty and above zero: "4.5" is shown, "0" hides the
        // view, and a non-numeric value throws NumberFormatException from toFloat.
        if (sessionManager!!.riderRating != "") {
            if (sessionManager.riderRating != null && sessionManager.riderRating?.toFloat()!! > 0) {
                profileRating!!.text = sessionManager!!.riderRating
            } else {
                profileRating!!.visibility = View.GONE
            }
        } else {
            profileRating!!.visibility = View.GONE
        }
    }

    companion object {
        /**
         * True from onCreate or onResume until onDestroy.
         */
        var isOnChat = false
    }
}
