package com.welmerel.app.ui.navigation

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.SemanticsMatcher
import com.welmerel.app.ui.screens.AppRouteHarness
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.coroutines.runBlocking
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
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Every route of Screen.kt is registered in the app's NavigationGraph and opens a screen that shows text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class NavigationGraphRoutesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { AppRouteHarness.start() }

        @AfterClass @JvmStatic
        fun stopBackend() = AppRouteHarness.stop()
    }

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun everyScreenRouteOpensItsScreen() {
        PocketBaseClient.clearSession()
        runBlocking { GlobalContext.get().get<AuthRepository>().signInAnonymously().getOrThrow() }
        lateinit var nav: NavController2
        compose.setContent {
            nav = rememberNavController2()
            NavigationGraph(nav, koinViewModel(), koinViewModel(), koinViewModel())
        }
        val screens = Screen::class.java.declaredClasses
            .filter { Screen::class.java.isAssignableFrom(it) && it != Screen::class.java }
            .map { it.getField("INSTANCE").get(null) as Screen }
        assertTrue(screens.size > 70)
        val bad = mutableListOf<String>()
        // the lesson screens are given one of the stand-in's A1 lessons
        val lessonRoutes = mapOf(
            Screen.LessonDetail to Screen.LessonDetail.buildRoute("A1", 1, "التحيات", false),
            Screen.Quiz to Screen.Quiz.buildRoute("A1", 1, "التحيات", false),
            Screen.LessonVideoPlayer to Screen.LessonVideoPlayer.buildRoute("A1", 1, "التحيات", false))
        for (screen in screens) try {
            // other path arguments get a value every route type reads (an int reads as a string too); query arguments are left out
            val route = lessonRoutes[screen] ?: screen.route.substringBefore('?').replace(Regex("\\{[^}]+\\}"), "1")
            compose.runOnIdle { nav.navigate(route) }
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            assertEquals(route, screen.route, compose.runOnIdle { nav.currentDestination?.route })
            // a screen may first show a spinner while it loads; an awareness lesson (the stand-in serves
            // none) and the lesson video show no text until their lesson is in the view model
            if (screen != Screen.AwarenessLessonDetail && screen != Screen.LessonVideoPlayer) compose.waitUntil(10_000) {
                compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
                    .fetchSemanticsNodes().isNotEmpty()
            }
        } catch (e: Throwable) { bad += "${screen.route}: $e" }
        assertTrue(bad.joinToString("\n"), bad.isEmpty())
    }
}
