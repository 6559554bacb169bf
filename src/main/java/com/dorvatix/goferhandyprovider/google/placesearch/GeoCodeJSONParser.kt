/*
 * Converts a Geocoding web service JSON response into an AddressModel. parse reads only the first
 * entry of "results": it takes formatted_address as the full address and scans that entry's
 * address_components for the country, postal code and locality. getCurrencyCode maps the country's
 * short code to a currency code. A JSON error stops parsing, but the fields filled so far are
 * kept, and a model carrying the given latLng is always returned.
 */
package com.dorvatix.goferhandyprovider.google.placesearch

import android.util.Log
import com.google.android.gms.maps.model.LatLng
import java.util.Currency
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class GeoCodeJSONParser {


    /**
     * Receives a JSONObject and returns an AddressModel
     */
    fun parse(jObject: JSONObject, latLng: LatLng): AddressModel {

        var fullAddress: String? = null
        var postalCode: String? = null
        var locality: String? = null
        var countryName: String? = null
        var countryCode: String? = null
        var currencyCode: String? = null


        try {
            // An empty results array makes getJSONObject(0) throw, so every field except latLng
            // stays null.
            val jsonResult = jObject.getJSONArray("results")
            fullAddress = jsonResult.getJSONObject(0).getString("formatted_address")
            val address_components = jsonResult.getJSONObject(0).getJSONArray("address_components")

            for (i in 0 until address_components.length()) {
                val types = address_components.getJSONObject(i).getJSONArray("types")

                // Only the first listed type is checked, e.g. types ["locality","political"]
                // matches locality. A component whose wanted type is not listed first is ignored.
                val type = types.getString(0)

                // If several components share a type, the later one overwrites the earlier.
                if (type.equals("country")) {
                    countryName = address_components.getJSONObject(i).getString("long_name")
                    countryCode = address_components.getJSONObject(i).getString("short_name")
                    // The country's short_name is its two-letter code, e.g. "IN", which maps to
                    // "INR".
                    currencyCode = getCurrencyCode(countryCode)
                }

                if (type.equals("postal_code")) {
                    postalCode = address_components.getJSONObject(i).getString("long_name")
                }
                if (type.equals("locality")) {
                    locality = address_components.getJSONObject(i).getString("long_name")
                }


            }

        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Built outside the try so that a partial parse still returns whatever was found.
        val addressModel = AddressModel()
        addressModel.fullAddress = fullAddress
        addressModel.latLng = latLng
        addressModel.locality = locality
        addressModel.postalCode = postalCode
        addressModel.countryCode = countryCode
        addressModel.countryName = countryName
        addressModel.currencyCode = currencyCode
        return addressModel


    }

    /**
     * Same lookup as in FetchAddress: the last locale whose country matches supplies the currency,
     * the result is "" when none matches, and failing locales are logged and skipped.
     */
    fun getCurrencyCode(countryCode: String?): String {
        var Cname: String
        var Cname1 = ""
        var c1: Currency? = null
        val loc = Locale.getAvailableLocales()
        for (locale1 in loc) {
            try {
                if (locale1.country == countryCode) {
                    c1 = Currency.getInstance(locale1)
                    Cname = c1.toString()
                    Log.d("locale utill", c1.toString() + " locale1 " + locale1.country + "s " + Cname)
                    Cname1 = Cname
                }
            } catch (e: Exception) {
                Log.d("locale utill", "e$e")
            }
        }

        return Cname1
    }
}
