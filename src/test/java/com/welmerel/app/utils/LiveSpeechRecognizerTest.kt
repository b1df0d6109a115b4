package com.welmerel.app.utils

import android.app.Application
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSpeechRecognizer

/** Live speech without an on-device model: the system recognizer's final text reaches the caller. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LiveSpeechRecognizerTest {

    @Test
    fun systemRecognizerResultsReachTheCallerAndOnlyRelevantErrorsDo() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Registers a service answering the RecognitionService intent, so a system recognizer is
        // available to choose.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(RecognitionService.SERVICE_INTERFACE),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.example.asr"; name = "Recognizer" } },
        )
        val results = mutableListOf<String>()
        val errors = mutableListOf<String>()
        // The error callback receives strings, and the assertion below expects the code in the
        // form Error followed by its number.
        LiveSpeechRecognizer(app).startListening(onResult = { results += it }, onError = { errors += it })

        // The engine choice is made off the main thread; the start waiting for it is replayed there.
        val deadline = System.currentTimeMillis() + 5_000
        // Polls for up to 5 seconds, idling the main looper each round, until the recognizer
        // exists; extracting its shadow earlier would find nothing.
        while (ShadowSpeechRecognizer.getLatestSpeechRecognizer() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val shadow = Shadow.extract<ShadowSpeechRecognizer>(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        shadow.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("good morning"))
        })
        // Both errors come after the result: no-match must be dropped, while the network error
        // must reach the caller.
        shadow.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        shadow.triggerOnError(SpeechRecognizer.ERROR_NETWORK)
        // Idles again so any callback posted to the main thread has run before the lists are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("good morning"), results)
        assertEquals(listOf("Error ${SpeechRecognizer.ERROR_NETWORK}"), errors)
    }
}
