/*
 * Runs DictionaryDialog on the real WelmeRelApplication and its Koin graph, against the backend
 * that AppRouteHarness starts once for the class. The test signs up a fresh account and waits
 * until MainViewModel reports that user. It then types a meaning, saves it, and reopens the dialog
 * to check the AI meanings action for an unpaid account. Koin is stopped after each test, so the
 * next application start can build its own graph.
 */
package com.welmerel.app.ui.components

import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.welmerel.app.ui.screens.AppRouteHarness
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.billing.idleUntil
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tapped word is saved with the meaning typed for it; AI meanings are for Pro accounts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class DictionaryDialogTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { AppRouteHarness.start() }

        @AfterClass @JvmStatic
        fun stopBackend() = AppRouteHarness.stop()
    }

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theWordIsSavedWithItsMeaningAndAnUnpaidAccountMeetsTheGate() {
        // Clearing the session first means the sign-up below does not start with a leftover
        // signed-in user.
        PocketBaseClient.clearSession()
        val uid = runBlocking { GlobalContext.get().get<AuthRepository>().signUpWithEmail("words-dialog@example.test", "secret-123", "Learner").getOrThrow().uid }
        val vm = GlobalContext.get().get<MainViewModel>()
        // Waits until MainViewModel reports the new account, so the saved word below is checked
        // against this user's progress.
        compose.waitUntil(10_000) { vm.currentUserId() == uid }
        var open by mutableStateOf(true)
        // The dismiss lambda sets open to false, which removes the dialog from composition.
        compose.setContent { if (open) DictionaryDialog("journey", vm, null) { open = false } }
        compose.onNode(hasSetTextAction()).performTextInput(" رحلة ")
        compose.onNodeWithText("حفظ").performClick()
        // Saving completes asynchronously, so idleUntil polls the progress, and check fails with
        // "not saved" if the list never fills.
        check(idleUntil { vm.userProgress.value.savedWords.isNotEmpty() }) { "not saved" }
        // Exactly one word was saved, and its meaning was stored without the spaces typed around
        // it.
        assertEquals("journey" to "رحلة", vm.userProgress.value.savedWords.single().let { it.word to it.translation })
        // Saving also closed the dialog.
        assertEquals(false, open)

        // open is snapshot state, so setting it back to true recomposes and shows the dialog
        // again.
        open = true
        compose.onNodeWithText("عرض المعاني").performClick()
        // For this new, unpaid account, showing the meanings leads to the AI fetch text; only its
        // presence is checked.
        compose.onNodeWithText("جلب المعاني بالذكاء الاصطناعي").assertExists()
    }
}
