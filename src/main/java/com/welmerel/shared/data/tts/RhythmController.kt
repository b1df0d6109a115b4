/*
 * Holds one rhythm adjustment: a speed factor, an urgency and a reasoning text.
 */
package com.welmerel.shared.data.tts

object RhythmController {

    data class RhythmAdjustment(
        val speedFactor: Float,
        val urgency: Float,
        val reasoning: String
    )
}
