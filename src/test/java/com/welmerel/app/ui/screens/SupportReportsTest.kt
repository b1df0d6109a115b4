package com.welmerel.app.ui.screens

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.billing.awaitOffMain
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseRuntimeConfig
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Support reports as the app reaches them: the report form, my reports and a report's conversation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class SupportReportsTest : AppRouteTest() {
    private fun reportsOnServer() = awaitOffMain { PocketBaseClient.list("reports") }

    /** The form's four steps send the report; the report then shows in my reports. */
    @Test
    fun aReportSentFromTheFormIsListedInMyReports() {
        open(Screen.ReportIssue.route)
        waitForText("صفحة الأخبار")
        compose.onNodeWithText("صفحة الأخبار").performScrollTo().performClick()
        compose.onNodeWithText("تحديث الأخبار اليومية").performClick()
        compose.onNodeWithText("اشرح المشكلة هنا...").performTextInput("The feed stays empty")
        compose.onNodeWithText("Next").performScrollTo().performClick()
        compose.onNodeWithText("Send").performScrollTo().performClick()
        waitForText("تم إرسال البلاغ بنجاح!")
        val sent = reportsOnServer().single()
        assertEquals("The feed stays empty", sent["description"].toString().trim('"'))
        compose.onNodeWithText("View my reports").performClick()
        waitForText("صفحة الأخبار - تحديث الأخبار اليومية")
        compose.onNodeWithText("قيد المراجعة").assertExists()
    }

    /** A page and part typed under "other" are what the report carries; a send that fails keeps the form to send again. */
    @Test
    fun typedPageAndPartAreSentAndAFailedSendCanBeRepeated() {
        open(Screen.ReportIssue.route)
        waitForText("أخرى")
        compose.onAllNodes(hasText("أخرى")).onLast().performScrollTo().performClick()
        compose.onNodeWithText("اكتب اسم الصفحة هنا...").performTextInput("Settings")
        compose.onNodeWithText("Next").performScrollTo().performClick()
        compose.onAllNodes(hasText("أخرى")).onLast().performScrollTo().performClick()
        compose.onNodeWithText("اكتب التفاصيل هنا...").performTextInput("Dark mode")
        compose.onNodeWithText("Next").performScrollTo().performClick()
        compose.onNodeWithText("اشرح المشكلة هنا...").performTextInput("Too bright")
        compose.onNodeWithText("Next").performScrollTo().performClick()
        // the backend is out of reach for the first send
        PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = "http://127.0.0.1:9"))
        compose.onNodeWithText("Send").performScrollTo().performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Send")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Settings").assertExists()
        PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = base))
        compose.onNodeWithText("Send").performScrollTo().performClick()
        waitForText("تم إرسال البلاغ بنجاح!")
        val sent = reportsOnServer().single()
        assertEquals(listOf("Settings", "Dark mode"), listOf(sent["page"], sent["part"]).map { it.toString().trim('"') })
    }

    /** Fills the form and attaches [file] as a PDF through the media sheet, up to the review step. */
    private fun reviewAReportWith(file: java.io.File) {
        open(Screen.ReportIssue.route)
        waitForText("صفحة الأخبار")
        compose.onNodeWithText("صفحة الأخبار").performScrollTo().performClick()
        compose.onNodeWithText("تحديث الأخبار اليومية").performClick()
        compose.onNodeWithText("اشرح المشكلة هنا...").performTextInput("The feed stays empty")
        compose.onNodeWithText("إرفاق وسائط").performScrollTo().performClick()
        compose.onNodeWithText("PDF").performClick()
        compose.runOnIdle {
            val shadow = org.robolectric.Shadows.shadowOf(compose.activity)
            shadow.receiveResult(shadow.nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
        }
        waitForText("ملف PDF مختار")
        compose.onNodeWithText("Next").performScrollTo().performClick()
    }

    /** A report with an attached file reaches the server with its file. */
    @Test
    fun aReportWithAnAttachmentCarriesItsFile() {
        reviewAReportWith(java.io.File(compose.activity.cacheDir, "screen.pdf").apply { writeText("%PDF-1.4 feed") })
        compose.onNodeWithText("Send").performScrollTo().performClick()
        waitForText("تم إرسال البلاغ بنجاح!")
        val attachment = reportsOnServer().single()["attachments"]!!.jsonArray.single().jsonObject
        assertEquals("pdf", attachment["type"]!!.jsonPrimitive.content)
        assertEquals("%PDF-1.4 feed", awaitOffMain { java.net.URL(attachment["url"]!!.jsonPrimitive.content).readText() })
    }

    /** An attachment over 50 MB is not uploaded: the report screen says so and nothing is sent. */
    @Test
    fun anAttachmentThatCannotBeUploadedIsToldOnTheReportScreen() {
        val file = java.io.File(compose.activity.cacheDir, "big.pdf")
        java.io.RandomAccessFile(file, "rw").use { it.setLength(50L * 1024 * 1024 + 1) }
        reviewAReportWith(file)
        compose.onNodeWithText("Send").performScrollTo().performClick()
        compose.waitUntil(20_000) { ShadowToast.showedToast("تعذر رفع المرفق (الحد الأقصى 50 ميجابايت). حاول مجدداً أو أرسل البلاغ بدون مرفق") }
        assertEquals(0, reportsOnServer().size)
    }

    /** Opens my reports, sends a report to the server and opens its conversation from the list; its id. */
    private fun openANewReportsConversation(): String {
        open(Screen.ReportsHistory.route)
        waitForText("لا توجد بلاغات بعد")
        val id = awaitOffMain {
            PocketBaseClient.rpc("createSupportReport", buildJsonObject {
                put("page", "صفحة القصص"); put("part", "قائمة القصص"); put("description", "No stories")
            })
        }["reportId"].toString().trim('"')
        // the list is live: the new report shows without leaving the screen
        waitForText("صفحة القصص - قائمة القصص")
        compose.onNodeWithText("صفحة القصص - قائمة القصص").performClick()
        waitForText("No stories")
        return id
    }

    /** A reply typed in a report's conversation reaches the report on the server. */
    @Test
    fun aReplyInTheConversationReachesTheReport() {
        val id = openANewReportsConversation()
        compose.onNode(hasSetTextAction()).performTextInput("Still no stories")
        compose.onNodeWithContentDescription("إرسال").performClick()
        compose.waitUntil(10_000) {
            reportsOnServer().single { it["reportId"].toString().trim('"') == id }["messages"].toString().contains("Still no stories")
        }
    }

    /** A file picked in the conversation goes with the reply to the report on the server. */
    @Test
    fun aReplyCarriesItsPickedFile() {
        val id = openANewReportsConversation()
        compose.onNodeWithContentDescription("إرفاق").performClick()
        compose.onNodeWithText("ملف PDF").performClick()
        val file = java.io.File(compose.activity.cacheDir, "reply.pdf").apply { writeText("%PDF-1.4 reply") }
        compose.runOnIdle {
            val shadow = org.robolectric.Shadows.shadowOf(compose.activity)
            shadow.receiveResult(shadow.nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
        }
        compose.onNodeWithContentDescription("إرسال").performClick()
        fun replies() = reportsOnServer().single { it["reportId"].toString().trim('"') == id }["messages"]?.jsonArray.orEmpty()
        compose.waitUntil(20_000) { replies().isNotEmpty() }
        val attachment = replies().single().jsonObject["attachments"]!!.jsonArray.single().jsonObject
        assertEquals("pdf", attachment["type"]!!.jsonPrimitive.content)
        assertEquals("%PDF-1.4 reply", awaitOffMain { java.net.URL(attachment["url"]!!.jsonPrimitive.content).readText() })
    }
}
