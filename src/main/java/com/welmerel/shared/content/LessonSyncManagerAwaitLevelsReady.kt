package com.welmerel.shared.content

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Suspends until [levelsReady] reports the given levels as available locally,
 * re-checking on every change of the level state, or until [timeoutMs] has passed.
 */
internal suspend fun LessonSyncManager.awaitLevelsReady(levelKeys: List<String>, timeoutMs: Long): Boolean =
    withTimeoutOrNull(timeoutMs) {
        // A timeout gives null, which returns false. The result is true only if readiness was seen
        // in time.
        levelState.first { levelsReady(levelKeys) }
    } != null
