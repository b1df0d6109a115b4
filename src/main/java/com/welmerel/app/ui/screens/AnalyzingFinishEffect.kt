/*
 * Waits three seconds in the calling coroutine, then calls onFinished once; if the coroutine is
 * cancelled during the wait, the callback never runs.
 */
package com.welmerel.app.ui.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class AnalyzingFinishEffect(
    private val onFinished: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000L)
        onFinished()
    }
}
