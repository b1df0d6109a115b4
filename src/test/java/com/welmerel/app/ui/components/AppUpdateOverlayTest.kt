/*
 * Renders AppUpdateOverlay from an AppUpdateInfo built by info and checks both variants. The
 * optional update shows the version with its rounded-up size, and each button fires its own
 * callback. The mandatory update shows no dismiss button. A third test covers splitScriptRuns,
 * which cuts text into runs flagged true for Arabic and false otherwise.
 */
package com.welmerel.app.ui.components

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.welmerel.app.utils.AppUpdateInfo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppUpdateOverlayTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Only the mandatory flag varies. The size of 1048577 bytes is one byte over 1 MiB (1048576),
     * so a size that rounds up shows 2 megabytes.
     */
    private fun info(mandatory: Boolean) =
        AppUpdateInfo(mandatory, "تحديث جديد", "Bug fixes وتحسينات", "http://127.0.0.1/app.apk", "", "2.0", 1048577L)

    @Test
    fun optionalUpdateCanBeDismissedAndShowsSizeRoundedUp() {
        var dismissed = 0
        var updated = 0
        compose.setContent { AppUpdateOverlay(info(mandatory = false), { dismissed++ }, { updated++ }) }
        compose.onNodeWithText("الإصدار 2.0 • 2 ميغابايت").assertExists()
        compose.onNodeWithText("لاحقاً").performClick()
        compose.onNodeWithText("تحديث الآن").performClick()
        // Each callback ran exactly once, one per click.
        assertEquals(1, dismissed)
        assertEquals(1, updated)
    }

    @Test
    fun mandatoryUpdateOffersNoDismiss() {
        compose.setContent { AppUpdateOverlay(info(mandatory = true), {}, {}) }
        compose.onNodeWithText("تحديث الآن").assertExists()
        compose.onNodeWithText("لاحقاً").assertDoesNotExist()
    }

    @Test
    fun scriptRunsSwitchOnLettersOnlyAndJoinBack() {
        val text = "12 Hello، مرحبا! world"
        val runs = splitScriptRuns(text)
        // Joining the runs gives back the input, so no character is lost or repeated at a run
        // boundary.
        assertEquals(text, runs.joinToString("") { it.second })
        // Digits, spaces and the Arabic comma stay in the Latin run before them, and the "! "
        // after the Arabic word stays in the Arabic run; only letters start a new run.
        assertEquals(listOf(false to "12 Hello، ", true to "مرحبا! ", false to "world"), runs)
    }
}
