/*
 * Moves a two-page pager forward every four seconds and skips a tick while a scroll is in
 * progress. It runs until its coroutine is cancelled during the delay.
 */
package com.welmerel.app.ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

internal suspend fun CameraTranslatorAutoScroll(pagerState: PagerState) {
    while (true) {
        delay(4000)
        if (!pagerState.isScrollInProgress) {
            // This wraps around, so page 1 goes back to page 0.
            val nextPage = (pagerState.currentPage + 1) % 2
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
