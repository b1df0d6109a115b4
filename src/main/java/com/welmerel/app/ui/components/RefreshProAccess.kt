/*
 * Sets a feature gate to granted or locked from the pro entitlement status. A cached active status
 * grants access at once and is then re-checked. Otherwise the gate waits on a fresh fetch, which
 * also records the result in ProUserSession.
 */
package com.welmerel.app.ui.components

import androidx.compose.runtime.MutableState
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.utils.ProUserSession

suspend fun refreshProAccess(
    repository: ProEntitlementRepository,
    featureName: String,
    lockedFeatureMessage: String,
    checkErrorMessage: String,
    state: MutableState<GateState>
) {
    val currentStatus = repository.statusFlow.value
    if (currentStatus != null && repository.withCurrentEntitlement(currentStatus).active) {
        state.value = GateState.Granted
        // A failed refresh yields null and leaves access granted, so only a successful inactive
        // answer locks the feature.
        val refreshedStatus = runCatching { repository.refreshMyStatus() }.getOrNull()
        if (refreshedStatus != null && !refreshedStatus.active) {
            state.value = GateState.Locked("$featureName $lockedFeatureMessage")
        }
        return
    }

    try {
        val status = repository.refreshMyStatus()
        if (status.active) {
            ProUserSession.setProUser(true)
            state.value = GateState.Granted
        } else {
            ProUserSession.setProUser(false)
            state.value = GateState.Locked("$featureName $lockedFeatureMessage")
        }
    } catch (error: Exception) {
        ProUserSession.setProUser(false)
        state.value = GateState.Locked(checkErrorMessage)
    }
}
