package com.welmerel.app.billing

import android.app.Activity
import android.content.Context
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.shared.billing.ProBillingState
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
        idleUntil { gateway.state.value !is ProBillingState.Loading } // the gateway's own first refresh ends before the purchase starts
        gateway.launchPurchase(activity, "pro_monthly")
        val refused = "الدفع عبر زين كاش غير متاح حالياً."
        assertTrue(idleUntil { (gateway.state.value as? ProBillingState.Error)?.message == refused })
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(gateway.pendingOrderId)
        val repository = ProEntitlementRepository.getOrCreateInstance()
        assertFalse(awaitOffMain { repository.refreshMyStatus() }.active)
        assertEquals(false, repository.hasActiveEntitlement())
    }

    @Test
    fun anOrderTheBackendStillHasAsPendingIsKeptAndAStaleOneDropped() {
        signInVerifiedAccount(base)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val gateway = ZainCashProBillingGateway(activity)
        // its first refresh holds the entitlement repository's lock (one a process) until it resumes on the main looper, which
        // Robolectric empties after each test: let it end first, or the tests after this one wait on that lock for ever
        idleUntil { gateway.state.value !is ProBillingState.Loading }
        val prefs = activity.getSharedPreferences("welmerel_pro_billing", Context.MODE_PRIVATE)
        prefs.edit().putString("zaincash_pending_order_id", "zc_1").putLong("zaincash_pending_order_at", System.currentTimeMillis()).commit()
        assertTrue(awaitOffMain { gateway.reconcilePendingOrder() })
        assertEquals("zc_1", gateway.pendingOrderId)
        assertFalse(ProEntitlementRepository.getOrCreateInstance().hasActiveEntitlement())
        // two days and an hour later the order no longer counts and is forgotten
        prefs.edit().putLong("zaincash_pending_order_at", System.currentTimeMillis() - 49 * 3_600_000L).commit()
        assertNull(gateway.pendingOrderId)
        assertNull(prefs.getString("zaincash_pending_order_id", null))
    }
}
