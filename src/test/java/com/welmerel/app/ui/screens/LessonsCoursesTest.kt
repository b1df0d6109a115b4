package com.welmerel.app.ui.screens

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.welmerel.app.FreshProcess
import com.welmerel.app.MainActivity
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.data.pocketbase.PbMappers
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** Lessons and courses from the start screen: the app boots against the stand-in backend and the user taps through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LessonsCoursesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { AppRouteHarness.start(forget = true) }

        @AfterClass @JvmStatic
        fun stopBackend() = AppRouteHarness.stop()
    }

    @Before
    fun wakeCompose() = FreshProcess.wakeCompose()

    @After
    fun stopApp() {
        stopKoin()
        AppRouteHarness.forgetContent()
    }

    /**
     * Levels home -> lessons of a level -> lesson text -> its quiz, in one run of the app; the quiz
     * starts behind the ad gate, which has no ad here: closing its dialog goes on.
     */
    @Test
    fun aLevelsLessonOpensItsTextAndQuiz() {
        tapThrough("المستوى الأول", "التحيات", "ابدأ الاختبار", "!إغلاق", "hello", "التالي") { step, texts ->
            when (step) {
                0 -> listOf("A1", "التحيات", "ابدأ", "في المدرسة", "مقفل").all { it in texts }
                1 -> texts.any { "We say hello when we meet a friend" in it } && "ابدأ الاختبار" in texts
                5 -> "السؤال 2 من 2" in texts && "What do we say when we leave?" in texts
                else -> true
            }
        }
    }

    /** A finished quiz (past the ad gate's dialog) is graded by the server, which awards the learner XP; passing it completes the lesson. */
    @Test
    fun aFinishedQuizIsGradedOnTheServer() {
        tapThrough("المستوى الأول", "التحيات", "ابدأ الاختبار", "!إغلاق", "hello", "التالي", "goodbye", "إنهاء الاختبار", "!إغلاق", "إنهاء", "رجوع") { step, texts ->
            when (step) {
                8 -> "2 / 2  (100%)" in texts && "أحسنت! لقد نجحت في الاختبار" in texts
                10 -> "مكتمل" in texts && "التحيات" in texts
                else -> true
            }
        }
        val user = runBlocking { PocketBaseClient.getUserRecord(PocketBaseClient.getUserId()) }!!
        assertTrue(user.toString(), PbMappers.toUserProgress(user).totalXp > 0)
    }

    /** A question about the lesson goes to the AI helper and its answer shows beside the question. */
    @Test
    fun aQuestionAboutTheLessonIsAnswered() {
        tapThrough("المستوى الأول", "التحيات", "اسأل الذكاء الاصطناعي", "=When do we say goodbye?", "إرسال") { step, texts ->
            step != 4 || "When do we say goodbye?" in texts && texts.any { "We say goodbye when we leave" in it }
        }
    }

    /** The listening and grammar courses' level lists open from their links, and a level opens its lessons. */
    @Test
    fun courseLevelListsOpenFromTheirLinks() {
        tapThrough("@listening_course_levels", "المستوى الأول", "@grammar_course_levels") { step, texts ->
            when (step) {
                0 -> "تطوير مهارة الاستماع الأساسية" in texts
                1 -> texts == listOf("LISTENING_L1")
                else -> "أساسيات الجملة والأزمنة البسيطة" in texts
            }
        }
    }

    /** The student library and Guide Me open from their links. */
    @Test
    fun learningPathsOpenFromTheirLinks() {
        tapThrough("@studentLibrary", "@guide_me") { step, texts ->
            if (step == 0) "مكتبة الطالب" in texts else "مستشارك الدراسي" in texts && "ابدأ" in texts
        }
    }

    /**
     * Boots MainActivity, puts off the update offer whenever it shows and takes each step in turn: tap the text or label, "=text" types
     * into the field, "@route" opens that route's link as a notification does, "!label" taps that button of the dialog
     * (a plain view dialog, such as the ad gate's) once it shows; after each step it waits until the screen shows what
     * [shows] asks of that step (by its index) and the next step's text, field or button is there, and fails with the
     * texts on screen if that doesn't come.
     */
    private fun tapThrough(vararg steps: String, shows: (Int, List<String>) -> Boolean) {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val root = controller.get().window.decorView
            fun nodes(): List<SemanticsNode> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); Thread.sleep(100)
                // drawing lays the screen out and brings its semantics up to date
                root.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
                val out = mutableListOf<SemanticsNode>()
                fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
                windows().flatMap(::roots).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
                return out
            }
            fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            fun SemanticsNode.labels() = texts() + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            /** Whether [step] can be taken on [nodes]: its text, field or dialog button shows. */
            fun ready(step: String?, nodes: List<SemanticsNode>) = when {
                step == null || step.startsWith("@") -> true
                step.startsWith("!") -> windows().any { dialogButton(it, step.drop(1)) != null }
                step.startsWith("=") -> nodes.any { it.config.contains(SemanticsActions.SetText) }
                else -> nodes.any { step in it.labels() }
            }
            fun tap(label: String, nodes: List<SemanticsNode>) {
                var n: SemanticsNode? = nodes.first { label in it.labels() }
                while (n != null && !n.config.contains(SemanticsActions.OnClick)) n = n.parent
                n!!.config[SemanticsActions.OnClick].action!!.invoke()
            }
            /** The screen once [done] holds on it (the app's work runs on real threads too); the offer of an update, which may cover it, is put off. */
            fun await(what: String, done: (List<SemanticsNode>) -> Boolean): List<SemanticsNode> {
                val deadline = System.currentTimeMillis() + 30_000
                var seen = nodes()
                while (!done(seen) || seen.any { "لاحقاً" in it.texts() }) {
                    if (System.currentTimeMillis() > deadline) throw AssertionError("$what: ${seen.flatMap { it.texts() }}")
                    if (seen.any { "لاحقاً" in it.texts() }) tap("لاحقاً", seen)
                    seen = nodes()
                }
                return seen
            }
            var seen = await("start") { ready(steps.first(), it) }
            steps.forEachIndexed { i, step ->
                when {
                    step.startsWith("@") -> controller.newIntent(Intent(controller.get(), MainActivity::class.java).putExtra("target_screen", step.drop(1)))
                    step.startsWith("!") -> windows().firstNotNullOf { dialogButton(it, step.drop(1)) }.performClick()
                    step.startsWith("=") -> seen.first { it.config.contains(SemanticsActions.SetText) }
                        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(step.drop(1)))
                    else -> tap(step, seen)
                }
                seen = await("after $step") { shows(i, it.flatMap { n -> n.texts() }) && ready(steps.getOrNull(i + 1), it) }
            }
        }
    }

    /** The views of every window open (the activity's and its dialogs'). */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    /** The shown button (a plain text view) reading [label] under [view]. */
    private fun dialogButton(view: View, label: String): View? =
        if (view is android.widget.TextView && view.text.toString() == label && view.isShown) view
        else if (view is android.view.ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { dialogButton(view.getChildAt(it), label) }
        else null

    private fun roots(view: View): List<ViewRootForTest> =
        if (view is ViewRootForTest) listOf(view)
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else emptyList()
}
