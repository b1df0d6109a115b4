/*
 * Pairs an acoustic frame with its start time in milliseconds.
 */
package com.welmerel.shared.data.tts

internal data class TimedFrame(
    val f: AcousticFeatureGenerator.AcousticFrame,
    val startMs: Double,
)
