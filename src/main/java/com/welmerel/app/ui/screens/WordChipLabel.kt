package com.welmerel.app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import com.welmerel.app.ui.theme.BackgroundDark
import com.welmerel.app.ui.theme.Primary

/**
 * Label of a word chip: kind 3 sits on a chip filled with the primary colour and is dark; any
 * other kind sits on a card-coloured chip and takes the primary colour.
 */
internal class WordChipLabel(private val word: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.render {
        Text(word, color = if (kind == 3) BackgroundDark else Primary, fontWeight = FontWeight.Medium)
    }
}

/** Runs a composable block on this composer from a non-composable invoke. */
@Suppress("UNCHECKED_CAST")
private fun Composer.render(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 1)
}
