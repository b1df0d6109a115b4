/*
 * Copies the user's saved voice gender and speech speed into the TTS helper, reading the state's
 * current value on each call.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.State
import com.welmerel.app.data.models.UserProgress
import com.welmerel.shared.tts.TtsHelper

internal fun syncTtsPreferences(
    tts: TtsHelper,
    userProgress: State<UserProgress>,
) {
    tts.setPreferredGender(userProgress.value.ttsGender)
    tts.setSpeed(userProgress.value.ttsSpeed)
}
