/*
 * Draws the grammar entry at a given lazy list index as a GrammarCard that passes speech requests
 * to onSpeak.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.welmerel.shared.data.models.StoryGrammar

internal class GrammarItemContent(private val grammar: List<StoryGrammar>, private val onSpeak: (String) -> Unit) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(`$this$items`: LazyItemScope, index: Int, `$composer`: Composer, `$changed`: Int) {
        val item = grammar[index]
        val body: @Composable () -> Unit = {
            GrammarCard(
                grammar = item,
                onSpeak = onSpeak,
            )
        }
        // The body is run directly with the caller's Composer and a changed value of 0, instead of
        // forwarding the incoming $changed.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(`$composer`, 0)
    }
}
