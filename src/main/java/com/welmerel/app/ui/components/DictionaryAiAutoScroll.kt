/*
 * Moves a pager through five pages every four seconds and skips any tick where a scroll is already
 * in progress. It loops until its coroutine is cancelled.
 */
package com.welmerel.app.ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

suspend fun DictionaryAiAutoScroll(pagerState: PagerState) {
    while (true) {
        kotlinx.coroutines.delay(4000)
        if (!pagerState.isScrollInProgress) {
            // For example, page 4 wraps to page 0, and page 1 goes to page 2.
            val nextPage = (pagerState.currentPage + 1) % 5
            pagerState.animateScrollToPageUnlessDragged(
                page = nextPage,
                animationSpec = tween(
                    durationMillis = 650,
                    easing = FastOutSlowInEasing
                )
            )
        }
    }
}
