/*
 * Animates the pager to the given index in 500 ms with FastOutSlowInEasing, suspending the caller
 * until the scroll ends.
 */
package com.welmerel.app.ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

private suspend fun interactiveChatScrollToIndex(pagerState: PagerState, index: Int) {
    pagerState.animateScrollToPage(
        page = index,
        animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing),
    )
}
