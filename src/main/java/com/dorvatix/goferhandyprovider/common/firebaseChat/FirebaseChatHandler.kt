/*
 * Keeps one Realtime Database listener on the current job's chat node and turns each snapshot into
 * separate pushMessage calls. A value listener always receives the whole node, so the handler
 * counts how many sorted entries it has already passed on and forwards only the rest. addMessage
 * writes to the same node, so the provider's own messages come back through the listener too. The
 * listener stays until unRegister is called.
 */
package com.dorvatix.goferhandyprovider.common.firebaseChat

import android.content.Context
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.datamodel.firebase_keys.FirebaseDbKeys
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonKeys
import javax.inject.Inject

/**
 * The chat of the current job (session tripId) in the Realtime Database. [context] must implement
 * [FirebaseChatHandlerInterface], which receives the messages: with [type] 1 (the chat screen) the
 * whole transcript and then each new message, with any other type only messages added later.
 */
class FirebaseChatHandler(context: Context, private val type: Int) {

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * The cast throws a ClassCastException at construction if the context does not implement the
     * interface.
     */
    private val callback = context as FirebaseChatHandlerInterface
    private val chatNode: DatabaseReference
    /**
     * Count of entries already forwarded; -1 means no snapshot has arrived yet.
     */
    private var delivered = -1

    private val listener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // Children are ordered by key compared as text. Values that are not maps become null
            // and are forwarded with null text and type. A missing node gives an empty list.
            val messages = (dataSnapshot.getValue(Map::class.java) ?: emptyMap<Any, Any>()).entries
                .sortedBy { it.key.toString() }.map { it.value as? Map<*, *> }
            // On the chat screen the count starts at 0, so a first snapshot of 3 sends all 3. For
            // any other caller it starts at 3 and sends none; a later snapshot of 4 sends only the
            // fourth.
            if (delivered < 0) delivered = if (type == CommonKeys.FirebaseChatServiceTriggeredFrom.chatActivity) 0 else messages.size
            messages.drop(delivered).forEach {
                callback.pushMessage(FirebaseChatModelClass(it?.get(CommonKeys.FIREBASE_CHAT_MESSAGE_KEY)?.toString(),
                    it?.get(CommonKeys.FIREBASE_CHAT_TYPE_KEY)?.toString()))
            }
            delivered = messages.size
        }

        override fun onCancelled(databaseError: DatabaseError) {}
    }

    init {
        // Injection must come first, since the node path reads sessionManager.tripId.
        AppController.appComponent.inject(this)
        chatNode = FirebaseDatabase.getInstance().getReference(context.getString(R.string.real_time_db))
            .child(FirebaseDbKeys.chatFirebaseDatabaseName).child(sessionManager.tripId ?: "")
        chatNode.addValueEventListener(listener)
    }

    /** Adds the provider's message to the transcript under a time key (keys sort in sending order); blank text is ignored. */
    fun addMessage(msg: String) {
        if (msg.isNotBlank()) chatNode.child(System.currentTimeMillis().toString())
            .setValue(FirebaseChatModelClass(msg, CommonKeys.FIREBASE_CHAT_TYPE_DRIVER))
    }

    fun unRegister() {
        chatNode.removeEventListener(listener)
    }

    interface FirebaseChatHandlerInterface {
        fun pushMessage(firebaseChatModelClass: FirebaseChatModelClass?)
    }

    companion object {
        /** Sent with send_message: "user_to_driver", or "store_to_driver" for a store. */
        var conversationType = "user_to_driver"
    }
}
