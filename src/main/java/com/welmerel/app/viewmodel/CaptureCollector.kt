/*
 * Runs the capture engine's audio stream through the voice detector and hands every resulting
 * frame to handleCaptureFrame.
 */
package com.welmerel.app.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ShadowingViewModel.collectCaptureFrames() {
    val detector = vad
    detector.processAudioStream(captureEngine.audioStream)
        .collectLatest { frame -> handleCaptureFrame(frame) }
}
