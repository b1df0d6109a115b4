/*
 * Checks that TermsPrivacyLinkHandler, given the annotated consent sentence and a navigation
 * controller, navigates only when the tapped offset lies inside a tagged phrase. A NavHost with a
 * start route and both legal routes is set up first, so each navigation has a destination. The
 * handler is invoked on the idle compose thread, and the current route is read back after each
 * tap.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.parse.AnnotatedStringBuilder
import com.welmerel.app.ui.navigation.Screen
import navigation.NavController2
import navigation.rememberNavController2
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-up consent sentence: a tap on its tagged words opens their page, a tap elsewhere stays. */
@RunWith(RobolectricTestRunner::class)
class TermsPrivacyLinkHandlerTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun aTapOnTheTaggedWordsOpensTheirPage() {
        lateinit var nav: NavController2
        compose.setContent {
            nav = rememberNavController2()
            NavHost(nav, startDestination = "start") {
                composable("start") {}
                composable(Screen.TermsOfService.route) {}
                composable(Screen.PrivacyPolicy.route) {}
            }
        }
        // The plain opening words come first, so the low offsets fall outside both tagged phrases;
        // each push and pop pair brackets only the words appended between them.
        val text = AnnotatedStringBuilder().run {
            append("بإكمال التسجيل فأنت توافق على ")
            pushStringAnnotation("terms", "terms")
            append("شروط الخدمة")
            pop()
            append(" و ")
            pushStringAnnotation("privacy", "privacy")
            append("سياسة الخصوصية")
            pop()
            toAnnotatedString()
        }
        val tap = TermsPrivacyLinkHandler(text, nav, 0)
        // Offset 2 lies in the untagged opening words, so the route must still be start
        // afterwards.
        compose.runOnIdle { tap.invoke(2) }
        assertEquals("start", compose.runOnIdle { nav.currentDestination?.route })
        // indexOf gives the first character of the privacy phrase, which is an offset inside the
        // privacy tag.
        compose.runOnIdle { tap.invoke(text.real.text.indexOf("سياسة")) }
        assertEquals(Screen.PrivacyPolicy.route, compose.runOnIdle { nav.currentDestination?.route })
    }
}
