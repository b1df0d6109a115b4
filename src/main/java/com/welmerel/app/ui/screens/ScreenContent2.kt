package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.welmerel.app.viewmodel.ShadowingResult

/**
 * Composable body of the shadowing result's flow row (the only body callers build, [index] 15):
 * one score badge per word of [result], in the order spoken.
 */
class ScreenContent2(private val result: ShadowingResult, private val index: Int) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        result.words.forEach { ScoreBadge(it) }
    }
}
