/*
 * Scrolls the pager to the requested page with a 500 ms tween and x_2.a easing, the same motion as
 * scrollSmartDictionaryItemPage.
 */
package com.welmerel.app.ui.components

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import app.motion.x_2

@OptIn(ExperimentalFoundationApi::class)
suspend fun scrollSmartDictionaryPage(
    pagerState: PagerState,
    page: Int
) {
    pagerState.animateScrollToPage(
        page,
        animationSpec = tween(500, easing = x_2.a)
    )
}
