/*
 * Shows CertificateViewDialog on its own, outside the app's navigation. A local backend from
 * StandInBackend runs for the whole class, and Koin is started for each test with only the QR
 * generator. After a verified account signs in, the dialog must show the certificate the server
 * issues, together with its title and share button.
 */
package com.welmerel.app.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.welmerel.app.billing.signInVerifiedAccount
import com.welmerel.app.platform.AndroidQrGenerator
import com.welmerel.shared.documents.QrGeneratorPort
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import standin.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class CertificateViewDialogTest {
    companion object {
        private lateinit var base: String

        /**
         * base keeps the address that start returns, for the sign-in each test performs.
         */
        @BeforeClass @JvmStatic
        fun startBackend() { base = StandInBackend.start(0) }

        @AfterClass @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    // the certificate's QR code comes from the app's QR generator, which the app's Koin modules hold
    @Before
    fun startKoin() { org.koin.core.context.startKoin { modules(module { single<QrGeneratorPort> { AndroidQrGenerator() } }) } }

    /**
     * Koin is stopped after each test so the next test's startKoin does not meet a context that is
     * already running.
     */
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    @Test
    fun theDialogShowsTheCertificateTheServerIssues() {
        signInVerifiedAccount(base)
        compose.setContent { CertificateViewDialog("Buyer", "كورس المحادثة", "A1", onDismiss = {}) }
        // The dialog fills in only after the server has issued the certificate, so the test waits
        // for its "Verification ID:" line before checking the title and the share button.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Verification ID:", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("شهادة إتمام كورس المحادثة").assertExists()
        compose.onNodeWithText("مشاركة").assertExists()
    }
}
