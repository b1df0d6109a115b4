/*
 * Drives HybridTtsEngine, both through TtsHelper and directly, against Robolectric's
 * ShadowTextToSpeech, which records spoken text and queue mode instead of producing sound. Each
 * test first builds the engine, then extracts the last TextToSpeech instance created. It fires
 * that instance's init listener with SUCCESS and idles the main looper, so the system voice counts
 * as ready. The tests cover text sent before init, voice scoring by connectivity, reading a lesson
 * segment by segment with highlights, recovery after a failed neural utterance, and queueing of
 * the next segment.
 */
package com.welmerel.app.platform.tts

import android.app.Application
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.test.core.app.ApplicationProvider
import com.welmerel.shared.parsers.MarkdownParser
import com.welmerel.shared.tts.TtsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.welmerel.shared.data.pocketbase.SharedAndroid
import com.welmerel.shared.tts.SpeechLocale
import com.welmerel.shared.tts.TtsEnginePort
import com.welmerel.shared.tts.TtsVoiceInfo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowTextToSpeech

/** Speaking through the app's TTS helper: with no neural voice installed, the system engine speaks. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HybridTtsSpeechTest {
    @Test
    fun textAskedForBeforeTheEngineIsReadyIsSpokenOnceItIs() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Built as TtsService builds its one helper, without the process-wide instance.
        val helper = TtsHelper(HybridTtsEngine(app))
        // This call comes before the init callback fires, so the helper must hold the text until
        // the engine reports ready.
        helper.speak("Good morning")

        // Extracted after HybridTtsEngine is built, since the TextToSpeech instance is created
        // while the engine is constructed.
        val system = Shadow.extract<ShadowTextToSpeech>(ShadowTextToSpeech.getLastTextToSpeechInstance())
        system.onInitListener.onInit(TextToSpeech.SUCCESS)
        shadowOf(Looper.getMainLooper()).idle()

        // The spoken list is passed as the failure message, so a failure shows what was actually
        // spoken.
        assertTrue(system.spokenTextList.toString(), system.spokenTextList.any { it.contains("morning", ignoreCase = true) })
    }

    @Test
    fun networkVoicesArePreferredOnlyWhileTheDeviceIsOnline() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SharedAndroid.initialize(app)
        val helper = TtsHelper(HybridTtsEngine(app))
        val voice = TtsVoiceInfo("en-us-x-network", SpeechLocale.us, 400, true, emptySet())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The active network is given the internet capability, so the first score is taken while
        // online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        val online = helper.scoreVoice(voice, false, 0)

        // Removing every network puts the device offline, so the same voice must now score lower.
        shadowOf(connectivity).clearAllNetworks()
        assertTrue(helper.scoreVoice(voice, false, 0) < online)
    }

    @Test
    fun aLessonIsReadSegmentBySegmentAndEachIsHighlightedAsItStarts() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val helper = TtsHelper(HybridTtsEngine(app))
        val highlighted = mutableListOf<Int?>()
        // Records every index the helper reports, nulls included.
        helper.setHighlightListener { highlighted += it }
        val system = Shadow.extract<ShadowTextToSpeech>(ShadowTextToSpeech.getLastTextToSpeechInstance())
        system.onInitListener.onInit(TextToSpeech.SUCCESS)
        shadowOf(Looper.getMainLooper()).idle()

        helper.speakElements(MarkdownParser.parseMarkdown("# Greetings\n\nGood morning, Sara."))
        shadowOf(Looper.getMainLooper()).idle()
        // the engine reports each utterance's start and end: the heading, then the paragraph, each lit as it starts
        assertEquals(2, system.spokenTextList.size)
        assertTrue(system.spokenTextList.toString(), "Greetings" in system.spokenTextList[0] && "Sara" in system.spokenTextList[1])
        // Only real indexes are compared: filtering out nulls and negatives leaves 0 for the
        // heading, then 1 for the paragraph.
        assertEquals(listOf(0, 1), highlighted.filter { it != null && it >= 0 })
    }

    @Test
    fun aSentenceWaitingBehindAFailedUtteranceIsStillSpoken() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val engine = HybridTtsEngine(app)
        val system = Shadow.extract<ShadowTextToSpeech>(ShadowTextToSpeech.getLastTextToSpeechInstance())
        system.onInitListener.onInit(TextToSpeech.SUCCESS)
        shadowOf(Looper.getMainLooper()).idle()
        // the neural voice is reading one sentence, so the next one, for the system voice, waits
        val neural = HybridTtsEngine::class.java.getDeclaredField("neuralEngine").apply { isAccessible = true }.get(engine) as TtsEnginePort
        // Marks the utterance "first" as playing on the neural engine, which makes the
        // system-voice request that follows wait.
        HybridTtsEngine.markStarted(engine, "first", neural)
        engine.speak("Good morning", "second", false)
        // Nothing containing "morning" has been spoken yet, so the second utterance is being held.
        assertTrue(system.spokenTextList.none { it.contains("morning") })

        // the reading sentence fails instead of finishing: the waiting one is spoken all the same
        engine.onNeuralError("first")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(system.spokenTextList.toString(), system.spokenTextList.any { it.contains("morning") })
    }

    @Test
    fun theNextSegmentIsQueuedBehindTheOnePlayingNotOverIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val helper = TtsHelper(HybridTtsEngine(app))
        val system = Shadow.extract<ShadowTextToSpeech>(ShadowTextToSpeech.getLastTextToSpeechInstance())
        system.onInitListener.onInit(TextToSpeech.SUCCESS)
        shadowOf(Looper.getMainLooper()).idle()

        helper.speakElements(MarkdownParser.parseMarkdown("# Greetings\n\nGood morning, Sara."))
        shadowOf(Looper.getMainLooper()).idle()
        // the paragraph is handed over as the heading starts: added to the queue, not flushing the heading
        assertEquals(2, system.spokenTextList.size)
        // queueMode holds the mode of the last speak call, the paragraph's, which must be
        // QUEUE_ADD so the heading is not flushed.
        assertEquals(TextToSpeech.QUEUE_ADD, system.queueMode)
    }
}
