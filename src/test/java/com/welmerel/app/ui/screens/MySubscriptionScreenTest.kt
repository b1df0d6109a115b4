package com.welmerel.app.ui.screens

import androidx.compose.ui.test.hasText
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.ui.navigation.Screen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My subscription, opened by its route, on the app's billing gateway and the backend's status. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class MySubscriptionScreenTest : AppRouteTest() {
    @Test
    fun anAccountThatNeverPaidSeesNoSubscription() {
        // frames are stepped by hand, keeping pace with the wall clock as a device's do: a test clock running ahead of
        // it would let the status call's timeout (on that clock) pass before the (real) backend answers
        compose.mainClock.autoAdvance = false
        open(Screen.MySubscription.route)
        val start = System.currentTimeMillis() - compose.mainClock.currentTime
        // the backend's status for this account is inactive, so the purchase view shows, not a member card
        compose.waitUntil(20_000) {
            while (compose.mainClock.currentTime < System.currentTimeMillis() - start) compose.mainClock.advanceTimeByFrame()
            compose.onAllNodes(hasText("لا يوجد اشتراك")).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
