package com.welmerel.app.ui.screens

import android.Manifest.permission.RECORD_AUDIO
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.billing.awaitOffMain
import com.welmerel.app.billing.idleUntil
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/**
 * The Pro jobs as a Pro account reaches them: the backend's operator gives the signed-in account Pro
 * (its expiry on the user), then the app opens the job's route from its home; the gate reads the
 * status from the backend. The purchase paths stay unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class ProAccountJobsTest : AppRouteTest() {
    private val day = 24 * 3_600_000L

    /** What the operator sets: Pro until [until]. */
    private fun operatorGivesPro(until: Long) =
        StandInBackend.setUserField(PocketBaseClient.getUserId(), "proExpiresAtMillis", JsonPrimitive(until))

    /** Opens the app's home as a new account, makes it Pro for [days] more days and opens [route]. */
    private fun openAsPro(route: String, days: Long = 30) {
        open(Screen.Levels.route)
        waitForText("المستوى الأول")
        operatorGivesPro(System.currentTimeMillis() + days * day)
        compose.runOnIdle { nav.navigate(route) }
    }

    private fun tap(text: String) {
        waitForText(text)
        compose.onNodeWithText(text).performScrollTo().performClick()
    }

    // no status is left behind for the tests after this one (the repository is one a process)
    @After
    fun forgetStatus() = ProEntitlementRepository.getInstance().setCachedUid(null)

    /** The Pro account's call on a picked topic opens with the AI teacher's first words. */
    @Test
    fun aProAccountsCallOpensWithTheTeacher() {
        openAsPro(Screen.InteractiveCall.route)
        tap("✈️ السفر")
        waitForText("Hello! I'm your English teacher. Let's talk about", substring = true)
    }

    /** In the Pro account's call the mic records a turn; a take without speech asks the learner to speak again. */
    @Test
    fun aProAccountsVoiceTurnIsTaken() {
        shadowOf(compose.activity.application).grantPermissions(RECORD_AUDIO)
        openAsPro(Screen.InteractiveCall.route)
        tap("✈️ السفر")
        waitFor(hasContentDescription("تحدث"))
        compose.onNodeWithContentDescription("تحدث").performClick()
        // the recorder starts after the start sound, on the main looper's clock
        assertTrue(idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); compose.onAllNodes(hasContentDescription("إيقاف")).fetchSemanticsNodes().isNotEmpty() })
        compose.onNodeWithContentDescription("إيقاف").performClick()
        waitForText("I couldn't hear anything... Did you say something? Please try again when you are ready.")
    }

    /** The Pro account's conversation course, opened from the conversation's landing page, goes back to that page on back. */
    @Test
    fun aProAccountsConversationCourseGoesBackToTheLandingPage() {
        openAsPro(Screen.InteractiveConversation.createRoute("landing"))
        // the status refresh the app runs at launch, which finds the account's Pro on the backend
        awaitOffMain { ProEntitlementRepository.getInstance().refreshMyStatus() }
        waitForText("دورة المحادثة")
        compose.onNodeWithText("دورة المحادثة").performClick()
        waitForText("أساسيات المحادثة والتعارف")
        compose.runOnIdle { compose.activity.onBackPressedDispatcher.onBackPressed() }
        waitForText("دورة المحادثة")
        compose.runOnIdle { assertEquals(Screen.InteractiveConversation.route, nav.currentBackStackEntry?.destination?.route) }
    }

    /** The Pro account's writing is analysed and its corrections shown. */
    @Test
    fun aProAccountsWritingIsAnalysed() {
        openAsPro(Screen.WritingAssistant.buildRoute("Daily Routine", "free", "Medium"))
        waitFor(hasSetTextAction())
        compose.onNode(hasSetTextAction()).performTextInput("I goes to school every day.")
        tap("تحليل النص")
        waitForText("التصحيح البصري الذكي")
    }

    /** The Pro account's dictionary opens on its search (a search needs the content pack's offline dictionary). */
    @Test
    fun aProAccountsDictionaryOpens() {
        openAsPro(Screen.Dictionary.route)
        waitForText("ابحث عن كلمة إنجليزية")
    }

    /** The Pro account's grammar analyzer finds a sentence's subject. */
    @Test
    fun aProAccountsSentenceIsAnalysed() {
        openAsPro(Screen.GrammarAnalyzer.route)
        waitForText("اكتب جملة إنجليزية")
        compose.onNodeWithText("اكتب جملة إنجليزية").performTextInput("She reads a book.")
        tap("حلّل")
        waitForText("الفاعل")
    }

    /** The Pro account's news feed opens an article as its AI lesson, which is saved. */
    @Test
    fun aProAccountsNewsArticleBecomesALessonAndIsSaved() {
        openAsPro(Screen.NewsLearning.route)
        tap("Families travel more in summer")
        tap("حفظ الخبر")
        waitForText("تم الحفظ")
        compose.onNodeWithText("الممارسة (Shadowing)").assertExists()
    }

    /** The invoice of the account's payment is listed and opens with its details. */
    @Test
    fun aPaidInvoiceIsListedAndOpens() {
        openAsPro(Screen.Levels.route)
        StandInBackend.addInvoice(PocketBaseClient.getUserId(), JsonObject().apply {
            addProperty("invoiceNumber", "INV-2025-0001"); addProperty("planTitle", "Pro شهري"); addProperty("gateway", "huawei_iap")
            addProperty("amount", "4.99"); addProperty("currency", "USD"); addProperty("status", "PAID")
            addProperty("issuedAtMillis", System.currentTimeMillis())
        })
        compose.runOnIdle { nav.navigate(Screen.BillingHistory.route) }
        tap("INV-2025-0001")
        waitForText("تفاصيل الفاتورة")
        compose.onNodeWithText("مدفوعة ✓").assertExists()
    }

    /** A Pro account's subscription shows its AI usage card with the cycle's first and last dates. */
    @Test
    fun aProAccountsAiUsageShowsItsCycle() {
        openAsPro(Screen.MySubscription.route)
        val cycle = Regex("دورة: \\d{4}/\\d{2}/\\d{2} ← \\d{4}/\\d{2}/\\d{2}")
        waitFor(SemanticsMatcher("the cycle's dates") { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { cycle.matches(it.text) } })
    }

    /** Once the account's Pro has run out, a Pro feature is locked again. */
    @Test
    fun anAccountWhoseProRanOutIsLockedOut() {
        openAsPro(Screen.GrammarAnalyzer.route, days = -1)
        waitForText("محلل التركيب النحوي العميق متاح باشتراك PRO.")
    }
}
