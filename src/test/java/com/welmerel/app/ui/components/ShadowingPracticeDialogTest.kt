/*
 * Opens ShadowingPracticeDialog on a sentence, using a ShadowingViewModel taken from Koin. It
 * checks that the view model receives the sentence, and that without the microphone permission a
 * tap only requests RECORD_AUDIO. Once the permission is granted, one tap starts recording and a
 * second tap stops it. The backend starts once per class, and Koin is stopped after each test.
 */
package com.welmerel.app.ui.components

import android.Manifest.permission.RECORD_AUDIO
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.welmerel.app.ui.screens.AppRouteHarness
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.viewmodel.ShadowingViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A sentence from a news article or story is practised in the dialog: heard, then recorded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class ShadowingPracticeDialogTest {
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
    fun theSentenceIsSetAndRecordingWaitsForTheMicrophone() {
        val vm = GlobalContext.get().get<ShadowingViewModel>()
        val sentence = "The weather is nice today."
        compose.setContent { ShadowingPracticeDialog(sentence, vm) {} }
        compose.onNodeWithText(sentence).assertExists()
        // The sentence reaches the view model asynchronously, so the test waits for targetSentence
        // before tapping.
        compose.waitUntil(5_000) { vm.uiState.value.targetSentence == sentence }
        // without the microphone the tap asks for it and nothing records
        compose.onNodeWithText("○").performClick()
        // Exactly one permission was requested, and it was RECORD_AUDIO.
        assertEquals(RECORD_AUDIO, shadowOf(compose.activity).lastRequestedPermission?.requestedPermissions?.single())
        assertTrue(!vm.uiState.value.isRecording)
        // Granting through the shadow changes the result of permission checks, so the next tap can
        // record.
        shadowOf(compose.activity.application).grantPermissions(RECORD_AUDIO)
        compose.onNodeWithText("○").performClick()
        // While recording, the dialog shows the recording prompt and the button shows ● instead of
        // ○.
        compose.onNodeWithText("جاري تسجيل الجملة... تحدث الآن").assertExists()
        assertTrue(vm.uiState.value.isRecording)
        // a second tap ends the take (the view model is no screen's, so nothing else would stop it)
        compose.onNodeWithText("●").performClick()
        // Stopping takes effect asynchronously, so the test waits for isRecording to turn false.
        compose.waitUntil(5_000) { !vm.uiState.value.isRecording }
    }
}
