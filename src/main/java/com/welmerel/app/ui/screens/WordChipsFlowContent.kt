/*
 * Emits one clickable chip per entry of words, in one of two styles chosen by variant. Variant 0
 * uses primary-colored chipColors; other variants use background-card chipColors plus a value
 * built from width 1 and the primary color. Each chip is enabled only while
 * readBooleanState(quizState) is false. Its click goes to a WordChipClickAction over words, the
 * chip's word and selectedWords, tagged 1 in variant 0 and 0 otherwise. Labels come from
 * WordChipLabel with tag 3 or 2.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getPrimary
import callbacks.t0_2
import app.coroutines2.f0_2
import app.coroutines2.z0_2
import kotlin.jvm.functions.Function3
import y1.p_2

class WordChipsFlowContent(
    @JvmField val words: p_2,
    @JvmField val quizState: z0_2,
    @JvmField val selectedWords: p_2,
    @JvmField val variant: Int,
) : Function3<t0_2, f0_2, Int, Unit> {
    override operator fun invoke(flowRowScope: t0_2, composer: f0_2, n: Int) {
        when (variant) {
            0 -> {
                // The 0x11 mask tests two bits of n. For example, n = 16 passes 0 and false to
                // composer.S, and chips are emitted only when that call returns true.
                if (composer.S(n and 1, (n and 0x11) != 16)) {
                    val iterator = words.listIterator()
                    while (iterator.hasNext()) {
                        // Each entry is cast to String, so a non-String element in words throws
                        // ClassCastException.
                        val word = iterator.next() as String
                        val chipModifier = f0.d_2.C(a2.o_2.a, 4f)
                        val enabled = !readBooleanState(quizState)
                        val wordChanged = composer.f(word)
                        // Remembered click handler, keyed on the word
                        var onClick = composer.P()
                        // The action is rebuilt when composer.f reports a changed word at this
                        // position. That way each chip's action captures its own word, not one
                        // left from an earlier pass.
                        if (wordChanged || onClick === k1.k.a) {
                            onClick = WordChipClickAction(words, word, selectedWords, 1)
                            composer.m0(onClick)
                        }
                        val clickableModifier = z.n_2.n(chipModifier, enabled, null, onClick as () -> Unit, 14)
                        val chipColors = h1.u_2.r(getPrimary(), 0L, composer, 0, 14)
                        h1.u_2.c(
                            clickableModifier, n0.e_2.b(8f), chipColors, null, null,
                            u1.e_2.e(-2008727258, WordChipLabel(word, 3), composer), composer, 196608, 24
                        )
                    }
                } else {
                    composer.V()
                }
            }
            else -> {
                // Same loop as variant 0. The only differences are the colors, the action tag 0,
                // the label tag 2, and the extra value built from width 1 and getPrimary(), where
                // variant 0 passes null.
                if (composer.S(n and 1, (n and 0x11) != 16)) {
                    val iterator = words.listIterator()
                    while (iterator.hasNext()) {
                        val word = iterator.next() as String
                        val chipModifier = f0.d_2.C(a2.o_2.a, 4f)
                        val enabled = !readBooleanState(quizState)
                        val wordChanged = composer.f(word)
                        // Remembered click handler, keyed on the word
                        var onClick = composer.P()
                        // Same rule as above: a new action is stored when the word changes or the
                        // slot is still empty.
                        if (wordChanged || onClick === k1.k.a) {
                            onClick = WordChipClickAction(words, word, selectedWords, 0)
                            composer.m0(onClick)
                        }
                        val clickableModifier = z.n_2.n(chipModifier, enabled, null, onClick as () -> Unit, 14)
                        val chipColors = h1.u_2.r(getBackgroundCard(), 0L, composer, 0, 14)
                        h1.u_2.c(
                            clickableModifier, n0.e_2.b(8f), chipColors, null, z.n_2.a(1f, getPrimary()),
                            u1.e_2.e(1633597356, WordChipLabel(word, 2), composer), composer, 196608, 8
                        )
                    }
                } else {
                    composer.V()
                }
            }
        }
    }
}
