package com.welmerel.app.ui.screens.lessonvideo

import com.welmerel.app.platform.ExoPlayerAudioPlayer
import com.welmerel.shared.audio.AudioPlaybackState
import com.welmerel.shared.audio.AudioPlayerListener
import com.welmerel.shared.tts.TtsHelper

/**
 * Listener of a lesson clip played outside the TTS queue: when the clip ends it detaches itself,
 * so the queue moves on once per clip, and hands the queue its next segment.
 */
internal class PlayerTtsListener(private val player: ExoPlayerAudioPlayer, private val ttsHelper: TtsHelper) : AudioPlayerListener {
    override fun onPlaybackStateChanged(state: AudioPlaybackState) {
        if (state == AudioPlaybackState.ENDED) {
            player.setListener(null)
            ttsHelper.advanceToNextSegment()
        }
    }
}
