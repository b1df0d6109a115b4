package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableIntState

/**
 * Tab choice of the awareness vocabulary screen: kind 6 selects the vocabulary tab (0), kind 7
 * the contextual sentences tab (1).
 */
internal class TabSelectAction(private val kind: Int, private val tabState: MutableIntState?) : () -> Unit {
    override fun invoke() {
        tabState?.intValue = if (kind == 6) 0 else 1
    }
}
