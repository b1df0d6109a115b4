/*
 * Buffers every capture frame, then after a 700 ms warm-up judges speech: up to twelve quiet
 * frames set an ambient noise average, speech must beat a threshold derived from it for three
 * frames running, and any lapse after detected speech schedules an automatic stop.
 */
package com.welmerel.app.viewmodel

import android.os.SystemClock
import com.welmerel.shared.audio.VADFrame

internal fun ShadowingViewModel.handleCaptureFrame(frame: VADFrame) {
    val bufferedFrame = frame.copy(data = frame.data)
    synchronized(recordedBuffer) {
        recordedBuffer += bufferedFrame
    }
    // Frames right after the capture starts are buffered but not analysed
    if (SystemClock.elapsedRealtime() - recordingStartedAt < 700L) {
        return
    }
    // Quiet frames at the start calibrate the ambient noise level
    if (calibrationFrames < 12 && frame.energy < 500.0) {
        calibrationFrames++
        calibrationEnergyTotal += frame.energy
        ambientNoiseEnergy = calibrationEnergyTotal / calibrationFrames
    }
    // With ambient noise 200 the threshold is 300; below 120 the 180 floor applies.
    val effectiveThreshold = maxOf(
        180.0,
        ambientNoiseEnergy * 1.5,
    )
    if (frame.isSpeech && frame.energy >= effectiveThreshold) consecutiveSpeechFrames++
    else consecutiveSpeechFrames = 0
    if (consecutiveSpeechFrames >= 3) {
        lastConfirmedSpeechAt = SystemClock.elapsedRealtime()
        confirmedSpeechFrames++
        mutableState.value = mutableState.value.copy(isSpeechDetected = true)
        autoStopJob?.cancel()
        clearAutoStopJob()
    } else if (mutableState.value.isSpeechDetected && autoStopJob == null) {
        val delayMs = if (mutableState.value.recordingWord != null) {
            1100L
        } else {
            1500L
        }
        scheduleAutoStop(delayMs)
    }
}
