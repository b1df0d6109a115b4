/*
 * Checks that a purchase which cannot be started leaves Pro off. With a verified account signed
 * in, HuaweiProBillingGateway is built on a started Activity and waited on until its state leaves
 * Loading. launchPurchase for "pro_monthly" must then put the state into Error with the expected
 * Arabic message, with no activity started and no active entitlement in ProEntitlementRepository.
 */
package com.welmerel.app.billing

import android.app.Activity
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.shared.billing.ProBillingState
import org.junit.AfterClass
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
class HuaweiPurchaseTest {
    companion object {
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun startBackend() { base = StandInBackend.start(0) }

        @AfterClass @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun aPurchaseHmsRefusesToStartLeavesProOff() {
        signInVerifiedAccount(base)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val gateway = HuaweiProBillingGateway(activity)
        // The result is not checked; the purchase is launched even if loading has not ended within
        // 10 s.
        idleUntil { gateway.state.value !is ProBillingState.Loading }
        gateway.launchPurchase(activity, "pro_monthly")
        assertTrue(idleUntil { (gateway.state.value as? ProBillingState.Error)?.message == "تعذر بدء عملية الشراء عبر Huawei IAP." })
        // No purchase screen was launched on the activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(ProEntitlementRepository.getOrCreateInstance().hasActiveEntitlement())
        // Runs the main looper for a further second so gateway work does not spill into the next
        // test.
        settle()
    }
}
