/*
 * Tests the change-email route. A well-formed new address sends a confirmation link, which the
 * backend records as sent mail. A malformed address is flagged and leaves the send button
 * disabled.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.ui.navigation.Screen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class ChangeEmailScreenTest : AppRouteTest() {
    @Test
    fun aConfirmationLinkGoesToTheNewAddress() {
        open(Screen.ChangeEmail.route)
        // nanoTime makes the address different on every run, so the sent-mail check matches only
        // this test's message.
        val newEmail = "new${System.nanoTime()}@example.com"
        waitForText("البريد الإلكتروني الجديد")
        compose.onNodeWithText("البريد الإلكتروني الجديد").performTextInput(newEmail)
        compose.onNodeWithText("أرسل رابط التأكيد").performClick()
        waitForText("أرسلنا رابط تأكيد إلى:")
        compose.onNodeWithText(newEmail).assertExists()
        // Each sent-mail record carries to and kind fields, and there must be one for this address
        // with the kind email-change.
        assertTrue(StandInBackend.sentMail().any { it["to"].asString == newEmail && it["kind"].asString == "email-change" })
    }

    @Test
    fun aMalformedAddressIsFlaggedAndNotSent() {
        open(Screen.ChangeEmail.route)
        waitForText("البريد الإلكتروني الجديد")
        // The format error appears as soon as the text is typed, before any tap, and it disables
        // the send button.
        compose.onNodeWithText("البريد الإلكتروني الجديد").performTextInput("learner@example")
        compose.onNodeWithText("صيغة البريد غير صحيحة").assertExists()
        compose.onNodeWithText("أرسل رابط التأكيد").assertIsNotEnabled()
    }
}
