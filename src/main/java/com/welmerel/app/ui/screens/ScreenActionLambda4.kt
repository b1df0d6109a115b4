package com.welmerel.app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.navigation.NavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.data.models.SentenceItem
import com.welmerel.app.platform.ExoPlayerAudioPlayer
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.SmartPathViewModel
import com.welmerel.shared.audio.AudioMediaSource
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.tts.TtsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

// Shared callback for several screens; branchIndex selects which callback runs.
class ScreenActionLambda4(
    val capturedC: Any?,
    val capturedB: Any?,
    val capturedD: Any?,
    val capturedE: Any?,
    val capturedF: Any?,
    val branchIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Arguments are reordered so that branch 1 finds ttsHelper in capturedC and scope in
     * capturedB, which is the slot order its casts expect.
     */
    constructor(
        scope: CoroutineScope,
        ttsHelper: TtsHelper,
        isPlaying: MutableState<*>,
        ttsPlaying: MutableState<*>,
        muted: MutableState<*>,
    ) : this(ttsHelper, scope, isPlaying, ttsPlaying, muted, 1)

    /**
     * Stores sentences, navController, viewModelRef, newsLabel and viewModel in capturedC to
     * capturedF, the slots that branch 5 casts from.
     */
    constructor(
        viewModel: MainViewModel,
        sentences: MutableState<*>,
        navController: NavController,
        viewModelRef: String,
        newsLabel: String,
    ) : this(sentences, navController, viewModelRef, newsLabel, viewModel, 5)

    /**
     * Stores navController in capturedC, route in capturedB, state in capturedD and units in
     * capturedE, the slots branch 6 reads.
     */
    constructor(
        units: List<*>,
        navController: NavController,
        route: String,
        state: State<*>,
        viewModel: MainViewModel,
    ) : this(navController, route, state, units, viewModel, 6)

    /**
     * The type of p1 and each captured slot must match the branch, or the casts throw
     * ClassCastException. The result is always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (branchIndex) {
            0 -> {
                val onClick = capturedC as HapticFeedback
                val topBarState = capturedB as CoroutineScope
                val lockedMessage = capturedD as SnackbarHostState
                val searchedSkills = capturedE as List<*>
                val viewModel = capturedF as MainViewModel
                (p1 as String).let { skillTitle ->
                    onClick.performHapticFeedback(HapticFeedbackType.LongPress)
                    // The haptic feedback fires at once, and the snackbar is shown later in a
                    // coroutine because showing it suspends.
                    topBarState.launch {
                        showLockedSnackbar(lockedMessage, skillTitle, searchedSkills, viewModel)
                    }
                }
            }

            1 -> {
                val tts = capturedC as TtsHelper
                val scope = capturedB as CoroutineScope
                val isPlaying = capturedD as MutableState<*>
                val ttsPlaying = capturedE as MutableState<*>
                val muted = capturedF as MutableState<*>
                (p1 as String).let { text ->
                    scope.launch {
                        speakText(text, tts, isPlaying, ttsPlaying, muted)
                    }
                }
            }

            2 -> {
                val chatVm = capturedC as ChatViewModel
                val sendScope = capturedB as State<List<ChatViewModel.ChatMessage>>
                val isLoading = capturedD as MutableState<String>
                val chatHistory = capturedE as State<String>
                val languageStr = capturedF as State<String>
                val text2 = p1 as String
                // Blank input is dropped. With no AI message yet, nothing is filtered. For
                // example, if the last AI reply is "Hello there" then "hello" (5 chars) is
                // skipped, while a 16-char phrase it contains is still sent.
                if (text2.isNotBlank()) {
                    val lastAiMessage = sendScope.value.lastOrNull { it.isAi }
                    val lastAiContent = lastAiMessage?.content?.lowercase(Locale.ROOT) ?: ""
                    // Short input already contained in the last AI reply is not sent again.
                    if (!(lastAiContent.contains(text2.lowercase(Locale.ROOT), false) &&
                            text2.length <= 15)
                    ) {
                        // The pending text is stored before sendMessage is called.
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
                    val audioFile = assets.audioMap[section] ?: return@let
                    // TTS is stopped before the clip so the two never overlap. This happens even
                    // if the URI later fails to resolve.
                    tts.stopAndClearQueue()
                    if (isMuted.value) {
                        isPlaying.value = null
                    }
                    // No separator is inserted. For example, "assets/audio/l1/" plus "a.mp3" gives
                    // "audio/l1/a.mp3". Only a leading "assets/" is removed.
                    val path = assets.audioFolder.removePrefix("assets/").plus(audioFile)
                    val uri = ContentStore.resolveUri(path)
                    if (uri != null) {
                        // The current clip and queue are cleared first, so the new source replaces
                        // them instead of queueing behind them.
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
                // -1 is Activity.RESULT_OK, so a cancelled result is ignored.
                if (activityResult.resultCode == -1) {
                    val signInTask = GoogleSignIn.getSignedInAccountFromIntent(activityResult.data)
                    try {
                        // getResult throws ApiException when sign-in failed. An account with a
                        // null email does nothing.
                        signInTask
                            .getResult(ApiException::class.java)
                            .email
                            ?.let { email2 ->
                                if (isSignUp.value) {
                                    // In sign-up mode the email only pre-fills the name and opens
                                    // role selection. signInWithGoogle is called only when not
                                    // signing up.
                                    nameField.value = email2
                                    showRoleSelection.value = true
                                } else {
                                    authVm.signInWithGoogle(email2, null, false)
                                }
                            }
                    } catch (e: ApiException) {
                        Toast.makeText(
                            context,
                            "فشل تسجيل الدخول بجوجل: ${e.message}",
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
            }

            5 -> {
                val historyList = capturedF as MainViewModel
                val version = capturedC as MutableState<List<Pair<Int, SentenceItem>>>
                val selectedIds = capturedB as NavController
                val viewModelRef = capturedD as String
                val newsLabel = capturedE as String
                val builder = p1 as LazyListScope

                val headerContent =
                    composableLambdaInstance(
                        -1679258571,
                        true,
                        ViewModelContentLambda(historyList, 1),
                    )
                // The header item is always added first, so sentence items start after it even
                // when the list is empty.
                builder.item(content = headerContent as @Composable LazyItemScope.() -> Unit)

                // The list is read once here, and items follow its current order.
                version.value.forEachIndexed { index, (item2, sentenceItem) ->
                    val content2 =
                        SentenceCardItem(
                            index,
                            item2,
                            selectedIds,
                            viewModelRef,
                            newsLabel,
                            version,
                            historyList,
                            sentenceItem,
                        )
                    builder.item(
                        content =
                            composableLambdaInstance(1376471090, true, content2)
                                as @Composable LazyItemScope.() -> Unit,
                    )
                }
            }

            6 -> {
                val chipScroll = capturedE as List<*>
                val eduVm = capturedC as NavController
                val bookmarkedIds = capturedB as String
                val completedIds = capturedD as State<*>
                val viewModel = capturedF as MainViewModel
                val builder = p1 as LazyListScope

                builder.items(chipScroll) { unit ->
                    SentenceUnitItem(unit, eduVm, bookmarkedIds, completedIds, viewModel)
                }
            }

            else -> {
                // Any branchIndex not matched above lands here, including negative values.
                val leaders = capturedC as SnapshotStateList<*>
                val insideSection = capturedB as SnapshotStateList<*>
                val selfId = capturedD as SnapshotStateList<*>
                val currentSection = capturedE as SmartPathViewModel
                val currentAdvRecyclerView = capturedF as String
                val bootAdv = p1 as Boolean
                // The three lists are cleared before loadPath so stale entries never mix with the
                // new path.
                leaders.clear()
                insideSection.clear()
                selfId.clear()
                currentSection.loadPath(currentAdvRecyclerView, bootAdv)
            }
        }
        return Unit
    }
}
