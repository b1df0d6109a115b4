package com.welmerel.app.billing

import com.welmerel.app.utils.PageTracker
import com.welmerel.app.utils.ProUserSession
import com.welmerel.shared.billing.ProBillingState
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeout

class HuaweiProBillingGateway : ProBillingGateway {
    @Volatile private var environment: IapClient? = null
    @Volatile private var connection: Boolean = false
    @Volatile private var lastProductIds: List<String> = emptyList()
    @Volatile private var planDecor: Map<String, PlanDecor> = emptyMap()

    private val _state: MutableStateFlow<ProBillingState> = MutableStateFlow(ProBillingState.Loading)

    private suspend fun observeEntitlement() {
        getRepository().cachedStatusFlow.collect { status ->
            val active = status != null && getRepository().isEntitledNow(status.status)
            // Emits only on the transition into Active, so repeated cache updates don't re-emit
            // the same state.
            if (active && _state.value !is ProBillingState.Active) {
                if (status != null) {
                    _state.value = ProBillingState.Active(status.status)
                }
            } else if (!active && status != null && _state.value is ProBillingState.Active) {
                // Entitlement was lost while the UI still shows an active subscription.
                connect()
            }
        }
    }

    private suspend fun refreshAfterConnection(wasPending: Boolean) {
        val status = runCatching { getRepository().refreshStatus() }.getOrNull()
        if (status != null && status.active) {
            if (wasPending) {
                PageTracker.logProEvent("purchase_verified", null)
            }
            ProUserSession.setProUser(true)
            _state.value = ProBillingState.Active(status, emptyList())
            return
        }
        // A failed refresh gives null and leaves the pro flag as it was. Only a definite inactive
        // status clears it.
        if (status != null) {
            ProUserSession.setProUser(false)
        }
        queryOwnedPurchases()
    }

    suspend fun awaitEnvTimeout(settled: AtomicBoolean) {
        delay(15000L)
        // Only the first caller to flip settled acts, so a late timeout cannot overwrite a result
        // that already arrived, and vice versa.
        if (settled.compareAndSet(false, true)) {
            val cause = "env-timeout"
            PageTracker.logProEvent("restore_debug", cause)
            reportDiagnostic(phase = cause)
            _state.value = ProBillingState.Error(osCode = 2, message = "استغرقت خدمة الدفع عبر هواوي وقتاً أطول من المتوقع. تأكد من تسجيل الدخول بحساب هواوي وحداثة HMS Core ثم أعد المحاولة.", purchaseError = null, phase = cause)
        }
    }

    suspend fun awaitOwnedTimeout(settled: AtomicBoolean) {
        delay(20000L)
        // On timeout this falls back to the catalog query instead of an error, so the user can
        // still buy.
        if (settled.compareAndSet(false, true)) {
            val cause = "owned-timeout"
            PageTracker.logProEvent("restore_debug", cause)
            reportDiagnostic(phase = cause)
            queryCatalog(null)
        }
    }

    private suspend fun fetchPlanDecorOnce() {
        // A failure, a timeout after 6 seconds or an unexpected shape returns quietly and keeps
        // the previous decor.
        val raw = runCatching { withTimeout(6000L) { PocketBaseClient.rpcNoArgs("getHuaweiPlanDecor") } }.getOrNull() ?: return
        val root = raw.toPlainValue() as? Map<*, *> ?: return
        val decor = root["decor"] as? Map<*, *> ?: return
        val parsed = HashMap<String, PlanDecor>()
        for (entry in decor.entries) {
            val productId = entry.key as? String ?: continue
            val fields = entry.value as? Map<*, *> ?: continue
            parsed[productId] = PlanDecor(
                originalPrice = (fields["originalPrice"] as? String)?.takeIf { it.isNotBlank() },
                discountPercent = (fields["discountPercent"] as? Number)?.toInt() ?: 0,
                perMonthText = fields["perMonthText"] as? String
            )
        }
        // An empty result never replaces existing decor.
        if (parsed.isNotEmpty()) {
            planDecor = parsed
            // Plans are rebuilt only while the catalog is on screen, so a Loading, Active or Error
            // state is left alone.
            if (_state.value is ProBillingState.Available && lastProductIds.isNotEmpty()) {
                val freshPlans = buildPlans(lastProductIds)
                if (freshPlans.isNotEmpty()) {
                    _state.value = ProBillingState.Available(freshPlans)
                }
            }
        }
    }

    private companion object
}
