/*
 * Renders a sentence analysis in one of two forms chosen by kind, using selectedWord as the index
 * of the chosen word. Kind 0 shows the surface of the word at that index. Any other kind lays out
 * every word as a clickable chip, with plus signs between them. Chip clicks go through
 * WordSelectAction, which is given selectedWord, so the chip row and the word surface read the
 * same state.
 */
package com.welmerel.app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import com.welmerel.shared.data.grammar.SentenceAnalysis
import com.welmerel.shared.data.grammar.WordAnalysis

class SentenceAnalysisRenderer(
    val analysis: SentenceAnalysis,
    val selectedWord: k1.z0_2,
    val kind: Int,
) : pq.e_2 {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        val unit = Unit
        val words = analysis.fullAnalysis
        when (kind) {
            0 -> {
                val c = p0 as AnimatedVisibilityScope
                val composer = p1 as k1.f0_2
                p2 as Int
                // The index in selectedWord.value is looked up in words through aq.p_2.o0. When
                // that gives null, nothing is drawn and only the group key 1811038135 is recorded.
                val word = aq.p_2.o0(selectedWord.value as Int, words) as WordAnalysis?
                if (word == null) composer.b0(1811038135)
                else {
                    composer.b0(1811038136)
                    WordSurface(word, composer, 0)
                }
                composer.p(false)
                return unit
            }
            else -> {
                val c = p0 as f0.t0_2
                val composer = p1 as k1.f0_2
                if (composer.S((p2 as Int) and 1, (p2 and 0x11) != 16)) {
                    for ((index, item) in words.withIndex()) {
                        val i = index
                        val word = item as WordAnalysis
                        // Only the chip whose position equals selectedWord.value is marked
                        // selected, so a value outside the list's range marks none.
                        val selected = selectedWord.value == i
                        val centerVertically = a2.b_2.F
                        val emptyModifier = a2.o_2.a
                        val rowModifier = f0.d_2.E(emptyModifier, 0.0f, 8f, 1)
                        // Row node holding the chip and its "+" separator
                        val rowPolicy = f0.e2_2.a(f0.j_2.a, centerVertically, composer, 48)
                        val keyHash = composer.T.hashCode()
                        val localMap = composer.l()
                        val materialized = a2.a_2.c(rowModifier, composer)
                        val constructor = a3.h_2.b
                        composer.f0()
                        if (composer.S) composer.k(constructor) else composer.p0()
                        k1.f_2.H(rowPolicy, composer, a3.h_2.f)
                        k1.f_2.H(localMap, composer, a3.h_2.e)
                        k1.f_2.H(keyHash, composer, a3.h_2.g)
                        k1.f_2.D(composer, a3.h_2.h)
                        k1.f_2.H(materialized, composer, a3.h_2.d)
                        // The click action is cached in the composer. It is rebuilt only when
                        // selectedWord, selected or i changed, or when composer.P returns the
                        // k1.k.a marker; otherwise each chip keeps its stored action across
                        // passes.
                        val changed = composer.f(selectedWord) or composer.g(selected) or composer.d(i)
                        var onClick = composer.P()
                        if (changed || onClick == k1.k.a) {
                            onClick = WordSelectAction(selected, i, selectedWord, 1)
                            composer.m0(onClick)
                        }
                        composer.render { WordChip(word.word, selected) { (onClick as pq.a_2)() } }
                        // A plus sign follows every word except the last. With three words, it is
                        // drawn after indexes 0 and 1 only.
                        if (i < words.size - 1) {
                            composer.b0(2111801530)
                            h1.da_2.b(
                                "+",
                                f0.d_2.E(emptyModifier, 10f, 0.0f, 2),
                                h2.v_2.c(0.15f, h2.v_2.f),
                                td.b_2.q(20),
                                null,
                                p3.s_2.e,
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
                                1597878,
                                0,
                                262056
                            )
                        } else composer.b0(2097369077)
                        // Ends the separator group, and the next line closes this word's row node,
                        // so each loop iteration leaves nothing open.
                        composer.p(false)
                        composer.p(true)
                    }
                } else composer.V()
                return unit
            }
        }
    }
}
