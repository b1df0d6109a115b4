/*
 * Hosts only the pronunciation diagnostic destination in a small NavHost, with the dictionary
 * diagnostics route registered as an empty destination, then waits for the diagnostic's sentence
 * counter to appear. The Pro status is cached and the client is pointed at an unreachable address
 * before composing, so the gate decides from the cached paid status. The After hook caches a
 * default status again, so later tests in the same process do not inherit Pro.
 */
package com.welmerel.app.ui.navigation

import androidx.activity.ComponentActivity
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.shared.billing.ProEntitlementStatus
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseRuntimeConfig
import navigation.NavController2
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pronunciation diagnostic route, once its Pro gate opens, shows the diagnostic's sentences to record. */
@RunWith(RobolectricTestRunner::class)
class PronunciationDiagnosticRouteTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @After
    fun forgetPro() = ProEntitlementRepository.getOrCreateInstance().cacheStatus(ProEntitlementStatus())

    @Test
    fun theRouteShowsTheDiagnosticOnceTheGateOpens() {
        // a paid status known to the app; its refresh finds no server to answer, which leaves the gate open
        ProEntitlementRepository.getOrCreateInstance().cacheStatus(ProEntitlementStatus(active = true))
        // A loopback address on which no server is expected to answer, so the entitlement refresh
        // fails and the cached status stands.
        PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = "http://127.0.0.1:9"))
        compose.setContent {
            val nav = remember { NavController2(compose.activity) }
            NavHost(nav, startDestination = Screen.PronunciationDiagnostic.route) {
                // The destination's content comes from ScreenRouteLambda, called with the
                // composable's scope and back stack entry.
                composable(Screen.PronunciationDiagnostic.route) { ScreenRouteLambda(nav, 7)(this, it) }
                composable(Screen.DictionaryDiagnostics.route) {}
            }
        }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("الجملة 1 من 60", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }
}
