/*
 * Draws one article row by casting the list element at the given index to RssNewsItem and showing
 * it in NewsItemCard with the click callback.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welmerel.shared.data.models.RssNewsItem

/**
 * Item content for the article list.
 */
internal data class NewsBrowseArticleItem(
  private val items: List<*>,
  private val onItemClick: (RssNewsItem) -> Unit,
) {
  @Composable
  operator fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    val item = items[index] as RssNewsItem
    NewsItemCard(item = item, onClick = onItemClick)
  }
}
