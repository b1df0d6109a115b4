package com.welmerel.app.ui.screens

import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.google.gson.JsonObject
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.backend.StandInBackend
import java.io.ByteArrayOutputStream

/** An invoice the account does not have is not shown; the screen, opened by its route, says it could not be loaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class InvoiceDetailScreenTest : AppRouteTest() {
    // The save resumes after its IO work on the composition's dispatcher and toasts: the v1 rule's unconfined dispatcher
    // would go on on the IO worker (no looper there); a device, like the v2 rule, goes on on the main thread.
    override val compose = androidx.compose.ui.test.junit4.v2.createAndroidComposeRule<androidx.activity.ComponentActivity>()

    @Test
    fun anInvoiceOfNoPurchaseCannotBeLoaded() {
        // the route the billing history builds for an invoice
        open("invoice_detail/INV-0001")
        waitForText("تعذر تحميل الفاتورة — حاول مرة أخرى")
    }

    /** The account's invoice is saved as a PDF in the device's Documents folder. */
    @Test
    fun anInvoiceIsSavedAsAPdf() {
        open(Screen.BillingHistory.route)
        StandInBackend.addInvoice(PocketBaseClient.getUserId(), JsonObject().apply {
            addProperty("invoiceNumber", "INV-2025-0001"); addProperty("planTitle", "Pro شهري"); addProperty("gateway", "huawei_iap")
            addProperty("amount", "4.99"); addProperty("currency", "USD"); addProperty("status", "PAID")
            addProperty("issuedAtMillis", System.currentTimeMillis())
        })
        // the media store's next file, as Robolectric's content resolver numbers it
        val resolver = shadowOf(compose.activity.application.contentResolver).apply { setNextDatabaseIdForInserts(0) }
        val pdf = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.parse("${MediaStore.Files.getContentUri("external")}/1"), pdf)
        compose.runOnIdle { nav.navigate("invoice_detail/INV-2025-0001") }
        waitForText("تحميل PDF")
        compose.onNodeWithText("تحميل PDF").performScrollTo().performClick()
        compose.waitUntil(20_000) { ShadowToast.getTextOfLatestToast() == "تم حفظ الفاتورة بصيغة PDF بنجاح" }
        val file = resolver.insertStatements.single().contentValues
        assertEquals("WelmeRel_INV-2025-0001.pdf", file.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("${Environment.DIRECTORY_DOCUMENTS}/Wordnest", file.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertTrue(pdf.toString(Charsets.ISO_8859_1).startsWith("%PDF"))
    }
}
