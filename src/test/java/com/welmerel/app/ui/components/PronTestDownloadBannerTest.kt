/*
 * Fills MainViewModel's lessonProgress with a fixed map and checks that PronTestDownloadBanner
 * counts files only among the levels it is given. The banner shows the number of ready files out
 * of all files in those levels. It runs on WelmeRelApplication with the backend from
 * AppRouteHarness, and Koin is stopped after each test so the next application start can register
 * its graph again.
 */
package com.welmerel.app.ui.components

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.welmerel.app.ui.screens.AppRouteHarness
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.content.ItemState
import com.welmerel.shared.content.LessonProgress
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

/** The banner over the test levels counts the files of those levels that are in, out of all of them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class PronTestDownloadBannerTest {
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
    fun showsTheReadyFilesOutOfTheLevelsFiles() {
        val vm = GlobalContext.get().get<MainViewModel>()
        // Builds one map entry keyed by its path; only the path, level and state differ between
        // entries.
        fun file(path: String, level: String, state: ItemState) = path to LessonProgress(path, level, state, 0L, 10L)
        // Three files belong to WT_1 or WT_2, and one of them is READY. The MCQ_1 file is READY
        // but its level is not listed, so it counts in neither number, which gives 1 of 3.
        vm.lessonProgress.value = mapOf(
            file("WordsTests/wt_1.json", "WT_1", ItemState.READY),
            file("WordsTests/wt_2.json", "WT_2", ItemState.DOWNLOADING),
            file("WordsTests/wt_3.json", "WT_2", ItemState.DOWNLOADING),
            file("McqTests/mcq_1.json", "MCQ_1", ItemState.READY))
        compose.setContent { PronTestDownloadBanner(listOf("WT_1", "WT_2"), vm, visible = true) }
        // Waits until the count appears, since it may not be there on the first frame, then
        // asserts the full text.
        compose.waitUntil(5_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("1 من 3", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("جارٍ تحميل المحتوى من السحابة... 1 من 3").assertExists()
    }
}
