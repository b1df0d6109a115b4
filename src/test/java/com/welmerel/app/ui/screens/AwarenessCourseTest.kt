/*
 * Tests the awareness course through its routes, with the app running under Robolectric. Before
 * each test, one lesson JSON is written into the content under the first unit's folder. That
 * lesson has a single vocabulary entry. One test taps its way from the unit list to the lesson and
 * then to its vocabulary; the other opens the vocabulary route directly and checks the same word.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.ui.navigation.Screen
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The awareness course over one downloaded lesson of its first unit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class AwarenessCourseTest : AppRouteTest() {
    @Before
    fun putLesson() {
        // The folder under courses/awareness is the unit the lesson belongs to. The lesson's
        // title_ar is the text its unit's list shows, and the explanation and vocabulary entry are
        // what the later steps wait for.
        val path = "courses/awareness/1.Unit_One_Influences_That_Shape_Our_Lives/lesson_1.json"
        val text = """{"id":1,"order":1,"title_ar":"قوة العادات","title":"The Power of Habits",
            "explanation":"Habits shape our days.","vocabulary":[{"word":"habit","translation":"عادة",
            "example_sentence":"Reading is a good habit.","example_translation":"القراءة عادة جيدة."}]}"""
        putContent(path, text)
    }

    @Test
    fun aUnitListsItsLessonsAndALessonOpensItsText() {
        open(Screen.AwarenessUnits.route)
        waitForText("الوحدة الأولى")
        compose.onNodeWithText("الوحدة الأولى").performClick()
        waitForText("قوة العادات")
        compose.onNodeWithText("قوة العادات").performClick()
        waitForText("Habits shape our days", substring = true)
        // the lesson hands on to its vocabulary
        compose.onNodeWithText("مفردات الدرس").performClick()
        waitForText("عادة")
        compose.onNodeWithText("Reading is a good habit.").assertExists()
    }

    @Test
    fun aLessonsVocabularyShowsEachWordWithItsMeaning() {
        // This route reaches the vocabulary of the lesson written in putLesson directly, without
        // passing through the unit and lesson lists.
        open("awareness_vocab/W1/1")
        waitForText("habit")
        compose.onNodeWithText("عادة").assertExists()
        compose.onNodeWithText("Reading is a good habit.").assertExists()
    }
}
