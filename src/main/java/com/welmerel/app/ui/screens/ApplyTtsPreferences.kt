package com.welmerel.app.ui.screens

import androidx.compose.runtime.State
import com.welmerel.app.data.models.UserProgress
import com.welmerel.shared.tts.TtsHelper

/**
 * Apply user TTS preferences (speed and gender) to the helper.
 */
fun applyTtsPreferences(
    ttsHelper: TtsHelper,
    userProgress: State<UserProgress>
) {
    // Values are read at call time, so this must run again after progress changes.
    ttsHelper.setSpeed(userProgress.value.ttsSpeed)
    ttsHelper.setPreferredGender(userProgress.value.ttsGender)
}
