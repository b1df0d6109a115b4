package com.welmerel.app.ui.screens

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.welmerel.app.billing.signInVerifiedAccount
import com.welmerel.app.data.datastore.ProgressDataStore
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.data.repository.SecureSupportReportClient
import com.welmerel.app.viewmodel.AuthViewModel
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class IssuesAdminScreenTest {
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
    fun aSubmittedReportIsListedWithItsPageAndDescription() {
        signInVerifiedAccount(base)
        assertTrue(runBlocking {
            SecureSupportReportClient().createReport(mapOf("page" to "الدروس", "userName" to "Buyer", "description" to "الصوت لا يعمل"))
        })
        val app = ApplicationProvider.getApplicationContext<Application>()
        val authViewModel = AuthViewModel(AuthRepository(app, ProgressDataStore(app)))
        compose.setContent { IssuesAdminScreen(rememberNavController(), authViewModel) }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Buyer: الصوت لا يعمل")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("الدروس - Pending")).assertExists()
    }
}
