/*
 * Pairs a map coordinate with a country string as one return value.
 */
package com.dorvatix.gofer.common.helper

import com.google.android.gms.maps.model.LatLng

class ReturnValues(val latLng: LatLng, val country: String)
