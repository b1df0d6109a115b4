package com.welmerel.app.ui.screens

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welmerel.app.MainActivity
import com.welmerel.app.WelmeRelApplication
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.backend.StandInBackend
import java.time.Duration

/** Lessons from the start screen: the app boots against the stand-in backend and the user taps through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LessonsCoursesTest {
    companion object {
        private val settings = listOf("welmerel.backend.url", "welmerel.updates.url", "welmerel.dictionary.url")
        private var handler: Thread.UncaughtExceptionHandler? = null

        @BeforeClass @JvmStatic
        fun startBackend() {
            handler = Thread.getDefaultUncaughtExceptionHandler()
            val base = StandInBackend.start(0)
            settings.forEach { System.setProperty(it, base) }
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            settings.forEach { System.clearProperty(it) }
            StandInBackend.stop()
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @After
    fun stopApp() = stopKoin()

    /** Levels home -> lessons of a level -> lesson text -> its quiz, in one run of the app. */
    @Test
    fun aLevelsLessonOpensItsTextAndQuiz() {
        val (lessons, lesson, _, _, quiz) = tapThrough("المستوى الأول", "التحيات", "ابدأ الاختبار", "hello", "التالي")
        assertTrue(lessons.toString(), listOf("A1", "التحيات", "ابدأ", "في المدرسة", "مقفل").all { it in lessons })
        assertTrue(lesson.toString(), lesson.any { "We say hello when we meet a friend" in it } && "ابدأ الاختبار" in lesson)
        assertTrue(quiz.toString(), "السؤال 2 من 2" in quiz && "What do we say when we leave?" in quiz)
    }

    /** Boots MainActivity, puts off the update offer, taps each text in turn; returns the texts on screen after each tap. */
    private fun tapThrough(vararg steps: String): List<List<String>> =
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val root = controller.get().window.decorView
            fun nodes(): List<SemanticsNode> {
                repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); Thread.sleep(100) }
                // drawing lays the screen out and brings its semantics up to date
                root.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
                val out = mutableListOf<SemanticsNode>()
                fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
                roots(root).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
                return out
            }
            fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            // the offer of an update may cover the start screen
            val later = nodes().filter { "لاحقاً" in it.texts() }.take(1).map { "لاحقاً" }
            (later + steps).map { step ->
                var n: SemanticsNode? = nodes().first { step in it.texts() }
                while (n != null && !n.config.contains(SemanticsActions.OnClick)) n = n.parent
                n!!.config[SemanticsActions.OnClick].action!!.invoke()
                nodes().flatMap { it.texts() }
            }.takeLast(steps.size)
        }

    private fun roots(view: android.view.View): List<ViewRootForTest> =
        if (view is ViewRootForTest) listOf(view)
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else emptyList()
}
