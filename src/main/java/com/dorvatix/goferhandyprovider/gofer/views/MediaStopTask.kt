/*
 * Timer task that stops the given MediaPlayer and then releases it when run.
 */
package com.dorvatix.goferhandyprovider.gofer.views

import android.media.MediaPlayer

import java.util.TimerTask

internal class MediaStopTask(private val player: MediaPlayer) : TimerTask() {
    override fun run() {
        player.stop()
        player.release()
    }
}
