/*
 * Renders one assist chip per string in selectionState inside a flow row. A click moves that
 * string out of selectionState into itemsState and then reports it to onSelect. Both lists are
 * shared MutableStates, so the removal recomposes this row without the chip, while readers of
 * itemsState see the string appended at its end. When isSelected is true every click is ignored
 * and both lists stay as they are. kind chooses between two private renderers.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.theme.BackgroundCard
import com.welmerel.app.ui.theme.TextGray

@OptIn(ExperimentalLayoutApi::class)
class SuggestionChipsContent(
    private val selectionState: MutableState<List<String>>,
    private val isSelected: Boolean,
    private val onSelect: (String) -> Unit,
    private val itemsState: MutableState<List<String>>,
    private val kind: Int
) : @Composable (FlowRowScope) -> Unit {

    @Composable
    override fun invoke(flowRowScope: FlowRowScope) {
        when (kind) {
            0 -> invokeWordBank()
            else -> invokeAnswerRow()
        }
    }

    @Composable
    private fun invokeWordBank() {
        selectionState.value.forEach { item ->
            AssistChip(
                onClick = {
                    if (!isSelected) {
                        // List minus removes only the first equal element, so with two identical
                        // words only one chip disappears per click. itemsState is written second,
                        // and onSelect runs after both lists have changed.
                        selectionState.value = selectionState.value - item
                        itemsState.value = itemsState.value + item
                        onSelect.invoke(item)
                    }
                },
                label = { Text(text = item) },
                shape = RoundedCornerShape(12.dp),
                colors = AssistChipDefaults.assistChipColors(
                    containerColor = BackgroundCard,
                    labelColor = TextGray
                ),
                border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f))
            )
        }
    }

    @Composable
    private fun invokeAnswerRow() {
        selectionState.value.forEach { item ->
            AssistChip(
                onClick = {
                    if (!isSelected) {
                        // This does the same move as the word bank: it removes the item from
                        // selectionState, appends it to itemsState, then notifies onSelect.
                        selectionState.value = selectionState.value - item
                        itemsState.value = itemsState.value + item
                        onSelect.invoke(item)
                    }
                },
                label = { Text(text = item) },
                shape = RoundedCornerShape(12.dp),
                colors = AssistChipDefaults.assistChipColors(
                    containerColor = BackgroundCard,
                    labelColor = TextGray
                ),
                border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f))
            )
        }
    }
}
