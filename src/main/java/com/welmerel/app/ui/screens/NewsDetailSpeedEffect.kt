package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.shared.tts.TtsHelper

/**
 * Effect body that applies the selected speech speed to the TTS helper.
 */
private suspend fun applyNewsDetailSpeed(
  ttsHelper: TtsHelper,
  ttsSpeed: MutableState<Float>,
) {
  // Reads the speed once per run; later changes apply only when this runs again.
  ttsHelper.setSpeed(ttsSpeed.value)
}
