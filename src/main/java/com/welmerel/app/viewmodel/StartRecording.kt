/*
 * Begins a capture after a 400 ms pause, then runs scheduleAutoStop with a 5000 ms window, so this
 * call suspends until that timer has finished.
 */
package com.welmerel.app.viewmodel

import kotlinx.coroutines.delay

/**
 * ┌──────────────────────────────────────────────────────────────────────────────┐
 * │ Filename:    StartRecording.kt                                              │
 * │ Purpose:     Starts a capture session: settle delay, [beginNewCapture],    │
 * │              then schedules auto-stop.                                      │
 * └──────────────────────────────────────────────────────────────────────────────┘
 */
internal suspend fun ShadowingViewModel.startRecording() {
    delay(400)
    // The flag is checked again after the pause, so a recording cancelled during it never opens
    // the microphone.
    if (!_uiState.value.isRecording) return

    if (!beginNewCapture()) {
        _uiState.value = _uiState.value.copy(
            isRecording = false,
            error = "تعذّر بدء الميكروفون. تحقّق من الإذن وأغلق أي تطبيق يستخدمه."
        )
        return
    }
    scheduleAutoStop(5000L)
}
