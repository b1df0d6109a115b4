/*
 * Animates the pager to the given page over 500 ms with fast-out-slow-in easing, and suspends
 * until that animation ends or is cancelled.
 */
package com.welmerel.app.ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

internal suspend fun CameraTranslatorPageScroll(pagerState: PagerState, index: Int) {
    pagerState.animateScrollToPage(
        page = index,
        animationSpec = tween(
            durationMillis = 500,
            easing = FastOutSlowInEasing
        )
    )
}
