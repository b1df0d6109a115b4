package com.welmerel.app.ui.components

import androidx.compose.runtime.MutableState
import com.welmerel.app.data.repository.ProEntitlementRepository
import kotlinx.coroutines.delay

suspend fun watchProAccessExpiry(
    repository: ProEntitlementRepository,
    featureName: String,
    lockedFeatureMessage: String,
    state: MutableState<GateState>
) {
    // Only a granted gate is watched; the first check runs a minute after start, not immediately.
    if (state.value != GateState.Granted) return
    // Re-check the entitlement once a minute and lock the feature when it lapses.
    do {
        delay(60_000)
    } while (repository.hasActiveEntitlement())
    state.value = GateState.Locked("$featureName $lockedFeatureMessage")
}
