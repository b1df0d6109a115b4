/*
 * Collects the gateway's billing state flow until cancelled, feeding each emission to a
 * BypassCacheCollector that shares the caller's bypass, reload and status states.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.shared.billing.BillingGateway
import com.welmerel.shared.billing.ProEntitlementStatus

suspend fun observeBillingState(
    billingManager: BillingGateway,
    bypassCache: MutableState<Boolean>,
    reloadKey: MutableState<Int>,
    status: MutableState<ProEntitlementStatus?>
) {
    billingManager.state.collect(BypassCacheCollector(bypassCache, reloadKey, status))
}
