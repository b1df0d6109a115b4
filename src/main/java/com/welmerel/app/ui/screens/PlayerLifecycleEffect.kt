package com.welmerel.app.ui.screens

import com.welmerel.app.platform.ExoPlayerAudioPlayer

class PlayerLifecycleEffect(
    @JvmField val owner: androidx.lifecycle.x_2,
    @JvmField val player: ExoPlayerAudioPlayer,
    @JvmField val variant: Int
) : (Any?) -> Any? {

    /**
     * Adds a PlayerLifecycleObserver to owner's lifecycle and returns a dispose object that holds
     * owner, player and this same observer, so disposal can reach the exact instance added here.
     */
    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                val player = this.player
                val observer = PlayerLifecycleObserver(player, 0)
                val owner = this.owner
                owner.lifecycle.a(observer)
                return `ListeningLessonA2ScreenKt$ListeningLessonA2Screen$lambda$54$0$$inlined$onDispose$1`(owner, player, observer)
            }
            1 -> {
                val player = this.player
                val observer = PlayerLifecycleObserver(player, 1)
                val owner = this.owner
                owner.lifecycle.a(observer)
                return `ListeningLessonScreenKt$ListeningLessonScreen$lambda$45$0$$inlined$onDispose$1`(owner, player, observer)
            }
            else -> {
                val player = this.player
                val observer = PlayerLifecycleObserver(player, 2)
                val owner = this.owner
                owner.lifecycle.a(observer)
                return `ReportDetailScreenKt$VideoPlayerView$lambda$1$0$$inlined$onDispose$1`(owner, player, observer)
            }
        }
    }
}
