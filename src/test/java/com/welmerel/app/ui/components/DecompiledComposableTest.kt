package com.welmerel.app.ui.components

import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import com.welmerel.app.ui.screens.lessonvideo.SpeedLabel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubrt.B
import stubrt.ModW

/** Decompiled composables render inside real Compose through the stand-ins in stubs/. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // WelmeRelApplication is not in the build yet
class DecompiledComposableTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun speedLabelAndProgressBarRenderAndRecompose() {
        var speed by mutableFloatStateOf(1.5f)
        var progress by mutableIntStateOf(40)
        compose.setContent {
            MaterialTheme {
                // the lambda factory the decompiled code uses (rememberComposableLambda) around a decompiled body
                u1.e_2.e(1, SpeedLabel(speed, 1.0f), currentComposer).real.invoke(currentComposer, 0)
                // a decompiled restartable composable, called the way decompiled callers call it
                ProgressBarKt.DrawProgressBar(progress, 0L, ModW.of(Modifier.testTag("bar-$progress")),
                    B.wrapC(currentComposer), 0, 2)
            }
        }
        compose.onNodeWithText("1.5x").assertIsDisplayed()
        compose.onNodeWithTag("bar-40").assertExists()
        speed = 2.0f
        progress = 70
        compose.onNodeWithText("2.0x").assertIsDisplayed()
        compose.onNodeWithTag("bar-70").assertExists()
    }
}
