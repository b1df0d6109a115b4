/*
 * One function object serves two lesson-screen roles, chosen by variant. Variant 0 is called with
 * a CallTopicOption and a topic string. It passes both to startCall, together with the
 * text-to-speech helper, the speech recognizer, the chat view model and all the shared state
 * holders. Variant 1 is called with a composer and flags and draws a padded row of lesson
 * controls: a back button in step mode, a play button, a translation toggle outside step mode, and
 * a next button whose action is a NextStepAction over the view model, the lesson id and the step,
 * result, progress, counter and completion states. Each role works only with the state holders
 * supplied by the constructor that built it.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.app.platform.AndroidLiveSpeechRecognizer
import com.welmerel.app.platform.ExoPlayerAudioPlayer
import com.welmerel.app.ui.components.ToggleButtonContent
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.tts.TtsHelper

// Variant 0 starts a call for a chosen topic, variant 1 renders the lesson control row.
class InteractiveCallContent2 private constructor(
    val variant: Int,
    val audioSource: Any,
    val controller: Any,
    val subject: Any,
    val stepModeState: MutableState<*>,
    val stepIndexState: k1.x0_2,
    val isPlayingState: MutableState<*>,
    val translationModeState: MutableState<*>,
    val answeredState: MutableState<*>,
    val resultState: MutableState<*>,
    val progressState: MutableState<*>,
    val counterState: MutableState<*>,
    val completionState: MutableState<*>
) : (Any?, Any?) -> Any {

    /**
     * Variant 1 slots: player, viewModel and lessonId go into audioSource, controller and subject.
     * counterState is typed k1.x0_2 here, and invoke casts it back to that type before handing it
     * to NextStepAction.
     */
    constructor(
        player: ExoPlayerAudioPlayer,
        viewModel: MainViewModel,
        lessonId: String,
        stepModeState: MutableState<*>,
        stepIndexState: k1.x0_2,
        isPlayingState: MutableState<*>,
        translationModeState: MutableState<*>,
        answeredState: MutableState<*>,
        resultState: MutableState<*>,
        progressState: MutableState<*>,
        counterState: k1.x0_2,
        completionState: MutableState<*>
    ) : this(
        1, player, viewModel, lessonId, stepModeState, stepIndexState, isPlayingState, translationModeState,
        answeredState, resultState, progressState, counterState, completionState
    )

    /**
     * Variant 0 slots: this argument order differs from the primary constructor's (stepIndexState
     * comes after progressState, and counterState comes last), so the delegation reorders them.
     * Changing either list means checking that each state still lands in its named slot.
     */
    constructor(
        ttsHelper: TtsHelper,
        recognizer: AndroidLiveSpeechRecognizer,
        chatViewModel: ChatViewModel,
        stepModeState: MutableState<*>,
        isPlayingState: MutableState<*>,
        translationModeState: MutableState<*>,
        answeredState: MutableState<*>,
        resultState: MutableState<*>,
        progressState: MutableState<*>,
        stepIndexState: k1.x0_2,
        completionState: MutableState<*>,
        counterState: MutableState<*>
    ) : this(
        0, ttsHelper, recognizer, chatViewModel, stepModeState, stepIndexState, isPlayingState, translationModeState,
        answeredState, resultState, progressState, counterState, completionState
    )

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (variant) {
            0 -> {
                val ttsHelper = audioSource as TtsHelper
                val recognizer = controller as AndroidLiveSpeechRecognizer
                val chatViewModel = subject as ChatViewModel
                // Here p1 and p2 are the chosen option and the topic, not a composer and flags as
                // in variant 1. Passing other types throws a ClassCastException.
                val option = p1 as CallTopicOption
                val topic = p2 as String
                startCall(
                    ttsHelper, recognizer, chatViewModel, stepModeState, isPlayingState, translationModeState,
                    answeredState, resultState, progressState, stepIndexState, completionState, counterState,
                    option, topic
                )
                return Unit
            }
            else -> {
                val player = audioSource as ExoPlayerAudioPlayer
                val viewModel = controller as MainViewModel
                val lessonId = subject as String
                val counter = counterState as k1.x0_2
                val composer = p1 as k1.f0_2
                val changed = p2 as Int
                // This branch tests changed and 3 against 2. For changed = 2 the second argument
                // is false, and for changed = 0 it is true. When the call returns false, only
                // composer.V() runs.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val modifier = a2.o_2.a
                    val paddedModifier = f0.d_2.C(modifier, 16)
                    val rowMeasurePolicy = f0.e2_2.a(f0.j_2.f, a2.b_2.F, composer, 54)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = a2.a_2.c(paddedModifier, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = a3.h_2.f
                    k1.f_2.H(rowMeasurePolicy, composer, setMeasurePolicy)
                    val setLocals = a3.h_2.e
                    k1.f_2.H(rowLocals, composer, setLocals)
                    val setKeyHash = a3.h_2.g
                    k1.f_2.H(rowKeyHash, composer, setKeyHash)
                    val setCompositeKey = a3.h_2.h
                    k1.f_2.D(composer, setCompositeKey)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(rowModifier, composer, setModifier)

                    val stepMode = stepModeState
                    val inStepMode = stepMode.value as Boolean
                    val stepIndex = stepIndexState
                    val empty = k1.k.a
                    // The back button exists only in step mode. Both branches call composer.b0
                    // with their own key and share the composer.p(false) that follows, so each
                    // pass makes exactly one such pair.
                    if (inStepMode) {
                        composer.b0(185529626)
                        val backIcon = lf.g_2.k()
                        var onBack = composer.P()
                        // The back action is created once with no keys, so it stays bound to the
                        // stepIndex holder seen on the first pass.
                        if (onBack === empty) {
                            onBack = IntStateAction(0, stepIndex)
                            composer.m0(onBack)
                        }
                        LessonActionButton(
                            backIcon, "\u0627\u0644\u0633\u0627\u0628\u0642", false, false,
                            onBack as () -> Unit, composer, 196656, 28
                        )
                    } else {
                        composer.b0(158006648)
                    }
                    composer.p(false)

                    val isPlaying = isPlayingState
                    val playIcon = if (isPlaying.value as Boolean) com.bumptech.glide.f_2.p() else ob.g_2.x()
                    // In step mode the label is fixed whatever isPlaying holds, while the icon
                    // still follows isPlaying; outside step mode both follow isPlaying.
                    val playLabel = if (stepMode.value as Boolean) "\u0627\u0633\u062a\u0645\u0639"
                    else if (isPlaying.value as Boolean) "\u0625\u064a\u0642\u0627\u0641"
                    else "\u062a\u0634\u063a\u064a\u0644"
                    val playerChanged = composer.h(player)
                    var onPlay = composer.P()
                    // A new AudioPlayerAction is built only when a different player arrives, so
                    // each new player gets its own action.
                    if (playerChanged || onPlay === empty) {
                        onPlay = AudioPlayerAction(player, 1)
                        composer.m0(onPlay)
                    }
                    LessonActionButton(playIcon, playLabel, false, false, onPlay as () -> Unit, composer, 0, 28)

                    var nextEnabled: Boolean
                    // The translation toggle column is drawn only outside step mode, under its own
                    // b0 key, which pairs with the composer.p(false) below. The else branch reuses
                    // the key that the back button's else branch also uses.
                    if (!(stepMode.value as Boolean)) {
                        composer.b0(186731558)
                        val translationMode = translationModeState
                        // Translation counts as off only for the exact string NONE; any other
                        // value, null included, shows the toggle as on.
                        val translationOff = (translationMode.value as String?) == "NONE"
                        val translationOn = !translationOff
                        val horizontalAlignment = a2.b_2.I
                        val columnMeasurePolicy = f0.y_2.a(f0.j_2.c, horizontalAlignment, composer, 48)
                        val columnKeyHash = composer.T.hashCode()
                        val columnLocals = composer.l()
                        val columnModifier = a2.a_2.c(modifier, composer)
                        composer.f0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        k1.f_2.H(columnMeasurePolicy, composer, setMeasurePolicy)
                        k1.f_2.H(columnLocals, composer, setLocals)
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(
                            columnKeyHash, composer, setKeyHash, composer, setCompositeKey
                        )
                        k1.f_2.H(columnModifier, composer, setModifier)
                        var onToggleTranslation = composer.P()
                        if (onToggleTranslation === empty) {
                            // The toggle action is built once with no keys, so it stays bound to
                            // the translationMode holder from the first pass.
                            onToggleTranslation = MutableStateAction(translationMode, 21)
                            composer.m0(onToggleTranslation)
                        }
                        val toggleAction = onToggleTranslation as () -> Unit
                        val buttonModifier = f0.j2_2.n(modifier, 56f)
                        // When on, the toggle uses the primary colour at 15% alpha; when off, it
                        // uses the gray at 10%. The label below fades to 40% alpha when off.
                        val containerColor = if (!translationOff) getPrimary() else getTextGray()
                        val containerAlpha = if (!translationOff) 0.15f else 0.1f
                        h1.u_2.h(
                            toggleAction,
                            z.n_2.g(buttonModifier, h2.v_2.c(containerAlpha, containerColor), n0.e_2.a),
                            false, null, null,
                            u1.e_2.e(-620801296, ToggleButtonContent(translationOn, 14), composer),
                            composer, 1572870, 60
                        )
                        f0.d_2.h(f0.j2_2.h(modifier, 4), composer)
                        val labelStyle = (composer.j(h1.pb_2.a) as h1.ob_2).o
                        val labelColor = getTextGray()
                        h1.da_2.b(
                            "\u0627\u0644\u062a\u0631\u062c\u0645\u0629", null,
                            if (translationOff) h2.v_2.c(0.4f, labelColor) else labelColor,
                            0L, null, null, appFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                            composer, 12582918, 0, 130938
                        )
                        composer.p(true)
                        nextEnabled = false
                    } else {
                        nextEnabled = false
                        composer.b0(158006648)
                    }
                    composer.p(false)

                    val nextIcon = androidx.room.o0_2.j()
                    val nextLabel = if (stepMode.value as Boolean) "\u0627\u0644\u062a\u0627\u0644\u064a"
                    else "\u0627\u0644\u0627\u062e\u062a\u0628\u0627\u0631"
                    // nextEnabled starts false in both branches. It becomes true outside step
                    // mode, or in step mode once answeredState holds true, so in step mode with no
                    // answer yet the next button is passed false.
                    if (!(stepMode.value as Boolean) || answeredState.value as Boolean) {
                        nextEnabled = true
                    }
                    // The next action is keyed only on viewModel and lessonId. stepMode,
                    // stepIndex, resultState, progressState, counter and completionState are
                    // captured when the action is built and are not compared again.
                    val nextKeysChanged = composer.h(viewModel) or composer.f(lessonId)
                    var onNext = composer.P()
                    if (nextKeysChanged || onNext === empty) {
                        val action = NextStepAction(
                            viewModel, lessonId, stepMode, stepIndex, resultState, progressState, counter,
                            completionState
                        )
                        composer.m0(action)
                        onNext = action
                    }
                    // Only this button passes true as its third flag and nextEnabled as its
                    // fourth; the back and play buttons pass false for both.
                    LessonActionButton(nextIcon, nextLabel, true, nextEnabled, onNext as () -> Unit, composer, 3072, 4)
                    // This composer.p(true) pairs with the row's composer.f0() sequence at the top
                    // of the branch.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
