package com.welmerel.app.ui.components

import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.welmerel.app.billing.signInVerifiedAccount
import com.welmerel.app.ui.navigation.Screen
import navigation.NavController2
import navigation.rememberNavController2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.StandInBackend

/** A Pro feature opened by an unpaid account shows the locked page, whose button leads to the Pro offer (job 138). */
@RunWith(RobolectricTestRunner::class)
class ProAccessGateTest {
    companion object {
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun startBackend() { base = StandInBackend.start(0) }

        @AfterClass @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun anUnpaidAccountIsShownTheWayToPro() {
        signInVerifiedAccount(base)
        lateinit var nav: NavController2
        compose.setContent {
            nav = rememberNavController2()
            NavHost(nav, startDestination = "feature") {
                composable("feature") { ProAccessGate(nav, "المعلم الذكي") { Text("محتوى الميزة") } }
                composable(Screen.Pro.route) { Text("عرض PRO") }
            }
        }
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("اشترك في PRO")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("المعلم الذكي متاح باشتراك PRO.").assertExists()
        compose.onNodeWithText("محتوى الميزة").assertDoesNotExist()
        compose.onNodeWithText("اشترك في PRO").performClick()
        compose.onNodeWithText("عرض PRO").assertExists()
        assertEquals(Screen.Pro.route, nav.currentDestination?.route)
    }
}
