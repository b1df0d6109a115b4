/*
 * Draws one of three small text labels, chosen by kind, from one captured color, one flag and one
 * payload that every constructor stores in the same slot order. Kind 0 lays out an element of
 * dotSize 7f in the captured color, followed by a label whose color depends on the flag. Kind 1
 * draws a label whose size depends on the flag, and kind 2 maps a WordAnalysis to a part-of-speech
 * tag tinted by the flag. Kinds 0 and 2 build their own layout node before the text and finish
 * with composer.p(true), while kind 1 emits its text directly.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.ui.theme.appFontFamily
import com.welmerel.app.ui.theme.ColorKt.textColor
import com.welmerel.shared.data.grammar.PartOfSpeech
import com.welmerel.shared.data.grammar.WordAnalysis

/** Small text labels of several screens; [kind] selects which one is drawn. */
internal class TextContentLambda private constructor(
    private val kind: Int,
    private val capturedLong: Long,
    private val capturedFlag: Boolean,
    private val capturedString: Any?,
) : (Any?, Any?) -> Unit {
    /**
     * Constructors reorder their arguments into (kind, color, flag, payload): the flag is
     * isPlaying for kind 0, isLearned for kind 1 and isActive for kind 2.
     */
    constructor(
        color: Long,
        isPlaying: Boolean,
        word: String,
    ) : this(0, color, isPlaying, word)

    constructor(
        isLearned: Boolean,
        label: String,
        color: Long,
    ) : this(1, color, isLearned, label)

    constructor(
        word: WordAnalysis,
        isActive: Boolean,
        color: Long,
    ) : this(2, color, isActive, word)

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        // m is the base that every branch starts its modifiers from.
        val m = a2.o_2.a
        when (kind) {
            0 -> {
                val label = capturedString as String
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                // The second argument to composer.S is false only when the two low bits of changed
                // are exactly 2: changed = 2 gives false, while 0, 1 or 3 give true.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val rowModifier = f0.d_2.D(m, 12f, 6f)
                    val measurePolicy = f0.e2_2.a(f0.j_2.a, a2.b_2.F, composer, 48)
                    // keyHash and localMap are read before the node is created and written into it
                    // right after through the a3.h_2 slots, in the same order the Box in kind 2
                    // uses.
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(rowModifier, composer)
                    val factory = a3.h_2.b
                    // Row node: create or reuse it, then set its policy, locals and modifier.
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(keyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materialized, composer, a3.h_2.d)
                    val dotSize = 7f
                    f0.r_2.a(z.n_2.g(f0.j2_2.n(m, dotSize), capturedLong, n0.e_2.a), composer, 0)
                    f0.d_2.h(f0.j2_2.r(m, dotSize), composer)
                    // When not playing, the label uses textColor() at 0.85f through h2.v_2.c, and
                    // when playing it uses the fixed h2.v_2.f, while the dot keeps the captured
                    // color either way.
                    val labelColor = if (!capturedFlag) h2.v_2.c(0.85f, textColor()) else h2.v_2.f
                    h1.da_2.b(
                        label,
                        null,
                        labelColor,
                        td.b_2.q(12),
                        null,
                        p3.s_2.C,
                        appFontFamily(),
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer,
                        1597440,
                        24960,
                        241450,
                    )
                    // Pairs with the composer.f0() call before the Row; kind 1 opens no node and
                    // has no matching call.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            1 -> {
                val label = capturedString as String
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The font size is 9 when not learned and 11 when learned, and the color is
                    // the captured one in both cases.
                    h1.da_2.b(
                        label,
                        f0.d_2.D(m, 6f, 2f),
                        capturedLong,
                        td.b_2.q(if (!capturedFlag) 9 else 11),
                        null,
                        p3.s_2.D,
                        null,
                        0L,
                        null,
                        w3.k(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1572912,
                        0,
                        261032,
                    )
                } else {
                    composer.V()
                }
            }
            else -> {
                val analysis = capturedString as WordAnalysis
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val alignment = a2.b_2.e
                    val boxModifier = f0.d_2.E(m, 14f, 0f, 2)
                    val measurePolicy = f0.r_2.d(alignment, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(boxModifier, composer)
                    val factory = a3.h_2.b
                    // Box node: create or reuse it, then set its policy, locals and modifier.
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(keyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materialized, composer, a3.h_2.d)
                    // Label for the word's part of speech
                    val posTag = when (analysis.partOfSpeech) {
                        // For SUBJECT, a non-null subType that yq.k.i0 accepts with "Proper" gives
                        // "ProperName", and a null subType always gives "CommonName".
                        PartOfSpeech.SUBJECT -> {
                            val detail = analysis.subType
                            if (detail != null && yq.k.i0(detail, "Proper", false)) "ProperName" else "CommonName"
                        }
                        // PRONOUN follows the same pattern with "Adjective", choosing "Possessive"
                        // over "Pronoun".
                        PartOfSpeech.PRONOUN -> {
                            val detail = analysis.subType
                            if (detail != null && yq.k.i0(detail, "Adjective", false)) "Possessive" else "Pronoun"
                        }
                        // Unlike the two cases above, this is an exact, case-sensitive equality:
                        // subType "Auxiliary" gives "Auxiliary", but "auxiliary" or "Auxiliary
                        // verb" gives "Verb".
                        PartOfSpeech.VERB -> if (analysis.subType == "Auxiliary") "Auxiliary" else "Verb"
                        PartOfSpeech.ARTICLE -> "Article"
                        PartOfSpeech.ADJECTIVE -> "Adjective"
                        PartOfSpeech.ADVERB -> "Adverb"
                        PartOfSpeech.PREPOSITION -> "Preposition"
                        else -> analysis.subType ?: "Word"
                    }
                    // Any unlisted part of speech yields subType as written, or "Word" if subType
                    // is null. Inactive words use h2.v_2.f at 0.6f through h2.v_2.c with style D,
                    // and active words use the captured color with style F.
                    h1.da_2.b(
                        posTag,
                        null,
                        if (!capturedFlag) h2.v_2.c(0.6f, h2.v_2.f) else capturedLong,
                        td.b_2.q(11),
                        null,
                        if (capturedFlag) p3.s_2.F else p3.s_2.D,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        24576,
                        0,
                        262058,
                    )
                    // Pairs with the composer.f0() call before the Box and comes after the tag
                    // text has been emitted inside it.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
        }
    }
}
