/*
 * Moves and turns a map marker on each animation frame, interpolating position from startPosition
 * to endPosition and rotation from startRotation to endbear by the same fraction.
 */
package com.dorvatix.goferhandyprovider.gofer.views

import android.animation.ValueAnimator

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.dorvatix.goferhandyprovider.common.helper.LatLngInterpolator

class AnimateMarkerListener(val newPosition: Array<LatLng?>, val latLngInterpolator: LatLngInterpolator.LinearFixed,
                            val startPosition: LatLng, val endPosition: LatLng, val marker: Marker, private val startRotation: Float, val endbear: Float)
    : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        try{
            val v = animation.animatedFraction
            // The result is written into newPosition[0], so the caller holding that array can read
            // the marker's latest interpolated position.
            newPosition[0] = latLngInterpolator.interpolate(v, startPosition, endPosition)
            newPosition[0]?.let { marker.position = it }
                marker.setRotation(GoferRequestAcceptActivity.computeRotation(v, startRotation, endbear))

        }catch (e:Exception){
            // Failures during a single animation frame are ignored
        }

    }
}
