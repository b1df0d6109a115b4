package com.welmerel.app.ui.screens

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.billing.awaitOffMain
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.data.repository.SecureSupportReportClient
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The admin tools on their routes, for an account the server knows as a superadmin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class AdminToolsJobsTest : AppRouteTest() {
    /**
     * Order matters: open must run first, because it signs the account in, and only then does
     * PocketBaseClient.getUserId name the user whose role is raised. The gson JsonPrimitive is
     * spelled out in full because the kotlinx one is imported for request bodies.
     */
    private fun openAsAdmin(route: String? = null) {
        open(Screen.Levels.route)
        StandInBackend.setUserField(PocketBaseClient.getUserId(), "role", com.google.gson.JsonPrimitive("superadmin"))
        // A null route leaves the app on the levels route, which becomes the admin home once the
        // app reads the role.
        route?.let { compose.runOnIdle { nav.navigate(it) } }
    }

    private fun add(vararg fields: Pair<String, String>) {
        compose.onNodeWithContentDescription("إضافة").performClick()
        // Each label is waited for before typing, because the form's fields appear only after the
        // add control is tapped.
        fields.forEach { (label, value) -> waitForText(label); compose.onNodeWithText(label).performTextInput(value) }
        compose.onNodeWithText("حفظ").performClick()
    }

    /**
     * Writes the record off the main thread with the client's current session and returns the
     * server's id for it. The cast fails the test if the answer has no primitive id.
     */
    private fun subscription(email: String) = awaitOffMain {
        PocketBaseClient.send("POST", "/api/collections/subscriptions/records", JsonObject(mapOf("userEmail" to JsonPrimitive(email),
            "status" to JsonPrimitive("active"), "type" to JsonPrimitive("AI_ASSISTANT"), "expiresAt" to JsonPrimitive("2027-01-31"))))
    }["id"].let { (it as JsonPrimitive).content }

    /** The admin home (the levels route, once the app reads the role) lists a learner's report under its card; it opens by its id. */
    @Test
    fun theAdminHomesReportsCardListsAReportThatOpens() {
        openAsAdmin()
        awaitOffMain {
            // check fails the test if the report is not created. reloadUser then makes the app
            // read the superadmin role set on the backend.
            check(SecureSupportReportClient().createReport(mapOf("reportId" to "rep-178", "page" to "الدروس", "userName" to "Buyer", "description" to "الصوت لا يعمل")))
            GlobalContext.get().get<AuthRepository>().reloadUser()
        }
        waitForText("لوحة الإدارة")
        compose.onNodeWithText("البلاغات").performClick()
        // A report row shows userName and description joined by a colon, and its clickable line is
        // the page and the status.
        waitForText("Buyer: الصوت لا يعمل")
        compose.onNodeWithText("الدروس - Pending").performClick()
        compose.waitUntil(10_000) { nav.currentDestination?.route == Screen.IssueDetailAdmin.route }
        // The report's id reaches the detail route as its shareToken argument.
        assertEquals("rep-178", nav.currentBackStackEntry!!.arguments!!.getString("shareToken"))
    }

    /** A new invitation code is made and listed as unused. */
    @Test
    fun aNewInvitationCodeIsListedUnused() {
        openAsAdmin(Screen.InvitationCodesAdmin.route)
        waitForText("لا توجد عناصر")
        compose.onNodeWithContentDescription("إضافة").performClick()
        waitForText("غير مستخدم")
    }

    /** An added calendar event is listed with its date and description. */
    @Test
    fun anAddedCalendarEventIsListed() {
        openAsAdmin(Screen.CalendarEventsAdmin.route)
        waitForText("لا توجد عناصر")
        add("العنوان" to "يوم اللغة العربية", "التاريخ (yyyy-MM-dd)" to "2026-12-18", "الوصف" to "مسابقة")
        waitForText("يوم اللغة العربية")
        // The event's date and description share one line, separated by two spaces.
        compose.onNodeWithText("2026-12-18  مسابقة").assertExists()
    }

    /** The subscriptions are listed and one opens under its type. */
    @Test
    fun aListedSubscriptionOpensUnderItsType() {
        openAsAdmin()
        val id = subscription("learner@example.com")
        compose.runOnIdle { nav.navigate(Screen.SubscriptionsAdmin.route) }
        waitForText("learner@example.com - active")
        compose.onNodeWithText("learner@example.com - active").performClick()
        compose.waitUntil(10_000) { nav.currentDestination?.route == Screen.SubscriptionDetailAdmin.route }
        // Tapping the row passes the posted record's id as the subscriptionId argument.
        assertEquals(id, nav.currentBackStackEntry!!.arguments!!.getString("subscriptionId"))
    }

    /** An added changelog entry is listed with its notes. */
    @Test
    fun anAddedChangelogEntryIsListed() {
        openAsAdmin(Screen.ChangelogAdmin.route)
        waitForText("لا توجد عناصر")
        add("الإصدار" to "1.0.9.8", "التغييرات" to "إصلاح الصوت في الدروس")
        waitForText("1.0.9.8")
        compose.onNodeWithText("إصلاح الصوت في الدروس").assertExists()
    }

    /** A subscription's page shows its fields as stored. */
    @Test
    fun aSubscriptionsPageShowsItsFields() {
        openAsAdmin()
        val id = subscription("payer@example.com")
        // The route names the subscription's type before its id, and the screen's title repeats
        // the type in parentheses.
        compose.runOnIdle { nav.navigate("subscription_detail_admin/AI_ASSISTANT/$id") }
        waitForText("تفاصيل الاشتراك (AI_ASSISTANT)")
        waitForText("2027-01-31")
        compose.onNodeWithText("expiresAt").assertExists()
    }
}
