/*
 * Tests that a password change made from the profile screen takes effect on the server. The
 * sheet's three fields are filled in and saved. After the sheet closes and the session is cleared,
 * signing in with the new password must succeed.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.billing.awaitOffMain
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class ChangePasswordTest : AppRouteTest() {
    @Test
    fun theNewPasswordSignsIn() {
        open(Screen.Profile.route)
        // The email is read before anything changes, because the sign-in at the end needs it once
        // the session has been cleared.
        val email = AuthRepository.currentUser.value!!.email!!
        waitForText("تغيير كلمة المرور")
        compose.onNodeWithText("تغيير كلمة المرور").performScrollTo().performClick()
        // secret123 is entered as the account's current password, and the new password and its
        // confirmation are the same value.
        for ((label, value) in listOf("كلمة المرور الحالية" to "secret123", "كلمة المرور الجديدة" to "fresh-pass-42", "تأكيد كلمة المرور" to "fresh-pass-42")) {
            // hasSetTextAction picks the editable field that carries the label, rather than some
            // other node showing the same text.
            compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(value)
        }
        compose.onNodeWithText("حفظ").performClick()
        // the sheet closes when the server has taken the new password
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("كلمة المرور الحالية")).fetchSemanticsNodes().isEmpty() }
        // Clearing the session first means the following sign-in depends only on the new password.
        PocketBaseClient.clearSession()
        awaitOffMain { PocketBaseClient.authWithPassword(email, "fresh-pass-42") }
    }
}
