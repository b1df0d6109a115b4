/*
 * Launches ExternalTranslationActivity with ACTION_PROCESS_TEXT intents inside the full
 * WelmeRelApplication, first with the instant-translator setting off, then with it on. Koin's
 * global context supplies the AuthRepository, MainViewModel and ProgressRepository the app itself
 * uses. The test turns the setting on through the view model, then waits until the saved progress
 * shows it before the second launch. Setup signs in anonymously so a user id exists. Teardown
 * drains the main looper and stops Koin, so no Koin context carries into the next test.
 */
package com.welmerel.app.external

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.welmerel.app.FreshProcess
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.data.repository.ProgressRepository
import com.welmerel.app.ui.screens.AppRouteHarness
import com.welmerel.app.viewmodel.MainViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Text selected in another app opens the translation overlay, once the learner has turned it on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class ExternalTranslationActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { AppRouteHarness.start() }

        @AfterClass @JvmStatic
        fun stopBackend() = AppRouteHarness.stop()
    }

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Before
    fun guest() {
        FreshProcess.wakeCompose()
        runBlocking { GlobalContext.get().get<AuthRepository>().signInAnonymously().getOrThrow() }
    }

    @After
    fun stopApp() {
        // Runs pending main-thread work for a second, so queued callbacks run while Koin is still
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        stopKoin()
    }

    /**
     * Builds the intent another app sends for selected text, with the selection carried in
     * EXTRA_PROCESS_TEXT.
     */
    private fun selection(text: String) = Intent(compose.activity, ExternalTranslationActivity::class.java)
        .setAction(Intent.ACTION_PROCESS_TEXT).putExtra(Intent.EXTRA_PROCESS_TEXT, text)

    @Test
    fun aSelectedWordShowsItsMeaningsOnceTheTranslatorIsOn() {
        // off (the default): a hint, and no overlay
        Robolectric.buildActivity(ExternalTranslationActivity::class.java, selection("hello")).use { off ->
            off.setup()
            // The main looper is idled on each poll because Robolectric does not run posted work
            // on its own; with the setting off, the activity must finish.
            compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); off.get().isFinishing }
            // The activity's only output in this case is this hint toast.
            assertEquals("يرجى تفعيل (مترجم WelmeRel الفوري) من صفحة القاموس أولاً.", ShadowToast.getTextOfLatestToast())
        }
        val userId = GlobalContext.get().get<AuthRepository>().currentUserId()
        GlobalContext.get().get<MainViewModel>().updateSettings(isMagicSelectionEnabled = true)
        // The activity is launched only once the saved progress shows the setting on, so the
        // second launch cannot read the old value.
        compose.waitUntil(10_000) {
            runBlocking { GlobalContext.get().get<ProgressRepository>().progressFlow(userId).first().isMagicSelectionEnabled }
        }
        // The selection keeps its surrounding spaces, so finding the entry depends on the activity
        // trimming them.
        Robolectric.buildActivity(ExternalTranslationActivity::class.java, selection("  hello ")).use { on ->
            on.setup()
            // the stand-in dictionary's entry for the trimmed word: its part of speech and its example
            compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodes(hasText("Hello, how are you?"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            // The part of speech is checked after the example has appeared, since both come from
            // the same entry.
            assertTrue(compose.onAllNodes(hasText("interjection"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty())
            // Unlike the off case, the activity must stay open to show the overlay.
            assertTrue(!on.get().isFinishing)
        }
    }
}
