package com.welmerel.app.viewmodel

import android.app.Application

import com.welmerel.app.utils.audio.asr.MoonshineTranscriber
import com.welmerel.app.utils.audio.asr.ParakeetTranscriber
import com.welmerel.app.utils.audio.gop.GopPronunciationAnalyzer

/**
 * ┌──────────────────────────────────────────────────────────────────────────────┐
 * │ Filename:    WarmUpInferenceEnginesAsync.kt                                          │
 * │ Purpose:     Warms up the Parakeet, Moonshine and GOP inference engines    │
 * │              in the background; each failure is ignored.                   │
 * └──────────────────────────────────────────────────────────────────────────────┘
 */
internal suspend fun ShadowingViewModel.warmUpInferenceEnginesAsync() {
    val ctx = getApplication<Application>()
    // Engines warm one after another, each wrapped alone so one failure does not skip the rest.
    runCatching { ParakeetTranscriber.warmUp(ctx) }
    runCatching { MoonshineTranscriber.warmUp(ctx) }
    runCatching { GopPronunciationAnalyzer.warmUp(ctx) }
}
