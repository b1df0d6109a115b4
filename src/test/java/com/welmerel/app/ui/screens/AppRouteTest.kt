package com.welmerel.app.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.remember
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.welmerel.app.billing.awaitOffMain
import com.welmerel.app.billing.signInVerifiedAccount
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.ui.navigation.NavigationGraph
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.QuizViewModel
import navigation.NavController2
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/**
 * A screen as the app reaches it: the booted app's NavigationGraph with the view models of its Koin
 * modules, a verified account signed in against the stand-in backend, and the screen's route opened.
 * Subclasses run under @Config(application = WelmeRelApplication::class).
 */
abstract class AppRouteTest {
    companion object {
        lateinit var base: String

        @BeforeClass @JvmStatic
        fun startBackend() { base = AppRouteHarness.start() }

        @AfterClass @JvmStatic
        fun stopBackend() = AppRouteHarness.stop()
    }

    @get:Rule
    open val compose = createAndroidComposeRule<ComponentActivity>()

    lateinit var nav: NavController2
    lateinit var main: MainViewModel
    lateinit var auth: AuthViewModel

    /** The signed-in user the test found, put back afterwards so the tests after it find the app as it was. */
    private val userBefore = AuthRepository.currentUser.value

    // Compose's main dispatcher (one a process) may wait for a frame Robolectric's looper reset dropped
    @Before
    fun wakeCompose() = com.welmerel.app.FreshProcess.wakeCompose()

    @After
    fun stopApp() {
        AuthRepository._currentUser.value = userBefore
        stopKoin()
    }

    /** Signs a verified account in, shows the app's navigation graph and opens [route]. */
    fun open(route: String) {
        signInVerifiedAccount(base)
        awaitOffMain { GlobalContext.get().get<AuthRepository>().reloadUser() }
        val koin = GlobalContext.get()
        main = koin.get()
        val quiz = koin.get<QuizViewModel>()
        auth = koin.get()
        compose.setContent {
            nav = remember { NavController2(compose.activity) }
            NavigationGraph(nav, main, quiz, auth)
        }
        compose.runOnIdle { nav.navigate(route) }
    }

    /** Puts a downloaded content file in the app's content store (before [open], which loads the lessons). */
    fun putContent(path: String, text: String) = AppRouteHarness.putContent(path, text.toByteArray())

    fun waitFor(matcher: SemanticsMatcher) =
        compose.waitUntil(10_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    fun waitForText(text: String, substring: Boolean = false) = waitFor(hasText(text, substring))
}
