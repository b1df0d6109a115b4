/*
 * Builds the padded body of the interactive call screen as a Compose column, plus a separate list
 * body that also fills the padded area. PaddedContentLambda takes every screen state holder and
 * callback through its constructor and reads their current values while composing. Each section
 * gets its callbacks through remember blocks, so they are rebuilt only when their keys change.
 * PaddedLazyContentLambda runs with a padding value, p2 and an int of bits; through p2 it keeps a
 * PaddedListContentLambda and builds a new one only when the values passed to p2 report a change
 * or p2 has none yet.
 */
package com.welmerel.app.ui.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.appFontFamily
import com.welmerel.app.ui.theme.statusTextColor
import com.welmerel.app.viewmodel.ChatViewModel

// ══════════════════════════════════════════════════════════════
//  PaddedContentLambda — Composable content for the padded area of the
//  interactive call screen
//  Renders: mode selector, Milo status, ASR engine download progress,
//  animated central content, mascot teacher actions, the conversation
//  panel and the call controls
// ══════════════════════════════════════════════════════════════

/**
 * Scaffold content of the interactive call screen, laid out in a column
 * inside the given padding.
 */
class PaddedContentLambda(
    val provider: p2.a_2,
    val mood: MiloMood,
    val topic: String?,
    val lastMessage: ChatViewModel.ChatMessage?,
    val onNavigate: (Any?) -> Unit,
    val extraContent: (Any?, Any?, Any?) -> Unit,
    val message: ChatViewModel.ChatMessage?,
    val option: CallTopicOption,
    val model: ChatViewModel,
    val navController: o8.l,
    val dismissHandler: d.l,
    val modeState: MutableState<InteractiveCallMode>,
    val micEnabled: MutableState<Boolean>,
    val handsFreeState: MutableState<Boolean>,
    val flagJ: MutableState<Boolean>,
    val flagK: MutableState<Boolean>,
    val loadingState: State<Boolean>,
    val colorState: State<Color>,
    val asrStatus: State<ChatViewModel.AsrEngineUiStatus>,
    val asrDownloadTotal: State<Long>,
    val asrDownloadBytes: State<Long>,
    val titleState: MutableState<String?>,
    val subtitleState: MutableState<String?>,
    val intState: k1.x0_2,
    val alphaState: MutableState<Boolean>,
    val selectedState: MutableState<Boolean>,
    val resetState: MutableState<Boolean>,
    val bytesState: State<String?>,
    val valueState: MutableState<String?>,
    val flagY: MutableState<Boolean>
) {
    /**
     * Reading the .value of the constructor's State holders during composition means this content
     * recomposes whenever any of them changes.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Scaffold padding is applied first and imePadding after it, so the keyboard inset adds to
        // the scaffold insets before the 16dp side margin.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .imePadding()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // ── Interactive call mode selector ─────────
            showModeSelector(
                modeState.value,
                remember(provider) { ProviderValueCallback(5, provider, modeState) },
                null
            )
            Spacer(Modifier.height(10.dp))

            // ── Milo status ────
            showMiloStatus(
                modeState.value,
                micEnabled.value,
                handsFreeState.value,
                flagJ.value,
                flagK.value || loadingState.value,
                mood,
                colorState.value
            )

            // ── ASR engine download progress ───
            if (asrStatus.value != ChatViewModel.AsrEngineUiStatus.READY) {
                // Whole-number percentage from the download counters, for example 50 bytes of 200
                // gives 5000 / 200 = 25; a total of zero or less gives 0 instead of dividing by
                // zero.
                val pct = if (asrDownloadTotal.value > 0L) {
                    (asrDownloadBytes.value * 100 / asrDownloadTotal.value).toInt()
                } else 0
                // The spacer and label appear only while the engine is not READY, so a ready
                // engine leaves no empty gap here.
                Spacer(Modifier.height(4.dp))
                // Any status not listed below gets an empty label, which still places a Text in
                // the column.
                val asrLabel = when (asrStatus.value) {
                    // With no known total the percentage would always read 0, so a text without a
                    // number is shown instead.
                    ChatViewModel.AsrEngineUiStatus.DOWNLOADING ->
                        if (asrDownloadTotal.value > 0L) "تنزيل محرك التعرف المتقدم… $pct%"
                        else "تحضير محرك التعرف الصوتي…"
                    // Unlike DOWNLOADING, this text always includes pct, so an unknown total shows
                    // as 0%.
                    ChatViewModel.AsrEngineUiStatus.WAITING_NETWORK -> "بانتظار الإنترنت لاستئناف التنزيل ($pct%)"
                    // NEEDS_WIFI and FAILED show fixed texts that never use pct.
                    ChatViewModel.AsrEngineUiStatus.NEEDS_WIFI -> "المحرك المتقدم يحتاج Wi-Fi — يعمل بالمحرك الأساسي"
                    ChatViewModel.AsrEngineUiStatus.FAILED -> "يعمل بالمحرك الأساسي حالياً"
                    else -> ""
                }
                // The label takes the status text colour at 85% alpha, so it looks dimmer than the
                // status above it.
                Text(
                    text = asrLabel,
                    color = statusTextColor().copy(alpha = 0.85f),
                    fontSize = 11.sp,
                    fontFamily = appFontFamily(),
                    textAlign = TextAlign.Center
                )
            }

            // ── Central content, animated on mode change ───
            val centralContent = CallModeCentralContent(
                mood,
                topic,
                onNavigate,
                micEnabled,
                handsFreeState,
                flagJ,
                flagK,
                loadingState,
                colorState,
                titleState,
                subtitleState,
                intState
            )
            // Animates between contents whenever the mode changes, taking the column's leftover
            // height through weight(1f) but never less than 215dp; the transition spec is
            // remembered once, while centralContent is built again on every composition.
            AnimatedContent(
                targetState = modeState.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .heightIn(min = 215.dp),
                transitionSpec = remember { TransitionSpecs(29) },
                label = "call_mode_central_transition"
            ) { targetMode ->
                centralContent(this, targetMode)
            }

            // ── Mascot teacher actions (teacher mode or while the mic is on) ───
            if (modeState.value == InteractiveCallMode.MASCOT_TEACHER || micEnabled.value) {
                // A null, empty or whitespace-only topic counts as no topic.
                val hasTopic = !topic.isNullOrBlank()
                // Translation and explanation come only from lastMessage, so a null last message
                // disables both related actions.
                val translation = lastMessage?.translation
                val explanation = lastMessage?.explanation
                // The first flag is true when the mic is on or a topic exists, so teacher mode
                // with no topic and the mic off passes false.
                showQuickActions(
                    micEnabled.value || hasTopic,
                    modeState.value == InteractiveCallMode.MASCOT_TEACHER,
                    hasTopic,
                    !translation.isNullOrBlank(),
                    !explanation.isNullOrBlank(),
                    alphaState.value,
                    selectedState.value,
                    remember(onNavigate) { NavigateAction(0, onNavigate) },
                    remember(onNavigate) { NavigateAction(1, onNavigate) },
                    remember(onNavigate) { NavigateAction(2, onNavigate) },
                    remember { StateToggleAction(resetState, 19) },
                    remember(topic, provider, extraContent, mood) {
                        // Keyed on topic, provider, extraContent and mood, so a topic change
                        // rebuilds this action, whereas the navigate actions above depend only on
                        // onNavigate.
                        ProviderAction(topic, provider, extraContent, mood, 7)
                    },
                    remember(provider) { ProviderStateAction(provider, alphaState, 0) },
                    remember(provider) { ProviderStateAction(provider, selectedState, 1) }
                )
                // This spacer belongs to the quick actions and disappears with them.
                Spacer(Modifier.height(8.dp))
            }

            // ── Conversation panel ───
            showDifficultyCard(
                micEnabled.value,
                handsFreeState.value,
                flagJ.value,
                flagK.value || loadingState.value,
                titleState.value,
                lastMessage,
                message,
                bytesState.value,
                alphaState.value,
                selectedState.value,
                option,
                valueState.value,
                colorState.value,
                remember(provider, onNavigate) { ProviderNavigateAction(13, provider, onNavigate) },
                remember(provider, extraContent) { ProviderValueCallback(6, provider, extraContent) },
                remember { StateToggleAction(resetState, 18) },
                remember(model) { ViewModelAction(model, 2) }
            )
            // This gap separates the conversation panel from the call controls.
            Spacer(Modifier.height(14.dp))

            // ── Call controls ───
            showCallButton(
                micEnabled.value,
                handsFreeState.value,
                remember(provider, navController) {
                    // Case 5 is rebuilt only when provider or navController changes; the state
                    // holders it receives are not remember keys.
                    ProviderAction(provider, navController, micEnabled, handsFreeState, 5)
                },
                remember(provider, dismissHandler) {
                    // Case 6 gets dismissHandler, flagY and micEnabled, and is keyed on provider
                    // and dismissHandler.
                    ProviderAction(provider, dismissHandler, flagY, micEnabled, 6)
                },
                remember(provider) { ProviderStatesAction(8, provider, micEnabled, handsFreeState) }
            )
        }
    }
}

// Lazy list content of the padded area (a separate class that shared this name).
class PaddedLazyContentLambda(
    val selectedIndex: Int,
    val onSelect: (Int) -> Unit,
    val rowCount: Int,
    val spacing: Int,
    val margin: Int,
    val padding: Int,
    val maxLines: Int,
    scrollState: k1.z0_2,
    val itemsFirst: List<*>,
    val itemsSecond: List<*>,
    val itemsThird: List<*>,
    val itemsFourth: List<*>,
    val itemsFifth: List<*>,
    val itemsSixth: List<*>,
    val itemsSeventh: List<*>,
) : (f0.v1_2, k1.f0_2, Int) -> Unit {

    /**
     * The constructor parameter is typed k1.z0_2 but stored as k1.q2_2, which compiles only
     * because the first type is assignable to the second.
     */
    val scrollState: k1.q2_2 = scrollState

    override fun invoke(p1: f0.v1_2, p2: k1.f0_2, p3: Int) {
        val paddingValues = p1
        var changed = p3
        // When neither bit of 6 is set in p3, 4 or 2 is added depending on p2.f(paddingValues);
        // for example p3 = 0 with a true result gives 4.
        if ((changed and 6) == 0) {
            changed = changed or if (p2.f(paddingValues)) 4 else 2
        }
        // The second argument is false only when bits 19 of changed equal exactly 18; with changed
        // = 4 it is true.
        if (p2.S(changed and 1, (changed and 19) != 18)) {
            val modifier = f0.d_2.B(f0.j2_2.d(a2.o_2.a, 1.0f), paddingValues)
            val horizontal = 20f
            val vertical = 12f
            // Horizontal 20f and vertical 12f are passed in left, top, right, bottom order, and
            // the same 12f also goes to f0.j_2.j.
            val contentPadding = f0.z1_2(horizontal, vertical, horizontal, vertical)
            val arrangement = f0.j_2.j(vertical)
            // The list content is rebuilt only when one of the captured values changed.
            var invalid = p2.d(selectedIndex)
            // Using `or` instead of `||` means every remaining p2 call still runs after an earlier
            // one returns true.
            invalid = invalid or p2.f(onSelect)
            invalid = invalid or p2.d(rowCount)
            invalid = invalid or p2.d(spacing)
            invalid = invalid or p2.d(margin)
            invalid = invalid or p2.d(padding)
            invalid = invalid or p2.d(maxLines)
            invalid = invalid or p2.f(scrollState)
            // The content kept by p2 is read back here; if it equals k1.k.a, a new one is built as
            // well.
            var content = p2.P()
            if (invalid || content == k1.k.a) {
                // The seven lists are interleaved with the ints in this argument order, which must
                // match PaddedListContentLambda's constructor; the lists themselves are not among
                // the values checked above.
                content = PaddedListContentLambda(
                    selectedIndex,
                    itemsFirst,
                    onSelect,
                    rowCount,
                    itemsSecond,
                    spacing,
                    itemsThird,
                    margin,
                    itemsFourth,
                    padding,
                    itemsFifth,
                    maxLines,
                    itemsSixth,
                    itemsSeventh,
                    scrollState,
                )
                // Storing the new content through p2.m0 lets the next invoke read it back with P()
                // and reuse it.
                p2.m0(content)
            }
            // The content is cast to Function1 before being passed with the modifier, padding and
            // arrangement.
            ul.c_2.a(modifier, null, contentPadding, arrangement, null, null, false, null, content as Function1<*, *>, p2, 24960, 490)
        } else {
            // When p2.S returns false, no list is built or emitted in this call.
            p2.V()
        }
    }
}
