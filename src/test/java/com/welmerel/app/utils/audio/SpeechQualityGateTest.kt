package com.welmerel.app.utils.audio

import kotlin.math.PI
import kotlin.math.sin
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The gate a captured utterance passes before recognition: hum, silence and short takes are refused. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SpeechQualityGateTest {
    private val second = 16_000

    @Test
    fun syllabicNoisePassesWhileHumSilenceAndShortTakesAreRefused() {
        val random = Random(7)
        // Noise whose loudness rises and falls four times a second, as syllables do.
        val speechLike = ShortArray(second) { i ->
            val envelope = 0.05 + 0.95 * (0.5 + 0.5 * sin(2 * PI * 4 * i / second))
            (random.nextInt(-4000, 4000) * envelope).toInt().toShort()
        }
        val hum = ShortArray(second) { i -> (3000 * sin(2 * PI * 200 * i / second)).toInt().toShort() }

        assertTrue(SpeechQualityGate.analyze(speechLike).passed)
        assertEquals("tonal_hum", SpeechQualityGate.analyze(hum).reason)
        assertEquals("low_activity", SpeechQualityGate.analyze(ShortArray(second)).reason)
        assertEquals("too_short", SpeechQualityGate.analyze(speechLike.copyOf(4000)).reason)
    }
}
