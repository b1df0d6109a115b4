package com.welmerel.app.utils.audio

import com.welmerel.shared.audio.VADFrame
import org.junit.Assert.assertArrayEquals
import org.junit.Test

class NoiseReductionProcessorTest {
    private fun frame(level: Short, speech: Boolean) =
        VADFrame(ShortArray(4) { level }, speech, if (speech) 0.9f else 0.1f, level.toDouble())

    @Test
    fun speechAboveTheLearnedNoiseFloorPassesAndNoiseIsDamped() {
        val processor = NoiseReductionProcessor()
        // No floor learned yet: the first speech frame passes untouched.
        assertArrayEquals(ShortArray(4) { 1000 }, processor.processFrame(frame(1000, true)))
        // A non-speech frame sets the floor at its own level, so it is damped to the minimum gain.
        assertArrayEquals(ShortArray(4) { 10 }, processor.processFrame(frame(100, false)))
        // Speech ten times the floor keeps 1 - 100/1000 of its level.
        assertArrayEquals(ShortArray(4) { 900 }, processor.processFrame(frame(1000, true)))
    }
}
