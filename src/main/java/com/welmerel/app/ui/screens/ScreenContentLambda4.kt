/*
 * Runs one of several Compose UI fragments or callbacks from a single two-argument function
 * object, chosen by the integer type fixed at construction. The values first and second are
 * captured once and cast in each case to the shape that case needs. For rendering cases, the
 * invoke arguments are read as a k1.f0_2 and an Int changed value; case 17 reads them as two Int
 * indices instead. Each rendering case either passes a lambda to render or calls one of the three
 * private helpers, and every path returns Unit. Any type not listed, such as 2, 4, 7 or 22, falls
 * to the report item branch.
 */
package com.welmerel.app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.welmerel.app.data.models.UserReport
import com.welmerel.app.ui.components.DrawProgressBar
import com.welmerel.app.ui.theme.ColorKt
import com.welmerel.app.ui.theme.getArabicFontFamily
import com.welmerel.app.viewmodel.ListenPassage
import com.welmerel.app.viewmodel.ListenTestState
import com.welmerel.app.viewmodel.ListenTestViewModel
import com.welmerel.shared.content.LessonProgress
import com.welmerel.shared.data.dictionary.model.DictionaryEntry
import com.welmerel.shared.tts.TtsHelper
import stubrt.B

// Composable content and callback bodies shared by several screens; [type] selects which one runs.
class ScreenContentLambda4(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * The captured values come first and the selector last, and the third Int is discarded, so
     * ScreenContentLambda4(a, b, 0, 5) builds the same object as ScreenContentLambda4(5, a, b).
     */
    constructor(first: Any?, second: Any?, ignored: Int, type: Int) : this(type, first, second)

    /**
     * How arg1 and arg2 are read depends on type. A type paired with arguments of the wrong kind
     * fails with ClassCastException at the cast, not later.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val modifierCompanion = a2.o_2.a
        when (type) {
            // Cases 0, 3, 6, 20 and the else branch pass the constant 1 to render instead of the
            // incoming arg2, which they never read.
            0 -> render({ SocialLinkItem(first as SocialLink, second as () -> Unit) }, 1, arg1 as k1.f0_2)
            1 -> {
                val section = first as PronSectionCard
                val word = second as String
                val composer = arg1 as k1.f0_2
                val changed = arg2 as Int
                // The two tests look at the low bits of changed. The first takes bit 0. The second
                // is false only when the low two bits are exactly 10. For example, changed = 2 or
                // 6 gives (false, false), changed = 3 gives (true, true), and changed = 1 gives
                // (true, true).
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Only the first entry of section.gradient is used. An empty gradient
                    // throws here before any text is drawn.
                    val color = B.col(section.gradient[0])
                    val fontSize = td.b_2.q(10)
                    val fontWeight = p3.s_2.D
                    // The trailing Ints 14180400, 0 and 261928 match those in
                    // renderListenQuestionCounter, which uses the same argument layout with a
                    // different modifier and size.
                    h1.da_2.b(word, f0.d_2.D(modifierCompanion, 8f, 3f), color, fontSize, null, fontWeight,
                        GuideMeScreenKt.getGuideMeFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 14180400, 0, 261928)
                } else {
                    composer.V()
                }
            }
            3 -> render({ CertificateItemCard(first as CertificateItem, second as () -> Unit) }, 1, arg1 as k1.f0_2)
            // The value in second is first passed through B.fn and only then cast to a composable
            // lambda. This case passes 55 to render rather than 1.
            5 -> render({ DiagnosticsCard(first as String, B.fn(second as u1.d_2) as @Composable () -> Unit) }, 55, arg1 as k1.f0_2)
            6 -> render({ DictionaryDiagnosticsScreen(first as o8.l, second as DictionaryDiagnosticsViewModel) }, 1, arg1 as k1.f0_2)
            8 -> return renderDictionaryEntry(first as TtsHelper, second as DictionaryEntry, arg1 as k1.f0_2, arg2 as Int)
            // The value in first goes through B.u before being cast to State<Float>. Unlike the
            // other render cases, this one forwards the incoming arg2 to render.
            15 -> render({ AnalyzingProgress(B.u(first) as State<Float>, second as k1.x0_2) }, arg2 as Int, arg1 as k1.f0_2)
            17 -> {
                val helper = first as TtsHelper
                val state = second as k1.z0_2
                // This case uses no composer at all. The two invoke arguments are the Int start
                // and end positions handed straight to seekToElement.
                val startIndex = arg1 as Int
                val endIndex = arg2 as Int
                // state is set to null before seekToElement runs, so it is already null even if
                // seekToElement throws.
                state.value = null
                helper.seekToElement(startIndex, endIndex)
            }
            18 -> return renderLessonLoading(first as String, second as LessonProgress?, arg1 as k1.f0_2, arg2 as Int)
            20 -> {
                val state = first as ListenTestState
                val model = second as ListenTestViewModel
                // When activePassage is null, render is not called, and invoke still returns Unit.
                state.activePassage?.let { render({ ListenQuestionPanel(state, it, model) }, 1, arg1 as k1.f0_2) }
            }
            21 -> return renderListenQuestionCounter(first as ListenTestState, second as ListenPassage, arg1 as k1.f0_2, arg2 as Int)
            else -> {
                // The default branch takes every type not matched above, so an unexpected type is
                // treated as a UserReport and fails at this cast if first is anything else.
                val report = first as UserReport
                val onClick = second as () -> Unit
                render({ ReportItem(report, onClick) }, 1, arg1 as k1.f0_2)
            }
        }
        return Unit
    }

    /**
     * Emits two nested nodes. The outer one is built from rowModifier and rowPolicy, and the inner
     * one from columnPolicy. The inner node holds the word and the optional phonetic text. The
     * speak button is emitted after the inner node's p calls, so it follows that node inside the
     * outer one. The final p(true) belongs to the outer node.
     */
    private fun renderDictionaryEntry(helper: TtsHelper, entry: DictionaryEntry, composer: k1.f0_2, changed: Int): Any? {
        val modifierCompanion = a2.o_2.a
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val rowModifier = f0.j2_2.f(f0.d_2.C(modifierCompanion, 24f), 1.0f)
            val rowPolicy = f0.e2_2.a(f0.j_2.g, a2.b_2.F, composer, 54)
            val rowHash = java.lang.Long.hashCode(composer.T)
            val rowLocals = composer.l()
            val rowMaterialized = a2.a_2.c(rowModifier, composer)
            val nodeFactory = a3.h_2.b
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            // The outer node's setters run in this order: policy, locals, hash, applyHash,
            // modifier. The inner node repeats the same order.
            val setMeasurePolicy = a3.h_2.f
            k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
            val setLocals = a3.h_2.e
            k1.f_2.H(rowLocals, composer, setLocals)
            val setHash = a3.h_2.g
            k1.f_2.H(rowHash, composer, setHash)
            val applyHash = a3.h_2.h
            k1.f_2.D(composer, applyHash)
            val setModifier = a3.h_2.d
            k1.f_2.H(rowMaterialized, composer, setModifier)
            val columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
            val columnHash = java.lang.Long.hashCode(composer.T)
            val columnLocals = composer.l()
            val columnMaterialized = a2.a_2.c(modifierCompanion, composer)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
            k1.f_2.H(columnLocals, composer, setLocals)
            // This single call receives columnHash, setHash and applyHash, the values that the
            // outer node passes in two separate calls.
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(columnHash, composer, setHash, composer, applyHash)
            k1.f_2.H(columnMaterialized, composer, setModifier)
            val word = entry.word
            val wordSize = td.b_2.q(32)
            val wordWeight = p3.s_2.F
            h1.da_2.b(word, null, h2.v_2.f, wordSize, null, wordWeight, getArabicFontFamily(), 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 1597824, 0, 261930)
            val pronunciation = entry.phonetic
            // The phonetic line appears only when entry.phonetic is non-null and yq.k.w0 returns
            // false for it. Each branch calls b0 with its own key before the shared p(false).
            if (pronunciation != null && !yq.k.w0(pronunciation)) {
                composer.b0(-1508116069)
                val pronunciationSize = td.b_2.q(18)
                h1.da_2.b(pronunciation, null, ColorKt.getAccentColor(), pronunciationSize, null, p3.s_2.B,
                    getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                    261930)
            } else {
                composer.b0(-1547898834)
            }
            composer.p(false)
            composer.p(true)
            // Kotlin's non-short-circuit or makes both h calls run on every pass. When either
            // returns true, or when P yields the k1.k.a marker, a new lambda is built and stored
            // with m0; otherwise the stored one is reused.
            val invalid = composer.h(helper) or composer.h(entry)
            var remembered: Any? = composer.P()
            if (invalid || remembered === k1.k.a) {
                // The lambda reads entry.word when it runs, from the captured entry, not from the
                // word local above.
                remembered = { helper.speak(entry.word) }
                composer.m0(remembered)
            }
            val onSpeak = remembered as () -> Unit
            val speakIcon: @Composable () -> Unit = {
                Icon(Icons.AutoMirrored.Filled.VolumeUp, contentDescription = null, tint = Color(ColorKt.getAccentColor().toULong()))
            }
            val buttonModifier = z.n_2.g(f0.j2_2.n(modifierCompanion, 56f), h2.v_2.c(0.1f, ColorKt.getAccentColor()),
                n0.e_2.a)
            h1.u_2.h(onSpeak, buttonModifier, false, null, null,
                speakIcon, composer, 1572864, 60)
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Shows the title when yq.k.w0(title) is false. It then picks one of two branches based on
     * progress: a progress bar with text containing the percent, or an n6_2.d element at full
     * width followed by a fixed message.
     */
    private fun renderLessonLoading(title: String, progress: LessonProgress?, composer: k1.f0_2, changed: Int): Any? {
        val modifierCompanion = a2.o_2.a
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val columnPolicy = f0.y_2.a(f0.j_2.j(10f), a2.b_2.H, composer, 6)
            val hash = java.lang.Long.hashCode(composer.T)
            val locals = composer.l()
            val materialized = a2.a_2.c(modifierCompanion, composer)
            val nodeFactory = a3.h_2.b
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k1.f_2.H(columnPolicy, composer, a3.h_2.f)
            k1.f_2.H(locals, composer, a3.h_2.e)
            k1.f_2.H(hash, composer, a3.h_2.g)
            k1.f_2.D(composer, a3.h_2.h)
            k1.f_2.H(materialized, composer, a3.h_2.d)
            if (!yq.k.w0(title)) {
                composer.b0(853914608)
                h1.da_2.b(title, null, h2.c0_2.d(4291219422L), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2,
                    0, null, (composer.j(h1.pb_2.a) as h1.ob_2).k, composer, 384, 24960, 110586)
            } else {
                composer.b0(825810349)
            }
            composer.p(false)
            // The percent branch needs progress to be non-null with bytesTotal above zero. A null
            // progress or a zero total goes to the other branch, so no percentage is shown.
            if (progress != null && progress.bytesTotal > 0L) {
                composer.b0(854295319)
                // The fraction is scaled by 100 and truncated by toInt before rq.a_2.p is called
                // with 0 and 100. For example, 0.456 gives 45.
                val percent = rq.a_2.p((progress.progressFraction * 100).toInt(), 0, 100)
                DrawProgressBar(percent, 0L, null, composer, 0, 6)
                // The text comes from a0.m_2.e with percent and two fixed strings. The second
                // string begins with "%)", so the number is placed between the two strings.
                h1.da_2.b(a0.m_2.e(percent,
                    "\u064a\u062a\u0645 \u062a\u062d\u0645\u064a\u0644 \u0645\u062d\u062a\u0648\u0649 \u0627\u0644\u062f\u0631\u0633 (",
                    "%) \u2014 \u0633\u064a\u064f\u0641\u062a\u062d \u062a\u0644\u0642\u0627\u0626\u064a\u0627\u064b \u0641\u0648\u0631 \u0627\u0644\u062c\u0627\u0647\u0632\u064a\u0629"),
                    null, ColorKt.getSecondaryTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, (composer.j(h1.pb_2.a) as h1.ob_2).o, composer, 0, 0, 131066)
                composer.p(false)
            } else {
                // This branch also opens with b0 under its own key and ends with p(false),
                // matching the percent branch.
                composer.b0(854704798)
                h1.n6_2.d(f0.j2_2.f(modifierCompanion, 1.0f), ColorKt.getAccentColor(), 0L, 0, 0.0f, composer, 6, 28)
                h1.da_2.b("\u064a\u062a\u0645 \u062a\u062d\u0645\u064a\u0644 \u0645\u062d\u062a\u0648\u0649 \u0627\u0644\u062f\u0631\u0633 \u2014 \u0633\u064a\u064f\u0641\u062a\u062d \u062a\u0644\u0642\u0627\u0626\u064a\u0627\u064b \u0641\u0648\u0631 \u0627\u0644\u062c\u0627\u0647\u0632\u064a\u0629",
                    null, ColorKt.getSecondaryTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, (composer.j(h1.pb_2.a) as h1.ob_2).o, composer, 6, 0, 131066)
                composer.p(false)
            }
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Renders only the counter text. With currentQuestionIndex 0 and a passage of five questions,
     * the values passed are 1 and 5.
     */
    private fun renderListenQuestionCounter(state: ListenTestState, passage: ListenPassage, composer: k1.f0_2, changed: Int): Any? {
        val modifierCompanion = a2.o_2.a
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            // currentQuestionIndex is 0-based, hence the + 1. Nothing here compares it with
            // questions.size, so the shown number can exceed the total.
            val counter = a0.m_2.d(state.currentQuestionIndex + 1, "\u0627\u0644\u0633\u0624\u0627\u0644 ",
                passage.questions.size, " \u0645\u0646 ")
            val textColor = ColorKt.getAccentColor()
            val fontSize = td.b_2.q(12)
            val fontWeight = p3.s_2.D
            h1.da_2.b(counter, f0.d_2.D(modifierCompanion, 12f, 6f), textColor, fontSize, null, fontWeight,
                GuideMeScreenKt.getGuideMeFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                14180400, 0, 261928)
        } else {
            composer.V()
        }
        return Unit
    }

}
