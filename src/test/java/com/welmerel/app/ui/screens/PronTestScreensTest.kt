package com.welmerel.app.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.ui.screens.AppRouteHarness.waitForTexts
import com.welmerel.app.viewmodel.MainViewModel
import navigation.NavController2
import navigation.rememberNavController2
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Screens that their routes draw behind the Pro gate (the stand-in backend has no paid accounts), with the
 * view models they take from Koin: the spoken tests (jobs 84, 87, 90), whose items come from the content host,
 * and the writing assistant.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class PronTestScreensTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { AppRouteHarness.start(forget = true, extra = mapOf(
            "WordsTests/wt_1.json" to """{"words":[{"id":1,"text":"water","meaning":"ماء"},{"id":2,"text":"thirty","meaning":"ثلاثون"}]}""",
            "McqTests/mcq_1.json" to """{"questions":[{"id":1,"text":"Which one is a fruit?","options":["apple","chair","river"],"correct":0}]}""",
            "FluencyTests/ft_1.json" to """{"passages":[{"id":1,"text":"I walk to school every morning with my sister."}]}""")) }

        @AfterClass @JvmStatic
        fun stopBackend() = AppRouteHarness.stop()
    }

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @After
    fun stopApp() { stopKoin(); AppRouteHarness.forgetContent() }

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

    @Test
    fun aWordLevelTheHostLacksShowsTheLoadError() {
        show("word-missing@example.test") { nav, main -> WordTestScreen(nav, main, 9, 1, null) }
        compose.waitForTexts { texts -> texts.any { "فشل تحميل مستوى الكلمات" in it } }
    }

    @Test
    fun mcqTestShowsTheQuestionAndItsOptions() {
        show("mcq-test@example.test") { nav, main -> McqTestScreen(nav, main, 1, 1, null) }
        val seen = compose.waitForTexts { "Which one is a fruit?" in it }
        assertTrue(seen.toString(), listOf("apple", "chair", "river").all { it in seen })
    }

    /** Writing assistant in "correct the errors" mode (jobs 105, 107): the AI helper writes a faulty text on the topic into the field. */
    @Test
    fun writingAssistantFillsTheFieldWithAFaultyTextOnTheTopic() {
        show("writing-test@example.test") { nav, main -> WritingAssistantScreen(nav, main, "football", "correct_errors", "Easy") }
        compose.waitForTexts { texts -> texts.any { it.startsWith("i like football very much.") } }
    }

    @Test
    fun fluencyTestShowsThePassageToRead() {
        show("fluency-test@example.test") { nav, main -> FluencyTestScreen(nav, main, 1, 1, null) }
        compose.waitForTexts { "I walk to school every morning with my sister." in it }
    }
}
