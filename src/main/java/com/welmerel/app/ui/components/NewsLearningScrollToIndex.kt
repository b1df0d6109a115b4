/*
 * Scrolls to the given index using PagerState's default animation, suspending until done.
 */
package com.welmerel.app.ui.components

import androidx.compose.foundation.pager.PagerState

private suspend fun newsLearningScrollToIndex(pagerState: PagerState, index: Int) {
    pagerState.animateScrollToPage(page = index)
}
