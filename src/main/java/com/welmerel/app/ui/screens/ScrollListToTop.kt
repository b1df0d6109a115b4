/*
 * Suspends while it jumps the list to its first item without animating.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollListToTop(listState: LazyListState) {
  listState.scrollToItem(0)
}
