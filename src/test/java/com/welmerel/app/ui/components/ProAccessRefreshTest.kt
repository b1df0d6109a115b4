/*
 * Tests how refreshProAccess and watchProAccessExpiry move a GateState from Granted to Locked. It
 * also tests how a push handled by FcmService makes ProEntitlementRepository drop a cached active
 * status. Signed-in tests use an account on StandInBackend that holds no subscription. One
 * repository instance is shared by every test, so each test sets up the status it relies on.
 */
package com.welmerel.app.ui.components

import androidx.compose.runtime.mutableStateOf
import com.google.firebase.messaging.RemoteMessage
import com.welmerel.app.billing.awaitOffMain
import com.welmerel.app.billing.idleUntil
import com.welmerel.app.billing.signInVerifiedAccount
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.utils.FcmService
import com.welmerel.app.utils.ProUserSession
import com.welmerel.shared.billing.ProEntitlementStatus
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseRuntimeConfig
import kotlinx.coroutines.test.runTest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class ProAccessRefreshTest {
    companion object {
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun startBackend() { base = StandInBackend.start(0) }

        @AfterClass @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    /**
     * A single instance from getOrCreateInstance serves the whole class, so a status cached in one
     * test stays visible to the next.
     */
    private val repository = ProEntitlementRepository.getOrCreateInstance()

    @Test
    fun anUnpaidAccountIsLockedOutOfAProFeature() {
        signInVerifiedAccount(base)
        val gate = mutableStateOf<GateState>(GateState.Granted)
        // refreshProAccess runs off the main thread and writes its outcome into gate.
        awaitOffMain { refreshProAccess(repository, "المعلم الذكي", "متاح باشتراك PRO.", "تعذر التحقق", gate) }
        // The lock message is the feature name, a space, then the locked text.
        assertEquals(GateState.Locked("المعلم الذكي متاح باشتراك PRO."), gate.value)
        // The same read also leaves ProUserSession reporting a non-Pro user.
        assertFalse(ProUserSession.isProUser())
    }

    @Test
    fun aStatusThatCannotBeReadLocksWithTheCheckError() {
        signInVerifiedAccount(base)
        // the backend goes away: nothing answers at this address any more
        PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = "http://127.0.0.1:9"))
        val gate = mutableStateOf<GateState>(GateState.Granted)
        awaitOffMain { refreshProAccess(repository, "المعلم الذكي", "متاح باشتراك PRO.", "تعذر التحقق", gate) }
        // When the status cannot be read, the error text is used on its own, without the feature
        // name.
        assertEquals(GateState.Locked("تعذر التحقق"), gate.value)
    }

    @Test
    fun aGrantedGateLocksOnceTheSubscriptionLapses() = runTest {
        // The cached status is active but expires 300 ms from now.
        repository.cacheStatus(ProEntitlementStatus(active = true, expiresAtMillis = System.currentTimeMillis() + 300))
        val gate = mutableStateOf<GateState>(GateState.Granted)
        // This is a suspending call inside runTest, and the assertion right after it expects the
        // gate already locked, so the call returns only after the cached expiry has passed.
        watchProAccessExpiry(repository, "المعلم الذكي", "متاح باشتراك PRO.", gate)
        assertEquals(GateState.Locked("المعلم الذكي متاح باشتراك PRO."), gate.value)
    }

    /** A push saying the PRO status changed makes the app read it again from the backend. */
    @Test
    fun aProStatusPushReadsTheStatusAgain() {
        signInVerifiedAccount(base)
        // the test's own call: a status cached as active, which the backend (unpaid) no longer holds
        repository.cacheStatus(ProEntitlementStatus(active = true, expiresAtMillis = System.currentTimeMillis() + 86_400_000))
        // Before the push, hasActiveEntitlement reports the active status cached above.
        assertTrue(repository.hasActiveEntitlement())
        // Builds the service the way Android would and hands it a data message of type
        // pro_status_changed.
        Robolectric.buildService(FcmService::class.java).get()
            .onMessageReceived(RemoteMessage.Builder("app").addData("type", "pro_status_changed").build())
        // idleUntil waits until reading the status again from the backend has replaced the cached
        // active status.
        assertTrue(idleUntil { !repository.hasActiveEntitlement() })
    }
}
