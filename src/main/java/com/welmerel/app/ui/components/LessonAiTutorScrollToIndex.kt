/*
 * Animates to the given index with the pager's default animation spec.
 */
package com.welmerel.app.ui.components

import androidx.compose.foundation.pager.PagerState

private suspend fun lessonAiTutorScrollToIndex(pagerState: PagerState, index: Int) {
    pagerState.animateScrollToPage(page = index)
}
