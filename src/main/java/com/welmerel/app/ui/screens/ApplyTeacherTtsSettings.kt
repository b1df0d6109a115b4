/*
 * In mascot-teacher mode, passes the mood's name to the TTS emotion setting; in any other mode,
 * turns mascot mode off and resets pitch and speed to 1.0.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.shared.tts.TtsHelper

internal fun applyTeacherTtsSettings(
    tts: TtsHelper,
    miloMood: MiloMood,
    callMode: MutableState<InteractiveCallMode>,
) {
    if (callMode.value == InteractiveCallMode.MASCOT_TEACHER) {
        tts.applyEmotion(miloMood.name)
    } else {
        tts.setMascotMode(false)
        tts.setPitch(1.0f)
        tts.setSpeed(1.0f)
    }
}
