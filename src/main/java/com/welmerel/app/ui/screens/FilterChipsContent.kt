/*
 * Renders one of two list contents, chosen by mode. With mode 0 it casts options, selected and
 * scope to a word map, a MainViewModel and the screen padding, then fills a LazyColumn through
 * ItemListContent. With any other mode it casts options to the set of enabled items and selected
 * to the chosen item, then emits one FilterChip per item. rowKey is passed to the list content in
 * mode 0 and is the selected chip's colour otherwise.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getBackgroundDark
import com.welmerel.app.ui.theme.getTextLight
import com.welmerel.app.viewmodel.MainViewModel

class FilterChipsContent(
    val items: List<String>,
    val options: Any,
    val selected: Any,
    val onSelect: (String) -> Unit,
    val rowKey: Color,
    val mode: Int,
) {
    /**
     * The casts must match mode: mode 0 needs a Map, a MainViewModel and PaddingValues, and any
     * other mode needs a Set and a String or null. A mismatch throws ClassCastException during
     * composition.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (mode) {
            0 -> {
                val wordMap = options as Map<*, *>
                val model = selected as MainViewModel
                val padding = scope as PaddingValues
                LazyColumn(
                    modifier            = Modifier.fillMaxSize().padding(padding),
                    contentPadding      = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    content             = remember(items, wordMap, model, rowKey, onSelect) {
                        ItemListContent(items, wordMap, model, rowKey, onSelect)
                    },
                )
            }
            else -> {
                val enabledItems = options as Set<*>
                val selectedItem = selected as String?
                items.forEach { item ->
                    // An empty set means every item is available
                    val enabled = enabledItems.isEmpty() || enabledItems.contains(item)
                    // A null selection matches no item, so no chip is shown as selected.
                    val isSelected = selectedItem == item
                    val selectedLabelColor = getBackgroundDark()
                    val containerColor = getBackgroundCard()
                    var labelColor = getTextLight()
                    if (!enabled) {
                        labelColor = labelColor.copy(alpha = 0.3f)
                    }
                    // onClick checks enabled again before calling onSelect. A selected chip uses
                    // rowKey as its container colour, with the dark background colour for its
                    // label.
                    FilterChip(
                        selected = isSelected,
                        onClick  = { if (enabled) onSelect(item) },
                        label    = { Text(item) },
                        enabled  = enabled,
                        colors   = FilterChipDefaults.filterChipColors(
                            containerColor         = containerColor,
                            labelColor             = labelColor,
                            disabledContainerColor = getBackgroundCard().copy(alpha = 0.5f),
                            disabledLabelColor     = getTextLight().copy(alpha = 0.2f),
                            selectedContainerColor = rowKey,
                            selectedLabelColor     = selectedLabelColor,
                        ),
                    )
                }
            }
        }
    }
}
