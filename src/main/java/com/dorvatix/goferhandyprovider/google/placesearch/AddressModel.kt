/*
 * Holds the parts of one looked-up address as separately nullable fields, so each part must be
 * null-checked before use.
 */
package com.dorvatix.goferhandyprovider.google.placesearch

import com.google.android.gms.maps.model.LatLng

/**
 * A reverse-geocoded address; every part is null when the lookup did not return it.
 */
class AddressModel {
    var fullAddress: String? = null
    var latLng: LatLng? = null
    var locality: String? = null
    var postalCode: String? = null
    var countryCode: String? = null
    var countryName: String? = null
    var currencyCode: String? = null
}
