package com.welmerel.app.updates.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.rememberNavController
import com.welmerel.app.updates.ApkUpdateManager
import com.welmerel.app.updates.UpdateDownloadService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** The updates screen checks the update host on entry, shows the newer build and starts its download. */
@RunWith(RobolectricTestRunner::class)
class UpdatesScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Before
    fun startBackend() {
        System.setProperty("welmerel.updates.url", StandInBackend.start(0))
        ApkUpdateManager.updateState.value = ApkUpdateManager.UpdateState.Idle
    }

    @After
    fun stopBackend() {
        ApkUpdateManager.cancelDownload(compose.activity)
        System.clearProperty("welmerel.updates.url")
        StandInBackend.stop()
    }

    @Test
    fun theNewerBuildIsShownAndItsDownloadStarts() {
        compose.setContent { UpdatesScreen(rememberNavController()) }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("النسخة 1.0.9.7", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("تحديث").performScrollTo().performClick()
        assertEquals(UpdateDownloadService::class.java.name, shadowOf(compose.activity.application).nextStartedService.component!!.className)
    }
}
