/*
 * Handles a tap on a guide option. It first plays a TextHandleMove haptic tick and then passes the
 * option's tag to onOptionSelected, so the feedback fires before any selection work begins.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

private class QuestionViewOptionTap(
    private val haptic: HapticFeedback,
    private val onOptionSelected: (String) -> Unit,
    private val option: GuideOption,
) : () -> Unit {
    override fun invoke() {
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        onOptionSelected(option.tag)
    }
}
