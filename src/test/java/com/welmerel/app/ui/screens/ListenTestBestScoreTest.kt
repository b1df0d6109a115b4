package com.welmerel.app.ui.screens

import android.app.Application
import android.content.Context
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.viewmodel.ListenTestViewModel
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The passage list of the listening test shows the best score saved for each passage; a passage is answered to its result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class ListenTestBestScoreTest : AppRouteTest() {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun showScreen() {
        val listen = ListenTestViewModel(app)
        main = GlobalContext.get().get()
        compose.setContent { ListenTestScreen(rememberNavController(), main, listen) }
    }

    @Test
    fun aPassageShowsItsSavedBestScore() {
        // the key the view model writes when a passage is finished (level 1, passage 1)
        app.getSharedPreferences("listen_test_scores", Context.MODE_PRIVATE).edit().putInt("lt_1_p1", 80).commit()
        showScreen()
        waitForText("80%")
    }

    @Test
    fun aPassageIsAnsweredToItsResult() {
        showScreen()
        waitForText("At the Market")
        compose.onNodeWithText("At the Market").performClick()
        compose.onNodeWithText("How many apples does Sam buy?").assertExists()
        compose.onNodeWithText("Three").performClick()
        waitForText("رجوع")
    }
}
