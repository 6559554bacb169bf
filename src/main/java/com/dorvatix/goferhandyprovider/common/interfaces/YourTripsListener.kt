/*
 * Lets implementers hand out both a YourTrips instance and a Resources object as read-only
 * properties.
 */
package com.dorvatix.goferhandyprovider.common.interfaces

import android.content.res.Resources

import com.dorvatix.goferhandyprovider.common.ui.tripsdetails.YourTrips

interface YourTripsListener {
    val instance: YourTrips
    val res: Resources
}
