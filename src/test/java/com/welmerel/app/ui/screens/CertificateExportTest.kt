package com.welmerel.app.ui.screens

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.billing.awaitOffMain
import com.welmerel.app.billing.idleUntil
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.viewmodel.markLessonCompleted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The course certificate the server issues, shared as an image of it with its verify link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CertificateExportTest : AppRouteTest() {
    /** Opens the conversation course with each of its four levels (a lesson each) finished as a lesson's end finishes it. */
    private fun openTheFinishedConversationCourse() {
        val levels = (1..4).map { "CONV_L$it" }
        (1..4).forEach { putContent("courses/speaking/level_$it/lesson_1.json", """{"id":1,"order":1,"title_ar":"محادثة $it","explanation":"Talk."}""") }
        open(Screen.ConversationCourseLevels.route)
        waitForText("كورس المحادثة المنهجي")
        assertTrue(idleUntil { levels.all { main.lessonsByLevel.value[it].orEmpty().isNotEmpty() } })
        levels.forEach { level -> main.lessonsByLevel.value.getValue(level).forEach { awaitOffMain { main.markLessonCompleted(it) } } }
        assertTrue(idleUntil { levels.all { main.getLevelProgress(it) >= 100 } })
    }

    @Test
    fun theIssuedCertificateIsSharedAsAnImage() {
        openTheFinishedConversationCourse()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("عرض الشهادة"))
        compose.onNodeWithText("عرض الشهادة").performClick()
        waitForText("Verification ID:", substring = true)
        // a device draws the dialog by itself; here drawing it records the certificate's picture
        compose.runOnIdle { ShadowDialog.getLatestDialog().window!!.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) }
        compose.onNodeWithText("مشاركة").performClick()
        compose.waitUntil(10_000) { shadowOf(compose.activity).peekNextStartedActivity() != null }
        val shared = shadowOf(compose.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/png", shared.type)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("verify-certificate"))
    }

    /** The certificate shown carries the QR code of its verification link, with the link beneath it. */
    @Test
    fun theCertificateShowsTheQrOfItsVerifyLink() {
        openTheFinishedConversationCourse()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("عرض الشهادة"))
        compose.onNodeWithText("عرض الشهادة").performClick()
        waitFor(hasContentDescription("QR Code"))
        compose.onNodeWithText("شهادة إتمام كورس المحادثة المنهجي").assertExists()
        compose.onNode(hasText("verify-certificate", substring = true)).assertExists()
    }
}
