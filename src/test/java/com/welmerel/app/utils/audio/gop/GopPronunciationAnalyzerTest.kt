/*
 * Checks that GopPronunciationAnalyzer.runAnalysis returns null when no model has been downloaded,
 * stores the reason in lastNullReason, and leaves lastCaptureFile null.
 */
package com.welmerel.app.utils.audio.gop

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GopPronunciationAnalyzerTest {
    @Test
    fun withoutTheDownloadedModelTheAnalysisGivesNoScoreAndSaysWhy() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // 16,000 samples of a square wave: 20 samples at +8000 and then 20 at -8000, repeating.
        val speech = ShortArray(16_000) { i -> (if (i % 40 < 20) 8000 else -8000).toShort() }
        assertNull(GopPronunciationAnalyzer.runAnalysis(app, speech, "hello"))
        // The reason is a fixed Arabic message, so it is compared as an exact string.
        assertEquals("نموذج wav2vec2 غير متاح بعد", GopPronunciationAnalyzer.lastNullReason)
        // No capture file is kept when the analysis stops early.
        assertNull(GopPronunciationAnalyzer.lastCaptureFile)
    }
}
