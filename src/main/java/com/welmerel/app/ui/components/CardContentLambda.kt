/*
 * Renders one of two card bodies, picked by kind, by driving the composer by hand. Kind 0 builds a
 * full-width brushed box with a faded icon, a corner badge, and a row holding an icon box, a title
 * and subtitle column, and a trailing icon. Any other kind renders a shadowing result panel from
 * ShadowingState: a loader, a scored result with per-word rows, or an empty group. Every nested
 * layout repeats the same steps: compute the policy, key hash, locals and modifier, open the
 * block, create or reuse the node, then run the setters.
 */
package com.welmerel.app.ui.components

import com.google.android.gms.internal.firebase_auth_api.m1_2
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.Success
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextPrimary
import com.welmerel.app.ui.theme.Warning
import com.welmerel.app.ui.theme.arabicFontFamily
import com.welmerel.app.viewmodel.ShadowingState
import com.welmerel.app.viewmodel.ShadowingViewModel
import com.welmerel.shared.tts.TtsHelper
import com.welmerel.app.ui.screens.DispatchingAction
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.sp
import stubrt.B
import app.ui.compose2.da_2
import app.ui.compose2.n6_2

/**
 * Fields are read by position. For kind 0, payload is a brush and primary and secondary are the
 * title and subtitle Strings. For any other kind they must be a ShadowingState, a
 * ShadowingViewModel and a TtsHelper, or the casts in invoke throw ClassCastException.
 */
class CardContentLambda(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : pq.e_2 {
    /**
     * scopeArg is never read; every path returns Unit.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Empty base modifier that every modifier chain in both branches starts from.
        val modifier = a2.o_2.a
        return when (kind) {
            0 -> {
                val brush = payload as h2.g0_2
                val title = primary as String
                val subtitle = secondary as String
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                // Work runs only when composer.S returns true. It receives bit 0 of changed and
                // whether bits 0 and 4 together differ from 16. Example: changed 16 gives 0 and
                // false; changed 17 gives 1 and true. When it returns false, composer.V() runs
                // instead.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val boxModifier = z.n_2.f(f0.j2_2.f(modifier, 1.0f), brush, null, 6)
                    val boxPolicy = f0.r_2.d(a2.b_2.a, false)
                    // Here and in every later block, the key hash, locals and materialized
                    // modifier are computed before composer.f0() opens the block, and they are
                    // written only after it.
                    val boxKeyHash = java.lang.Long.hashCode(composer.T)
                    val boxLocals = composer.l()
                    val boxMaterialized = a2.a_2.c(boxModifier, composer)
                    // constructor and the five setters are captured once here and reused by the
                    // row, icon box and text column blocks, so this outermost block must stay
                    // first in the branch.
                    val constructor = a3.h_2.b
                    composer.f0()
                    // composer.S read as a property chooses between composer.k(constructor) and
                    // composer.p0(). Both paths then run the same setter calls in the same order.
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = a3.h_2.f
                    k1.f_2.H(boxPolicy, composer, setMeasurePolicy)
                    val setLocals = a3.h_2.e
                    k1.f_2.H(boxLocals, composer, setLocals)
                    val setKeyHash = a3.h_2.g
                    k1.f_2.H(boxKeyHash, composer, setKeyHash)
                    val setKeyHashIfChanged = a3.h_2.h
                    // In nested blocks, this H and D pair for the key hash is done by one m1_2.p
                    // call with the same arguments.
                    k1.f_2.D(composer, setKeyHashIfChanged)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(boxMaterialized, composer, setModifier)
                    // Large faded background icon
                    val backgroundIcon = mh.b_2.n()
                    // Primary at 0.06f tints an 85f icon, aligned with a2.b_2.f, then passed with
                    // 15f and 5f to f0.d_2.y.
                    val backgroundTint = h2.v_2.c(0.06f, Primary)
                    val backgroundIconSize = f0.j2_2.n(modifier, 85f)
                    val backgroundAlignment = a2.b_2.f
                    val boxScope = f0.BoxW
                    h1.g3_2.b(
                        backgroundIcon, null, f0.d_2.y(boxScope.e(backgroundIconSize, backgroundAlignment), 15f, 5f),
                        backgroundTint, composer, 3120, 0
                    )
                    // The badge is placed through boxScope with a2.b_2.c, apart from the row. It
                    // gets 8f by 2f padding and 9.sp as its third argument.
                    val badgeModifier = boxScope.e(modifier, a2.b_2.c)
                    val badgeHorizontal = 8f
                    val badgeVertical = 2f
                    val cornerBadge: @androidx.compose.runtime.Composable () -> Unit = {
                        ProPulseBadge(
                            B.m(badgeModifier), B.u(f0.z1_2(badgeHorizontal, badgeVertical, badgeHorizontal, badgeVertical)) as PaddingValues,
                            9.sp
                        )
                    }
                    (cornerBadge as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(B.c(composer), 432)
                    // 14f pads the row on both axes and is also passed to m1_2.A after the leading
                    // icon.
                    val rowPadding = 14f
                    val rowModifier = f0.d_2.D(modifier, rowPadding, rowPadding)
                    val centerVertically = a2.b_2.F
                    val rowPolicy = f0.e2_2.a(f0.j_2.a, centerVertically, composer, 48)
                    val rowKeyHash = java.lang.Long.hashCode(composer.T)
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
                    m1_2.p(rowKeyHash, composer, setKeyHash, composer, setKeyHashIfChanged)
                    k1.f_2.H(rowMaterialized, composer, setModifier)
                    // A 38f icon box filled with Primary at 0.1f and shaped by n0.e_2.a; it holds
                    // the 24f Primary leading icon.
                    val iconBoxModifier = z.n_2.g(f0.j2_2.n(modifier, 38f), h2.v_2.c(0.1f, Primary), n0.e_2.a)
                    val iconBoxPolicy = f0.r_2.d(a2.b_2.e, false)
                    val iconBoxKeyHash = java.lang.Long.hashCode(composer.T)
                    val iconBoxLocals = composer.l()
                    val iconBoxMaterialized = a2.a_2.c(iconBoxModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(iconBoxPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(iconBoxLocals, composer, setLocals)
                    m1_2.p(iconBoxKeyHash, composer, setKeyHash, composer, setKeyHashIfChanged)
                    k1.f_2.H(iconBoxMaterialized, composer, setModifier)
                    val leadingIcon = hu.g_2.K()
                    val leadingTint = Primary
                    h1.g3_2.b(leadingIcon, null, f0.j2_2.n(modifier, 24f), leadingTint, composer, 3504, 0)
                    m1_2.A(modifier, rowPadding, composer, composer, true)
                    if (!(1.0f > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The text column is the only child materialized from weight (1.0f, true)
                    // instead of the base modifier.
                    val weight = f0.l1_2(1.0f, true)
                    val textColumnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
                    val textColumnKeyHash = java.lang.Long.hashCode(composer.T)
                    val textColumnLocals = composer.l()
                    val textColumnMaterialized = a2.a_2.c(weight, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(textColumnPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(textColumnLocals, composer, setLocals)
                    m1_2.p(textColumnKeyHash, composer, setKeyHash, composer, setKeyHashIfChanged)
                    k1.f_2.H(textColumnMaterialized, composer, setModifier)
                    // The title uses TextPrimary, size 14 and p3.s_2.D, which the other branch
                    // names semiBold. The subtitle uses TextGray, size 10 and no weight. Both use
                    // arabicFontFamily.
                    da_2.b(
                        title, null, TextPrimary, td.b_2.q(14), null, p3.s_2.D, arabicFontFamily, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 14180736, 0, 261930
                    )
                    da_2.b(
                        subtitle, null, TextGray, td.b_2.q(10), null, null, arabicFontFamily, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 12607872, 0, 261994
                    )
                    // composer.f0() opened four blocks in this branch, and three composer.p(true)
                    // calls follow, innermost first. The 18f trailing icon, tinted with Primary at
                    // 0.4f, sits between the first and second of them.
                    composer.p(true)
                    val trailingIcon = ek.m0_2.v()
                    val trailingTint = h2.v_2.c(0.4f, Primary)
                    h1.g3_2.b(trailingIcon, null, f0.j2_2.n(modifier, 18f), trailingTint, composer, 3504, 0)
                    composer.p(true)
                    composer.p(true)
                } else {
                    // On a skipped pass nothing is emitted, and the branch still returns Unit.
                    composer.V()
                }
                Unit
            }
            else -> {
                // Reached for every kind other than 0, including negative values.
                val state = payload as ShadowingState
                val model = primary as ShadowingViewModel
                val helper = secondary as TtsHelper
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val padding = 20f
                    // The column fills the width with 20f padding. The same 20f is reused as the
                    // height of two spacers in the result case.
                    val columnModifier = w.a0_2.a(f0.d_2.C(f0.j2_2.f(modifier, 1.0f), padding), null, 3)
                    val centerHorizontally = a2.b_2.I
                    val top = f0.j_2.c
                    val columnPolicy = f0.y_2.a(top, centerHorizontally, composer, 48)
                    val columnKeyHash = java.lang.Long.hashCode(composer.T)
                    val columnLocals = composer.l()
                    val columnMaterialized = a2.a_2.c(columnModifier, composer)
                    // This branch declares its own constructor and setters. The loading box, its
                    // inner column and the word list all reuse them.
                    val constructor = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = a3.h_2.f
                    k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = a3.h_2.e
                    k1.f_2.H(columnLocals, composer, setLocals)
                    val setKeyHash = a3.h_2.g
                    k1.f_2.H(columnKeyHash, composer, setKeyHash)
                    val setKeyHashIfChanged = a3.h_2.h
                    k1.f_2.D(composer, setKeyHashIfChanged)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(columnMaterialized, composer, setModifier)
                    // There are three cases. Analyzing with no result shows the loader. Any
                    // non-null result shows the scores, even while isAnalyzing is true. Otherwise
                    // an empty group is emitted. Example: isAnalyzing true with a result set takes
                    // the second case.
                    if (state.isAnalyzing && state.result == null) {
                        // Each case opens a composer.b0 group with its own constant, so the three
                        // cases never share a key.
                        composer.b0(-2147174319)
                        // A full-width box 150f tall, holding a column with n6_2.a (called with
                        // Primary and 3f) and a fixed message below a 16f gap from m1_2.g.
                        val loadingModifier = f0.j2_2.h(f0.j2_2.f(modifier, 1.0f), 150f)
                        val loadingPolicy = f0.r_2.d(a2.b_2.e, false)
                        val loadingKeyHash = java.lang.Long.hashCode(composer.T)
                        val loadingLocals = composer.l()
                        val loadingMaterialized = a2.a_2.c(loadingModifier, composer)
                        composer.f0()
                        if (composer.S) {
                            composer.k(constructor)
                        } else {
                            composer.p0()
                        }
                        k1.f_2.H(loadingPolicy, composer, setMeasurePolicy)
                        k1.f_2.H(loadingLocals, composer, setLocals)
                        m1_2.p(loadingKeyHash, composer, setKeyHash, composer, setKeyHashIfChanged)
                        k1.f_2.H(loadingMaterialized, composer, setModifier)
                        val innerPolicy = f0.y_2.a(top, centerHorizontally, composer, 48)
                        val innerKeyHash = java.lang.Long.hashCode(composer.T)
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
                        m1_2.p(innerKeyHash, composer, setKeyHash, composer, setKeyHashIfChanged)
                        k1.f_2.H(innerMaterialized, composer, setModifier)
                        n6_2.a(null, Primary, 3f, 0L, 0, 0.0f, composer, 384, 57)
                        da_2.b(
                            "\u064a\u062a\u0645 \u062a\u062d\u0644\u064a\u0644 \u0646\u0637\u0642\u0643 \u0628\u062f\u0642\u0629...",
                            null, m1_2.g(modifier, 16f, composer), td.b_2.q(14), null, null, arabicFontFamily, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 261994
                        )
                        f0.c_2.z(composer, true, true, false)
                    } else if (state.result != null) {
                        composer.b0(-2146487638)
                        da_2.b(
                            "\u062f\u0642\u0629 \u0627\u0644\u0646\u0637\u0642 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a\u0629",
                            null, TextGray, td.b_2.q(12), null, null, arabicFontFamily, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 261994
                        )
                        // Built by f0.c_2.f from overallScore and "%". state.result!! here and
                        // below relies on the non-null check that chose this case.
                        val scoreText = f0.c_2.f(state.result!!.overallScore, "%")
                        // The threshold is 75. Example: a score of 82 is drawn in Success, and a
                        // score of 74 in Primary.
                        val scoreColor = if (state.result!!.overallScore >= 75) Success else Primary
                        val bold = p3.s_2.F
                        da_2.b(
                            scoreText, null, scoreColor, td.b_2.q(36), null, bold, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 1597440, 0, 262058
                        )
                        // The verdict text and verdictColor use the same 75 test, so 74 gives the
                        // second text in Warning, while 75 gives the first text in Success.
                        val verdict = if (state.result!!.overallScore >= 75)
                            "\u0625\u062c\u0627\u0628\u0629 \u0635\u062d\u064a\u062d\u0629 \u2705"
                        else
                            "\u0625\u062c\u0627\u0628\u0629 \u063a\u064a\u0631 \u062f\u0642\u064a\u0642\u0629 \u26a0\ufe0f"
                        val verdictColor = if (state.result!!.overallScore >= 75) Success else Warning
                        val semiBold = p3.s_2.D
                        da_2.b(
                            verdict, null, verdictColor, td.b_2.q(16), null, semiBold, arabicFontFamily, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261930
                        )
                        // Spacers of 20f, 24f, 20f and 12f, in that order, separate the verdict,
                        // the word breakdown, the h1.u_2.g call, the header and the list.
                        f0.d_2.h(f0.j2_2.h(modifier, padding), composer)
                        // Word-by-word breakdown is laid out left to right
                        k1.f_2.a(
                            b3.s1_2.n.a(x3.m_2.Ltr),
                            u1.e_2.e(893186986, ComponentContentLambda(state, 3), composer), composer, 56
                        )
                        f0.d_2.h(f0.j2_2.h(modifier, 24f), composer)
                        h1.u_2.g(null, 0.0f, h2.v_2.c(0.05f, h2.v_2.f), composer, 384, 3)
                        f0.d_2.h(f0.j2_2.h(modifier, padding), composer)
                        val headerColor = Primary
                        val headerSize = td.b_2.q(16)
                        // A full-width header in Primary at size 16. It is the only text here
                        // given w3.k(5).
                        da_2.b(
                            "\u062a\u062f\u0631\u064a\u0628 \u0627\u0644\u0643\u0644\u0645\u0627\u062a \u0627\u0644\u0645\u0646\u0641\u0631\u062f\u0629:",
                            f0.j2_2.f(modifier, 1.0f), headerColor, headerSize, null, semiBold, arabicFontFamily, 0L, null,
                            w3.k(5), 0L, 0, false, 0, 0, null, null, composer, 1597494, 0, 260904
                        )
                        val contentPadding = 12f
                        f0.d_2.h(f0.j2_2.h(modifier, contentPadding), composer)
                        // 12f is both the spacer above the list and the value passed to f0.j_2.j
                        // for the list's arrangement.
                        val listPolicy = f0.y_2.a(f0.j_2.j(contentPadding), a2.b_2.H, composer, 6)
                        val listKeyHash = java.lang.Long.hashCode(composer.T)
                        val listLocals = composer.l()
                        val listMaterialized = a2.a_2.c(modifier, composer)
                        composer.f0()
                        if (composer.S) {
                            composer.k(constructor)
                        } else {
                            composer.p0()
                        }
                        k1.f_2.H(listPolicy, composer, setMeasurePolicy)
                        k1.f_2.H(listLocals, composer, setLocals)
                        m1_2.p(listKeyHash, composer, setKeyHash, composer, setKeyHashIfChanged)
                        k1.f_2.H(listMaterialized, composer, setModifier)
                        // An empty words list still opens this group and the list column, but
                        // emits no rows.
                        composer.b0(-741522304)
                        for (word in state.result!!.words) {
                            // Matching is by text. A word is flagged only when isRecording is true
                            // and recordingWord equals word.word, so repeated words with the same
                            // text are all flagged together. The analyzing flag follows the same
                            // rule.
                            val isRecordingWord = state.isRecording && state.recordingWord == word.word
                            val isAnalyzingWord = state.isAnalyzing && state.analyzingWord == word.word
                            // `or` on Booleans does not short-circuit, so composer.h runs for both
                            // model and word on every pass.
                            val feedbackChanged = composer.h(model) or composer.h(word)
                            var onFeedback = composer.P()
                            val empty = k1.k.a
                            // The callback read from composer.P() is reused unless an input
                            // changed or the slot holds k1.k.a. In that case a new one is built
                            // and stored with composer.m0. The three callbacks are read and stored
                            // in this fixed order for each word.
                            if (feedbackChanged || onFeedback === empty) {
                                // onFeedback starts recording for this word through the view
                                // model.
                                onFeedback = object : pq.a_2 { override fun invoke(): Any? = model.startWordRecording(word) }
                                composer.m0(onFeedback)
                            }
                            // onRetry depends only on model, and it stops word recording.
                            val retryChanged = composer.h(model)
                            var onRetry = composer.P()
                            if (retryChanged || onRetry === empty) {
                                onRetry = object : pq.a_2 { override fun invoke(): Any? = model.stopWordRecording() }
                                composer.m0(onRetry)
                            }
                            val playChanged = composer.h(helper) or composer.h(word)
                            var onPlay = composer.P()
                            if (playChanged || onPlay === empty) {
                                // onPlay is rebuilt when helper or word changes. It is a
                                // DispatchingAction of kind 28 carrying both.
                                onPlay = DispatchingAction(28, helper, word)
                                composer.m0(onPlay)
                            }
                            // Invoked at once with the composer. Its result entry is looked up in
                            // wordPracticeResults by word.word, so words with the same text share
                            // an entry.
                            WordActionLambda(
                                word, isRecordingWord, isAnalyzingWord, onFeedback as pq.a_2, onRetry as pq.a_2,
                                onPlay as pq.a_2, state.wordPracticeResults[word.word], 0, 0
                            ).invoke(composer, 0)
                        }
                        f0.c_2.z(composer, false, true, false)
                    } else {
                        // With no result and no loading, an empty group is opened and closed,
                        // leaving the column without children.
                        composer.b0(2134721300)
                        composer.p(false)
                    }
                    // Ends the outer column opened at the start of this branch, after whichever
                    // case ran.
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }
        }
    }
}
