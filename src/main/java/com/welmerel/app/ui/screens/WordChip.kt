/*
 * Wraps FilterChip so that the caller owns the selected flag and the click, and only the colours
 * are set here.
 */
package com.welmerel.app.ui.screens

import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.textLight

/** One tappable word; a selected word is filled with the accent colour. */
@Composable
fun WordChip(word: String, selected: Boolean, onClick: () -> Unit) {
    // The label colour flips with selection: backgroundDark text on the primary-filled chip when
    // selected, textLight on the default container otherwise.
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(word, color = if (selected) backgroundDark else textLight) },
        colors = FilterChipDefaults.filterChipColors(selectedContainerColor = primary)
    )
}
