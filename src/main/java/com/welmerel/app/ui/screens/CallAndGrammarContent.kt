/*
 * Supplies the composable body for two unrelated screens from one class. The constructor that is
 * called fixes kind, and invoke casts the shared untyped fields back to the types that kind
 * stored. For kind 0 it builds a full-size box with a canvas drawn from progressState and a
 * column. The column holds the grammar input card, an analysis result shown only when an analysis
 * exists, and optional saved-sentence and history sheets. For kind 1 it reads the visibility,
 * topic and topic text states and passes them, with a cached topic handler, to the call topic
 * sheet. Each callback or effect comes from the composer's slot and is rebuilt only when its
 * checked inputs changed or the slot still holds the k1.k.a sentinel.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.data.repository.VocabularyRepository
import com.welmerel.app.platform.AndroidLiveSpeechRecognizer
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.data.grammar.SentenceAnalysis
import com.welmerel.shared.tts.TtsHelper

// Slots are shared: kind 0 renders the grammar analyzer body, kind 1 the call topic sheet.
class CallAndGrammarContent : pq.e_2 {

    /**
     * Set by the constructor that was called: 0 for the grammar analyzer constructor and 1 for the
     * call constructor. Invoke sends any value other than 0 to the call branch.
     */
    private val kind: Int
    /**
     * This field and the six Any? fields after it hold a different object for each kind. Invoke
     * must cast each one back to the exact type its constructor stored there, or the cast throws.
     */
    private val ttsOrProgress: Any?
    private val recognizerOrAnalysis: Any?
    private val chatOrUserProgress: Any?
    private val stateOrViewModel: Any?
    private val stateOrRepository: Any?
    private val stateOrController: Any?
    private val stateOrContext: Any?
    private val inputOrSheetVisible: k1.z0_2
    /**
     * These k1.z0_2 fields have the same type in both kinds, so they are used without a cast. Kind
     * 0 keeps the analyze, detail, saved-sheet and history-sheet states here. Kind 1 keeps the
     * topic, topic text, call and reply states.
     */
    private val analyzeOrTopic: k1.z0_2
    private val detailOrTopicText: k1.z0_2
    private val savedSheetOrCallState: k1.z0_2
    private val historySheetOrCallState: k1.z0_2

    /**
     * Builds the kind 1 (call topic) instance. The sheet, timer, session and status states go into
     * the Any? state fields, so the call branch must cast them back to k1.z0_2 and k1.x0_2.
     */
    constructor(
        helper: TtsHelper,
        recognizer: AndroidLiveSpeechRecognizer,
        chatViewModel: ChatViewModel,
        visibleState: k1.z0_2,
        topicState: k1.z0_2,
        topicTextState: k1.z0_2,
        callState: k1.z0_2,
        replyState: k1.z0_2,
        sheetState: k1.z0_2,
        timerState: k1.x0_2,
        sessionState: k1.z0_2,
        statusState: k1.z0_2,
    ) {
        this.kind = 1
        this.ttsOrProgress = helper
        this.recognizerOrAnalysis = recognizer
        this.chatOrUserProgress = chatViewModel
        this.inputOrSheetVisible = visibleState
        this.analyzeOrTopic = topicState
        this.detailOrTopicText = topicTextState
        this.savedSheetOrCallState = callState
        this.historySheetOrCallState = replyState
        this.stateOrViewModel = sheetState
        // The timer state is the one k1.x0_2 value; the call branch casts this field to that type,
        // not to k1.z0_2.
        this.stateOrRepository = timerState
        this.stateOrController = sessionState
        this.stateOrContext = statusState
    }

    /**
     * Builds the kind 0 (grammar analyzer) instance. The three k1.q2_2 states, the view model, the
     * repository, the controller and the context go into the Any? fields. The input, analyze and
     * detail states and the two sheet flags fill the typed k1.z0_2 fields.
     */
    constructor(
        progressState: k1.q2_2,
        inputState: k1.z0_2,
        analyzeState: k1.z0_2,
        viewModel: MainViewModel,
        detailState: k1.z0_2,
        repository: VocabularyRepository,
        controller: b3.s2_2,
        context: Context,
        analysisState: k1.q2_2,
        savedSheetState: k1.z0_2,
        userProgressState: k1.q2_2,
        historySheetState: k1.z0_2,
    ) {
        this.kind = 0
        this.ttsOrProgress = progressState
        this.inputOrSheetVisible = inputState
        this.analyzeOrTopic = analyzeState
        this.stateOrViewModel = viewModel
        this.detailOrTopicText = detailState
        this.stateOrRepository = repository
        this.stateOrController = controller
        this.stateOrContext = context
        this.recognizerOrAnalysis = analysisState
        this.savedSheetOrCallState = savedSheetState
        this.chatOrUserProgress = userProgressState
        this.historySheetOrCallState = historySheetState
    }

    /**
     * p1 is the padding for kind 0 and is never read by kind 1. p2 must be a k1.f0_2 and p3 an
     * Int. Both branches return the same zp.f0_2.a value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = zp.f0_2.a
        val empty = k1.k.a
        when (kind) {
            0 -> {
                val progressState = ttsOrProgress as k1.q2_2
                val viewModel = stateOrViewModel as MainViewModel
                val repository = stateOrRepository as VocabularyRepository
                val controller = stateOrController as b3.s2_2
                val context = stateOrContext as Context
                val analysisState = recognizerOrAnalysis as k1.q2_2
                val userProgressState = chatOrUserProgress as k1.q2_2
                val padding = p1 as f0.v1_2
                val composer = p2 as k1.f0_2
                var changed = p3 as Int
                // Only when neither bit 2 nor bit 4 of changed is set is the padding checked
                // through composer.f, which adds bit 4 or bit 2. For example, changed = 0 becomes
                // 4 if composer.f(padding) is true and 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(padding)) 4 else 2
                }
                // 0x13 keeps bits 1, 2 and 16, so shouldCompose is false only for the exact
                // pattern 18 (bits 16 and 2 set, bit 1 clear). For example, 18 gives false, while
                // 19 or 4 give true.
                val shouldCompose = (changed and 0x13) != 18
                val forceFlag = changed and 1
                val applier = composer.a
                // When this returns false, the whole layout is skipped and composer.V runs
                // instead.
                if (composer.S(forceFlag, shouldCompose)) {
                    val modifier = a2.o_2.a
                    val boxModifier = f0.d_2.B(f0.j2_2.d(modifier, 1.0f), padding)
                    val boxPolicy = f0.r_2.d(a2.b_2.a, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxMaterialized = a2.a_2.c(boxModifier, composer)
                    val nodeFactory = a3.h_2.b
                    // The box node is set up in a fixed order: start, then create or reuse, then
                    // measure policy, locals, key hash, the key-hash applier and last the
                    // materialized modifier. The column below repeats this order.
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = a3.h_2.f
                    k1.f_2.H(boxPolicy, composer, setMeasurePolicy)
                    val setLocals = a3.h_2.e
                    k1.f_2.H(boxLocals, composer, setLocals)
                    val setKeyHash = a3.h_2.g
                    k1.f_2.H(boxKeyHash, composer, setKeyHash)
                    val applyKeyHash = a3.h_2.h
                    k1.f_2.D(composer, applyKeyHash)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(boxMaterialized, composer, setModifier)
                    val canvasModifier = e2.h_2.b(f0.j2_2.d(modifier, 1.0f), 100f)
                    val progressChanged = composer.f(progressState)
                    var drawBlock = composer.P()
                    // The draw block captures progressState. It is rebuilt only when
                    // composer.f(progressState) reports a change or the slot still holds the
                    // sentinel.
                    if (progressChanged || drawBlock === empty) {
                        drawBlock = CanvasDrawers(2, progressState)
                        composer.m0(drawBlock)
                    }
                    z.n_2.b(6, canvasModifier, composer, drawBlock as Function1<*, *>)
                    val columnModifier = f0.d_2.C(z.n_2.v(f0.j2_2.d(modifier, 1.0f), z.n_2.u(composer), true), 20f)
                    val alignment = a2.b_2.I
                    val columnPolicy = f0.y_2.a(f0.j_2.c, alignment, composer, 48)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = a2.a_2.c(columnModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(columnLocals, composer, setLocals)
                    // Takes the same key hash and setter pair that the box passes through two
                    // separate calls.
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.f_2.H(columnMaterialized, composer, setModifier)
                    val inputState = inputOrSheetVisible
                    val analyzeState = analyzeOrTopic
                    val detailState = detailOrTopicText
                    // The card's content shares the input, analyze and detail states with the
                    // effect and with both sheet handlers below.
                    AnalyzerInputCard(
                        54, f0.j2_2.f(modifier, 1.0f), composer,
                        u1.e_2.e(
                            -1247697238,
                            GrammarInputContent(inputState, controller, analyzeState, viewModel, detailState, context, 1),
                            composer
                        )
                    )
                    // The current analyze flag is read here and passed to k1.f_2.h together with
                    // the effect object.
                    val analyzeRequested = analyzeState.value as Boolean
                    // Uses `or` rather than `||`, so every composer check runs on each pass, even
                    // after one has already reported a change.
                    val effectChanged = composer.f(analyzeState) or composer.h(viewModel) or composer.f(inputState) or composer.h(repository)
                    var effect = composer.P()
                    if (effectChanged || effect === empty) {
                        // The effect captures the view model, the repository and the analyze and
                        // input states; its last argument is null.
                        effect = `GrammarAnalyzerScreenKt$GrammarAnalyzerScreen$2$2$1$2$2$1`(
                            viewModel, repository, analyzeState, inputState, null
                        )
                        composer.m0(effect)
                    }
                    k1.f_2.h(analyzeRequested, composer, effect as pq.d_2)
                    f0.d_2.h(f0.j2_2.h(modifier, 30f), composer)
                    // The result block gets true only when analysisState holds a non-null
                    // SentenceAnalysis; a null value passes false to w.x_2.c.
                    val hasAnalysis = (analysisState.value as SentenceAnalysis?) != null
                    val enter = w.p0_2.d(null, 3)
                    var offset = composer.P()
                    // The offset function captures nothing, so it is created once, while the slot
                    // still holds the sentinel, and reused after that.
                    if (offset === empty) {
                        offset = ScreenFunctions(17)
                        composer.m0(offset)
                    }
                    w.x_2.c(
                        hasAnalysis, null, enter.a(w.p0_2.k(offset as Function1<*, *>)), null, null,
                        u1.e_2.e(1660306285, AnalysisResultContent(analysisState, detailState, context), composer),
                        composer, 1575942, 26
                    )
                    com.google.android.gms.internal.firebase_auth_api.m1_2.q(modifier, 60f, composer, composer, true)
                    val savedSheetState = savedSheetOrCallState
                    // The saved-sentences sheet is composed only while its flag is true. Each
                    // branch opens a group with its own composer.b0 key, and the composer.p(false)
                    // after the if/else closes that group in both cases.
                    if (savedSheetState.value as Boolean) {
                        composer.b0(-1127629133)
                        // userProgressState must hold a non-null UserProgress, or this cast throws
                        // before the sheet is built.
                        val savedItems = (userProgressState.value as UserProgress).savedSentences
                        var dismiss = composer.P()
                        if (dismiss === empty) {
                            // Dismiss captures only the sheet flag state, which is fixed for the
                            // instance, so it is built once.
                            dismiss = StateActions(savedSheetState, 11)
                            composer.m0(dismiss)
                        }
                        val onDismiss = dismiss as pq.a_2
                        val selectChanged = composer.f(inputState) or composer.f(analyzeState) or composer.h(viewModel) or composer.f(detailState)
                        var select = composer.P()
                        if (selectChanged || select === empty) {
                            // Takes the same arguments as the history handler except for the sheet
                            // state and the trailing 0. The new handler is stored in the slot and
                            // then used as select.
                            val handler = SelectionHandlers(viewModel, inputState, savedSheetState, analyzeState, detailState, 0)
                            composer.m0(handler)
                            select = handler
                        }
                        val onSelect = select as Function1<*, *>
                        // Remove and clear depend only on the view model, so each is rebuilt only
                        // when composer.h(viewModel) reports a change or its slot holds the
                        // sentinel.
                        val removeChanged = composer.h(viewModel)
                        var remove = composer.P()
                        if (removeChanged || remove === empty) {
                            remove = ViewModelCallbacks(viewModel, 1)
                            composer.m0(remove)
                        }
                        val onRemove = remove as Function1<*, *>
                        val clearChanged = composer.h(viewModel)
                        var clear = composer.P()
                        if (clearChanged || clear === empty) {
                            clear = ViewModelActions(viewModel, 0)
                            composer.m0(clear)
                        }
                        SavedSentencesSheet(savedItems, onDismiss, onSelect, onRemove, clear as pq.a_2, composer, 48)
                    } else {
                        // Uses the same key as the history sheet's else branch.
                        composer.b0(-1146573977)
                    }
                    composer.p(false)
                    val historySheetState = historySheetOrCallState
                    if (historySheetState.value as Boolean) {
                        composer.b0(-1126904725)
                        var dismiss = composer.P()
                        if (dismiss === empty) {
                            // Like the saved sheet's dismiss, this captures only the fixed history
                            // flag state and is built once.
                            dismiss = StateActions(historySheetState, 12)
                            composer.m0(dismiss)
                        }
                        val onDismiss = dismiss as pq.a_2
                        val selectChanged = composer.f(inputState) or composer.f(analyzeState) or composer.h(viewModel) or composer.f(detailState)
                        var select = composer.P()
                        if (selectChanged || select === empty) {
                            // Uses kind 1 and the history flag state; otherwise it is the same as
                            // the saved-sheet handler.
                            val handler = SelectionHandlers(viewModel, inputState, historySheetState, analyzeState, detailState, 1)
                            composer.m0(handler)
                            select = handler
                        }
                        HistorySheet(viewModel, onDismiss, select as Function1<*, *>, composer, 48)
                    } else {
                        composer.b0(-1146573977)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return unit
            }
            else -> {
                // This branch never reads p1. It casts the Any? fields back to what the call
                // constructor stored, so the helper, recognizer and chat view model must sit in
                // their matching fields.
                val helper = ttsOrProgress as TtsHelper
                val recognizer = recognizerOrAnalysis as AndroidLiveSpeechRecognizer
                val chatViewModel = chatOrUserProgress as ChatViewModel
                val sheetState = stateOrViewModel as k1.z0_2
                val timerState = stateOrRepository as k1.x0_2
                val sessionState = stateOrController as k1.z0_2
                val statusState = stateOrContext as k1.z0_2
                val composer = p2 as k1.f0_2
                val changed = p3 as Int
                // 0x11 keeps bits 1 and 16, so the sheet is skipped only when bit 16 is set and
                // bit 1 is clear. For example, 16 skips and 17 composes. No padding bits are added
                // because p1 is unused.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val visibleState = inputOrSheetVisible
                    val isVisible = visibleState.value as Boolean
                    val topicState = analyzeOrTopic
                    val topic = topicState.value as CallTopicOption?
                    val topicTextState = detailOrTopicText
                    val topicText = topicTextState.value as String?
                    val handlerChanged = composer.h(helper) or composer.h(recognizer) or composer.h(chatViewModel)
                    var onTopic = composer.P()
                    // The handler is rebuilt only when the helper, recognizer or chat view model
                    // changes or the slot holds the sentinel. The eight state holders it captures
                    // are fixed for the instance and are not checked.
                    if (handlerChanged || onTopic === empty) {
                        val handler = CallTopicHandler(
                            helper, recognizer, chatViewModel, topicState, topicTextState, savedSheetOrCallState,
                            visibleState, historySheetOrCallState, sheetState, timerState, sessionState, statusState
                        )
                        composer.m0(handler)
                        onTopic = handler
                    }
                    // Gets the visibility, topic and topic text as read on this pass; a null topic
                    // or topic text is passed on unchanged.
                    CallTopicSheet(isVisible, topic, topicText, onTopic as pq.d_2, composer, 0)
                } else {
                    composer.V()
                }
                return unit
            }
        }
    }
}
