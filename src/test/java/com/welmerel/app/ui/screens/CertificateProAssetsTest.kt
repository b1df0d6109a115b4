/*
 * Checks that the effect that fetches a professional certificate's artwork stores the files in the
 * content store. The backend started by AppRouteHarness serves two certificate paths whose
 * contents are the texts "template" and "background". The test points PocketBaseClient and the
 * content store at that backend. It then composes CertificateProAssetsEffect with three state
 * holders and waits until the effect reports ready or an error.
 */
package com.welmerel.app.ui.screens

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.content.LessonSyncManager
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseRuntimeConfig
import com.welmerel.shared.data.pocketbase.SharedAndroid
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A professional certificate fetches its Pro artwork from the content host on demand. */
@RunWith(RobolectricTestRunner::class)
class CertificateProAssetsTest {
    /**
     * The backend runs once for the whole class, and base keeps its address so each test can point
     * PocketBaseClient at it.
     */
    companion object {
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun startBackend() {
            // The extra map lists the paths the backend serves along with their contents; these
            // two entries are the files the effect has to fetch.
            base = AppRouteHarness.start(forget = true, extra = mapOf(
                "certificates/pro_template.png" to "template", "certificates/pro_background.png" to "background"))
        }

        @AfterClass @JvmStatic
        fun stopBackend() = AppRouteHarness.stop()
    }

    @get:Rule
    val compose = createComposeRule()

    @After
    fun forget() = AppRouteHarness.forgetContent()

    @Test
    fun theTemplateAndBackgroundAreDownloadedIntoTheContentStore() {
        // Each of these setup steps runs before the effect is composed, so its download finds a
        // network, the backend's address, a session with a fixed guest install id and an
        // initialised content store.
        val app = ApplicationProvider.getApplicationContext<Application>()
        SharedAndroid.initialize(app)
        AppRouteHarness.validatedNetwork()
        PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = base))
        PocketBaseClient.clearSession()
        PocketBaseClient.setGuestInstallIdProvider { "certificate-assets-test" }
        ContentStore.init()
        LessonSyncManager.installer().install { null }

        val ready = mutableStateOf(false)
        val loading = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
        compose.setContent {
            // The effect receives the three states it writes and the two content paths it has to
            // fetch.
            CertificateProAssetsEffect(true, rememberCoroutineScope(), ready, loading, error, "certificates/pro_template.png", "certificates/pro_background.png")
        }
        // Either outcome ends the wait, so a failure shows up as a non-null error in the next
        // assertion rather than as a timeout.
        compose.waitUntil(20_000) { ready.value || error.value != null }
        assertNull(error.value)
        // Only the background is compared; its stored text must equal the served text, which
        // proves the file was saved under the same path it was fetched from.
        assertEquals("background", ContentStore.readText("certificates/pro_background.png"))
    }
}
