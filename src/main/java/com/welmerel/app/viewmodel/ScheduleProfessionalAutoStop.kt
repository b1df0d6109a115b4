/*
 * After a delay, stops an ongoing professional recording when too little speech was confirmed or
 * speech has gone quiet.
 */
package com.welmerel.app.viewmodel

import android.os.SystemClock
import kotlinx.coroutines.delay

internal suspend fun ChatViewModel.autoStopProfessionalRecording(delayMillis: Long, topic: String, difficulty: String) {
            delay(delayMillis)
            val noSpeechDetected = confirmedSpeechFrames < 4
            // For example, with a 5000 ms delay, 6000 ms since the last confirmed speech counts as
            // idle.
            val idleTooLong = SystemClock.elapsedRealtime() - lastConfirmedSpeechAt >= delayMillis
            if (_isRecording.value && (noSpeechDetected || idleTooLong)) {
                stopProfessionalRecording(topic, difficulty)
            }
        }
