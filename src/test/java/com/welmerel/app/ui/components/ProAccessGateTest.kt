package com.welmerel.app.ui.components

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.screens.AppRouteTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A Pro feature opened by an unpaid account shows the locked page, whose button leads to the Pro offer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class ProAccessGateTest : AppRouteTest() {
    @Test
    fun anUnpaidAccountIsShownTheWayToPro() {
        open(Screen.GrammarAnalyzer.route)
        waitForText("محلل التركيب النحوي العميق متاح باشتراك PRO.")
        compose.onNodeWithText("اشترك في PRO").performClick()
        // the app's Pro screen
        waitForText("اشترك في Pro")
        assertEquals(Screen.Pro.route, compose.runOnIdle { nav.currentDestination?.route })
    }
}
