/*
 * Creates a PlayerView for the Context passed to invoke and attaches the exoPlayer of the given
 * ExoPlayerAudioPlayer, so all views from one factory share that player. The two modes differ only
 * in controller visibility and whether a resize mode is set.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import androidx.media3.ui.PlayerView
import com.welmerel.app.platform.ExoPlayerAudioPlayer

// Mode 0 builds a control-less view; other modes show the player controller.
class PlayerViewFactory(
    audioPlayer: ExoPlayerAudioPlayer,
    mode: Int
) : (Any?) -> Any? {
    val mode: Int = mode
    val audioPlayer: ExoPlayerAudioPlayer = audioPlayer

    override fun invoke(p1: Any?): Any? {
        val context = p1 as Context
        when (mode) {
            0 -> {
                val view = PlayerView(context)
                view.setPlayer(audioPlayer.exoPlayer)
                view.setUseController(false)
                // -16777216 is 0xFF000000, which is opaque black as an ARGB int.
                view.setBackgroundColor(-16777216)
                view.setResizeMode(0)
                return view
            }

            else -> {
                // Unlike mode 0, the resize mode is left at the view's default here.
                val view2 = PlayerView(context)
                view2.setPlayer(audioPlayer.exoPlayer)
                view2.setUseController(true)
                view2.setBackgroundColor(-16777216)
                return view2
            }
        }
    }

}
