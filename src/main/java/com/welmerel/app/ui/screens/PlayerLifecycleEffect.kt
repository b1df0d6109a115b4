package com.welmerel.app.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import com.welmerel.app.platform.ExoPlayerAudioPlayer

class PlayerLifecycleEffect(
    @JvmField val owner: androidx.lifecycle.LifecycleOwner,
    @JvmField val player: ExoPlayerAudioPlayer,
    @JvmField val variant: Int
) : (Any?) -> Any? {

    /**
     * Adds an AudioPlayerLifecycleObserver to owner's lifecycle and returns a dispose object that holds
     * owner, player and this same observer, so disposal can reach the exact instance added here.
     */
    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                val player = this.player
                val observer = AudioPlayerLifecycleObserver(player, 0)
                val owner = this.owner
                owner.lifecycle.addObserver(observer)
                return releaseOnDispose(owner, player, observer)
            }
            1 -> {
                val player = this.player
                val observer = AudioPlayerLifecycleObserver(player, 1)
                val owner = this.owner
                owner.lifecycle.addObserver(observer)
                return releaseOnDispose(owner, player, observer)
            }
            else -> {
                val player = this.player
                val observer = AudioPlayerLifecycleObserver(player, 2)
                val owner = this.owner
                owner.lifecycle.addObserver(observer)
                return releaseOnDispose(owner, player, observer)
            }
        }
    }
}

/** On dispose the observer leaves owner's lifecycle and the player is released, as ListeningLessonScreen's effect does. */
private fun releaseOnDispose(owner: androidx.lifecycle.LifecycleOwner, player: ExoPlayerAudioPlayer, observer: LifecycleObserver) =
    object : DisposableEffectResult {
        override fun dispose() {
            owner.lifecycle.removeObserver(observer)
            player.release()
        }
    }
