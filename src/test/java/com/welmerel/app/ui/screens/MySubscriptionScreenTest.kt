package com.welmerel.app.ui.screens

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.compose.rememberNavController
import com.welmerel.app.billing.signInVerifiedAccount
import com.welmerel.shared.billing.BillingGateway
import com.welmerel.shared.billing.ProBillingState
import com.welmerel.shared.billing.defaultProPlans
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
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

    /** The store side only offers the plans; what the account holds comes from the backend. */
    private class OfferingGateway : BillingGateway {
        private val offers = MutableStateFlow<ProBillingState>(ProBillingState.Available(defaultProPlans()))
        private val method = MutableStateFlow("zaincash")
        override fun getState(): StateFlow<ProBillingState> = offers
        override fun getSelectedPaymentMethod(): StateFlow<String> = method
        override fun isPurchaseAvailable(activity: Activity?) = false
        override fun consumePurchase(id: String) {}
        override fun launchPurchase(activity: Activity?, planId: String) {}
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
        override fun describePlan(basePlanId: String, callback: (String?, String?) -> Unit) {}
        override fun refresh(force: Boolean, silent: Boolean) {}
    }

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @After
    fun stop() = stopKoin()

    @Test
    fun anAccountThatNeverPaidSeesNoSubscription() {
        signInVerifiedAccount(base)
        startKoin { modules(module { single<BillingGateway> { OfferingGateway() } }) }
        // frames are stepped by hand: a freely running test clock would let the status call's timeout pass before
        // the (real) backend answers
        compose.mainClock.autoAdvance = false
        compose.setContent { MySubscriptionScreen(rememberNavController()) }
        // the backend's status for this account is inactive, so the purchase view shows, not a member card
        compose.waitUntil(20_000) {
            compose.mainClock.advanceTimeByFrame()
            compose.onAllNodes(hasText("لا يوجد اشتراك")).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
