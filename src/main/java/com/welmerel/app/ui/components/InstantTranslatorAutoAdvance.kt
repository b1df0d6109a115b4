/*
 * Cycles a two-page pager until its coroutine is cancelled: after a 4 s pause, each 4 s tick moves
 * to the other page with a 650 ms eased animation.
 */
package com.welmerel.app.ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

private suspend fun instantTranslatorAutoAdvance(pagerState: PagerState) {
    delay(4000) // Wait before first advance
    while (true) {
        // A tick during a scroll is skipped, not retried.
        if (!pagerState.isScrollInProgress) {
            val nextPage = (pagerState.currentPage + 1) % 2
            pagerState.animateScrollToPageUnlessDragged(
                page = nextPage,
                animationSpec = tween(durationMillis = 650, easing = FastOutSlowInEasing),
            )
        }
        delay(4000)
    }
}
