/*
 * Exposes the activity's carmarker as a mutable property reference bound to that activity; get
 * reads the field, and set casts the value to Marker before storing it, so any other type throws.
 */
package com.dorvatix.goferhandyprovider.gofer.views

import com.google.android.gms.maps.model.Marker

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class CarMarkerProperty(activity: GoferRequestAcceptActivity) : MutablePropertyReference0Impl(activity,
    GoferRequestAcceptActivity::class.java, "carmarker", "getCarmarker()Lcom/google/android/gms/maps/model/Marker;", 0) {
    override fun get(): Any? {
        return  (receiver as GoferRequestAcceptActivity).carmarker
    }
    override fun set(value: Any?) {
        (receiver as GoferRequestAcceptActivity).carmarker = value as Marker
    }
}
