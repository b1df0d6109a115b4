/*
 * Opens account, reading-course, Pro and legal screens in the app's navigation graph through the
 * AppRouteTest base. That base supplies compose, nav, open, waitFor, waitForText, putContent, auth
 * and base. Most tests open a route, wait for the screen to load from the backend, tap controls,
 * then check the resulting route or the record on the server. Server reads go through awaitOffMain
 * and are polled with idleUntil or waitUntil, because saves, uploads and sign-out finish
 * asynchronously. A few tests compose their own NavigationGraph or a small NavHost, either to
 * arrange the session first or to isolate one card.
 */
package com.welmerel.app.ui.screens

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.isEnabled
import org.robolectric.annotation.GraphicsMode
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend
import java.io.File
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.billing.awaitOffMain
import com.welmerel.app.billing.idleUntil
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.ui.navigation.NavigationGraph
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.runSignInWithEmail
import com.welmerel.app.billing.signInVerifiedAccount
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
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
    /**
     * Gives the route pattern of the current destination, not the filled-in route, so it is
     * compared with Screen routes as declared.
     */
    private fun route() = compose.runOnIdle { nav.currentBackStackEntry?.destination?.route }

    @Test
    fun theReadingTrackLeadsToTheLessonsOfItsFirstLevel() {
        open(Screen.ReadingListeningSelection.route)
        waitForText("كورس القراءة")
        compose.onNodeWithText("كورس القراءة").performClick()
        waitForText("كورس القراءة الاحترافي")
        // the second level stays closed until the first is done
        compose.onNodeWithText("المستوى الثاني").performClick()
        // Tapping the closed second level leaves the route where it was.
        assertEquals(Screen.ReadingCourseLevels.route, route())
        compose.onNodeWithText("المستوى الأول").performClick()
        // The open first level navigates with the level id passed as an argument.
        compose.runOnIdle { assertEquals("READING_L1", nav.currentBackStackEntry?.arguments?.getString("levelId")) }
    }

    @Test
    fun theProfileShowsTheAccountAndOpensItsPages() {
        open(Screen.Profile.route)
        waitFor(hasText("@example.com", substring = true))
        compose.onNodeWithText("الإحصائيات").performScrollTo().performClick()
        assertEquals(Screen.Stats.route, route())
        // Each pop returns to the profile, so the next row is tapped there.
        compose.runOnIdle { nav.popBackStack() }
        // The achievements card and the help centre open the stats and the report form
        compose.onNodeWithText("الإنجازات").performScrollTo().performClick()
        assertEquals(Screen.Stats.route, route())
        compose.runOnIdle { nav.popBackStack() }
        compose.onNodeWithText("مركز المساعدة").performScrollTo().performClick()
        assertEquals(Screen.ReportIssue.route, route())
        compose.runOnIdle { nav.popBackStack() }
        compose.onNodeWithText("شروط الخدمة").performScrollTo().performClick()
        assertEquals(Screen.TermsOfService.route, route())
        compose.runOnIdle { nav.popBackStack() }
        // the one link to the updates page
        compose.onNodeWithText("التحديثات").performScrollTo().performClick()
        assertEquals(Screen.Updates.route, route())
        compose.runOnIdle { nav.popBackStack() }
        // The contact row leads to the same report form as the help centre.
        compose.onNodeWithText("تواصل معنا").performScrollTo().performClick()
        assertEquals(Screen.ReportIssue.route, route())
        compose.runOnIdle { nav.popBackStack() }
        compose.onNodeWithText("إعدادات الإشعارات").performScrollTo().performClick()
        assertEquals(Screen.SmartNotifications.route, route())
    }

    /** While an auth request runs, its overlay covers the profile: a tap on a row opens nothing. */
    @Test
    fun theProfileTakesNoTapsWhileAnAuthRequestRuns() {
        open(Screen.Profile.route)
        waitFor(hasText("@example.com", substring = true))
        compose.onNodeWithText("شروط الخدمة").performScrollTo()
        // Setting the view model's state to Loading directly shows the overlay without any real
        // request. The row was scrolled into view before this, so the click below targets the
        // covered row.
        compose.runOnIdle { auth.mutableAuthState.value = AuthViewModel.AuthState.Loading }
        compose.onNodeWithText("شروط الخدمة").performClick()
        assertEquals(Screen.Profile.route, route())
    }

    /** The saved words row of the profile's settings card opens the saved words. */
    @Test
    fun theProfileCardsSavedWordsRowOpensTheSavedWords() {
        // Only ProfileCardContent is composed, with fixed colours, a no-op callback and fresh
        // states, so the row's navigation is tested without the profile screen loading anything.
        compose.setContent {
            nav = remember { NavController2(compose.activity) }
            NavHost(nav, startDestination = Screen.Profile.route) {
                composable(Screen.Profile.route) {
                    val card = ProfileCardContent(nav, Color.White, Color.White, false, {}, null, remember { mutableStateOf(null) },
                        remember { mutableStateOf(false) }, remember { mutableStateOf(false) }, remember { mutableStateOf(false) })
                    // The card is a lambda on a column scope, so it is invoked inside a Column.
                    Column { card(this) }
                }
                composable(Screen.SavedWords.route) {}
            }
        }
        compose.onNodeWithText("الكلمات المحفوظة").performClick()
        assertEquals(Screen.SavedWords.route, route())
    }

    @Test
    fun aGuestIsSentToSignUpFromTheProfile() {
        // The earlier session is cleared and a guest session made before the graph is composed, so
        // the profile renders for a guest.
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
        // Several nodes carry the same label, and the last one is the one pressed.
        compose.onAllNodes(hasText("اشترك في Pro")).onLast().performClick()
        waitForText("طريقة الدفع")
        // the store payment needs Huawei services, which this device lacks
        compose.onNodeWithText("يلزم تثبيت خدمات هواوي لإتمام الدفع").assertExists()
    }

    @Test
    fun thePrivacyPolicyShowsTheDownloadedDocument() {
        // putContent serves this JSON at the given path, and the screen shows its section headings
        // and bodies.
        putContent("legal/privacy_policy.json", """{"updatedAt":"2026-01-01","title":"سياسة الخصوصية","sections":[""" +
            """{"heading":"ما نجمعه","body":"بريدك الإلكتروني وتقدّمك في الدروس."}]}""")
        open(Screen.PrivacyPolicy.route)
        waitForText("ما نجمعه")
        compose.onNodeWithText("بريدك الإلكتروني وتقدّمك في الدروس.").assertExists()
    }

    /**
     * Presses the last clickable node with the label. Scrolling is skipped for dialog buttons,
     * where the callers pass false.
     */
    private fun press(label: String, scroll: Boolean = true) =
        compose.onAllNodes(hasText(label) and hasClickAction()).onLast().apply { if (scroll) performScrollTo() }.performClick()

    /** A photo picked on the profile is cropped and uploaded as the avatar (with the account's name), then removed. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedPhotoBecomesTheAvatarAndCanBeRemoved() {
        open(Screen.Profile.route)
        waitFor(hasText("@example.com", substring = true))
        val photo = File(compose.activity.filesDir, "picked.png")
        // A blank 400 by 300 PNG in the app's files directory, handed back later as the picked
        // photo.
        photo.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // the avatar (a tap picks a photo, a long press opens the photo sheet); the picker hands back the file
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick)).onFirst().performClick()
        val picker = compose.runOnIdle { shadowOf(compose.activity).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Delivers an OK result carrying the file's URI, as if the picker had returned it.
        compose.runOnIdle { shadowOf(compose.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo))) }
        // The OK button of the crop step is pressed only once it is enabled.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("OK") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("OK").performClick()
        // Polls for up to 20 seconds until the account's photo URL names an uploaded avatar file.
        assertTrue(idleUntil(20_000) { AuthRepository.currentUser.value?.photoUrl.orEmpty().contains("avatar_") })
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("إزالة الصورة") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        // The first press asks for confirmation, and the second, inside the dialog, confirms
        // without scrolling.
        press("إزالة الصورة")
        press("إزالة", scroll = false)
        assertTrue(idleUntil(10_000) { AuthRepository.currentUser.value?.photoUrl == null })
    }

    /** A name typed on the profile and saved is the account's name on the server and on the profile. */
    @Test
    fun aNameEditedOnTheProfileIsSaved() {
        open(Screen.Profile.route)
        waitFor(hasText("@example.com", substring = true))
        val uid = PocketBaseClient.getUserId()
        // The name editor is taken to be the only text field on the profile. Replacement clears it
        // before typing.
        compose.onNode(hasSetTextAction()).performTextReplacement("Sara Ahmed Ali")
        compose.onNodeWithContentDescription("حفظ").performClick()
        // The record is fetched off the main thread on each poll. The name is read as a JSON
        // value, so a contains check passes despite the quotes.
        compose.waitUntil(10_000) { awaitOffMain { PocketBaseClient.getUserRecord(uid) }!!["name"].toString().contains("Sara Ahmed Ali") }
        // the profile's name (not the editor's field) shows it
        waitFor(hasText("Sara Ahmed Ali") and !hasSetTextAction())
    }

    /** The account's Google picture is put back as its photo. */
    @Test
    fun theGooglePictureIsPutBack() {
        open(Screen.Levels.route)
        val uid = PocketBaseClient.getUserId()
        // The googlePicture field is written straight into the server record, then reloadUser
        // pulls it in so the profile offers the option.
        StandInBackend.setUserField(uid, "googlePicture", JsonPrimitive("https://photos.example/me.jpg"))
        awaitOffMain { GlobalContext.get().get<AuthRepository>().reloadUser() }
        compose.runOnIdle { nav.navigate(Screen.Profile.route) }
        waitForText("استخدام صورة Google")
        press("استخدام صورة Google")
        // Success is judged by the userPhoto field on the server, not by what the screen shows.
        compose.waitUntil(10_000) { awaitOffMain { PocketBaseClient.getUserRecord(uid) }!!["userPhoto"].toString().contains("photos.example/me.jpg") }
    }

    /** Signing out on the profile ends the session and leaves only the login screen. */
    @Test
    fun signingOutOnTheProfileLeavesForLogin() {
        open(Screen.Profile.route)
        waitForText("تسجيل الخروج")
        press("تسجيل الخروج")
        compose.waitUntil(10_000) { route() == Screen.Login.route }
        // the session ends off the main thread, beside the navigation
        assertTrue(idleUntil { !PocketBaseClient.isAuthenticated })
        // No entry remains under the login screen.
        assertNull(compose.runOnIdle { nav.previousBackStackEntry })
    }

    /**
     * An account deleted on the profile, with a reason in the learner's words, is gone from the server, and the
     * learner, signed in on the login screen before, stays on it.
     */
    @Test
    fun anAccountDeletedOnTheProfileIsGone() {
        // reloadUser afterwards fills currentUser so its e-mail can be read.
        signInVerifiedAccount(base)
        val koin = GlobalContext.get()
        awaitOffMain { koin.get<AuthRepository>().reloadUser() }
        val email = AuthRepository.currentUser.value!!.email!!
        // the learner signed in on the login screen: the sign-in's state is Success
        val auth = koin.get<AuthViewModel>()
        // The same view model, already in Success, is passed to the graph, so the graph starts
        // with a completed sign-in from before the deletion.
        awaitOffMain { auth.runSignInWithEmail(email, "secret123") }
        assertTrue(auth.authState.value is AuthViewModel.AuthState.Success)
        compose.setContent {
            nav = remember { NavController2(compose.activity) }
            NavigationGraph(nav, koin.get(), koin.get(), auth)
        }
        compose.runOnIdle { nav.navigate(Screen.Profile.route) }
        waitForText("حذف الحساب")
        press("حذف الحساب")
        // The deletion flow: continue, choose the last node with the other-reason label, type a
        // reason into the last text field, then confirm.
        press("متابعة", scroll = false)
        compose.onAllNodes(hasText("أخرى")).onLast().performScrollTo().performClick()
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("لا وقت لدي")
        press("حذف الحساب", scroll = false)
        compose.waitUntil(10_000) { route() == Screen.Login.route }
        // The route is checked again after idle, so a later move away from login driven by the old
        // Success state would fail the test.
        compose.waitForIdle()
        assertEquals(Screen.Login.route, route())
        // Signing in with the old password must fail, since the account is gone from the server.
        assertTrue(runCatching { awaitOffMain { PocketBaseClient.authWithPassword(email, "secret123") } }.isFailure)
    }
}
