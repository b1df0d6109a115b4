/*
 * Keeps several composable bodies of one screen in a single class, and caseIndex picks which body
 * invoke runs. Case 1 forces a right-to-left layout and builds a case 2 instance; case 2 draws a
 * dimmed backdrop with a bottom sheet whose content is a case 0 instance; case 0 draws the
 * question-and-answer content, and any other index shows assessment results. The five captured
 * Any? fields change meaning with the case: for cases 0-2 they are lesson, answer state, loading
 * state, view model and question state, and for the results case they are results, three maps and
 * a second action. invoke takes the composer and change flags as its two arguments and always
 * returns the same unitResult value.
 */
@file:Suppress("UNCHECKED_CAST")

package com.welmerel.app.ui.screens

import com.welmerel.app.data.models.AssessmentResults
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.ui.components.ButtonLabelLambda
import com.welmerel.app.ui.components.MarkdownText
import com.welmerel.app.ui.components.PlaceholderLambda
import com.welmerel.app.ui.theme.accentColor
import com.welmerel.app.ui.theme.disabledTextColor
import com.welmerel.app.ui.theme.onAccentColor
import com.welmerel.app.ui.theme.textPrimaryColor
import com.welmerel.app.viewmodel.MainViewModel

// Composable lambdas of the lesson AI assistant dialog (cases 0-2) and of the smart path results (case 3)
class LessonDetailLambda2 private constructor(
    @JvmField val capturedLesson: Any?,
    @JvmField val capturedState1: Any?,
    @JvmField val capturedState2: Any?,
    @JvmField val capturedModel: Any?,
    @JvmField val capturedValue: Any?,
    @JvmField val capturedIsRtl: Boolean,
    @JvmField val caseIndex: Int,
    @JvmField val onClick: pq.a_2
) : pq.d_2 {

    // The trailing index is ignored; this constructor always builds the results case
    constructor(
        results: AssessmentResults,
        onClick: pq.a_2,
        firstMap: Map<*, *>,
        secondMap: Map<*, *>,
        thirdMap: Map<*, *>,
        isRtl: Boolean,
        secondaryAction: pq.a_2,
        groupIndex: Int
    ) : this(results, firstMap, secondMap, thirdMap, secondaryAction, isRtl, 3, onClick)

    /**
     * Always builds case 0. The onClick given here becomes the close button's action, and
     * questionState is stored in capturedValue.
     */
    constructor(
        lesson: Lesson,
        answerState: k1.q2_2,
        loadingState: k1.q2_2,
        viewModel: MainViewModel,
        onClick: pq.a_2,
        isRtl: Boolean,
        questionState: k1.z0_2
    ) : this(lesson, answerState, loadingState, viewModel, questionState, isRtl, 0, onClick)

    /**
     * Uses the same field mapping as the constructor above, but the caller chooses the case; case
     * 1 uses this constructor to build its case 2 child.
     */
    constructor(
        onClick: pq.a_2,
        lesson: Lesson,
        answerState: k1.q2_2,
        loadingState: k1.q2_2,
        viewModel: MainViewModel,
        isRtl: Boolean,
        questionState: k1.z0_2,
        caseIndex: Int
    ) : this(lesson, answerState, loadingState, viewModel, questionState, isRtl, caseIndex, onClick)

    /**
     * In cases 0-2, arg1 is cast to the composer and arg2 to the change flags. The results case
     * reads only arg1 and passes k1.f_2.J(1) as its flags.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val modifier = a2.o_2.a
        // Each composer.P() read below is compared with this marker; a match means nothing was
        // stored yet, so the value is built and handed to m0.
        val emptySlot = k1.k.a
        val unitResult = zp.f0_2.a
        when (caseIndex) {
            0 -> {
                val lesson = capturedLesson as Lesson
                val answerState = capturedState1 as k1.q2_2
                val loadingState = capturedState2 as k1.q2_2
                val viewModel = capturedModel as MainViewModel
                val questionState = capturedValue as k1.z0_2
                val composer = arg1 as k1.f0_2
                val changed = arg2 as Int
                // Only the low two bits of changed take part in this test. For example, with
                // changed = 2, (2 and 3) != 2 is false and bit 1 is 0; when the test fails, the
                // branch only calls V and draws nothing.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The 24 padding is reused below as the gap above the question input and
                    // before the bottom button.
                    val outerPadding = 24f
                    val columnModifier = f0.d_2.t(f0.d_2.w(f0.d_2.C(modifier, outerPadding)))
                    val horizontalAlignment = a2.b_2.I
                    val verticalArrangement = f0.j_2.c
                    val columnPolicy = f0.y_2.a(verticalArrangement, horizontalAlignment, composer, 48)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = a2.a_2.c(columnModifier, composer)
                    val nodeFactory = a3.h_2.b
                    // Every container in this file is opened in the same order: f0, then k with
                    // nodeFactory when composer.S is true and p0 otherwise, then the measure
                    // policy, locals, key hash and modifier are written through the a3.h_2
                    // entries. The nested rows and boxes fold the key-hash and apply steps into
                    // one m1_2.p call.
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
                    k1.f_2.H(columnHash, composer, setKeyHash)
                    val applyKeyHash = a3.h_2.h
                    k1.f_2.D(composer, applyKeyHash)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(columnMaterialized, composer, setModifier)

                    // Header row: icon and title on one side, close button on the other
                    val headerModifier = f0.j2_2.f(modifier, 1.0f)
                    val spaceBetween = f0.j_2.g
                    val centerVertically = a2.b_2.F
                    val headerPolicy = f0.e2_2.a(spaceBetween, centerVertically, composer, 54)
                    val headerHash = composer.T.hashCode()
                    val headerLocals = composer.l()
                    val headerMaterialized = a2.a_2.c(headerModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(headerPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(headerLocals, composer, setLocals)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(headerHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.f_2.H(headerMaterialized, composer, setModifier)
                    val titleRowPolicy = f0.e2_2.a(f0.j_2.a, centerVertically, composer, 48)
                    val titleRowHash = composer.T.hashCode()
                    val titleRowLocals = composer.l()
                    val titleRowMaterialized = a2.a_2.c(modifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(titleRowPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(titleRowLocals, composer, setLocals)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(titleRowHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.f_2.H(titleRowMaterialized, composer, setModifier)
                    val baseColor = h2.v_2.f
                    // The icon background and the close button background both derive from
                    // baseColor, at alphas 0.05 and 0.1 respectively.
                    val iconBackgroundColor = h2.v_2.c(0.05f, baseColor)
                    val smallSpacing = 12f
                    // The icon box has rounded corners of radius 12 (smallSpacing) and a padding
                    // of 8.
                    val iconBoxModifier = f0.d_2.C(z.n_2.g(modifier, iconBackgroundColor, n0.e_2.b(smallSpacing)), 8f)
                    val topStart = a2.b_2.a
                    val iconBoxPolicy = f0.r_2.d(topStart, false)
                    val iconBoxHash = composer.T.hashCode()
                    val iconBoxLocals = composer.l()
                    val iconBoxMaterialized = a2.a_2.c(iconBoxModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(iconBoxPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(iconBoxLocals, composer, setLocals)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(iconBoxHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.f_2.H(iconBoxMaterialized, composer, setModifier)
                    val headerIcon = com.bumptech.glide.c_2.t()
                    val iconTint = h2.c0_2.d(4294948685L)
                    val iconSize = 20f
                    h1.g3_2.b(headerIcon, null, f0.j2_2.n(modifier, iconSize), iconTint, composer, 3504, 0)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.A(modifier, smallSpacing, composer, composer, true)
                    val isRtl = capturedIsRtl
                    val titleStyle: l3.n0_2
                    // With isRtl set, the title takes theme entry h copied at 16 sp; otherwise
                    // entry g is used unchanged. Each branch brackets its read between b0, with
                    // its own key, and p(false).
                    if (isRtl) {
                        composer.b0(-1023025116)
                        titleStyle = l3.n0_2.a((composer.j(h1.pb_2.a) as h1.ob_2).h, 0L, td.b_2.q(16), null, null, 0L, null, 0,
                                0, 0L, null, null, 16777213)
                        composer.p(false)
                    } else {
                        composer.b0(-1023023432)
                        titleStyle = (composer.j(h1.pb_2.a) as h1.ob_2).g
                        composer.p(false)
                    }
                    val titleColor = textPrimaryColor()
                    val boldWeight = p3.s_2.D
                    // The bold weight and appFontFamily apply in both directions; only titleStyle
                    // differs.
                    h1.da_2.b("\u0627\u0644\u0645\u0633\u0627\u0639\u062f \u0627\u0644\u0630\u0643\u064a", null, titleColor,
                            0L, null, boldWeight, appFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                            14155782, 0, 130874)
                    composer.p(true)
                    val circleShape = n0.e_2.a
                    val closeBackground = h2.v_2.c(0.1f, baseColor)
                    val closeModifier = f0.j2_2.n(modifier, 36f)
                    val closeContent = `ComposableSingletons$LessonDetailScreenKt`.dismissIconContent()
                    // The 36-unit circular close button calls onClick directly. In case 2, this is
                    // the same callback that the backdrop click invokes.
                    h1.q8.c(onClick, closeModifier, false, circleShape, closeBackground, 0L, 0.0f, 0.0f, null, null, closeContent, composer, 24624, 996)
                    composer.p(true)
                    f0.d_2.h(f0.j2_2.h(modifier, 32f), composer)
                    val scrollState = z.n_2.u(composer)
                    // buildSuggestions runs only on the first pass or when composer.f reports that
                    // lesson.content changed. Every other recomposition reuses the cached list.
                    val contentChanged = composer.f(lesson.content)
                    var suggestionsSlot: Any? = composer.P()
                    if (contentChanged || suggestionsSlot == emptySlot) {
                        suggestionsSlot = buildSuggestions(lesson.content)
                        composer.m0(suggestionsSlot)
                    }
                    val suggestions = suggestionsSlot as List<String>
                    var askedSlot: Any? = composer.P()
                    // Created once with a null value and kept across recompositions. The same
                    // holder goes to the scroll effect, both suggestion-click lambdas and the
                    // reset lambda.
                    if (askedSlot == emptySlot) {
                        askedSlot = k1.f_2.z(null)
                        composer.m0(askedSlot)
                    }
                    val askedQuestionState = askedSlot as k1.z0_2
                    val askedQuestion = askedQuestionState.value as String?
                    val answer = answerState.value as String?
                    val scrollKeysChanged = composer.f(answerState) or composer.f(scrollState)
                    var scrollEffect: Any? = composer.P()
                    if (scrollKeysChanged || scrollEffect == emptySlot) {
                        scrollEffect = `LessonDetailScreenKt$AiAssistantDialog$1$1$2$2$1$2$1`(scrollState, answerState, askedQuestionState, null)
                        composer.m0(scrollEffect)
                    }
                    k1.f_2.g(askedQuestion, answer, scrollEffect as pq.d_2, composer)
                    if (!(1.0f > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The scrollable content column takes the 1.0 weight checked above and scrolls
                    // with scrollState, so long answers scroll inside the dialog while the header
                    // and bottom button stay fixed.
                    val contentModifier = z.n_2.v(f0.l1_2(1.0f, true), scrollState, true)
                    val contentPolicy = f0.y_2.a(verticalArrangement, horizontalAlignment, composer, 48)
                    val contentHash = composer.T.hashCode()
                    val contentLocals = composer.l()
                    val contentMaterialized = a2.a_2.c(contentModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(contentPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(contentLocals, composer, setLocals)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(contentHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.f_2.H(contentMaterialized, composer, setModifier)
                    // The view depends only on whether answerState.value is null. The bottom
                    // button below repeats the same test, so the input view always pairs with the
                    // send button and the answer view with the reset button.
                    if ((answerState.value as String?) == null) {
                        // No answer yet: greeting, question input and suggestions
                        composer.b0(-1710358804)
                        val introBuilder = l3.d_2()
                        introBuilder.b("\u0645\u0631\u062d\u0628\u0627\u064b \u0628\u0643! \u0623\u0646\u0627 \u0647\u0646\u0627 \u0644\u0645\u0633\u0627\u0639\u062f\u062a\u0643 \u0641\u064a \u0641\u0647\u0645 \u062f\u0631\u0633 \"")
                        // The style index returned by g is always handed back to e in the finally
                        // block, so the accent bold style covers only the lesson title even if
                        // appending the title throws.
                        val styleIndex = introBuilder.g(l3.f0_2(accentColor(), 0L, boldWeight, null, null, null, null, 0L, null, null,
                                null, 0L, null, null, 65530))
                        try {
                            introBuilder.b(lesson.title)
                        } finally {
                            introBuilder.e(styleIndex)
                        }
                        introBuilder.b("\". \u0645\u0627 \u0627\u0644\u0630\u064a \u064a\u0634\u0643\u0644 \u0639\u0644\u064a\u0643\u061f")
                        val introText = introBuilder.h()
                        val introStyle: l3.n0_2
                        // The RTL intro uses theme entry k at 13 sp and the other direction uses
                        // entry j. A single p(false) after the if closes whichever group was
                        // opened.
                        if (isRtl) {
                            composer.b0(-1440629194)
                            introStyle = l3.n0_2.a((composer.j(h1.pb_2.a) as h1.ob_2).k, 0L, td.b_2.q(13), null, null, 0L, null,
                                    0, 0, 0L, null, null, 16777213)
                        } else {
                            composer.b0(-1440627511)
                            introStyle = (composer.j(h1.pb_2.a) as h1.ob_2).j
                        }
                        composer.p(false)
                        val introColor = h2.v_2.c(0.8f, textPrimaryColor())
                        // Line height is 20 sp in RTL and 26 sp otherwise; the answer text below
                        // uses the same pair.
                        val introLineHeight = if (isRtl) td.b_2.q(20) else td.b_2.q(26)
                        h1.da_2.c(introText, f0.j2_2.f(modifier, 1.0f), introColor, 0L, null, appFontFamily(), 0L, w3.k(5), introLineHeight,
                                0, false, 0, 0, null, null, introStyle, composer, 12582960, 0, 258936)
                        f0.d_2.h(f0.j2_2.h(modifier, outerPadding), composer)
                        val question = questionState.value as String?
                        val inputModifier = f0.j2_2.h(f0.j2_2.f(modifier, 1.0f), 140f)
                        val inputStyle = l3.n0_2(0L, if (isRtl) td.b_2.q(14) else td.b_2.q(16), null, appFontFamily(),
                                0L, 0, 0, 0L, 16777181)
                        val black = h2.v_2.b
                        val shadeFocused = h2.v_2.c(0.3f, black)
                        val shadeUnfocused = h2.v_2.c(0.3f, black)
                        val highlightColor = h2.v_2.k
                        val clearColor = h2.v_2.l
                        // Most color slots get clearColor. Only the first two take baseColor, two
                        // take 30% black and two take highlightColor.
                        val inputColors = h1.r9_2.c(composer.j(h1.t1_2.a) as h1.s1_2, composer.j(z0.w0_2.a) as z0.v0_2)
                                .a(baseColor, baseColor, clearColor, clearColor, shadeFocused, shadeUnfocused, clearColor, clearColor,
                                clearColor, clearColor, null, highlightColor, highlightColor,
                                clearColor, clearColor, clearColor, clearColor, clearColor, clearColor, clearColor, clearColor, clearColor, clearColor,
                                clearColor, clearColor, clearColor, clearColor, clearColor, clearColor, clearColor, clearColor, clearColor, clearColor,
                                clearColor, clearColor, clearColor, clearColor, clearColor, clearColor, clearColor, clearColor, clearColor, clearColor)
                        val inputShape = n0.e_2.b(iconSize)
                        var onQuestionChange: Any? = composer.P()
                        // Stored without any keys, so later passes reuse the setter built with the
                        // first questionState.
                        if (onQuestionChange == emptySlot) {
                            onQuestionChange = StateSetterLambda(questionState, 10)
                            composer.m0(onQuestionChange)
                        }
                        h1.w9_2.a(question, onQuestionChange as Function1<*, *>, inputModifier, false, inputStyle,
                                u1.e_2.e(-576372630, PlaceholderLambda(isRtl, 13), composer), null,
                                null, null, 0, 0, inputShape, inputColors, composer, 12583344)
                        // Chips are disabled while isAiLoading reports true for loadingState. The
                        // click lambda is rebuilt when loadingState, viewModel or lesson changes,
                        // and it uses variant 0 in this branch.
                        val chipsEnabled = !isAiLoading(loadingState)
                        val chipKeysChanged = composer.f(loadingState) or composer.h(viewModel) or composer.h(lesson)
                        var onSuggestion: Any? = composer.P()
                        if (chipKeysChanged || onSuggestion == emptySlot) {
                            onSuggestion = SuggestionClickLambda(viewModel, lesson, loadingState, askedQuestionState, 0)
                            composer.m0(onSuggestion)
                        }
                        SuggestionChips(suggestions, chipsEnabled, onSuggestion as (String) -> Unit, composer, 0)
                        composer.p(false)
                    } else {
                        // Answer present: asked question, loading indicator and the answer text
                        composer.b0(-1707149064)
                        val askedText = askedQuestionState.value as String?
                        if (askedText == null) {
                            composer.b0(-1707136541)
                            composer.p(false)
                        } else {
                            composer.b0(-1707136540)
                            QuestionBubble(askedText, composer, 0)
                            com.google.android.gms.internal.firebase_auth_api.m1_2.q(modifier, smallSpacing, composer, composer, false)
                        }
                        // The loading indicator and its 16-unit gap appear above the previous
                        // answer, which stays visible underneath.
                        if (isAiLoading(loadingState)) {
                            composer.b0(-1706901219)
                            LoadingIndicator(0, composer)
                            com.google.android.gms.internal.firebase_auth_api.m1_2.q(modifier, 16f, composer, composer, false)
                        } else {
                            composer.b0(-1774334558)
                            composer.p(false)
                        }
                        val answerModifier = f0.j2_2.f(modifier, 1.0f)
                        val answerBackground = h2.v_2.c(0.3f, h2.v_2.b)
                        val answerPadding = 16f
                        // The answer box has a 30% black background, with 16-unit rounded corners
                        // and 16-unit padding.
                        val answerBoxModifier = f0.d_2.C(z.n_2.g(answerModifier, answerBackground, n0.e_2.b(answerPadding)), answerPadding)
                        val answerBoxPolicy = f0.r_2.d(topStart, false)
                        val answerBoxHash = composer.T.hashCode()
                        val answerBoxLocals = composer.l()
                        val answerBoxMaterialized = a2.a_2.c(answerBoxModifier, composer)
                        composer.f0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        k1.f_2.H(answerBoxPolicy, composer, setMeasurePolicy)
                        k1.f_2.H(answerBoxLocals, composer, setLocals)
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(answerBoxHash, composer, setKeyHash, composer, applyKeyHash)
                        k1.f_2.H(answerBoxMaterialized, composer, setModifier)
                        // This is reached only after the branch test found answerState.value
                        // non-null.
                        val answerText = (answerState.value as String?)!!
                        // The Markdown text size is 12.5 sp in RTL and 15 sp otherwise.
                        MarkdownText(answerText, null, 0L, null, null, null, null, null, null, null, null, null,
                                false, if (isRtl) td.b_2.p(12.5) else td.b_2.q(15), if (isRtl) td.b_2.q(20) else td.b_2.q(26), composer, 0,
                                16382)
                        composer.p(true)
                        // Here the chips read loadingState.value directly as a Boolean rather than
                        // through isAiLoading, and the click lambda uses variant 1.
                        val chipsEnabled = !(loadingState.value as Boolean)
                        val chipKeysChanged = composer.f(loadingState) or composer.h(viewModel) or composer.h(lesson)
                        var onSuggestion: Any? = composer.P()
                        if (chipKeysChanged || onSuggestion == emptySlot) {
                            onSuggestion = SuggestionClickLambda(viewModel, lesson, loadingState, askedQuestionState, 1)
                            composer.m0(onSuggestion)
                        }
                        SuggestionChips(suggestions, chipsEnabled, onSuggestion as (String) -> Unit, composer, 0)
                        composer.p(false)
                    }
                    // m1_2.v receives the base modifier and the outer padding of 24 before the
                    // bottom button is drawn.
                    com.google.android.gms.internal.firebase_auth_api.m1_2.v(composer, true, modifier, outerPadding, composer)
                    if ((answerState.value as String?) == null) {
                        // Send button
                        composer.b0(-646448009)
                        // For example, when w0 returns true for the question text, canSend is
                        // false, the container takes the fixed color and the label takes
                        // disabledTextColor. Otherwise, the accent and on-accent colors are used.
                        val questionBlank = yq.k.w0(questionState.value as String?)
                        val canSend = !questionBlank
                        val sendContainerColor = if (!questionBlank) accentColor() else h2.c0_2.d(4280494910L)
                        val sendContentColor = if (!questionBlank) onAccentColor() else disabledTextColor()
                        val buttonModifier = f0.j2_2.h(f0.j2_2.f(modifier, 1.0f), 56f)
                        val buttonShape = n0.e_2.b(16f)
                        // The fixed color from the blank case is also passed as a further color
                        // argument of the button colors.
                        val sendColors = h1.a0_2.a(sendContainerColor, 0L, h2.c0_2.d(4280494910L), 0L, composer, 10)
                        val sendEnabled = !isAiLoading(loadingState)
                        // canSend is one of the keys, so the send lambda is rebuilt each time
                        // canSend flips and always captures the current value.
                        val sendKeysChanged = composer.g(canSend) or composer.f(loadingState) or composer.h(viewModel) or composer.h(lesson)
                        var onSend: Any? = composer.P()
                        if (sendKeysChanged || onSend == emptySlot) {
                            onSend = AskQuestionLambda(0, viewModel, lesson, loadingState, questionState, canSend)
                            composer.m0(onSend)
                        }
                        // The button is enabled unless loading, while its label gets canSend, the
                        // loading state, the direction and the content color.
                        h1.u_2.b(onSend as pq.a_2, buttonModifier, sendEnabled, buttonShape, sendColors, null, null, null,
                                u1.e_2.e(311289163, SendButtonLabel(canSend, loadingState, isRtl, sendContentColor), composer), composer, 805306416, 480)
                        composer.p(false)
                    } else {
                        // Button that starts a new question
                        composer.b0(-643649267)
                        val buttonModifier = f0.j2_2.h(f0.j2_2.f(modifier, 1.0f), 56f)
                        val buttonShape = n0.e_2.b(16f)
                        // The reset button always uses the accent color and, like the send button,
                        // is disabled while loading.
                        val resetColors = h1.a0_2.a(accentColor(), 0L, 0L, 0L, composer, 14)
                        val resetEnabled = !isAiLoading(loadingState)
                        val modelChanged = composer.h(viewModel)
                        var onReset: Any? = composer.P()
                        // The reset lambda is rebuilt only when viewModel changes;
                        // askedQuestionState and questionState are captured from the pass that
                        // built it.
                        if (modelChanged || onReset == emptySlot) {
                            onReset = ScreenActionLambda(13, viewModel, askedQuestionState, questionState)
                            composer.m0(onReset)
                        }
                        h1.u_2.b(onReset as pq.a_2, buttonModifier, resetEnabled, buttonShape, resetColors, null, null, null,
                                u1.e_2.e(1168488802, ButtonLabelLambda(isRtl, 6), composer), composer,
                                805306416, 480)
                        composer.p(false)
                    }
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            1 -> {
                val lesson = capturedLesson as Lesson
                val answerState = capturedState1 as k1.q2_2
                val loadingState = capturedState2 as k1.q2_2
                val viewModel = capturedModel as MainViewModel
                val questionState = capturedValue as k1.z0_2
                val composer = arg1 as k1.f0_2
                val changed = arg2 as Int
                // The RTL direction is provided whatever capturedIsRtl holds. capturedIsRtl is
                // passed on only to choose text sizes and styles further down.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Forces right-to-left layout for the sheet
                    k1.f_2.a(b3.s1_2.n.a(x3.m_2.Rtl),
                            u1.e_2.e(-1428560821, LessonDetailLambda2(onClick, lesson, answerState, loadingState, viewModel, capturedIsRtl, questionState, 2), composer), composer,
                            56)
                } else {
                    composer.V()
                }
            }
            2 -> {
                val lesson = capturedLesson as Lesson
                val answerState = capturedState1 as k1.q2_2
                val loadingState = capturedState2 as k1.q2_2
                val viewModel = capturedModel as MainViewModel
                val questionState = capturedValue as k1.z0_2
                val composer = arg1 as k1.f0_2
                val changed = arg2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Dimmed backdrop that dismisses on click, with the sheet at the bottom
                    val backdropModifier = z.n_2.g(f0.j2_2.d(modifier, 1.0f), h2.v_2.c(0.7f, h2.v_2.b), h2.c0_2.b)
                    val onDismiss = onClick
                    val dismissChanged = composer.f(onDismiss)
                    var onBackdropClick: Any? = composer.P()
                    // The dismiss lambda is rebuilt when onDismiss changes, so the backdrop always
                    // calls the current callback.
                    if (dismissChanged || onBackdropClick == emptySlot) {
                        onBackdropClick = InvokeCallbackLambda(10, onDismiss)
                        composer.m0(onBackdropClick)
                    }
                    val clickableBackdrop = z.n_2.n(backdropModifier, false, null, onBackdropClick as pq.a_2, 15)
                    val backdropPolicy = f0.r_2.d(a2.b_2.C, false)
                    val backdropHash = composer.T.hashCode()
                    val backdropLocals = composer.l()
                    val backdropMaterialized = a2.a_2.c(clickableBackdrop, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(backdropPolicy, composer, a3.h_2.f)
                    k1.f_2.H(backdropLocals, composer, a3.h_2.e)
                    k1.f_2.H(backdropHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(backdropMaterialized, composer, a3.h_2.d)
                    // The sheet is full width and gets the factor 0.87 through f0.j2_2.c.
                    val sheetModifier = f0.j2_2.c(f0.j2_2.f(modifier, 1.0f), 0.87f)
                    var onSheetClick: Any? = composer.P()
                    // Built once with no keys, since the lambda captures nothing from this pass.
                    if (onSheetClick == emptySlot) {
                        onSheetClick = EmptyActionLambda(12)
                        composer.m0(onSheetClick)
                    }
                    // Consumes clicks so they do not reach the backdrop
                    val clickableSheet = z.n_2.n(sheetModifier, false, null, onSheetClick as pq.a_2, 14)
                    val cornerRadius = 32f
                    // Only the first two corners are rounded at 32. The sheet content is a case 0
                    // instance that receives onDismiss as its onClick, so the close button and the
                    // backdrop share one callback.
                    h1.q8.a(clickableSheet, n0.e_2.d(cornerRadius, cornerRadius, 0.0f, 0.0f, 12), h2.c0_2.d(4278915618L), 0L, 0.0f, 0.0f, null,
                            u1.e_2.e(-42468436, LessonDetailLambda2(lesson, answerState, loadingState, viewModel, onDismiss, capturedIsRtl, questionState), composer), composer, 12583296,
                            120)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            else -> {
                // In this case the captured fields hold results, three maps and the second action
                // instead of lesson data; arg2 is not read.
                val results = capturedLesson as AssessmentResults
                val firstMap = capturedState1 as Map<*, *>
                val secondMap = capturedState2 as Map<*, *>
                val thirdMap = capturedModel as Map<*, *>
                val secondaryAction = capturedValue as pq.a_2
                val composer = arg1 as k1.f0_2
                val updatedFlags = k1.f_2.J(1)
                AssessmentResultsContent(results, onClick, firstMap, secondMap, thirdMap, capturedIsRtl, secondaryAction, composer, updatedFlags)
            }
        }
        // Every case, including the skipped ones, returns this same value.
        return unitResult
    }
}
