/*
 * Renders the composable returned by LoadingCardContent for 3 loaded out of 10 inside a Column,
 * and checks the progress text.
 */
package com.welmerel.app.ui.components

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubrt.B

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoadingCardContentTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun cloudLoadingShowsTheLoadedCountOutOfTheTotal() {
        compose.setContent {
            MaterialTheme {
                // LoadingCardContent returns a lambda that takes a scope, a composer and an int.
                // B.wrapIn and B.wrapC pass in the real Column scope and the current composer, and
                // 0 is passed last.
                Column { LoadingCardContent(3, 10).invoke(B.wrapIn(this), B.wrapC(currentComposer), 0) }
            }
        }
        // The loaded count comes before the total in the text.
        compose.onNodeWithText("جارٍ تحميل المحتوى من السحابة... 3 من 10").assertExists()
    }
}
