package com.welmerel.app.ui.screens

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.viewmodel.ListenTestViewModel
import com.welmerel.app.viewmodel.MainViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 91: the passage list of the listening test shows the best score saved for each passage; a passage is answered to its result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class ListenTestBestScoreTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { AppRouteHarness.start() }

        @AfterClass @JvmStatic
        fun stopBackend() = AppRouteHarness.stop()
    }

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun aPassageShowsItsSavedBestScore() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the key the view model writes when a passage is finished (level 1, passage 1)
        app.getSharedPreferences("listen_test_scores", Context.MODE_PRIVATE).edit().putInt("lt_1_p1", 80).commit()
        val listen = ListenTestViewModel(app)
        val main = GlobalContext.get().get<MainViewModel>()
        compose.setContent { ListenTestScreen(rememberNavController(), main, listen) }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("80%")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aPassageIsAnsweredToItsResult() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val listen = ListenTestViewModel(app)
        val main = GlobalContext.get().get<MainViewModel>()
        compose.setContent { ListenTestScreen(rememberNavController(), main, listen) }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("At the Market")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("At the Market").performClick()
        compose.onNodeWithText("How many apples does Sam buy?").assertExists()
        compose.onNodeWithText("Three").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("رجوع")).fetchSemanticsNodes().isNotEmpty() }
    }
}
