package com.welmerel.app.utils.audio.gop

import org.junit.Assert.assertEquals
import org.junit.Test

class CtcForcedAlignerTest {
    @Test
    fun framesWhereAPhoneBeatsPadDoNotLengthenThePadRun() {
        val pad = GopAssets.padId
        val phone = pad + 2
        val vocab = pad + 3
        // 3 pad frames, 4 frames of a phone with pad a close second, 2 pad frames
        val padFrames = listOf(true, true, true, false, false, false, false, true, true)
        val logProbs = FloatArray(padFrames.size * vocab) { -10f }
        padFrames.forEachIndexed { f, isPad ->
            logProbs[f * vocab + pad] = if (isPad) -0.1f else -1.8f
            logProbs[f * vocab + phone] = if (isPad) -2.5f else -0.2f
        }
        val posteriors = Wav2Vec2PhonemeEngine.PhonemePosteriors(padFrames.size, vocab, logProbs, null)

        // the longest pad run is the first 3 frames, 20 ms each
        assertEquals(60, CtcForcedAligner.longestRunLength(posteriors, 0, -1))
    }
}
