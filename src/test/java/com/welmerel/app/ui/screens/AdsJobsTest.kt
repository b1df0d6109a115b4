package com.welmerel.app.ui.screens

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.welmerel.app.EduLinguaMain
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.billing.awaitOffMain
import com.welmerel.app.billing.idleUntil
import com.welmerel.app.billing.signInVerifiedAccount
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.utils.AdsHelper
import com.welmerel.shared.ads.AdGateway
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseRuntimeConfig
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The ad-pass gate as the app reaches it (the ad stand-ins have no ad; the backend grants no pass). */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class AdsJobsTest : AppRouteTest() {
    /** A library lesson opens only through the ad-pass gate: with no pass and no ad it waits behind the gate's dialog. */
    @Test
    fun aLibraryLessonWaitsBehindTheAdPassGate() {
        // a grammar lesson the library keeps open
        putContent("courses/grammar/level_1/lesson_1.json", """{"id":1,"order":1,"title_ar":"الفعل المساعد","explanation":"Be."}""")
        try {
            open(Screen.StudentLibrary.route)
            waitForText("الفعل المساعد")
            compose.onNodeWithText("الفعل المساعد").performClick()
            assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            assertEquals(Screen.StudentLibrary.route, compose.runOnIdle { nav.currentDestination?.route })
            // Waiting for an ad, the gate asked for consent; without it (the consent stand-in is offline) no ad SDK starts
            assertFalse(AdsHelper.isMobileAdsInitializeCalled)
        } finally {
            AppRouteHarness.forgetContent()
        }
    }

    /** With the server reachable and no ad to show, the gate's dialog says why, and its PRO button goes on as free and opens the Pro offer. */
    @Test
    fun theNoAdDialogLeadsToPro() {
        signInVerifiedAccount(base)
        awaitOffMain { GlobalContext.get().get<AuthRepository>().reloadUser() }
        AppRouteHarness.validatedNetwork()
        compose.setContent { EduLinguaMain(koinViewModel(), MutableStateFlow(null)) {} }
        waitForText("المستوى الأول")
        var free = false
        var passed = false
        compose.runOnIdle { GlobalContext.get().get<AdGateway>().show(compose.activity, "جاري تحضير الاختبار...", { free = true }, { passed = true }) }
        // the gate waits for an ad on the main looper's clock (its loading dialog), then its dialog (title, message, PRO / close) says why there is none
        fun pro() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.findViewById<android.view.ViewGroup>(android.R.id.content)?.getChildAt(0)
            ?.let { ((it as? LinearLayout)?.getChildAt(2) as? LinearLayout)?.getChildAt(0) as? TextView }
            ?.takeIf { it.text == "الاشتراك في PRO" }
        assertTrue(idleUntil(20_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); pro() != null })
        compose.runOnIdle { pro()!!.performClick() }
        waitForText("اشترك في Pro")
        assertTrue(free)
        assertFalse(passed)
    }

    /** When the server can't be reached, closing the gate's dialog goes on as free and opens the Pro offer. */
    @Test
    fun closingTheGatesDialogLeadsToPro() {
        signInVerifiedAccount(base)
        awaitOffMain { GlobalContext.get().get<AuthRepository>().reloadUser() }
        compose.setContent { EduLinguaMain(koinViewModel(), MutableStateFlow(null)) {} }
        waitForText("المستوى الأول")
        // the backend goes away: nothing answers at this address any more
        PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = "http://127.0.0.1:9"))
        try {
            var free = false
            var passed = false
            compose.runOnIdle { GlobalContext.get().get<AdGateway>().show(compose.activity, "جاري تحضير الاختبار...", { free = true }, { passed = true }) }
            // the gate's choice dialog (title, message, then retry / close) replaces its loading dialog
            fun buttons() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                ?.findViewById<android.view.ViewGroup>(android.R.id.content)?.getChildAt(0)
                ?.let { (it as? LinearLayout)?.getChildAt(2) as? LinearLayout }
            assertTrue(idleUntil(20_000) { buttons() != null })
            compose.runOnIdle { buttons()!!.getChildAt(1).performClick() }
            waitForText("اشترك في Pro")
            assertTrue(free)
            assertFalse(passed)
        } finally {
            PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = base))
        }
    }
}
