package com.welmerel.app.billing

import android.app.Activity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.functions.FirebaseFunctions
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.utils.ProUserSession
import com.welmerel.app.utils.limitedUseCallable
import com.welmerel.shared.billing.ProBillingState
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.io.Serializable

/**
 * Pro billing through ZainCash: keeps the plan list and publishes the billing state.
 */
class ZainCashProBillingGateway {

    /**
     * SupervisorJob keeps one failed launch from cancelling the status collector. Main makes every
     * state write run on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val repository get() = ProEntitlementRepository.getInstance()
    private val functions: FirebaseFunctions get() = FirebaseFunctions.getInstance()
    private val mutableState = com.welmerel.shared.billing.ProBillingState.mutableState
    /**
     * Moves to Active only on the first entitled status seen while not already Active, so repeat
     * emissions don't re-publish. Losing entitlement while Active triggers a refresh with 3
     * attempts. A null status never demotes. Reconciliation runs for every emission, null
     * included.
     */
    private inner class Observer : kotlinx.coroutines.flow.FlowCollector<com.welmerel.app.data.repository.ProEntitlementRepository.CachedStatus?> {
        override suspend fun emit(value: com.welmerel.app.data.repository.ProEntitlementRepository.CachedStatus?) {
            val status = value
            val entitled = status != null && com.welmerel.app.data.repository.ProEntitlementRepository.isEntitledNow(repository, status.status)
            if (entitled && mutableState.value !is com.welmerel.shared.billing.ProBillingState.Active) {
                if (status != null) {
                    celebratePendingOrder(status.status)
                    mutableState.value = com.welmerel.shared.billing.ProBillingState.Active(status.status, lastPlans)
                    // The published expiry only moves forward. For example, 2000 after 5000 leaves
                    // 5000.
                    if (status.status.expiresAtMillis > lastPublishedExpiresAtMillis) {
                        lastPublishedExpiresAtMillis = status.status.expiresAtMillis
                    }
                }
                ProUserSession.isProUser = true
            } else if (!entitled && status != null && mutableState.value is com.welmerel.shared.billing.ProBillingState.Active) {
                refreshWithDefaults(3)
            }
            reconcileOnEntitlementRefresh(status)
        }
    }
    private var lastPlans: List<com.welmerel.shared.billing.ProPlan> = emptyList()
    private var lastPublishedExpiresAtMillis: Long = 0L

    init {
        scope.launch {
            repository.statusFlow.collect(Observer())
        }
    }

    /**
     * True only if the first auth callback has a non-anonymous user. A timeout yields false.
     */
    suspend fun awaitAuthReady(timeoutMs: Long): Boolean {
        val auth = FirebaseAuth.getInstance()
        return withTimeoutOrNull(timeoutMs) {
            suspendCancellableCoroutine { cont ->
                val listener = object : com.google.firebase.auth.FirebaseAuth.AuthStateListener {
                    override fun onAuthStateChanged(firebaseAuth: com.google.firebase.auth.FirebaseAuth) {
                        val ready = firebaseAuth.currentUser?.isAnonymous == false
                        // The listener fires once and then unregisters itself.
                        firebaseAuth.removeAuthStateListener(this)
                        if (cont.isActive) cont.resume(ready) { }
                    }
                }
                auth.addAuthStateListener(listener)
                // A timeout cancels the wait, and this unregisters the listener.
                cont.invokeOnCancellation { auth.removeAuthStateListener(listener) }
            }
        } ?: false
    }

    private suspend fun loadPlans(): kotlin.Unit {
        // PocketBase is tried first. A failure or a non-map reply falls through to the Firebase
        // callable. If both fail, the method returns and the old plans are kept.
        val result = runCatching {
            withContext(Dispatchers.IO) {
                val response = PocketBaseClient.rpcNoArgs("getZainCashPlans")
                toPlainValue(response) as? Map<*, *>
            }
        }.getOrNull() ?: runCatching {
            // Fallback: the Firebase callable, bounded to 15 seconds
            val fetchPlans: suspend () -> Map<*, *> = {
                withTimeoutOrNull(15_000L) {
                    limitedUseCallable(functions, "getZainCashPlans").call().await().data as? Map<*, *>
                } ?: throw kotlin.IllegalStateException("استغرق جلب الباقات وقتاً أطول من اللازم.")
            }
            fetchPlans()
        }.getOrNull() ?: return
        // Malformed entries are dropped. A reply without "plans" empties the list.
        val plans = (result["plans"] as? List<*>).orEmpty().mapNotNull { (it as? Map<*, *>)?.let { map -> parsePlan(map) } }
        lastPlans = plans
    }

    fun launchPurchase(activity: Activity, planId: String): kotlin.Unit {
        // With no plans cached, plans are loaded before the plan ID is checked. With a non-empty
        // cache, checkout starts without checking the ID.
        if (lastPlans.isEmpty()) {
            scope.launch {
                loadPlans()
                val planAvailable = lastPlans.any { it.id == planId }
                if (!planAvailable) {
                    mutableState.value = ProBillingState.Error(4, "هذه الباقة غير متاحة حالياً. حدّث الصفحة ثم حاول مجدداً.", lastPlans, null)
                    return@launch
                }
                startCheckout(activity, planId)
            }
        } else {
            scope.launch {
                startCheckout(activity, planId)
            }
        }
    }

    private suspend fun startCheckout(activity: Activity, planId: String): kotlin.Unit = Unit
    private fun refreshWithDefaults(attempts: Int): kotlin.Unit = Unit
    private suspend fun reconcileOnEntitlementRefresh(status: com.welmerel.app.data.repository.ProEntitlementRepository.CachedStatus?): kotlin.Unit = Unit
    private fun celebratePendingOrder(status: com.welmerel.shared.billing.ProBillingState.ProStatus): kotlin.Unit = Unit
    private fun toPlainValue(element: Any?): Serializable? = null
    private fun parsePlan(map: kotlin.collections.Map<*, *>): com.welmerel.shared.billing.ProPlan? = null
}
