package com.welmerel.app.ui.screens

import android.telephony.TelephonyManager
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.billing.ProBillingManager.Companion.GATEWAY_HUAWEI
import com.welmerel.app.billing.ProBillingManager.Companion.GATEWAY_ZAINCASH
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.shared.billing.BillingGateway
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Pro offer and its payment sheet reached by their route, on the app's own billing gateway (the stand-ins answer unpaid). */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class BillingJobsTest : AppRouteTest() {
    private fun tap(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    /** Jobs 132-133: the Pro screen opens the sheet; the wallet chosen there is the one the purchase goes through. */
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
}
