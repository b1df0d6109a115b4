/*
 * Drives DeletionReasonDialog to show that the delete button stays disabled until the other reason
 * is chosen and given text that is not blank. It also checks that confirming passes the chosen
 * reason and the text exactly as typed.
 */
package com.welmerel.app.ui.components

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeletionReasonDialogTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun theOtherReasonNeedsTextBeforeTheAccountCanBeDeleted() {
        var confirmed: Pair<String, String>? = null
        compose.setContent {
            DeletionReasonDialog(true, {}, { reason, other -> confirmed = reason to other }, {}, {}, {})
        }
        val delete = compose.onNodeWithText("حذف الحساب")
        // No reason has been chosen yet, so deletion is blocked.
        delete.assertIsNotEnabled()
        compose.onNodeWithText("أخرى").performScrollTo().performClick()
        // Choosing the other reason is not enough on its own; it still needs text.
        delete.assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextInput("   ")
        // Spaces only count as blank, so the button stays disabled.
        delete.assertIsNotEnabled()
        // The field is found again by its current text, and the new input is appended after the
        // spaces.
        compose.onNode(hasSetTextAction() and hasText("   ")).performTextInput("سبب آخر")
        delete.assertIsEnabled().performClick()
        // The text is passed on untrimmed, with its leading spaces.
        assertEquals("أخرى" to "   سبب آخر", confirmed)
    }
}
