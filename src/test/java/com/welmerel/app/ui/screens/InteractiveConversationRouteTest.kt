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
class InteractiveConversationRouteTest : AppRouteTest() {
    /** Job 99: a conversation started on a topic opens with the AI teacher's greeting about it. */
    @Test
    fun aConversationOnATopicOpensWithTheTeachersGreeting() {
        open(Screen.InteractiveConversation.createRoute("topics"))
        waitForText("في المطعم")
        compose.onNodeWithText("في المطعم").performClick()
        compose.onNodeWithText("ابدأ المحادثة").performClick()
        waitForText("Hello! I'm your English teacher. Let's talk about", substring = true)
    }
}
