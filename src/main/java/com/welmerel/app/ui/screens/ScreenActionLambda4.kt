/*
 * Serves three unrelated screens: sending chat text, playing a lesson section's audio, and
 * handling a Google sign-in result. The five captured values and p1 are cast to different types in
 * each branch. Callers must therefore pass them in the order the chosen branch expects; a mismatch
 * fails with a ClassCastException when invoked. p1 is a String for branches 2 and 3 and an
 * ActivityResult for branch 4.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.platform.ExoPlayerAudioPlayer
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.shared.audio.AudioMediaSource
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.tts.TtsHelper
import java.util.Locale

// Shared callback for several screens; branchIndex selects which callback runs (2, 3 or 4; any other does nothing).
class ScreenActionLambda4(
    val capturedC: Any?,
    val capturedB: Any?,
    val capturedD: Any?,
    val capturedE: Any?,
    val capturedF: Any?,
    val branchIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Always returns Unit, whatever branch ran.
     */
    override fun invoke(p1: Any?): Any? {
        when (branchIndex) {
            2 -> {
                val chatVm = capturedC as ChatViewModel
                val sendScope = capturedB as State<List<ChatViewModel.ChatMessage>>
                val isLoading = capturedD as MutableState<String>
                val chatHistory = capturedE as State<String>
                val languageStr = capturedF as State<String>
                val text2 = p1 as String
                // Blank input is ignored entirely; nothing is stored or sent.
                if (text2.isNotBlank()) {
                    val lastAiMessage = sendScope.value.lastOrNull { it.isAi }
                    // Example: the last AI reply is "Great, see you tomorrow" and the input "See
                    // you" (7 chars) is contained after lowercasing, so nothing is sent. A
                    // contained input of 16 or more chars is still sent.
                    val lastAiContent = lastAiMessage?.content?.lowercase(Locale.ROOT) ?: ""
                    // Short input already contained in the last AI reply is not sent again.
                    if (!(lastAiContent.contains(text2.lowercase(Locale.ROOT), false) &&
                            text2.length <= 15)
                    ) {
                        // The text is stored in this state first; sendMessage then receives
                        // history and language values read at this moment.
                        isLoading.value = text2
                        chatVm.sendMessage(
                            chatHistory.value,
                            languageStr.value,
                            text2,
                        )
                    }
                }
            }

            3 -> {
                val dto = capturedC as Lesson
                val tts = capturedB as TtsHelper
                val audioPlayer = capturedD as ExoPlayerAudioPlayer
                val isMuted = capturedE as MutableState<Boolean>
                val isPlaying = capturedF as MutableState<Any?>
                (p1 as String).let { section ->
                    val assets = dto.interactiveAssets ?: return@let
                    // A lesson without interactive assets, or a section missing from the audio
                    // map, ends the callback with no effect.
                    val audioFile = assets.audioMap[section] ?: return@let
                    // Speech is stopped and its queue cleared before any clip plays; this also
                    // happens when the URI later fails to resolve.
                    tts.stopAndClearQueue()
                    if (isMuted.value) {
                        // When muted, the playing state is cleared to null, yet the clip below is
                        // still started.
                        isPlaying.value = null
                    }
                    // Example: folder "assets/audio/l1/" and file "intro.mp3" give
                    // "audio/l1/intro.mp3"; no separator is added, so the folder must end with
                    // one.
                    val path = assets.audioFolder.removePrefix("assets/").plus(audioFile)
                    val uri = ContentStore.resolveUri(path)
                    if (uri != null) {
                        // The player is stopped and emptied before the new source is set, then
                        // prepared and played in that order.
                        audioPlayer.stop()
                        audioPlayer.clearQueue()
                        audioPlayer.setSource(AudioMediaSource(uri))
                        audioPlayer.prepare()
                        audioPlayer.play()
                    }
                }
            }

            4 -> {
                val context = capturedC as Context
                val authVm = capturedB as AuthViewModel
                val isSignUp = capturedD as MutableState<Boolean>
                val nameField = capturedE as MutableState<String>
                val showRoleSelection = capturedF as MutableState<Boolean>
                val activityResult = p1 as ActivityResult
                // -1 is Activity.RESULT_OK; any other result code is ignored silently.
                if (activityResult.resultCode == -1) {
                    val signInTask = GoogleSignIn.getSignedInAccountFromIntent(activityResult.data)
                    // getResult throws ApiException when sign-in failed; an account with a null
                    // email does nothing.
                    try {
                        signInTask
                            .getResult(ApiException::class.java)
                            .email
                            ?.let { email2 ->
                                if (isSignUp.value) {
                                    nameField.value = email2
                                    showRoleSelection.value = true
                                } else {
                                    authVm.signInWithGoogle(email2, null, false)
                                }
                            }
                    } catch (e: ApiException) {
                        // Failures show a short toast with the exception message appended.
                        Toast.makeText(
                            context,
                            "فشل تسجيل الدخول بجوجل: ${e.message}",
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
            }
        }
        return Unit
    }
}
