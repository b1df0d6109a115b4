/*
 * Runs the app's full NavigationGraph against the backend that AppRouteHarness starts once for the
 * class. Each test checks which destination the graph picks for a session, or where it moves when
 * the session changes through the repository or through the login, sign-up, guest and
 * forgot-password controls. The Before hook signs out first. The session must be arranged before
 * graph() composes, because the starting screen is chosen from it; route() then reads where the
 * graph went. stopKoin after each test clears the global container, so no repository or view model
 * carries into the next test.
 */
package com.welmerel.app.ui.navigation

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.welmerel.app.billing.signInVerifiedAccount
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import standin.backend.StandInBackend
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
import org.junit.Assert.assertTrue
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
    /**
     * Resolved from the global Koin container on every read rather than kept in a field, so it
     * always follows the container that the current test's application started.
     */
    private val auth get() = GlobalContext.get().get<AuthRepository>()

    // whatever session or user an earlier test left
    @Before
    fun signedOut() = auth.signOut()

    @After
    fun stopApp() = stopKoin()

    /**
     * nav is assigned inside composition, so route() and any nav.navigate call work only after
     * this setContent has run.
     */
    private fun graph() = compose.setContent {
        nav = rememberNavController2()
        NavigationGraph(nav, koinViewModel(), koinViewModel(), koinViewModel())
    }

    /**
     * Read on the UI thread once Compose is idle. It returns the route pattern, or null before a
     * destination is shown.
     */
    private fun route() = compose.runOnIdle { nav.currentDestination?.route }

    @Test
    fun aNewAccountWithAnUnconfirmedAddressStartsOnVerifyEmail() {
        // The sign-up leaves a session whose address is unconfirmed, and the graph is composed
        // only afterwards, so its first destination reflects that session.
        runBlocking { auth.signUpWithEmail("unconfirmed@example.test", "secret-123", "Learner").getOrThrow() }
        graph()
        assertEquals(Screen.VerifyEmail.route, route())
    }

    @Test
    fun signingOutAnywhereLeavesOnlyLogin() {
        runBlocking { auth.signInAnonymously().getOrThrow() }
        graph()
        assertEquals(Screen.Levels.route, route())
        // The back stack now holds Levels and Profile. Signing out must replace both, which the
        // null previous entry below checks.
        compose.runOnIdle { nav.navigate(Screen.Profile.route) }
        compose.runOnIdle { auth.signOut() }
        // The graph reacts to the session change asynchronously, so the route is polled instead of
        // read once.
        compose.waitUntil(5_000) { route() == Screen.Login.route }
        assertNull(compose.runOnIdle { nav.previousBackStackEntry })
    }

    /** The login screen's terms link (here in the guest dialog) opens the terms of service. */
    @Test
    fun theLoginTermsLinkOpensTheTerms() {
        graph()
        compose.onNodeWithText("الاستمرار كضيف").performScrollTo().performClick()
        compose.onNodeWithText("شروط الخدمة").performClick()
        compose.waitUntil(5_000) { route() == Screen.TermsOfService.route }
    }

    private fun type(label: String, text: String) =
        compose.onNode(hasSetTextAction() and hasText(label)).performScrollTo().performTextInput(text)

    private fun press(label: String) = compose.onNode(hasText(label) and hasClickAction()).performScrollTo().performClick()

    /** The e-mail and password typed on the login screen sign in and open the levels. */
    @Test
    fun theLoginFormSignsInAndOpensTheLevels() {
        // The helper signs in an account on the backend whose URL comes from a system property.
        // Its e-mail is read from the auth record as a JSON value, hence the quotes trimmed off.
        signInVerifiedAccount(System.getProperty("welmerel.backend.url")!!)
        val email = PocketBaseClient.authRecord!!["email"].toString().trim('"')
        // Signed out again so the graph starts on the login form, which the test then fills in.
        auth.signOut()
        graph()
        type("البريد الإلكتروني", email)
        type("كلمة المرور", "secret123")
        press("تسجيل الدخول")
        compose.waitUntil(10_000) { route() == Screen.Levels.route }
        assertEquals(email, AuthRepository.currentUser.value?.email)
    }

    /** The sign-up form (full name, e-mail, password, terms ticked) makes the account, which then waits on its e-mail. */
    @Test
    fun theSignUpFormMakesTheAccount() {
        graph()
        // The same label first switches the form to sign-up here, then submits it at the second
        // press below.
        press("إنشاء حساب")
        type("الاسم الكامل", "Sami Adel Karim")
        type("البريد الإلكتروني", "signup-form@example.test")
        type("كلمة المرور", "secret-123")
        // The terms box is taken to be the only toggleable node on the sign-up form.
        compose.onNode(isToggleable()).performScrollTo().performClick()
        press("إنشاء حساب")
        compose.waitUntil(10_000) { route() == Screen.VerifyEmail.route }
        assertEquals("Sami Adel Karim", AuthRepository.currentUser.value?.displayName)
    }

    /** Continuing as a guest, once confirmed, opens the levels with a guest session. */
    @Test
    fun aGuestContinuesToTheLevels() {
        graph()
        compose.onNodeWithText("الاستمرار كضيف").performScrollTo().performClick()
        compose.onNodeWithText("متابعة").performClick()
        compose.waitUntil(10_000) { route() == Screen.Levels.route }
        assertTrue(AuthRepository.currentUser.value!!.isGuest)
    }

    /** "Forgot password" sends a reset link to the address typed on the login screen. */
    @Test
    fun forgotPasswordMailsAResetLink() {
        runBlocking { auth.signUpWithEmail("forgot@example.test", "secret-123", "Learner").getOrThrow() }
        auth.signOut()
        graph()
        type("البريد الإلكتروني", "forgot@example.test")
        compose.onNodeWithText("نسيت كلمة المرور؟").performScrollTo().performClick()
        // The check is on the mail the backend records, not on any navigation: it waits for a
        // reset message addressed to the typed e-mail.
        compose.waitUntil(10_000) { StandInBackend.sentMail().any { it["to"].asString == "forgot@example.test" && it["kind"].asString == "password-reset" } }
    }
}
