package com.welmerel.app.ui.screens

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.billing.awaitOffMain
import com.welmerel.app.data.pocketbase.PbMappers
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A lesson's quiz, reached from the lesson as the app leads there; a passed quiz completes the lesson. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class LessonQuizTest : AppRouteTest() {
    private fun tap(text: String) {
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        // the lesson text scrolls; the quiz does not
        compose.onNodeWithText(text).apply { runCatching { performScrollTo() } }.performClick()
    }

    @Test
    fun aPassedQuizCompletesTheLessonOnTheServer() {
        // the lesson as a content sync stores it
        putContent("lessons/A1/lesson_1.json", """{"lesson_number":1,"title":"Greetings","title_ar":"التحيات","explanation":"We say hello.",""" +
            """"questions":[{"question":"What do we say when we meet a friend?","options":["hello","goodbye"],"correct":0},""" +
            """{"question":"What do we say when we leave?","options":["good morning","goodbye"],"correct":1}]}""")
        open(Screen.Lessons.buildRoute("A1"))
        tap("التحيات")
        tap("ابدأ الاختبار")
        tap("hello")
        tap("التالي")
        tap("goodbye")
        tap("إنهاء الاختبار")
        waitForText("2 / 2  (100%)")
        val uid = PocketBaseClient.getUserId()
        compose.waitUntil(10_000) {
            awaitOffMain { PocketBaseClient.getUserRecord(uid) }?.let { PbMappers.toUserProgress(it).completedLessons.isNotEmpty() } == true
        }
    }
}
