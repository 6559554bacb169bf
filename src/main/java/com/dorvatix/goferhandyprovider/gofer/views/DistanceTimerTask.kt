/*
 * Timer task that, each time it runs, posts to the activity's handler to set checkDirection to
 * true.
 */
package com.dorvatix.goferhandyprovider.gofer.views

import java.util.TimerTask

class DistanceTimerTask(private val activity: GoferRequestAcceptActivity) : TimerTask() {
    override fun run() {
        activity.handler.post(Runnable {
            activity.checkDirection = true
        })

    }
}
