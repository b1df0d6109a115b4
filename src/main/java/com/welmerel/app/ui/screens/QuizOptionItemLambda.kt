/*
 * Draws one answer option of a quiz question as a clickable card and reports clicks back to the
 * caller. QuizOptionItemLambda gets the option's position, a composer and change flags. It
 * compares that position with selectedIndex to pick the card colour and border. It then builds or
 * reuses a QuizOptionClickLambda as the click handler. Its card content is a
 * QuizOptionContentLambda, which shows the option text. A click hands the question index and the
 * option position to onSelect.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welmerel.app.data.repository.QuizQuestionAi
import com.welmerel.app.ui.theme.getTextLight
import stubrt.B
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getBackgroundCard

/**
 * Holds the values shared by every option of one question; invoke receives the option's position
 * as indexArg and reads the matching entry of question.options.
 */
class QuizOptionItemLambda(
    @JvmField val question: QuizQuestionAi,
    @JvmField val selectedIndex: Int?,
    @JvmField val options: Map<*, *>,
    @JvmField val index: Int,
    @JvmField val onSelect: pq.d_2
) : pq.f_2 {

    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val indexInList = indexArg as Int
        val composer = composerArg as k1.f0_2
        val changedFlags = changedArg as Int

        // Only when both 0x30 bits of changedArg are clear is one of them filled in: 0x20 if
        // composer.d(indexInList) returns true, else 0x10, so changedArg 0 becomes 0x20 or 0x10.
        val flags = if (changedFlags and 0x30 == 0) {
            changedFlags or if (composer.d(indexInList)) 0x20 else 0x10
        } else {
            changedFlags
        }

        // The second argument is false only when bits 0x80 and 0x10 are set and bit 0x01 is clear,
        // e.g. flags 0x90; with flags 0x10 it is true.
        if (composer.S(flags and 1, flags and 0x91 != 0x90)) {
            val optionText = question.options[indexInList]
            val selectedIndex = this.selectedIndex
            // A null selection marks no option; with selectedIndex 2 only the option at position 2
            // gets the tinted colour, primary border and bold text.
            val isSelected = selectedIndex != null && selectedIndex == indexInList

            val cardModifier = f0.d_2.E(f0.j2_2.f(a2.o_2.a, 1.0f), 0.0f, 8f, 1)
            val shape = n0.e_2.b(12f)
            val colors = h1.u_2.r(
                if (isSelected) h2.v_2.c(0.15f, getPrimary())
                else getBackgroundCard(),
                0L, composer, 0, 14
            )
            val border = z.n_2.a(2f, if (isSelected) getPrimary() else h2.v_2.k)
            val options = this.options
            val optionsChanged = composer.h(options)
            val index = this.index
            // The 0x70 test is true when flags carry 0x20, which the step above sets when
            // composer.d(indexInList) returned true.
            val inputsChanged = optionsChanged or composer.d(index) or (flags and 0x70 == 0x20)
            val onSelect = this.onSelect
            val invalid = inputsChanged or composer.f(onSelect)
            var onClick = composer.P()
            // The handler is rebuilt when any input check fired or the stored value is k1.k.a; it
            // is stored with m0, so later passes without changes reuse the same
            // QuizOptionClickLambda.
            if (invalid || onClick === k1.k.a) {
                onClick = QuizOptionClickLambda(index, indexInList, options, onSelect)
                composer.m0(onClick)
            }

            h1.u_2.d(
                onClick as pq.a_2,
                cardModifier,
                false,
                shape,
                colors,
                null,
                border,
                u1.e_2.e(
                    -1718578059,
                    QuizOptionContentLambda(isSelected, optionText),
                    composer
                ),
                composer, 100663344, 0xA4
            )
        } else {
            // When composer.S returns false, no card is built and only composer.V() runs.
            composer.V()
        }
        return zp.f0_2.a
    }
}

/** Click on option [optionIndex] of question [index]: hands both to onSelect. */
class QuizOptionClickLambda(val index: Int, val optionIndex: Int, val options: Map<*, *>, val onSelect: pq.d_2) : pq.a_2 {
    override fun invoke(): Any? {
        onSelect.invoke(index, optionIndex)
        return zp.f0_2.a
    }
}

/** The option's text inside its card, in the primary colour and bold while selected. */
class QuizOptionContentLambda(val isSelected: Boolean, val optionText: String) : pq.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val content: @Composable () -> Unit = {
            Text(
                optionText,
                modifier = Modifier.padding(16.dp),
                color = if (isSelected) getPrimary() else getTextLight(),
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            )
        }
        (content as (Composer, Int) -> Unit)(B.c(p2), p3 as Int)
        return zp.f0_2.a
    }
}
