/*
 * Suspending action that tells the view model to switch the leaderboard to the period given at
 * construction.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.data.repository.LeaderboardPeriod
import com.welmerel.app.viewmodel.MainViewModel

internal class LeaderboardPeriodSelect(
    private val viewModel: MainViewModel,
    private val period: LeaderboardPeriod,
) {
    suspend operator fun invoke() {
        viewModel.selectLeaderboardPeriod(period)
    }
}
