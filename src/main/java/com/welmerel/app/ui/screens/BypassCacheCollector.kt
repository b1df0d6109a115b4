/*
 * Turns billing-state emissions into a forced reload: it sets the bypass flag that
 * refreshEntitlement checks and increments reloadKey.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.shared.billing.ProBillingState
import com.welmerel.shared.billing.ProEntitlementStatus
import kotlinx.coroutines.flow.FlowCollector

/** 监听购买成功回调：标记 bypassCache = true，触发 reloadKey 重载 */
internal class BypassCacheCollector(
    private val bypassCache: MutableState<Boolean>,
    private val reloadKey: MutableState<Int>,
    private val status: MutableState<ProEntitlementStatus?>
) : FlowCollector<ProBillingState> {
    override suspend fun emit(value: ProBillingState) {
        // A null or inactive status counts as not active; once status is active, further Active
        // emissions trigger no more reloads.
        if (value is ProBillingState.Active && status.value?.active != true) {
            bypassCache.value = true
            reloadKey.value++
        }
    }
}
