/*
 * Loads the pro entitlement status into Compose state, raising loading around the call and falling
 * back to the repository's cached status on error.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.shared.billing.ProEntitlementStatus

suspend fun refreshEntitlement(
    failed: MutableState<Boolean>,
    loading: MutableState<Boolean>,
    repository: ProEntitlementRepository,
    bypassCache: MutableState<Boolean>,
    status: MutableState<ProEntitlementStatus?>
) {
    loading.value = true
    failed.value = false
    // A set bypass flag picks refreshMyStatus over getMyStatus; the flag is cleared whenever a
    // status is obtained, fresh or cached.
    val result = runCatching { if (bypassCache.value) repository.refreshMyStatus() else repository.getMyStatus() }
    result
        .onSuccess {
            status.value = it
            bypassCache.value = false
        }
        .onFailure {
            val cached = repository.statusFlow.value?.status
            if (cached != null) {
                status.value = cached
                bypassCache.value = false
            } else {
                // Reached only when both the call and the cache give nothing; status keeps its old
                // value and bypassCache stays set for the next attempt.
                failed.value = true
            }
        }
    loading.value = false
}
