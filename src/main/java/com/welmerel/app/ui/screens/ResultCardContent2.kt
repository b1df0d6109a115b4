/*
 * Renders either a fluency-test result card or a numbered sentence row from one function object,
 * chosen by kind. Each constructor sets kind and fills the same untyped fields with its own
 * arguments, and invoke casts them back by kind, so a field's meaning depends on which constructor
 * ran. The result card shows a loading box while the result is null. Otherwise it shows scores,
 * stats, pronunciation detail, a recording playback button and actions driven by the
 * FluencyTestState held in state. The sentence row adds a check icon when the user's progress
 * lists a key built from section, lesson, position and item id.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.data.models.SentenceItem
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.ui.components.EngineAudioPlaybackButton
import com.welmerel.app.ui.components.GopContinueButton
import com.welmerel.app.ui.components.GopPhonemeDisplay
import com.welmerel.app.ui.components.GopWordPhonesDisplay
import com.welmerel.app.ui.components.GopWordPhones
import com.welmerel.app.ui.theme.ColorKt
import com.welmerel.app.utils.audio.gop.GopPronunciationAnalyzer
import com.welmerel.app.viewmodel.FluencyResult
import com.welmerel.app.viewmodel.FluencyTestState
import com.welmerel.app.viewmodel.FluencyTestViewModel
import com.welmerel.app.viewmodel.MainViewModel

// kind 0: fluency test result card, kind 1: sentence row card
class ResultCardContent2 : pq.e_2 {
    /**
     * Fixed by the constructor that ran: 1 for the sentence-row constructor, 0 for the fluency
     * constructor. invoke sends every value other than 0 to the sentence-row branch.
     */
    val kind: Int
    /**
     * The sentence-row branch shows index + 1 as the row number. The fluency branch only passes
     * it, together with position, into FluencyTestAction and the input checks that guard it.
     */
    val index: Int
    /**
     * Holds the MainViewModel for kind 1 and the FluencyResult, which may be null, for kind 0.
     * primary, secondary and payload likewise change type with kind.
     */
    val data: Any?
    val primary: Any?
    val secondary: Any?
    val position: Int
    /**
     * The SentenceItem for kind 1 and the o8.l navigator for kind 0.
     */
    val payload: Any?

    constructor(
        index: Int,
        model: MainViewModel,
        sectionId: String,
        lessonId: String,
        position: Int,
        item: SentenceItem,
    ) {
        // Kind and the field types are set together here, which is what lets the casts in invoke's
        // else branch succeed.
        kind = 1
        this.index = index
        data = model
        primary = sectionId
        secondary = lessonId
        this.position = position
        payload = item
    }

    /**
     * Builds the fluency result card. result may be null, and invoke then renders the loading box
     * instead of scores.
     */
    constructor(
        result: FluencyResult?,
        model: FluencyTestViewModel,
        state: k1.z0_2,
        index: Int,
        navigator: o8.l,
        position: Int,
    ) {
        kind = 0
        data = result
        primary = model
        secondary = state
        this.index = index
        payload = navigator
        this.position = position
    }

    /**
     * Both branches return the same zp.f0_2.a value. The parameters arrive untyped and are cast to
     * k1.f0_2 and Int inside each branch, so a caller passing other types gets a
     * ClassCastException.
     */
    override fun invoke(cardScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val unit = zp.f0_2.a
        when (kind) {
            0 -> {
                // Kept nullable: the null check below splits the card between the loading box and
                // the full result.
                val result = data as FluencyResult?
                val model = primary as FluencyTestViewModel
                val state = secondary as k1.z0_2
                val navigator = payload as o8.l
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                // Computed from changed and handed to composer.S along with changed and 1. When S
                // returns false, the last else calls composer.V() and the card emits nothing new.
                val notSkipped = (changed and 0x11) != 16
                if (composer.S(changed and 1, notSkipped)) {
                    val modifier = a2.o_2.a
                    val columnModifier = f0.d_2.C(f0.j2_2.f(modifier, 1.0f), 20f)
                    val centerHorizontally = a2.b_2.I
                    val top = f0.j_2.c
                    val columnPolicy = f0.y_2.a(top, centerHorizontally, composer, 48)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = a2.a_2.c(columnModifier, composer)
                    val constructor = a3.h_2.b
                    // Each layout node below repeats this step. constructor is passed to
                    // composer.k when the composer.S property is true; otherwise composer.p0() is
                    // called. The same setters follow in both cases.
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = a3.h_2.f
                    // The setters run in a fixed order: measure policy, locals, hash, composite,
                    // modifier. Every nested box, column and row below keeps that order.
                    k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = a3.h_2.e
                    k1.f_2.H(columnLocals, composer, setLocals)
                    val setHash = a3.h_2.g
                    k1.f_2.H(columnHash, composer, setHash)
                    val setComposite = a3.h_2.h
                    k1.f_2.D(composer, setComposite)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(columnMaterialized, composer, setModifier)
                    if (result == null) {
                        // Analysis still running: progress indicator with a hint
                        composer.b0(824043726)
                        val boxModifier = f0.j2_2.h(f0.j2_2.f(modifier, 1.0f), 120f)
                        val boxPolicy = f0.r_2.d(a2.b_2.e, false)
                        val boxHash = composer.T.hashCode()
                        val boxLocals = composer.l()
                        val boxMaterialized = a2.a_2.c(boxModifier, composer)
                        composer.f0()
                        if (composer.S) {
                            composer.k(constructor)
                        } else {
                            composer.p0()
                        }
                        k1.f_2.H(boxPolicy, composer, setMeasurePolicy)
                        k1.f_2.H(boxLocals, composer, setLocals)
                        // Receives the same hash, setHash and setComposite values that the outer
                        // column passes to k1.f_2.H and k1.f_2.D in two separate calls.
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(boxHash, composer, setHash, composer, setComposite)
                        k1.f_2.H(boxMaterialized, composer, setModifier)
                        val innerPolicy = f0.y_2.a(top, centerHorizontally, composer, 48)
                        val innerHash = composer.T.hashCode()
                        val innerLocals = composer.l()
                        val innerMaterialized = a2.a_2.c(modifier, composer)
                        composer.f0()
                        if (composer.S) {
                            composer.k(constructor)
                        } else {
                            composer.p0()
                        }
                        k1.f_2.H(innerPolicy, composer, setMeasurePolicy)
                        k1.f_2.H(innerLocals, composer, setLocals)
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(innerHash, composer, setHash, composer, setComposite)
                        k1.f_2.H(innerMaterialized, composer, setModifier)
                        h1.n6_2.a(null, ColorKt.primaryColor(), 3f, 0L, 0, 0.0f, composer, 384, 57)
                        h1.da_2.b(
                            "\u064a\u062a\u0645 \u062a\u062d\u0644\u064a\u0644 \u0642\u0631\u0627\u0621\u062a\u0643 \u0628\u062f\u0642\u0629...",
                            null, com.google.android.gms.internal.firebase_auth_api.m1_2.g(modifier, 14f, composer),
                            td.b_2.q(14), null, null, GuideMeScreenKt.arabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 12607494, 0, 261994,
                        )
                        f0.c_2.z(composer, true, true, false)
                    } else {
                        composer.b0(825257252)
                        h1.da_2.b(
                            "\u062f\u0631\u062c\u0629 \u0627\u0644\u0637\u0644\u0627\u0642\u0629", null,
                            ColorKt.textSecondaryColor(), td.b_2.q(12), null, null, GuideMeScreenKt.arabicFontFamily(), 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 12607494, 0, 261994,
                        )
                        // The score is shown with a percent sign. The color threshold is
                        // inclusive, so a fluencyScore of 75 is drawn in successColor and 74 in
                        // primaryColor.
                        val overallText = f0.c_2.f(result.fluencyScore, "%")
                        val overallColor = if (result.fluencyScore >= 75) ColorKt.successColor() else ColorKt.primaryColor()
                        val bold = p3.s_2.F
                        h1.da_2.b(
                            overallText, null, overallColor, td.b_2.q(40), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 1597440, 0, 262058,
                        )
                        // state.value is read and cast to FluencyTestState again at each decision
                        // in this branch rather than once. As a result, isPassed and gopResult are
                        // taken at the point each piece of UI is built.
                        val passText = if ((state.value as FluencyTestState).isPassed)
                            "\u0637\u0644\u0627\u0642\u0629 \u062c\u064a\u062f\u0629 \u2705"
                        else
                            "\u062a\u062d\u062a\u0627\u062c \u062a\u062d\u0633\u064a\u0646\u0627\u064b \u26a0\ufe0f"
                        val passColor = if ((state.value as FluencyTestState).isPassed) ColorKt.successColor() else ColorKt.warningColor()
                        val semiBold = p3.s_2.D
                        h1.da_2.b(
                            passText, null, passColor, td.b_2.q(15), null, semiBold, GuideMeScreenKt.arabicFontFamily(), 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 14180352, 0, 261930,
                        )
                        // These spacing values are shared below. 16 is used by the stat row, the
                        // spacer before the word section, the main button and its shape. 12 is
                        // used by the row arrangement and the spacer before the word phones. 10 is
                        // used by the playback button and the spacers before the GOP display and
                        // the hint.
                        val spacingLarge = 16f
                        val rowModifier = com.google.android.gms.internal.firebase_auth_api.m1_2.z(modifier, spacingLarge, composer, modifier, 1.0f)
                        val spacingMedium = 12f
                        val rowPolicy = f0.e2_2.a(f0.j_2.j(spacingMedium), a2.b_2.E, composer, 6)
                        val rowHash = composer.T.hashCode()
                        val rowLocals = composer.l()
                        val rowMaterialized = a2.a_2.c(rowModifier, composer)
                        composer.f0()
                        if (composer.S) {
                            composer.k(constructor)
                        } else {
                            composer.p0()
                        }
                        k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
                        k1.f_2.H(rowLocals, composer, setLocals)
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(rowHash, composer, setHash, composer, setComposite)
                        k1.f_2.H(rowMaterialized, composer, setModifier)
                        val wordsPerMinuteText = result.wordsPerMinute.toString()
                        val rowScope = f0.h2_2.a
                        // Every stat item gets the identical rowScope.a(modifier, 1.0f, true)
                        // modifier, so the items are built the same way whether the row holds two
                        // or three of them.
                        composer.render {
                            FluencyStatItem(wordsPerMinuteText, "\u0643\u0644\u0645\u0629/\u062f\u0642\u064a\u0642\u0629", stubrt.B.m(rowScope.a(modifier, 1.0f, true)))
                        }
                        composer.render {
                            FluencyStatItem(f0.c_2.f(result.longestPauseMs, " ms"), "\u0623\u0637\u0648\u0644 \u0648\u0642\u0641\u0629", stubrt.B.m(rowScope.a(modifier, 1.0f, true)))
                        }
                        // The accuracy stat appears only without a GOP result: with gopResult null
                        // the row has three items, otherwise two.
                        if ((state.value as FluencyTestState).gopResult == null) {
                            composer.b0(-2085031351)
                            composer.render {
                                FluencyStatItem(f0.c_2.f(result.pronunciationAccuracy, "%"), "\u062f\u0642\u0629 \u0627\u0644\u0646\u0637\u0642", stubrt.B.m(rowScope.a(modifier, 1.0f, true)))
                            }
                        } else {
                            composer.b0(-2102803713)
                        }
                        // Follows whichever b0 ran in the if/else above, so any new branch there
                        // needs its own b0 before reaching this call.
                        composer.p(false)
                        composer.p(true)
                        // Read from the analyzer's static lastCaptureFile when this branch runs.
                        // The button therefore plays whatever that field holds at that moment,
                        // which is not taken from result or state.
                        val recording = GopPronunciationAnalyzer.lastCaptureFile
                        val spacingSmall = 10f
                        composer.render { EngineAudioPlaybackButton(recording, stubrt.B.m(f0.d_2.G(modifier, 0.0f, spacingSmall, 0.0f, 0.0f, 13)), null) }
                        // Copied into a local so the null check lets the render lambda capture
                        // this same non-null value.
                        val gopResult = (state.value as FluencyTestState).gopResult
                        if (gopResult != null) {
                            composer.b0(828006487)
                            f0.d_2.h(f0.j2_2.h(modifier, spacingSmall), composer)
                            composer.render { GopPhonemeDisplay(gopResult, androidx.compose.ui.Modifier) }
                            composer.p(false)
                        } else {
                            composer.b0(828190658)
                            f0.d_2.h(f0.j2_2.h(modifier, spacingMedium), composer)
                            // Converts each word of result into GopWordPhones with its word and
                            // phones, keeping their order. An empty word list gives an empty
                            // display list.
                            val wordPhones = result.words.map { GopWordPhones(it.word, it.phones) }
                            composer.render { GopWordPhonesDisplay(wordPhones, androidx.compose.ui.Modifier) }
                            composer.p(false)
                        }
                        // The word section is skipped for an empty word list.
                        // ScreenContentLambda26 receives the whole result and is wrapped in
                        // k1.f_2.a with the value built from x3.m_2.Ltr.
                        if (!result.words.isEmpty()) {
                            composer.b0(828557791)
                            f0.d_2.h(f0.j2_2.h(modifier, spacingLarge), composer)
                            k1.f_2.a(
                                b3.s1_2.n.a(x3.m_2.Ltr), u1.e_2.e(918721809, ScreenContentLambda26(result, 10), composer), composer,
                                56,
                            )
                        } else {
                            composer.b0(809296871)
                        }
                        composer.p(false)
                        val passed = (state.value as FluencyTestState).isPassed
                        val empty = k1.k.a
                        if (!passed) {
                            // Unlock requirements hint plus a button to continue anyway
                            composer.b0(829421203)
                            f0.d_2.h(f0.j2_2.h(modifier, spacingSmall), composer)
                            h1.da_2.b(
                                "\u0644\u0641\u062a\u062d \u0627\u0644\u0646\u0635 \u0627\u0644\u062a\u0627\u0644\u064a: \u062f\u0642\u0629 \u0646\u0637\u0642 65% \u0641\u0623\u0639\u0644\u0649 \u0648\u0637\u0644\u0627\u0642\u0629 60% \u0641\u0623\u0639\u0644\u0649 \u2014 \u0627\u0642\u0631\u0623 \u0628\u0625\u064a\u0642\u0627\u0639 \u0645\u062a\u0648\u0627\u0635\u0644 \u0648\u062a\u062c\u0646\u0628 \u0627\u0644\u0648\u0642\u0641\u0627\u062a \u0627\u0644\u0637\u0648\u064a\u0644\u0629\u060c \u0623\u0648 \u0627\u0636\u063a\u0637 \u0627\u0644\u0645\u062a\u0627\u0628\u0639\u0629 (\u0627\u0644\u062a\u0642\u064a\u064a\u0645 \u062a\u062c\u0631\u064a\u0628\u064a):",
                                null, h2.v_2.c(0.8f, ColorKt.warningColor()), td.b_2.q(12), null, null,
                                GuideMeScreenKt.arabicFontFamily(), 0L, null, w3.k(3), 0L, 0, false, 0, 0, null, null, composer,
                                12607494, 0, 260970,
                            )
                            // The continue action is cached in the composer. It is rebuilt as
                            // ViewModelActionLambda2(model, 1) and stored with m0 only when
                            // composer.h reports that model changed or P returns k1.k.a. Otherwise
                            // the stored object is reused.
                            val modelChanged = composer.h(model)
                            var continueAction = composer.P()
                            if (modelChanged || continueAction === empty) {
                                continueAction = ViewModelActionLambda2(model, 1)
                                composer.m0(continueAction)
                            }
                            // Cast to pq.a_2 so it can be called as a function inside the
                            // GopContinueButton lambda.
                            val onContinue = continueAction as pq.a_2
                            composer.render { GopContinueButton({ onContinue() }, stubrt.B.m(f0.d_2.G(modifier, 0.0f, 8f, 0.0f, 0.0f, 13))) }
                        } else {
                            composer.b0(809296871)
                        }
                        composer.p(false)
                        val buttonModifier = f0.j2_2.h(
                            com.google.android.gms.internal.firebase_auth_api.m1_2.z(modifier, spacingLarge, composer, modifier, 1.0f),
                            54f,
                        )
                        // Passed runs use successColor for the main button and failed runs use
                        // primaryColor, matching the pass text color chosen above.
                        val buttonColors = h1.a0_2.a(
                            if ((state.value as FluencyTestState).isPassed) ColorKt.successColor() else ColorKt.primaryColor(),
                            0L, 0L, 0L, composer, 14,
                        )
                        val buttonShape = n0.e_2.b(spacingLarge)
                        // Every input captured by FluencyTestAction is checked: state, index,
                        // navigator, position and model. The non-short-circuit or makes each check
                        // call run on every pass. A stored action is reused only when none of the
                        // checks reports a change.
                        val stateChanged = composer.f(state)
                        val currentIndex = index
                        val inputsChanged = stateChanged or composer.d(currentIndex) or composer.h(navigator)
                        val currentPosition = position
                        val invalid = inputsChanged or composer.d(currentPosition) or composer.h(model)
                        var nextAction = composer.P()
                        if (invalid || nextAction === empty) {
                            // Built from the current index, navigator, position, model and state.
                            // Reusing an older action after one of these changed would act on
                            // stale values, which the checks above prevent.
                            val action = FluencyTestAction(currentIndex, navigator, currentPosition, model, state)
                            composer.m0(action)
                            nextAction = action
                        }
                        // The label comes from FluencyNextLabel, which reads the same state as the
                        // button colors, so label and color switch together with isPassed.
                        h1.u_2.b(
                            nextAction as pq.a_2, buttonModifier, false, buttonShape, buttonColors, null, null, null,
                            u1.e_2.e(633696623, FluencyNextLabel(state), composer), composer, 805306416, 484,
                        )
                        composer.p(false)
                    }
                    composer.p(true)
                } else {
                    // Reached when composer.S returns false. Nothing from this card is emitted in
                    // that pass.
                    composer.V()
                }
                return unit
            }
            else -> {
                // The casts follow the sentence-row constructor: data is the MainViewModel,
                // primary and secondary are the section and lesson ids, and payload is the
                // SentenceItem.
                val model = data as MainViewModel
                val sectionId = primary as String
                val lessonId = secondary as String
                val item = payload as SentenceItem
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                val notSkipped = (changed and 0x11) != 16
                val force = changed and 1
                // Same check as in the fluency branch, with changed and 1 kept in force.
                if (composer.S(force, notSkipped)) {
                    val modifier = a2.o_2.a
                    val rowModifier = f0.d_2.C(modifier, 16f)
                    val centerVertically = a2.b_2.F
                    val rowPolicy = f0.e2_2.a(f0.j_2.a, centerVertically, composer, 48)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = a2.a_2.c(rowModifier, composer)
                    val constructor = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = a3.h_2.f
                    k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
                    val setLocals = a3.h_2.e
                    k1.f_2.H(rowLocals, composer, setLocals)
                    val setHash = a3.h_2.g
                    k1.f_2.H(rowHash, composer, setHash)
                    val setComposite = a3.h_2.h
                    k1.f_2.D(composer, setComposite)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(rowMaterialized, composer, setModifier)
                    // The row number is one-based: index 0 shows 1 and index 9 shows 10.
                    val numberText = (index + 1).toString()
                    val numberColor = ColorKt.primaryColor()
                    val bold = p3.s_2.F
                    h1.da_2.b(
                        numberText, f0.j2_2.r(modifier, 35f), numberColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1572912, 0, 262072,
                    )
                    if (!(1.0f > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Built with 1.0f and true and given to the column that holds the sentence
                    // text beside the number.
                    val weightModifier = f0.l1_2(1.0f, true)
                    val columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = a2.a_2.c(weightModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(columnLocals, composer, setLocals)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(columnHash, composer, setHash, composer, setComposite)
                    k1.f_2.H(columnMaterialized, composer, setModifier)
                    // SentenceItemContent(item, 9, 0) is wrapped in k1.f_2.a with the x3.m_2.Ltr
                    // value, the same wrapping the fluency card uses for its word section.
                    // item.arabic follows it in textSecondaryColor.
                    k1.f_2.a(
                        b3.s1_2.n.a(x3.m_2.Ltr), u1.e_2.e(1307684414, SentenceItemContent(item, 9, 0.toByte()), composer), composer,
                        56,
                    )
                    h1.da_2.b(
                        item.arabic, null, ColorKt.textSecondaryColor(), td.b_2.q(14), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24576, 0, 262122,
                    )
                    composer.p(true)
                    // Progress comes from model.userProgress through k1.f_2.n. Its value is read
                    // and cast to UserProgress on each pass.
                    val progress = k1.f_2.n(model.userProgress, composer, 0)
                    val itemId = item.id
                    // The key joins the SENTENCE_ prefix, sectionId, lessonId, position and
                    // item.id with underscores. It must match the stored entry exactly, so
                    // changing any piece or their order leaves completed items without a check
                    // icon.
                    val progressKey = f0.c_2.k("SENTENCE_", sectionId, "_", lessonId, "_")
                        .append(position).append("_").append(itemId).toString()
                    // A row counts as completed only when completedLessons contains this exact
                    // key. Otherwise the else branch just calls b0 and no icon is drawn.
                    if ((progress.value as UserProgress).completedLessons.contains(progressKey)) {
                        composer.b0(1713676017)
                        val checkIcon = com.bumptech.glide.f_2.l()
                        val checkColor = h2.c0_2.d(4283215696L)
                        // The icon is tinted with checkColor, a fixed color value, rather than one
                        // of the ColorKt theme colors used elsewhere in the row.
                        h1.g3_2.b(
                            checkIcon, "\u062a\u0645\u062a \u0627\u0644\u0645\u0630\u0627\u0643\u0631\u0629",
                            f0.d_2.G(f0.j2_2.n(modifier, 26f), 8f, 0.0f, 0.0f, 0.0f, 14), checkColor, composer, 3504, 0,
                        )
                    } else {
                        composer.b0(1706618650)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return unit
            }
        }
    }
}

/** The main button's label: the next passage once passed, otherwise continue. */
private class FluencyNextLabel(val state: k1.z0_2) : pq.e_2 {
    /**
     * Reads isPassed once and shows one of two fixed labels in bold with ArabicFontFamily.
     * rowScope and changed are not used.
     */
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?): Any? {
        val passed = (state.value as FluencyTestState).isPassed
        (composer as k1.f0_2).render {
            androidx.compose.material3.Text(if (passed) "\u0627\u0644\u0646\u0635 \u0627\u0644\u062a\u0627\u0644\u064a" else "\u0645\u062a\u0627\u0628\u0639\u0629", fontFamily = com.welmerel.app.ui.theme.ArabicFontFamily, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
        }
        return zp.f0_2.a
    }
}
