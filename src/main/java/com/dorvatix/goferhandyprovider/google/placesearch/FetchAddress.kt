/*
 * Turns a LatLng into an AddressModel by trying the platform Geocoder first and, when that yields
 * no address, calling the Google Geocoding web service instead. fetchAddress stores the point in
 * latlng and runs the Geocoder lookup on the IO dispatcher, which fills the instance fields. If
 * fullAddress ends up set, it builds the model from those fields. Otherwise
 * fetchAddressUsingGoogleMap builds a URL with getGeoCodeUrl, downloads it with urlParser and
 * hands the JSON to GeoCodeJSONParser.
 */
package com.dorvatix.goferhandyprovider.google.placesearch

import android.app.Activity
import android.location.Geocoder
import android.util.Log
import android.widget.Toast
import com.google.android.gms.maps.model.LatLng
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import java.io.BufferedReader
import java.io.InputStream
import java.net.URL
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class FetchAddress(private var activity: Activity?) {
    var fullAddress: String? = null
    var locality: String? = null
    var postalCode: String? = null
    var countryName: String? = null
    var countryCode: String? = null
    var currencyCode: String? = null
    var latlng: LatLng? = null

    @Inject
     lateinit var sessionManager: SessionManager

    init {
        // Injection runs at construction, so sessionManager is ready before getGeoCodeUrl reads
        // the API key from it.
        AppController.appComponent.inject(this)
    }

    /**
     * Fields persist across calls, but fullAddress is cleared at the start, so a call whose
     * Geocoder lookup fails uses the web service.
     */
    suspend fun fetchAddress(location: LatLng): AddressModel {
        latlng = location
        fullAddress = null
        withContext(Dispatchers.IO) {
            println("Check GeoCoder ${Geocoder.isPresent()}")
            if (Geocoder.isPresent()) {
                try {
                    // A null activity makes this throw. The catch below swallows it, fullAddress
                    // stays null, and the call goes to the web service.
                    val geocoder = Geocoder(activity!!, Locale.getDefault())
                    val addresses =
                        geocoder.getFromLocation(latlng!!.latitude, latlng!!.longitude, 1)

                    // A null or empty list leaves fullAddress null, which is what routes the call
                    // to the web service.
                    if (addresses != null && addresses.size > 0) {
                        val address = addresses[0].getAddressLine(0)
                        fullAddress = address
                        postalCode = addresses[0].postalCode
                        locality = addresses[0].locality
                        countryName = addresses[0].countryName
                        countryCode = addresses[0].countryCode
                        // Derives the currency from the country code, e.g. "JP" resolves to "JPY"
                        // through getCurrencyCode.
                        currencyCode = getCurrencyCode(addresses[0].countryCode)

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // fullAddress is the only success signal. The other fields can still be null here, for
        // example when the match has no postal code.
        if (fullAddress != null) {
            val addressModel = AddressModel()
            addressModel.fullAddress = fullAddress
            addressModel.latLng = latlng
            addressModel.locality = locality
            addressModel.postalCode = postalCode
            addressModel.countryCode = countryCode
            addressModel.countryName = countryName
            addressModel.currencyCode = currencyCode
            return addressModel
        } else {
            return fetchAddressUsingGoogleMap()
        }
    }

    /**
     * Scans every available locale and, for each one whose country equals countryCode, takes its
     * currency. The last match wins. Returns "" when nothing matches or countryCode is null, and a
     * locale whose currency lookup throws is logged and skipped.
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
                    Log.d(
                        "locale utill",
                        c1.toString() + " locale1 " + locale1.country + "s " + Cname
                    )
                    Cname1 = Cname
                }
            } catch (e: Exception) {
                Log.d("locale utill", "e$e")
            }
        }
        return Cname1
    }

    suspend fun fetchAddressUsingGoogleMap(): AddressModel {
        // This empty model is what callers get on any failure: no latlng, an empty download,
        // malformed JSON or a non-OK status.
        var addressModel = AddressModel()
        withContext(Dispatchers.IO) {
            val url = latlng?.let { getGeoCodeUrl(it) }
            // urlParser returns "" on failure, and JSONObject then throws. The catch below turns
            // that into the empty model.
            val data = url?.let { urlParser(it) }
            try {
                val jObject = JSONObject(data)
                val geoCodeJsonParser = GeoCodeJSONParser()
                if (jObject.getString("status") == "OK") {
                    addressModel = geoCodeJsonParser.parse(jObject, latlng!!)
                } else {
                    // For any status other than "OK", shows the service's error_message. If that
                    // key is absent, getString throws and the catch handles it.
                    Toast.makeText(activity, jObject.getString("error_message"), Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return addressModel
    }


    /**
     * Opens an HTTPS connection and reads the whole body as one string. Any exception, including a
     * failed cast for a non-HTTPS URL, is logged and yields "". The finally block closes the
     * stream and disconnects.
     */
    suspend fun urlParser(strUrl: String): String {
        var iStream: InputStream? = null
        var urlConnection: HttpsURLConnection? = null
        var data = ""
        try {
            val url = URL(strUrl)
            // Creating an http connection to communicate with url
            urlConnection = url.openConnection() as HttpsURLConnection
            // Connecting to url
            urlConnection!!.connect()
            // Reading data from url
            iStream = urlConnection.inputStream
            val br = iStream.bufferedReader()
            data = br.use(BufferedReader::readText)
        } catch (e: Exception) {
            CommonMethods.DebuggableLogD("Exception", e.toString())
        } finally {
            iStream?.close()
            urlConnection?.disconnect()
        }
        return data
    }

    /**
     * Builds the reverse-geocoding request, e.g. latitude 12.5 and longitude 80.1 give
     * ".../geocode/json?latlng=12.5,80.1&sensor=false&key=" followed by the session's map key.
     */
    private fun getGeoCodeUrl(origin: LatLng): String {

        val output = "json"

        // Building the parameters to the web service
        var parameters = "latlng=" + origin.latitude + "," + origin.longitude

        val sensor = "sensor=false"
        parameters = "$parameters&$sensor"
        // Building the url to the web service
        CommonMethods.DebuggablePrintln("GeoCode Map Url", "https://maps.googleapis.com/maps/api/geocode/$output" + "?" + parameters)
        return "https://maps.googleapis.com/maps/api/geocode/$output" + "?" + parameters + "&key=" + sessionManager.googleMapKey

    }
}
