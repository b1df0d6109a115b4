package com.welmerel.app.updates.ui

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.welmerel.app.WelmeRelApplication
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

/** The updates page as the app reaches it, where the start's check has found the stand-in update host's newer build (on a metered network it is not fetched by itself). */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class UpdatesScreenTest : AppRouteTest() {
    @After
    fun idle() {
        ApkUpdateManager.cancelDownload(compose.activity)
        ApkUpdateManager.updateState.value = UpdateState.Idle
        ApkUpdateManager.appUpdateInfo.value = null
    }

    /**
     * Jobs 152, 153, 155: the page offers the newer build the start found; its download is fetched and checked and
     * waits for the install permission; once that is granted the page hands the file to the installer, which
     * refuses a file that is not this app's build.
     */
    @Test
    fun theDownloadedBuildWaitsForThePermissionThenGoesToTheInstaller() {
        open(Screen.Updates.route)
        waitForText("النسخة 1.0.9.7", substring = true)
        compose.onNodeWithText("تحديث").performScrollTo().performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("السماح والتثبيت")).fetchSemanticsNodes().isNotEmpty() }
        shadowOf(compose.activity.packageManager).setCanRequestPackageInstalls(true)
        compose.onNodeWithText("السماح والتثبيت").performScrollTo().performClick()
        compose.waitUntil(10_000) { ApkUpdateManager.state.value is UpdateState.Failed }
        val failed = ApkUpdateManager.state.value as UpdateState.Failed
        assertEquals(17L, failed.manifest!!.versionCode)
        assertEquals("ملف التحديث لا يطابق الإصدار المتوقع — أعد التنزيل", failed.message)
    }
}
