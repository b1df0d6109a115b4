/*
 * Moves the screen from INTRO to HAS_PLAN once the user's progress holds a consultant plan. Both
 * states are read once per run, and a null plan or any other screen state leaves the screen
 * unchanged.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.welmerel.app.data.models.UserProgress
import kotlinx.coroutines.CoroutineScope

internal class GuideMeScreenStateEffect(
    private val userProgress: State<UserProgress>,
    private val screenState: MutableState<ConsultantState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (userProgress.value.consultantPlan != null && screenState.value == ConsultantState.INTRO)
            screenState.value = ConsultantState.HAS_PLAN
    }
}
