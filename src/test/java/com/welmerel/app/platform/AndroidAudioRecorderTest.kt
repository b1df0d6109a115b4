package com.welmerel.app.platform

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord

/** A voice turn recorded through the shared recorder port: stopping mid-speech still writes what was said. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AndroidAudioRecorderTest {
    @After
    fun tearDown() = ShadowAudioRecord.clearSource()

    @Test
    fun stopRecordingEndsTheTakeAndTheHeardSpeechIsWritten() {
        // A microphone that hears steady speech, in real time (100 ms of audio every 100 ms).
        val heard = CountDownLatch(1)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                Thread.sleep(sizeInShorts / 16L)
                for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = if (i % 2 == 0) 3000 else -3000
                heard.countDown()
                return sizeInShorts
            }
        })
        val app = ApplicationProvider.getApplicationContext<Application>()
        val file = File(app.cacheDir, "turn.wav").apply { delete() }
        val written = CountDownLatch(1)
        val recorder = AndroidAudioRecorder(app)

        recorder.startRecording(file.absolutePath, object : pq.a_2 { override fun invoke(): Any? = written.countDown() })
        // stopped once the recorder has taken speech from the microphone
        assertTrue(heard.await(20, TimeUnit.SECONDS))
        recorder.stopRecording()

        // Without the stop, steady speech would run to the 30 s cap.
        assertTrue(written.await(3, TimeUnit.SECONDS))
        assertTrue(file.length() in 44L + 2 * 1600..44L + 2 * 16_000 * 3)
    }
}
