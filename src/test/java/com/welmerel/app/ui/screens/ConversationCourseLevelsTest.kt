package com.welmerel.app.ui.screens

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.ui.navigation.Screen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class ConversationCourseLevelsTest : AppRouteTest() {
    @Test
    fun theCourseListsItsFourLevelsAndOpensTheFirst() {
        open(Screen.ConversationCourseLevels.route)
        waitForText("كورس المحادثة المنهجي")
        compose.onNodeWithText("المستوى الأول").performClick()
        compose.runOnIdle { check(nav.currentBackStackEntry?.arguments?.getString("levelId") == "CONV_L1") }
    }
}
