/*
 * Loops until cancelled, waiting 4 s and then moving a five-page pager to the next page with a 650
 * ms eased animation.
 */
package com.welmerel.app.ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

private suspend fun newsLearningAutoAdvance(pagerState: PagerState) {
    delay(4000)
    while (true) {
        if (!pagerState.isScrollInProgress) {
            // Page 4 wraps to 0, so pages cycle 0 to 4.
            val nextPage = (pagerState.currentPage + 1) % 5
            pagerState.animateScrollToPageUnlessDragged(
                page = nextPage,
                animationSpec = tween(durationMillis = 650, easing = FastOutSlowInEasing),
            )
        }
        delay(4000)
    }
}
