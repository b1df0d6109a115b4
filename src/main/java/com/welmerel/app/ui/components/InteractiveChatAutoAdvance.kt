/*
 * Cycles a five-page pager until its coroutine is cancelled, advancing one page every 4 s after a
 * 4 s start delay with a 650 ms eased animation.
 */
package com.welmerel.app.ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

private suspend fun interactiveChatAutoAdvance(pagerState: PagerState) {
    delay(4000) // Wait before first advance
    while (true) {
        if (!pagerState.isScrollInProgress) {
            // From page 4, (4 + 1) % 5 wraps back to 0.
            val nextPage = (pagerState.currentPage + 1) % 5
            pagerState.animateScrollToPageUnlessDragged(
                page = nextPage,
                animationSpec = tween(durationMillis = 650, easing = FastOutSlowInEasing),
            )
        }
        delay(4000) // Wait 4 seconds between transitions
    }
}
