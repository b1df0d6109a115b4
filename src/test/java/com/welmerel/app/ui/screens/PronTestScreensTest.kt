package com.welmerel.app.ui.screens

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.ui.screens.AppRouteHarness.waitForTexts
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.FluencyTestViewModel
import com.welmerel.app.viewmodel.McqTestViewModel
import com.welmerel.app.viewmodel.WordTestViewModel
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performClick
import navigation.NavController2
import navigation.rememberNavController2
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import java.time.Duration
import kotlin.math.PI
import kotlin.math.sin
import kotlin.random.Random

/**
 * Screens that their routes draw behind the Pro gate (the stand-in backend has no paid accounts), with the
 * view models they take from Koin: the spoken tests, whose items come from the content host,
 * and the writing assistant.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class PronTestScreensTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { AppRouteHarness.start(forget = true, extra = mapOf(
            "WordsTests/wt_1.json" to """{"words":[{"id":1,"text":"water","meaning":"ماء"},{"id":2,"text":"thirty","meaning":"ثلاثون"}]}""",
            "McqTests/mcq_1.json" to """{"questions":[{"id":1,"text":"Which one can fly?","options":["bird","stone","table"],"correct":0},""" +
                """{"id":2,"text":"Which one is a fruit?","options":["apple","chair","river"],"correct":0}]}""",
            "FluencyTests/ft_1.json" to """{"passages":[{"id":1,"text":"I walk to school every morning with my sister."}]}""")) }

        @AfterClass @JvmStatic
        fun stopBackend() = AppRouteHarness.stop()
    }

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @After
    fun stopApp() { stopKoin(); AppRouteHarness.forgetContent(); ShadowAudioRecord.clearSource() }

    private fun show(email: String, screen: @Composable (NavController2, MainViewModel) -> Unit) {
        AppRouteHarness.signUp(email)
        val main = GlobalContext.get().get<MainViewModel>()
        compose.setContent { screen(rememberNavController2(), main) }
    }

    @Test
    fun wordTestShowsTheAskedWordWithItsMeaning() {
        show("word-test@example.test") { nav, main -> WordTestScreen(nav, main, 1, 2, null) }
        val seen = compose.waitForTexts { "thirty" in it }
        assertTrue(seen.toString(), "ثلاثون" in seen && "الكلمة رقم 2 من 2" in seen)
    }

    /** A word's recording is scored and its result card is drawn (the word again, with its score). */
    @Test
    fun aRecordedWordShowsItsResultCard() {
        lateinit var words: WordTestViewModel
        show("word-result@example.test") { nav, main -> WordTestScreen(nav, main, 1, 2, remember { GlobalContext.get().get<WordTestViewModel>().also { words = it } }) }
        compose.waitForTexts { "thirty" in it }
        compose.runOnIdle { words.startRecording(); words.stopRecording() }
        compose.waitForTexts { texts -> texts.count { it == "thirty" } == 2 && "0" in texts }
    }

    @Test
    fun aWordLevelTheHostLacksShowsTheLoadError() {
        show("word-missing@example.test") { nav, main -> WordTestScreen(nav, main, 9, 1, null) }
        compose.waitForTexts { texts -> texts.any { "فشل تحميل مستوى الكلمات" in it } }
    }

    /**
     * An answer spoken into the microphone is captured, confirmed as speech, passes the
     * quality gate and goes through the recognizers and the pronunciation scorer; none of their models is
     * installed here, so nothing is heard, the scorer says why, and the attempt is counted.
     */
    @Test
    fun mcqTestShowsTheQuestionAndTakesASpokenAnswer() {
        // a microphone hearing speech-like noise in real time: loudness rising and falling four times a second
        var at = 0
        val random = Random(7)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                Thread.sleep(sizeInShorts / 16L)
                for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] =
                    (random.nextInt(-16000, 16000) * (0.3 + 0.7 * (0.5 + 0.5 * sin(2 * PI * 4 * at++ / 16000)))).toInt().toShort()
                return sizeInShorts
            }
        })
        lateinit var mcq: McqTestViewModel
        show("mcq-test@example.test") { nav, main -> McqTestScreen(nav, main, 1, 2, remember { GlobalContext.get().get<McqTestViewModel>().also { mcq = it } }) }
        val seen = compose.waitForTexts { "Which one is a fruit?" in it }
        assertTrue(seen.toString(), listOf("apple", "chair", "river").all { it in seen })

        compose.runOnIdle { mcq.startRecording() }
        // the capture starts after the start cue and listens once its first 700 ms are past
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // stopped once the capture has confirmed the speech and the microphone has given 1.5 s of it
        compose.waitUntil(20_000) { mcq.isSpeechConfirmed() && at >= 24_000 }
        compose.runOnIdle { mcq.stopRecording() }
        // the recognizer chain ends at Vosk, which first tries four times to fetch its native library
        compose.waitUntil(60_000) { mcq.state.value.result != null }
        val state = mcq.state.value
        assertEquals(1, state.totalAnswered)
        assertEquals("", state.result!!.transcribedText)
        assertEquals("نموذج wav2vec2 غير متاح بعد", state.result!!.gopError)
    }

    /** Writing assistant in "correct the errors" mode: the AI helper writes a faulty text on the topic into the field. */
    @Test
    fun writingAssistantFillsTheFieldWithAFaultyTextOnTheTopic() {
        show("writing-test@example.test") { nav, main -> WritingAssistantScreen(nav, main, "football", "correct_errors", "Easy") }
        compose.waitForTexts { texts -> texts.any { it.startsWith("i like football very much.") } }
    }

    /** Once a reading is analysed, the microphone records the passage again. */
    @Test
    fun theFluencyMicRecordsAgainAfterAReading() {
        shadowOf(compose.activity.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        lateinit var fluency: FluencyTestViewModel
        show("fluency-again@example.test") { nav, main -> FluencyTestScreen(nav, main, 1, 1, remember { GlobalContext.get().get<FluencyTestViewModel>().also { fluency = it } }) }
        compose.waitForTexts { "I walk to school every morning with my sister." in it }
        compose.runOnIdle { fluency.startRecording(); fluency.stopRecording() }
        compose.waitForTexts { texts -> "اضغط للبدء بقراءة النص" in texts && texts.any { it.startsWith("التسجيل قصير جدًا") } }
        // the microphone button: the lowest clickable node (the top bar's back button is the other)
        val mic = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().maxBy { it.boundsInRoot.top }
        compose.onNode(SemanticsMatcher("microphone") { it.id == mic.id }).performClick()
        compose.waitForTexts { "جارٍ تسجيل القراءة... اقرأ النص كاملاً" in it }
        compose.runOnIdle { fluency.stopRecording() }
    }

    @Test
    fun fluencyTestShowsThePassageToRead() {
        show("fluency-test@example.test") { nav, main -> FluencyTestScreen(nav, main, 1, 1, null) }
        compose.waitForTexts { "I walk to school every morning with my sister." in it }
    }
}
