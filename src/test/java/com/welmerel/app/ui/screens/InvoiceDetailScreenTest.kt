package com.welmerel.app.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.compose.rememberNavController
import com.welmerel.app.billing.signInVerifiedAccount
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.StandInBackend

/** Invoice detail: an invoice the account does not have is not shown; the screen says it could not be loaded. */
@RunWith(RobolectricTestRunner::class)
class InvoiceDetailScreenTest {
    companion object {
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun startBackend() { base = StandInBackend.start(0) }

        @AfterClass @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun anInvoiceOfNoPurchaseCannotBeLoaded() {
        signInVerifiedAccount(base)
        compose.setContent { InvoiceDetailScreen(rememberNavController(), "INV-0001") }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("تعذر تحميل الفاتورة — حاول مرة أخرى")).fetchSemanticsNodes().isNotEmpty() }
    }
}
