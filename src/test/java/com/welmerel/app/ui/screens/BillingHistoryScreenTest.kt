package com.welmerel.app.ui.screens

import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.ui.navigation.Screen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The billing history, opened by its route, lists the account's invoices from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class BillingHistoryScreenTest : AppRouteTest() {
    @Test
    fun anAccountWithoutPurchasesHasNoInvoices() {
        open(Screen.BillingHistory.route)
        waitForText("لا توجد فواتير بعد")
    }
}
