package com.welmerel.app.ui.screens

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.billing.awaitOffMain
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.ui.navigation.NavigationGraph
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import androidx.compose.runtime.remember
import navigation.NavController2
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Screens of the account and the reading course, opened by their routes in the app's graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class AccountAndCoursesTest : AppRouteTest() {
    private fun route() = compose.runOnIdle { nav.currentBackStackEntry?.destination?.route }

    @Test
    fun theReadingTrackLeadsToTheLessonsOfItsFirstLevel() {
        open(Screen.ReadingListeningSelection.route)
        waitForText("كورس القراءة")
        compose.onNodeWithText("كورس القراءة").performClick()
        waitForText("كورس القراءة الاحترافي")
        compose.onNodeWithText("المستوى الأول").performClick()
        compose.runOnIdle { assertEquals("READING_L1", nav.currentBackStackEntry?.arguments?.getString("levelId")) }
    }

    @Test
    fun theProfileShowsTheAccountAndOpensItsPages() {
        open(Screen.Profile.route)
        waitFor(hasText("@example.com", substring = true))
        compose.onNodeWithText("الإحصائيات").performScrollTo().performClick()
        assertEquals(Screen.Stats.route, route())
        compose.runOnIdle { nav.popBackStack() }
        compose.onNodeWithText("شروط الاستخدام").performScrollTo().performClick()
        assertEquals(Screen.TermsOfService.route, route())
        compose.runOnIdle { nav.popBackStack() }
        compose.onNodeWithText("تواصل معنا").performScrollTo().performClick()
        assertEquals(Screen.ReportIssue.route, route())
    }

    @Test
    fun aGuestIsSentToSignUpFromTheProfile() {
        PocketBaseClient.clearSession()
        val koin = GlobalContext.get()
        awaitOffMain { koin.get<AuthRepository>().signInAnonymously().getOrThrow() }
        compose.setContent {
            nav = remember { NavController2(compose.activity) }
            NavigationGraph(nav, koin.get(), koin.get(), koin.get())
        }
        compose.runOnIdle { nav.navigate(Screen.Profile.route) }
        waitForText("إنشاء حساب")
        compose.onNodeWithText("إنشاء حساب").performScrollTo().performClick()
        assertEquals(Screen.Login.route, route())
    }

    @Test
    fun theProPageOpensThePaymentSheet() {
        open(Screen.Pro.route)
        waitForText("افتح كل الدروس والأدوات الذكية بلا إعلانات")
        compose.onAllNodes(hasText("اشترك في Pro")).onLast().performClick()
        waitForText("طريقة الدفع")
        // the store payment needs Huawei services, which this device lacks
        compose.onNodeWithText("يلزم تثبيت خدمات هواوي لإتمام الدفع").assertExists()
    }

    @Test
    fun thePrivacyPolicyShowsTheDownloadedDocument() {
        putContent("legal/privacy_policy.json", """{"updatedAt":"2026-01-01","title":"سياسة الخصوصية","sections":[""" +
            """{"heading":"ما نجمعه","body":"بريدك الإلكتروني وتقدّمك في الدروس."}]}""")
        open(Screen.PrivacyPolicy.route)
        waitForText("ما نجمعه")
        compose.onNodeWithText("بريدك الإلكتروني وتقدّمك في الدروس.").assertExists()
    }
}
