/*
 * Draws one of three near-identical test screens, chosen by testType, inside a padded column. Each
 * branch casts testViewModel and testState.value to that test's own view model and state type, so
 * a mismatched pair throws ClassCastException. Every branch follows the same path: download
 * banners, an error card when loading failed with nothing loaded, the item card, a status line,
 * and a record button with a pulsing halo while pronCaptureState reports recording. After that
 * come any capture error and an animated result panel. The words branch adds a completion panel
 * driven by isWordCompleted.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import androidx.compose.animation.core.RepeatMode
import com.google.android.gms.internal.firebase_auth_api.m1_2
import com.welmerel.app.ui.components.AsrEngineDownloadBanner
import com.welmerel.app.ui.components.PronTestDownloadBanner
import com.welmerel.app.ui.theme.BackgroundCard
import com.welmerel.app.ui.theme.Danger
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.viewmodel.FluencyTestState
import com.welmerel.app.viewmodel.FluencyTestViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.McqTestState
import com.welmerel.app.viewmodel.McqTestViewModel
import com.welmerel.app.viewmodel.PronCaptureState
import com.welmerel.app.viewmodel.PronTestBaseViewModel
import com.welmerel.app.viewmodel.WordTestState
import com.welmerel.app.viewmodel.WordTestViewModel
import com.welmerel.shared.tts.TtsHelper
import com.welmerel.app.ui.theme.ArabicFontFamily

/**
 * Scaffold content shared by the fluency, MCQ and word pronunciation test screens.
 * [testType] selects which screen is drawn (0 = fluency, 1 = MCQ, otherwise words).
 */
class TestScreenContent(
    @JvmField val modifier: z.v1_2,
    @JvmField val mainViewModel: MainViewModel,
    @JvmField val asrEngineReady: k1.z0_2,
    @JvmField val testState: k1.z0_2,
    @JvmField val testViewModel: PronTestBaseViewModel,
    @JvmField val sessionId: Int,
    @JvmField val ttsHelper: TtsHelper,
    @JvmField val itemIndex: Int,
    @JvmField val pronCaptureState: k1.q2_2,
    @JvmField val context: Context,
    @JvmField val coroutineScope: br.e0_2,
    @JvmField val navigator: d.l,
    @JvmField val recordingFlag: k1.z0_2,
    @JvmField val onFinish: o8.l,
    @JvmField val testType: Int,
) : Function3<f0.v1_2, k1.f0_2, Int, Unit> {

    /**
     * Called with the padding, the composer and the changed bits. Exactly one branch of the when
     * runs, and each branch repeats the same sequence of composer calls with different casts, keys
     * and indices. Edits to one branch usually belong in the other two, keeping the order of
     * composer.f0, b0 and p calls as written.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: f0.v1_2, composer: k1.f0_2, changed: Int) {
        when (testType) {
            0 -> {
                // The cast throws ClassCastException at once if testType is 0 but the view model
                // passed in is not a FluencyTestViewModel.
                val viewModel = testViewModel as FluencyTestViewModel
                var dirty = changed
                // Bits with value 2 and 4 are filled in only when the caller left both clear. For
                // example, changed = 0 becomes 4 if composer.f(padding) returns true and 2
                // otherwise. A caller that already set either bit keeps its value.
                if (dirty and 6 == 0) {
                    dirty = dirty or if (composer.f(padding)) 4 else 2
                }
                // Worked values: dirty = 4 gives 4 and 0x13 = 0, so shouldExecute is true. dirty =
                // 18 (binary 10010) gives 18 and 0x13 = 18, so shouldExecute is false. In that
                // case flags is 18 and 1 = 0, and composer.S decides with both values.
                val shouldExecute = dirty and 0x13 != 18
                val flags = dirty and 1
                // The whole layout is emitted only when composer.S returns true. Otherwise the
                // else arm calls composer.V() and nothing below runs in this pass.
                if (composer.S(flags, shouldExecute)) {
                    val baseModifier = a2.o_2.a
                    // baseModifier at fraction 1.0f is combined with the padding argument first.
                    // That makes padding the innermost input, before the modifier field and the
                    // 20f outer padding are added.
                    val fillMaxSize = f0.d_2.B(f0.j2_2.d(baseModifier, 1.0f), padding)
                    // The modifier field goes into the layout chain here and is also handed to the
                    // click handler below. A change to its type affects both the column and the
                    // record action.
                    val scrolled = z.n_2.v(fillMaxSize, modifier, true)
                    val outerPadding = 20f
                    val paddedModifier = f0.d_2.C(scrolled, outerPadding)
                    val centerHorizontally = a2.b_2.I
                    // The outer column spaces its children by 24f and centres them horizontally.
                    // The trailing 54 is passed through to f0.y_2.a unchanged.
                    val columnPolicy = f0.y_2.a(f0.j_2.j(24f), centerHorizontally, composer, 54)
                    // The key hash, locals and materialized modifier are read before composer.f0()
                    // is called. They are then written into the new node in the fixed order below.
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = a2.a_2.c(paddedModifier, composer)
                    val nodeFactory = a3.h_2.b
                    // Outer column: banners, item card and record controls
                    composer.f0()
                    // composer.S is read as a property here, not called as at the top of the
                    // method. When it is true, composer.k receives nodeFactory; otherwise
                    // composer.p0() is called. The inner column and the box repeat this exact
                    // branch.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    // The five setter objects are fetched once and reused by the inner column and
                    // the box of this branch. They are applied in the order measure policy,
                    // locals, key hash, key-hash apply step, modifier.
                    val setMeasurePolicy = a3.h_2.f
                    k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = a3.h_2.e
                    k1.f_2.H(columnLocals, composer, setLocals)
                    val setKeyHash = a3.h_2.g
                    k1.f_2.H(columnKeyHash, composer, setKeyHash)
                    val applyKeyHash = a3.h_2.h
                    k1.f_2.D(composer, applyKeyHash)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(columnModifier, composer, setModifier)
                    // The key string selects which test list the download banner is given. The MCQ
                    // and words branches pass "MCQ_TESTS" and "WORDS_TESTS" instead.
                    val testLists = td.e_2.D("FLUENCY_TESTS")
                    // True only when no passages are loaded and no error is recorded. With empty
                    // passages and a non-null error, the banner flag is false and the error card
                    // below is shown instead. With passages present, both are off.
                    val showBanner = if ((testState.value as FluencyTestState).passages.isEmpty() && (testState.value as FluencyTestState).error == null) true else false
                    composer.render { PronTestDownloadBanner(testLists, mainViewModel, showBanner) }
                    // asrEngineReady.value is cast to Boolean, so any other value type throws here
                    // before the rest of the screen is drawn.
                    composer.render { AsrEngineDownloadBanner(showProgress = asrEngineReady.value as Boolean) }
                    val error = (testState.value as FluencyTestState).error
                    // Requires both a non-null error and an empty passage list. An error that
                    // arrives after passages loaded leaves the card hidden and the loaded content
                    // visible.
                    if (error != null && (testState.value as FluencyTestState).passages.isEmpty()) {
                        // Each arm of this if calls composer.b0 with its own integer key, and both
                        // arms are followed by the single composer.p(false) call after the if. A
                        // new arm needs its own distinct key.
                        composer.b0(-1321852062)
                        // Error card with corner size outerPadding (20f) and a 1f border built
                        // from Danger and 0.3f. Its content is ScreenContentFunction with index 1;
                        // the MCQ and words branches pass 3 and 4.
                        h1.u_2.c(
                            f0.j2_2.f(baseModifier, 1.0f), n0.e_2.b(outerPadding), h1.u_2.r(BackgroundCard, 0L, composer, 0, 14), null,
                            z.n_2.a(1f, h2.v_2.c(0.3f, Danger)),
                            u1.e_2.e(-1385657944, ScreenContentFunction(viewModel, sessionId, testState, 1), composer), composer, 196614, 8
                        )
                    } else {
                        composer.b0(-1327944089)
                    }
                    composer.p(false)
                    val cardModifier = f0.j2_2.f(baseModifier, 1.0f)
                    val cardColor = BackgroundCard
                    // Item card with corner size 28f on BackgroundCard. Its content is
                    // TestScreensContentLambda reading testState, ttsHelper and itemIndex, with
                    // index 0 here, 1 for MCQ and 3 for words.
                    h1.q8.a(
                        cardModifier, n0.e_2.b(28f), cardColor, 0L, 0.0f, 0.0f,
                        m1_2.m(0.2f, 1),
                        u1.e_2.e(-610377098, TestScreensContentLambda(testState, ttsHelper, itemIndex, 0), composer), composer, 12582918, 56
                    )
                    val innerModifier = f0.j2_2.f(baseModifier, 1.0f)
                    // Inner column for the status text, record box and capture error. It is
                    // centred horizontally and uses f0.j_2.c for vertical arrangement, with no
                    // spacing value like the outer 24f.
                    val innerPolicy = f0.y_2.a(f0.j_2.c, centerHorizontally, composer, 48)
                    val innerKeyHash = composer.T.hashCode()
                    val innerLocals = composer.l()
                    val innerMaterialized = a2.a_2.c(innerModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(innerPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(innerLocals, composer, setLocals)
                    // m1_2.p takes the key hash together with both the set and apply steps. This
                    // does in one call what the outer column did with separate H and D calls.
                    m1_2.p(innerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.f_2.H(innerMaterialized, composer, setModifier)
                    // Recording takes precedence over analyzing for both the text and its colour.
                    // With isRecording and isAnalyzing both true, the first string is shown in
                    // Danger. With neither true, the third string is shown in TextGray at size 14.
                    h1.da_2.b(
                        if ((pronCaptureState.value as PronCaptureState).isRecording)
                            "\u062c\u0627\u0631\u064d \u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u0642\u0631\u0627\u0621\u0629... \u0627\u0642\u0631\u0623 \u0627\u0644\u0646\u0635 \u0643\u0627\u0645\u0644\u0627\u064b"
                        else if ((testState.value as FluencyTestState).isAnalyzing)
                            "\u062c\u0627\u0631\u064d \u0642\u064a\u0627\u0633 \u0627\u0644\u0637\u0644\u0627\u0642\u0629 \u0628\u062f\u0642\u0629..."
                        else
                            "\u0627\u0636\u063a\u0637 \u0644\u0644\u0628\u062f\u0621 \u0628\u0642\u0631\u0627\u0621\u0629 \u0627\u0644\u0646\u0635",
                        null,
                        if ((pronCaptureState.value as PronCaptureState).isRecording) Danger
                        else if ((testState.value as FluencyTestState).isAnalyzing) Primary else TextGray, td.b_2.q(14),
                        null, null, ArabicFontFamily, 0L, null, w3.k(3), 0L, 0, false, 0, 0, null, null,
                        composer, 12607488, 0, 260970
                    )
                    // A 16f height from baseModifier is placed between the status text and the
                    // record box. The capture error further down uses 8f.
                    f0.d_2.h(f0.j2_2.h(baseModifier, 16f), composer)
                    val center = a2.b_2.e
                    // The box is 110f while the halo is 90f and the button 80f. At the top of the
                    // pulse range the halo reaches 90f × 1.4 = 126f, more than the box value.
                    val boxModifier = f0.j2_2.n(baseModifier, 110f)
                    val boxPolicy = f0.r_2.d(center, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxMaterialized = a2.a_2.c(boxModifier, composer)
                    // Box holding the pulsing halo and the record button
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(boxPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(boxLocals, composer, setLocals)
                    m1_2.p(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.f_2.H(boxMaterialized, composer, setModifier)
                    // The halo and its animation are composed only while recording. When
                    // isRecording turns false, the else arm runs instead and no pulse value is
                    // read.
                    if ((pronCaptureState.value as PronCaptureState).isRecording) {
                        composer.b0(-1205315028)
                        // The scale runs between 1.0f and 1.4f with a duration argument of 1000
                        // and RepeatMode.Reverse. The labels "fluencyRecording" and "fluencyScale"
                        // are per branch; MCQ and words use their own pairs.
                        val pulse = x.d_2.h(
                            x.d_2.t("fluencyRecording", composer, 0), 1.0f, 1.4f,
                            x.d_2.r(x.d_2.x(1000, 6, null), RepeatMode.Reverse, 4), "fluencyScale", composer, 29112, 0
                        )
                        val haloModifier = f0.j2_2.n(baseModifier, 90f)
                        // pulse.d.value is read as a Number and converted with toFloat. The same
                        // value is passed as both scale arguments, so the halo grows evenly in
                        // both axes.
                        val scale = (pulse.d.value as Number).toFloat()
                        f0.r_2.a(
                            z.n_2.g(e2.h_2.j(haloModifier, scale, scale), h2.v_2.c(0.2f, Danger), n0.e_2.a), composer, 0
                        )
                    } else {
                        composer.b0(-1216538485)
                    }
                    composer.p(false)
                    // The button colour follows the same recording test as the status text, but
                    // analyzing does not change it. The button stays Primary while analyzing.
                    val buttonColor = if ((pronCaptureState.value as PronCaptureState).isRecording) Danger else Primary
                    val circleShape = n0.e_2.a
                    val buttonModifier = f0.j2_2.n(baseModifier, 80f)
                    // Uses the non-short-circuit or so that every composer.h and composer.f call
                    // runs on each pass, even after one returns true. Replacing it with || would
                    // skip later checks whenever an earlier one is true.
                    val inputsChanged = composer.h(context) or composer.h(coroutineScope) or composer.f(modifier) or
                        composer.h(navigator) or composer.f(pronCaptureState) or composer.h(viewModel) or composer.f(testState)
                    // The remembered click handler is read from the composer slot. It is rebuilt
                    // and stored with composer.m0 only when a tracked input changed or the slot
                    // still holds the empty marker k1.k.a.
                    var onClick = composer.P()
                    if (inputsChanged || onClick === k1.k.a) {
                        // DeferredActionLambda2 captures all nine values plus a branch index, 0
                        // here, 1 for MCQ and 2 for words. asrEngineReady and recordingFlag are
                        // captured but are not part of the inputsChanged check.
                        onClick = DeferredActionLambda2(context, asrEngineReady, coroutineScope, navigator, viewModel, modifier, recordingFlag, pronCaptureState, testState, 0)
                        composer.m0(onClick)
                    }
                    // The cached handler is cast to pq.a_2 before use. The button content is
                    // ScreenContent with index 4 and pronCaptureState; the other branches use 5
                    // and 11.
                    h1.d3.a(
                        onClick as pq.a_2, buttonModifier, circleShape, buttonColor, 0L, null,
                        u1.e_2.e(943039897, ScreenContent(4, pronCaptureState), composer), composer, 12582960, 112
                    )
                    composer.p(true)
                    // The capture error is read after the box is followed by composer.p(true). It
                    // is shown below the box in Danger at size 12, after an 8f height.
                    val captureError = (pronCaptureState.value as PronCaptureState).error
                    if (captureError == null) {
                        // Both arms call composer.b0 with adjacent keys and then
                        // composer.p(false). The null case emits nothing between the two calls.
                        composer.b0(-1056165996)
                        composer.p(false)
                    } else {
                        composer.b0(-1056165995)
                        f0.d_2.h(f0.j2_2.h(baseModifier, 8f), composer)
                        h1.da_2.b(
                            captureError, null, Danger, td.b_2.q(12), null, null, ArabicFontFamily, 0L, null,
                            w3.k(3), 0L, 0, false, 0, 0, null, null, composer, 12607488, 0, 260970
                        )
                        composer.p(false)
                    }
                    composer.p(true)
                    // The result panel is visible while a result exists or analysis is running.
                    // Its enter and exit values are each built by combining two w.p0_2 calls with
                    // .a, and its content is FluencyTestContentLambda, which also receives
                    // onFinish and sessionId.
                    w.x_2.c(
                        (testState.value as FluencyTestState).result != null || (testState.value as FluencyTestState).isAnalyzing,
                        null, w.p0_2.d(null, 3).a(w.p0_2.c(null, 15)), w.p0_2.e(null, 3).a(w.p0_2.j(null, 15)),
                        null, u1.e_2.e(-1778958989, FluencyTestContentLambda(testState, viewModel, itemIndex, onFinish, sessionId, 0), composer),
                        composer, 1600518, 18
                    )
                    // Final call of the branch. It receives baseModifier, outerPadding and true
                    // together with the composer, and runs only when the layout was emitted.
                    m1_2.q(baseModifier, outerPadding, composer, composer, true)
                } else {
                    // Reached when composer.S returned false at the top. None of the state values
                    // are read and no click handler is rebuilt in that pass.
                    composer.V()
                }
            }
            // Mirrors the fluency branch, using McqTestState.questions in place of passages and
            // its own keys, labels and indices.
            1 -> {
                // Throws ClassCastException if testType is 1 but the view model passed in is not a
                // McqTestViewModel.
                val viewModel = testViewModel as McqTestViewModel
                var dirty = changed
                if (dirty and 6 == 0) {
                    dirty = dirty or if (composer.f(padding)) 4 else 2
                }
                val shouldExecute = dirty and 0x13 != 18
                val flags = dirty and 1
                if (composer.S(flags, shouldExecute)) {
                    val baseModifier = a2.o_2.a
                    val fillMaxSize = f0.d_2.B(f0.j2_2.d(baseModifier, 1.0f), padding)
                    val scrolled = z.n_2.v(fillMaxSize, modifier, true)
                    val outerPadding = 20f
                    val paddedModifier = f0.d_2.C(scrolled, outerPadding)
                    val centerHorizontally = a2.b_2.I
                    val columnPolicy = f0.y_2.a(f0.j_2.j(24f), centerHorizontally, composer, 54)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = a2.a_2.c(paddedModifier, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = a3.h_2.f
                    k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = a3.h_2.e
                    k1.f_2.H(columnLocals, composer, setLocals)
                    val setKeyHash = a3.h_2.g
                    k1.f_2.H(columnKeyHash, composer, setKeyHash)
                    val applyKeyHash = a3.h_2.h
                    k1.f_2.D(composer, applyKeyHash)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(columnModifier, composer, setModifier)
                    // Selects the MCQ test list for the download banner. The banner shows only
                    // when no questions are loaded and no error is set.
                    val testLists = td.e_2.D("MCQ_TESTS")
                    val showBanner = if ((testState.value as McqTestState).questions.isEmpty() && (testState.value as McqTestState).error == null) true else false
                    composer.render { PronTestDownloadBanner(testLists, mainViewModel, showBanner) }
                    composer.render { AsrEngineDownloadBanner(showProgress = asrEngineReady.value as Boolean) }
                    val error = (testState.value as McqTestState).error
                    // The error card appears only when an error is set and the question list is
                    // empty. A failure after questions loaded leaves the card hidden.
                    if (error != null && (testState.value as McqTestState).questions.isEmpty()) {
                        composer.b0(1115880101)
                        // The MCQ error card uses ScreenContentFunction index 3 and its own
                        // composer keys. Otherwise it matches the fluency card.
                        h1.u_2.c(
                            f0.j2_2.f(baseModifier, 1.0f), n0.e_2.b(outerPadding), h1.u_2.r(BackgroundCard, 0L, composer, 0, 14), null,
                            z.n_2.a(1f, h2.v_2.c(0.3f, Danger)),
                            u1.e_2.e(631860193, ScreenContentFunction(viewModel, sessionId, testState, 3), composer), composer, 196614, 8
                        )
                    } else {
                        composer.b0(1109553838)
                    }
                    composer.p(false)
                    val cardModifier = f0.j2_2.f(baseModifier, 1.0f)
                    val cardColor = BackgroundCard
                    // The MCQ item card passes index 1 to TestScreensContentLambda.
                    h1.q8.a(
                        cardModifier, n0.e_2.b(28f), cardColor, 0L, 0.0f, 0.0f,
                        m1_2.m(0.2f, 1),
                        u1.e_2.e(1303611823, TestScreensContentLambda(testState, ttsHelper, itemIndex, 1), composer), composer, 12582918, 56
                    )
                    val innerModifier = f0.j2_2.f(baseModifier, 1.0f)
                    val innerPolicy = f0.y_2.a(f0.j_2.c, centerHorizontally, composer, 48)
                    val innerKeyHash = composer.T.hashCode()
                    val innerLocals = composer.l()
                    val innerMaterialized = a2.a_2.c(innerModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(innerPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(innerLocals, composer, setLocals)
                    m1_2.p(innerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.f_2.H(innerMaterialized, composer, setModifier)
                    // Same precedence as the fluency status line: recording, then analyzing, then
                    // idle. Only the three fixed strings differ.
                    h1.da_2.b(
                        if ((pronCaptureState.value as PronCaptureState).isRecording)
                            "\u062c\u0627\u0631\u064d \u062a\u0633\u062c\u064a\u0644 \u0642\u0631\u0627\u0621\u062a\u0643... \u0627\u0646\u0637\u0642 \u0627\u0644\u0646\u0635 \u0643\u0627\u0645\u0644\u0627\u064b"
                        else if ((testState.value as McqTestState).isAnalyzing)
                            "\u062c\u0627\u0631\u064d \u062a\u062d\u0644\u064a\u0644 \u0642\u0631\u0627\u0621\u062a\u0643 \u0628\u062f\u0642\u0629..."
                        else
                            "\u0627\u0636\u063a\u0637 \u0644\u0644\u0628\u062f\u0621 \u0628\u0646\u0637\u0642 \u0627\u0644\u0646\u0635",
                        null,
                        if ((pronCaptureState.value as PronCaptureState).isRecording) Danger
                        else if ((testState.value as McqTestState).isAnalyzing) Primary else TextGray, td.b_2.q(14), null,
                        null, ArabicFontFamily, 0L, null, w3.k(3), 0L, 0, false, 0, 0, null, null, composer,
                        12607488, 0, 260970
                    )
                    f0.d_2.h(f0.j2_2.h(baseModifier, 16f), composer)
                    val center = a2.b_2.e
                    val boxModifier = f0.j2_2.n(baseModifier, 110f)
                    val boxPolicy = f0.r_2.d(center, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxMaterialized = a2.a_2.c(boxModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(boxPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(boxLocals, composer, setLocals)
                    m1_2.p(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.f_2.H(boxMaterialized, composer, setModifier)
                    if ((pronCaptureState.value as PronCaptureState).isRecording) {
                        composer.b0(-1686560293)
                        // The labels "mcqRecording" and "mcqScale" keep this animation distinct
                        // from the fluency and word branches.
                        val pulse = x.d_2.h(
                            x.d_2.t("mcqRecording", composer, 0), 1.0f, 1.4f,
                            x.d_2.r(x.d_2.x(1000, 6, null), RepeatMode.Reverse, 4), "mcqScale", composer, 29112, 0
                        )
                        val haloModifier = f0.j2_2.n(baseModifier, 90f)
                        val scale = (pulse.d.value as Number).toFloat()
                        f0.r_2.a(
                            z.n_2.g(e2.h_2.j(haloModifier, scale, scale), h2.v_2.c(0.2f, Danger), n0.e_2.a), composer, 0
                        )
                    } else {
                        composer.b0(-1700528366)
                    }
                    composer.p(false)
                    val buttonColor = if ((pronCaptureState.value as PronCaptureState).isRecording) Danger else Primary
                    val circleShape = n0.e_2.a
                    val buttonModifier = f0.j2_2.n(baseModifier, 80f)
                    // Tracks the same seven inputs as the other branches, with or so that every
                    // check runs on each pass.
                    val inputsChanged = composer.h(context) or composer.h(coroutineScope) or composer.f(modifier) or
                        composer.h(navigator) or composer.f(pronCaptureState) or composer.h(viewModel) or composer.f(testState)
                    var onClick = composer.P()
                    if (inputsChanged || onClick === k1.k.a) {
                        // The MCQ handler is built with branch index 1.
                        onClick = DeferredActionLambda2(context, asrEngineReady, coroutineScope, navigator, viewModel, modifier, recordingFlag, pronCaptureState, testState, 1)
                        composer.m0(onClick)
                    }
                    // The MCQ button content is ScreenContent with index 5.
                    h1.d3.a(
                        onClick as pq.a_2, buttonModifier, circleShape, buttonColor, 0L, null,
                        u1.e_2.e(-1680594606, ScreenContent(5, pronCaptureState), composer), composer, 12582960, 112
                    )
                    composer.p(true)
                    val captureError = (pronCaptureState.value as PronCaptureState).error
                    if (captureError == null) {
                        composer.b0(1808926363)
                        composer.p(false)
                    } else {
                        composer.b0(1808926364)
                        f0.d_2.h(f0.j2_2.h(baseModifier, 8f), composer)
                        h1.da_2.b(
                            captureError, null, Danger, td.b_2.q(12), null, null, ArabicFontFamily, 0L, null,
                            w3.k(3), 0L, 0, false, 0, 0, null, null, composer, 12607488, 0, 260970
                        )
                        composer.p(false)
                    }
                    composer.p(true)
                    // The result panel shows on a result or during analysis. Its content is
                    // McqResultContent, which receives itemIndex, testState, onFinish, sessionId
                    // and the view model.
                    w.x_2.c(
                        (testState.value as McqTestState).result != null || (testState.value as McqTestState).isAnalyzing, null,
                        w.p0_2.d(null, 3).a(w.p0_2.c(null, 15)), w.p0_2.e(null, 3).a(w.p0_2.j(null, 15)), null,
                        u1.e_2.e(-1742260180, McqResultContent(itemIndex, testState, onFinish, sessionId, viewModel, 0), composer),
                        composer, 1600518, 18
                    )
                    // Ends the MCQ branch with the same call as the fluency branch.
                    m1_2.q(baseModifier, outerPadding, composer, composer, true)
                } else {
                    composer.V()
                }
            }
            else -> {
                // Any testType other than 0 and 1 lands here. testViewModel must then be a
                // WordTestViewModel or the cast throws.
                val viewModel = testViewModel as WordTestViewModel
                var dirty = changed
                if (dirty and 6 == 0) {
                    dirty = dirty or if (composer.f(padding)) 4 else 2
                }
                val shouldExecute = dirty and 0x13 != 18
                val flags = dirty and 1
                if (composer.S(flags, shouldExecute)) {
                    val baseModifier = a2.o_2.a
                    val fillMaxSize = f0.d_2.B(f0.j2_2.d(baseModifier, 1.0f), padding)
                    val scrolled = z.n_2.v(fillMaxSize, modifier, true)
                    val outerPadding = 20f
                    val paddedModifier = f0.d_2.C(scrolled, outerPadding)
                    val centerHorizontally = a2.b_2.I
                    val columnPolicy = f0.y_2.a(f0.j_2.j(24f), centerHorizontally, composer, 54)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = a2.a_2.c(paddedModifier, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = a3.h_2.f
                    k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = a3.h_2.e
                    k1.f_2.H(columnLocals, composer, setLocals)
                    val setKeyHash = a3.h_2.g
                    k1.f_2.H(columnKeyHash, composer, setKeyHash)
                    val applyKeyHash = a3.h_2.h
                    k1.f_2.D(composer, applyKeyHash)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(columnModifier, composer, setModifier)
                    // Selects the words test list for the download banner. The banner shows only
                    // while words is empty and error is null.
                    val testLists = td.e_2.D("WORDS_TESTS")
                    val showBanner = if ((testState.value as WordTestState).words.isEmpty() && (testState.value as WordTestState).error == null) true else false
                    composer.render { PronTestDownloadBanner(testLists, mainViewModel, showBanner) }
                    composer.render { AsrEngineDownloadBanner(showProgress = asrEngineReady.value as Boolean) }
                    val error = (testState.value as WordTestState).error
                    // The error card appears only when an error is set and no words are loaded.
                    if (error != null && (testState.value as WordTestState).words.isEmpty()) {
                        composer.b0(-1198905482)
                        // The words error card uses ScreenContentFunction index 4.
                        h1.u_2.c(
                            f0.j2_2.f(baseModifier, 1.0f), n0.e_2.b(outerPadding), h1.u_2.r(BackgroundCard, 0L, composer, 0, 14), null,
                            z.n_2.a(1f, h2.v_2.c(0.3f, Danger)),
                            u1.e_2.e(-1054181862, ScreenContentFunction(viewModel, sessionId, testState, 4), composer), composer, 196614, 8
                        )
                    } else {
                        composer.b0(-1205026277)
                    }
                    composer.p(false)
                    val cardModifier = f0.j2_2.f(baseModifier, 1.0f)
                    val cardColor = BackgroundCard
                    // The words item card passes index 3 to TestScreensContentLambda, skipping 2.
                    h1.q8.a(
                        cardModifier, n0.e_2.b(28f), cardColor, 0L, 0.0f, 0.0f,
                        m1_2.m(0.2f, 1),
                        u1.e_2.e(845995404, TestScreensContentLambda(testState, ttsHelper, itemIndex, 3), composer), composer, 12582918, 56
                    )
                    val innerModifier = f0.j2_2.f(baseModifier, 1.0f)
                    val innerPolicy = f0.y_2.a(f0.j_2.c, centerHorizontally, composer, 48)
                    val innerKeyHash = composer.T.hashCode()
                    val innerLocals = composer.l()
                    val innerMaterialized = a2.a_2.c(innerModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(innerPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(innerLocals, composer, setLocals)
                    m1_2.p(innerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.f_2.H(innerMaterialized, composer, setModifier)
                    // Recording, then analyzing, then idle picks both the string and the colour,
                    // as in the other branches, with texts specific to words.
                    h1.da_2.b(
                        if ((pronCaptureState.value as PronCaptureState).isRecording)
                            "\u062c\u0627\u0631\u064d \u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u0643\u0644\u0645\u0629... \u062a\u062d\u062f\u062b \u0627\u0644\u0622\u0646"
                        else if ((testState.value as WordTestState).isAnalyzing)
                            "\u062c\u0627\u0631\u064d \u062a\u062d\u0644\u064a\u0644 \u0627\u0644\u0646\u0637\u0642 \u0628\u062f\u0642\u0629..."
                        else
                            "\u0627\u0636\u063a\u0637 \u0644\u0644\u0628\u062f\u0621 \u0628\u0646\u0637\u0642 \u0627\u0644\u0643\u0644\u0645\u0629",
                        null,
                        if ((pronCaptureState.value as PronCaptureState).isRecording) Danger
                        else if ((testState.value as WordTestState).isAnalyzing) Primary else TextGray, td.b_2.q(14), null,
                        null, ArabicFontFamily, 0L, null, w3.k(3), 0L, 0, false, 0, 0, null, null, composer,
                        12607488, 0, 260970
                    )
                    f0.d_2.h(f0.j2_2.h(baseModifier, 16f), composer)
                    val center = a2.b_2.e
                    val boxModifier = f0.j2_2.n(baseModifier, 110f)
                    val boxPolicy = f0.r_2.d(center, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxMaterialized = a2.a_2.c(boxModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(boxPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(boxLocals, composer, setLocals)
                    m1_2.p(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.f_2.H(boxMaterialized, composer, setModifier)
                    if ((pronCaptureState.value as PronCaptureState).isRecording) {
                        composer.b0(-1011955650)
                        // The labels "wordRecording" and "wordScale" keep this animation separate
                        // from the other two branches.
                        val pulse = x.d_2.h(
                            x.d_2.t("wordRecording", composer, 0), 1.0f, 1.4f,
                            x.d_2.r(x.d_2.x(1000, 6, null), RepeatMode.Reverse, 4), "wordScale", composer, 29112, 0
                        )
                        val haloModifier = f0.j2_2.n(baseModifier, 90f)
                        val scale = (pulse.d.value as Number).toFloat()
                        f0.r_2.a(
                            z.n_2.g(e2.h_2.j(haloModifier, scale, scale), h2.v_2.c(0.2f, Danger), n0.e_2.a), composer, 0
                        )
                    } else {
                        composer.b0(-1023702697)
                    }
                    composer.p(false)
                    val buttonColor = if ((pronCaptureState.value as PronCaptureState).isRecording) Danger else Primary
                    val circleShape = n0.e_2.a
                    val buttonModifier = f0.j2_2.n(baseModifier, 80f)
                    val inputsChanged = composer.h(context) or composer.h(coroutineScope) or composer.f(modifier) or
                        composer.h(navigator) or composer.f(pronCaptureState) or composer.h(viewModel) or composer.f(testState)
                    var onClick = composer.P()
                    // The empty-slot marker is held in a local because it is compared three times
                    // in this branch: for the click handler and for both slide offsets.
                    val emptySlot = k1.k.a
                    if (inputsChanged || onClick === emptySlot) {
                        // The words handler is built with branch index 2.
                        onClick = DeferredActionLambda2(context, asrEngineReady, coroutineScope, navigator, viewModel, modifier, recordingFlag, pronCaptureState, testState, 2)
                        composer.m0(onClick)
                    }
                    // The words button content is ScreenContent with index 11.
                    h1.d3.a(
                        onClick as pq.a_2, buttonModifier, circleShape, buttonColor, 0L, null,
                        u1.e_2.e(-119671031, ScreenContent(11, pronCaptureState), composer), composer, 12582960, 112
                    )
                    composer.p(true)
                    val captureError = (pronCaptureState.value as PronCaptureState).error
                    if (captureError == null) {
                        composer.b0(-492150028)
                        composer.p(false)
                    } else {
                        composer.b0(-492150027)
                        f0.d_2.h(f0.j2_2.h(baseModifier, 8f), composer)
                        h1.da_2.b(
                            captureError, null, Danger, td.b_2.q(12), null, null, ArabicFontFamily, 0L, null,
                            w3.k(3), 0L, 0, false, 0, 0, null, null, composer, 12607488, 0, 260970
                        )
                        composer.p(false)
                    }
                    composer.p(true)
                    // The first words panel follows result or isAnalyzing like the other branches.
                    // Its content is WordTestLambda, which gets only testState and the view model,
                    // not onFinish.
                    w.x_2.c(
                        (testState.value as WordTestState).result != null || (testState.value as WordTestState).isAnalyzing,
                        null, w.p0_2.d(null, 3).a(w.p0_2.c(null, 15)), w.p0_2.e(null, 3).a(w.p0_2.j(null, 15)),
                        null, u1.e_2.e(1047216623, WordTestLambda(testState, viewModel), composer), composer, 1600518, 18
                    )
                    // isWordCompleted drives a second animated panel, separate from the result
                    // panel above. The two conditions are read independently.
                    val finished = (testState.value as WordTestState).isWordCompleted
                    // Remembered slide offsets for the completion panel's enter and exit transitions
                    var enterOffset = composer.P()
                    // Each SlideOffset(13) is created only while its slot holds the empty marker,
                    // with no input check. It is therefore built once and the same instance is
                    // reused on every later pass.
                    if (enterOffset === emptySlot) {
                        enterOffset = SlideOffset(13)
                        composer.m0(enterOffset)
                    }
                    // The enter value combines w.p0_2.k with the remembered offset and
                    // w.p0_2.d(null, 3). The offset is cast to a function from Int to Int, so the
                    // stored object must implement that type.
                    val enterTransition = w.p0_2.k(enterOffset as (Int) -> Int).a(w.p0_2.d(null, 3))
                    // A second SlideOffset(13) is remembered in its own slot for the exit side.
                    // The enter and exit values therefore never share one instance.
                    var exitOffset = composer.P()
                    if (exitOffset === emptySlot) {
                        exitOffset = SlideOffset(13)
                        composer.m0(exitOffset)
                    }
                    // The completion panel's content is WordTestCompletionContent. It is the only
                    // part of the words branch that receives onFinish, along with itemIndex,
                    // sessionId and testState.
                    w.x_2.c(
                        finished, null, enterTransition, w.p0_2.l(exitOffset as (Int) -> Int).a(w.p0_2.e(null, 3)), null,
                        u1.e_2.e(1117233048, WordTestCompletionContent(itemIndex, sessionId, testState, onFinish), composer),
                        composer, 1600518, 18
                    )
                    // Ends the words branch with the same closing call as the other branches.
                    m1_2.q(baseModifier, outerPadding, composer, composer, true)
                } else {
                    // Reached when composer.S returned false. Neither the remembered slide offsets
                    // nor the click handler are touched in that pass.
                    composer.V()
                }
            }
        }
    }
}

/** Runs a Kotlin composable on the decompiled body's composer (Kotlin cannot pass that composer itself). */
@Suppress("UNCHECKED_CAST")
internal fun k1.f0_2.render(content: @androidx.compose.runtime.Composable () -> Unit) {
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(stubrt.B.c(this), 1)
    // Runs after the content lambda on the same receiver, so every render call pairs one content
    // invocation with this call and callers do not make it themselves.
    stubrt.B.sync(this)
}
