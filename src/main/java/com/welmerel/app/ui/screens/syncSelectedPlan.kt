package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.shared.billing.ProPlan

/**
 * Keeps [selectedPlanId] on an available plan.
 * If the current selection is not among [selectablePlans], snaps to [bestPlanId].
 */
fun syncSelectedPlan(
    selectablePlans: List<ProPlan>,
    bestPlanId: String,
    selectedPlanId: MutableState<String?>,
) {
    val ids = selectablePlans.map { p -> p.id }
    // A null selection is never in ids, and an empty plan list always snaps to bestPlanId, even if
    // that id is absent.
    if (selectedPlanId.value !in ids) {
        selectedPlanId.value = bestPlanId
    }
}
