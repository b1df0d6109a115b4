package com.welmerel.app.ui.screens.lessonvideo

import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.screens.AppRouteTest
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class LessonVideoPlayerTest : AppRouteTest() {
    /** Job 41: a downloaded lesson's video route plays the lesson's own text as its scenes. */
    @Test
    fun aLessonsVideoShowsItsTextAsScenes() {
        putContent("lessons/A1/lesson_1.json", File("stubs/standin/backend/data/content/lessons/A1/lesson_1.json").readText())
        open(Screen.LessonVideoPlayer.buildRoute("A1", 1, "التحيات", false))
        waitForText("We say hello", substring = true)
    }
}
