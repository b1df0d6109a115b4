package com.welmerel.app.ui.components

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * The auto-advance loops' slide to [page]: a user drag interrupts the slide with a cancellation,
 * which leaves the loop running; only a cancelled coroutine ends it.
 */
suspend fun PagerState.animateScrollToPageUnlessDragged(page: Int, animationSpec: AnimationSpec<Float>) {
    try {
        animateScrollToPage(page = page, animationSpec = animationSpec)
    } catch (e: CancellationException) {
        currentCoroutineContext().ensureActive()
    }
}
