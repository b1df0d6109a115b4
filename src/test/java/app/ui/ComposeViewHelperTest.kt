package app.ui

import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The decompiled ComponentActivity.setContent (ComposeViewHelper) composes its content in the ComposeHostView stand-in and replaces it. */
@RunWith(RobolectricTestRunner::class)
class ComposeViewHelperTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private fun content(text: String): composables.ComposableLambda {
        val block: @androidx.compose.runtime.Composable () -> Unit = { Text(text) }
        @Suppress("UNCHECKED_CAST") val real = block as (Composer, Int) -> Any?
        return object : composables.ComposableLambda {
            override fun invoke(p1: Any?, p2: Any?): Any? = real.invoke(p1 as Composer, p2 as Int)
        }
    }

    @Test
    fun setsContentAndReplacesIt() {
        compose.activityRule.scenario.onActivity { ComposeViewHelper.setComposeContent(it, content("first")) }
        compose.onNodeWithText("first").assertIsDisplayed()
        compose.activityRule.scenario.onActivity { ComposeViewHelper.setComposeContent(it, content("second")) }
        compose.onNodeWithText("second").assertIsDisplayed()
    }
}
