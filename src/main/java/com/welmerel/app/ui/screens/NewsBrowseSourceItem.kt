/*
 * Draws one source filter chip from the list element at an index and marks it selected when it
 * equals the chosen source. Clicks go through a SourceSelectAction that is remembered for each
 * callback and source pair.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welmerel.app.ui.theme.getBackgroundDark
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextGray

/**
 * Item content for the source filter chips.
 */
internal data class NewsBrowseSourceItem(
  private val items: List<*>,
  private val selectedSource: String,
  private val onSourceSelect: (String) -> Unit,
) {
  @Composable
  operator fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    // Every element must be a String, or this cast throws.
    val src = items[index] as String
    val isSelected = selectedSource == src
    // A selected source chip uses full primary with its label in the dark background color, where
    // a selected category chip uses 80% primary with white text.
    FilterChip(
      selected = isSelected,
      onClick = remember(onSourceSelect, src) { SourceSelectAction(onSourceSelect, src) },
      label = { SourceLabelContent(src)() },
      colors =
        FilterChipDefaults.filterChipColors(
          selectedContainerColor = getPrimary(),
          containerColor = getBackgroundDark().copy(alpha = 0.3f),
          labelColor = getTextGray(),
          selectedLabelColor = getBackgroundDark(),
        ),
    )
  }
}
