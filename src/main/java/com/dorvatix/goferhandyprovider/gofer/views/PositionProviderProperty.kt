/*
 * Property reference to the activity's positionProvider. get reads the value from the receiver.
 * set casts the new value to PositionProvider and writes it back, so a null value or any other
 * type throws. The receiver must be a GoferRequestAcceptActivity, or both calls fail their cast.
 */
package com.dorvatix.goferhandyprovider.gofer.views

import com.dorvatix.goferhandyprovider.google.locationmanager.PositionProvider
import kotlin.jvm.internal.MutablePropertyReference0Impl

class PositionProviderProperty(receiver: GoferRequestAcceptActivity) :
    MutablePropertyReference0Impl(
        receiver,
        GoferRequestAcceptActivity::class.java,
        "positionProvider",
        "getPositionProvider()Lcom/dorvatix/goferhandyprovider/google/locationmanager/PositionProvider;",
        0
    ) {
    override fun get(): Any? {
        return (receiver as GoferRequestAcceptActivity).positionProvider
    }

    override fun set(value: Any?) {
        (receiver as GoferRequestAcceptActivity).positionProvider = value as PositionProvider
    }
}
