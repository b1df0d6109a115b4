package com.welmerel.app.ui.navigation

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.welmerel.app.ui.screens.AppRouteHarness
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.data.repository.AuthRepository
import kotlinx.coroutines.runBlocking
import navigation.NavController2
import navigation.rememberNavController2
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Where the graph starts and where it sends the user when the session changes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class NavigationGraphSessionTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { AppRouteHarness.start() }

        @AfterClass @JvmStatic
        fun stopBackend() = AppRouteHarness.stop()
    }

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var nav: NavController2
    private val auth get() = GlobalContext.get().get<AuthRepository>()

    // whatever session or user an earlier test left
    @Before
    fun signedOut() = auth.signOut()

    @After
    fun stopApp() = stopKoin()

    private fun graph() = compose.setContent {
        nav = rememberNavController2()
        NavigationGraph(nav, koinViewModel(), koinViewModel(), koinViewModel())
    }

    private fun route() = compose.runOnIdle { nav.currentDestination?.route }

    @Test
    fun aNewAccountWithAnUnconfirmedAddressStartsOnVerifyEmail() {
        runBlocking { auth.signUpWithEmail("unconfirmed@example.test", "secret-123", "Learner").getOrThrow() }
        graph()
        assertEquals(Screen.VerifyEmail.route, route())
    }

    @Test
    fun signingOutAnywhereLeavesOnlyLogin() {
        runBlocking { auth.signInAnonymously().getOrThrow() }
        graph()
        assertEquals(Screen.Levels.route, route())
        compose.runOnIdle { nav.navigate(Screen.Profile.route) }
        compose.runOnIdle { auth.signOut() }
        compose.waitUntil(5_000) { route() == Screen.Login.route }
        assertNull(compose.runOnIdle { nav.previousBackStackEntry })
    }

    /** Jobs 21, 23: the login screen's terms link (here in the guest dialog) opens the terms of service. */
    @Test
    fun theLoginTermsLinkOpensTheTerms() {
        graph()
        compose.onNodeWithText("الاستمرار كضيف").performScrollTo().performClick()
        compose.onNodeWithText("شروط الخدمة").performClick()
        compose.waitUntil(5_000) { route() == Screen.TermsOfService.route }
    }
}
