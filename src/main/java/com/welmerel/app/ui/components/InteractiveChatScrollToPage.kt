/*
 * Animates the pager to the given page in 500 ms with FastOutSlowInEasing, suspending the caller
 * until the scroll ends.
 */
package com.welmerel.app.ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

private suspend fun interactiveChatScrollToPage(
    pagerState: PagerState,
    page: Int,
) {
    pagerState.animateScrollToPage(
        page = page,
        animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing),
    )
}
