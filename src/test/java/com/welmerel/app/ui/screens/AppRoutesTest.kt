package com.welmerel.app.ui.screens

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.ComponentActivity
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
}
