package com.welmerel.app.viewmodel

import android.os.SystemClock

import kotlinx.coroutines.delay

/**
 * ┌──────────────────────────────────────────────────────────────────────────────┐
 * │ Filename:    ScheduleAutoStop.kt                                              │
 * │ Purpose:     Auto-stop timer: waits [delayMillis], then stops only if no
 * │              speech was detected in that window.                               │
 * └──────────────────────────────────────────────────────────────────────────────┘
 */
internal suspend fun ShadowingViewModel.scheduleAutoStop(delayMillis: Long) {
    delay(delayMillis)
    // Speech counts only if flagged and confirmed within the window, e.g. with 5000 ms and speech
    // 3000 ms ago recording continues; elapsedRealtime ignores wall-clock changes.
    val hadRecentSpeech = _uiState.value.isSpeechDetected &&
        (SystemClock.elapsedRealtime() - lastConfirmedSpeechAt) < delayMillis
    // Checked once; if speech kept it alive, this call never stops it later.
    if (_uiState.value.isRecording && !hadRecentSpeech) {
        stopRecording(_uiState.value.recordingWord != null)
    }
}
