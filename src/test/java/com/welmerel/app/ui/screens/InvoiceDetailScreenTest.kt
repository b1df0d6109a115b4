package com.welmerel.app.ui.screens

import com.welmerel.app.WelmeRelApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 141: an invoice the account does not have is not shown; the screen, opened by its route, says it could not be loaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class InvoiceDetailScreenTest : AppRouteTest() {
    @Test
    fun anInvoiceOfNoPurchaseCannotBeLoaded() {
        // the route the billing history builds for an invoice
        open("invoice_detail/INV-0001")
        waitForText("تعذر تحميل الفاتورة — حاول مرة أخرى")
    }
}
