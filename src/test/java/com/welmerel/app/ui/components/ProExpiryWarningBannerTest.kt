/*
 * Renders ProExpiryWarningBanner under the ar qualifier for statuses built by endingIn. It checks
 * the two-days wording and its renew callback, then the countdown on the last day. It also checks
 * that a plan that renews automatically shows no banner.
 */
package com.welmerel.app.ui.components

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.welmerel.shared.billing.ProEntitlementStatus
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The banner before a Pro subscription that does not renew runs out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "ar")
class ProExpiryWarningBannerTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * The expiry is now plus the given hours at 3,600,000 ms each, and the status is always
     * active.
     */
    private fun endingIn(hours: Long, autoRenewing: Boolean = false) =
        ProEntitlementStatus(active = true, expiresAtMillis = System.currentTimeMillis() + hours * 3_600_000, autoRenewing = autoRenewing)

    @Test
    fun twoDaysBeforeTheEndTheBannerOffersRenewal() {
        var renewed = 0
        compose.setContent { ProExpiryWarningBanner(endingIn(36), onRenew = { renewed++ }, onOpenDetails = {}) }
        // 36 hours left is shown as two days.
        compose.onNodeWithText("ينتهي اشتراكك بعد يومين").assertExists()
        compose.onNodeWithText("تجديد").performClick()
        assertEquals(1, renewed)
    }

    @Test
    fun onTheLastDayItCountsDownAndARenewingPlanShowsNothing() {
        compose.setContent {
            ProExpiryWarningBanner(endingIn(5), onRenew = {}, onOpenDetails = {})
            ProExpiryWarningBanner(endingIn(30, autoRenewing = true), onRenew = {}, onOpenDetails = {})
        }
        // 5 hours left falls on the last day. By the time the banner renders, a few milliseconds
        // have passed, so the countdown reads 04: followed by the minutes.
        compose.onNodeWithText("آخر يوم في اشتراكك، ينتهي بعد 04:", substring = true).assertExists()
        // Only one renew button exists, because the auto-renewing status 30 hours away renders
        // nothing.
        assertEquals(1, compose.onAllNodesWithText("تجديد").fetchSemanticsNodes().size)
    }
}
