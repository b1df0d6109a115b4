/*
 * Lays out tag chips in one of two modes. Any non-zero kind wraps the chips in a centered FlowRow
 * with 12.dp padding, then re-invokes this class with kind 0. Kind 0 emits one WordChip per string
 * in items, and clicking a chip passes its string to onClick.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TagChipsLambda(
    private val items: SnapshotStateList<String>,
    private val onClick: (String) -> Unit,
    private val kind: Int,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                for (item in items) {
                    // Keyed on the item and onClick, so a chip's lambda is rebuilt when the string
                    // at its position changes.
                    val onChipClick = remember(item, onClick) { { onClick(item) } }
                    WordChip(item, true, onChipClick)
                }
            }
            else -> FlowRow(
                modifier = Modifier.padding(12.dp),
                horizontalArrangement = Arrangement.Center,
            ) {
                // Kind 0 ignores its scope argument, so passing the FlowRow scope only satisfies
                // the signature, and the chips are emitted directly into the FlowRow.
                TagChipsLambda(items, onClick, 0)(this)
            }
        }
    }
}
