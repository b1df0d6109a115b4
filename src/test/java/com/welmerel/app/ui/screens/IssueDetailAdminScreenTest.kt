/*
 * Tests the admin screen for one support report, opened by its route. Each test creates the report
 * off the main thread through SecureSupportReportClient, adds user messages with the
 * appendSupportReportReply RPC, and then navigates to "issue_detail_admin/<id>". The account is
 * made admin only once the screen has loaded. Sending a reply then changes the header's status
 * from Pending to Replied. The second test adds the user's message after the screen has already
 * opened.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.billing.awaitOffMain
import com.welmerel.app.data.repository.SecureSupportReportClient
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class IssueDetailAdminScreenTest : AppRouteTest() {
    @Test
    fun aReportOpensWithItsDescriptionAndMessagesAndTakesTheAdminsReply() {
        open("levels")
        // The nanosecond suffix gives each run its own report id, so a report left by an earlier
        // test is never the one opened.
        val reportId = "rep${System.nanoTime()}"
        awaitOffMain {
            // check fails the test at once if createReport returns false, rather than letting it
            // fail later at the screen.
            check(SecureSupportReportClient().createReport(mapOf("reportId" to reportId, "page" to "القصص", "userName" to "Buyer", "description" to "القصة لا تفتح")))
            PocketBaseClient.rpc("appendSupportReportReply", JsonObject(mapOf("reportId" to JsonPrimitive(reportId), "text" to JsonPrimitive("ما زالت لا تفتح"))))
        }
        compose.runOnIdle { nav.navigate("issue_detail_admin/$reportId") }
        waitForText("القصة لا تفتح", substring = true)
        // The header joins the report's page with its status: "القصص" with Pending, since no admin
        // has replied yet.
        compose.onNodeWithText("القصص - Pending").assertExists()
        compose.onNodeWithText("ما زالت لا تفتح").assertExists()
        // the support team's reply: the admin's message is added and the report marked replied
        StandInBackend.setUserField(PocketBaseClient.getUserId(), "role", com.google.gson.JsonPrimitive("admin"))
        compose.onNodeWithText("الرد").performTextInput("جرّب التحديث الأخير")
        compose.onNodeWithText("إرسال").performScrollTo().performClick()
        waitForText("القصص - Replied")
        compose.onNodeWithText("جرّب التحديث الأخير").assertExists()
    }

    /**
     * Unlike the first test, the user's message is appended after the screen has loaded, so the
     * screen has not shown it before the admin replies.
     */
    @Test
    fun theAdminsReplyKeepsAMessageTheUserSentAfterTheReportOpened() {
        open("levels")
        val reportId = "rep${System.nanoTime()}"
        awaitOffMain { check(SecureSupportReportClient().createReport(mapOf("reportId" to reportId, "page" to "القصص", "userName" to "Buyer", "description" to "القصة لا تفتح"))) }
        compose.runOnIdle { nav.navigate("issue_detail_admin/$reportId") }
        waitForText("القصة لا تفتح", substring = true)
        // the user writes again while the admin has the report open
        awaitOffMain { PocketBaseClient.rpc("appendSupportReportReply", JsonObject(mapOf("reportId" to JsonPrimitive(reportId), "text" to JsonPrimitive("ما زالت لا تفتح")))) }
        StandInBackend.setUserField(PocketBaseClient.getUserId(), "role", com.google.gson.JsonPrimitive("admin"))
        compose.onNodeWithText("الرد").performTextInput("جرّب التحديث الأخير")
        compose.onNodeWithText("إرسال").performScrollTo().performClick()
        waitForText("القصص - Replied")
        compose.onNodeWithText("جرّب التحديث الأخير").assertExists()
        // The late user message must still be listed next to the admin's reply after sending.
        compose.onNodeWithText("ما زالت لا تفتح").assertExists()
    }
}
