package com.welmerel.app.ui.screens

import androidx.compose.foundation.ScrollState

/**
 * Animates [scrollState] back to the top; used when the sheet is refreshed.
 */
suspend fun scrollToTop(scrollState: ScrollState) {
    // Suspends until the animation finishes or the caller's coroutine is cancelled.
    scrollState.animateScrollTo(0)
}
