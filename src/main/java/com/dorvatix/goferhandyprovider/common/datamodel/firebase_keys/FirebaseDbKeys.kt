/*
 * Gathers database node and key names as compile-time constants, so every reader and writer of a
 * path spells it the same way. Renaming a value here moves this app to a different path than the
 * clients that share the node. Paths are built by joining these names as child segments.
 */
package com.dorvatix.goferhandyprovider.common.datamodel.firebase_keys

/**
 * Node names in the Realtime Database (under the real_time_db root) shared with the customer app
 * and the backend.
 */
object FirebaseDbKeys {
    /** trip_payment/<tripId>: payment-type refresh, live polyline and the provider's ETA/location. */
    const val TRIP_PAYMENT_NODE = "trip_payment"
    const val TRIP_PAYMENT_NODE_REFRESH_PAYMENT_TYPE_KEY = "refresh_payment_type"
    const val TRIPLIVEPOLYLINE = "polyline"
    const val TRIPETA = "eta"

    /** provider/<userId>/notification: pushes delivered through the database. */
    const val provider = "provider"
    const val notification = "notification"

    /**
     * The remaining names are nodes used elsewhere, for locations, trip details, trip
     * notifications, live tracking and chat.
     */
    const val GEOFIRE = "GeoFire"
    const val TRIP_DETAIL_USER = "trip_detail_user"
    const val TRIP_DETAIL_NOTIFICATION = "trip_notification"
    const val LIVE_TRACKING_NODE = "live_tracking"
    const val chatFirebaseDatabaseName = "chat"
}
