/*
 * Holds one frame of 16-bit samples with its speech flag, probability and energy.
 */
package com.welmerel.shared.audio

data class VADFrame(
    val data: ShortArray,
    val isSpeech: Boolean,
    val probability: Float,
    val energy: Double,
)
