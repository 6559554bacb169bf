/*
 * Downloads Directions JSON for two points and builds a DirectionModel for
 * GoferRequestAcceptActivity. The URL comes from the activity's viewModel and the text from its
 * downloadUrl, both called on the IO dispatcher. DirectionsJSONParser then supplies the points,
 * the step points, the first-leg duration and distance, and the overview polyline. The fields are
 * injected in init, so AppController.appComponent must exist before construction.
 */
package com.dorvatix.goferhandyprovider.google.direction

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.dorvatix.goferhandyprovider.R
import com.dorvatix.goferhandyprovider.common.configs.SessionManager
import com.dorvatix.goferhandyprovider.common.network.AppController
import com.dorvatix.goferhandyprovider.common.util.CommonMethods
import com.dorvatix.goferhandyprovider.gofer.views.GoferRequestAcceptActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Fetches a driving route from the Directions web API for the trip screen. When the download or
 * the parse fails, the result is an empty [DirectionModel] (no points, zero duration).
 */
class GetDirectionData(private val activity: GoferRequestAcceptActivity) {

    @Inject
    lateinit var commonMethods: CommonMethods

    @Inject
    lateinit var sessionManager: SessionManager

    init {
        AppController.appComponent.inject(this)
    }

    /** [type] names the caller's purpose ("ACCEPT REQUEST", "UPDATE ROUTE", …) and is only logged. */
    suspend fun directionParse(type: String, origin: LatLng, dest: LatLng): DirectionModel = withContext(Dispatchers.IO) {
        // data is null when the activity has no viewModel, no URL is built, or the download
        // returns null. The elvis below then returns the empty model without parsing.
        val data = activity.viewModel?.getDirectionsUrl(origin, dest)?.let { activity.downloadUrl(it) }
        try {
            val jObject = JSONObject(data ?: return@withContext DirectionModel())
            val parser = DirectionsJSONParser()
            val points = ArrayList<LatLng>()
            // The points of every route in the answer go into one list, in order.
            parser.parse(jObject).forEach { path ->
                path.forEach { points.add(LatLng(it["lat"]!!.toDouble(), it["lng"]!!.toDouble())) }
            }
            // The line colour comes from commonMethods.dynamicFontStyle with the bgPrimary
            // attribute of the activity's theme; the width is in pixels.
            val lineOptions = PolylineOptions().addAll(points).width(6f).geodesic(true)
                .color(commonMethods.dynamicFontStyle(activity, R.attr.bgPrimary))
            DirectionModel(parser.parseDuration(jObject), parser.parseDistance(jObject), parser.parseStepPoints(jObject),
                parser.parseOverviewPolyline(jObject), lineOptions, points)
        } catch (e: Exception) {
            CommonMethods.DebuggableLogE(type, "No route: " + e.message)
            DirectionModel()
        }
    }
}
