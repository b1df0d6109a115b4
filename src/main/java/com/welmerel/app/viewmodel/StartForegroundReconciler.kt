package com.welmerel.app.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * Periodically refreshes server-owned state while the app is in the foreground.
 *
 * Waits for the first foreground signal before starting.
 */
internal suspend fun MainViewModel.startForegroundReconciler() {
    isAppForeground.first { it }
    // The first refresh runs 15 seconds after the first foreground signal, not immediately.
    delay(15_000L)

    // Every 15 seconds, refresh the own profile and the leaderboard while the app is in the
    // foreground; while it is backgrounded the loop suspends until it returns.
    while (true) {
        if (isAppForeground.value) {
            refreshOwnProfileFromServer(initial = true)
            refreshLeaderboardIfNotEmpty()
        }
        // Returns at once while still foreground; the following delay keeps refreshes at least 15
        // seconds apart.
        isAppForeground.first { it }
        delay(15_000L)
    }
}
