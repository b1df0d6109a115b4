/*
 * Renders DownloadBannerContent inside AnimatedVisibility and checks the percentage it shows for a
 * download that is in progress.
 */
package com.welmerel.app.ui.components

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadBannerContentTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /** A download halfway through its known size shows 50%. */
    @Test
    fun aDownloadHalfwayShowsHalfDone() {
        compose.setContent {
            // visible is true from the start, so the banner content is composed on the first
            // frame.
            AnimatedVisibility(visible = true) {
                // 5,242,880 of 10,485,760 bytes is 5 MiB of 10 MiB, a ratio of 0.5 shown as 50%.
                // The download is not paused and has no error.
                DownloadBannerContent("حزمة الدروس", 5_242_880L, 10_485_760L, isDownloading = true, isPaused = false,
                    errorMessage = null, visibleState = remember { mutableStateOf(true) })
            }
        }
        // Only the percentage text is asserted.
        compose.onNodeWithText("50%").assertExists()
    }
}
