/*
 * Draws one category filter chip from the list element at an index and marks it selected when it
 * equals the chosen category. Clicks go through a remembered CategorySelectAction, and the label
 * comes from CategoryLabelContent.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.welmerel.app.ui.theme.getBackgroundDark
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextGray

/**
 * Item content for the category filter chips.
 */
internal data class NewsBrowseCategoryItem(
  private val items: List<*>,
  private val selectedCategory: String,
  private val onCategorySelect: (String) -> Unit,
) {
  @Composable
  operator fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    // Every element must be a String, or this cast throws.
    val cat = items[index] as String
    val isSelected = selectedCategory == cat
    // Selected chips use primary at 80% alpha with white text, and other chips use the dark
    // background at 30% alpha with gray text.
    FilterChip(
      selected = isSelected,
      onClick = remember(onCategorySelect, cat) { CategorySelectAction(onCategorySelect, cat) },
      label = { CategoryLabelContent(cat)() },
      colors =
        FilterChipDefaults.filterChipColors(
          selectedContainerColor = getPrimary().copy(alpha = 0.8f),
          containerColor = getBackgroundDark().copy(alpha = 0.3f),
          labelColor = getTextGray(),
          selectedLabelColor = Color.White,
        ),
    )
  }
}
