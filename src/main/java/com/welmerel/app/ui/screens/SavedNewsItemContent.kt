/*
 * Renders the saved news item at an index as a card whose save action deletes that item.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.welmerel.shared.data.models.RssNewsItem

@Composable
private fun SavedNewsItemContent(
    items: List<RssNewsItem>,
    onItemClick: (RssNewsItem) -> Unit,
    onDelete: (RssNewsItem) -> Unit,
    index: Int,
) {
    val item = items[index]
    // Keyed on onDelete and item, so the card gets the same lambda across recompositions.
    val deleteItem = remember(onDelete, item) { { onDelete(item) } }
    NewsItemCard(
        item = item,
        onClick = onItemClick,
        onSave = deleteItem,
    )
}
