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
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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

    /** A reply typed in a report's conversation reaches the report on the server. */
    @Test
    fun aReplyInTheConversationReachesTheReport() {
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
        compose.onNode(hasSetTextAction()).performTextInput("Still no stories")
        compose.onNodeWithContentDescription("إرسال").performClick()
        compose.waitUntil(10_000) {
            reportsOnServer().single { it["reportId"].toString().trim('"') == id }["messages"].toString().contains("Still no stories")
        }
    }
}
