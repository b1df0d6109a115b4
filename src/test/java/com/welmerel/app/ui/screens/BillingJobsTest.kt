package com.welmerel.app.ui.screens

import android.telephony.TelephonyManager
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.google.gson.JsonPrimitive
import com.welmerel.app.EduLinguaMain
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.billing.awaitOffMain
import com.welmerel.app.billing.signInVerifiedAccount
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.billing.ProBillingManager.Companion.GATEWAY_HUAWEI
import com.welmerel.app.billing.ProBillingManager.Companion.GATEWAY_ZAINCASH
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.shared.billing.BillingGateway
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The Pro offer and its payment sheet reached by their route, on the app's own billing gateway (the stand-ins answer unpaid). */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class BillingJobsTest : AppRouteTest() {
    private fun tap(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    /** The Pro screen opens the sheet; the wallet chosen there is the one the purchase goes through. */
    @Test
    fun theProSheetHandsTheChosenPaymentMethodToTheGateway() {
        // in Iraq the sheet offers ZainCash beside Huawei
        shadowOf(compose.activity.getSystemService(TelephonyManager::class.java)).setSimCountryIso("IQ")
        open(Screen.Pro.route)
        waitForText("اشترك في Pro")
        compose.onAllNodesWithText("اشترك في Pro")[0].performClick()
        waitForText("طريقة الدفع")
        val gateway = GlobalContext.get().get<BillingGateway>()
        tap("هواوي")
        waitForText("يلزم تثبيت خدمات هواوي لإتمام الدفع")
        compose.runOnIdle { assertEquals(GATEWAY_HUAWEI, gateway.selectedPaymentMethod.value) }
        tap("زين كاش")
        compose.runOnIdle { assertEquals(GATEWAY_ZAINCASH, gateway.selectedPaymentMethod.value) }
        // ZainCash's plans come from the backend, which offers none
        waitForText("لا توجد باقات زين كاش متاحة حالياً.")
    }

    /** Outside Iraq the sheet offers Huawei alone, and the gateway a new install there picked (ZainCash) follows it. */
    @Test
    fun outsideIraqTheGatewayServesTheSheetsHuawei() {
        open(Screen.Pro.route)
        waitForText("اشترك في Pro")
        val gateway = GlobalContext.get().get<BillingGateway>()
        // what a new install outside Iraq without Huawei's services picks (the gateway is one a process)
        compose.runOnIdle { gateway.consumePurchase(GATEWAY_ZAINCASH) }
        compose.onAllNodesWithText("اشترك في Pro")[0].performClick()
        waitForText("طريقة الدفع")
        compose.waitUntil(10_000) { gateway.selectedPaymentMethod.value == GATEWAY_HUAWEI }
        assertTrue(compose.onAllNodesWithText("زين كاش").fetchSemanticsNodes().isEmpty())
    }

    /** The sheet's "manage subscription" opens my subscription, whose opening is sent as a Pro event. */
    @Test
    fun theSheetsManageButtonOpensMySubscription() {
        shadowOf(compose.activity.getSystemService(TelephonyManager::class.java)).setSimCountryIso("IQ")
        open(Screen.Pro.route)
        waitForText("اشترك في Pro")
        compose.onAllNodesWithText("اشترك في Pro")[0].performClick()
        waitForText("طريقة الدفع")
        tap("هواوي")
        tap("إدارة الاشتراك والإلغاء")
        compose.waitUntil(10_000) { nav.currentDestination?.route == Screen.MySubscription.route }
        compose.waitUntil(10_000) { StandInBackend.events().any { it.getAsJsonObject("body")["event"]?.asString == "my_subscription_opened" } }
    }

    /** Two days before a plan that does not renew runs out, the home screen's banner leads to the renewal sheet. */
    @Test
    fun theExpiryBannerOfTheHomeScreenLeadsToRenewal() {
        signInVerifiedAccount(base)
        awaitOffMain { GlobalContext.get().get<AuthRepository>().reloadUser() }
        val repository = ProEntitlementRepository.getInstance()
        try {
            // the test's own call, as the backend's operator: a plan that ends in 36 hours and does not renew
            StandInBackend.setUserField(PocketBaseClient.getUserId(), "proExpiresAtMillis", JsonPrimitive(System.currentTimeMillis() + 36 * 3_600_000L))
            // the start reads the account's status from the backend
            compose.setContent { EduLinguaMain(koinViewModel(), MutableStateFlow(null)) {} }
            with(AppRouteHarness) { compose.waitForTexts { seen -> seen.any { "ينتهي اشتراكك بعد" in it } } }
            compose.onNodeWithText("تجديد").performClick()
            // the Pro screen took the renewal request and opened its sheet: a member's (manage or close)
            compose.waitUntil(10_000) { !ProRenewalRequest.getPending() }
            with(AppRouteHarness) { compose.waitForTexts { "إدارة الاشتراك والإلغاء" in it } }
        } finally {
            // no status is left behind for the tests after this one
            repository.setCachedUid(null)
        }
    }
}
