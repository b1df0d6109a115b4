package com.welmerel.app.ui.screens

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import com.welmerel.app.data.models.InteractiveAssets
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.platform.tts.TtsService
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import com.welmerel.app.data.downloads.LessonDownloadManager
import com.welmerel.app.data.downloads.LessonsDownloadScreen
import com.welmerel.app.data.downloads.LessonsDownloadViewModel
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.content.LessonSyncManager
import com.welmerel.shared.content.start
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.billing.post
import com.welmerel.app.ui.navigation.NavigationGraph
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.screens.AppRouteHarness.waitForTexts
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.QuizViewModel
import navigation.NavController2
import navigation.rememberNavController2
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** Routes of the app's NavigationGraph with the view models from its Koin modules, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class AppRoutesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { AppRouteHarness.start(forget = true, extra = mapOf(
            "sentences/level_1/01_greetings/s_l1_1.json" to """{"id":1,"level":"A1","module":"m","unit":"01_greetings","title":"Hello",""" +
                """"total_sentences":1,"sentences":[{"id":1,"english":"Good morning, Sara.","arabic":"صباح الخير يا سارة."}]}""",
            "courses/reading/level_1/reading_1.json" to """{"title":"First Steps"}""",
            "courses/reading/level_1/reading_1.mp3" to "ID3")) }

        @AfterClass @JvmStatic
        fun stopBackend() = AppRouteHarness.stop()
    }

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @After
    fun stopApp() { stopKoin(); AppRouteHarness.forgetContent() }

    private lateinit var nav: NavController2

    /** Signs a new learner up and shows the app's navigation graph. */
    private fun graph(email: String) {
        AppRouteHarness.signUp(email)
        val koin = GlobalContext.get()
        compose.setContent { nav = rememberNavController2(); NavigationGraph(nav, koin.get<MainViewModel>(), koin.get<QuizViewModel>(), koin.get<AuthViewModel>()) }
    }

    private fun open(route: String) = compose.runOnIdle { nav.navigate(route) }

    @Test
    fun anUnverifiedLearnerWaitsOnVerifyEmailAndGoesOnOnceTheLinkIsOpened() {
        graph("verify-route@example.test")
        compose.waitForTexts { "verify-route@example.test" in it && "تأكيد البريد الإلكتروني" in it }
        fun mail() = StandInBackend.sentMail().lastOrNull { it["to"].asString == "verify-route@example.test" && it["kind"].asString == "verification" }
        compose.waitUntil(10_000) { mail() != null }
        val token = mail()!!["token"].asString
        post(System.getProperty("welmerel.backend.url"), "confirm-verification", """{"token":"$token"}""")
        // back in the app, the learner says the link is opened: the account is reloaded with its verified flag
        compose.onNodeWithText("أرسلت الرابط، أعد المحاولة").performClick()
        compose.waitForTexts { "المستوى الأول" in it }
    }

    @Test
    fun termsOfServiceShowTheDocumentFromTheContentHost() {
        graph("terms-route@example.test")
        open(Screen.TermsOfService.route)
        val seen = compose.waitForTexts { "Using the app" in it }
        assertTrue(seen.toString(), seen.any { it.startsWith("The app is for learning English.") })
    }

    @Test
    fun writingCourseListsItsLevels() {
        graph("writing-route@example.test")
        open(Screen.WritingCourseLevels.route)
        compose.waitForTexts { "المستوى الأول" in it && "أساسيات بناء الجملة والترقيم" in it }
    }

    /**
     * A screen's content comes first. On mobile data the background sync holds the catalog back; the sentence
     * list, entered before its unit is on the device, fetches its own files and lists them once they land, and leaving
     * it on Wi-Fi lets the held files come.
     */
    @Test
    fun aScreensContentComesFirstAndTheHeldFilesOnceItIsLeft() {
        graph("scope-route@example.test")
        val manager = LessonSyncManager.get()!!
        runBlocking { manager.start() }
        open(Screen.SentenceList.buildRoute("SENTENCE_L1", "01_greetings", "0"))
        compose.waitForTexts { "Good morning, Sara." in it }
        assertFalse(ContentStore.isCached("lessons/A1/lesson_1.json"))
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
            .forEach { shadowOf(wifi).addCapability(it) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        compose.runOnIdle { nav.popBackStack() }
        compose.waitUntil(20_000) { manager.syncProgress(listOf("A1")).let { (done, total) -> total > 0 && done == total } }
    }

    /** The downloads page fetches the lesson it shows first and marks it ready; its files are in the lesson's folder. */
    @Test
    fun theDownloadsPageFetchesItsLesson() {
        AppRouteHarness.signUp("downloads-route@example.test")
        val app = ApplicationProvider.getApplicationContext<Application>()
        compose.setContent { LessonsDownloadScreen(LessonsDownloadViewModel(app)) }
        compose.waitForTexts { texts -> texts.any { it.startsWith("COMPLETED") } && "Ready" in texts }
        val lesson = File(LessonDownloadManager.getInstance(app).storageRoot, "reading/level_1/reading_1")
        assertEquals("""{"title":"First Steps"}""", File(lesson, "reading_1.json").readText())
    }

    @Test
    fun aLessonPlaysAsAVideoOfItsText() {
        graph("video-route@example.test")
        // the level's lessons, then the lesson's page once its text has arrived, from which the video starts
        open(Screen.Lessons.buildRoute("A1"))
        compose.waitForTexts { "التحيات" in it }
        open(Screen.LessonDetail.buildRoute("A1", 1, "التحيات", false))
        compose.waitForTexts { texts -> texts.any { "We say hello when we meet a friend" in it } }
        open(Screen.LessonVideoPlayer.buildRoute("A1", 1, "التحيات", false))
        val seen = compose.waitForTexts { texts -> texts.any { "We say hello when we meet a friend" in it } }
        assertTrue(seen.toString(), "المشهد 1" in seen)
    }

    /**
     * The level's lessons with [explanation] as lesson 902 among them, opened as a video once the app's one speech helper
     * is ready (Robolectric's engine reports its start only when told); returns that engine, which lists what it spoke.
     */
    private fun playAsVideo(email: String, explanation: String, clips: InteractiveAssets? = null): ShadowTextToSpeech {
        graph(email)
        open(Screen.Lessons.buildRoute("A1"))
        compose.waitForTexts { "التحيات" in it }
        GlobalContext.get().get<MainViewModel>().repository
            .setPlaceholders("A1", arrayListOf(Lesson(id = 902, order = 902, name = "Clip Lesson", level = "A1", explanation = explanation, interactiveAssets = clips)))
        val helper = TtsService.getOrCreateHelper(ApplicationProvider.getApplicationContext())
        val system = helper.engine.let { e -> e.javaClass.getDeclaredField("systemEngine").apply { isAccessible = true }.get(e) }
        val speech = Shadow.extract<ShadowTextToSpeech>(system.javaClass.getDeclaredField("tts").apply { isAccessible = true }.get(system) as TextToSpeech)
        if (!helper.isReady) speech.onInitListener.onInit(TextToSpeech.SUCCESS)
        compose.waitUntil(10_000) { helper.isReady }
        open(Screen.LessonVideoPlayer.buildRoute("A1", 902, "Clip Lesson", false))
        // the test clock runs only with runFor from here, so the controls can be found while the video plays
        compose.mainClock.autoAdvance = false
        return speech
    }

    private fun ShadowTextToSpeech.times(word: String) = spokenTextList.count { word in it }

    /** Lets the app's main-thread work, its clock and the test clock run on for [ms] (a playing video never idles). */
    private fun runFor(ms: Long) = repeat((ms / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        compose.mainClock.advanceTimeBy(50)
    }

    /** Waits until [word] has been spoken [count] times or more (a failure lists what was spoken). */
    private fun ShadowTextToSpeech.waitSpoken(word: String, count: Int, timeout: Long = 20_000) {
        runCatching { compose.waitUntil(timeout) { runFor(50); times(word) >= count } }
            .onFailure { throw AssertionError("spoken: $spokenTextList", it) }
    }

    /** Waits until the narration has reached the clip and stays there (it may start more than once while the screen settles); returns the heading's count. */
    private fun ShadowTextToSpeech.heldAtTheClip(): Int {
        waitSpoken("Sara", 1)
        var seen = -1
        compose.waitUntil(20_000) { runFor(2_000); (times("Sara") == seen).also { seen = times("Sara") } }
        return times("Greetings")
    }

    /** The player's controls, shown by a tap if they have hidden themselves. */
    private fun showControls() {
        val slider = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)
        if (compose.onAllNodes(slider).fetchSemanticsNodes().isEmpty()) compose.onRoot().performTouchInput { click(center) }
        runFor(1_000)
        compose.onNode(slider).assertExists()
    }

    /** The play/pause button: the controls' one button with neither text nor description. */
    private fun playPause() {
        showControls()
        val unlabelled = SemanticsMatcher("unlabelled") {
            SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
        }
        compose.onNode(hasClickAction() and unlabelled).performClick()
        runFor(500)
    }

    /** A lesson whose clip is a file the player cannot play (a listen test's text): the narration waits at it. */
    private val unplayableClip = InteractiveAssets("assets/ListenTests/", mapOf("clip" to "lt_1.json"))

    /** Dragging the bar back to its start while a clip of the lesson is held up: the narration starts over from there. */
    @Test
    fun draggingTheBarMovesTheNarrationThere() {
        val speech = playAsVideo("video-seek@example.test", "# Greetings\n\nGood morning, Sara. [audio:clip]", unplayableClip)
        // the heading and the sentence are spoken, then the clip, which the player cannot play, holds the narration
        val before = speech.heldAtTheClip()
        showControls()
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performSemanticsAction(SemanticsActions.SetProgress) { it(0f) }
        speech.waitSpoken("Greetings", before + 1, 10_000)
    }

    /** Paused, the video shows it can be played again; played, it speaks the lesson from its start. */
    @Test
    fun aPausedVideoPlaysAgainFromItsStart() {
        val speech = playAsVideo("video-pause@example.test", "# Greetings\n\nGood morning, Sara. [audio:clip]", unplayableClip)
        val before = speech.heldAtTheClip()
        playPause()
        runFor(1_000)
        assertEquals(before, speech.times("Greetings"))
        playPause()
        speech.waitSpoken("Greetings", before + 1, 10_000)
    }

    /** A clip named by the lesson's interactive assets (one of the IPA samples) is played, and the narration goes on after it. */
    @Test
    fun aLessonsClipPlaysAndTheNarrationGoesOn() {
        val speech = playAsVideo("video-clip@example.test", "# Greetings\n\nGood morning, Sara. [audio:uh] Goodbye, Sara.",
            InteractiveAssets("assets/ipa/", mapOf("uh" to "10_uh.mp3")))
        speech.waitSpoken("Goodbye", 1)
    }
}
