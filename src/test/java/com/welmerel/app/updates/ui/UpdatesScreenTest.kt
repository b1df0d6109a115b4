package com.welmerel.app.updates.ui

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.billing.awaitOffMain
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.screens.AppRouteTest
import com.welmerel.app.updates.ApkUpdateManager
import com.welmerel.app.updates.ApkUpdateManager.UpdateState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend
import com.google.gson.JsonParser

/** The updates page as the app reaches it, where the start's check has found the stand-in update host's newer build (on a metered network it is not fetched by itself). */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class UpdatesScreenTest : AppRouteTest() {
    @After
    fun idle() {
        ApkUpdateManager.cancelDownload(compose.activity)
        ApkUpdateManager.updateState.value = UpdateState.Idle
        ApkUpdateManager.appUpdateInfo.value = null
        // Robolectric keeps a granted install permission for the tests after this one
        shadowOf(compose.activity.packageManager).setCanRequestPackageInstalls(false)
    }

    /**
     * The page offers the newer build the start found; on mobile data it asks first; its download is fetched and checked and
     * waits for the install permission; once that is granted the page hands the file to the installer, which
     * refuses a file that is not this app's build.
     */
    @Test
    fun theDownloadedBuildWaitsForThePermissionThenGoesToTheInstaller() {
        open(Screen.Updates.route)
        waitForText("النسخة 1.0.9.7", substring = true)
        compose.onNodeWithText("تحديث").performScrollTo().performClick()
        // on mobile data the page asks before it downloads
        waitForText("تنزيل عبر بيانات الجوال؟")
        compose.onNodeWithText("متابعة").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("السماح والتثبيت")).fetchSemanticsNodes().isNotEmpty() }
        shadowOf(compose.activity.packageManager).setCanRequestPackageInstalls(true)
        compose.onNodeWithText("السماح والتثبيت").performScrollTo().performClick()
        compose.waitUntil(10_000) { ApkUpdateManager.state.value is UpdateState.Failed }
        val failed = ApkUpdateManager.state.value as UpdateState.Failed
        assertEquals(17L, failed.manifest!!.versionCode)
        assertEquals("ملف التحديث لا يطابق الإصدار المتوقع — أعد التنزيل", failed.message)
    }

    /** An admin's reply in a report's conversation asks for the newest build; its button fetches it. */
    @Test
    fun anAdminsReplyAsksForTheNewestBuildAndItsButtonFetchesIt() {
        open(Screen.ReportsHistory.route)
        val id = awaitOffMain {
            val reportId = PocketBaseClient.rpc("createSupportReport", buildJsonObject { put("page", "الدروس"); put("description", "الصوت لا يعمل") })["reportId"]!!.jsonPrimitive.content
            // the support team answers (its tools write the reply onto the report)
            val report = PocketBaseClient.list("reports").single { it["reportId"]!!.jsonPrimitive.content == reportId }
            val reply = buildJsonObject { put("msgId", "m-157"); put("sender", "admin"); put("text", "ثبّت النسخة الجديدة"); put("action", "download_latest_apk") }
            StandInBackend.setRecordField("reports", report["id"]!!.jsonPrimitive.content, "messages",
                JsonParser.parseString(JsonArray(report["messages"]!!.jsonArray + reply).toString()))
            reportId
        }
        compose.runOnIdle { nav.navigate("report_detail/$id") }
        waitForText("ثبّت النسخة الجديدة")
        waitForText("تحميل الإصدار الجديد لحل المشكلة")
        compose.onNodeWithText("تحميل الإصدار الجديد لحل المشكلة").performScrollTo().performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("يلزم السماح بالتثبيت لإكمال التحديث")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(17L, (ApkUpdateManager.state.value as UpdateState.RequiresInstallPermission).manifest.versionCode)
    }
}
