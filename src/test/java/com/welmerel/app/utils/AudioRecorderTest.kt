/*
 * Under Robolectric the recorder hears only silence, so recordSpeechToWav must return false and
 * leave no file behind at the target path.
 */
package com.welmerel.app.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AudioRecorderTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun silenceRecordsNothing() {
        val file = File(context.cacheDir, "turn.wav")
        assertFalse(AudioRecorder(context).recordSpeechToWav(file))
        assertFalse(file.exists())
    }
}
