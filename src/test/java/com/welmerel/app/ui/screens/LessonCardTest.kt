/*
 * Renders one LessonCard inside a MaterialTheme Column under Robolectric and checks that the
 * lesson's name, the given label text and the count passed in all show as text nodes.
 */
package com.welmerel.app.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.welmerel.app.data.models.Lesson
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubrt.B

/** The decompiled lesson row (number, name, tag) renders inside real Compose, as LessonsScreen's card draws it. */
@RunWith(RobolectricTestRunner::class)
class LessonCardTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun lessonRowShowsNumberNameAndTag() {
        val lesson = Lesson(id = 7, order = 2, name = "Greetings", level = "A1", explanation = "Hello")
        compose.setContent {
            MaterialTheme {
                // LessonCard(...) returns a composable lambda, called here by hand with the
                // Column's scope and the current composer, each passed through B, and 0 as its
                // last argument.
                Column { LessonCard(Color(0xFF2196F3).value.toLong(), false, 3, lesson, true, "ابدأ", false).invoke(B.wrapIn(this), B.wrapC(currentComposer), 0) }
            }
        }
        compose.onNodeWithText("Greetings").assertExists()
        compose.onNodeWithText("ابدأ").assertExists()
        // The number expected is the 3 passed to LessonCard, not the lesson's order 2 or id 7.
        compose.onNodeWithText("3").assertExists()
    }
}
