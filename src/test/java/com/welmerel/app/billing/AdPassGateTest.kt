/*
 * Checks the ad-pass gate for a signed-in account without Pro. A fresh verified account is signed
 * in against StandInBackend, a plain Activity is started, and AdsHelperGateway.show is called with
 * two callbacks, one setting free and the other passed. The main looper is polled until the gate's
 * dialog shows, then the activity is finished and the looper idled one second, after which only
 * the first callback has run and the dialog is closed.
 */
package com.welmerel.app.billing

import android.app.Activity
import android.os.Looper
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend
import java.time.Duration

/** Before a test, a learner without Pro goes through the ad-pass gate. */
@RunWith(RobolectricTestRunner::class)
class AdPassGateTest {
    companion object {
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun startBackend() { base = StandInBackend.start(0) }

        @AfterClass @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun withNoPassTheGateWaitsForAnAdAndLeavingTheScreenContinuesAsFree() {
        signInVerifiedAccount(base)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var passed = false
        var free = false
        AdsHelperGateway(activity.applicationContext).show(activity, "جاري التحضير", { free = true }, { passed = true })
        // the server grants no pass, so the gate waits for a rewarded ad behind its loading dialog
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        // While the dialog waits, neither callback has run yet.
        assertFalse(passed || free)

        activity.finish()
        // One second of looper time lets the finish reach the gate and its callback run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(free)
        assertFalse(passed || ShadowDialog.getLatestDialog().isShowing)
    }
}
