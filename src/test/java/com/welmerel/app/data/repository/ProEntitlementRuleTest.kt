/*
 * Exercises the pure isEntitled rule with a fixed expiry of one billion milliseconds, stepping the
 * clock one millisecond either side of each boundary.
 */
package com.welmerel.app.data.repository

import com.welmerel.app.data.repository.ProEntitlementRepository.Companion.GRACE_MILLIS
import com.welmerel.app.data.repository.ProEntitlementRepository.Companion.isEntitled
import com.welmerel.shared.billing.ProEntitlementStatus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProEntitlementRuleTest {
    private val expiry = 1_000_000_000L

    @Test
    fun onlyAnActiveSubscriptionEntitlesAndARenewingOneKeepsAShortGrace() {
        assertFalse(isEntitled(ProEntitlementStatus(active = false, expiresAtMillis = expiry), expiry - 1))
        // An expiry of zero counts as no expiry, so an active status is entitled at any time.
        assertTrue(isEntitled(ProEntitlementStatus(active = true, expiresAtMillis = 0L), expiry))
        assertTrue(isEntitled(ProEntitlementStatus(active = true, expiresAtMillis = expiry), expiry - 1))
        // At exactly the expiry time a non-renewing subscription is no longer entitled, so the
        // cut-off is strict.
        assertFalse(isEntitled(ProEntitlementStatus(active = true, expiresAtMillis = expiry), expiry))
        val renewing = ProEntitlementStatus(active = true, expiresAtMillis = expiry, autoRenewing = true)
        // Auto-renewing moves the cut-off out by GRACE_MILLIS: expiry + GRACE_MILLIS - 1 still
        // passes, and expiry + GRACE_MILLIS fails.
        assertTrue(isEntitled(renewing, expiry + GRACE_MILLIS - 1))
        assertFalse(isEntitled(renewing, expiry + GRACE_MILLIS))
    }
}
