/*
 * Suspends while the pager animates to the given index over 500 ms with FastOutSlowInEasing,
 * returning once the scroll ends.
 */
package com.welmerel.app.ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

private suspend fun instantTranslatorScrollToIndex(pagerState: PagerState, index: Int) {
    pagerState.animateScrollToPage(
        page = index,
        animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing),
    )
}
