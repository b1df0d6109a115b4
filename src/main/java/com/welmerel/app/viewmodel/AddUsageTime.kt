/*
 * Logs study minutes in the data store, shows a streak celebration when a positive streak comes
 * back, and recomputes stats into the view model. Guests stay local; signed-in users first merge
 * XP totals returned by the server, then upload the recomputed progress.
 */
package com.welmerel.app.viewmodel

import kotlinx.coroutines.flow.first

class AddUsageTime(val viewModel : MainViewModel, val minutes : Int) {
    suspend fun run() {
        val userId = viewModel.currentUserId() ?: "guest"
        val streak = viewModel.dataStore.updateUsageTime(userId, minutes)
        if (streak > 0) {
            viewModel.showStreakCelebration.value = streak
        }
        viewModel.dataStore.getUserProgress(userId).first()
        if (userId == "guest") {
            val computed = viewModel.withComputedStats(viewModel.dataStore.getUserProgress(userId).first())
            viewModel.userProgress.value = computed
            viewModel.dataStore.saveProgress(userId, computed)
        } else {
            try {
                val res = viewModel.progressClient.submitStudyTime(minutes)
                // Only the three XP fields come from the server; re-reading the store keeps the
                // usage time written above.
                val updated = viewModel.dataStore.getUserProgress(userId).first().copy(totalXp = res.totalXp, weeklyXp = res.weeklyXp, monthlyXp = res.monthlyXp)
                viewModel.dataStore.saveProgress(userId, updated)
            } catch (_: Exception) {
                // Server update failed; the local progress is still refreshed below.
            }
            // Computed stats use server XP when the call succeeded and the stored values when it
            // failed.
            val computed = viewModel.withComputedStats(viewModel.dataStore.getUserProgress(userId).first())
            viewModel.userProgress.value = computed
            viewModel.dataStore.saveProgress(userId, computed)
            viewModel.progressRepository.uploadProgress(userId, computed)
        }
    }
}
