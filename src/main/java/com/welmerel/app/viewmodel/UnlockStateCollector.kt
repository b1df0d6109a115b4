/*
 * Receives each progress value and passes its unlocked levels, reduced to the highest count per
 * level, to the view model's saveUnlockProgress.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.models.ShadowingProgressCodec
import com.welmerel.app.data.models.UserProgress
import kotlinx.coroutines.flow.FlowCollector

internal class UnlockStateCollector(
    private val viewModel: ShadowingViewModel,
) : FlowCollector<UserProgress> {
    override suspend fun emit(value: UserProgress) {
        viewModel.saveUnlockProgress(
            ShadowingProgressCodec.mapHighestCountByLevel(value.unlockedLevels),
        )
    }
}
