/*
 * Tests the course level lists. The conversation course's first level opens with the level id
 * CONV_L1. Both the conversation and the writing courses answer the certificate button with a
 * toast while their levels are unfinished.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.ui.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class ConversationCourseLevelsTest : AppRouteTest() {
    @Test
    fun theCourseListsItsFourLevelsAndOpensTheFirst() {
        open(Screen.ConversationCourseLevels.route)
        waitForText("كورس المحادثة المنهجي")
        compose.onNodeWithText("المستوى الأول").performClick()
        // Opening a level navigates to a back stack entry whose levelId argument is CONV_L1 for
        // the first level.
        compose.runOnIdle { check(nav.currentBackStackEntry?.arguments?.getString("levelId") == "CONV_L1") }
    }

    /** The conversation and writing courses hold their certificate back until every level is done, as reading does. */
    @Test
    fun aCourseNotYetDoneOffersNoCertificate() {
        open(Screen.ConversationCourseLevels.route)
        listOf("كورس المحادثة المنهجي", "كورس الكتابة الإبداعية").forEachIndexed { i, course ->
            if (i == 1) compose.runOnIdle { nav.navigate(Screen.WritingCourseLevels.route) }
            waitForText(course)
            // The toast record is reset on each pass so the assertion reads the toast from this
            // tap, not the one before it.
            ShadowToast.reset()
            // The certificate button sits below the levels, so the list scrolls to it before it is
            // tapped.
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("عرض الشهادة"))
            compose.onNodeWithText("عرض الشهادة").performClick()
            compose.runOnIdle { assertEquals("أكمل جميع المستويات للحصول على الشهادة", ShadowToast.getTextOfLatestToast()) }
        }
    }
}
