/*
 * Drives the profile screen to save a voice gender and a speech speed, then checks that
 * applyTtsPreferences carries the saved progress into a TtsHelper over HybridTtsEngine. The result
 * is verified on Robolectric's shadow TextToSpeech, which must end up with the matching voice name
 * and rate. The engine's init is completed by hand after speak is called, so the preferences have
 * to survive the engine becoming ready later.
 */
package com.welmerel.app.ui.screens

import android.os.Bundle
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.platform.tts.HybridTtsEngine
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.shared.tts.TtsHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.util.ReflectionHelpers
import java.util.Locale

/** The reader's voice and speed the learner saved in the profile are applied to the speech engine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class TtsPreferencesTest : AppRouteTest() {
    /**
     * Opens the voice chooser and taps a gender, then waits until the stored gender differs from
     * its value before the tap; picking the gender already stored would make this wait time out
     * after 10 seconds.
     */
    private fun pickVoice(gender: String) {
        val before = main.userProgress.value.ttsGender
        compose.onNodeWithText("صوت القارئ").performScrollTo().performClick()
        compose.onNodeWithText(gender).performClick()
        compose.waitUntil(10_000) { main.userProgress.value.ttsGender != before }
    }

    @Test
    fun theVoiceAndSpeedChosenInTheProfileReachTheEngine() {
        // Registers one male and one female Arabic voice on the shadow engine, so each gender
        // choice has a voice to resolve to.
        listOf("ar-sa-male-local", "ar-sa-female-local").forEach {
            ShadowTextToSpeech.addVoice(Voice(it, Locale("ar", "SA"), Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet()))
        }
        open(Screen.Profile.route)
        waitForText("صوت القارئ")
        // Female is picked first so that the second pick, male, is a real change, and male is what
        // the engine must end up with.
        pickVoice("أنثى")
        pickVoice("ذكر")
        main.setTtsSpeed(1.5f) // what the speed slider calls when it is let go
        compose.waitUntil(10_000) { main.userProgress.value.ttsSpeed == 1.5f }

        val helper = TtsHelper(HybridTtsEngine(compose.activity.application))
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // Hands over a fresh state holding the progress as saved by the steps above.
        applyTtsPreferences(helper, mutableStateOf(main.userProgress.value))
        helper.speak("صباح الخير")
        // speak runs before the engine reports a successful init; the voice and rate are only
        // checked after onInit and a main looper idle have let pending work run.
        Shadow.extract<ShadowTextToSpeech>(engine).onInitListener.onInit(TextToSpeech.SUCCESS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ar-sa-male-local", Shadow.extract<ShadowTextToSpeech>(engine).currentVoice?.name)
        // The rate is read from TextToSpeech's private parameter bundle: speed 1.5 must arrive as
        // 150, the speed times 100.
        assertEquals(150, ReflectionHelpers.getField<Bundle>(engine, "mParams").getInt("rate"))
    }
}
