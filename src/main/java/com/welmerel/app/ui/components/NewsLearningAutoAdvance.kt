package com.welmerel.app.ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

private suspend fun newsLearningAutoAdvance(pagerState: PagerState) {
    delay(4000)
    while (true) {
        if (!pagerState.isScrollInProgress) {
            val nextPage = (pagerState.currentPage + 1) % 5
            try {
                pagerState.animateScrollToPage(
                    page = nextPage,
                    animationSpec = tween(durationMillis = 650, easing = FastOutSlowInEasing),
                )
            } catch (e: CancellationException) {
                currentCoroutineContext().ensureActive()
            }
        }
        delay(4000)
    }
}
