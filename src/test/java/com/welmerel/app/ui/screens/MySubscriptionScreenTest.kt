package com.welmerel.app.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.compose.rememberNavController
import com.welmerel.app.billing.ProBillingManager
import com.welmerel.app.billing.settle
import com.welmerel.app.billing.signInVerifiedAccount
import com.welmerel.shared.billing.BillingGateway
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import standin.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class MySubscriptionScreenTest {
    companion object {
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun startBackend() { base = StandInBackend.start(0) }

        @AfterClass @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @After
    fun stop() = stopKoin()

    @Test
    fun anAccountThatNeverPaidSeesNoSubscription() {
        signInVerifiedAccount(base)
        val gateway = ProBillingManager(compose.activity)
        startKoin { modules(module { single<BillingGateway> { gateway } }) }
        compose.setContent { MySubscriptionScreen(rememberNavController()) }
        // the backend's status for this account is inactive, so the purchase view shows, not a member card
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("لا يوجد اشتراك")).fetchSemanticsNodes().isNotEmpty() }
        settle()
    }
}
