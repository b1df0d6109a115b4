/*
 * Suspends while the pager animates to the given page over 500 ms with FastOutSlowInEasing,
 * returning once the scroll ends.
 */
package com.welmerel.app.ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

private suspend fun instantTranslatorScrollToPage(pagerState: PagerState, page: Int) {
    pagerState.animateScrollToPage(
        page = page,
        animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing),
    )
}
