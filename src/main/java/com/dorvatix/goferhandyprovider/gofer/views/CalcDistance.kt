/*
 * On the main thread, passes directionModel's distances and points to updateDistanceAndPoints;
 * directionModel must be non-null.
 */
package com.dorvatix.goferhandyprovider.gofer.views

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GoferRequestAcceptActivity.runDistanceCalc(){
    withContext(Dispatchers.Main){
        directionModel!!.run { updateDistanceAndPoints(distances, points) }
    }
}
