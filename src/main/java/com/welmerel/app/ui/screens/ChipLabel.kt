package com.welmerel.app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import stubrt.B

/** Label of a chip of the card's answer row: the word; the chip's colours (by [isSelected]) give its colour. [kind] is the variant. */
class ChipLabel(val isSelected: Boolean, val word: String, val kind: Int) : pq.d_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val content: @Composable () -> Unit = { Text(word) }
        (content as (Composer, Int) -> Unit)(B.c(p1), p2 as Int)
        return Unit
    }
}
