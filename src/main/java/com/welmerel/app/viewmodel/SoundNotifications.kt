package com.welmerel.app.viewmodel

import android.content.Context
import android.media.MediaPlayer
import com.welmerel.app.R

/** Short cues for the shadowing session; the player is released once the cue ends. */
object SoundNotifications {
    fun sessionFinished(context: Context) {
        val player = MediaPlayer.create(context, R.raw.mic_close) ?: return
        player.setOnCompletionListener { it.release() }
        player.start()
    }
}
