package com.welmerel.app.ui.screens

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.test.core.app.ApplicationProvider
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.utils.audio.asr.AsrDownloadService
import com.welmerel.app.utils.audio.asr.AsrModelManager
import kotlinx.coroutines.flow.MutableStateFlow
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.navigation.ScreenContent
import navigation.NavController2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.annotation.Config
import stubrt.B

/**
 * The pronunciation tests' screens as their routes draw them behind the Pro gate (an unpaid account
 * never passes it against the stand-in backend, so each screen is shown as the gate's content), with
 * the view models of the app's Koin modules and the test files as a content sync stores them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class PronTestsTest : AppRouteTest() {
    /** Shows [screen] as the start of a graph that also holds the routes it leads to. */
    private fun show(screen: @Composable (NavController2) -> Unit) {
        main = GlobalContext.get().get()
        compose.setContent {
            nav = remember { NavController2(compose.activity) }
            NavHost(nav, startDestination = "start") {
                composable("start") { screen(nav) }
                listOf(Screen.WordTestLevels, Screen.FluencyTestLevels, Screen.McqTestLevels, Screen.ShadowingLevels,
                    Screen.McqTestItems, Screen.McqTest, Screen.WordTestItems, Screen.WordTest, Screen.FluencyTestItems, Screen.FluencyTest)
                    .forEach { composable(it.route) {} }
            }
        }
    }

    private fun tap(text: String): String? {
        waitForText(text)
        compose.onNodeWithText(text).performClick()
        return compose.runOnIdle { nav.currentBackStackEntry?.let { e -> e.arguments?.keySet()
            ?.fold(e.destination.route!!) { r, k -> r.replace("{$k}", e.arguments!!.get(k).toString()) } ?: e.destination.route } }
    }

    @Test
    fun theHubOpensTheLevelsOfEachTest() {
        show { PronTestsHubScreen(it, main) }
        assertEquals(Screen.McqTestLevels.route, tap("الاختيارات المتعددة"))
        compose.runOnIdle { nav.popBackStack() }
        assertEquals(Screen.FluencyTestLevels.route, tap("الطلاقة"))
    }

    @Test
    fun onlyTheFirstMcqLevelIsOpenAtFirst() {
        show { mcqTestLevelsScreen(it, main, null) }
        assertEquals("start", tap("المستوى المتوسط"))
        assertEquals("mcq_test_items/1", tap("المستوى المبتدئ"))
    }

    /** The word test's levels, as their route draws them, open the first level's words. */
    @Test
    fun theWordTestLevelsOpenTheFirstLevelsWords() {
        show { ScreenContent(3, main, it).invoke(B.wrapC(currentComposer), 0) }
        assertEquals("word_test_items/1", tap("المستوى المبتدئ"))
    }

    /** The fluency test's levels, as their route draws them, open the first level's passages. */
    @Test
    fun theFluencyTestLevelsOpenTheFirstLevelsPassages() {
        show { ScreenContent(1, main, it).invoke(B.wrapC(currentComposer), 0) }
        assertEquals("fluency_test_items/1", tap("المستوى المبتدئ"))
    }

    @Test
    fun theMcqItemsListTheLevelsQuestionsAndOpenTheFirst() {
        putContent("McqTests/mcq_1.json", """{"questions":[{"id":1,"correct":0,"text":"I ___ a student.","options":["am","is","are"]},""" +
            """{"id":2,"correct":1,"text":"She ___ happy.","options":["am","is","are"]}]}""")
        show { McqTestItemsScreen(it, main, 1) }
        assertEquals("mcq_test/1/1", tap("I ___ a student."))
    }

    @Test
    fun theWordListOpensItsFirstWord() {
        putContent("WordsTests/wt_1.json", """{"words":[{"id":1,"text":"apple","meaning":"تفاحة"},{"id":2,"text":"banana"}]}""")
        show { WordTestItemsScreen(it, main, 1) }
        assertEquals("word_test/1/1", tap("apple"))
    }

    @Test
    fun theFluencyListOpensItsFirstPassage() {
        putContent("FluencyTests/ft_1.json", """{"passages":[{"id":1,"text":"The sun is bright today."},{"id":2,"text":"Rain falls."}]}""")
        show { FluencyTestItemsScreen(it, main, 1) }
        assertEquals("fluency_test/1/1", tap("The sun is bright today."))
    }

    /** The speech-engine banner's start runs the download service, which fetches the models from the content host. */
    @Test
    fun theEngineBannerDownloadsTheSpeechModelsThroughItsService() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the model state is one a process: an earlier test of this JVM may have left it ready
        AsrModelManager::class.java.getDeclaredField("_overallState").apply { isAccessible = true }
            .let { @Suppress("UNCHECKED_CAST") (it.get(null) as MutableStateFlow<AsrModelManager.OverallState>).value = AsrModelManager.OverallState.NotStarted }
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_METERED).forEach { shadowOf(caps).addCapability(it) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        show { com.welmerel.app.ui.components.AsrEngineDownloadBanner() }
        tap("بدء التحميل")
        // the system starts the service the app asked for (the app's start may have asked first for its self-update's download)
        val started = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == AsrDownloadService::class.java.name }
        assertEquals(AsrDownloadService::class.java.name, started?.component?.className)
        val service = Robolectric.buildService(AsrDownloadService::class.java, started).create().startCommand(0, 1)
        compose.waitUntil(20_000) { AsrModelManager.overallState.value == AsrModelManager.OverallState.Ready }
        assertTrue(AsrModelManager.isInstalled(app))
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("بدء التحميل")).fetchSemanticsNodes().isEmpty() }
        service.destroy()
    }
}
