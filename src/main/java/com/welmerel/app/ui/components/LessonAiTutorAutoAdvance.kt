/*
 * Advances a five-page pager one page every 4 s after a 4 s start delay, using a 650 ms eased
 * animation, until its coroutine is cancelled.
 */
package com.welmerel.app.ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

private suspend fun lessonAiTutorAutoAdvance(pagerState: PagerState) {
    delay(4000)
    while (true) {
        // Skips this tick while a scroll runs.
        if (!pagerState.isScrollInProgress) {
            val nextPage = (pagerState.currentPage + 1) % 5
            pagerState.animateScrollToPageUnlessDragged(
                page = nextPage,
                animationSpec = tween(durationMillis = 650, easing = FastOutSlowInEasing),
            )
        }
        delay(4000)
    }
}
