package com.welmerel.app.billing

import android.app.Activity
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.shared.billing.ProBillingState
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class ZainCashPurchaseTest {
    companion object {
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun startBackend() { base = StandInBackend.start(0) }

        @AfterClass @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun aPaymentTheBackendRefusesOpensNoCheckoutAndLeavesProOff() {
        signInVerifiedAccount(base)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val gateway = ZainCashProBillingGateway(activity)
        gateway.launchPurchase(activity, "pro_monthly")
        val refused = "الدفع عبر زين كاش غير متاح حالياً."
        assertTrue(idleUntil { (gateway.state.value as? ProBillingState.Error)?.message == refused })
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(gateway.pendingOrderId)
        val repository = ProEntitlementRepository.getOrCreateInstance()
        assertFalse(runBlocking { repository.refreshMyStatus() }.active)
        assertEquals(false, repository.hasActiveEntitlement())
    }
}
