package com.welmerel.app.ui.screens.lessonvideo

import androidx.compose.runtime.DisposableEffectResult
import com.welmerel.app.platform.ExoPlayerAudioPlayer
import com.welmerel.shared.tts.TtsHelper

/** Leaving the lesson video stops the narration and releases the audio player. */
internal class LessonVideoPlayerDisposable(
    private val player: ExoPlayerAudioPlayer,
    private val ttsHelper: TtsHelper,
) : DisposableEffectResult {
    override fun dispose() {
        ttsHelper.stopAndClearQueue()
        player.release()
    }
}
