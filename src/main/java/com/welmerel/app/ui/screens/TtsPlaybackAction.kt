/*
 * Controls reading a story aloud with TtsHelper. Kind 0 stops speech, clears the queue, marks
 * playback as stopped and sets the story state to -1. Any other kind toggles playback: it stops
 * when isPlayingState is true, and otherwise speaks the story's content.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.shared.data.models.Story
import com.welmerel.shared.tts.TtsHelper

class TtsPlaybackAction(
    val helper: TtsHelper,
    val isPlayingState: MutableState<Boolean>,
    val storyState: MutableState<Any?>,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                helper.stopAndClearQueue()
                isPlayingState.value = false
                storyState.value = -1
            }
            else -> {
                // This branch only reads the playing flag; it never writes it.
                if (isPlayingState.value) {
                    helper.stopAndClearQueue()
                } else {
                    val story = (storyState.value as Story?)!!
                    helper.speak(story.content, false)
                }
            }
        }
    }
}
