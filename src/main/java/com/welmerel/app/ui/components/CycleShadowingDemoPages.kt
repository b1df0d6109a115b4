/*
 * Loops over a five-page pager, moving to the next page every four seconds with a 650 ms tween,
 * until the calling coroutine is cancelled.
 */
package com.welmerel.app.ui.components

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay
import app.motion.x_2

@OptIn(ExperimentalFoundationApi::class)
suspend fun cycleShadowingDemoPages(pagerState: PagerState) {
    delay(4_000)
    while (true) {
        // A tick that finds a scroll already running is skipped, and the next try comes after the
        // following delay.
        if (!pagerState.isScrollInProgress) {
            pagerState.animateScrollToPageUnlessDragged(
                (pagerState.currentPage + 1) % 5,
                animationSpec = tween(650, easing = x_2.a)
            )
        }
        delay(4_000)
    }
}
