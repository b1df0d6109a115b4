/*
 * Composes one of five card bodies from a three-argument callback, chosen by kind. Kind 0 builds a
 * column for a Meaning with an optional note, Arabic fallback text and one clickable row per
 * example. Kinds 1 and 3 and the default build an error card from a test view model and its state
 * holder, and kind 2 shows an ActionCard whose subtitle and handler depend on percent. Each branch
 * either emits content or calls composer.V(). Click handlers are kept across calls through
 * composer.P and composer.m0, and are rebuilt only when their inputs change.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import com.welmerel.app.data.repository.VocabularyExample
import com.welmerel.app.ui.components.ActionCard
import com.welmerel.app.ui.components.SpeakTextAction
import com.welmerel.app.ui.theme.ColorKt
import com.welmerel.app.ui.theme.Typography_androidKt
import com.welmerel.app.viewmodel.FluencyTestState
import com.welmerel.app.viewmodel.FluencyTestViewModel
import com.welmerel.app.viewmodel.McqTestState
import com.welmerel.app.viewmodel.McqTestViewModel
import com.welmerel.app.viewmodel.WordTestState
import com.welmerel.app.viewmodel.WordTestViewModel
import com.welmerel.shared.data.dictionary.model.Example
import com.welmerel.shared.data.dictionary.model.Meaning
import com.welmerel.shared.tts.TtsHelper

/**
 * payload and source are typed Any? because their types vary by kind: Meaning and TtsHelper for 0,
 * Context and k1.z0_2 for 2, and a view model with a k1.z0_2 for the rest; every branch casts them
 * without a check.
 */
class ScreenContentFunction(
    @JvmField val payload: Any?,
    @JvmField val percent: Int,
    @JvmField val source: Any?,
    @JvmField val kind: Int,
) : pq.e_2 {
    /**
     * Every branch casts arg1 to k1.f0_2 and arg2 to Int, so a caller passing other types gets a
     * ClassCastException.
     */
    override operator fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? = when (kind) {
        0 -> {
            val meaning = payload as Meaning
            val tts = source as TtsHelper
            val cardScope = arg0 as f0.b0_2
            val composer = arg1 as k1.f0_2
            val changed = arg2 as Int
            val alignStart = a2.b_2.H
            // Only bits 0 and 4 of changed count here: changed 16 gives a false flag, while 0 or
            // 17 give true; the low bit goes to composer.S separately.
            val shouldCompose = (changed and 0x11) != 16
            val applier = composer.a
            if (composer.S(changed and 1, shouldCompose)) {
                val baseModifier = a2.o_2.a
                val padding = 16f
                val cardModifier = f0.d_2.C(baseModifier, padding)
                val columnPolicy = f0.y_2.a(f0.j_2.c, alignStart, composer, 0)
                // The key is taken from composer.T before the node is created and is handed on
                // with a3.h_2.g below.
                val compositeKey = composer.T.hashCode()
                val locals = composer.l()
                val materialized = a2.a_2.c(cardModifier, composer)
                val nodeFactory = a3.h_2.b
                // The node pattern: composer.f0, then composer.k with the factory when composer.S
                // is true or composer.p0 otherwise, then five k1.f_2 calls with a3.h_2 fields in a
                // fixed order; the branch ends with composer.p(true) after all children, and each
                // example row repeats the pattern.
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.p0()
                }
                k1.f_2.H(columnPolicy, composer, a3.h_2.f)
                k1.f_2.H(locals, composer, a3.h_2.e)
                k1.f_2.H(compositeKey, composer, a3.h_2.g)
                k1.f_2.D(composer, a3.h_2.h)
                k1.f_2.H(materialized, composer, a3.h_2.d)
                val layoutDirection = b3.s1_2.n
                k1.f_2.a(
                    layoutDirection.a(x3.m_2.Ltr),
                    u1.e_2.e(-1874127633, MeaningContent(meaning, percent), composer),
                    composer, 56
                )
                val note = meaning.englishDefinition
                // A null englishDefinition takes the else arm, as does any value for which yq.k.w0
                // returns true.
                if (note != null && !yq.k.w0(note)) {
                    // Each then-arm uses its own key, while the three else arms in this branch
                    // share 1249540179; every arm is followed by one composer.p(false), so the
                    // calls balance whichever arm runs.
                    composer.b0(1296646322)
                    val noteColor = com.google.android.gms.internal.firebase_auth_api.m1_2.g(baseModifier, 10f, composer)
                    val fontSize = td.b_2.q(13)
                    val fillWidth = f0.j2_2.f(baseModifier, 1f)
                    val fontFamily = Typography_androidKt.getFontFamily()
                    h1.da_2.b(
                        note, fillWidth, noteColor, fontSize, androidx.compose.ui.text.font.FontStyle.Italic, null, fontFamily, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261960
                    )
                } else {
                    composer.b0(1249540179)
                }
                composer.p(false)
                // Unlike the note check, this test is not negated: the fallback line appears only
                // when yq.k.w0 returns true for arabicMeaning.
                if (yq.k.w0(meaning.arabicMeaning)) {
                    composer.b0(1297106579)
                    f0.d_2.h(f0.j2_2.h(baseModifier, 6f), composer)
                    val rtlProvided = layoutDirection.a(x3.m_2.Rtl)
                    // This line is wrapped with the Rtl value, while MeaningContent and each
                    // example row use Ltr.
                    k1.f_2.a(rtlProvided, @androidx.compose.runtime.Composable { androidx.compose.material3.Text("لا تتوفر ترجمة عربية لهذا المعنى", color = com.welmerel.app.ui.theme.TextGray) }, composer, 56)
                } else {
                    composer.b0(1249540179)
                }
                composer.p(false)
                if (!meaning.examples.isEmpty()) {
                    composer.b0(1297504495)
                    f0.d_2.h(f0.j2_2.h(baseModifier, padding), composer)
                    // Each example gets its own row, with one composer.f0 and one composer.p(true)
                    // per loop pass.
                    for (exampleItem: Example in meaning.examples) {
                        val rowModifier = f0.d_2.E(f0.j2_2.f(baseModifier, 1f), 0f, 8f, 1)
                        val background = h2.v_2.c(0.02f, h2.v_2.f)
                        val corner = 12f
                        val backgroundModifier = z.n_2.g(rowModifier, background, n0.e_2.b(corner))
                        // The handler depends on both tts and this example, so a change in either
                        // builds a new SpeakTextAction.
                        val argsChanged = composer.h(tts) or composer.h(exampleItem)
                        var onClick = composer.P()
                        // Reuse the remembered click handler unless its inputs changed.
                        if (argsChanged || onClick === k1.k.a) {
                            // The handler receives only the English text of the example, not the
                            // Arabic.
                            onClick = SpeakTextAction(tts, exampleItem.english)
                            composer.m0(onClick)
                        }
                        val itemModifier = f0.d_2.C(z.n_2.n(backgroundModifier, false, null, onClick as pq.a_2, 15), corner)
                        val itemPolicy = f0.y_2.a(f0.j_2.c, alignStart, composer, 0)
                        val itemKey = composer.T.hashCode()
                        val itemLocals = composer.l()
                        val itemMaterialized = a2.a_2.c(itemModifier, composer)
                        val itemFactory = a3.h_2.b
                        composer.f0()
                        if (composer.S) {
                            composer.k(itemFactory)
                        } else {
                            composer.p0()
                        }
                        k1.f_2.H(itemPolicy, composer, a3.h_2.f)
                        k1.f_2.H(itemLocals, composer, a3.h_2.e)
                        k1.f_2.H(itemKey, composer, a3.h_2.g)
                        k1.f_2.D(composer, a3.h_2.h)
                        k1.f_2.H(itemMaterialized, composer, a3.h_2.d)
                        k1.f_2.a(
                            b3.s1_2.n.a(x3.m_2.Ltr),
                            u1.e_2.e(-2090945645, VocabularyExampleContent(VocabularyExample(exampleItem.english, exampleItem.arabic), 0), composer),
                            composer, 56
                        )
                        // This mirrors the note test: the translation line is shown when yq.k.w0
                        // returns false for arabic.
                        if (!yq.k.w0(exampleItem.arabic)) {
                            composer.b0(-1485762439)
                            f0.d_2.h(f0.j2_2.h(baseModifier, 4f), composer)
                            val translation = exampleItem.arabic
                            val translationColor = ColorKt.getExampleTranslationColor()
                            val fontSize = td.b_2.q(13)
                            h1.da_2.b(
                                translation, f0.j2_2.f(baseModifier, 1f), translationColor, fontSize, null, null, null,
                                0L, null, w3.k(2), 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261096
                            )
                        } else {
                            composer.b0(-1534762961)
                        }
                        // p(false) follows the translation arm, and p(true) then follows this
                        // row's content, once per iteration.
                        composer.p(false)
                        composer.p(true)
                    }
                } else {
                    composer.b0(1249540179)
                }
                composer.p(false)
                composer.p(true)
            } else {
                // Reached when composer.S returns false, so nothing in the column is emitted.
                composer.V()
            }
            zp.f0_2.a
        }
        1 -> {
            val model = payload as FluencyTestViewModel
            // state.value is read on each composition of this branch, so the message follows the
            // current FluencyTestState.
            val state: k1.q2_2 = source as k1.z0_2
            val cardScope = arg0 as f0.b0_2
            val composer = arg1 as k1.f0_2
            val changed = arg2 as Int
            // Same change-flag test as kind 0, written inline.
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val cardModifier = f0.d_2.C(f0.j2_2.f(a2.o_2.a, 1f), 20f)
                val alignCenter = a2.b_2.I
                val columnPolicy = f0.y_2.a(f0.j_2.c, alignCenter, composer, 48)
                val compositeKey = composer.T.hashCode()
                val locals = composer.l()
                val materialized = a2.a_2.c(cardModifier, composer)
                val nodeFactory = a3.h_2.b
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.p0()
                }
                k1.f_2.H(columnPolicy, composer, a3.h_2.f)
                k1.f_2.H(locals, composer, a3.h_2.e)
                k1.f_2.H(compositeKey, composer, a3.h_2.g)
                k1.f_2.D(composer, a3.h_2.h)
                k1.f_2.H(materialized, composer, a3.h_2.d)
                // The !! throws NullPointerException when the current state has no error. This
                // card must only be composed while the error is non-null.
                val message = (state.value as FluencyTestState).error!!
                h1.da_2.b(
                    message, null, ColorKt.getMessageTextColor(), td.b_2.q(14), null, null,
                    GuideMeScreenKt.getMessageFontFamily(), 0L, null, w3.k(3), 0L, 0, false, 0, 0, null, null,
                    composer, 12607488, 0, 260970
                )
                val spacing = 12f
                f0.d_2.h(f0.j2_2.h(a2.o_2.a, spacing), composer)
                val contentPadding = h1.a0_2.a
                val buttonColors = h1.a0_2.a(ColorKt.getButtonColor(), 0L, 0L, 0L, composer, 14)
                val shape = n0.e_2.b(spacing)
                // or on Booleans evaluates both sides, so composer.h and composer.d both run on
                // every pass, where || would skip the second once the first is true; percent goes
                // through d as an Int and the model through h.
                val argsChanged = composer.h(model) or composer.d(percent)
                var onClick = composer.P()
                if (argsChanged || onClick === k1.k.a) {
                    // Built only when model or percent changed or nothing was stored yet, then
                    // stored with composer.m0 for later passes.
                    onClick = FluencyTestAction2(model, percent, 1)
                    composer.m0(onClick)
                }
                // All three error cards pass the same mcqTestContent1 from
                // ComposableSingletons$McqTestScreenKt as the button content.
                h1.u_2.b(
                    onClick as pq.a_2, null, false, shape, buttonColors, null, null, null,
                    `ComposableSingletons$McqTestScreenKt`.mcqTestContent1, composer, 805306368, 486
                )
                composer.p(true)
            } else {
                composer.V()
            }
            zp.f0_2.a
        }
        2 -> {
            val context = payload as Context
            val state = source as k1.z0_2
            val cardScope = arg0 as h0.c_2
            val composer = arg1 as k1.f0_2
            val changed = arg2 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                // A percent of 100 or above selects the first title and passes true to the handler
                // below; 99 selects the second title and passes false.
                val title = if (percent >= 100)
                    "\u0627\u0636\u063a\u0637 \u0647\u0646\u0627 \u0644\u0627\u0633\u062a\u0644\u0627\u0645 \u0634\u0647\u0627\u062f\u062a\u0643"
                else
                    "\u0623\u0643\u0645\u0644 \u0627\u0644\u0645\u0633\u062a\u0648\u0649 \u0628\u0646\u0633\u0628\u0629 100% \u0644\u0644\u062d\u0635\u0648\u0644 \u0639\u0644\u0649 \u0627\u0644\u0634\u0647\u0627\u062f\u0629"
                // The stored handler is rebuilt only when percent or context changes, or when
                // nothing was stored yet.
                val argsChanged = composer.d(percent) or composer.h(context)
                var onClick = composer.P()
                if (argsChanged || onClick === k1.k.a) {
                    onClick = CompletionToastAction(percent >= 100, context, state, 1)
                    composer.m0(onClick)
                }
                // The stored handler is cast to () -> Unit for ActionCard; the first text is fixed
                // and the second is the title chosen above.
                composer.render { ActionCard("شهادة إتمام المستوى", title, onClick as () -> Unit) }
            } else {
                composer.V()
            }
            zp.f0_2.a
        }
        3 -> {
            // Same layout as kind 1, but it reads McqTestState and builds McqAnswerAction.
            val model = payload as McqTestViewModel
            val state: k1.q2_2 = source as k1.z0_2
            val cardScope = arg0 as f0.b0_2
            val composer = arg1 as k1.f0_2
            val changed = arg2 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val cardModifier = f0.d_2.C(f0.j2_2.f(a2.o_2.a, 1f), 20f)
                val alignCenter = a2.b_2.I
                val columnPolicy = f0.y_2.a(f0.j_2.c, alignCenter, composer, 48)
                val compositeKey = composer.T.hashCode()
                val locals = composer.l()
                val materialized = a2.a_2.c(cardModifier, composer)
                val nodeFactory = a3.h_2.b
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.p0()
                }
                k1.f_2.H(columnPolicy, composer, a3.h_2.f)
                k1.f_2.H(locals, composer, a3.h_2.e)
                k1.f_2.H(compositeKey, composer, a3.h_2.g)
                k1.f_2.D(composer, a3.h_2.h)
                k1.f_2.H(materialized, composer, a3.h_2.d)
                // Same precondition as the fluency card: the !! throws when the MCQ state has no
                // error.
                val message = (state.value as McqTestState).error!!
                h1.da_2.b(
                    message, null, ColorKt.getMessageTextColor(), td.b_2.q(14), null, null,
                    GuideMeScreenKt.getMessageFontFamily(), 0L, null, w3.k(3), 0L, 0, false, 0, 0, null, null,
                    composer, 12607488, 0, 260970
                )
                val spacing = 12f
                f0.d_2.h(f0.j2_2.h(a2.o_2.a, spacing), composer)
                val contentPadding = h1.a0_2.a
                val buttonColors = h1.a0_2.a(ColorKt.getButtonColor(), 0L, 0L, 0L, composer, 14)
                val shape = n0.e_2.b(spacing)
                val argsChanged = composer.h(model) or composer.d(percent)
                var onClick = composer.P()
                if (argsChanged || onClick === k1.k.a) {
                    // Built with 1 as the last argument, the same as FluencyTestAction2.
                    onClick = McqAnswerAction(model, percent, 1)
                    composer.m0(onClick)
                }
                h1.u_2.b(
                    onClick as pq.a_2, null, false, shape, buttonColors, null, null, null,
                    `ComposableSingletons$McqTestScreenKt`.mcqTestContent1, composer, 805306368, 486
                )
                composer.p(true)
            } else {
                composer.V()
            }
            zp.f0_2.a
        }
        else -> {
            // Any kind other than 0 to 3 lands here and casts payload to WordTestViewModel.
            val model = payload as WordTestViewModel
            val state: k1.q2_2 = source as k1.z0_2
            val cardScope = arg0 as f0.b0_2
            val composer = arg1 as k1.f0_2
            val changed = arg2 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val cardModifier = f0.d_2.C(f0.j2_2.f(a2.o_2.a, 1f), 20f)
                val alignCenter = a2.b_2.I
                val columnPolicy = f0.y_2.a(f0.j_2.c, alignCenter, composer, 48)
                val compositeKey = composer.T.hashCode()
                val locals = composer.l()
                val materialized = a2.a_2.c(cardModifier, composer)
                val nodeFactory = a3.h_2.b
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.p0()
                }
                k1.f_2.H(columnPolicy, composer, a3.h_2.f)
                k1.f_2.H(locals, composer, a3.h_2.e)
                k1.f_2.H(compositeKey, composer, a3.h_2.g)
                k1.f_2.D(composer, a3.h_2.h)
                k1.f_2.H(materialized, composer, a3.h_2.d)
                // Same precondition: the !! throws when the word test state has no error.
                val message = (state.value as WordTestState).error!!
                h1.da_2.b(
                    message, null, ColorKt.getMessageTextColor(), td.b_2.q(14), null, null,
                    GuideMeScreenKt.getMessageFontFamily(), 0L, null, w3.k(3), 0L, 0, false, 0, 0, null, null,
                    composer, 12607488, 0, 260970
                )
                val spacing = 12f
                f0.d_2.h(f0.j2_2.h(a2.o_2.a, spacing), composer)
                val contentPadding = h1.a0_2.a
                val buttonColors = h1.a0_2.a(ColorKt.getButtonColor(), 0L, 0L, 0L, composer, 14)
                val shape = n0.e_2.b(spacing)
                val argsChanged = composer.h(model) or composer.d(percent)
                var onClick = composer.P()
                if (argsChanged || onClick === k1.k.a) {
                    // WordTestSelectAction receives 2 as its last argument, while the fluency
                    // and MCQ handlers receive 1.
                    onClick = WordTestSelectAction(model, percent, 2)
                    composer.m0(onClick)
                }
                h1.u_2.b(
                    onClick as pq.a_2, null, false, shape, buttonColors, null, null, null,
                    `ComposableSingletons$McqTestScreenKt`.mcqTestContent1, composer, 805306368, 486
                )
                // As in the other two error cards, p(true) follows the column's children.
                composer.p(true)
            } else {
                composer.V()
            }
            zp.f0_2.a
        }
    }

    /**
     * Reorders its arguments into the primary constructor, putting context in payload and state in
     * source, and fixes kind to 2.
     */
    constructor(context: Context, state: k1.z0_2, percent: Int) : this(context, percent, state, 2) {}
}
