/*
 * Each test composes the host itself, then calls open(), which navigates to a built route and
 * returns the Bundle of arguments parsed from it. The tests pin three things: how a slash inside a
 * name is carried, the order of path segments, and how an optional argument behaves when absent.
 */
package com.welmerel.app.ui.navigation

import android.os.Bundle
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.compose.ui.test.junit4.createComposeRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Routes built by Screen's builders, parsed back by a real NavHost with the argument types the graph declares. */
@RunWith(RobolectricTestRunner::class)
class ScreenRoutesTest {
    @get:Rule
    val compose = createComposeRule()

    private lateinit var nav: NavHostController

    private fun host() = compose.setContent {
        nav = rememberNavController()
        NavHost(nav, startDestination = Screen.Levels.route) {
            composable(Screen.Levels.route) {}
            // isPractice has a default of false, so a route without it still matches. The other
            // three arguments must be present.
            composable(Screen.LessonDetail.route, listOf(
                navArgument("levelId") { type = NavType.StringType },
                navArgument("lessonOrder") { type = NavType.IntType },
                navArgument("lessonName") { type = NavType.StringType },
                navArgument("isPractice") { type = NavType.BoolType; defaultValue = false })) {}
            composable(Screen.SentenceLearning.route, listOf(
                navArgument("startIndex") { type = NavType.IntType })) {}
            // No arguments are declared here, so lessonId is parsed with the default string type.
            composable(Screen.ListeningLesson.route) {}
            // word is nullable with a default of null, so the route built from null parses and
            // getString returns null.
            composable(Screen.Vocabulary.route, listOf(
                navArgument("word") { type = NavType.StringType; nullable = true; defaultValue = null })) {}
            composable(Screen.ReportDetail.route, listOf(
                navArgument("reportId") { type = NavType.StringType })) {}
        }
    }

    /**
     * Navigation and the read both run on the UI thread after idle. The !! make the test fail if
     * no entry or no arguments resulted.
     */
    private fun open(route: String): Bundle {
        compose.runOnIdle { nav.navigate(route) }
        return compose.runOnIdle { nav.currentBackStackEntry!!.arguments!! }
    }

    @Test
    fun lessonNameWithSlashStaysOneSegment() {
        host()
        val args = open(Screen.LessonDetail.buildRoute("A1", 3, "Past/Present Tense", true))
        assertEquals("A1", args.getString("levelId"))
        assertEquals(3, args.getInt("lessonOrder"))
        // The slash travels as _SL_; the destination maps it back
        assertEquals("Past_SL_Present Tense", args.getString("lessonName"))
        assertEquals(true, args.getBoolean("isPractice"))
    }

    @Test
    fun sentenceLearningPutsStartIndexLast() {
        host()
        // The lesson id goes in as a string, and startIndex must still parse as the int 7 even
        // though the builder takes it second.
        val args = open(Screen.SentenceLearning.buildRoute("SENTENCE_L2", 7, "03_food", "4"))
        assertEquals("SENTENCE_L2", args.getString("levelId"))
        assertEquals("03_food", args.getString("unitId"))
        assertEquals("4", args.getString("lessonId"))
        assertEquals(7, args.getInt("startIndex"))
    }

    @Test
    fun listeningLessonIdIsEncoded() {
        host()
        val args = open(Screen.ListeningLesson.buildRoute("L1", "news/today & more"))
        // Only the slash is swapped for the _SL_ marker; the ampersand and the spaces come through
        // as they were.
        assertEquals("news_SL_today & more", args.getString("lessonId"))
    }

    @Test
    fun vocabularyWordIsOptional() {
        host()
        assertNull(open(Screen.Vocabulary.buildRoute(null)).getString("word"))
        // Unlike lessonName, the word keeps its slash, so this builder does not apply the _SL_
        // marker.
        assertEquals("take off/on", open(Screen.Vocabulary.buildRoute("take off/on")).getString("word"))
    }

    @Test
    fun reportDetailCarriesReportId() {
        host()
        val args = open(Screen.ReportDetail.buildRoute("rep_42"))
        assertEquals("rep_42", args.getString("reportId"))
        // Only the report id is given and no shareToken argument is declared, so the Bundle has no
        // such key.
        assertFalse(args.containsKey("shareToken"))
    }
}
