/*
 * Lays out content inside a padded slot. The incoming PaddingValues go onto a full-width modifier,
 * and that modifier goes to ButtonKt along with 16.dp inner padding, 12.dp spacing and a click
 * target built as a ThPage from the four stored constructor values.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

class PaddedContentLambda2(
    private val index: Int,
    private val title: String,
    private val subtitle: String,
    private val navController: NavController,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        val modifier = Modifier.fillMaxWidth().padding(padding)
        val contentPadding = PaddingValues(16.dp)
        val arrangement = Arrangement.spacedBy(12.dp)
        // Keyed on all four constructor values, so recomposition keeps the same ThPage instance
        // until one of them changes.
        val onClick = remember(index, navController, title, subtitle) { ThPage(index, title, subtitle, navController) }
        ButtonKt(modifier, null, contentPadding, arrangement, null, null, false, null, onClick)
    }
}
