/*
 * Checks which payment gateway ProBillingManager selects as the device changes. choice() builds a
 * new manager on each call, so every call reads the current installed packages, stored preference
 * and SIM country. The test walks through four cases in turn: Robolectric's defaults give
 * ZainCash, installing com.huawei.hwid gives Huawei, a stored ZainCash choice outside Iraq still
 * gives Huawei, and SIM country IQ gives ZainCash.
 */
package com.welmerel.app.billing

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.welmerel.app.billing.ProBillingManager.Companion.GATEWAY_HUAWEI
import com.welmerel.app.billing.ProBillingManager.Companion.GATEWAY_ZAINCASH
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaymentGatewayChoiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * A new manager per call, so no earlier selection carries over between the steps.
     */
    private fun choice() = ProBillingManager(app).getSelectedPaymentMethod().value

    @Test
    fun iraqPaysByZainCashAndElsewhereHuaweiServicesDecide() {
        assertEquals(GATEWAY_ZAINCASH, choice())
        // Installed as an enabled package, after which the choice switches to Huawei.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.huawei.hwid"
            applicationInfo = ApplicationInfo().apply { packageName = "com.huawei.hwid"; enabled = true }
        })
        assertEquals(GATEWAY_HUAWEI, choice())
        // a stored ZainCash choice holds only inside Iraq
        app.getSharedPreferences("welmerel_combined_billing", Context.MODE_PRIVATE).edit().putString("selected_gateway", GATEWAY_ZAINCASH).commit()
        assertEquals(GATEWAY_HUAWEI, choice())
        // With the SIM country set to IQ, the stored ZainCash choice is selected again.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("IQ")
        assertEquals(GATEWAY_ZAINCASH, choice())
        settle()
    }
}
