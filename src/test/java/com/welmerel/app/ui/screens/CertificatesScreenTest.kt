/*
 * Tests the certificates route for an account without Pro. Both a certificate whose level has all
 * its lessons completed and a certificate opened through the cert query parameter lead to the
 * prompt to subscribe.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.welmerel.app.WelmeRelApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class CertificatesScreenTest : AppRouteTest() {
    @Test
    fun aCompletedLevelsCertificateAsksAnAccountWithoutProToSubscribe() {
        // A single lesson under lessons/B1 gives level B1 something to complete; its certificate
        // is the one titled as the third level.
        putContent("lessons/B1/lesson_1.json", """{"id":1,"order":1,"title_ar":"الماضي التام","explanation":"Past perfect."}""")
        open("certificates")
        waitForText("شهادة المستوى الثالث")
        compose.waitUntil(10_000) { main.lessonsByLevel.value["B1"].orEmpty().isNotEmpty() }
        compose.onNodeWithText("مكتملة").assertDoesNotExist()
        // Completing every B1 lesson is what marks that certificate as completed.
        main.lessonsByLevel.value.getValue("B1").forEach { main.completeLesson(it) }
        waitForText("مكتملة")
        compose.onNodeWithText("شهادة المستوى الثالث").performClick()
        waitForText("الشهادات لمشتركي برو")
    }

    @Test
    fun theRoutesCertificateOpensAtOnce() {
        // The cert=A1 parameter opens that certificate straight away, and without Pro it shows the
        // prompt whose button leads to the pro route.
        open("certificates?cert=A1")
        waitForText("الشهادات لمشتركي برو")
        compose.onNodeWithText("اشترك الآن").performClick()
        compose.runOnIdle { check(nav.currentDestination?.route == "pro") }
    }
}
