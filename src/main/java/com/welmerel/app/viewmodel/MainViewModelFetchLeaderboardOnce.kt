/*
 * Collects the leaderboard flow for one period, keeps only users with meaningful content, and
 * refreshes the out-of-list rank after each emission.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.repository.LeaderboardPeriod
import com.welmerel.app.utils.crash.CrashReporter
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun MainViewModel.fetchLeaderboardOnce(effectivePeriod: LeaderboardPeriod) {
    // Only show loading spinner if we don't have data yet
    if (_leaderboardUsers.value.isEmpty()) {
        _isLoading.value = true
    }
    try {
        progressRepository.getLeaderboardFlow(effectivePeriod).collect { rawUsers ->
            rawUsers.size
            val users = rawUsers.filter { it.hasMeaningfulContent() }
            _leaderboardUsers.value = users

            refreshOutOfListRank(effectivePeriod)

            _isLoading.value = false
        }
    } catch (e: CancellationException) {
        // Rethrown so a cancelled collection still cancels the caller and is not reported as an
        // error.
        throw e
    } catch (e: Exception) {
        e.message
        CrashReporter.reportError(
            null,
            e,
            "LeaderboardScreen",
            "Period: $effectivePeriod",
        )
        // Clears the spinner on failure too, because the collect block never reached its own
        // reset.
        _isLoading.value = false
    }
}
