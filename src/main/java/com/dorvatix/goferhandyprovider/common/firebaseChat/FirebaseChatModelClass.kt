/*
 * Mutable holder for one chat message's text and sender type. Both fields start null and stay null
 * for keys missing from the snapshot.
 */
package com.dorvatix.goferhandyprovider.common.firebaseChat

/**
 * One chat message as stored in Firebase, under the keys CommonKeys.FIREBASE_CHAT_MESSAGE_KEY and
 * FIREBASE_CHAT_TYPE_KEY. type is the sender; CommonKeys.FIREBASE_CHAT_TYPE_DRIVER marks the
 * provider's own messages. The no-arg constructor lets Firebase build it from a snapshot.
 */
class FirebaseChatModelClass() {
    var message: String? = null
    var type: String? = null

    constructor(message: String?, type: String?) : this() {
        this.message = message
        this.type = type
    }
}
