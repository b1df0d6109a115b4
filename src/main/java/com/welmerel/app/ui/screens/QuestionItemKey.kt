/*
 * Adds one answer card per option to a lazy list, and every card shares the same haptic handle and
 * selection callback; no key is given, so rows are identified by position.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.hapticfeedback.HapticFeedback

fun LazyListScope.questionItems(
    items: List<GuideOption>,
    haptic: HapticFeedback,
    onOptionSelected: (GuideOption) -> Unit,
) {
    items(items) { option ->
        QuestionItemContent(option, haptic, onOptionSelected)
    }
}
